/*
 * Binds a banner layout whose root is a ZMAlertView, with no children looked up, so the binding is
 * only that typed root. inflate creates it, adds it to a parent when asked, and passes it to bind,
 * which rejects null and casts it.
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

public final class ZmPbxSmsWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  private ZmPbxSmsWarningBannerBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the alert view rather than the parent; when attaching, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.zm_pbx_sms_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsWarningBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root of another class throws ClassCastException.
    return new ZmPbxSmsWarningBannerBinding((ZMAlertView) rootView);
  }
}
