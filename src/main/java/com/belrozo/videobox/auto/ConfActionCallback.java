/*
 * Meeting actions requested from the car side: leaving the meeting through the held activity,
 * reading the meeting topic, and switching the connect-service mode of the default conference
 * context. The activity is held weakly, so leaveMeeting does nothing once it has been collected or
 * clearActivity has run.
 */
package com.belrozo.videobox.auto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.zauto.api.AutoActionCallback;

import java.lang.ref.WeakReference;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.activity.ZMActivity;

public class ConfActionCallback implements AutoActionCallback {

  private final String logTag = "ZmConfAutoActionCallback";

  @Nullable
  private WeakReference<ZMActivity> activityRef = null;


  public ConfActionCallback() {
  }

  /**
   * A null activity still produces a WeakReference, so leaveMeeting checks get() as well as the
   * reference.
   */
  public ConfActionCallback(@Nullable ZMActivity activity) {
    this();
    activityRef = new WeakReference<>(activity);
  }

  @Override
  public void clearActivity() {
    activityRef = null;
  }

  @Override
  public void leaveMeeting() {
    LogHelper.info(logTag, "leaveMeeting");
    ZMActivity activity = activityRef != null ? activityRef.get() : null;
    if (activity != null) {
      IMainService mainService = ServiceLocator.getService(IMainService.class);
      if (mainService != null) {
        mainService.leaveMeeting(activity);
      }
    }
  }

  @NonNull
  @Override
  public String getMeetingTopic() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    if (mainService != null) {
      return mainService.getMeetingTopic();
    }
    // Returns an empty topic when no main service is available, keeping the non-null contract.
    return "";
  }

  @Override
  public void setConnectServiceMode(boolean isout) {
    // Does nothing when there is no default conference context.
    IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
    if (context != null) {
      context.setConnectServiceMode(isout);
    }
  }
}
