/*
 * Holds typed references to the views of the zm_activity_pbx_video_effects layout: a
 * ConstraintLayout root, close and switch-camera image buttons, a ZmPtCameraView preview and a
 * PBXVirtualBkgBottomView. Either inflate overload creates the tree and gives it to bind. bind
 * looks up the four children in order and throws a NullPointerException naming the first one it
 * cannot find. Only a complete binding is ever returned.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;
import com.belrozo.videobox.view.sip.videoeffects.PBXVirtualBkgBottomView;

import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_activity_pbx_video_effects
 */
public final class PbxVideoEffectsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout only after all four lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView switchCameraButton;

  @NonNull
  public final ZmPtCameraView cameraPreview;

  @NonNull
  public final PBXVirtualBkgBottomView effectBottomView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxVideoEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxVideoEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params. addView runs only on
    // request, and always before bind.
    View root = inflater.inflate(R.layout.zm_activity_pbx_video_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxVideoEffectsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break from the labeled block leaves it on the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      AppCompatImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.previewCameraView;
      ZmPtCameraView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.videoEffectBottomView;
      PBXVirtualBkgBottomView effectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (effectBottomView == null) {
        break missingId;
      }

      return new PbxVideoEffectsBinding((ConstraintLayout) rootView, closeButton, switchCameraButton,
          cameraPreview, effectBottomView);
    }
    // Example: if btnClose and btnSwitchCamera are found but previewCameraView is not, id is
    // R.id.previewCameraView here. That resource's name ends the message, and
    // videoEffectBottomView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PbxVideoEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView switchCameraButton,
      @NonNull ZmPtCameraView cameraPreview, @NonNull PBXVirtualBkgBottomView effectBottomView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.switchCameraButton = switchCameraButton;
    this.cameraPreview = cameraPreview;
    this.effectBottomView = effectBottomView;
  }
}
