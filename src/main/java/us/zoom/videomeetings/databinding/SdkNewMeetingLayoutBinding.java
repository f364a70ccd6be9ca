/*
 * Binds the SDK new-meeting layout, a ConstraintLayout root whose only required child, rootLayout,
 * is itself bound as a nested ActivityFoldableConfBinding. inflate builds the tree and passes it
 * to bind, which finds that child and delegates it to ActivityFoldableConfBinding.bind before
 * wrapping both.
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

public final class SdkNewMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ActivityFoldableConfBinding rootLayout;

  private SdkNewMeetingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityFoldableConfBinding rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkNewMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkNewMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, if asked, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.zm_sdk_new_meeting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkNewMeetingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rootLayout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // Only reached once rootLayout is found, so a missing rootLayout is reported here with this
      // class's message rather than from the nested bind.
      ActivityFoldableConfBinding binding_rootLayout = ActivityFoldableConfBinding.bind(rootLayout);

      return new SdkNewMeetingLayoutBinding((ConstraintLayout) rootView, binding_rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
