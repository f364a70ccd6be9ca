/*
 * Gives typed access to the two views of the share_out_ui_fragment_layout layout under a
 * ConstraintLayout root. Either inflate overload funnels into bind. bind resolves the
 * flashLightButton and shareOutUiContainer ids in that order and builds the binding only when both
 * exist; otherwise it throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ShareOutUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton flashLightButton;

  @NonNull
  public final FrameLayout shareOutUiContainer;

  private ShareOutUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton flashLightButton, @NonNull FrameLayout shareOutUiContainer) {
    this.rootView = rootView;
    this.flashLightButton = flashLightButton;
    this.shareOutUiContainer = shareOutUiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOutUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOutUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the optional attach below adds this same view.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.share_out_ui_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOutUiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flashLightButton;
      ImageButton flashLightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashLightButton == null) {
        // Leaving the labeled block skips the constructor with id still holding
        // R.id.flashLightButton, so the message names that view.
        break missingId;
      }

      id = R.id.shareOutUiContainer;
      FrameLayout shareOutUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareOutUiContainer == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new ShareOutUiBinding((ConstraintLayout) rootView, flashLightButton,
          shareOutUiContainer);
    }
    // getResourceName yields a package:type/entry string. For example, it ends in
    // id/shareOutUiContainer when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
