/*
 * Keeps one meeting-wide audio manager object that moves the meeting's audio session, loudspeaker
 * preference and output route together as route callbacks, phone call events, newly added audio
 * devices and conference status updates arrive. initialize registers the phone-state listener,
 * sets the first route, adds this object as a route callback and registers an AudioDeviceCallback;
 * unInitialize undoes these and drops the singleton. The preferred loudspeaker status is kept in a
 * field and, while the main conference status is active, saved to and loaded from the conference
 * app context params. When canUseConnectionService2 is false, a phone call going off-hook pauses
 * the session through stopAudioOnOffHook and the call ending resumes it through
 * onHoldStateChanged. The two sides coordinate through the room status flags pinned, videoStarted
 * and audioMuted. Connection commands go out through onAudioFocusLost, and only when isAtLeastU
 * and canUseConnectionService2 both hold.
 */
package com.belrozo.videobox.conference.module;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.MyAudioStatusEvent;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.status.ConfUserStatus;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew;
import com.belrozo.zauto.AutoManager;
import com.belrozo.zauto.helper.CallExtrasHelper;

import audioroute.device.DeviceTextUtil;
import audioroute.helper.AudioRouteManagerFactory;
import audioroute.helper.NewAudioRouteHelper;
import audioroute.router.AudioRouteManager;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.common.setting.audio.AudioSettingHelper;
import us.zoom.core.data.AppContextParams;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

/**
 * Added as a RouteCallback on the shared router in initialize and onCommunicationChanged, and
 * removed in onConfLeaveComplete and unInitialize.
 */
public class NewAudioStatusManager extends BaseAudioStateMgr implements AudioRouteManager.RouteCallback {
  private static final String TAG = "ZmNewAudioStatusMgr";
  
  /**
   * Built lazily by getInstance and cleared by unInitialize, so the next getInstance starts over
   * with default field values.
   */
  @Nullable
  private static NewAudioStatusManager instance;
  
  /**
   * Holds the same key string that the save and load paths write out as a literal.
   */
  @NonNull
  private final String loudspeakerStatusParamKey = "PreferedLoudspeakerStatus_new";
  
  /**
   * Set once getPreferedLoudSpeakerStatus has read the stored value while the main status is
   * active; from then on the cached field is returned without reading again.
   */
  private boolean paramLoaded = false;
  
  /**
   * -1 means no preference is known yet. It is neither 0 nor 1, so initAudioRoute picks the
   * default device, and it is also the fallback passed to getInt.
   */
  private int preferedLoudSpeakerStatus = -1;
  
  /**
   * Makes onConfInstTypeSwitched apply the stored speaker preference through handleSpeakerStatus
   * only on its first unpaused run for this object.
   */
  private boolean routeSetApplied = false;
  
  /**
   * Last value given to postAudioStatusChanged; isAudioSessionOpened reports true only while this
   * is set and the current audio type is 0.
   */
  private boolean hasPendingAudioStatus = false;
  
  /**
   * Stays null unless registerAudioDeviceCallback ran with isAtLeastS true, and
   * unregisterAudioDeviceCallback skips the call while it is null.
   */
  @Nullable
  AudioDeviceCallback audioDeviceCallback;
  
  /**
   * Pauses the current session when a call goes off-hook, or when the speaker callback reports
   * true. With fromPhoneCall, pinned is set before any guard, so it is set even when nothing gets
   * paused. onHoldStateChanged(true) then clears it and returns early unless videoStarted was also
   * set further down.
   */
  private void stopAudioOnOffHook(int instType, boolean fromPhoneCall) {
    ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
    if (fromPhoneCall)
      confUserStatus.setPinned(true); 
    // Without an active conf app or an open session, only the pinned flag changes and the route is
    // not refreshed.
    if (!ConfAppHelper.isConfAppActive() || !isAudioSessionOn())
      return; 
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    if (audioSessionMgr == null)
      return; 
    if (isAudioSessionOn()) {
      CmmUser cmmUser = ConfUserHelper.getUser(instType);
      if (cmmUser == null)
        return; 
      ConfAppProtos.CmmAudioStatus cmmAudioStatus = cmmUser.getAudioStatusObj();
      if (cmmAudioStatus == null)
        return; 
      // Only for audio type 0 with the user unmuted is audio stopped. With a phone call,
      // audioMuted records this so onHoldStateChanged can restart audio later. The toast shows in
      // both the call and the non-call case.
      if (cmmAudioStatus.getAudiotype() == 0L) {
        if (!cmmAudioStatus.getIsMuted()) {
          audioSessionMgr.stopAudio();
          if (fromPhoneCall)
            confUserStatus.setAudioMuted(true); 
          ToastUtils.show(R.string.zm_msg_audio_stopped_by_call_offhook, Toast.LENGTH_LONG);
        } 
      } 
      // Runs for every audio type. The loudspeaker is turned off, playout stops and the microphone
      // is released; onHoldStateChanged reverses the last two with selectDefaultMicrophone and
      // startPlayout.
      audioSessionMgr.setLoudSpeakerStatus(false);
      audioSessionMgr.stopPlayout();
      audioSessionMgr.unSelectMicrophone();
      // videoStarted marks that a call paused this session; onHoldStateChanged(true) resumes only
      // when it is set.
      if (fromPhoneCall)
        confUserStatus.setVideoStarted(true); 
    } 
    // Reached only after the session was paused, and reports the device the router now uses.
    setAudioRouteMode(instType);
  }
  
