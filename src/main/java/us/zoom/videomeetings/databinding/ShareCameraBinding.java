/*
 * Binds the zm_share_camera layout, which has a single required child, to a typed field. inflate
 * builds the view tree and passes it to bind. bind finds btnControlCamera, or throws a
 * NullPointerException naming it, and then casts the root to FrameLayout. A constructed binding
 * therefore always holds a non-null button.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ShareCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextButton btnControlCamera;

  private ShareCameraBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextButton btnControlCamera) {
    this.rootView = rootView;
    this.btnControlCamera = btnControlCamera;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root rather than the parent.
    // Attaching happens explicitly below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.zm_share_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCameraBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported below.
    int id;
    // The labeled block lets a failed lookup skip construction and fall through to the error path,
    // with id still naming the missing child.
    missingId: {
      id = R.id.btnControlCamera;
      ZMTextButton btnControlCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnControlCamera == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new ShareCameraBinding((FrameLayout) rootView, btnControlCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
