/*
 * Wraps the root of R.layout.zm_mm_chats_list_disk_full_alert_view as a ZMAlertView for getRoot.
 * Both inflate overloads end in bind, which rejects null and casts the root; no child view is
 * looked up by id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class DiskFullAlertBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  private DiskFullAlertBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiskFullAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiskFullAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_disk_full_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiskFullAlertBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming the argument. A non-null root of another type
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiskFullAlertBinding((ZMAlertView) rootView);
  }
}
