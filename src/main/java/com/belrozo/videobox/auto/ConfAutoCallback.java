/*
 * Entry point through which the car service gets its callbacks, and also a conference listener
 * that pushes participant and caller updates to AutoManager. The constructor registers it with
 * ZmConfDefaultCallback, so release must be called to unregister it and to detach the activity
 * from the audio and action callbacks. Info and call-control callbacks are built lazily on first
 * request. Audio and action callbacks are built lazily too, but only while the weakly held
 * activity is alive; otherwise null is returned and a later request tries again.
 */
package com.belrozo.videobox.auto;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.IZmConfCallback;
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.zauto.AutoManager;
import com.belrozo.zauto.api.AutoActionCallback;
import com.belrozo.zauto.api.AutoAudioCallback;
import com.belrozo.zauto.api.AutoCallControlCallback;
import com.belrozo.zauto.api.AutoInfoCallback;
import com.belrozo.zauto.api.AutoServiceApi;

import java.lang.ref.WeakReference;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * 车机服务回调，持有当前 Activity 的弱引用
 */
@RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
public class ConfAutoCallback implements AutoServiceApi, IZmConfCallback {

  @Nullable
  private AutoAudioCallback audioCallback = null;

  @Nullable
  private AutoCallControlCallback callControlCallback = null;

  @Nullable
  private AutoActionCallback actionCallback = null;

  @Nullable
  private AutoInfoCallback infoCallback = null;

  @Nullable
  private WeakReference<ZMActivity> activityRef = null;

  /**
   * Replaces only the reference; callbacks already built keep the activity they were created with.
   */
  public void setActivity(@Nullable ZMActivity activity) {
    activityRef = new WeakReference<>(activity);
  }

  /**
   * Every constructor registers the listener, since the activity constructor chains here.
   */
  public ConfAutoCallback() {
    ZmConfDefaultCallback.getInstance().registerOuterListener(this);
  }

  @Nullable
  @Override
  public AutoInfoCallback getInfoCallback() {
    if (infoCallback == null) {
      infoCallback = new CarParticipantInfo();
    }
    return infoCallback;
  }

  public ConfAutoCallback(@Nullable ZMActivity activity) {
    this();
    activityRef = new WeakReference<>(activity);
  }


  @Nullable
  @Override
  public AutoActionCallback getActionCallback() {
    if (actionCallback == null) {
      // Once built, the callback stays cached even after release, which only clears its activity.
      if (activityRef != null && activityRef.get() != null) {
        actionCallback = new ConfActionCallback(activityRef.get());
      }
    }
    return actionCallback;
  }

  @Nullable
  @Override
  public AutoCallControlCallback getCallControlCallback() {
    if (callControlCallback == null) {
      callControlCallback = new CarCallControl();
    }

    return callControlCallback;
  }

  @Nullable
  @Override
  public AutoAudioCallback getAudioCallback() {
    if (audioCallback == null) {
      if (activityRef != null && activityRef.get() != null) {
        audioCallback = new ConfAudioCallback(activityRef.get());
      }
    }
    return audioCallback;
  }

  @Override
  public void release() {
    ZmConfDefaultCallback.getInstance().unregisterOuterListener(this);
    // The info and call-control callbacks hold no activity and are left unchanged.
    activityRef = null;
    if (audioCallback != null) {
      audioCallback.clearActivity();
    }
    if (actionCallback != null) {
      actionCallback.clearActivity();
    }
  }

  @Override
  public boolean onUserEvent(int confInstType, int cmd, long param1, long param2, int param3) {
    // Returns false without calling the interface default when there is no live activity.
    if (activityRef == null) {
      return false;
    }
    ZMActivity activity = activityRef.get();
    if (activity == null) {
      return false;
    }

    // For cmd 0 or 1, the first user count is sent as the call participant count and the event is
    // reported as handled; other commands fall through to the interface default.
    if (cmd == 1 || cmd == 0) {
      int participantCount = ConfHelper.getUserCounts()[0];
      AutoManager.getInstance(activity.getApplicationContext()).setCallInfoState(participantCount);
      return true;
    }
    return IZmConfCallback.super.onUserEvent(confInstType, cmd, param1, param2, param3);

  }

  @Override
  public boolean onUserStatusChanged(int confInstType, int cmd, long userbId, int groupId, boolean isActiveAudio) {
    if (activityRef == null) {
      return false;
    }
    ZMActivity activity = activityRef.get();
    if (activity == null) {
      return false;
    }

    // For cmd 8, 9, 13 or 15, the own video session id is sent as the caller name.
    if (cmd == 8 || cmd == 9 || cmd == 13 || cmd == 15) {
      String selfVideoSessionId = ZmVideoMultiInstHelper.getVideoSessionId();
      AutoManager.getInstance(activity.getApplicationContext()).setCallerName(selfVideoSessionId);
      return true;
    }

    return IZmConfCallback.super.onUserStatusChanged(confInstType, cmd, userbId, groupId, isActiveAudio);
  }

}
