/*
 * Implements the SDK's in-meeting audio controls by delegating to native helper singletons and
 * conference managers; the class keeps no mutable state of its own. Most actions call a helper and
 * then read the last-error helper, turning that code into a MobileRTCSDKError. Several methods
 * first pass MeetingStateHelper.checkMeetingState, and those that touch the local user then read
 * its CmmAudioStatus. The audio type in that status selects the branch, with 0 handled as VoIP and
 * 1 as telephony. The loudspeaker methods act on conference instance 4 when GRMgr reports isInGR,
 * and on instance 1 otherwise.
 */
package us.zoom.internal.impl;

import audioroute.device.DeviceTextUtil;
import audioroute.device.HeadsetUtil;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.module.AudioConnectionMgr;
import com.belrozo.videobox.conference.module.AudioStatusMgr;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.Iterator;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKPhoneHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.MobileRTCRawDataError;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

public class InMeetingAudioControllerImpl implements InMeetingAudioController {
    private static final String LOG_TAG = "InMeetingAudioControllerImpl";
    @Override
    public boolean canEnableMuteOnEntry() {
        // Audio option id 2 is the same id used by enableMuteOnEntry, setMuteOnEntry and
        // isMuteOnEntryOn, so all four act on one option.
        return ZoomMeetingSDKAudioHelper.getInstance().canSetAudioOption(2);
    }

