/*
 * Tracks and drives the local user's meeting audio for each conference instance. It connects,
 * mutes, pauses, resumes and disconnects VoIP or phone audio through the per-instance
 * AudioSessionMgr, and it reacts to user-status and conference events by posting UI commands
 * through ConfStateManager. Flags that several methods read and write live in the shared room
 * status from ConfInstMgr: the session-on flag, the locked and overlay flags used by pause and
 * resume, the off-hook flag, and the stored focus request. The one-shot pending flags and the
 * handler's queued work are reset by releaseConfResource. Subclasses supply the abstract
 * callbacks, and registerVolumeReceiver and registerPhoneStateListener each pair with an
 * unregister call.
 */
package com.belrozo.videobox.conference.module;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.conference.helper.AudioFocusRequest;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.MyAudioStatusEvent;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.status.ConfUserStatus;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.List;

import audioroute.helper.NewAudioRouteHelper;
import us.belrozo.mdm.MdmManager;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.biz_wrraper.utils.AudioPolicyUtils;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ActivityUtils2;
import us.zoom.libtools.utils.JsonResponseUtils;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.libtools.utils.ZmUiUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Abstract base for audio handling. The concrete class supplies focus, mute, call, speaker and
 * route callbacks, and the shared logic here calls them at the points where the audio state
 * changes.
 */
public abstract class BaseAudioStateMgr implements ConfResourceReleasable {
    private static final String TAG = "ZmBaseAudioStateMgr";
    /**
     * Returned by getCurrentAudioType when there is no user or no audio status for the current
     * instance. It is kept apart from the real audio types, which are 0 and above.
     */
    public static final long NO_AUDIO_TYPE = -1;
    /**
     * The FLAG constants are distinct powers of two, so any set of them can be combined with
     * bitwise OR into one int mask and tested with AND.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    /**
     * Filled lazily by onVolumeChanged, resetAudioMode and updateVolumeState when it is first
     * needed. getAudioManager does not fill it and looks the service up again on every call.
     */
    @Nullable
    protected AudioManager audioManager;
    /**
     * Last stream volume accepted by onVolumeChanged. A report with the same value is dropped, and
     * the debounced runnable reads this value when it fires.
     */
    private int lastVolume = -1;
    @Nullable
    private BroadcastReceiver volumeReceiver;
    /**
     * Holds the volume last passed to updateVolumeState. The debounced volume runnable compares it
     * with lastVolume to set the isSlidingDown argument.
     */
    private int newVolume = -1;
    /**
     * Created on the first accepted volume change and reused after that. The same instance is
     * removed and re-posted on each change, so only the latest change in a burst runs.
     */
    private Runnable volumeRunnable;
    @NonNull
    protected Handler handler = new Handler();
    @Nullable
    private PhoneStateListener phoneStateListener;
    /**
     * One-shot guard for the auto-connect focus request. It is cleared once focus is requested and
     * set again only by releaseConfResource.
     */
    protected boolean audioFocusPending = true;
    /**
     * One-shot guards for adding the record-audio (6) and bluetooth (8) foreground types. Each is
     * cleared before the add is attempted, so a permission miss is not retried until
     * releaseConfResource resets it.
     */
    protected boolean recordAudioForegroundPending = true;
    protected boolean bluetoothForegroundPending = true;
    protected int defaultAudioRouteMode = 2;
    // one toggle request is swallowed while set (see AudioConfPipModel.toggleAudioState)
    private boolean audioToggleBlocked = false;
    // an audio action waits for the user to come back from a breakout room
    private boolean pendingAudioAction = false;
    // the user muted (true) or unmuted (false) themselves
    private boolean mutedByUser = false;
    /**
     * Reads the current instance type when it runs, not when it is posted. releaseAudioFocus
     * removes any pending post of it.
     */
    @NonNull
    protected Runnable confInstTypeRunnable = new Runnable() {
        @Override
        public void run() {
            onConfInstTypeSwitched(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        }
    };

    public abstract void onAudioFocusChanged(int audioType, boolean gain);

    /**
     * Returns null when there is no global context. It does not touch the cached audioManager
     * field.
     */
    @Nullable
    public AudioManager getAudioManager() {
        Context con = VideoBoxApplication.getGlobalContext();
        return con == null ? null: (AudioManager)con.getSystemService(Context.AUDIO_SERVICE);
    }

    public abstract void onRinging();

    public abstract int getConfAudioType();

    /**
     * Runs at most once per pending cycle and skips audio type 2. It passes force=true, so focus
     * is requested even when isUserAudioConnected would still say no.
     */
    private void requestAudioFocusForAutoConnect(long audioType) {
        if (audioFocusPending && audioType != 2L) {
            LogHelper.info(TAG, "requestAudioFocus for autoConnectAudio, audioType = %d, AutoConnectAudioType = %d", audioType, AudioPolicyUtils.getAutoConnectAudio());
            audioFocusPending = false;
            requestAudioFocus(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), true);
        }
    }

