/*
 * Legacy audio-state manager, kept as one lazily created instance. It reacts to phone calls, audio
 * focus, headset and Bluetooth SCO events and device choices by switching playout, audio capture,
 * the microphone and the loudspeaker on the AudioSessionMgr of a conference instance, and by
 * asking BluetoothScoManager to start or stop the Bluetooth headset. Shared state lives in the
 * room ConfUserStatus: videoStarted and audioMuted mark audio suspended by a call or lock, locked
 * marks audio stopped on focus loss, selectedIndex holds the last chosen device, and userPinned
 * holds the last focus result. Preference changes set the loudspeaker preference (1, 0 or -1) and
 * then reroute through onAudioFocusLost or onVolumeChange. Most paths end in setAudioRouteMode,
 * which derives the audio source type, stores it and announces changes.
 */
package com.belrozo.videobox.conference.module;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import audioroute.device.HeadsetUtil;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.status.ConfUserStatus;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.sdk.SdkConfManager;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;

public class AudioStatusMgr extends BaseAudioStateMgr implements HeadsetUtil.HeadsetStatusListener {
    private static final String TAG = "ZmAudioStatusMgr";
    /**
     * Created on demand by getInstance and set back to null by unInitialize, so the next
     * getInstance builds a new object.
     */
    @Nullable
    private static AudioStatusMgr instance;

    /**
     * Each new instance registers itself as a ConfInstMgr listener, including one rebuilt after
     * unInitialize.
     */
    private AudioStatusMgr() {
        ConfInstMgr.getInstance().addListener(this);
    }

    @NonNull
    public static AudioStatusMgr getInstance() {
        if (instance == null) {
            instance = new AudioStatusMgr();
        }
        return instance;
    }

    @Override
    public void updateCarAudioState() {
        super.updateCarAudioState();
        // Drops the phone-state listener and audio focus. If Bluetooth audio is active, only the
        // Bluetooth headset is stopped and the method returns; otherwise a loudspeaker that is on
        // is switched off.
        unregisterPhoneStateListener();
        releaseAudioFocus();
        AudioSessionMgr defaultAudioObj = ZmAudioMultiInstHelper.getInstance().getDefaultAudioObj();
        if (BluetoothScoManager.getInstance().isBluetoothAudioActive()) {
            BluetoothScoManager.getInstance().stopBluetoothHeadset();
            return;
        }
        if (defaultAudioObj != null && defaultAudioObj.getLoudSpeakerStatus()) {
            defaultAudioObj.setLoudSpeakerStatus(false);
        }
    }

