/*
 * Audio operations the car side asks for during a meeting: muting or unmuting the current user,
 * checking and requesting the microphone permission, reconnecting or dropping VoIP audio, and
 * switching audio by hold state. Each call looks up the current audio session and conference
 * instance through ZmAudioMultiInstHelper, and connection changes go through the main service. The
 * activity is held weakly and is needed only for the permission check.
 */
package com.belrozo.videobox.auto;

import androidx.annotation.Nullable;

import com.belrozo.videobox.JbhTimeLauncher;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.zauto.api.AutoAudioCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.uicommon.activity.ZMActivity;

public class ConfAudioCallback implements AutoAudioCallback {

  private final String logTag = "ZmConfAutoAudioEventCallback";

  @Nullable
  private WeakReference<ZMActivity> activityRef = null;

  public ConfAudioCallback() {
  }

  public ConfAudioCallback(@Nullable ZMActivity activity) {
    this();
    activityRef = new WeakReference<>(activity);
  }

  @Override
  public void clearActivity() {
    activityRef = null;
  }

  /**
   * Acts only when the user's audio type is 0 and unmuting is requested, or when the type is 1. In
   * that branch forceMute stops audio; otherwise audio starts only when canUnmuteMyself returns 0,
   * and a result of 256 shows the disclaimer dialog on each registered disclaimer view model. For
   * example, type 0 with shouldMute true does nothing, while type 1 with shouldMute true and
   * forceMute false still tries to start audio.
   */
  @Override
  public void applyMuteState(boolean shouldMute, boolean forceMute) {
    AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
    if (audioMgr == null) {
      LogHelper.error(logTag,
                  "can not mute/unmute, because connection is on hold or audioMgr is null");
      return;
    }
    int currentConfInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
    // A null user or audio status leaves the audio unchanged.
    CmmUser user = ConfUserHelper.getUser(currentConfInstType);
    if (user != null) {
      ConfAppProtos.CmmAudioStatus audioStatusObj = user.getAudioStatusObj();
      if (audioStatusObj != null) {
        long statusType = audioStatusObj.getAudiotype();
        if ((statusType == 0 && !shouldMute) || statusType == 1) {
          if (forceMute) {
            audioMgr.stopAudio();
            return;
          }
          int unmuteState = audioMgr.canUnmuteMyself();
          if (unmuteState == 0) {
            audioMgr.startAudio();
            return;
          }
          // Any other unmute result falls through with no action.
          if (unmuteState == 256) {
            // 展示 AI Companion 免责声明
            List<AicPlusDisclaimerViewModel> aicViewModels = ViewModelRegistry.getInstance()
                                                                                         .findViewModels(
                                                                                             AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel vm : aicViewModels) {
              vm.showAicCustomizedDisclaimerDialogInAudioVideoCase(true);
            }
          }
        }
      }
    }
  }

  /**
   * Returns true only when the activity is alive and already holds RECORD_AUDIO. When the
   * permission is missing, a request is started and false is returned, so the caller has to check
   * again after it is granted.
   */
  @Override
  public boolean checkRecordPermission() {
    if (activityRef != null) {
      ZMActivity activity = activityRef.get();
      if (activity == null) {
        return false;
      }
      if (!PermissionUtils.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
        IZmMeetingService s = ServiceLocator.getService(IZmMeetingService.class);
        if (s != null) {
          s.requestPermission(activity, "android.permission.RECORD_AUDIO", 1016, 0L);
        }
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public void reconnectVoip() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    // Only while VoIP is in use: audio is disconnected first, then VoIP is reconnected on the
    // current conference instance type.
    if (mainService != null && mainService.isUseAudioVOIP()) {
      mainService.disconnectAudio();
      mainService.connectVoIP(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
    }
  }

  @Override
  public void changeAudioByHoldingState(boolean needToStartAudio) {
    // Looked up with a log tag and a format message that carries the needToStartAudio flag.
    IMainService mainService = (IMainService) JbhTimeLauncher.getServiceWithLog(logTag, "changeAudioByHoldingState(%b)", new Object[] {needToStartAudio}, IMainService.class);
    if (mainService != null) {
      mainService.changeAudioByHoldingState(needToStartAudio);
    }
  }

  @Override
  public void disconnectAudio() {
    IMainService mainService = ServiceLocator.getService(IMainService.class);
    // Non-VoIP audio stays connected.
    if (mainService != null && mainService.isUseAudioVOIP()) {
      mainService.disconnectAudio();
    }
  }
}
