/*
 * Wraps the camera capture screen's inflated layout and holds direct references to its capture,
 * close, retake, send and switch-camera controls, its preview surface, its photo viewer and its
 * panels. Both inflate overloads load the layout and pass the root to bind. bind looks up each
 * child by id in field order and calls the private constructor only after every lookup succeeds,
 * so each public field is non-null once an instance exists. A root that lacks any required id
 * makes bind throw instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AutoFitSurfaceView;

import us.zoom.videomeetings.R;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnRetake;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageView btnSwitchCamera;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView photoViewer;

  @NonNull
  public final LinearLayout previewPanel;

  @NonNull
  public final TextView sendButtonText;

  @NonNull
  public final AutoFitSurfaceView surfaceView;

  @NonNull
  public final LinearLayout tapShootPanel;

  @NonNull
  public final RelativeLayout tapShootRl;

  /**
   * Private, so instances come only from bind once all twelve children have been found; each
   * argument maps one-to-one onto the field of the same name.
   */
  private CameraActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCapture,
      @NonNull ImageView btnClose, @NonNull ImageButton btnRetake, @NonNull ImageButton btnSend,
      @NonNull ImageView btnSwitchCamera, @NonNull View overlay, @NonNull ImageView photoViewer,
      @NonNull LinearLayout previewPanel, @NonNull TextView sendButtonText,
      @NonNull AutoFitSurfaceView surfaceView, @NonNull LinearLayout tapShootPanel,
      @NonNull RelativeLayout tapShootRl) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnRetake = btnRetake;
    this.btnSend = btnSend;
    this.btnSwitchCamera = btnSwitchCamera;
    this.overlay = overlay;
    this.photoViewer = photoViewer;
    this.previewPanel = previewPanel;
    this.sendButtonText = sendButtonText;
    this.surfaceView = surfaceView;
    this.tapShootPanel = tapShootPanel;
    this.tapShootRl = tapShootRl;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // without attaching it; attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, and a null result jumps past the constructor call to
    // the throw below.
    missingId: {
      id = R.id.btnCapture;
      // The generic lookup result is assigned to the declared type, so a view with this id but a
      // different class fails here with ClassCastException, not with the missing-view message.
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      ImageButton btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.photoViewer;
      ImageView photoViewer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewer == null) {
        break missingId;
      }

      id = R.id.previewPanel;
      LinearLayout previewPanel = ViewBindings.findChildViewById(rootView, id);
      if (previewPanel == null) {
        break missingId;
      }

      id = R.id.sendButtonText;
      TextView sendButtonText = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      AutoFitSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tapShootPanel;
      LinearLayout tapShootPanel = ViewBindings.findChildViewById(rootView, id);
      if (tapShootPanel == null) {
        break missingId;
      }

      id = R.id.tapShootRl;
      RelativeLayout tapShootRl = ViewBindings.findChildViewById(rootView, id);
      if (tapShootRl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type raises
      // ClassCastException only at this point, after all the lookups have passed.
      return new CameraActivityBinding((RelativeLayout) rootView, btnCapture, btnClose, btnRetake,
          btnSend, btnSwitchCamera, overlay, photoViewer, previewPanel, sendButtonText,
          surfaceView, tapShootPanel, tapShootRl);
    }
    // Turns the numeric id into its full resource name. For example, if btnCapture is found but
    // btnClose is not, the message ends with the package:id/btnClose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
