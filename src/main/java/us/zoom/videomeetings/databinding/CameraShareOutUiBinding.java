/*
 * Connects a camera render view and a control view from an inflated layout to typed fields.
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so the parent itself becomes the root. bind resolves both child views in a fixed order
 * and fails with the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.feature.shareout.ui.view.CameraRenderView;
import us.zoom.feature.shareout.ui.view.CameraShareControlView;
import us.zoom.videomeetings.R;

public final class CameraShareOutUiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraRenderView cameraRenderView;

  @NonNull
  public final CameraShareControlView controlView;

  private CameraShareOutUiBinding(@NonNull View rootView,
      @NonNull CameraRenderView cameraRenderView, @NonNull CameraShareControlView controlView) {
    this.rootView = rootView;
    this.cameraRenderView = cameraRenderView;
    this.controlView = controlView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraShareOutUiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it is bound as the root,
    // so a null parent is rejected with an exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.camera_share_out_ui_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraShareOutUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cameraRenderView;
      CameraRenderView cameraRenderView = ViewBindings.findChildViewById(rootView, id);
      if (cameraRenderView == null) {
        break missingId;
      }

      id = R.id.controlView;
      CameraShareControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      return new CameraShareOutUiBinding(rootView, cameraRenderView, controlView);
    }
    // Reached only after a break, so id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
