/*
 * Binds the zm_sdk_share_draw_view layout: a ConstraintLayout root that must contain an
 * AnnoContentView and an AnnoInputView. The inflate overloads create the tree and call bind. bind
 * looks up both views, stores them in final fields and fails with a NullPointerException naming
 * the first one missing.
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

import com.belrozo.annotate.AnnoContentView;
import com.belrozo.annotate.AnnoInputView;

import us.zoom.videomeetings.R;

public final class ShareDrawViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnoContentView annoContentView;

  @NonNull
  public final AnnoInputView annoInputView;

  private ShareDrawViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnoContentView annoContentView, @NonNull AnnoInputView annoInputView) {
    this.rootView = rootView;
    this.annoContentView = annoContentView;
    this.annoInputView = annoInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching. It is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_sdk_share_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDrawViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // Both lookups set id before they search, so the error names the view that broke out.
    // annoContentView is reported if neither view is present.
    missingId: {
      id = R.id.annoContentView;
      AnnoContentView annoContentView = ViewBindings.findChildViewById(rootView, id);
      if (annoContentView == null) {
        break missingId;
      }

      id = R.id.annoInputView;
      AnnoInputView annoInputView = ViewBindings.findChildViewById(rootView, id);
      if (annoInputView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // here instead of reaching the missing-view error below.
      return new ShareDrawViewBinding((ConstraintLayout) rootView, annoContentView, annoInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
