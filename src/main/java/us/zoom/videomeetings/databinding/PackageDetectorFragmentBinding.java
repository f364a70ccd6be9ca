/*
 * Binds the package detector fragment layout to typed fields: a ConstraintLayout root with a
 * camera preview, a crop frame, brightness and capture buttons, title and bottom bars, and a
 * progress bar. inflate reads zm_package_detector_fragment and passes the root to bind. bind
 * resolves seven children in a fixed order before building the holder. If any lookup comes back
 * empty, bind stops and throws a NullPointerException naming that id, so callers either get every
 * field set or no holder at all.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class PackageDetectorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnBrightness;

  @NonNull
  public final ZMPrismButton btnCapture;

  /**
   * PreviewView is the CameraX widget that shows a camera preview stream.
   */
  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Kept as a plain View, so any view type with the crop_frame id satisfies the lookup.
   */
  @NonNull
  public final View cropFrame;

  @NonNull
  public final RelativeLayout packageDetectorBottomBar;

  @NonNull
  public final FrameLayout packageDetectorTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  private PackageDetectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton btnBrightness, @NonNull ZMPrismButton btnCapture,
      @NonNull PreviewView cameraPreview, @NonNull View cropFrame,
      @NonNull RelativeLayout packageDetectorBottomBar,
      @NonNull FrameLayout packageDetectorTitleBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnBrightness = btnBrightness;
    this.btnCapture = btnCapture;
    this.cameraPreview = cameraPreview;
    this.cropFrame = cropFrame;
    this.packageDetectorBottomBar = packageDetectorBottomBar;
    this.packageDetectorTitleBar = packageDetectorTitleBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDetectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDetectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout parameters, so bind sees the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.zm_package_detector_fragment, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetectorFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // The seven ids are checked in the order below, and the first absent one ends the block; if
    // both crop_frame and progress_bar are missing, only crop_frame is reported.
    missingId: {
      id = R.id.btn_brightness;
      ZMPrismButton btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ZMPrismButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.crop_frame;
      View cropFrame = ViewBindings.findChildViewById(rootView, id);
      if (cropFrame == null) {
        break missingId;
      }

      id = R.id.package_detector_bottom_bar;
      RelativeLayout packageDetectorBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (packageDetectorBottomBar == null) {
        break missingId;
      }

      id = R.id.package_detector_title_bar;
      FrameLayout packageDetectorTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (packageDetectorTitleBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no field is null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PackageDetectorFragmentBinding((ConstraintLayout) rootView, btnBrightness,
          btnCapture, cameraPreview, cropFrame, packageDetectorBottomBar, packageDetectorTitleBar,
          progressBar);
    }
    // getResourceName maps the stored id to its package:id/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
