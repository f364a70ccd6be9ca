/*
 * Gives typed access to the two views of the fragment_scan_qr_code_plain layout, a
 * CenterCropSurfaceView and a ViewfinderView, under a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up both views by id and creates the holder only
 * if both exist; otherwise it throws with the missing id's name.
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

import us.zoom.libtools.model.zxing.client.android.CenterCropSurfaceView;
import us.zoom.libtools.model.zxing.client.android.ViewfinderView;
import us.zoom.videomeetings.R;

public final class ScanQrCodePlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterCropSurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ScanQrCodePlainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterCropSurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrCodePlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodePlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params. The manual add runs only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodePlainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores, preview_view and viewfinder_view, while the fields use
      // camel case.
      id = R.id.preview_view;
      CenterCropSurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ScanQrCodePlainBinding((ConstraintLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