  /**
   * Does nothing when there is no current audio object.
   */
  public void notifyHeadsetOrEarSpeakerSwitched(boolean switched) {
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
    if (audioSessionMgr != null)
      audioSessionMgr.notifyVoiceSwitchedToHeadsetOrEarSpeaker(switched); 
  }
  
  /**
   * The field always takes the new value, but it is saved only when a default conf context exists
   * and the main status is active. paramLoaded is not touched here. For example, set(1) while
   * inactive followed by the first get while active with a stored 0 returns 0.
   */
  public void setPreferedLoudSpeakerStatus(int status) {
    this.preferedLoudSpeakerStatus = status;
    IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
    if (confContext != null && ConfInstMgr.getInstance().getMainStatus().isActive()) {
      AppContextParams appContextParams = confContext.getAppContextParams();
      appContextParams.putInt("PreferedLoudspeakerStatus_new", this.preferedLoudSpeakerStatus);
      confContext.setAppContextParams(appContextParams);
      LogHelper.info("ZmNewAudioStatusMgr", "setPreferedLoudSpeakerStatus for newAudioRouter, save param, status=%d", new Object[] { Integer.valueOf(this.preferedLoudSpeakerStatus) });
    } 
  }
  
  /**
   * With a wired headset present nothing changes. Otherwise only RINGER_MODE_NORMAL is switched to
   * vibrate, and silent or vibrate modes are left alone. Exceptions from AudioManager are logged
   * and swallowed.
   */
  @Override
  public void onRinging() {
    if (AudioRouteManagerFactory.getInstance().getAudioRouter().hasWiredHeadset())
      return; 
    try {
      AudioManager audioManager = getAudioManager();
      if (audioManager != null) {
        // Spotlighted is set on the room status to record that the mode was changed here.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
          ConfInstMgr.getInstance().getRoomStatus().setSpotlighted(true);
          audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
          LogHelper.info("ZmNewAudioStatusMgr", "Set ringer mode to: 1");
        } 
        return;
      } 
    } catch (Exception exception) {
      LogHelper.error("ZmNewAudioStatusMgr", exception.toString());
    } 
  }
  
  /**
   * Only acts when isAtLeastS holds and BLUETOOTH_CONNECT has not been granted, and the context
   * must be a FragmentActivity for anything to be shown or requested.
   */
  @Override
  public void onRegisterContext(@NonNull Context context) {
    if (ZmOsUtils.isAtLeastS() && 
      !PermissionUtils.hasPermission(context, "android.permission.BLUETOOTH_CONNECT")) {
      // The postfix decrement compares the old value and then lowers it on every call. With a
      // starting value of 2, the first two calls go on and later calls keep pushing the field
      // below zero.
      if (this.defaultAudioRouteMode-- > 0) {
        LogHelper.info("ZmNewAudioStatusMgr", "checkBluetoothPermission, mBluetoothTipShownCnt = %d", new Object[] { Integer.valueOf(this.defaultAudioRouteMode) });
        if (context instanceof FragmentActivity) {
          FragmentActivity fragmentActivity = (FragmentActivity)context;
          // When the rationale should be shown, the permission is requested with request code 1030
          // and the method returns. Otherwise only a long toast is shown and no request is made.
          if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.BLUETOOTH_CONNECT")) {
            PermissionUtils.requestPermission(fragmentActivity, new String[] { "android.permission.BLUETOOTH_CONNECT" }, 1030);
            return;
          } 
          ToastUtils.show(fragmentActivity.getString(R.string.zm_msg_unable_access_notifications_516165), Toast.LENGTH_LONG);
        } 
      } 
    } 
  }
  
  /**
   * Returns false outside an active conf app or while ConfStatusMgr reports the conference active.
   * True needs a saved mode of 0, telephony or peripheral devices, a foreground state of 0, and no
   * block. Because the state must be 0, the block can only come from isAudioStateLocked, and only
   * when canUseConnectionService2 is false. For example, with state 0 and the audio state locked,
   * the result is true with connection service 2 and false without it.
   */
  @Override
  public boolean isSelfMuted() {
    if (ConfAppHelper.isConfAppActive()) {
      if (ConfStatusMgr.getInstance().isConfActive())
        return false; 
      boolean voiceCallStream = false;
      if (org.webrtc.voiceengine.AudioModeController.getSavedMode() == 0)
        voiceCallStream = true; 
      Context context = VideoBoxApplication.getNonNullInstance();
      boolean telephonySupported = ZmDeviceUtils.isFeatureTelephonySupported(context);
      boolean hasPeripheral = AudioRouteManagerFactory.getInstance().getAudioRouter().hasPeripheralDevices();
      // Reads the state for instance type 0, not for the current instance.
      long foregroundState = AudioForegroundHelper.getForegroundState(0);
      boolean blocked;
      if (!NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
        if (foregroundState == 1L || isAudioStateLocked()) {
          blocked = true;
        } else {
          blocked = false;
        } 
      } else {
        blocked = (foregroundState == 1L);
      } 
      return (voiceCallStream && (telephonySupported || hasPeripheral) && foregroundState == 0L && !blocked);
    } 
    return false;
  }
  
  /**
   * Looks at my own audio type for instType. Type 0 sends command 4, posts a status of false
   * (which hides the holding tip) and refreshes the communication device. Every other type hides
   * the tip and sends command 32.
   */
  public void checkSetConnectionState(int instType) {
    CmmUser cmmUser = ConfUserHelper.getUser(instType);
    if (cmmUser == null)
      return; 
    ConfAppProtos.CmmAudioStatus cmmAudioStatus = cmmUser.getAudioStatusObj();
    if (cmmAudioStatus == null)
      return; 
    long audioType = cmmAudioStatus.getAudiotype();
    LogHelper.info("ZmNewAudioStatusMgr", "checkSetConnectionState, instType = " + instType + ", audioType = " + audioType);
    if (audioType == 0L) {
      onAudioFocusLost(4);
      postAudioStatusChanged(false);
      AudioRouteManagerFactory.getInstance().getAudioRouter().updateCommunicationDevice();
      return;
    } 
    // Type 1 does the same as the fall-through below.
    if (audioType == 1L) {
      showHoldingAudioTip(false);
      onAudioFocusLost(32);
      return;
    } 
    showHoldingAudioTip(false);
    onAudioFocusLost(32);
  }
  
  /**
   * On isAtLeastS, the AudioManager is fetched lazily. If any available communication device is
   * bluetooth and the conference activity exists, the permission check in onRegisterContext runs.
   */
  @Override
  public void onPstnConnected() {
    if (ZmOsUtils.isAtLeastS()) {
      if (this.audioManager == null)
        this.audioManager = (AudioManager)VideoBoxApplication.getNonNullInstance().getSystemService("audio"); 
      AudioManager audioManager = this.audioManager;
      if (audioManager != null) {
        List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();
        boolean hasBluetooth = hasBluetoothDevice(devices);
        ZMActivity activity = ZMActivity.getActivity(ZmConfActivity.class.getName());
        if (hasBluetooth && activity != null)
          onRegisterContext((Context)activity); 
      } 
    } 
  }
  
  /**
   * Resume side of stopAudioOnOffHook. With fromPhoneCall, pinned is cleared and the method
   * returns unless videoStarted shows the call actually paused the session. It then reselects the
   * microphone and restarts playout before looking at the audio status.
   */
  @Override
  public void onHoldStateChanged(boolean fromPhoneCall) {
    ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
    if (fromPhoneCall) {
      confUserStatus.setPinned(false);
      if (!confUserStatus.isVideoStarted())
        return; 
    } 
    if (ConfAppHelper.isConfAppActive() && isAudioSessionOn()) {
      AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
      if (audioSessionMgr == null)
        return; 
      CmmUser cmmUser = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().getMyself();
      if (cmmUser == null)
        return; 
      audioSessionMgr.selectDefaultMicrophone();
      audioSessionMgr.startPlayout();
      ConfAppProtos.CmmAudioStatus cmmAudioStatus = cmmUser.getAudioStatusObj();
      if (cmmAudioStatus != null) {
        if (cmmAudioStatus.getAudiotype() == 0L) {
          // Audio restarts only when this class muted it (audioMuted) and the user is still muted,
          // so a user who unmuted during the call is left as is.
          if (confUserStatus.isAudioMuted() && cmmAudioStatus.getIsMuted())
            audioSessionMgr.startAudio(); 
          // Without a phone call, this path sends command 4 and posts a status of false, which
          // hides the holding tip.
          if (!fromPhoneCall) {
            onAudioFocusLost(4);
            postAudioStatusChanged(false);
          } 
        } 
        // Clears both pause markers so the next off-hook starts fresh.
        if (fromPhoneCall) {
          confUserStatus.setVideoStarted(false);
          confUserStatus.setAudioMuted(false);
        } 
        onVoipAudioReady();
        // Bluetooth device states are reset first, then the base class's confInstTypeRunnable runs
        // on handler 2000 ms later.
        handler.postDelayed(confInstTypeRunnable, 2000L);
      } 
    } 
  }
  
  @Override
  public int getConfAudioType() {
    // Reports the router's current communication device type, not a value kept here.
    return AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType();
  }
  
  @Override
  public int getAudioMode() {
    return -1;
  }
  
  /**
   * Does nothing without an audio object for instType. The device type is stored through
   * setViewMode. MY_AUDIO_SOURCE_TYPE_CHANGED is sent only when the router's previous type differs
   * from the current one, and that message carries the current type.
   */
  @Override
  public void setAudioRouteMode(int instType) {
    if (ZmAudioMultiInstHelper.getInstance().getAudioObj(instType) == null)
      return; 
    ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
    if (confUserStatus != null)
      confUserStatus.setViewMode(AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType()); 
    if (AudioRouteManagerFactory.getInstance().getAudioRouter().getPreviousDeviceType() != AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType()) {
      ConfMessage confMessage = new ConfMessage(new ConfMessageHeader(instType, ZmConfNativeMsgType.MY_AUDIO_SOURCE_TYPE_CHANGED), Integer.valueOf(AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType()));
      ConfStateManager.getInstance().getMsgCallback().onConfNativeMsg(confMessage);
    } 
    // TYPE_BLUETOOTH is the only type that triggers onBluetoothDeviceSelected here.
    // onBluetoothChanged also maps TYPE_BLUETOOTH_HEADSET, TYPE_BLUETOOTH_HEARING_AID and
    // TYPE_BLUETOOTH_LE_AUDIO to TYPE_BLUETOOTH.
    if (AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType() == AudioRouteManager.TYPE_BLUETOOTH)
      onBluetoothDeviceSelected(); 
    // The SDK is told the type on every call, even when it has not changed.
    SdkConfManager.getInstance().onAudioSourceTypeChanged(AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType());
  }
  
  /**
   * Route callbacks stop, voice call is disabled, command 8 is sent (checkAndUnregister), the
   * phone listener is removed and focus is released. The audio device callback and the singleton
   * are only cleared by unInitialize.
   */
  @Override
  public void onConfLeaveComplete() {
    super.onConfLeaveComplete();
    LogHelper.info("ZmNewAudioStatusMgr", "onConfLeaveComplete");
    AudioRouteManagerFactory.getInstance().getAudioRouter().removeRouteCallback(this);
    AudioRouteManagerFactory.getInstance().getAudioRouter().disableVoiceCall();
    onAudioFocusLost(8);
    unregisterPhoneStateListener();
    releaseAudioFocus();
  }
  
  @Override
  public void setAudioMuted(boolean silenced) {
    // Does nothing unless isAtLeastU and canUseConnectionService2 both hold, and the call extras
    // helper exists.
    if (!ZmOsUtils.isAtLeastU() || !NewAudioRouteHelper.getInstance().canUseConnectionService2())
      return; 
    CallExtrasHelper callExtrasHelper = AutoManager.getInstance(VideoBoxApplication.getNonNullInstance()).getCallInfoHelper();
    if (callExtrasHelper != null)
      callExtrasHelper.setLocalCallSilenced(silenced); 
  }
  
  /**
   * The tip's enum name is the fragment tag. Showing adds a tip only when none with that tag
   * exists, so repeated calls do not stack. Hiding dismisses only a NormalMessageButtonTipNew, and
   * without the conference activity nothing happens.
   */
  private void showHoldingAudioTip(boolean show) {
    ZMActivity activity = ZMActivity.getActivity(ZmConfActivity.class.getName());
    if (activity != null) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      TipMessageType tipMessageType = TipMessageType.TIP_HOLDING_AUDIO;
      Fragment fragment = fragmentManager.findFragmentByTag(tipMessageType.name());
      if (show) {
        if (fragment == null) {
          TipParams tipParams = (new TipParams.TipParamsBuilder(tipMessageType.name(), 0L)).setMessage(activity.getString(R.string.zm_msg_unhold_meeting_audio_894165)).build();
          NormalMessageButtonTipNew.show(activity.getSupportFragmentManager(), tipParams);
        } 
      } else if (fragment instanceof NormalMessageButtonTipNew) {
        ((NormalMessageButtonTipNew)fragment).dismiss();
      } 
    } 
  }
  
  /**
   * Acts only with a current audio object, a saved mode of 0, telephony or peripheral devices, and
   * state 0. The preference is written both to the session object and through
   * setPreferedLoudSpeakerStatus, then onVolumeChange routes to deviceType.
   */
  @Override
  public void onAudioChangeRequested(@NonNull Context context, long state, int deviceType) {
    int instType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
    if (audioSessionMgr == null)
      return; 
    boolean voiceCallStream = false;
    if (org.webrtc.voiceengine.AudioModeController.getSavedMode() == 0)
      voiceCallStream = true; 
    boolean telephonySupported = ZmDeviceUtils.isFeatureTelephonySupported(context);
    if (!voiceCallStream)
      return; 
    if (!telephonySupported && !AudioRouteManagerFactory.getInstance().getAudioRouter().hasPeripheralDevices())
      return; 
    if (state != 0L)
      return; 
    // Types 1, 2 and 3 give preference 0 and every other type gives 1; for example, deviceType 4
    // stores 1.
    if (deviceType == 3 || deviceType == 2 || deviceType == 1) {
      audioSessionMgr.setPreferedLoudSpeakerStatus(0);
      setPreferedLoudSpeakerStatus(0);
    } else {
      audioSessionMgr.setPreferedLoudSpeakerStatus(1);
      setPreferedLoudSpeakerStatus(1);
    } 
    onVolumeChange(instType, deviceType);
  }
  
  // Forwards a connection command to the connection service on Android 14+.
  @Override
  public void onAudioFocusLost(int cmd) {
    if (!ZmOsUtils.isAtLeastU() || !NewAudioRouteHelper.getInstance().canUseConnectionService2())
      return; 
    AutoManager autoManager = AutoManager.getInstance(VideoBoxApplication.getNonNullInstance());
    LogHelper.info("ZmNewAudioStatusMgr", DeviceTextUtil.wrapText("executeConnectionCmd, cmd = ", cmd));
    // The audio mode is updated before every command, including values that match no branch.
    autoManager.setAudioMode(getCurrentAudioType());
    // Command mapping: 1 calls startCall, 2 calls checkAndDropCall, 4 and 16 call
    // checkAndSetActive, 8 calls checkAndUnregister, and 32 calls checkAndSetOnHold. Any other
    // value sends nothing further.
    if (cmd != 1) {
      if (cmd != 2) {
        if (cmd != 4) {
          if (cmd == 8) {
            autoManager.checkAndUnregister();
            return;
          } 
          if (cmd != 16) {
            if (cmd != 32)
              return; 
            autoManager.checkAndSetOnHold();
            return;
          } 
        } 
        autoManager.checkAndSetActive();
        return;
      } 
      autoManager.checkAndDropCall();
      return;
    } 
    autoManager.startCall();
  }
  
  /**
   * Stores the flag, shows or hides the holding tip, then sends MY_AUDIO_STATUS_CHANGED for the
   * current instance with an event built with true, whatever pending is.
   */
  private void postAudioStatusChanged(boolean pending) {
    this.hasPendingAudioStatus = pending;
    updateLoudSpeakerStatus(pending);
    MyAudioStatusEvent myAudioStatusEvent = new MyAudioStatusEvent(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), true);
    ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED), myAudioStatusEvent));
  }
  
  /**
   * When stopInstanceAudio reports the audio held back, the router is left untouched. Otherwise
   * the stored speaker preference is applied once, then the communication device is refreshed.
   */
  @Override
  public void onConfInstTypeSwitched(int instType) {
    ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    if (!stopInstanceAudio(instType)) {
      if (!this.routeSetApplied) {
        AudioRouteManagerFactory.getInstance().getAudioRouter().handleSpeakerStatus(getPreferedLoudSpeakerStatus());
        this.routeSetApplied = true;
      } 
      AudioRouteManagerFactory.getInstance().getAudioRouter().updateCommunicationDevice();
    } 
  }
  
  /**
   * Needs a saved mode of 0, telephony or shouldSwitchToEarpiece, and a foreground state of 0 for
   * the current instance. It then flips the loudspeaker: if the speakerphone is on,
   * onMuteChanged(false) selects the default device, and if it is off, the speaker becomes
   * preferred.
   */
  @Override
  public void onUnregisterContext(@NonNull Context context) {
    int instType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
    if (audioSessionMgr == null)
      return; 
    boolean voiceCallStream = false;
    if (org.webrtc.voiceengine.AudioModeController.getSavedMode() == 0)
      voiceCallStream = true; 
    boolean telephonySupported = ZmDeviceUtils.isFeatureTelephonySupported(context);
    boolean switchToEarpiece = AudioRouteManagerFactory.getInstance().getAudioRouter().shouldSwitchToEarpiece();
    if (!voiceCallStream)
      return; 
    if (!telephonySupported && !switchToEarpiece)
      return; 
    if (AudioForegroundHelper.getForegroundState(instType) != 0L)
      return; 
    if (AudioRouteManagerFactory.getInstance().getAudioRouter().isSpeakerphoneOn()) {
      onMuteChanged(instType, false);
    } else {
      onMuteChanged(instType, true);
    } 
  }
  
  @Override
  public void onConfLeft() {
    IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
    // Only in connect-service mode with canUseConnectionService2. With audio type 2,
    // isPhoneCallActive skips the disconnect and calls connectVoIP, and its result is ignored.
    if (confContext != null && NewAudioRouteHelper.getInstance().canUseConnectionService2() && confContext.isConnectServiceMode()) {
      LogHelper.info("ZmNewAudioStatusMgr", "checkAndReconnectVoipForCS is ConnectionMode");
      if (getCurrentAudioType() == 2L)
        isPhoneCallActive(); 
    } 
  }
  
  @Override
  public void onAudioFocusChanged(int instType, boolean pinned) {
    // Only records pinned on the room status; instType plays no part.
    ConfInstMgr.getInstance().getRoomStatus().setUserPinned(pinned);
  }
  
  @Override
  public boolean isAudioSessionOpened() {
    // For example, after onSpeakerChanged(true) with audio type 0 this returns true, and after
    // onSpeakerChanged(false) it returns false.
    if (!ZmOsUtils.isAtLeastU() || !NewAudioRouteHelper.getInstance().canUseConnectionService2())
      return false; 
    return (getCurrentAudioType() == 0L && this.hasPendingAudioStatus);
  }
  
  @Override
  public void onVolumeChange(int instType, int deviceType) {
    ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    // The preferred device type is set only when stopInstanceAudio does not hold the audio back,
    // but the communication device is refreshed either way.
    if (!stopInstanceAudio(instType))
      AudioRouteManagerFactory.getInstance().getAudioRouter().setPreferredDeviceType(deviceType); 
    AudioRouteManagerFactory.getInstance().getAudioRouter().updateCommunicationDevice();
  }
  
  @Override
  public void onVoipAudioReady() {
    // Also called at the end of onHoldStateChanged, just before the delayed runnable is posted.
    AudioRouteManagerFactory.getInstance().getAudioRouter().resetBluetoothDeviceStates();
  }
  
  @Override
  public void onAudioStateChanged() {}
  
  /**
   * The status is posted first, so the tip is shown for on with audio type 0. On then pauses
   * without call flags, and off resumes through onHoldStateChanged(false), which also sends
   * command 4 for type 0.
   */
  @Override
  public void onSpeakerChanged(boolean on) {
    postAudioStatusChanged(on);
    if (on) {
      stopAudioOnOffHook(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), false);
      return;
    } 
    onHoldStateChanged(false);
  }
  
  @Override
  public void onRouteChanged(int state) {}
  
  @Override
  public void onCallEnded() {
    // With connection service 2 available, call ends are not acted on here.
    if (!NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
      LogHelper.info("ZmNewAudioStatusMgr", "onPhoneCallIdle");
      onHoldStateChanged(true);
    } 
  }
  
  @Override
  public void onCallStarted(int instType) {
    // With connection service 2 available, call starts are not acted on here; otherwise the
    // session is paused with the call flags set.
    if (!NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
      LogHelper.info("ZmNewAudioStatusMgr", "onPhoneCallOffHook");
      stopAudioOnOffHook(instType, true);
    } 
  }
  
  @Override
  public void onCommunicationChanged() {
    // Registers this object with the router again each time this is called.
    AudioRouteManagerFactory.getInstance().getAudioRouter().addRouteCallback(this);
  }
  
  /**
   * Keeps retrying until the main status is active. The first active read takes the stored int and
   * falls back to the current field; for example, with nothing stored and the field at -1, it
   * returns -1 and stops reading.
   */
  public int getPreferedLoudSpeakerStatus() {
    if (!this.paramLoaded) {
      IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
      if (confContext != null && ConfInstMgr.getInstance().getMainStatus().isActive()) {
        AppContextParams appContextParams = confContext.getAppContextParams();
        this.preferedLoudSpeakerStatus = appContextParams.getInt("PreferedLoudspeakerStatus_new", this.preferedLoudSpeakerStatus);
        LogHelper.info("ZmNewAudioStatusMgr", "getPreferedLoudSpeakerStatus for newAudioRouter, load param, status=%d", new Object[] { Integer.valueOf(this.preferedLoudSpeakerStatus) });
        this.paramLoaded = true;
      } 
    } 
    return this.preferedLoudSpeakerStatus;
  }
  
  /**
   * Pairs with unInitialize. The config is refreshed before the route is set, and initAudioRoute
   * gets speakerOn false so the stored preference alone decides the first device.
   */
  public void initialize() {
    LogHelper.info("ZmNewAudioStatusMgr", "ZmNewAudioStatusMgr::initialize()");
    ConfigOptionUtils.refreshConfig();
    registerPhoneStateListener();
    initAudioRoute(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), false);
    AudioRouteManagerFactory.getInstance().getAudioRouter().addRouteCallback(this);
    registerAudioDeviceCallback();
  }
  
  @Override
  public boolean onConfStatusUpdated(@NonNull ConfStatusData statusData) {
    // Only command 5 is handled, and true means it was handled. It needs an audio object for the
    // status's instance, a saved mode of zero or more, and an AudioManager; otherwise it returns
    // false before changing anything.
    if (statusData.getCmd() == 5) {
      AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(statusData.getConfInstType());
      if (audioSessionMgr == null)
        return false; 
      Context context = VideoBoxApplication.getNonNullInstance();
      if (this.audioManager == null)
        this.audioManager = (AudioManager)context.getSystemService("audio"); 
      // The saved mode is used as the stream type for getStreamVolume.
      int streamType = org.webrtc.voiceengine.AudioModeController.getSavedMode();
      if (streamType < 0)
        return false; 
      if (this.audioManager == null)
        return false; 
      // The current stream volume is passed on before voice call is enabled and the AEC and tablet
      // details are handed to the session.
      updateVolumeState(statusData.getConfInstType(), false, this.audioManager.getStreamVolume(streamType), streamType);
      AudioRouteManagerFactory.getInstance().getAudioRouter().enableVoiceCall();
      audioSessionMgr.notifyChipAECEnabled(VoiceEngineCompat.isChipAECSupported(context));
      audioSessionMgr.notifyIsTablet(VoiceEngineCompat.isTablet(context));
      if (VoiceEngineCompat.shouldStartAECDetectMode())
        audioSessionMgr.setAECDetectMode(); 
      return true;
    } 
    return false;
  }
  
  @Override
  public void onBluetoothChanged() {
    int instType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
    // The route mode is refreshed first, so the source-type message goes out before the session
    // settings below change.
    setAudioRouteMode(instType);
    LogHelper.info("ZmNewAudioStatusMgr", "onCommunicationDeviceChanged");
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    if (audioSessionMgr == null)
      return; 
    int deviceType = AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType();
    LogHelper.info("ZmNewAudioStatusMgr", "onCommunicationDeviceChanged, CurrentCommunicationDevice:%d", new Object[] { Integer.valueOf(deviceType) });
    // TYPE_BLUETOOTH_HEADSET, TYPE_BLUETOOTH_HEARING_AID and TYPE_BLUETOOTH_LE_AUDIO are treated
    // as TYPE_BLUETOOTH for the GUID lookup. Only TYPE_SPEAKER turns the loudspeaker on, and the
    // headset-or-earpiece notice is the inverse of that.
    if (deviceType == AudioRouteManager.TYPE_BLUETOOTH_HEADSET || deviceType == AudioRouteManager.TYPE_BLUETOOTH_LE_AUDIO || deviceType == AudioRouteManager.TYPE_BLUETOOTH_HEARING_AID)
      deviceType = AudioRouteManager.TYPE_BLUETOOTH; 
    Context context = VideoBoxApplication.getNonNullInstance();
    // The guid is looked up for the mapped type; an empty guid leaves the session's previous guid
    // in place.
    String guid = AudioSettingHelper.getInstance().getAndSetDeviceGuid(context, deviceType);
    if (!StringUtils.isEmpty(guid))
      audioSessionMgr.setAndroidAudioDeviceGuid(guid); 
    boolean speakerOn = false;
    if (deviceType == AudioRouteManager.TYPE_SPEAKER)
      speakerOn = true; 
    audioSessionMgr.setLoudSpeakerStatus(speakerOn);
    if (speakerOn) {
      notifyHeadsetOrEarSpeakerSwitched(false);
    } else {
      notifyHeadsetOrEarSpeakerSwitched(true);
    } 
  }
  
  /**
   * Stores the device type through setViewMode, picks the speaker or the default device, and saves
   * preference 1 or 0 in both places. onConfInstTypeSwitched then has the router refresh unless
   * stopInstanceAudio holds the audio back; the status is logged last.
   */
  @Override
  public void onMuteChanged(int instType, boolean speakerOn) {
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    if (audioSessionMgr == null)
      return; 
    ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
    if (confUserStatus != null)
      confUserStatus.setViewMode(AudioRouteManagerFactory.getInstance().getAudioRouter().getCommunicationDeviceType()); 
    if (speakerOn) {
      AudioRouteManagerFactory.getInstance().getAudioRouter().setSpeakerAsPreferred();
    } else {
      AudioRouteManagerFactory.getInstance().getAudioRouter().selectDefaultDevice();
    } 
    audioSessionMgr.setPreferedLoudSpeakerStatus(speakerOn ? 1 : 0);
    setPreferedLoudSpeakerStatus(speakerOn ? 1 : 0);
    onConfInstTypeSwitched(instType);
    MonitorLog.recordLoudspeakerStatus(speakerOn);
  }
  
  @Override
  public void onAudioPreempted() {
    // Asks the router to start audio again when another user of the audio takes it.
    AudioRouteManagerFactory.getInstance().getAudioRouter().startAudio();
  }
  
  /**
   * -1 and 0 return false without changes. Type 2 goes straight to connectVoIP, and any other
   * type, such as 1, calls disconnectAudio first. The result is whatever connectVoIP returns.
   */
  @Override
  public boolean isPhoneCallActive() {
    long audioType = getCurrentAudioType();
    if (audioType == -1L)
      return false; 
    if (0L != audioType) {
      if (audioType != 2L) {
        LogHelper.info("ZmNewAudioStatusMgr", "disconnectAudio in connectVoipForCS");
        disconnectAudio();
      } 
      return connectVoIP(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
    } 
    return false;
  }
  
  /**
   * After instance is cleared, the next getInstance builds a new object whose paramLoaded and
   * routeSetApplied start false.
   */
  public void unInitialize() {
    LogHelper.info("ZmNewAudioStatusMgr", "ZmNewAudioStatusMgr::unInitialize()");
    unregisterPhoneStateListener();
    AudioRouteManagerFactory.getInstance().getAudioRouter().removeRouteCallback(this);
    unregisterAudioDeviceCallback();
    instance = null;
  }
  
  /**
   * The tip is shown only when pending and the audio type is 0; for example, pending with type 1
   * hides it.
   */
  private void updateLoudSpeakerStatus(boolean pending) {
    long audioType = getCurrentAudioType();
    boolean show = false;
    if (pending && audioType == 0L)
      show = true; 
    showHoldingAudioTip(show);
  }
  
  // Sets the meeting's audio route up: voice call mode on, then the loudspeaker when preferred
  // (or asked for), else the default device.
  private void initAudioRoute(int instType, boolean speakerOn) {
    AudioRouteManager router = getAudioRouter();
    router.enableVoiceCall();
    if (speakerOn || getPreferedLoudSpeakerStatus() == 1) {
      router.setSpeakerAsPreferred();
    } else {
      router.selectDefaultDevice();
    }
    // setAudioRouteMode then reports the device the router chose, and does nothing if instType has
    // no audio object.
    setAudioRouteMode(instType);
  }

  // A bluetooth device became the communication device: the bluetooth foreground service type is
  // asked for (once per meeting).
  private void onBluetoothDeviceSelected() {
    requestBluetoothForeground();
  }

  @NonNull
  private static AudioRouteManager getAudioRouter() {
    // Shortcut to the shared router used by initAudioRoute.
    return AudioRouteManagerFactory.getInstance().getAudioRouter();
  }
  
  /**
   * Only getInstance creates objects.
   */
  private NewAudioStatusManager() {}
  
  /**
   * Returns true when audio for instType is being held back, which tells callers not to change the
   * route. It always returns false with connection service 2. It returns true whenever an audio
   * object exists and the audio state is locked, but pauses only on the first such call, because
   * videoStarted then blocks a repeat until onHoldStateChanged clears it.
   */
  private boolean stopInstanceAudio(int instType) {
    ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
    AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(instType);
    if (NewAudioRouteHelper.getInstance().canUseConnectionService2())
      return false; 
    if (audioSessionMgr != null && isAudioStateLocked()) {
      if (isAudioSessionOn() && !confUserStatus.isVideoStarted()) {
        audioSessionMgr.setLoudSpeakerStatus(false);
        CmmUser cmmUser = ConfInstMgr.getInstance().getConfInst(instType).getMyself();
        if (cmmUser != null) {
          ConfAppProtos.CmmAudioStatus cmmAudioStatus = cmmUser.getAudioStatusObj();
          // Audio stops and audioMuted is recorded only for type 0 with the user unmuted, matching
          // stopAudioOnOffHook.
          if (cmmAudioStatus != null && cmmAudioStatus.getAudiotype() == 0L && !cmmAudioStatus.getIsMuted()) {
            audioSessionMgr.stopAudio();
            confUserStatus.setAudioMuted(true);
          } 
        } 
        audioSessionMgr.stopPlayout();
        confUserStatus.setVideoStarted(true);
      } 
      return true;
    } 
    return false;
  }
  
  @NonNull
  public static synchronized NewAudioStatusManager getInstance() {
    if (instance == null)
      instance = new NewAudioStatusManager(); 
    return instance;
  }
  
  /**
   * The AudioManager is fetched lazily; the callback is created and registered only when
   * isAtLeastS holds.
   */
  private void registerAudioDeviceCallback() {
    if (this.audioManager == null)
      this.audioManager = (AudioManager)VideoBoxApplication.getNonNullInstance().getSystemService("audio"); 
    if (ZmOsUtils.isAtLeastS() && this.audioManager != null) {
      this.audioDeviceCallback = new AudioDeviceCallback() {
          @Override
          public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            ArrayList<AudioDeviceInfo> devices = new ArrayList<>();
            for (AudioDeviceInfo deviceInfo : addedDevices)
              devices.add(deviceInfo); 
            // Added devices are copied from the array into a list so the shared bluetooth check
            // can run. The permission check runs only when the conference activity exists.
            boolean hasBluetooth = NewAudioStatusManager.checkBluetoothDevices(NewAudioStatusManager.this, devices);
            ZMActivity activity = ZMActivity.getActivity(ZmConfActivity.class.getName());
            if (hasBluetooth && activity != null)
              NewAudioStatusManager.this.onRegisterContext((Context)activity); 
          }
        };
      this.audioManager.registerAudioDeviceCallback(this.audioDeviceCallback, null);
    } 
  }
  
  private void unregisterAudioDeviceCallback() {
    if (this.audioManager == null)
      this.audioManager = (AudioManager)VideoBoxApplication.getNonNullInstance().getSystemService("audio"); 
    // Needs isAtLeastS and a callback that was registered earlier.
    if (ZmOsUtils.isAtLeastS() && 
      this.audioManager != null && this.audioDeviceCallback != null)
      this.audioManager.unregisterAudioDeviceCallback(this.audioDeviceCallback); 
  }
  
  /**
   * Static bridge from the anonymous callback to the private check; the raw list is passed through
   * as is.
   */
  public static boolean checkBluetoothDevices(NewAudioStatusManager manager, List devices) {
    return manager.hasBluetoothDevice(devices);
  }
  
  /**
   * True when any non-null entry is a bluetooth SCO, BLE headset or hearing aid device; for
   * example, a list of the built-in speaker plus an SCO headset gives true. Below isAtLeastS, or
   * with a null list, it returns false.
   */
  private boolean hasBluetoothDevice(@Nullable List<AudioDeviceInfo> devices) {
    if (ZmOsUtils.isAtLeastS() && devices != null)
      for (AudioDeviceInfo deviceInfo : devices) {
        if (deviceInfo != null && (deviceInfo
          .getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET
          || deviceInfo.getType() == AudioDeviceInfo.TYPE_HEARING_AID))
          return true; 
      }  
    return false;
  }
}
