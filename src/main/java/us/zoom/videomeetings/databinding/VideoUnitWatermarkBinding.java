/*
 * Wraps a layout whose root element is itself a custom watermark view, with no bound children.
 * inflate delegates to bind, which only checks for null and casts the root. Any view passed in
 * that is not that watermark type fails with ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.component.businessline.meeting.render.extension.ZmWatermarkView;
import us.zoom.videomeetings.R;

public final class VideoUnitWatermarkBinding implements ViewBinding {
  @NonNull
  private final ZmWatermarkView rootView;

  private VideoUnitWatermarkBinding(@NonNull ZmWatermarkView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZmWatermarkView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUnitWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoUnitWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_video_unit_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoUnitWatermarkBinding bind(@NonNull View rootView) {
    // This check is explicit because there is no child lookup whose failure would otherwise report
    // a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoUnitWatermarkBinding((ZmWatermarkView) rootView);
  }
}
