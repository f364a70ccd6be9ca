/*
 * Binds the fragment_scan_qr_code layout to typed fields for the close button, preview
 * SurfaceView, title and ViewfinderView overlay. Both inflate overloads end in bind, which finds
 * each child by id in turn. bind throws NullPointerException naming the first child not found, and
 * getRoot returns the ConstraintLayout root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.libtools.model.zxing.client.android.ViewfinderView;
import us.zoom.videomeetings.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Looked up under the preview_view id, although the field uses the camelCase name.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull SurfaceView previewView, @NonNull TextView txtTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.previewView = previewView;
    this.txtTitle = txtTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root use parent-based layout params,
    // while attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Resource ids here mix camelCase and snake_case, and each must match the layout exactly or
      // bind throws.
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // ViewfinderView is checked last; it can only be reported missing when the three earlier
      // children were all found.
      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, btnClose, previewView,
          txtTitle, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
