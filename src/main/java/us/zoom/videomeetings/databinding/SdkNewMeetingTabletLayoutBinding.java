/*
 * Binds the zm_sdk_new_meeting_tablet_layout layout, whose only bound member is a child view
 * wrapped in a FoldableConfTabletBinding. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds the child, binds it with FoldableConfTabletBinding.bind, and stores
 * both.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class SdkNewMeetingTabletLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding built from a child view, rather than a view itself.
   */
  @NonNull
  public final FoldableConfTabletBinding contentBinding;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static SdkNewMeetingTabletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNewMeetingTabletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.zm_sdk_new_meeting_tablet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkNewMeetingTabletLayoutBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id rootLayout names a child found below the passed root. It is not the object kept in
      // the rootLayout field, which is the passed root itself.
      id = R.id.rootLayout;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Runs outside the null check, so anything FoldableConfTabletBinding.bind throws reaches the
      // caller unchanged, not this method's NullPointerException.
      FoldableConfTabletBinding binding_contentBinding = FoldableConfTabletBinding.bind(contentBinding);

      // The root is cast to ConstraintLayout only after the nested bind succeeds.
      return new SdkNewMeetingTabletLayoutBinding((ConstraintLayout) rootView,
          binding_contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SdkNewMeetingTabletLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FoldableConfTabletBinding contentBinding) {
    this.rootLayout = rootLayout;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