    @Override
    public boolean canSwitchAudioOutput() {
        // Each guard answers false rather than throwing, so setLoudSpeakerStatus, which calls this
        // method, simply gets a refusal.
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        } else if(!SDKConfUIEventHandler.getInstance().isConfConnected() || ConfStatusMgr.getInstance().isLeaveComplete()) {
            return false;
        } else {
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (myself == null) {
                return false;
            } else {
                ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                if (audioStatus == null) {
                    return false;
                } else {
                    long audioType = audioStatus.getAudiotype();
                    int audioMode = org.webrtc.voiceengine.AudioModeController.getSavedMode();
                    boolean canSwitchByMode;
                    // Operator precedence groups this as mode == 0, or a negative mode while the
                    // audio state is unlocked. A positive saved mode always blocks switching, and
                    // a locked state passes only when the mode is exactly 0.
                    if (audioMode == 0 || audioMode < 0 && !AudioStatusMgr.getInstance().isAudioStateLocked()) {
                        canSwitchByMode = true;
                    } else {
                        canSwitchByMode = false;
                    }

                    // The device test passes when the device supports telephony or a Bluetooth or
                    // wired headset is on; it fails only when all three are absent.
                    boolean telephonySupported = ZmDeviceUtils.isFeatureTelephonySupported(VideoBoxApplication.getInstance());
                    boolean headsetOn = false;
                    if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                        headsetOn = true;
                    } else if (HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        headsetOn = true;
                    }

                    // Example: saved mode -1, state unlocked, telephony supported and audio type 0
                    // gives true. The same case with type 1 gives false, because the state is
                    // unlocked. With mode 0 and a locked state, the result is true for any audio
                    // type.
                    return !canSwitchByMode || !telephonySupported && !headsetOn ? false : 0L == audioType || AudioStatusMgr.getInstance().isAudioStateLocked();
                }
            }
        }
    }

    @Override
    public boolean canUnmuteMyAudio() {
        return ZoomMeetingSDKAudioHelper.getInstance().canUnmuteMyAudio();
    }

    @Override
    public MobileRTCSDKError connectAudioWithVoIP() {
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else if(is3rdPartyTelephonyAudioOn()) {
            ((InMeetingServiceImpl) ZoomSDK.getInstance().getInMeetingService()).notifySelfTelephonyStatus();
            // The user's own telephony blocks VoIP. The in-meeting service is cast to
            // InMeetingServiceImpl to reach notifySelfTelephonyStatus, and then the request is
            // refused.
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else {
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (myself == null) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            } else {
                ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                if (audioStatus == null) {
                    return MobileRTCSDKError.SDKERR_WRONG_USAGE;
                } else {
                    long audioType = audioStatus.getAudiotype();
                    // Type 0 is already VoIP, so it falls to the else branch and returns an error
                    // instead of reconnecting. Every other type goes on to connect, and type 1
                    // first leaves telephony.
                    if (0L != audioType) {
                        if (1L == audioType) {
                            // Leave telephony audio before switching to VoIP
                            SDKCmmConfStatus confStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                            if (confStatus != null) {
                                confStatus.leaveTelephonyAudio();
                            }
                        }

                        // When VoIP cannot be connected, the call is skipped and an error is
                        // returned.
                        if (ZoomMeetingSDKAudioHelper.getInstance().canConnectVoIP()) {
                            // This connects on whatever instance type ConfInstMgr reports as
                            // current, unlike the loudspeaker methods, which choose 1 or 4
                            // themselves.
                            AudioStatusMgr.getInstance().connectVoIP(ConfInstMgr.getInstance().getCurrentConfInstType());
                        } else {
                            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
                        }

                        // The status is not returned by connectVoIP itself; it is read from the
                        // last-error helper afterwards, so it reflects whichever native call last
                        // recorded an error.
                        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
                        return SdkErrorHelper.toSdkError(errorCode);
                    } else {
                        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
                    }
                }
            }
        }
    }

    @Override
    public MobileRTCSDKError disconnectAudio() {
        // No meeting-state check runs here. Only the local user and its audio status guard the
        // call, and each missing one is logged and mapped to SDKERR_OTHER_ERROR.
        CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (myself == null) {
            LogHelper.error("InMeetingAudioControllerImpl", "disconnectAudio error for me is null");
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        } else {
            ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
            if (audioStatus == null) {
                LogHelper.error("InMeetingAudioControllerImpl", "disconnectAudio error for audioStatus is null");
                return MobileRTCSDKError.SDKERR_OTHER_ERROR;
            } else {
                long audioType = audioStatus.getAudiotype();
                int errorCode;
                // The VoIP disconnect reports through the last-error helper, while hangUp returns
                // its code directly. Either way errorCode holds the outcome of the branch taken,
                // and every non-zero type is hung up.
                if (0L == audioType) {
                    ZoomMeetingSDKAudioHelper.getInstance().disconnectVoIP();
                    errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
                } else {
                    errorCode = ZoomMeetingSDKPhoneHelper.getInstance().hangUp(true);
                }

                // The audio handler hears of the disconnect before the result is checked, so it
                // runs even when the disconnect failed.
                AudioConnectionMgr.getInstance().getAudioHandler().onAudioDisconnected();
                if (!SdkErrorHelper.isSuccess(errorCode)) {
                    LogHelper.error("InMeetingAudioControllerImpl", DeviceTextUtil.wrapText("disconnectAudio error: ", errorCode));
                }

                return SdkErrorHelper.toSdkError(errorCode);
            }
        }
    }

    @Override
    public MobileRTCSDKError enableMuteOnEntry(boolean enable, boolean promptToAttendees) {
        // Here promptToAttendees comes from the caller; setMuteOnEntry reads it from the
        // participant helper instead.
        ZoomMeetingSDKAudioHelper.getInstance().setAudioOption(2, enable, promptToAttendees);
        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCRawDataError enablePlayMeetingAudio(boolean enabled) {
        int errorCode = ZoomMeetingSDKAudioHelper.getInstance().enablePlayMeetingAudio(enabled);
        // The result is mapped through ErrorCodeMapping to a raw-data error rather than through
        // SdkErrorHelper, matching the MobileRTCRawDataError return type.
        return ErrorCodeMapping.mapRawDataError(errorCode);
    }

    @Override
    public boolean getLoudSpeakerStatus() {
        // The default instance type is 1, and it becomes 4 while GRMgr.isInGR is true.
        // setLoudSpeakerStatus picks the same way, so both read and write one audio session.
        // Unlike that setter, this method runs no meeting-state check first.
        byte confInstType = 1;
        if (GRMgr.getInstance().isInGR()) {
            confInstType = 4;
        }

        AudioSessionMgr audioSession = ConfInstMgr.getInstance().getConfInst(confInstType).getAudioObj();
        if (audioSession == null) {
            // A missing audio session reads as the loudspeaker being off.
            return false;
        } else {
            return audioSession.getLoudSpeakerStatus();
        }
    }

    @Override
    public int getSupportedMeetingAudioType() {
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            // Outside a valid meeting state, no audio type is reported as supported.
            return 0;
        } else {
            // Bit 1: VoIP, bit 2: telephony
            int supportedTypes = 0;
            // Types other than 0 and 1 are ignored. Repeated types are harmless because their bits
            // are OR-ed in.
            Iterator iterator = ZoomMeetingSDKAudioHelper.getInstance().getSupportedAudioTypes();

            while (iterator.hasNext()) {
                int audioType = ((Integer) iterator.next()).intValue();
                if (audioType == 0) {
                    supportedTypes |= 1;
                } else if (audioType == 1) {
                    boolean bShowToll = MeetingCommonUtils.isDialInEnabled();
                    // Telephony counts only if dial-in is enabled or dial-out is supported, and a
                    // null meeting service makes bCanCall false. Example: types 0 and 1, with
                    // dial-in off and dial-out supported, give 1 | 2 = 3. With both off, the
                    // result is 1.
                    boolean bCanCall = ZoomSDK.getInstance().getMeetingService() != null && ZoomSDK.getInstance().getMeetingService().getPhoneHelper().isDialOutSupported();
                    if (!bShowToll && !bCanCall) {
                        continue;
                    }
                    supportedTypes |= 2;
                }
            }

            return supportedTypes;
        }
    }

    @Override
    public boolean is3rdPartyTelephonyAudioOn() {
        MeetingInfoProtos.MeetingInfoProto info = ZoomMeetingSDKMeetingHelper.getInstance().getMeetingInfo();
        // The result is false when there is no meeting info or the proto lacks the field, so an
        // unset value never reads as on.
        return info != null && info.hasIsSelfTelephonyOn() ? info.getIsSelfTelephonyOn() : false;
    }

    @Override
    public boolean isAudioConnected() {
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            return false;
        } else {
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (myself == null) {
                return false;
            } else {
                ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                if (audioStatus == null) {
                    return false;
                } else {
                    long audioType = audioStatus.getAudiotype();
                    // Every audio type except 2 counts as connected, so type 0 and type 1 both
                    // return true.
                    return 2L != audioType;
                }
            }
        }
    }

    @Override
    public boolean isIncomingAudioStopped() {
        return ZoomMeetingSDKAudioHelper.getInstance().isIncomingAudioStopped();
    }

    @Override
    public boolean isMuteOnEntryEnabled() {
        return ZoomMeetingSDKAudioHelper.getInstance().isMuteOnEntryEnabled();
    }

    @Override
    public boolean isMuteOnEntryOn() {
        return ZoomMeetingSDKAudioHelper.getInstance().isAudioOptionOn(2);
    }

    @Override
    public boolean isMyAudioMuted() {
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            // Outside a valid meeting state this reports muted, yet a missing user or audio status
            // below reports not muted.
            return true;
        } else {
            CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
            if (myself == null) {
                return false;
            } else {
                ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
                if (audioStatus == null) {
                    return false;
                } else {
                    return audioStatus.getIsMuted();
                }
            }
        }
    }

    @Override
    public boolean isPlayMeetingAudioEnabled() {
        return ZoomMeetingSDKAudioHelper.getInstance().isPlayMeetingAudioEnabled();
    }

    @Override
    public MobileRTCSDKError muteAllAttendeeAudio(boolean mute) {
        ZoomMeetingSDKAudioHelper.getInstance().muteAllAttendees(mute);
        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCSDKError muteAttendeeAudio(boolean mute, long userId) {
        // mute chooses between muteAttendee and unmuteAttendee for the same userId. The outcome
        // comes from the last-error helper, not from either call.
        if(mute) {
            ZoomMeetingSDKAudioHelper.getInstance().muteAttendee(userId);
        } else {
            ZoomMeetingSDKAudioHelper.getInstance().unmuteAttendee(userId);
        }

        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCSDKError muteMyAudio(boolean mute) {
        if(mute) {
            // Unmuting is not gated by canUnmuteMyAudio here; any refusal shows up only through
            // the last-error code read below.
            ZoomMeetingSDKAudioHelper.getInstance().muteMyAudio();
        } else {
            ZoomMeetingSDKAudioHelper.getInstance().unmuteMyAudio();
        }

        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCSDKError setLoudSpeakerStatus(boolean enabled) {
        if(!MeetingStateHelper.checkMeetingState(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else {
            // The instance type is chosen exactly as in getLoudSpeakerStatus, so the preference
            // set here is the one that getter reads.
            byte confInstType = 1;
            if (GRMgr.getInstance().isInGR()) {
                confInstType = 4;
            }

            AudioSessionMgr audioSession = ConfInstMgr.getInstance().getConfInst(confInstType).getAudioObj();
            if (audioSession == null) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            } else if (!this.canSwitchAudioOutput()) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            } else if (!enabled && HeadsetUtil.getInstance().isBluetoothHeadsetActive() && VoiceEngineCompat.isBluetoothScoSupported()) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            } else {
                // Only the preference is stored here. onAudioFocusLost then applies it to the
                // same instance type, so the order of these two calls matters.
                audioSession.setPreferedLoudSpeakerStatus(enabled ? 1 : 0);
                AudioStatusMgr.getInstance().onAudioFocusLost(confInstType);
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
        }
    }

    @Override
    public MobileRTCSDKError setMuteOnEntry(boolean enable) {
        // The prompt flag comes from ZoomMeetingSDKParticipantHelper rather than from the caller;
        // otherwise this matches enableMuteOnEntry on option 2.
        ZoomMeetingSDKAudioHelper.getInstance().setAudioOption(2, enable, ZoomMeetingSDKParticipantHelper.getInstance().isPromptToAttendeesOn());
        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCSDKError stopIncomingAudio(boolean stop) {
        // The helper returns its code directly, so the last-error helper is not consulted.
        // Failures are logged before the code is mapped.
        int errorCode = ZoomMeetingSDKAudioHelper.getInstance().stopIncomingAudio(stop);
        if (!SdkErrorHelper.isSuccess(errorCode)) {
            LogHelper.error("InMeetingAudioControllerImpl", DeviceTextUtil.wrapText("stopIncomingAudio error: ", errorCode));
        }

        return SdkErrorHelper.toSdkError(errorCode);
    }

    @Override
    public MobileRTCSDKError unmuteAllAttendeeAudio() {
        // This uses a separate unmute call rather than muteAllAttendees(false). The result again
        // comes from the last-error helper after the call.
        ZoomMeetingSDKAudioHelper.getInstance().unmuteAllAttendees();
        int errorCode = ZoomMeetingSDKLastErrorHelper.getInstance().getLastError();
        return SdkErrorHelper.toSdkError(errorCode);
    }
}
