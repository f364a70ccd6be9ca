/*
 * Binds a layout whose root is a MeetingMMConnectAlertView and keeps no child references, so the
 * binding is just that typed root. inflate creates the view, adds it to the parent only when
 * asked, and passes it to bind, which rejects null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.MeetingMMConnectAlertView;

public final class ViewstubMeetConnectAlertViewBinding implements ViewBinding {
  @NonNull
  private final MeetingMMConnectAlertView rootView;

  private ViewstubMeetConnectAlertViewBinding(@NonNull MeetingMMConnectAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeetingMMConnectAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubMeetConnectAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubMeetConnectAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the alert view itself rather than the parent. The parent, if
    // given, only provides layout params until the explicit addView.
    View root = inflater.inflate(R.layout.viewstub_meet_connect_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubMeetConnectAlertViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type, so a root of another class throws
    // ClassCastException here.
    return new ViewstubMeetConnectAlertViewBinding((MeetingMMConnectAlertView) rootView);
  }
}