    @Override
    public void onRinging() {
        // Acts only without a wired headset and only in normal ringer mode: it sets the room
        // status spotlighted flag and drops the ringer to vibrate. Silent and vibrate modes are
        // left as they are, and AudioManager exceptions are logged and swallowed.
        if (!HeadsetUtil.getInstance().isWiredHeadsetOn()) {
            AudioManager audioManager;
            try {
                audioManager = getAudioManager();
                if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    ConfInstMgr.getInstance().getRoomStatus().setSpotlighted(true);
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    LogHelper.info(TAG, "Set ringer mode to: " + AudioManager.RINGER_MODE_VIBRATE);
                } else {
                    return;
                }
            } catch (Exception e) {
                LogHelper.error(TAG, e.toString());
            }
        }
    }

    /**
     * Takes the microphone back for the given conference instance (e.g. after another app held it):
     * selects the default microphone again. False when that instance has no audio session.
     */
    public boolean retrieveMicrophone(int confInstType) {
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        return audioObj != null && audioObj.selectDefaultMicrophone();
    }

    @Override
    public void onCallEnded() {
        LogHelper.info(TAG, "onPhoneCallIdle");
        ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
        // Reverses onCallStarted. The videoStarted flag that onCallStarted sets marks a session
        // whose audio must be restored here.
        confUserStatus.setPinned(false);
        if (confUserStatus.isVideoStarted() && ConfAppHelper.isInMeeting()) {
            if (isAudioSessionOn()) {
                AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
                if (audioObj != null) {
                    CmmUser myself = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().getMyself();
                    if (myself != null) {
                        audioObj.selectDefaultMicrophone();
                        audioObj.startPlayout();
                        ConfAppProtos.CmmAudioStatus status = myself.getAudioStatusObj();
                        if (status != null) {
                            // Capture restarts only if the audio type is 0, onCallStarted stopped
                            // it (audioMuted set) and the native status still reports it muted.
                            if (status.getAudiotype() == 0 && confUserStatus.isAudioMuted() && status.getIsMuted()) {
                                audioObj.startAudio();
                            }
                            // The suspension flags are cleared only when a native audio status
                            // exists; without one the session stays marked as suspended.
                            confUserStatus.setVideoStarted(false);
                            confUserStatus.setAudioMuted(false);
                            BluetoothScoManager.getInstance().resetScoUnexpectedDisconnectTimes();
                            VoiceEngineCompat.blacklistBluetoothSco(false);
                            // The shared handler runs confInstTypeRunnable 2000 ms later.
                            handler.postDelayed(confInstTypeRunnable, 2_000);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRegisterContext(@NonNull Context context) {
        if (ZmOsUtils.isAtLeastS()) {
            if (!PermissionUtils.isPermissionGranted(context, Manifest.permission.BLUETOOTH_CONNECT)) {
                // No need to check the permission if there is no bluetooth headset connected.
                if (HeadsetUtil.getInstance().hasBluetoothDevice()) {
                    // Post-decrement counter: the prompt runs only while the field was above zero
                    // before this call. The field keeps dropping on later calls, which then show
                    // nothing.
                    if (defaultAudioRouteMode-- > 0) {
                        LogHelper.info(TAG, "checkBluetoothPermission, mBluetoothTipShownCnt = %d", defaultAudioRouteMode);
                        if (context instanceof FragmentActivity) {
                            final FragmentActivity act = (FragmentActivity) context;
                            // If no rationale should be shown, a long toast is displayed;
                            // otherwise BLUETOOTH_CONNECT is requested with request code 1030.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.BLUETOOTH_CONNECT)) {
                                ToastUtils.showToast(act.getString(R.string.zm_msg_unable_access_notifications_516165), Toast.LENGTH_LONG);
                            } else {
                                PermissionUtils.requestPermissions(act, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1030);
                            }
                        }
                    }
                }
            }
        }
    }

    public void initialize() {
        // Registers for phone-state and headset callbacks, then requests audio focus for the
        // conference instance current at this moment.
        registerPhoneStateListener();
        HeadsetUtil.getInstance().addListener(this);
        requestAudioFocus(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), false);
    }

    @Override
    public void onConfLeft() {
        // do nothing
    }

    @Override
    public void onConfInstTypeSwitched(int confInstType) {
        // do nothing
    }

    @Override
    public void onSpeakerChanged(boolean enabled) {
        // do nothing
    }

    @Override
    public void setAudioMuted(boolean muted) {
        //do nothing
    }

    @Override
    public void onHoldStateChanged(boolean onHold) {
    }

    @Override
    public boolean isAudioSessionOpened() {
        return false;
    }

    @Override
    public boolean isPhoneCallActive() {
        return false;
    }

    @Override
    public int getAudioMode() {
        return ConfInstMgr.getInstance().getRoomStatus().getLayoutMode();
    }

    @Override
    public int getConfAudioType() {
        // Returns the audio source type that setAudioRouteMode stores: -1, 0, 1, 2 or 3.
        return ConfInstMgr.getInstance().getRoomStatus().getViewMode();
    }

    @Override
    public boolean isSelfMuted() {
        // Outside a meeting, or while ConfStatusMgr reports the conference active, the result is
        // false.
        if (!ConfAppHelper.isInMeeting()) {
            return false;
        }
        ConfStatusMgr confStatusMgr = ConfStatusMgr.getInstance();
        if (confStatusMgr.isConfActive()) {
            return false;
        }
        boolean hasPlaybackSupport = org.webrtc.voiceengine.AudioModeController.getSavedMode() == 0;
        boolean isTabletOrAutoLanding = ZmDeviceUtils.isFeatureTelephonySupported(VideoBoxApplication.getNonNullInstance());
        boolean hasHeadset = HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn();
        long foregroundType = AudioForegroundHelper.getAudioType(0);
        // Because the result also requires foregroundType 0, the foregroundType 1 test cannot
        // matter there, so only the lock state decides isRecording.
        boolean isRecording = foregroundType == 1L || isAudioStateLocked();
        // The result is true only for saved mode 0, a telephony feature or connected headset,
        // foreground type 0 and no audio lock. Example: saved mode 0, wired headset, type 0,
        // unlocked gives true; any lock gives false.
        boolean requestFocus = hasPlaybackSupport && (isTabletOrAutoLanding || hasHeadset) && foregroundType == 0L && !isRecording;
        return requestFocus;
    }

    @Override
    public void setAudioRouteMode(int confInstType) {
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (audioObj == null) {
            return;
        }
        // A saved mode of 3 forces source type -1, whatever headsets are present.
        boolean hasPlaybackSupport = org.webrtc.voiceengine.AudioModeController.getSavedMode() == 3;

        boolean isTabletOrAutoLanding = ZmDeviceUtils.isFeatureTelephonySupported(VideoBoxApplication.getInstance());

        HeadsetUtil hs = HeadsetUtil.getInstance();
        boolean hasHeadset = hs.isBluetoothHeadsetOn() || hs.isWiredHeadsetOn();

        ConfUserStatus userStatus = ConfInstMgr.getInstance().getRoomStatus();
        // The old value is captured first so the intermediate setViewMode(0) writes below are not
        // taken as a change.
        int previousAudioSourceType = userStatus.getViewMode();
        // Saved mode 3, or no telephony feature and no headset, gives -1.
        if (hasPlaybackSupport || (!isTabletOrAutoLanding && !hasHeadset)) {
            userStatus.setViewMode(0);
            userStatus.setViewMode(-1);
        } else {
            // Loudspeaker on and SCO audio unusable: a Bluetooth headset gives 0, a wired one 2,
            // none 1.
            if (audioObj.getLoudSpeakerStatus() && (!hs.isBluetoothScoAudioOn() || !VoiceEngineCompat.isBluetoothScoSupported())) {
                userStatus.setViewMode(0);
                if (hs.isBluetoothHeadsetOn()) {
                    userStatus.setViewMode(0);
                } else if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                    userStatus.setViewMode(2);
                } else {
                    userStatus.setViewMode(1);
                }
            } else {
                userStatus.setViewMode(0);
                // Otherwise usable SCO audio, or a Bluetooth headset in no-SCO mode or with SCO
                // starting, gives 3 and asks for Bluetooth foreground; else wired gives 2 and none
                // gives 1.
                if (hs.isBluetoothScoAudioOn() && VoiceEngineCompat.isBluetoothScoSupported()) {
                    userStatus.setViewMode(3);
                    requestBluetoothForeground();
                } else if (hs.isBluetoothHeadsetOn() && (BluetoothScoManager.getInstance().isNoScoSupport() || BluetoothScoManager.getInstance().isScoStarting())) {
                    userStatus.setViewMode(3);
                    requestBluetoothForeground();
                } else {
                    if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        userStatus.setViewMode(2);
                    } else {
                        userStatus.setViewMode(1);
                    }
                }
            }
        }

        // Example: previous 1, loudspeaker off, wired headset plugged in, no Bluetooth gives 2, so
        // MY_AUDIO_SOURCE_TYPE_CHANGED is sent with 2. An unchanged value sends nothing.
        if (previousAudioSourceType != userStatus.getViewMode()) {
            ConfStateManager confStateManager = ConfStateManager.getInstance();
            confStateManager.getMsgCallback().onConfNativeMsg(
                    new ConfMessage(
                            new ConfMessageHeader(
                                    confInstType,
                                    ZmConfNativeMsgType.MY_AUDIO_SOURCE_TYPE_CHANGED
                            ),
                            userStatus.getViewMode()
                    )
            );
        }

        // The SDK is told the current type on every call that passes the null check, even when it
        // did not change.
        SdkConfManager.getInstance().onAudioSourceTypeChanged(userStatus.getViewMode());
    }

    @Override
    public void onMuteChanged(int confInstType, boolean isPreferLoudspeaker) {
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (audioObj == null) {
            return;
        }

        // Stores preference 1 for true and 0 for false, then reruns the focus-loss routing so the
        // new preference takes effect at once.
        audioObj.setPreferedLoudSpeakerStatus(isPreferLoudspeaker ? 1 : 0);
        onAudioFocusLost(confInstType);
        MonitorLog.logPreferLoudSpeaker(isPreferLoudspeaker);
    }

    @Override
    public void onAudioFocusChanged(int confInstType, boolean gain) {
        LogHelper.info(TAG, "handleAudioFocus: audioType = " + AudioForegroundHelper.getAudioType(0) +
                ", btOn = " + HeadsetUtil.getInstance().isBluetoothHeadsetOn() + ", gain = " + gain);
        // The gain flag is kept in userPinned; onAudioFocusLost reads it while the audio state is
        // locked.
        ConfInstMgr.getInstance().getRoomStatus().setUserPinned(gain);
        // Only foreground type 0 for this instance is handled. The log line above reads type 0,
        // not this instance's type.
        if (!(AudioForegroundHelper.getAudioType(confInstType) == 0L)) {
            return;
        }

        if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
            AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
            if (audioObj == null) {
                return;
            }

            // With a Bluetooth headset in no-SCO mode, focus changes leave the session untouched.
            if (!BluetoothScoManager.getInstance().isNoScoSupport()) {

                ConfUserStatus userStatus = ConfInstMgr.getInstance().getRoomStatus();
                if (gain) {
                    BluetoothScoManager.getInstance().resetScoUnexpectedDisconnectTimes();
                    VoiceEngineCompat.blacklistBluetoothSco(false);
                    audioObj.startPlayout();
                    // locked is set by the loss branch below, so capture stopped on loss is
                    // restarted on the next gain.
                    if (userStatus.isLocked()) {
                        audioObj.startAudio();
                        userStatus.setLocked(false);
                    }
                    // If the system reports SCO off after regaining focus, the Bluetooth headset
                    // link is stopped.
                    if (VideoBoxApplication.getGlobalContext() != null && !((AudioManager) VideoBoxApplication.getGlobalContext().getSystemService(Context.AUDIO_SERVICE)).isBluetoothScoOn()) {
                        BluetoothScoManager.getInstance().stopBluetoothHeadset();
                    }

                    handler.postDelayed(confInstTypeRunnable, 1_000);
                } else {
                    // On loss, playout stops; unmuted type-0 capture also stops and the locked
                    // flag records this for the gain branch.
                    audioObj.stopPlayout();
                    CmmUser myself = ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
                    if (myself != null) {
                        ConfAppProtos.CmmAudioStatus status = myself.getAudioStatusObj();
                        if (status != null) {
                            if (status.getAudiotype() == 0 && !status.getIsMuted()) {
                                audioObj.stopAudio();
                                userStatus.setLocked(true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCallStarted(int confInstType) {
        LogHelper.info(TAG, "onPhoneCallOffHook");
        ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
        // The pinned flag is set before the meeting checks, so it marks an off-hook call even when
        // nothing else is done.
        confUserStatus.setPinned(true);
        if (ConfAppHelper.isInMeeting()) {
            if (isAudioSessionOn()) {
                AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
                if (audioObj != null) {
                    if (isAudioSessionOn()) {
                        CmmUser user = ConfUserHelper.getUser(confInstType);
                        if (user == null) {
                            return;
                        }
                        ConfAppProtos.CmmAudioStatus status = user.getAudioStatusObj();
                        if (status == null) {
                            return;
                        }
                        // Only unmuted type-0 capture is stopped; audioMuted records that
                        // onCallEnded should restart it.
                        if (status.getAudiotype() == 0 && !status.getIsMuted()) {
                            audioObj.stopAudio();
                            confUserStatus.setAudioMuted(true);
                            ToastUtils.showToastById(R.string.zm_msg_audio_stopped_by_call_offhook, Toast.LENGTH_LONG);
                        }
                        audioObj.setLoudSpeakerStatus(false);
                        audioObj.stopPlayout();
                        audioObj.unSelectMicrophone();
                        // videoStarted marks the session as suspended by the call; onCallEnded and
                        // the locked branches read it.
                        confUserStatus.setVideoStarted(true);
                    }

                    setAudioRouteMode(confInstType);
                }
            }
        }
    }

    @Override
    public void onAudioChangeRequested(@NonNull Context context, long foregroundType, int audioDevice) {
        final int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioObj == null) {
            return;
        }
        final int audioMode = org.webrtc.voiceengine.AudioModeController.getSavedMode();
        // Saved mode 0 counts as recording. A negative mode counts only while the audio state is
        // locked; for example mode -1 unlocked gives false and nothing is rerouted.
        boolean isRecordAudio = audioMode == 0 || (audioMode < 0 && isAudioStateLocked());

        boolean isTabletOrAutoLanding = ZmDeviceUtils.isFeatureTelephonySupported(context);

        HeadsetUtil hs = HeadsetUtil.getInstance();
        boolean hasHeadset = hs.isBluetoothHeadsetOn() || hs.isWiredHeadsetOn();

        if (isRecordAudio && (isTabletOrAutoLanding || hasHeadset) && (foregroundType == 0L
                || isAudioStateLocked())) {
            // Device 1 or 2, or device 3 with a Bluetooth headset on, sets preference 0. Any other
            // value, such as 3 without a Bluetooth headset, sets preference 1.
            if ((audioDevice == 3 && HeadsetUtil.getInstance().isBluetoothHeadsetOn()) || audioDevice == 2 || audioDevice == 1) {
                audioObj.setPreferedLoudSpeakerStatus(0);
            } else {
                audioObj.setPreferedLoudSpeakerStatus(1);
            }

            onVolumeChange(confInstType, audioDevice);
        }
        // The Bluetooth permission check runs after every request, whether or not routing changed.
        onRegisterContext(context);
    }

    @Override
    public void onUnregisterContext(@NonNull Context context) {
        final int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioObj == null) {
            return;
        }
        final int audioMode = org.webrtc.voiceengine.AudioModeController.getSavedMode();
        boolean isRecordAudio = audioMode == 0 || (audioMode < 0 && isAudioStateLocked());

        boolean isTabletOrAutoLanding = ZmDeviceUtils.isFeatureTelephonySupported(context);

        boolean hasHeadset = HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn();

        if (isRecordAudio && (isTabletOrAutoLanding || hasHeadset)
                && (isAudioStateLocked() || AudioForegroundHelper.getAudioType(confInstType) == 0L)) {
            // Loudspeaker on with SCO unusable gives preference 0; any other state gives
            // preference 1.
            if (audioObj.getLoudSpeakerStatus()
                    && (!HeadsetUtil.getInstance().isBluetoothScoAudioOn() || !VoiceEngineCompat.isBluetoothScoSupported())) {
                onMuteChanged(confInstType, false);
            } else {
                onMuteChanged(confInstType, true);
            }
        }
        onRegisterContext(context);
    }

    @Override
    public void onVolumeChange(int confInstType, int audioDevice) {

        final ConfUserStatus userStatus = ConfInstMgr.getInstance().getRoomStatus();
        // Stored before the null check; onAudioFocusLost reads this value to decide whether
        // Bluetooth is preferred.
        userStatus.setSelectedIndex(audioDevice);
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (audioObj == null) {
            return;
        }

        if (isAudioStateLocked()) {
            // While locked, a live session not yet suspended is suspended the way onCallStarted
            // does it; an already suspended one is left alone.
            if (isAudioSessionOn() && !userStatus.isVideoStarted()) {
                audioObj.setLoudSpeakerStatus(false);
                CmmUser myself = ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
                if (myself != null) {
                    ConfAppProtos.CmmAudioStatus status = myself.getAudioStatusObj();
                    if (status != null) {
                        if (status.getAudiotype() == 0 && !status.getIsMuted()) {
                            audioObj.stopAudio();
                            userStatus.setAudioMuted(true);
                        }
                    }
                }
                audioObj.stopPlayout();
                userStatus.setVideoStarted(true);
            }
        } else if (audioObj.getPreferedLoudSpeakerStatus() == 1) {
            BluetoothScoManager.getInstance().stopBluetoothHeadset();
            audioObj.setLoudSpeakerStatus(true);
        } else {
            // Device 3 with a Bluetooth headset starts the headset link and returns after
            // rerouting, skipping the loudspeaker logic below.
            if (audioDevice == 3 && HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                BluetoothScoManager.getInstance().startBluetoothHeadset();

                setAudioRouteMode(confInstType);
                return;
            }

            BluetoothScoManager.getInstance().stopBluetoothHeadset();
            // Device 2 also refreshes the Bluetooth headset state after the link is stopped.
            if (audioDevice == 2) {
                BluetoothScoManager.getInstance().refreshHeadsetState();
            }

            if (audioObj.getPreferedLoudSpeakerStatus() == 0) {
                audioObj.setLoudSpeakerStatus(false);
            } else {
                audioObj.setLoudSpeakerStatus(!(HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn()));
            }
        }

        setAudioRouteMode(confInstType);
    }

    @Override
    public void onAudioFocusLost(int confInstType) {
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        ConfUserStatus userStatus = ConfInstMgr.getInstance().getRoomStatus();
        if (audioObj != null) {
            if (isAudioStateLocked()) {
                // While locked, the session is suspended only if the last focus change was a gain
                // and it is not already suspended.
                if (userStatus.isUserPinned() && !userStatus.isVideoStarted()) {
                    audioObj.setLoudSpeakerStatus(false);
                    CmmUser myself = ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
                    if (myself != null) {
                        ConfAppProtos.CmmAudioStatus status = myself.getAudioStatusObj();
                        if (status != null) {
                            if (status.getAudiotype() == 0 && !status.getIsMuted()) {
                                audioObj.stopAudio();
                                userStatus.setAudioMuted(true);
                            }
                        }
                    }
                    audioObj.stopPlayout();
                    userStatus.setVideoStarted(true);
                }
            } else {
                if (audioObj.getPreferedLoudSpeakerStatus() == 1) {
                    BluetoothScoManager.getInstance().stopBluetoothHeadset();
                    audioObj.setLoudSpeakerStatus(true);
                } else {
                    //prefer to bluetooth
                    LogHelper.info(TAG, "isBluetoothHeadsetOn: " + HeadsetUtil.getInstance().isBluetoothHeadsetOn() + ", ismIsUseA2dpMode: " + BluetoothScoManager.getInstance().isNoScoSupport() + ", mPreferAudioType: " + userStatus.getSelectedIndex());
                    // Bluetooth is chosen when its headset is on, SCO is supported, the status
                    // flag is set, and the last chosen device is 3 or -1 or no wired headset is
                    // present.
                    if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                            && !BluetoothScoManager.getInstance().isNoScoSupport()
                            && (userStatus.getSelectedIndex() == 3
                            || userStatus.getSelectedIndex() == -1
                            || !HeadsetUtil.getInstance().isWiredHeadsetOn())
                            && ConfInstMgr.getInstance().getRoomStatus().isStatusFlag()) {

                        BluetoothScoManager.getInstance().startBluetoothHeadset();

                        setAudioRouteMode(confInstType);
                        return;
                    }

                    BluetoothScoManager.getInstance().stopBluetoothHeadset();

                    if (audioObj.getPreferedLoudSpeakerStatus() == 0) {
                        audioObj.setLoudSpeakerStatus(false);
                    } else {
                        // With preference -1 the loudspeaker turns on only when no headset is
                        // connected and a meeting is running.
                        audioObj.setLoudSpeakerStatus(!(HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn()) && ConfAppHelper.isInMeeting());
                    }
                }
            }
        }

        // Runs even when the instance has no audio session; setAudioRouteMode then returns at its
        // own null check.
        setAudioRouteMode(confInstType);
    }

    @Override
    public boolean onConfStatusUpdated(@NonNull ConfStatusData statusData) {
        // Only command 5 is handled; every other command returns false.
        if (statusData.getCmd() == 5) {
            AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(statusData.getConfInstType());
            if (audioObj == null) {
                return false;
            }

            Context context = VideoBoxApplication.getNonNullInstance();
            // The AudioManager field is fetched once and kept for later calls.
            if (audioManager == null) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }

            int mode = org.webrtc.voiceengine.AudioModeController.getSavedMode();
            // A negative saved mode ends handling with false, before any volume or headset update.
            if (mode < 0) {
                return false;
            }

            if (audioManager == null) {
                return false;
            }

            // The saved mode is passed as the stream type to getStreamVolume and again as the mode
            // argument.
            updateVolumeState(statusData.getConfInstType(), false, audioManager.getStreamVolume(mode), mode);
            // The Bluetooth flag goes first here, the same order used in onHeadsetStatusChanged.
            BluetoothScoManager.getInstance().onHeadsetStatusChanged(HeadsetUtil.getInstance().isBluetoothHeadsetOn(), HeadsetUtil.getInstance().isWiredHeadsetOn());
            audioObj.notifyChipAECEnabled(VoiceEngineCompat.isChipAECSupported(context));
            audioObj.notifyIsTablet(VoiceEngineCompat.isTablet(context));
            // AEC detect mode is set only when VoiceEngineCompat asks for it; chip AEC and tablet
            // flags are sent every time.
            if (VoiceEngineCompat.shouldStartAECDetectMode()) {
                audioObj.setAECDetectMode();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBluetoothScoAudioStatus(boolean scoSpeak) {
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        // When SCO audio stops, focus-loss routing runs first, so setAudioRouteMode runs twice on
        // this path.
        if (!scoSpeak) {
            onAudioFocusLost(confInstType);
        }
        setAudioRouteMode(confInstType);
        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (audioObj == null) {
            return;
        }
        // BluetoothScoManager hears of the change only when the current instance has an audio
        // session.
        BluetoothScoManager.getInstance().onBluetoothScoAudioStatusChanged(scoSpeak, isAudioStateLocked());
    }

    @Override
    public void onHeadsetStatusChanged(boolean hasWiredHeadset, boolean hasBluetoohHeadset) {
        // While locked or outside a meeting, headset changes are ignored entirely.
        if (isAudioStateLocked() || !ConfAppHelper.isInMeeting()) {
            return;
        }

        AudioSessionMgr audioObj = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioObj == null) {
            return;
        }

        if (hasWiredHeadset || hasBluetoohHeadset) {
            // Connecting any headset clears the loudspeaker preference to -1, so routing follows
            // the headset; disconnecting keeps the earlier preference.
            audioObj.setPreferedLoudSpeakerStatus(-1);
        }

        onAudioFocusLost(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        BluetoothScoManager.getInstance().onHeadsetStatusChanged(hasBluetoohHeadset, hasWiredHeadset);
    }

    public void unInitialize() {
        LogHelper.info(TAG, "ZmAudioStatusMgr unInitialize");
        unregisterPhoneStateListener();
        HeadsetUtil.getInstance().removeListener(this);
        // Drops the singleton after removing the listeners; the next getInstance creates and
        // registers a fresh object.
        instance = null;
    }
}