    /**
     * Handles a change of my own audio type. It notifies the UI, may request focus for
     * auto-connect, and then branches on the new type. Nothing happens unless the user, the audio
     * status and the session manager all exist for this instance.
     */
    private void onUserAudioTypeChanged(int confInstType) {
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user != null) {
            ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
            if (audioStatus != null) {
                AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
                if (sessionMgr != null) {

                    // The UI command is posted before any audio work, so listeners see the type
                    // change even if the later steps do nothing.
                    ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                            new ConfMessageParams(confInstType, ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED), null));

                    long audioType = audioStatus.getAudiotype();
                    requestAudioFocusForAutoConnect(audioType);
                    // Type 1 (logged here as telephony): if both the room's audio-muted flag and
                    // the status say muted, audio is restarted and the flag cleared. After that,
                    // the PT side may be told to disable phone audio.
                    if (audioType == 1L) {
                        ConfUserStatus roomStatus = ConfInstMgr.getInstance().getRoomStatus();
                        LogHelper.info(TAG, "onUserAudioTypeChanged, my audio is switched to telephony. mIsAudioStoppedByCallOffHook=%b, isMuted=%b",
                                        roomStatus.isAudioMuted(),
                                audioStatus.getIsMuted());
                        if (roomStatus.isAudioMuted() && audioStatus.getIsMuted()) {
                            sessionMgr.startAudio();
                            roomStatus.setAudioMuted(false);
                        }
                        // The default true means a failed query still sends the disable broadcast.
                        // Only an explicit false answer suppresses it.
                        boolean enableDisablePhoneAudio = true;
                        try {
                            enableDisablePhoneAudio = PtIpcHelper.getInstance().isAllowDisablePhoneAudio();
                        } catch (Exception e) {
                            LogHelper.error(TAG, e, "isAllowDisablePhoneAudio");
                        }
                        if (enableDisablePhoneAudio) {
                            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_DISABLE_PHONE_AUDIO.ordinal(), null);
                        }
                    }
                    // Type 0 (the type isVoIPAudioActive checks): the PSTN and VoIP hooks, the
                    // record-audio foreground request and the instance switch run in that order.
                    // Any other type only releases the proximity wake lock.
                    if (audioType == 0L) {
                        onPstnConnected();
                        onVoipAudioReady();
                        requestRecordAudioForeground();
                        onConfInstTypeSwitched(confInstType);
                    } else {
                        UiUtils.stopProximityWakeLock();
                    }
                }
            }
        }
    }

    public void onVoipAudioReady() {
    }

    /**
     * Switches my audio to VoIP. It returns false when the manager, user or status is missing,
     * when the type is already 0, or when turning the session on fails. For type 1, the phone call
     * is hung up before the session is turned on.
     */
    public boolean connectVoIP(int confInstType) {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            LogHelper.error(TAG, "connectVoIP: get audioMgr failed");
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        long audioType = audioStatus.getAudiotype();
        if (0L != audioType ) {
            if (1L == audioType ) {
                IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
                if (confStatus != null) {
                    confStatus.hangUp();
                }
            }
            // On success in the green room, the default session is also brought up with its audio
            // stopped. The green-room result does not change the true returned here.
            boolean ret = setAudioSessionState(confInstType, true);
            LogHelper.error(TAG, "turnOnOffAudioSession==" + ret);
            if (ret) {
                connectDefaultVoipForGreenRoom();
                return true;
            }
        }
        return false;
    }

    public void onPstnConnected() {
    }

    public void onAudioPreempted() {
    }

    /**
     * Connected means getAudioConnectStatus() equals 2. A missing user counts as not connected.
     */
    private boolean isUserAudioConnected(int confInstType) {
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        return user.getAudioConnectStatus() == 2;
    }

    public abstract void onAudioFocusLost(int audioType);

    public abstract void onVolumeChange(int streamType, int gain);

    public abstract boolean isAudioSessionOpened();

    /**
     * True only when a session, user and status exist, the type is not 2 and the status is not
     * muted. For example, type 0 and not muted gives true, while type 2 gives false whatever the
     * mute state.
     */
    public boolean isAudioUnMuted(int confInstType) {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            LogHelper.error(TAG, "isAudioUnMuted: get audioMgr failed");
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null || audioStatus.getAudiotype() == 2L) {
            return false;
        }
        return !audioStatus.getIsMuted();
    }

    /**
     * Disconnects the current instance's audio according to my audio type: type 0 turns the
     * session off and type 1 hangs up the phone. Any other type only releases focus.
     */
    public void disconnectAudio() {
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().getMyself();
        if (user == null) {
            return;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null ) {
            return;
        }

        long audioType = audioStatus.getAudiotype();
        // Runs before the type branch, so in the green room the default session is turned off for
        // every audio type.
        disconnectDefaultAudioForGreenRoom();
        if (0L == audioType ) {
            setAudioSessionState(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), false);
        } else if (1L == audioType ) {
            // In this PSTN-only case, the compliant auto call is hung up and the method returns
            // before releaseAudioFocus, so focus is kept.
            if (MeetingUtils2.isPSTNJoinWithZoomClientOnly()) {
                LogHelper.error(TAG, "isPSTNJoinWithZoomClientOnly disconnectAudio");
                ConfInstMgr.getInstance().getDefaultConfInst().hangUpCompliantMeetingAutoCall();
                return;
            }
            IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
            if (confStatus != null) {
                confStatus.hangUp();
            }
        }
        releaseAudioFocus();
    }

    /**
     * Used when audio is taken away. It returns false only when there is no session or no myself
     * user, and otherwise always true once the steps have run.
     */
    public boolean disableConfAudio() {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (sessionMgr == null) {
            LogHelper.error(TAG, "disableConfAudio: get audioMgr failed");
            return false;
        }
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().getMyself();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        // A missing status is treated as type 2, so the microphone is not unselected and the
        // preemption command carries 2.
        long audioType = audioStatus != null ? audioStatus.getAudiotype() : 2L;
        if (audioType == 0L) {
            sessionMgr.unSelectMicrophone();
        }
        disconnectAudio();
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        // The UI command carries the audio type read before disconnectAudio, cast to int. For
        // example, VoIP gives Integer 0.
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                new ConfMessageParams(confInstType, ZmConfUICmdType.ACTION_PREEMPTION_AUDIO), Integer.valueOf((int) audioType)));
        onAudioPreempted();
        return true;
    }

    /**
     * Mutes myself through the conference instance command (60, 0). The mute is not sent when
     * canUnmuteMyself reports 256.
     */
    public void muteAudio() {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (sessionMgr == null) {
            LogHelper.error(TAG, "muteAudio: get audioMgr failed");
            return;
        }
        // On 256, every registered AicPlusDisclaimerViewModel is asked to show its disclaimer
        // dialog, and the method returns without muting.
        if (sessionMgr.canUnmuteMyself() == 256) {
            List<AicPlusDisclaimerViewModel> rst = ViewModelRegistry.getInstance().findViewModels(AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel viewModel : rst) {
                viewModel.showAicCustomizedDisclaimerDialogInAudioVideoCase(true);
            }
            return;
        }
        // playSelectedSpeaker(false) picks tone type 46. It plays only when VoIP is active and the
        // mute-change tone is enabled.
        playSelectedSpeaker(false);
        ZmConfMultiInstHelper.getInstance().getCurrentSetting().getConfInst().handleUserCmd(60, 0);
    }

    /**
     * Turns on the given instance's session only when the conf app is ready and the room status
     * says the session is on. The share-instance session is then synced through
     * updateAudioSessionForCall(true).
     */
    public void tryTurnOnAudioSession(int confInstType) {
        if (!ConfAppHelper.isConfAppReady()) {
            return;
        }
        if (!isAudioSessionOn()) {
            return;
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            LogHelper.error(TAG, "tryTurnOnAudioSession: get audioMgr failed");
            return;
        }

        sessionMgr.turnOnOffAudioSession(true);
        updateAudioSessionForCall(true);
    }

    /**
     * Pauses audio, for example around a phone call. Nothing happens when the room status reports
     * video started. When the session is on it may stop VoIP audio, turns off the loudspeaker,
     * stops playout and sets the locked flag that resumeAudio requires.
     */
    public void pauseAudio(int confInstType) {
        ConfUserStatus roomStatus = ConfInstMgr.getInstance().getRoomStatus();
        LogHelper.info(TAG, "pauseAudio, mIsAudioStoppedByCallOffHook=%b", roomStatus.isVideoStarted());
        if (roomStatus.isVideoStarted()) {
            return;
        }
        if (isAudioSessionOn()) {
            AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
            if (sessionMgr == null) {
                return;
            }
            CmmUser user = ConfUserHelper.getUser(confInstType);
            if (user == null) {
                return;
            }
            ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            // Audio is stopped only for unmuted VoIP. The overlay flag records this so that
            // resumeAudio can restart it.
            if (audioStatus.getAudiotype() == 0L && !audioStatus.getIsMuted()) {
                sessionMgr.stopAudio();
                roomStatus.setOverlayShown(true);
            }
            sessionMgr.setLoudSpeakerStatus(false);
            sessionMgr.stopPlayout();
            roomStatus.setLocked(true);
        }

        // Runs whenever the early return at the top is not taken, even when the session is off or
        // the user, status or manager is missing, since those returns sit inside the session-on
        // block. The instance type is passed as the mode argument.
        setAudioRouteMode(confInstType);
    }

    public boolean isAudioToggleBlocked() {
        return audioToggleBlocked;
    }

    public void setAudioToggleBlocked(boolean blocked) {
        audioToggleBlocked = blocked;
    }

    public boolean hasPendingAudioAction() {
        return pendingAudioAction;
    }

    public void clearPendingAudioAction() {
        pendingAudioAction = false;
    }

    public void setMutedByUser(boolean muted) {
        LogHelper.info(TAG, "setMutedByUser, muted=%b", muted);
        mutedByUser = muted;
    }

    /** Joins the meeting audio of the current instance with the default (VoIP) audio. */
    public void onJoinAudio() {
        // Uses use=true, so connectDefaultAudio actually tries VoIP. It still fails when VoIP is
        // unsupported, blocked by policy, or self telephony is on.
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        LogHelper.info(TAG, "onJoinAudio, confInstType=%d", confInstType);
        connectDefaultAudio(confInstType, true);
    }

    /**
     * Returns the raw audio type of my user in the current instance, or NO_AUDIO_TYPE (-1) when
     * the user or status is missing.
     */
    public long getCurrentAudioType() {
        CmmUser user = ConfUserHelper.getUser(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (user == null) {
            return NO_AUDIO_TYPE;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return NO_AUDIO_TYPE;
        }
        return audioStatus.getAudiotype();

    }

    public abstract boolean onConfStatusUpdated(@NonNull ConfStatusData status);

    /**
     * Applies the mute-change tone setting to the current instance's session. playSelectedSpeaker
     * checks this setting before playing anything.
     */
    public void updateMuteAudioToneEnabled(boolean enabled) {

        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (sessionMgr == null) {
            return;
        }
        LogHelper.info(TAG, "updateMuteAudioToneEnabled =  " + enabled);
        sessionMgr.setPlaySoundWhenMuteChangeEnabled(enabled);

    }

    /**
     * Mirrors media volume onto the call stream on some devices, then debounces changes on the
     * stream whose number matches the saved voice-engine mode and forwards them to the session
     * manager.
     */
    private void onVolumeChanged(int streamType, int value) {
        LogHelper.info(TAG, "onVolumeChanged: streamType=" + streamType + ", value=" + value);
        // Mirror the media volume onto the voice-call stream on Amazon devices without telephony
        if (streamType == AudioManager.STREAM_MUSIC && "Amazon".equals(Build.MANUFACTURER)
                && !ZmDeviceUtils.isFeatureTelephonySupported(VideoBoxApplication.getInstance())) {
            if (audioManager == null) {
                audioManager = (AudioManager) VideoBoxApplication.getNonNullInstance().getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager == null) {
                return;
            }
            // Scales by the ratio of the two stream maximums, with the cast truncating. For
            // example, music 5 of 15 gives 0.333, and with a call-stream maximum of 7 that is
            // 2.33, so the call volume is set to 2.
            float percentage = value / (float)audioManager.getStreamMaxVolume(streamType);
            int voice = (int)(percentage * audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, voice, 0);
        }

        // Only the stream matching the saved mode passes. After resetAudioMode stores 3, only
        // stream type 3 passes.
        if (org.webrtc.voiceengine.AudioModeController.getSavedMode() != streamType) {
            return;
        }
        if (value == lastVolume) {
            return;
        }
        lastVolume = value;
        if (volumeRunnable == null) {
            volumeRunnable = new Runnable() {
                @Override
                public void run() {
                    boolean isSlidingDown = (newVolume < lastVolume);
                    updateVolumeState(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType(), isSlidingDown, lastVolume, streamType);
                }
            };
        }
        // Removing before posting restarts the one-second wait on each change. For example,
        // changes at 0, 300 and 600 ms produce one update at about 1600 ms, using the last value.
        handler.removeCallbacks(volumeRunnable);
        handler.postDelayed(volumeRunnable, 1000);
    }

    /**
     * Connects audio on join according to the auto-connect policy: modes 0 and 1 use
     * connectDefaultAudio with use=false, mode 2 connects phone audio, and mode 3 depends on the
     * app state. Any other mode returns false.
     */
    public boolean tryAutoConnectAudio(@NonNull ZMActivity activity) {
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        LogHelper.info(TAG, "tryAutoConnectAudio type=%d", confInstType);
        int autoConnectAudio = AudioPolicyUtils.getAutoConnectAudio();
        if (autoConnectAudio == 0) {
            return connectDefaultAudio(confInstType, false);
        } else if (autoConnectAudio == 1) {
            return connectDefaultAudio(confInstType, false);
        } else if (autoConnectAudio == 2) {
            return MeetingUtils2.connectPhoneAudio(confInstType, activity);
        } else if (autoConnectAudio == 3) {
            int appstate = ActivityUtils2.getAppState(activity);
            if (appstate == 1) {
                return connectDefaultAudio(confInstType, true);
            } else if (appstate == 2) {
                return MeetingUtils2.connectPhoneAudio(confInstType, activity);
            }
        }
        return false;
    }

    /**
     * Only onConfInstStarted, which is empty in the base, acts on the change. The other instance
     * type is not used.
     */
    public void onConfInstChanged(int confInstType, int otherConfInstType) {
        ConfigOptionUtils.isLegacyListUI();
        onConfInstStarted(confInstType);
    }

    public void onConfInstStarted(int confInstType) {
    }

    public abstract void onConfLeft();

    public abstract boolean isSelfMuted();

    public abstract void onAudioChangeRequested(@NonNull Context context, long audioType, int confInstType);

    public abstract void onMuteChanged(int instType, boolean muted);

    public abstract void onHoldStateChanged(boolean hold);

    public abstract void onSpeakerChanged(boolean on);

    public abstract void onRegisterContext(@NonNull Context context);

    public abstract void onUnregisterContext(@NonNull Context context);

    /**
     * Moves microphone selection from leaveType to joinType. The leaving session's microphone is
     * unselected, then the joining one is unselected and selected again with the default device.
     * Either side is skipped when it has no session.
     */
    private void switchAudioSession(int joinType, int leaveType) {
        AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(leaveType);
        if(audioSessionMgr != null) {
            LogHelper.info(TAG, "leave confInstType = " + leaveType);
            audioSessionMgr.unSelectMicrophone();
        }
        audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(joinType);
        if(audioSessionMgr != null) {
            LogHelper.info(TAG, "join, confInstType = " + joinType);
            audioSessionMgr.unSelectMicrophone();
            audioSessionMgr.selectDefaultMicrophone();
        }
    }

    /**
     * Tries VoIP only when use is true, the default instance supports VoIP, policy does not
     * disable it, meeting info exists and self telephony is off. When use is false nothing is
     * tried and the result is false.
     */
    public boolean connectDefaultAudio(int confInstType, boolean use) {
        if ((!ZmAudioMultiInstHelper.getInstance().getDefault().notSupportVoIP()) && !MdmManager.isVoipDisabledByPolicy() && use) {
            MeetingInfoProtos.MeetingInfoProto meetingInfo = ZmAudioMultiInstHelper.getInstance().getDefault().getMeetingItem();
            if (meetingInfo != null && !meetingInfo.getIsSelfTelephonyOn()&& connectVoIP(confInstType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates car state through PT, drops the voice engine to MODE_NORMAL only when the second
     * connection-service path is unavailable, and then reverts the ringer mode if the spotlight
     * flag asks for it.
     */
    public void updateCarAudioState() {
        PtIpcHelper.getInstance().updateCarConnectState();
        if (!NewAudioRouteHelper.getInstance().canUseConnectionService2()) {
            // Resets the voice engine setting to MODE_NORMAL only when the second
            // connection-service path is unavailable.
            org.webrtc.voiceengine.AudioModeController.setAudioMode2(AudioManager.MODE_NORMAL);
        }
        revertRingerMode();
    }

    /** Invoked when the call starts */
    public abstract void onCallStarted(int confInstType);

    /** Invoked when the call ends */
    public abstract void onCallEnded();

    /**
     * Stops audio and playout, sets the system mode to MODE_NORMAL, stores 3 as the saved
     * voice-engine mode, and turns the loudspeaker on.
     */
    public void resetAudioMode() {
        try {
            AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
            if (sessionMgr != null) {
                sessionMgr.stopAudio();
                sessionMgr.stopPlayout();
            }
            // The return on a null manager leaves the whole method, so the loudspeaker step after
            // the try runs only after success or after a caught exception.
            if (audioManager == null) {
                audioManager = (AudioManager) VideoBoxApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager == null) {
                LogHelper.info(TAG, "Could not set audio mode - no audio manager");
                return;
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
            org.webrtc.voiceengine.AudioModeController.setSavedMode(3);
        } catch (Exception e) {
            LogHelper.info(TAG, "AudioManager - exception");
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (sessionMgr != null) {
            sessionMgr.setLoudSpeakerStatus(true);
        }
    }

    /**
     * Adds foreground type 6 once per pending cycle. addForegroundServiceType applies it only on
     * the newest OS level and with the record permission.
     */
    public void requestRecordAudioForeground() {
        if (this.recordAudioForegroundPending) {
            this.recordAudioForegroundPending = false;
            addForegroundServiceType(6);
        }
    }

    /**
     * Adds foreground type 8 once per pending cycle. It needs the bluetooth-connect permission to
     * take effect.
     */
    public void requestBluetoothForeground() {
        if (this.bluetoothForegroundPending) {
            this.bluetoothForegroundPending = false;
            addForegroundServiceType(8);
        }
    }
    /**
     * Does nothing below OS level U. Type 6 needs RECORD_AUDIO and type 8 needs BLUETOOTH_CONNECT.
     * Any other type is added without a permission check. For example, type 8 without permission
     * is skipped silently.
     */
    public void addForegroundServiceType(int foreType) {
        if(ZmOsUtils.isAtLeastU()) {
            if ((foreType != 6 ||
                    PermissionUtils.hasPermission(VideoBoxApplication.getNonNullInstance(),
                            Manifest.permission.RECORD_AUDIO))
                    && (foreType != 8 ||
                    PermissionUtils.hasPermission(VideoBoxApplication.getNonNullInstance(),
                            Manifest.permission.BLUETOOTH_CONNECT))) {
                LogHelper.info(TAG, "addAudioForegoundType(%d)", foreType);
                AudioForegroundHelper.addForegroundType(foreType);
            }
        }
    }

    /**
     * Uses the application context, the same one registerVolumeReceiver registers with. Clearing
     * the field makes a second call a no-op.
     */
    public void unregisterVolumeReceiver(@NonNull Context context) {
        if (volumeReceiver != null) {
            context.getApplicationContext().unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
    }

    /**
     * Keeps the share-instance (type 2) session in step with a call start or stop. It does nothing
     * when session sync is disabled or share-instance audio is unsupported.
     */
    public void updateAudioSessionForCall(boolean start) {
        if (ConfFeatureHelper.isAudioSessionSyncDisabled()) {
            return;
        }
        if (ConfHelper.isShareInstAudioSupported()) {
            AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(2);
            if (sessionMgr != null) {
                boolean isSharing = ShareComponent.INSTANCE.getCommonShareUtil().isSharing();
                // keep the session on while sharing
                boolean start2 = (start && (isSharing || AudioForegroundHelper.hasForegroundType()));
                sessionMgr.turnOnOffAudioSession(start2);
            }
        }
    }

    /**
     * Returns false on devices with telephony. Otherwise, when my type is 2 and self telephony is
     * off, it returns whether the meeting counts at least one pure call-in user.
     */
    public boolean hasPureCallinUsers(int confInstType, @NonNull Context context) {
        if (UiUtils.hasTelephony(context)) {
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        MeetingInfoProtos.MeetingInfoProto meetingInfo = ZmAudioMultiInstHelper.getInstance().getDefault().getMeetingItem();
        if (meetingInfo == null) {
            return false;
        }
        boolean isNeedEnableBluetoothSco = (audioStatus.getAudiotype() == 2L && !meetingInfo.getIsSelfTelephonyOn());
        if (isNeedEnableBluetoothSco) {
            IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
            // View-only telephony users are added only when there are no pure call-in users. For
            // example, 0 pure and 3 view-only gives 3, so the result is true.
            int count = confInst.getPureCallinUserCount();
            if (count == 0 && ConfHelper.isViewOnlyTelephonyIncluded()) {
                count += confInst.getViewOnlyTelephonyUserCount();
            }
            isNeedEnableBluetoothSco = (count > 0);
        }
        return isNeedEnableBluetoothSco;
    }

    /**
     * Turns the instance's session on or off and returns the session manager's result. The
     * share-session sync at the end runs on every path except a missing manager, whatever that
     * result is.
     */
    public boolean setAudioSessionState(int confInstType, boolean state) {
        LogHelper.info(TAG, "turnOnOffAudioSession type=" + confInstType + ", on=" + state);
        boolean res = false;
        boolean disablePstn = false;
        // Only turning on asks PT to disable phone audio. An exception leaves disablePstn false,
        // so the microphone is not reset.
        if (state) {
            try {
                disablePstn = PtIpcHelper.getInstance().disablePhoneAudio();
            } catch (Exception e) {
                LogHelper.error(TAG, e, "disablePhoneAudio");
            }
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            LogHelper.error(TAG, "turnOnOffAudioSession: get audioMgr failed");
            return false;
        }
        res = sessionMgr.turnOnOffAudioSession(state);
        // After turning on, the microphone is reselected only when phone audio was disabled.
        // Turning off always unselects it.
        if (state) {
            if (disablePstn) {
                resetMicrophone(confInstType);
            }
        } else {
            sessionMgr.unSelectMicrophone();
        }
        // A non-forced focus request runs only after a successful turn-on. It still returns early
        // unless the user's connect status is 2.
        if (res && state) {
            requestAudioFocus(confInstType, false);
        }

        updateAudioSessionForCall(state);
        return res;
    }

    /**
     * Switches offline speaker-diarization clustering on the instance-1 session. It needs the conf
     * app ready and my user and status present, and the result comes from the session manager.
     */
    public boolean setOfflineDiarization (boolean enable) {
        if (!ConfAppHelper.isConfAppReady()) {
            return false;
        }
        CmmUser user = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().getMyself();
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        audioStatus.getAudiotype();
        // Side effect: in the green room the default session is turned off before the setting is
        // applied.
        disconnectDefaultAudioForGreenRoom();
        int confInstType = 1;
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            LogHelper.error(TAG, "turnOnOffAudioSession: get audioMgr failed");
            return false;
        }
        LogHelper.info(TAG, "setSpeakerDiarizationOfflineClustering: called");
        return sessionMgr.setSpeakerDiarizationOfflineClustering(enable);
    }

    /**
     * Reselects the default microphone for the instance and returns false when any of the
     * prerequisites is missing.
     */
    public boolean resetMicrophone(int confInstType) {

        if (!ConfAppHelper.isConfAppReady()) {
            return false;
        }
        if (!isAudioSessionOn()) {
            return false;
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        // For non-VoIP types the microphone is reselected and true is returned whatever
        // selectDefaultMicrophone reports.
        if (audioStatus.getAudiotype() != 0L) {
            sessionMgr.unSelectMicrophone();
            sessionMgr.selectDefaultMicrophone();
            return true;
        }
        // For VoIP, unmuted audio is stopped around the reselection and started again afterwards,
        // so a muted user stays muted.
        boolean isMuted = audioStatus.getIsMuted();
        if (!isMuted) {
            sessionMgr.stopAudio();
        }
        sessionMgr.unSelectMicrophone();
        boolean ret = sessionMgr.selectDefaultMicrophone();
        // A failed selection returns before the restart, so an unmuted user's audio stays stopped.
        if (!ret) {
            return false;
        }
        if (!isMuted) {
            ret = sessionMgr.startAudio();
        }

        return ret;
    }

    /**
     * Handles user-status events before the UI sees them. It returns true for the audio-type and
     * mute events it handled, and false for everything else, including the view-only talk events
     * it still forwards.
     */
    public boolean onUserStatusChanged(int confInstType, int event, boolean bMySelf, int changedUserId, long status) {

        LogHelper.info(TAG, "onUserStatusChangedBeforeNotifyUI cmd=%d,instType=%d,isMySelf=%b,userAction=%d,userId=%d", event, confInstType, bMySelf, changedUserId, status);
        switch (event) {
            // Event 25: only my own change triggers the type handling and onConfInstStarted, but
            // true is returned for any user.
            case 25:
                if(bMySelf) {
                    onUserAudioTypeChanged(confInstType);
                    onConfInstStarted(confInstType);
                }
                return true;
            case 11:
            case 82:
            case 61:
            case 62:
                // The mute flag is taken from the current instance, not the event's confInstType.
                // The status event is posted for every user, not only for me.
                if (bMySelf) {
                    setAudioMuted(!isAudioUnMuted(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType()));
                }
                MyAudioStatusEvent eventObj = new MyAudioStatusEvent(confInstType, event, bMySelf, changedUserId, status);
                ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                        new ConfMessageParams(confInstType, ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED), eventObj));
                return true;
            // Events 32 and 33 post a view-only talk change for instance 1 when they concern me,
            // and still return false.
            case 33:
            case 32:
                if (bMySelf) {
                    ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                            new ConfMessageParams(1, ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED), Integer.valueOf(event)));
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The preference defaults to false, so the tone is off until it is stored as enabled.
     */
    public void checkAndUpdateAudioMuteTone() {
        boolean enabled = ZmdbPreferenceStore.getBoolean("MEETING_AUDIO_MUTE_TONE_ENABLED", false);
        LogHelper.info(TAG, "checkAndUpdateAudioMuteTone = " + enabled);
        updateMuteAudioToneEnabled(enabled);
    }

    /**
     * Outside the green room this returns false and does nothing. Inside it, it turns off the
     * default session and returns whether that worked.
     */
    public boolean disconnectDefaultAudioForGreenRoom() {
        if (!GRMgr.getInstance().isInGR()) {
            return false;
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getDefaultAudioObj();
        if (sessionMgr == null) {
            return false;
        }
        boolean success = sessionMgr.turnOnOffAudioSession(false);
        if (!success) {
            LogHelper.error(TAG, "disconnectDefaultAudioForGreenRoom, turnOnOffAudioSession(false) for default session failed");
            return false;
        }
        return true;
    }

    /**
     * In the green room this brings the default session up and then stops its audio, leaving the
     * session on with audio stopped. It returns false when either step fails.
     */
    public boolean connectDefaultVoipForGreenRoom() {
        if (!GRMgr.getInstance().isInGR()) {
            return false;
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getDefaultAudioObj();
        if (sessionMgr == null) {
            return false;
        }
        boolean success = sessionMgr.turnOnOffAudioSession(true);
        if (!success) {
            LogHelper.error(TAG, "connectDefaultVoIpForGreenZoom, turnOnOffAudioSession(true) for default session failed");
            return false;
        }
        success = sessionMgr.stopAudio();
        if (!success) {
            LogHelper.error(TAG, "connectDefaultVoIpForGreenZoom, stopAudio for default session failed");
            return false;
        }
        return true;
    }

    public abstract void onConfInstTypeSwitched(int confInstType);

    /**
     * Undoes pauseAudio, but only when the room status is both locked and session-on.
     */
    public void resumeAudio(int confInstType) {
        ConfUserStatus roomStatus = ConfInstMgr.getInstance().getRoomStatus();
        LogHelper.info(TAG, "resumeAudio, mIsAudioStoppedByCallOffHook=%b", roomStatus.isAudioMuted());
        if (roomStatus.isLocked() && roomStatus.isRecording()) {
            AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
            if (sessionMgr == null) {
                return;
            }
            CmmUser user = ConfUserHelper.getUser(confInstType);
            if (user == null) {
                return;
            }

            // Playout restarts before the status is read, so a missing status returns with playout
            // running and the locked flag still set.
            sessionMgr.startPlayout();
            ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            // Audio restarts only for VoIP when pauseAudio had set the overlay flag and the status
            // reads muted.
            if (audioStatus.getAudiotype() == 0L
                    && roomStatus.isOverlayShown() && audioStatus.getIsMuted()) {
                sessionMgr.startAudio();
            }
            roomStatus.setLocked(false);
            roomStatus.setOverlayShown(false);
            // The instance switch is re-run two seconds later. releaseConfResource cancels it if
            // it has not run yet.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onConfInstTypeSwitched(confInstType);
                }
            }, 2000);
        }
    }

    /**
     * Requests audio focus through the shared AudioFocusRequest kept in the room status. Without
     * force, it needs my audio connect status to be 2.
     */
    public void requestAudioFocus(int confInstType, boolean force) {
        if (!force && !isUserAudioConnected(confInstType)) {
            return;
        }
        ConfUserStatus roomStatus = ConfInstMgr.getInstance().getRoomStatus();
        AudioFocusRequest ar = roomStatus.getUser();
        // The first call creates the request with a listener bound to this confInstType. Later
        // calls reuse it even for another instance.
        if (ar == null) {
            ar = new AudioFocusRequest(new AudioListener(confInstType));
            roomStatus.setUser(ar);
            if (ar.requestFocus()) {
                onAudioFocusChanged(confInstType, true);
            }
        }
        // Runs on every call, so a request left with focusGranted false is tried again. On first
        // creation that means a second attempt right away.
        if (!ar.focusGranted && ar.requestFocus()) {
            onAudioFocusChanged(confInstType, true);
        }
    }

    public void updateStatusFlag(boolean enabled) {
        ConfInstMgr.getInstance().getRoomStatus().setStatusFlag(enabled);
    }

    /**
     * Only command 5 is handled. It sets the session-on (recording) flag, then calls onConfLeft
     * and the instance switch in that order, and returns true.
     */
    public boolean handleConfEvent(@NonNull ConfStatusData status) {
        int type = status.getCmd();
        switch (type) {
        case 5:
            ConfInstMgr.getInstance().getRoomStatus().setRecording(true);
            onConfLeft();
            onConfInstTypeSwitched(status.getConfInstType());
            return true;
        }
        return false;
    }

    /**
     * Registers one receiver on the application context for system volume broadcasts. A repeat
     * call while one exists does nothing.
     */
    public void registerVolumeReceiver(@NonNull Context context) {
        if (volumeReceiver == null) {
            volumeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, @Nullable Intent intent) {
                    // Missing extras arrive as -1. A type of -1 does not match any real saved
                    // mode, so that report is dropped.
                    if (intent!= null && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                        final int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                        final int newVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                        onVolumeChanged(streamType, newVolume);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            context.getApplicationContext().registerReceiver(volumeReceiver, filter);
        }
    }

    /**
     * Converts the raw stream volume to a 0–100 value for the session manager and records it in
     * newVolume. It returns without doing anything when the session or audio manager is missing.
     */
    public void updateVolumeState(int confInstType, boolean isSlidingDown, int newVolume, int streamType) {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        if (sessionMgr == null) {
            return;
        }
        this.newVolume = newVolume;
        if (audioManager == null) {
            audioManager = (AudioManager)VideoBoxApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        // Rounded percentage of the stream maximum. For example, 7 of 15 gives 46.67, which rounds
        // to 47.
        int volume = Math.round(newVolume * 100.0F / maxVolume);
        sessionMgr.notifyVolumeChanged(isSlidingDown, volume);
    }

    /**
     * Plays the mute-change tone: 45 when muting myself, 46 otherwise. It plays only with a
     * session present, VoIP audio active and the tone enabled.
     */
    public void playSelectedSpeaker(boolean muteSelf) {
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (sessionMgr == null) {
            return;
        }
        if (!isVoIPAudioActive()) {
            return;
        }

        if (!sessionMgr.isPlaySoundWhenMuteChangeEnabled()) {
            return;
        }
        LogHelper.info(TAG, " playSelectedSpk, muteSelf = " + muteSelf);
        int type = muteSelf ? 45 : 46;
        sessionMgr.playSelectedSpk(type);
    }

    public abstract boolean isPhoneCallActive();

    /**
     * False when the conf app, user, status or default context is missing. Otherwise true unless
     * the type is 2 with VoIP disabled, no headset and the speaker off.
     */
    public boolean needsAudioSetup() {
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        if (!ConfAppHelper.isConfAppReady()) {
            return false;
        }

        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        }

        return 2L != audioStatus.getAudiotype() || isVoIPEnabled2() || isHeadsetConnected() || isSpeakerEnabled();
    }

    /**
     * Reads the room status's host-assigned flag.
     */
    public boolean isPhoneAudioPaused() {
        return ConfInstMgr.getInstance().getRoomStatus().isHostAssigned();
    }

    /**
     * Reads the room status's recording flag. handleConfEvent sets it for command 5, and pause,
     * resume and session turn-on all check it.
     */
    public boolean isAudioSessionOn() {
        return ConfInstMgr.getInstance().getRoomStatus().isRecording();
    }

    public boolean isHeadsetConnected() {
        return MeetingCommonUtils.isHeadsetConnected();
    }

    /**
     * Reads the pinned flag. The phone-listener registration sets it to whether a call was
     * off-hook, or false when phone-state permission is missing on S and above.
     */
    public boolean isAudioStateLocked() {
        return ConfInstMgr.getInstance().getRoomStatus().isPinned();
    }

    public boolean isSpeakerEnabled() {
        return MeetingCommonUtils.isSpeakerEnabled();
    }

    /**
     * True only when VoIP is disabled, the speaker is off, no headset is connected and it is not
     * the PSTN-only case.
     */
    public boolean canSwitchAudioType() {
        return (!isVoIPEnabled2()
                && (!isSpeakerEnabled() && !isHeadsetConnected() && !MeetingUtils2.isPSTNJoinWithZoomClientOnly()));
    }

    public boolean isVoIPAudioActive() {
        int confInstType = ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType();
        // Returns false whenever the conference status manager reports the conference active.
        // Otherwise it checks for type 0.
        if (ConfStatusMgr.getInstance().isConfActive()) {
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();

        return audioStatus != null && audioStatus.getAudiotype() == 0L;
    }

    /** Language interpretation (interpreted audio channels) is enabled in the meeting. */
    public boolean isInterpretationEnabled() {
        com.belrozo.videobox.confapp.InterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        return mgr != null && mgr.isInterpretationEnabled();
    }

    /**
     * Reads the VoIP-off flag and the device-audio policy from the default meeting info.
     */
    public boolean isVoIPEnabled2() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingInfo = confContext.getMeetingItem();
            if (meetingInfo != null) {
                LogHelper.info("ZmBaseAudioStateMgrAudio", "isVoIPEnabled() meetingItem.getVoipOff()=="
                        + meetingInfo.getVoipOff() + " ZMPolicyUIHelper.isDisableDeviceAudio()=="
                        + MdmManager.isDisableDeviceAudio());
                return !meetingInfo.getVoipOff() && !MdmManager.isDisableDeviceAudio();
            }
        } else {
            LogHelper.info("ZmBaseAudioStateMgr", "isVoIPEnabled() confContext==null");
        }
        // Without a context or meeting info, VoIP counts as enabled.
        return true;
    }

    @Override
    public void releaseConfResource() {
        // Re-arms the three one-shot requests for the next meeting and drops every queued handler
        // task, including the volume debounce and the delayed resume switch.
        this.audioFocusPending = true;
        this.recordAudioForegroundPending = true;
        this.bluetoothForegroundPending = true;
        handler.removeCallbacksAndMessages(null);
    }
    /** The meeting's leave completed: pending audio work is dropped, as when the meeting's resources go. */
    public void onConfLeaveComplete() {
        releaseConfResource();
    }

    /**
     * Focus is abandoned only when the request exists and the user-pinned flag is set, and that
     * flag is then cleared. The queued instance-switch runnable is removed either way.
     */
    public void releaseAudioFocus() {
        AudioFocusRequest ar = ConfInstMgr.getInstance().getRoomStatus().getUser();
        if (ar != null && ConfInstMgr.getInstance().getRoomStatus().isUserPinned()) {
            ar.abandonFocus();
            ConfInstMgr.getInstance().getRoomStatus().setUserPinned(false);
        }
        handler.removeCallbacks(confInstTypeRunnable);
    }

    /**
     * Releases the room status. Call unregisterPhoneStateListener before this, since it needs the
     * listener reference that is dropped here.
     */
    public void clear() {
        ConfInstMgr.getInstance().getRoomStatus().release();
        phoneStateListener = null;
    }

    public abstract void setAudioMuted(boolean muted);

    public abstract int getAudioMode();

    public abstract void setAudioRouteMode(int mode);

    /**
     * Maps the four gain codes to onAudioFocusChanged(true) and the three loss codes to false for
     * the instance captured at creation. Other codes are only logged.
     */
    private class AudioListener implements AudioManager.OnAudioFocusChangeListener {
        int confInstType;
        AudioListener(int instType) {
            confInstType = instType;
        }
        @Override
        public void onAudioFocusChange(int focusChange) {
            LogHelper.info(TAG, "onAudioFocusChange: " + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    onAudioFocusChanged(confInstType, true);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    onAudioFocusChanged(confInstType, false);
                    break;
            }
        }
    }

    /**
     * Works only while the room's spotlight flag is set. It switches vibrate back to normal and
     * clears the flag. If the ringer is not on vibrate, the flag stays set.
     */
    private void revertRingerMode() {
        ConfUserStatus roomStatus = ConfInstMgr.getInstance().getRoomStatus();
        if (!roomStatus.isSpotlighted()) {
            return;
        }
        try {
            AudioManager audioMgr = getAudioManager();
            if (audioMgr != null && audioMgr.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                audioMgr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                LogHelper.info(TAG, "Revert ringer mode to: 2");
                roomStatus.setSpotlighted(false);
            }
        } catch (Exception e) {
            LogHelper.error(TAG, e.toString());
        }
    }

    /**
     * Listener used when the newer call-state path is not enabled: idle ends the call, ringing is
     * ignored, and off-hook starts the call only when no in-app call is active.
     */
    private void registerPhoneListener() {
        TelephonyManager telephonyManager = (TelephonyManager)VideoBoxApplication.getNonNullInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        // Without phone-state permission on S and above the call state is not read, so the pinned
        // flag starts false.
        if(ZmOsUtils.isAtLeastS() && !PermissionUtils.hasPermission(VideoBoxApplication.getNonNullInstance(), Manifest.permission.READ_PHONE_STATE)){
            ConfInstMgr.getInstance().getRoomStatus().setPinned(false);
        }else {
            ConfInstMgr.getInstance().getRoomStatus().setPinned(telephonyManager.getCallState()
                    == TelephonyManager.CALL_STATE_OFFHOOK);
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        onCallEnded();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!JsonResponseUtils.isAppCallActive(VideoBoxApplication.getGlobalContext())
                                ) {

                            onCallStarted(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
                        }
                        break;
                }
            }
            @Override
            public void onDataConnectionStateChanged(int state, int networkType) {

            }
        };
        // A failed listen is only logged, but the listener stays stored, so unregister still tries
        // to remove it.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
        } catch (Exception e) {
            LogHelper.error(TAG, e, null);
        }
    }

    /**
     * Variant for P and above with the new call state enabled: ringer mode is reverted on idle and
     * off-hook, ringing calls onRinging, and off-hook always starts the call.
     */
    private void registerPhoneStateListenerP() {
        TelephonyManager telephonyManager = (TelephonyManager)VideoBoxApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        if(ZmOsUtils.isAtLeastS() && !PermissionUtils.hasPermission(VideoBoxApplication.getNonNullInstance(), Manifest.permission.READ_PHONE_STATE)){
            ConfInstMgr.getInstance().getRoomStatus().setPinned(false);
        }else {
            ConfInstMgr.getInstance().getRoomStatus().setPinned(telephonyManager.getCallState()
                    == TelephonyManager.CALL_STATE_OFFHOOK);
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        revertRingerMode();
                        onCallEnded();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        onRinging();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        revertRingerMode();
                        onCallStarted(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
                        break;
                }
            }
            @Override
            public void onDataConnectionStateChanged(int state, int networkType) {

            }
        };
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
        } catch (Exception e) {
            LogHelper.error(TAG, e, null);
        }
    }

    /**
     * Chooses the P variant only when both the OS level and the feature switch allow it. Each call
     * replaces the stored listener.
     */
    public void registerPhoneStateListener() {
        if (ZmOsUtils.isAtLeastP() && ZmUiUtils.isNewCallStateEnabled()) {
            registerPhoneStateListenerP();
        } else {
            registerPhoneListener();
        }
    }

    /**
     * Stops call-state updates with LISTEN_NONE but keeps the reference. A failed listen is only
     * logged.
     */
    public void unregisterPhoneStateListener() {
        if (phoneStateListener == null) {
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager)VideoBoxApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } catch (Exception e) {
            LogHelper.error(TAG, e, null);
        }
    }


    /** Whether the meeting offers any audio: computer audio (VoIP) or telephone. */
    public boolean isAudioTypeSupported() {
        com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext confContext =
                com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        // With no context this returns true. Otherwise it is true when either VoIP or telephony is
        // supported.
        return confContext == null || !confContext.notSupportVoIP() || !confContext.notSupportTelephony();
    }

    /** The recording indicator of the audio status is shown; cleared once recording is no longer active. */
    private boolean recordingVisible = false;

    public void setRecordingVisible(boolean visible) {
        recordingVisible = visible;
    }

    public boolean isRecordingVisible() {
        return recordingVisible;
    }

    /**
     * Lets the audio manager take over a user action (1: raise hand) before it runs; true means
     * it was taken and the caller does not run it. The base manager takes none.
     */
    public boolean interceptAction(int action, @Nullable android.app.Activity activity) {
        return false;
    }

    /** Turns the loudspeaker of the current audio session on when it is off, and off when it is on. */
    public void switchSpeaker(@NonNull ZMActivity activity) {
        // Without a current session nothing happens. The new status is the opposite of the current
        // one, so two calls restore the original state.
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (sessionMgr == null) {
            return;
        }
        sessionMgr.setLoudSpeakerStatus(!sessionMgr.getLoudSpeakerStatus());
    }

    /** The waiting room's video started: its sound goes to the loudspeaker unless a wired headset is on. */
    public void onWaitingRoomVideoPlayed() {
        if (audioroute.device.HeadsetUtil.getInstance().isWiredHeadsetOn()) {
            return;
        }
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (sessionMgr != null && !sessionMgr.getLoudSpeakerStatus()) {
            sessionMgr.setLoudSpeakerStatus(true);
        }
    }

    /**
     * Raises this user's hand unless the audio manager takes the action (code 1) over; false only
     * when the raise request is refused.
     */
    public boolean requestRaiseHand(int action, @NonNull ZMActivity activity) {
        // When a subclass intercepts the action this returns true without raising the hand. The
        // base interceptAction never intercepts.
        if (interceptAction(action, activity)) {
            return true;
        }
        // A result code of 0 from the SDK counts as success. Any other code gives false.
        return us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper.getInstance().raiseMyHand() == 0;
    }

    /** In leadership mode my audio stays on in the instance (confInstType). */
    public boolean isLeadershipAudioEnabled(int confInstType) {
        // False when the instance has no session.
        com.belrozo.videobox.confapp.AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(confInstType);
        return audioMgr != null && audioMgr.isLeadershipAudioEnabled();
    }
}
