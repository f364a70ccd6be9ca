/*
 * Wraps the zclips launching layout, R.layout.zm_activity_zclips_launching. Its only bound view is
 * its FrameLayout root, so bind performs no child lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ZclipsLaunchingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ZclipsLaunchingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZclipsLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZclipsLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_activity_zclips_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZclipsLaunchingBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure this method reports itself. A
    // root that is not a FrameLayout still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZclipsLaunchingBinding((FrameLayout) rootView);
  }
}
