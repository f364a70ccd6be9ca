package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

/**
 * Binding whose layout root is itself an IMMMConnectAlertView, with no child views to look up.
 */
public final class ImConnectAlertViewBinding implements ViewBinding {
  @NonNull
  private final IMMMConnectAlertView rootView;

  private ImConnectAlertViewBinding(@NonNull IMMMConnectAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMMMConnectAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConnectAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConnectAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so a null parent is valid only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.viewstub_im_connect_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConnectAlertViewBinding bind(@NonNull View rootView) {
    // This is the only check in bind, because the cast below is the sole other requirement.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an IMMMConnectAlertView.
    return new ImConnectAlertViewBinding((IMMMConnectAlertView) rootView);
  }
}
