/*
 * Wraps a layout whose root is a single ZmOldWatermarkView and exposes that root with its own
 * type. No child views are looked up, so bind only checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmOldWatermarkView;

import us.zoom.videomeetings.R;

public final class VideoUnitOldWatermarkBinding implements ViewBinding {
  @NonNull
  private final ZmOldWatermarkView rootView;

  /**
   * The root is the only view held, and no child fields exist.
   */
  private VideoUnitOldWatermarkBinding(@NonNull ZmOldWatermarkView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZmOldWatermarkView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUnitOldWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUnitOldWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is left to addView, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.zm_layout_video_unit_old_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUnitOldWatermarkBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child-lookup step that other bindings use to reject bad
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ZmOldWatermarkView.
    return new VideoUnitOldWatermarkBinding((ZmOldWatermarkView) rootView);
  }
}
