/*
 * Wraps the inflated camera share-out control layout, a LinearLayout root holding two image views
 * found by id, so callers get typed references instead of repeated findViewById calls. Both
 * inflate overloads end in bind, which can also be used on a view inflated elsewhere. bind either
 * returns a binding with both fields set or throws, so every public field is non-null once an
 * instance exists.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CameraShareOutControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  private CameraShareOutControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CameraShareOutControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraShareOutControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes resolve against the parent's
    // LayoutParams without attaching it. The attach is done separately below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_share_out_control_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraShareOutControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. For example, if
    // the zoom-in button is found but the zoom-out button is not, id still holds
    // R.id.zoomOutButton for the message.
    missingId: {
      id = R.id.zoomInButton;
      ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      return new CameraShareOutControlBinding((LinearLayout) rootView, zoomInButton, zoomOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
