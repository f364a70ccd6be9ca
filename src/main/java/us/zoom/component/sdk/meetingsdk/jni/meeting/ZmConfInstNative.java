/*
 * Connects the MeetingControl interface to native conference code. Almost every public method
 * follows the same steps: check that the SDK is initialized, serialize the given ConfInstInfo to
 * bytes with ProtoUtils, pass those bytes and its other arguments unchanged to a private native
 * method, and return that method's result as is. When the SDK is not initialized, native code is
 * never reached and a fixed fallback is returned instead: false, 0, an empty string, null, -1 for
 * canUnmuteMyself, or a fresh ConfInstInfoImpl. The class holds no per-instance state besides a
 * log tag, so each call encodes its ConfInstInfo again and any instance behaves like any other.
 * getMeetingInfo runs the other way, decoding native bytes into a ConfInstInfo.
 * isAudioAvailableOnVideoPrivacyWhenJoinMeeting is the one method that parses a protobuf reply
 * itself.
 */
package us.zoom.component.sdk.meetingsdk.jni.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.InviteRoomDeviceInfo;

import java.util.ArrayList;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

public class ZmConfInstNative implements MeetingControl {
    /**
     * Log tag shared by exactly two places: the log line in the internal navigate-URL sender and
     * the parse-failure log in isAudioAvailableOnVideoPrivacyWhenJoinMeeting.
     */
    private static final String logTag = "ZmConfInstNative";

    /**
     * Turns the byte form of a ConfInstInfo back into an object and never returns null. Its only
     * caller is getMeetingInfo, which passes in the bytes from getCurrentConfInstInfoImpl.
     */
    @NonNull
    private ConfInstInfo decodeConfInstInfo(@NonNull byte[] data) {
        ConfInstInfo confInstInfo = ProtoUtils.instance.decodeConfInstInfo(data);
        // A null from ProtoUtils counts as an error. It is reported through ErrorReporter rather
        // than thrown, so getMeetingInfo still hands its caller a usable object.
        if (confInstInfo != null) {
            return confInstInfo;
        } else {
            ErrorReporter.logNullPointer("ZmConfInstInfo is null, please check logs");
            // This empty ConfInstInfoImpl has the same form getMeetingInfo returns when the SDK is
            // not initialized, so callers meet one kind of empty info in both failure paths.
            return new ConfInstInfoImpl();
        }
    }

    /**
     * The initialization check comes before encoding. An uninitialized SDK therefore costs no
     * serialization and never reaches native code. Cleanup has no return value, so a caller cannot
     * tell whether it actually ran.
     */
    @Override
    public void cleanup(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        cleanupConfImpl(encodeConfInstInfo(confInstInfo));
    }

    @Override
    @Nullable
    public String getMeetingTopic(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getMeetingTopicImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The agreed flag is forwarded whichever way it is set. Declining is therefore passed to
     * native code exactly like agreeing; nothing is filtered here.
     */
    @Override
    public void agreeNDIBroadcastDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeNDIBroadcastDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * Same pattern as the other disclaimer agreements: a void call that silently does nothing
     * before initialization and otherwise passes the caller's decision through.
     */
    @Override
    public void agreeJoinWebinarDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeJoinWebinarDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * False comes back both when the SDK is not initialized and when native code reports false. A
     * false result therefore does not say which of the two happened.
     */
    @Override
    public boolean userConfirmPresetAudioOnWaitingRoom(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmPresetAudioOnWaitingRoomImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * The agreed flag goes through unchanged. As a void method, it gives no sign of whether the
     * native side acted on it.
     */
    @Override
    public void userConfirmStartArchive(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        userConfirmStartArchiveImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * firstName and lastName may be null and are forwarded without checks or trimming.
     * rememberProfile is passed alongside, so null or empty names reach native code exactly as
     * given.
     */
    @Override
    public void onUserRegisterWebinar(@NonNull ConfInstInfo confInstInfo, @Nullable String firstName, @Nullable String lastName, boolean rememberProfile) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserRegisterWebinarImpl(encodeConfInstInfo(confInstInfo), firstName, lastName, rememberProfile);
    }

    /**
     * The joinMeeting choice and a possibly null userName are passed through together. No
     * validation of the name happens in this class.
     */
    @Override
    public void onUserConfirmToJoin(@NonNull ConfInstInfo confInstInfo, boolean joinMeeting, @Nullable String userName) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserConfirmToJoinImpl(encodeConfInstInfo(confInstInfo), joinMeeting, userName);
    }

    /**
     * paramsData is an opaque byte array handed over by reference. This class neither parses nor
     * copies it, and the signature allows null.
     */
    @Override
    public void setWifiParameterInfo(@NonNull ConfInstInfo confInstInfo, @Nullable byte[] paramsData) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setWifiParameterInfoImpl(encodeConfInstInfo(confInstInfo), paramsData);
    }

    /**
     * Counterpart of userConfirmPresetAudioOnWaitingRoom for the waiting-for-host state. Each
     * calls its own native method, and both fall back to false before initialization.
     */
    @Override
    public boolean userConfirmPresetAudioOnWaitingForHost(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmPresetAudioOnWaitingForHostImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * quality is forwarded as a raw int with no range check here, so any value, negative ones
     * included, reaches native code.
     */
    @Override
    public void setWifiSignalQuality(@NonNull ConfInstInfo confInstInfo, int quality) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setWifiSignalQualityImpl(encodeConfInstInfo(confInstInfo), quality);
    }

    /**
     * Read-only query: false before initialization, otherwise the native answer. An uninitialized
     * SDK therefore reads as DLP being disabled.
     */
    @Override
    public boolean isMyDlpEnabled(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isMyDlpEnabledImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Video counterpart of userConfirmPresetAudioOnWaitingRoom, with the same false fallback and a
     * direct pass-through of the confirmed flag.
     */
    @Override
    public boolean userConfirmPresetVideoOnWaitingRoom(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmPresetVideoOnWaitingRoomImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * zoomId may be null and is forwarded unchanged. Before initialization the answer is false, so
     * no user is reported as original or alternative host.
     */
    @Override
    public boolean isUserOriginalorAltHost(@NonNull ConfInstInfo confInstInfo, @Nullable String zoomId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isUserOriginalorAltHostImpl(encodeConfInstInfo(confInstInfo), zoomId);
    }

    /**
     * Paired with disallowUnmuteAudioPrivacy further down, which calls a separate native method.
     * Neither returns a result, so callers cannot confirm that the change took effect.
     */
    @Override
    public void allowUnmuteAudioPrivacy(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        allowUnmuteAudioPrivacyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The agreement flag is passed straight through, following the same shape as the other
     * disclaimer methods.
     */
    @Override
    public void agreeQueryDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeQueryDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * Falls back to 0, the same value as a real empty list. Before initialization the conference
     * therefore looks like it has no closed-caption messages.
     */
    @Override
    public int getClosedCaptionMessageCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getClosedCaptionMessageCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * targetJID may be null and is forwarded as is. The boolean result is the native call's own
     * return value, or false before initialization.
     */
    @Override
    public boolean notifyPTStartLogin(@NonNull ConfInstInfo confInstInfo, @Nullable String targetJID) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return notifyPTStartLoginImpl(encodeConfInstInfo(confInstInfo), targetJID);
    }

    /**
     * Write side of the topic pair read by getMeetingTopic. The topic, null included, is passed
     * unchanged, and the native success flag is returned.
     */
    @Override
    public boolean setMeetingTopic(@NonNull ConfInstInfo confInstInfo, @Nullable String topic) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setMeetingTopicImpl(encodeConfInstInfo(confInstInfo), topic);
    }

    /**
     * No arguments beyond the conference info. The boolean comes straight from native code, or is
     * false if the SDK is not ready.
     */
    @Override
    public boolean continueJoinAsGuest(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return continueJoinAsGuestImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Falls back to 0 before initialization. If native code also uses 0 as a status, callers
     * cannot tell the two apart from the value alone.
     */
    @Override
    public int getConfStatus(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getConfStatusImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The show flag is forwarded without change. A caller can read the effect back through
     * isShowClockEnable.
     */
    @Override
    public void setShowClockInMeeting(@NonNull ConfInstInfo confInstInfo, boolean show) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setShowClockInMeetingImpl(encodeConfInstInfo(confInstInfo), show);
    }

    /**
     * Check that pairs with deleteChatMessage. Both take the same possibly null msgId and both
     * answer false before initialization.
     */
    @Override
    public boolean chatMessageCanBeDelete(@NonNull ConfInstInfo confInstInfo, @Nullable String msgId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return chatMessageCanBeDeleteImpl(encodeConfInstInfo(confInstInfo), msgId);
    }

    /**
     * Returns the native result for the caller's confirmed flag. False covers both a native
     * refusal and an uninitialized SDK.
     */
    @Override
    public boolean userConfirmTosPrivacy(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmTosPrivacyImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * Privilege query with a false fallback: before initialization the privilege reads as absent.
     */
    @Override
    public boolean checkCMRPrivilege(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return checkCMRPrivilegeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * hostKey is forwarded directly and is never logged in this class. Its validity is decided
     * entirely by the native call.
     */
    @Override
    public boolean verifyHostKey(@NonNull ConfInstInfo confInstInfo, @Nullable String hostKey) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return verifyHostKeyImpl(encodeConfInstInfo(confInstInfo), hostKey);
    }

    /**
     * Video counterpart of userConfirmPresetAudioOnWaitingForHost. It follows the same
     * pass-through and false-fallback rules.
     */
    @Override
    public boolean userConfirmPresetVideoOnWaitingForHost(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmPresetVideoOnWaitingForHostImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * isAllow is passed through unchanged, so a denial also goes to native code. The method
     * returns the native outcome, not the decision.
     */
    @Override
    public boolean approveStartLiveTranscript(@NonNull ConfInstInfo confInstInfo, boolean isAllow) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return approveStartLiveTranscriptImpl(encodeConfInstInfo(confInstInfo), isAllow);
    }

    /**
     * Void disclaimer agreement. Before initialization the agreement is dropped without any
     * signal.
     */
    @Override
    public void agreeLiveStreamDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeLiveStreamDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * Forwards the caller's isAllow choice on a webinar role change. Nothing is returned, so
     * success is not observable here.
     */
    @Override
    public void confirmChangeWebinarRole(@NonNull ConfInstInfo confInstInfo, boolean isAllow) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        confirmChangeWebinarRoleImpl(encodeConfInstInfo(confInstInfo), isAllow);
    }

    /**
     * Check paired with startDebrief. Both fall back to false, so before initialization a debrief
     * can neither be started nor reported as startable.
     */
    @Override
    public boolean canStartDebriefSession(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return canStartDebriefSessionImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The flag is forwarded with no interpretation in this class. The 0 fallback matches a
     * conference with no such users.
     */
    @Override
    public int getClientWithoutOnHoldUserCount(@NonNull ConfInstInfo confInstInfo, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getClientWithoutOnHoldUserCountImpl(encodeConfInstInfo(confInstInfo), flag);
    }

    /**
     * The flag goes through as given. The boolean is the native result, or false when the SDK is
     * not initialized.
     */
    @Override
    public boolean sendStartLiveTranscriptRequest(@NonNull ConfInstInfo confInstInfo, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendStartLiveTranscriptRequestImpl(encodeConfInstInfo(confInstInfo), flag);
    }

    /**
     * The only method whose fallback is -1 instead of 0 or false. Callers can therefore tell the
     * uninitialized case apart from any native result that uses 0; keep it distinct if this is
     * changed.
     */
    @Override
    public int canUnmuteMyself(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return -1;
        }

        return canUnmuteMyselfImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Counterpart of joinCompliantMeetingAutoCall. Both take only the conference info and return
     * the native success flag.
     */
    @Override
    public boolean hangUpCompliantMeetingAutoCall(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return hangUpCompliantMeetingAutoCallImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Separate from leaveCompanionMode and leaveCompanionModeWithVideoOff, each of which calls its
     * own native method with different arguments.
     */
    @Override
    public boolean leaveImprovedCompanionMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return leaveImprovedCompanionModeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Capability query. It is false before initialization and so reads as unsupported.
     */
    @Override
    public boolean isMMRSupportMeetingFocusMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isMMRSupportMeetingFocusModeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Both integers come from the caller and are forwarded unchanged. Nothing is read from the
     * platform's network APIs in this class.
     */
    @Override
    public void setAndroidNetworkType(@NonNull ConfInstInfo confInstInfo, int networkType, int networkSubtype) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setAndroidNetworkTypeImpl(encodeConfInstInfo(confInstInfo), networkType, networkSubtype);
    }

    /**
     * The password is forwarded in plain form with the name and rememberPwd flag. This class does
     * not log it or keep it.
     */
    @Override
    public void onUserInputPassword(@NonNull ConfInstInfo confInstInfo, @Nullable String userName, @Nullable String pwd, boolean rememberPwd) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserInputPasswordImpl(encodeConfInstInfo(confInstInfo), userName, pwd, rememberPwd);
    }

    /**
     * Starts a download sized by width and height. The same dimensions are then used with
     * getZESessionImageData to read the result.
     */
    @Override
    public boolean downloadZESessionImage(@NonNull ConfInstInfo confInstInfo, int width, int height) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return downloadZESessionImageImpl(encodeConfInstInfo(confInstInfo), width, height);
    }

    /**
     * Takes a byte payload and returns the native byte reply unchanged. It returns null before
     * initialization, so callers must handle null whatever the native side does.
     */
    @Override
    @Nullable
    public byte[] updateBookMarkList(@NonNull ConfInstInfo confInstInfo, @NonNull byte[] data) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return updateBookMarkListImpl(encodeConfInstInfo(confInstInfo), data);
    }

    /**
     * userId is a long passed through as is. The boolean is the native result, or false before
     * initialization.
     */
    @Override
    public boolean requestUserIdpInfo(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return requestUserIdpInfoImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Single-message form of setMessagesAsReaded. msgId may be null, and the native success flag
     * is returned.
     */
    @Override
    public boolean setChatMessageAsReaded(@NonNull ConfInstInfo confInstInfo, @Nullable String msgId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setChatMessageAsReadedImpl(encodeConfInstInfo(confInstInfo), msgId);
    }

    /**
     * The long value is forwarded without interpretation or range check.
     */
    @Override
    public boolean suspendMeeting(@NonNull ConfInstInfo confInstInfo, long value) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return suspendMeetingImpl(encodeConfInstInfo(confInstInfo), value);
    }

    /**
     * Agreement flag forwarded; silently dropped before initialization.
     */
    @Override
    public void agreeSmartSummaryDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agree) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeSmartSummaryDisclaimerImpl(encodeConfInstInfo(confInstInfo), agree);
    }

    /**
     * Returns the native int array as is. It returns null both before initialization and whenever
     * native code returns null, so callers must null-check.
     */
    @Override
    @Nullable
    public int[] getUnreadChatMessageIndexes(@NonNull ConfInstInfo confInstInfo, boolean isSentMessages) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getUnreadChatMessageIndexesImpl(encodeConfInstInfo(confInstInfo), isSentMessages);
    }

    /**
     * Unlike most agree methods, takes no boolean. Calling it only passes the conference info.
     */
    @Override
    public void agreeArchivingDisclaimer(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeArchivingDisclaimerImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Counterpart of downgradeToAttendee. Both take a possibly null jid and return the native
     * success flag.
     */
    @Override
    public boolean promotePanelist(@NonNull ConfInstInfo confInstInfo, @Nullable String jid) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return promotePanelistImpl(encodeConfInstInfo(confInstInfo), jid);
    }

    /**
     * Write side of the pair read by isPutOnHoldOnEntryOn. The separate lock state is read with
     * isPutOnHoldOnEntryLocked.
     */
    @Override
    public void setPutOnHoldOnEntry(@NonNull ConfInstInfo confInstInfo, boolean enable) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setPutOnHoldOnEntryImpl(encodeConfInstInfo(confInstInfo), enable);
    }

    /**
     * Forwards the caller's confirmation about a vanity URL. It is void, so the outcome is not
     * visible here.
     */
    @Override
    public void onUserConfirmUnreliableVanityURL(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserConfirmUnreliableVanityURLImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * videoLayoutId may be null. The boolean reports whether the native call accepted the request.
     */
    @Override
    public boolean downloadVideoLayout(@NonNull ConfInstInfo confInstInfo, @Nullable String videoLayoutId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return downloadVideoLayoutImpl(encodeConfInstInfo(confInstInfo), videoLayoutId);
    }

    /**
     * Returns without effect when the SDK is not initialized, so agreeLiveNotesDisclaimerImpl only
     * runs after initialization.
     */
    @Override
    public void agreeLiveNotesDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeLiveNotesDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * jid may be null and is forwarded unchanged. False before initialization.
     */
    @Override
    public boolean promoteAndPutIntoGR(@NonNull ConfInstInfo confInstInfo, @Nullable String jid) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return promoteAndPutIntoGRImpl(encodeConfInstInfo(confInstInfo), jid);
    }

    /**
     * Write side of isPlayChimeOn. The isOn flag goes through without change.
     */
    @Override
    public void setPlayChimeOnOff(@NonNull ConfInstInfo confInstInfo, boolean isOn) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setPlayChimeOnOffImpl(encodeConfInstInfo(confInstInfo), isOn);
    }

    /**
     * One of three separate login-to-join entry points, alongside loginToJoinMeeting and
     * loginToJoinMeetingForRealNameAuth, each with its own native method.
     */
    @Override
    public boolean loginToJoinMeetingForGuest(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return loginToJoinMeetingForGuestImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Agreement flag passed through; nothing returned.
     */
    @Override
    public void agreeStartRecordingDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agree) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeStartRecordingDisclaimerImpl(encodeConfInstInfo(confInstInfo), agree);
    }

    /**
     * The flag is forwarded untouched. This is one of several user-count variants, alongside the
     * filter-flag, flag-array and on-hold forms, and each calls a different native method.
     */
    @Override
    public int getClientUserCount(@NonNull ConfInstInfo confInstInfo, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getClientUserCountImpl(encodeConfInstInfo(confInstInfo), flag);
    }

    /**
     * Count query with a 0 fallback, so before initialization no view-only telephony users are
     * reported.
     */
    @Override
    public int getViewOnlyTelephonyUserCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getViewOnlyTelephonyUserCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query; before initialization upvoting reads as not allowed.
     */
    @Override
    public boolean isAllowAttendeeUpvoteQuestion(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowAttendeeUpvoteQuestionImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Total used with getChatMessageAtProtoData. It is 0 before initialization, so a loop bounded
     * by it would not run.
     */
    @Override
    public int getChatMessageCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getChatMessageCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of setPutOnHoldOnEntry. False before initialization.
     */
    @Override
    public boolean isPutOnHoldOnEntryOn(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isPutOnHoldOnEntryOnImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Agreement flag forwarded unchanged.
     */
    @Override
    public void agreeMeetingConnectorGuestJoinDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agree) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeMeetingConnectorGuestJoinDisclaimerImpl(encodeConfInstInfo(confInstInfo), agree);
    }

    /**
     * The only public method that takes no ConfInstInfo and instead produces one. It never returns
     * null.
     */
    @NonNull
    @Override
    public ConfInstInfo getMeetingInfo() {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return new ConfInstInfoImpl();
        }

        // The native call takes no input and reports the current conference on its own.
        // decodeConfInstInfo then turns those bytes into an object, substituting an empty
        // ConfInstInfoImpl if decoding yields null.
        byte[] confInstData = getCurrentConfInstInfoImpl();
        return decodeConfInstInfo(confInstData);
    }

    /**
     * Looks up by a possibly null jid and returns the native long as is, or 0 before
     * initialization.
     */
    @Override
    public long getUserByQAAttendeeJID(@NonNull ConfInstInfo confInstInfo, @Nullable String jid) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getUserByQAAttendeeJIDImpl(encodeConfInstInfo(confInstInfo), jid);
    }

    @Override
    public int getClientUserCountWithFilterFlags(@NonNull ConfInstInfo confInstInfo, @NonNull byte[] filterFlags) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getClientUserCountWithFilterFlagsImpl(encodeConfInstInfo(confInstInfo), filterFlags);
    }

    /**
     * The public name setLanguage maps to the native setLanguageIDImpl. languageId may be null and
     * is forwarded unchanged.
     */
    @Override
    public void setLanguage(@NonNull ConfInstInfo confInstInfo, @Nullable String languageId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setLanguageIDImpl(encodeConfInstInfo(confInstInfo), languageId);
    }

    /**
     * Agreement flag forwarded; silently dropped before initialization.
     */
    @Override
    public void agreeCaptionsDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeCaptionsDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * Request-style call: the boolean is the native acceptance, or false if the SDK is not ready.
     */
    @Override
    public boolean requestToDownloadWaitingRoomVideo(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return requestToDownloadWaitingRoomVideoImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query, false before initialization.
     */
    @Override
    public boolean isAllowAttendeeSubmitQuestion(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowAttendeeSubmitQuestionImpl(encodeConfInstInfo(confInstInfo));
    }

    @Override
    public boolean setProctoringModeContext(@NonNull ConfInstInfo confInstInfo, @NonNull byte[] paramsData) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setProctoringModeContextImpl(encodeConfInstInfo(confInstInfo), paramsData);
    }

    /**
     * No arguments besides the conference info. Returns the native success flag.
     */
    @Override
    public boolean authenticateMyIdp(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return authenticateMyIdpImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query with a false fallback: before initialization sharing reads as not disabled by an
     * external limit.
     */
    @Override
    public boolean isShareDisabledByExternalLimit(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isShareDisabledByExternalLimitImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The public name differs in spelling from the native method it calls. The native declaration
     * must keep its exact spelling to stay bound. It falls back to 0 before initialization.
     */
    @Override
    public int needPromotePotentialSecurityIssueDialog(@NonNull ConfInstInfo confInstInfo, @Nullable String value) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return needPromotePotentialSecuritylssueDialogImpl(encodeConfInstInfo(confInstInfo), value);
    }

    @Override
    public boolean requestLiveURL(@NonNull ConfInstInfo confInstInfo, @NonNull String value) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return requestLiveURLImpl(encodeConfInstInfo(confInstInfo), value);
    }

    /**
     * Toggles focus mode. isMeetingFocusModeOn, isFocusModeEnding and isMMRSupportMeetingFocusMode
     * are the related read-only queries.
     */
    @Override
    public boolean turnMeetingFocusModeOnOff(@NonNull ConfInstInfo confInstInfo, boolean on) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return turnMeetingFocusModeOnOffImpl(encodeConfInstInfo(confInstInfo), on);
    }

    /**
     * Counterpart of stopLiveStreamToZoomEventLobby. Each returns its own native success flag.
     */
    @Override
    public boolean startLiveStreamToZoomEventLobby(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return startLiveStreamToZoomEventLobbyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of turnMeetingFocusModeOnOff. False before initialization.
     */
    @Override
    public boolean isMeetingFocusModeOn(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isMeetingFocusModeOnImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Forwards a dialog-visibility flag to native code; void.
     */
    @Override
    public void setConnectAudioDialogShowStatus(@NonNull ConfInstInfo confInstInfo, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setConnectAudioDialogShowStatusImpl(encodeConfInstInfo(confInstInfo), flag);
    }

    /**
     * Lock state that sits next to isPutOnHoldOnEntryOn. Both fall back to false.
     */
    @Override
    public boolean isPutOnHoldOnEntryLocked(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isPutOnHoldOnEntryLockedImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Feature query; false before initialization.
     */
    @Override
    public boolean isCloudWhiteboardEnabled(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isCloudWhiteboardEnabledImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * selectedPath may be null and goes through unchanged.
     */
    @Override
    public void onUserConfirmOptionalVanityURLs(@NonNull ConfInstInfo confInstInfo, @Nullable String selectedPath) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserConfirmOptionalVanityURLsImpl(encodeConfInstInfo(confInstInfo), selectedPath);
    }

    /**
     * Action counterpart of chatMessageCanBeDelete. Returns whether native code carried out the
     * delete.
     */
    @Override
    public boolean deleteChatMessage(@NonNull ConfInstInfo confInstInfo, @Nullable String msgId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return deleteChatMessageImpl(encodeConfInstInfo(confInstInfo), msgId);
    }

    /**
     * Returns the native long index, or 0 before initialization.
     */
    @Override
    public long getRTMPActiverUniqueJoinIndex(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getRTMPActiverUniqueJoinIndexImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * reason may be null. The two flags are forwarded in order, firstFlag then secondFlag.
     */
    @Override
    public boolean notifyConfLeaveReason(@NonNull ConfInstInfo confInstInfo, @Nullable String reason, boolean firstFlag, boolean secondFlag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return notifyConfLeaveReasonImpl(encodeConfInstInfo(confInstInfo), reason, firstFlag, secondFlag);
    }

    /**
     * Forwards the caller's confirmation with no return value.
     */
    @Override
    public void userConfirmRecoverMeeting(@NonNull ConfInstInfo confInstInfo, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        userConfirmRecoverMeetingImpl(encodeConfInstInfo(confInstInfo), confirmed);
    }

    /**
     * The agreed flag is passed through. The boolean is the native outcome, or false before
     * initialization.
     */
    @Override
    public boolean confirmGDPR(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return confirmGDPRImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * Mode query with a false fallback.
     */
    @Override
    public boolean isImmerseModeOn(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isImmerseModeOnImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Both ints are forwarded without range checks. The sibling sendEmojiReaction* methods each
     * use their own native method.
     */
    @Override
    public boolean sendEmojiReactionInWebinar(@NonNull ConfInstInfo confInstInfo, int emoji, int emojiCountInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendEmojiReactionInWebinarImpl(encodeConfInstInfo(confInstInfo), emoji, emojiCountInfo);
    }

    /**
     * Reverse of promotePanelist. jid may be null.
     */
    @Override
    public boolean downgradeToAttendee(@NonNull ConfInstInfo confInstInfo, @Nullable String jid) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return downgradeToAttendeeImpl(encodeConfInstInfo(confInstInfo), jid);
    }

    /**
     * Void removal by numeric userId. expelAttendee is the jid-based form and returns a boolean.
     */
    @Override
    public void expelUser(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        expelUserImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Counterpart of rejectLocalLiveStreamPrivilege. Both pass the caller's raw byte payload
     * through unparsed.
     */
    @Override
    public void grantLocalLiveStreamPrivilege(@NonNull ConfInstInfo confInstInfo, @NonNull byte[] privilegeData) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        grantLocalLiveStreamPrivilegeImpl(encodeConfInstInfo(confInstInfo), privilegeData);
    }

    /**
     * handle is an opaque long forwarded to native code; the answer is false before
     * initialization.
     */
    @Override
    public boolean isCloudWhiteboardActiveSpotlighted(@NonNull ConfInstInfo confInstInfo, long handle) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isCloudWhiteboardActiveSpotlightedImpl(encodeConfInstInfo(confInstInfo), handle);
    }

    /**
     * shareSourceId is forwarded unchanged. isAttentionShareInSmallGroup is the sibling query with
     * the same argument.
     */
    @Override
    public boolean isGalleryShareInSmallGroup(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isGalleryShareInSmallGroupImpl(encodeConfInstInfo(confInstInfo), shareSourceId);
    }

    /**
     * Same argument and fallback as isGalleryShareInSmallGroup, but a separate native query.
     */
    @Override
    public boolean isAttentionShareInSmallGroup(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAttentionShareInSmallGroupImpl(encodeConfInstInfo(confInstInfo), shareSourceId);
    }

    @Override
    public void onUserConfirmWebinarScreenName(@NonNull ConfInstInfo confInstInfo, @NonNull String screenName, boolean confirmed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserConfirmWebinarScreenNameImpl(encodeConfInstInfo(confInstInfo), screenName, confirmed);
    }

    /**
     * Sends the country code and phone number as given. The returned code is later submitted
     * through onUserConfirmRealNameAuth.
     */
    @Override
    public boolean requestRealNameAuthSMS(@NonNull ConfInstInfo confInstInfo, @Nullable String countryCode, @Nullable String phoneNumber) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return requestRealNameAuthSMSImpl(encodeConfInstInfo(confInstInfo), countryCode, phoneNumber);
    }

    /**
     * Type and subtype ints are forwarded as is.
     */
    @Override
    public boolean sendEmojiReactionType(@NonNull ConfInstInfo confInstInfo, int emojiType, int emojiSubType) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendEmojiReactionTypeImpl(encodeConfInstInfo(confInstInfo), emojiType, emojiSubType);
    }

    /**
     * Returns the native byte reply without parsing it. Null before initialization.
     */
    @Override
    @Nullable
    public byte[] dlpCheckAndReport(@NonNull ConfInstInfo confInstInfo, @Nullable String action, @Nullable String key) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return dlpCheckAndReportImpl(encodeConfInstInfo(confInstInfo), action, key);
    }

    /**
     * cmd is an int command code forwarded without interpretation. handleUserCmd is the per-user
     * form.
     */
    @Override
    public boolean handleConfCmd(@NonNull ConfInstInfo confInstInfo, int cmd) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return handleConfCmdImpl(encodeConfInstInfo(confInstInfo), cmd);
    }

    /**
     * Counterpart of grantLocalLiveStreamPrivilege with the same raw-bytes argument.
     */
    @Override
    public void rejectLocalLiveStreamPrivilege(@NonNull ConfInstInfo confInstInfo, @NonNull byte[] localLiveStreamPrivilegeData) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        rejectLocalLiveStreamPrivilegeImpl(encodeConfInstInfo(confInstInfo), localLiveStreamPrivilegeData);
    }

    /**
     * Passes the isTest flag through; void.
     */
    @Override
    public void setEndTestIsTestMeeting(@NonNull ConfInstInfo confInstInfo, boolean isTest) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setEndTestIsTestMeetingImpl(encodeConfInstInfo(confInstInfo), isTest);
    }

    /**
     * Read side of downloadPresenterLayoutWallpaper for the same scene id. Returns the native
     * bytes, or null before initialization.
     */
    @Nullable
    @Override
    public byte[] getPresenterLayoutWallpaperById(@NonNull ConfInstInfo confInstInfo, @NonNull String sceneID) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getPresenterLayoutWallpaperByIdImpl(encodeConfInstInfo(confInstInfo), sceneID);
    }

    /**
     * Meeting counterpart of onUserRegisterWebinar, with the same nullable names and
     * rememberProfile flag.
     */
    @Override
    public void onUserRegisterMeeting(@NonNull ConfInstInfo confInstInfo, @Nullable String firstName, @Nullable String lastName, boolean rememberProfile) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserRegisterMeetingImpl(encodeConfInstInfo(confInstInfo), firstName, lastName, rememberProfile);
    }

    /**
     * Action paired with canStartDebriefSession.
     */
    @Override
    public boolean startDebrief(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return startDebriefImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Fetches one message as raw protobuf bytes by index. Unlike the audio-status method, it
     * leaves parsing to the caller.
     */
    @Nullable
    @Override
    public byte[] getChatMessageAtProtoData(@NonNull ConfInstInfo confInstInfo, int index) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getChatMessageAtProtoDataImpl(encodeConfInstInfo(confInstInfo), index);
    }

    /**
     * Returns the native long for userId, or 0 before initialization.
     */
    @Override
    public long getUserByIdBeFilteredByEnterNewBO(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getUserByIdBeFilteredByEnterNewBOImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Reverse of bindTelephoneUser. Takes one user id where binding takes two.
     */
    @Override
    public boolean unbindTelephoneUser(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return unbindTelephoneUserImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Agreement flag forwarded.
     */
    @Override
    public void agreeInternalMMRModeGuestJoinDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agree) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeInternalMMRModeGuestJoinDisclaimerImpl(encodeConfInstInfo(confInstInfo), agree);
    }

    /**
     * The four arrays are handed to native code to be filled. Before initialization they are left
     * exactly as the caller passed them, so callers should pre-fill defaults.
     */
    @Override
    public void getPTLoginInfo(@NonNull ConfInstInfo confInstInfo, @Nullable String[] outFirst, @Nullable String[] outSecond, @Nullable String[] outThird,
            @Nullable int[] outNumbers) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        getPTLoginInfoImpl(encodeConfInstInfo(confInstInfo), outFirst, outSecond, outThird, outNumbers);
    }

    /**
     * Returns the native String array; null before initialization.
     */
    @Override
    @Nullable
    public String[] getChatMessagesByUser(@NonNull ConfInstInfo confInstInfo, long userId, boolean isSentMessages) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getChatMessagesByUserImpl(encodeConfInstInfo(confInstInfo), userId, isSentMessages);
    }

    @Override
    public int getClientUserCountWithFlags(@NonNull ConfInstInfo confInstInfo, @Nullable byte[] flags) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getClientUserCountWithFlagsImpl(encodeConfInstInfo(confInstInfo), flags);
    }

    /**
     * jid-based removal that reports success, unlike the void expelUser.
     */
    @Override
    public boolean expelAttendee(@NonNull ConfInstInfo confInstInfo, @Nullable String jid) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return expelAttendeeImpl(encodeConfInstInfo(confInstInfo), jid);
    }

    /**
     * Permission check before setSessionBrandingAppearance. brandID may be null.
     */
    @Override
    public boolean canSetSessionBrandingAppearance(@NonNull ConfInstInfo confInstInfo, @Nullable String brandID) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return canSetSessionBrandingAppearanceImpl(encodeConfInstInfo(confInstInfo), brandID);
    }

    /**
     * Three flags are forwarded in the declared order: confirmed, amIPanelist, videoOn.
     */
    @Override
    public boolean setUserConfirmVideoPrivacy(@NonNull ConfInstInfo confInstInfo, boolean confirmed, boolean amIPanelist, boolean videoOn) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setUserConfirmVideoPrivacyImpl(encodeConfInstInfo(confInstInfo), confirmed, amIPanelist, videoOn);
    }

    /**
     * Returns the native long for userId, or 0 before initialization.
     */
    @Override
    public long getMasterUserById(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getMasterUserByIdImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Both jid and newName may be null and go through unchanged.
     */
    @Override
    public boolean changeAttendeeNamebyJID(@NonNull ConfInstInfo confInstInfo, @Nullable String jid, @Nullable String newName) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return changeAttendeeNamebyJIDImpl(encodeConfInstInfo(confInstInfo), jid, newName);
    }

    /**
     * Count for a single emojiType; 0 before initialization.
     */
    @Override
    public int getEmojiReactionCount(@NonNull ConfInstInfo confInstInfo, int emojiType) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getEmojiReactionCountImpl(encodeConfInstInfo(confInstInfo), emojiType);
    }

    /**
     * Four flags are forwarded in order: audioCall, disconnectAudio, videoCall, newDeviceRing.
     * Keep that order in sync with the native declaration.
     */
    @Override
    public boolean updateCallingOutAudioVideoState(@NonNull ConfInstInfo confInstInfo, boolean audioCall, boolean disconnectAudio, boolean videoCall, boolean newDeviceRing) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return updateCallingOutAudioVideoStateImpl(encodeConfInstInfo(confInstInfo), audioCall, disconnectAudio, videoCall, newDeviceRing);
    }

    /**
     * The three lists are passed by reference for native code to work with. Before initialization
     * they are untouched and the result is false.
     */
    @Override
    public boolean getUnencryptedUsers(@NonNull ConfInstInfo confInstInfo, @NonNull ArrayList<Long> firstIds, @NonNull ArrayList<Long> secondIds,
            @NonNull ArrayList<Long> thirdIds) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return getUnencryptedUsersImpl(encodeConfInstInfo(confInstInfo), firstIds, secondIds, thirdIds);
    }

    @Nullable
    @Override
    public String getE2EMeetingSecurityCode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getE2EMeetingSecurityCodeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns an int and also passes two arrays by reference to the native call. Before
     * initialization the arrays are untouched and 0 is returned.
     */
    @Override
    public int getAuthInfo(@NonNull ConfInstInfo confInstInfo, int type, @Nullable String name, int index, @Nullable String[] outFirst, @Nullable String[] outSecond) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getAuthInfoImpl(encodeConfInstInfo(confInstInfo), type, name, index, outFirst, outSecond);
    }

    @Override
    public boolean userConfirmRestartInstance(@NonNull ConfInstInfo confInstInfo, boolean restart, @NonNull String param) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return userConfirmRestartInstanceImpl(encodeConfInstInfo(confInstInfo), restart, param);
    }

    /**
     * handle is an opaque long; the answer is false before initialization.
     */
    @Override
    public boolean isZmDocActiveSpotlighted(@NonNull ConfInstInfo confInstInfo, long handle) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isZmDocActiveSpotlightedImpl(encodeConfInstInfo(confInstInfo), handle);
    }

    /**
     * The time bounds are passed as strings, not parsed here, so their format is set only by the
     * native side.
     */
    @Override
    public boolean mmrMonitorLog(@NonNull ConfInstInfo confInstInfo, @Nullable String startTime, @Nullable String endTime) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return mmrMonitorLogImpl(encodeConfInstInfo(confInstInfo), startTime, endTime);
    }

    /**
     * Variant of leaveCompanionMode with its own native method. Both flags are forwarded in order.
     */
    @Override
    public boolean leaveCompanionModeWithVideoOff(@NonNull ConfInstInfo confInstInfo, boolean firstFlag, boolean secondFlag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return leaveCompanionModeWithVideoOffImpl(encodeConfInstInfo(confInstInfo), firstFlag, secondFlag);
    }

    /**
     * Flags are forwarded in order: videoOn, audioPreviewOn, flag.
     */
    @Override
    public boolean setVideoOptions(@NonNull ConfInstInfo confInstInfo, boolean videoOn, boolean audioPreviewOn, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setVideoOptionsImpl(encodeConfInstInfo(confInstInfo), videoOn, audioPreviewOn, flag);
    }

    /**
     * Reads image data for the size requested by downloadZESessionImage. The fallback is an empty
     * string, not null.
     */
    @Override
    @Nullable
    public String getZESessionImageData(@NonNull ConfInstInfo confInstInfo, int width, int height) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getZESessionImageDataImpl(encodeConfInstInfo(confInstInfo), width, height);
    }

    @Override
    public boolean downloadPresenterLayoutWallpaper(@NonNull ConfInstInfo confInstInfo, @NonNull String sceneId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return downloadPresenterLayoutWallpaperImpl(encodeConfInstInfo(confInstInfo), sceneId);
    }

    /**
     * Empty string before initialization, even though a null result is allowed.
     */
    @Override
    @Nullable
    public String getBindPhoneUrlForRealNameAuth(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getBindPhoneUrlForRealNameAuthImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * The native method it calls is spelled differently from this public name. Keep the native
     * declaration as written so it stays bound.
     */
    @Override
    public boolean saveDontShowDisclaimerConfig(@NonNull ConfInstInfo confInstInfo, int type, boolean dontShow) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return saveDontShowDisClaimerConfigImpl(encodeConfInstInfo(confInstInfo), type, dontShow);
    }

    /**
     * The code obtained after requestRealNameAuthSMS is sent back here together with the phone
     * number and country.
     */
    @Override
    public void onUserConfirmRealNameAuth(@NonNull ConfInstInfo confInstInfo, @Nullable String phoneNumber, @Nullable String code, @Nullable String phoneCountry) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        onUserConfirmRealNameAuthImpl(encodeConfInstInfo(confInstInfo), phoneNumber, code, phoneCountry);
    }

    /**
     * volume is an int with no range check here. getRSGWVolume reads it back as a long.
     */
    @Override
    public boolean setRSGWVolume(@NonNull ConfInstInfo confInstInfo, int volume) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setRSGWVolumeImpl(encodeConfInstInfo(confInstInfo), volume);
    }

    /**
     * Agreement flag forwarded; void.
     */
    @Override
    public void agreeJoinMeetingDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeJoinMeetingDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed);
    }

    /**
     * emojiId may be null. skintoneIndex is forwarded with no bounds check.
     */
    @Override
    public boolean sendEmojiReaction(@NonNull ConfInstInfo confInstInfo, @Nullable String emojiId, int skintoneIndex) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendEmojiReactionImpl(encodeConfInstInfo(confInstInfo), emojiId, skintoneIndex);
    }

    @Override
    public boolean sendEmojiReactionUnicodeInWebinar(@NonNull ConfInstInfo confInstInfo, @NonNull String unifiedID, @NonNull String bitsID, int emojiCountInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendEmojiReactionUnicodeInWebinarImpl(encodeConfInstInfo(confInstInfo), unifiedID, bitsID, emojiCountInfo);
    }

    /**
     * ids and values are parallel arrays passed as given. Neither their lengths nor their nullness
     * is checked here.
     */
    @Override
    public boolean reportIssues(@NonNull ConfInstInfo confInstInfo, int type, @Nullable String title, @Nullable String description, @Nullable long[] ids,
            @Nullable String[] values) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return reportIssuesImpl(encodeConfInstInfo(confInstInfo), type, title, description, ids, values);
    }

    /**
     * Returns native bytes unparsed; null before initialization.
     */
    @Nullable
    @Override
    public byte[] getEmojiStatistics(@NonNull ConfInstInfo confInstInfo, int count, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getEmojiStatisticsImpl(encodeConfInstInfo(confInstInfo), count, flag);
    }

    /**
     * Unread-only form of getChatMessagesByUser, with the same arguments and null fallback.
     */
    @Override
    @Nullable
    public String[] getUnreadChatMessagesByUser(@NonNull ConfInstInfo confInstInfo, long userId, boolean isSentMessages) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getUnreadChatMessagesByUserImpl(encodeConfInstInfo(confInstInfo), userId, isSentMessages);
    }

    /**
     * Bulk form of setChatMessageAsReaded. It is void and needs a non-null array.
     */
    @Override
    public void setMessagesAsReaded(@NonNull ConfInstInfo confInstInfo, @NonNull String[] msgIds) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        setMessagesAsReadedImpl(encodeConfInstInfo(confInstInfo), msgIds);
    }

    /**
     * userId selects the recipient. content may be null. type is forwarded untouched.
     */
    @Override
    public boolean sendChatMessageTo(@NonNull ConfInstInfo confInstInfo, long userId, @Nullable String content, int type) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return sendChatMessageToImpl(encodeConfInstInfo(confInstInfo), userId, content, type);
    }

    /**
     * Returns the native long for msgId, or 0 before initialization.
     */
    @Override
    public long getChatMessageItemByID(@NonNull ConfInstInfo confInstInfo, @Nullable String msgId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getChatMessageItemByIDImpl(encodeConfInstInfo(confInstInfo), msgId);
    }

    /**
     * Closed-caption counterpart of getChatMessageAtProtoData, returning raw bytes by index.
     */
    @Nullable
    @Override
    public byte[] getCCMessageItemAtProtoData(@NonNull ConfInstInfo confInstInfo, int index) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getCCMessageItemAtProtoDataImpl(encodeConfInstInfo(confInstInfo), index);
    }

    /**
     * Per-user form of handleConfCmd: the command code plus the target userId.
     */
    @Override
    public boolean handleUserCmd(@NonNull ConfInstInfo confInstInfo, int cmd, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return handleUserCmdImpl(encodeConfInstInfo(confInstInfo), cmd, userId);
    }

    /**
     * Returns the native long for userId. 0 before initialization.
     */
    @Override
    public long getUserById(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getUserByIdImpl(encodeConfInstInfo(confInstInfo), userId);
    }

    /**
     * Note the argument order: newName comes before userId, unlike changeAttendeeNamebyJID.
     */
    @Override
    public boolean changeUserNameByID(@NonNull ConfInstInfo confInstInfo, @Nullable String newName, long userId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return changeUserNameByIDImpl(encodeConfInstInfo(confInstInfo), newName, userId);
    }

    /**
     * deviceInfo is passed to native code as an object, not encoded to bytes like the conference
     * info.
     */
    @Override
    public boolean inviteRoomSystemByCallout(@NonNull ConfInstInfo confInstInfo, @Nullable InviteRoomDeviceInfo deviceInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return inviteRoomSystemByCalloutImpl(encodeConfInstInfo(confInstInfo), deviceInfo);
    }

    /**
     * Binds two users by id, forwarded in the given order. unbindTelephoneUser undoes the binding
     * by a single id.
     */
    @Override
    public boolean bindTelephoneUser(@NonNull ConfInstInfo confInstInfo, long firstUserId, long secondUserId) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return bindTelephoneUserImpl(encodeConfInstInfo(confInstInfo), firstUserId, secondUserId);
    }

    /**
     * data may be null and is passed through unparsed.
     */
    @Override
    public boolean trackingMeetingInteract(@NonNull ConfInstInfo confInstInfo, @Nullable byte[] data) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return trackingMeetingInteractImpl(encodeConfInstInfo(confInstInfo), data);
    }

    /**
     * Share variant of trackingMeetingInteract with an extra flag.
     */
    @Override
    public boolean trackingMeetingShareInteract(@NonNull ConfInstInfo confInstInfo, @Nullable byte[] data, boolean flag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return trackingMeetingShareInteractImpl(encodeConfInstInfo(confInstInfo), data, flag);
    }

    /**
     * Same reference-passing shape as getUnencryptedUsers, with its own native method.
     */
    @Override
    public boolean getUnencryptedAttendees(@NonNull ConfInstInfo confInstInfo, @NonNull ArrayList<Long> lstAttendeeIDs, @NonNull ArrayList<Long> lstZappIDs,
            @NonNull ArrayList<Long> lstOtherAttendeeIDs) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return getUnencryptedAttendeesImpl(encodeConfInstInfo(confInstInfo), lstAttendeeIDs, lstZappIDs, lstOtherAttendeeIDs);
    }

    /**
     * The config object goes to native code as is. canSetSessionBrandingAppearance is the check to
     * run first.
     */
    @Override
    public boolean setSessionBrandingAppearance(@NonNull ConfInstInfo confInstInfo, @NonNull CmmSessionBrandingAppearanceConfig sessionBrandingAppearanceConfig) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return setSessionBrandingAppearanceImpl(encodeConfInstInfo(confInstInfo), sessionBrandingAppearanceConfig);
    }

    @Override
    @Nullable
    public String downloadDocumentByUrl(@NonNull ConfInstInfo confInstInfo, @NonNull String downloadURL, @NonNull String domain, @NonNull String filename, @NonNull String filePathType) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return downloadDocumentByUrlImpl(encodeConfInstInfo(confInstInfo), downloadURL, domain, filename, filePathType);
    }

    /**
     * The three strings may be null and are forwarded with the fromChatSession flag.
     */
    @Override
    public boolean checkIfMeBelongsToSession(@NonNull ConfInstInfo confInstInfo, @Nullable String chatHandle, @Nullable String sessionId, @Nullable String sessionName, boolean fromChatSession) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return checkIfMeBelongsToSessionImpl(encodeConfInstInfo(confInstInfo), chatHandle, sessionId, sessionName, fromChatSession);
    }

    /**
     * requestId and userId identify the request. The two flags are forwarded in order.
     */
    @Override
    public boolean handleLocalRecordPermissionRequest(@NonNull ConfInstInfo confInstInfo, @Nullable String requestId, long userId, boolean firstFlag, boolean secondFlag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return handleLocalRecordPermissionRequestImpl(encodeConfInstInfo(confInstInfo), requestId, userId, firstFlag, secondFlag);
    }

    /**
     * The two flags are forwarded unchanged. leaveCompanionModeWithVideoOff is the sibling with
     * its own native method.
     */
    @Override
    public boolean leaveCompanionMode(@NonNull ConfInstInfo confInstInfo, boolean firstFlag, boolean secondFlag) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return leaveCompanionModeImpl(encodeConfInstInfo(confInstInfo), firstFlag, secondFlag);
    }

    /**
     * Unlike its siblings, logs before calling native code.
     */
    @Override
    public boolean sendZoomInternalNavigateURLMsg(@NonNull ConfInstInfo confInstInfo, int type, @NonNull String url) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        // The log comes after the gate, so calls made before initialization leave no log line. The
        // full url is written to the log.
        LogHelper.info(logTag, "sendZoomInternalNavigateURLMsg type=%s, url=%s", type, url);
        return sendZoomInternalNavigateURLMsgImpl(encodeConfInstInfo(confInstInfo), type, url);
    }

    /**
     * text may be null and accompanies the agreed flag.
     */
    @Override
    public void agreeCommonDisclaimer(@NonNull ConfInstInfo confInstInfo, boolean agreed, @Nullable String text) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeCommonDisclaimerImpl(encodeConfInstInfo(confInstInfo), agreed, text);
    }

    /**
     * exceptionCodes may be null and is forwarded together with diagnosticResult.
     */
    @Override
    public void submitDeviceTestResult(@NonNull ConfInstInfo confInstInfo, @Nullable int[] exceptionCodes, int diagnosticResult) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        submitDeviceTestResultImpl(encodeConfInstInfo(confInstInfo), exceptionCodes, diagnosticResult);
    }

    /**
     * From here on, private natives receive the encoded conference info as their first argument.
     * They are bound to the native library by name and signature, so renaming one or changing its
     * parameters breaks that binding.
     */
    private native boolean admitAllSilentUsersIntoMeetingImpl(byte[] confInstInfo);

    private native void agreeArchivingDisclaimerImpl(byte[] confInstInfo);

    private native void agreeCaptionsDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeChinaMeetingPrivacyImpl(byte[] confInstInfo);

    private native void agreeCommonDisclaimerImpl(byte[] confInstInfo, boolean agreed, String text);

    private native void agreeInternalMMRModeGuestJoinDisclaimerImpl(byte[] confInstInfo, boolean agree);

    private native void agreeJoinMeetingDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeJoinWebinarDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeLiveNotesDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeLiveStreamDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeMeetingConnectorGuestJoinDisclaimerImpl(byte[] confInstInfo, boolean agree);

    /**
     * One of only two natives without conference bytes, the other being
     * getCurrentConfInstInfoImpl. This one takes just the boolean.
     */
    private native void agreeMeetingFraudWarnDisclaimerImpl(boolean agreed);

    private native void agreeNDIBroadcastDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeOnZoomJoinDisclaimerImpl(byte[] confInstInfo);

    private native void agreeQueryDisclaimerImpl(byte[] confInstInfo, boolean agreed);

    private native void agreeSmartSummaryDisclaimerImpl(byte[] confInstInfo, boolean agree);

    private native void agreeStartRecordingDisclaimerImpl(byte[] confInstInfo, boolean agree);

    private native void agreeZoomPhoneACRDisclaimerImpl(byte[] confInstInfo);

    private native void allowUnmuteAudioPrivacyImpl(byte[] confInstInfo);

    private native boolean approveStartLiveTranscriptImpl(byte[] confInstInfo, boolean isAllow);

    private native boolean authenticateMyIdpImpl(byte[] confInstInfo);

    private native boolean bindTelephoneUserImpl(byte[] confInstInfo, long firstUserId, long secondUserId);

    private native boolean canSaveCCForLegalNoticeImpl(byte[] confInstInfo);

    private native boolean canSetSessionBrandingAppearanceImpl(byte[] confInstInfo, String brandID);

    private native boolean canStartDebriefSessionImpl(byte[] confInstInfo);

    private native int canUnmuteMyselfImpl(byte[] confInstInfo);

    private native boolean changeAttendeeNamebyJIDImpl(byte[] confInstInfo, String jid, String newName);

    private native boolean changeUserNameByIDImpl(byte[] confInstInfo, String newName, long userId);

    private native boolean chatMessageCanBeDeleteImpl(byte[] confInstInfo, String msgId);

    private native boolean checkCMRPrivilegeImpl(byte[] confInstInfo);

    private native boolean checkIfMeBelongsToSessionImpl(byte[] confInstInfo, String chatHandle, String sessionId, String sessionName, boolean fromChatSession);

    private native void cleanupConfImpl(byte[] confInstInfo);

    private native void confirmChangeWebinarRoleImpl(byte[] confInstInfo, boolean isAllow);

    private native boolean confirmGDPRImpl(byte[] confInstInfo, boolean agreed);

    private native boolean continueJoinAsGuestImpl(byte[] confInstInfo);

    private native boolean deleteChatMessageImpl(byte[] confInstInfo, String msgId);

    private native boolean disabledAttendeeUnmuteSelfImpl(byte[] confInstInfo);

    private native void disallowUnmuteAudioPrivacyImpl(byte[] confInstInfo);

    private native void dispatchIdleMessageImpl(byte[] confInstInfo);

    private native byte[] dlpCheckAndReportImpl(byte[] confInstInfo, String action, String key);

    private native boolean downgradeToAttendeeImpl(byte[] confInstInfo, String jid);

    /**
     * Returns a string, which downloadDocumentByUrl passes back unchanged.
     */
    private native String downloadDocumentByUrlImpl(byte[] confInstInfo, String downloadURL, String domain, String filename, String filePathType);

    private native boolean downloadPresenterLayoutWallpaperImpl(byte[] confInstInfo, String sceneId);

    private native boolean downloadSessionBrandingAppearanceInfoImpl(byte[] confInstInfo);

    private native boolean downloadVideoLayoutImpl(byte[] confInstInfo, String videoLayoutId);

    private native boolean downloadZESessionImageImpl(byte[] confInstInfo, int width, int height);

    private native boolean enterCompanionModeImpl(byte[] confInstInfo);

    private native boolean expelAttendeeImpl(byte[] confInstInfo, String jid);

    private native void expelUserImpl(byte[] confInstInfo, long userId);

    // Serializes the conference instance info into the form the native layer expects.
    @NonNull
    private byte[] encodeConfInstInfo(@NonNull ConfInstInfo confInstInfo) {
        // isVideoOn, isMeetingBlocked, setVideoMode, isHostOrCoHost and isEnabledMeeting call
        // ProtoUtils.INSTANCE themselves instead of going through this helper.
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }

    private native int getAuthInfoImpl(byte[] confInstInfo, int type, String name, int index, String[] outFirst, String[] outSecond);

    private native String getBindPhoneUrlForRealNameAuthImpl(byte[] confInstInfo);

    private native byte[] getCCMessageItemAtProtoDataImpl(byte[] confInstInfo, int index);

    private native byte[] getChatMessageAtProtoDataImpl(byte[] confInstInfo, int index);

    private native int getChatMessageCountImpl(byte[] confInstInfo);

    private native String[] getChatMessageIdsAndMarkAsReadImpl(byte[] confInstInfo);

    private native long getChatMessageItemByIDImpl(byte[] confInstInfo, String msgId);

    private native String[] getChatMessagesByUserImpl(byte[] confInstInfo, long userId, boolean isSentMessages);

    private native int getClientUserCountImpl(byte[] confInstInfo, boolean flag);

    private native int getClientUserCountWithFilterFlagsImpl(byte[] confInstInfo, byte[] filterFlags);

    private native int getClientUserCountWithFlagsImpl(byte[] confInstInfo, byte[] flags);

    private native int getClientWithoutOnHoldUserCountImpl(byte[] confInstInfo, boolean flag);

    private native int getClosedCaptionMessageCountImpl(byte[] confInstInfo);

    private native int getConfStatusImpl(byte[] confInstInfo);

    /**
     * Takes no input; which conference it reports is decided on the native side.
     */
    private native byte[] getCurrentConfInstInfoImpl();

    private native String getDeviceTestHelpUrlImpl(byte[] confInstInfo);

    private native String getE2EMeetingSecurityCodeImpl(byte[] confInstInfo);

    private native int getE2EMeetingSecurityCodePassedSecondsImpl(byte[] confInstInfo);

    private native int getEmojiReactionCountImpl(byte[] confInstInfo, int emojiType);

    private native byte[] getEmojiStatisticsImpl(byte[] confInstInfo, int count, boolean flag);

    private native long getFeedbackAPIImpl(byte[] confInstInfo);

    private native String getFloatLayoutAsXmlImpl(byte[] confInstInfo);

    private native String getHostVideoLayoutIDImpl(byte[] confInstInfo);

    private native String getHybridSFUMeetingDomainImpl(byte[] confInstInfo);

    private native String getImmersiveTemplateIDImpl(byte[] confInstInfo);

    private native int getLastNetworkErrorCodeImpl(byte[] confInstInfo);

    private native int getLeaveReasonImpl(byte[] confInstInfo);

    private native long getMasterUserByIdImpl(byte[] confInstInfo, long userId);

    private native String getMeetingTopicImpl(byte[] confInstInfo);

    private native long getMeshUnSignedCountImpl(byte[] confInstInfo);

    /**
     * The arrays are filled on the native side. The return type is void.
     */
    private native void getPTLoginInfoImpl(byte[] confInstInfo, String[] outFirst, String[] outSecond, String[] outThird, int[] outNumbers);

    private native long getPolicyProviderHandleImpl(byte[] confInstInfo);

    private native long getPollObjHandleImpl(byte[] confInstInfo);

    private native int getPracticeSessionUserCountImpl(byte[] confInstInfo);

    private native byte[] getPresenterLayoutWallpaperByIdImpl(byte[] confInstInfo, String sceneID);

    private native byte[] getProctoringModeContextImpl(byte[] confInstInfo);

    private native int getPureCallinUserCountImpl(byte[] confInstInfo);

    private native long getQAComponentHandleImpl(byte[] confInstInfo);

    private native long getRSGWVolumeImpl(byte[] confInstInfo);

    private native long getRTMPActiverUniqueJoinIndexImpl(byte[] confInstInfo);

    private native long getRaiseHandAPIObjHandleImpl(byte[] confInstInfo);

    private native byte[] getSharedMeetingChatSessionDataImpl(byte[] confInstInfo);

    private native String getSignUpUrlForRealNameAuthImpl(byte[] confInstInfo);

    private native String getTalkingUserNameImpl(byte[] confInstInfo);

    private native boolean getUnencryptedAttendeesImpl(byte[] confInstInfo, ArrayList<Long> lstAttendeeIDs, ArrayList<Long> lstZappIDs,
            ArrayList<Long> lstOtherAttendeeIDs);

    private native long getUnencryptedExceptionCountImpl(byte[] confInstInfo);

    private native boolean getUnencryptedUsersImpl(byte[] confInstInfo, ArrayList<Long> firstIds, ArrayList<Long> secondIds,
            ArrayList<Long> thirdIds);

    private native int[] getUnreadChatMessageIndexesImpl(byte[] confInstInfo, boolean isSentMessages);

    private native String[] getUnreadChatMessagesByUserImpl(byte[] confInstInfo, long userId, boolean isSentMessages);

    private native long getUserByIdBeFilteredByEnterNewBOImpl(byte[] confInstInfo, long userId);

    private native long getUserByIdImpl(byte[] confInstInfo, long userId);

    private native long getUserByQAAttendeeJIDImpl(byte[] confInstInfo, String jid);

    private native String getVerifiedPhoneNumberImpl(byte[] confInstInfo);

    private native int getVideoLayoutCropModeImpl(byte[] confInstInfo);

    private native int getVideoUserCountImpl(byte[] confInstInfo);

    private native int getViewOnlyTelephonyUserCountImpl(byte[] confInstInfo);

    private native int getViewOnlyUserCountImpl(byte[] confInstInfo);

    private native byte[] getWaitingRoomSplashDataImpl(byte[] confInstInfo);

    private native long getWebinarChatAPIObjHandleImpl(byte[] confInstInfo);

    private native String getZESessionImageDataImpl(byte[] confInstInfo, int width, int height);

    private native int getZappEnableStateImpl(byte[] confInstInfo);

    private native void grantLocalLiveStreamPrivilegeImpl(byte[] confInstInfo, byte[] privilegeData);

    private native boolean handleConfCmdImpl(byte[] confInstInfo, int cmd);

    private native boolean handleLocalRecordPermissionRequestImpl(byte[] confInstInfo, String requestId, long userId, boolean firstFlag, boolean secondFlag);

    private native boolean handleUserCmdImpl(byte[] confInstInfo, int cmd, long userId);

    private native boolean hangUpCompliantMeetingAutoCallImpl(byte[] confInstInfo);

    private native boolean hasMeshUnSignedParticipantsImpl(byte[] confInstInfo);

    private native boolean hasUnencryptedDataImpl(byte[] confInstInfo);

    private native boolean inviteRoomSystemByCalloutImpl(byte[] confInstInfo, InviteRoomDeviceInfo deviceInfo);

    private native boolean isAllowAskQuestionAnonymouslyImpl(byte[] confInstInfo);

    private native boolean isAllowAttendeeAnswerQuestionImpl(byte[] confInstInfo);

    private native boolean isAllowAttendeeSubmitQuestionImpl(byte[] confInstInfo);

    private native boolean isAllowAttendeeUpvoteQuestionImpl(byte[] confInstInfo);

    private native boolean isAllowAttendeeViewAllQuestionImpl(byte[] confInstInfo);

    private native boolean isAllowPanelistVoteImpl(byte[] confInstInfo);

    private native boolean isAskAllToUnmuteAvailableImpl(byte[] confInstInfo);

    /**
     * Despite the "is" prefix, returns bytes. isAudioAvailableOnCallOut hands them back raw.
     */
    private native byte[] isAudioAvailableOnCallOutImpl(byte[] confInstInfo);

    /**
     * The only byte-returning native whose reply this class parses, in
     * isAudioAvailableOnVideoPrivacyWhenJoinMeeting.
     */
    private native byte[] isAudioAvailableOnVideoPrivacyWhenJoinMeetingImpl(byte[] confInstInfo);

    private native boolean isCloudWhiteboardActiveSpotlightedImpl(byte[] confInstInfo, long handle);

    private native boolean isGalleryShareInSmallGroupImpl(byte[] confInstInfo, long shareSourceId);

    private native boolean isAttentionShareInSmallGroupImpl(byte[] confInstInfo, long shareSourceId);

    private native boolean isCloudWhiteboardEnabledImpl(byte[] confInstInfo);

    private native boolean isE2EMeetingPQCProtectedImpl(byte[] confInstInfo);

    /**
     * Spelled differently from isEnableZappEntry; the declaration must stay as written to remain
     * bound.
     */
    private native boolean isEanbleZappEntryImpl(byte[] confInstInfo);

    private native boolean isFocusModeEndingImpl(byte[] confInstInfo);

    private native boolean isImmerseModeOnImpl(byte[] confInstInfo);

    private native boolean isInDebriefSessionImpl(byte[] confInstInfo);

    private native boolean isInZoomPhoneACRStateImpl(byte[] confInstInfo);

    private native boolean isInviteInZoomEventAvailableImpl(byte[] confInstInfo);

    /**
     * Spelled differently from isJoinWithoutAudio; keep the declared spelling for binding.
     */
    private native boolean isJoinWithOutAudioImpl(byte[] confInstInfo);

    private native boolean isMMRSupportMeetingFocusModeImpl(byte[] confInstInfo);

    private native boolean isMeetingFocusModeOnImpl(byte[] confInstInfo);

    private native boolean isMeetingSupportDeleteChatMsgImpl(byte[] confInstInfo);

    private native boolean isMyDlpEnabledImpl(byte[] confInstInfo);

    private native boolean isNeedReportDeviceTestResultImpl(byte[] confInstInfo);

    private native boolean isNeedReportProblemImpl(byte[] confInstInfo);

    private native boolean isNoVideoMeetingImpl(byte[] confInstInfo);

    private native boolean isPlayChimeOnImpl(byte[] confInstInfo);

    private native byte[] isPresetAudioAvailableOnWaitingForHostImpl(byte[] confInstInfo);

    private native byte[] isPresetAudioAvailableOnWaitingRoomImpl(byte[] confInstInfo);

    private native byte[] isPresetVideoAvailableOnWaitingForHostImpl(byte[] confInstInfo);

    private native byte[] isPresetVideoAvailableOnWaitingRoomImpl(byte[] confInstInfo);

    private native boolean isPutInWaitingRoomByManualImpl(byte[] confInstInfo);

    private native boolean isPutOnHoldOnEntryLockedImpl(byte[] confInstInfo);

    private native boolean isPutOnHoldOnEntryOnImpl(byte[] confInstInfo);

    private native boolean isShareDisabledByExternalLimitImpl(byte[] confInstInfo);

    private native boolean isShareLockedImpl(byte[] confInstInfo);

    private native boolean isShowClockEnableImpl(byte[] confInstInfo);

    private native boolean isUserOriginalorAltHostImpl(byte[] confInstInfo, String zoomId);

    private native byte[] isVideoAvailableOnCallOutImpl(byte[] confInstInfo);

    private native boolean isViewOnlyMeetingImpl(byte[] confInstInfo);

    private native boolean isZmDocActiveSpotlightedImpl(byte[] confInstInfo, long handle);

    private native boolean joinCompliantMeetingAutoCallImpl(byte[] confInstInfo);

    private native boolean leaveCompanionModeImpl(byte[] confInstInfo, boolean firstFlag, boolean secondFlag);

    private native boolean leaveCompanionModeWithVideoOffImpl(byte[] confInstInfo, boolean firstFlag, boolean secondFlag);

    private native boolean setVideoOptionsImpl(byte[] confInstInfo, boolean videoOn, boolean audioPreviewOn, boolean flag);

    private native boolean leaveImprovedCompanionModeImpl(byte[] confInstInfo);

    private native boolean loginToJoinMeetingForGuestImpl(byte[] confInstInfo);

    private native boolean loginToJoinMeetingForRealNameAuthImpl(byte[] confInstInfo);

    private native boolean loginToJoinMeetingImpl(byte[] confInstInfo);

    private native boolean mmrMonitorLogImpl(byte[] confInstInfo, String startTime, String endTime);

    private native boolean needPreviewVideoWhenStartMeetingImpl(byte[] confInstInfo);

    /**
     * Spelling differs from needPromotePotentialSecurityIssueDialog. Keep it exactly as declared.
     */
    private native int needPromotePotentialSecuritylssueDialogImpl(byte[] confInstInfo, String value);

    private native boolean needPromptZoomPhoneACRDisclaimerImpl(byte[] confInstInfo);

    private native boolean noOneIsSendingVideoImpl(byte[] confInstInfo);

    private native boolean notifyConfLeaveReasonImpl(byte[] confInstInfo, String reason, boolean firstFlag, boolean secondFlag);

    private native boolean notifyPTStartLoginImpl(byte[] confInstInfo, String targetJID);

    private native void onUserConfirmOptionalVanityURLsImpl(byte[] confInstInfo, String selectedPath);

    private native void onUserConfirmRealNameAuthImpl(byte[] confInstInfo, String phoneNumber, String code, String phoneCountry);

    private native void onUserConfirmToJoinImpl(byte[] confInstInfo, boolean joinMeeting, String userName);

    private native void onUserConfirmUnreliableVanityURLImpl(byte[] confInstInfo, boolean confirmed);

    private native void onUserConfirmWebinarScreenNameImpl(byte[] confInstInfo, String screenName, boolean confirmed);

    private native void onUserInputPasswordImpl(byte[] confInstInfo, String userName, String pwd, boolean rememberPwd);

    private native void onUserRegisterMeetingImpl(byte[] confInstInfo, String firstName, String lastName, boolean rememberProfile);

    private native void onUserRegisterWebinarImpl(byte[] confInstInfo, String firstName, String lastName, boolean rememberProfile);

    private native boolean promoteAndPutIntoGRImpl(byte[] confInstInfo, String jid);

    private native boolean promotePanelistImpl(byte[] confInstInfo, String jid);

    private native void rejectLocalLiveStreamPrivilegeImpl(byte[] confInstInfo, byte[] localLiveStreamPrivilegeData);

    private native boolean reportIssuesImpl(byte[] confInstInfo, int type, String title, String description, long[] ids, String[] values);

    private native boolean requestLiveURLImpl(byte[] confInstInfo, String value);

    private native boolean requestRealNameAuthSMSImpl(byte[] confInstInfo, String countryCode, String phoneNumber);

    private native boolean requestToDownloadWaitingRoomVideoImpl(byte[] confInstInfo);

    private native boolean requestUserIdpInfoImpl(byte[] confInstInfo, long userId);

    /**
     * Capitalized differently from saveDontShowDisclaimerConfig. Keep the declared name.
     */
    private native boolean saveDontShowDisClaimerConfigImpl(byte[] confInstInfo, int type, boolean dontShow);

    private native boolean sendChatMessageToImpl(byte[] confInstInfo, long userId, String content, int type);

    private native boolean sendEmojiReactionImpl(byte[] confInstInfo, String emojiId, int skintoneIndex);

    private native boolean sendEmojiReactionInWebinarImpl(byte[] confInstInfo, int emoji, int emojiCountInfo);

    private native boolean sendEmojiReactionTypeImpl(byte[] confInstInfo, int emojiType, int emojiSubType);

    private native boolean sendEmojiReactionUnicodeInWebinarImpl(byte[] confInstInfo, String unifiedID, String bitsID, int emojiCountInfo);

    private native boolean sendStartLiveTranscriptRequestImpl(byte[] confInstInfo, boolean flag);

    private native boolean sendZoomInternalNavigateURLMsgImpl(byte[] confInstInfo, int type, String url);

    private native void setAndroidNetworkTypeImpl(byte[] confInstInfo, int networkType, int networkSubtype);

    private native boolean setChatMessageAsReadedImpl(byte[] confInstInfo, String msgId);

    private native void setConnectAudioDialogShowStatusImpl(byte[] confInstInfo, boolean flag);

    private native void setEndTestIsTestMeetingImpl(byte[] confInstInfo, boolean isTest);

    /**
     * Called from the public setLanguage.
     */
    private native void setLanguageIDImpl(byte[] confInstInfo, String languageId);

    private native boolean setMeetingTopicImpl(byte[] confInstInfo, String topic);

    private native void setMessagesAsReadedImpl(byte[] confInstInfo, String[] msgIds);

    private native void setPlayChimeOnOffImpl(byte[] confInstInfo, boolean isOn);

    private native boolean setProctoringModeContextImpl(byte[] confInstInfo, byte[] paramsData);

    private native void setPutOnHoldOnEntryImpl(byte[] confInstInfo, boolean enable);

    private native boolean setRSGWVolumeImpl(byte[] confInstInfo, int volume);

    private native boolean setSessionBrandingAppearanceImpl(byte[] confInstInfo, CmmSessionBrandingAppearanceConfig sessionBrandingAppearanceConfig);

    private native void setShowClockInMeetingImpl(byte[] confInstInfo, boolean show);

    private native boolean setUserConfirmVideoPrivacyImpl(byte[] confInstInfo, boolean confirmed, boolean amIPanelist, boolean videoOn);

    private native void setWifiParameterInfoImpl(byte[] confInstInfo, byte[] data);

    private native void setWifiSignalQualityImpl(byte[] confInstInfo, int quality);

    private native boolean startDebriefImpl(byte[] confInstInfo);

    private native boolean startLiveStreamToZoomEventLobbyImpl(byte[] confInstInfo);

    private native boolean stopLiveStreamToZoomEventLobbyImpl(byte[] confInstInfo);

    private native void submitDeviceTestResultImpl(byte[] confInstInfo, int[] exceptionCodes, int diagnosticResult);

    private native boolean suspendMeetingImpl(byte[] confInstInfo, long value);

    private native boolean trackingMeetingInteractImpl(byte[] confInstInfo, byte[] data);

    private native boolean trackingMeetingShareInteractImpl(byte[] confInstInfo, byte[] data, boolean flag);

    private native boolean turnMeetingFocusModeOnOffImpl(byte[] confInstInfo, boolean on);

    private native boolean unbindTelephoneUserImpl(byte[] confInstInfo, long userId);

    private native byte[] updateBookMarkListImpl(byte[] confInstInfo, byte[] data);

    private native boolean updateCallingOutAudioVideoStateImpl(byte[] confInstInfo, boolean audioCall, boolean disconnectAudio, boolean videoCall,
            boolean newDeviceRing);

    private native boolean userConfirmPresetAudioOnWaitingForHostImpl(byte[] confInstInfo, boolean confirmed);

    private native boolean userConfirmPresetAudioOnWaitingRoomImpl(byte[] confInstInfo, boolean confirmed);

    private native boolean userConfirmPresetVideoOnWaitingForHostImpl(byte[] confInstInfo, boolean confirmed);

    private native boolean userConfirmPresetVideoOnWaitingRoomImpl(byte[] confInstInfo, boolean confirmed);

    private native void userConfirmRecoverMeetingImpl(byte[] confInstInfo, boolean confirmed);

    private native boolean userConfirmRestartInstanceImpl(byte[] confInstInfo, boolean restart, String param);

    private native void userConfirmStartArchiveImpl(byte[] confInstInfo, boolean agreed);

    private native boolean userConfirmTosPrivacyImpl(byte[] confInstInfo, boolean confirmed);

    private native boolean verifyHostKeyImpl(byte[] confInstInfo, String hostKey);

    /**
     * Returns the native int; 0 before initialization.
     */
    @Override
    public int getLastNetworkErrorCode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getLastNetworkErrorCodeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty string fallback although null is allowed.
     */
    @Override
    @Nullable
    public String getImmersiveTemplateID(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getImmersiveTemplateIDImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * False before initialization, so no debrief session is reported.
     */
    @Override
    public boolean isInDebriefSession(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isInDebriefSessionImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty string before initialization.
     */
    @Override
    @Nullable
    public String getDeviceTestHelpUrl(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getDeviceTestHelpUrlImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the native long count; 0 before initialization.
     */
    @Override
    public long getUnencryptedExceptionCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getUnencryptedExceptionCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Count query; 0 fallback.
     */
    @Override
    public int getPureCallinUserCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getPureCallinUserCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query; false fallback.
     */
    @Override
    public boolean isAllowAskQuestionAnonymously(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowAskQuestionAnonymouslyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Focus-mode state query next to isMeetingFocusModeOn.
     */
    @Override
    public boolean isFocusModeEnding(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isFocusModeEndingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Count query; 0 fallback.
     */
    @Override
    public int getPracticeSessionUserCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getPracticeSessionUserCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns native bytes unparsed. The caller decodes them, or gets null before initialization.
     */
    @Nullable
    @Override
    public byte[] isPresetVideoAvailableOnWaitingForHost(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isPresetVideoAvailableOnWaitingForHostImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Reverse of allowUnmuteAudioPrivacy, through a separate native method.
     */
    @Override
    public void disallowUnmuteAudioPrivacy(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        disallowUnmuteAudioPrivacyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the native int state; 0 before initialization.
     */
    @Override
    public int getZappEnableState(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getZappEnableStateImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean canSaveCCForLegalNotice(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return canSaveCCForLegalNoticeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Counterpart of startLiveStreamToZoomEventLobby.
     */
    @Override
    public boolean stopLiveStreamToZoomEventLobby(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return stopLiveStreamToZoomEventLobbyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns a native long handle; 0 before initialization. Callers should check for 0 before
     * using it.
     */
    @Override
    public long getPolicyProviderHandle(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getPolicyProviderHandleImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isNeedReportProblem(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isNeedReportProblemImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Handle-style long; 0 before initialization.
     */
    @Override
    public long getQAComponentHandle(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getQAComponentHandleImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the layout as an XML string without parsing it here; empty before initialization.
     */
    @Override
    @Nullable
    public String getFloatLayoutAsXml(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getFloatLayoutAsXmlImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty-string fallback.
     */
    @Override
    @Nullable
    public String getHostVideoLayoutID(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getHostVideoLayoutIDImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * No boolean: calling it passes only the conference info. needPromptZoomPhoneACRDisclaimer is
     * the related check.
     */
    @Override
    public void agreeZoomPhoneACRDisclaimer(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeZoomPhoneACRDisclaimerImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Handle-style long with a 0 fallback.
     */
    @Override
    public long getRaiseHandAPIObjHandle(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getRaiseHandAPIObjHandleImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean needPreviewVideoWhenStartMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return needPreviewVideoWhenStartMeetingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty-string fallback.
     */
    @Override
    @Nullable
    public String getVerifiedPhoneNumber(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getVerifiedPhoneNumberImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes from native code; null before initialization.
     */
    @Override
    @Nullable
    public byte[] getWaitingRoomSplashData(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getWaitingRoomSplashDataImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes despite the boolean-sounding name; null before initialization.
     */
    @Override
    @Nullable
    public byte[] isVideoAvailableOnCallOut(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isVideoAvailableOnCallOutImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Counterpart of the leave-companion-mode methods.
     */
    @Override
    public boolean enterCompanionMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return enterCompanionModeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * State query; false fallback.
     */
    @Override
    public boolean isInZoomPhoneACRState(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isInZoomPhoneACRStateImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Calls the differently spelled native isEanbleZappEntryImpl.
     */
    @Override
    public boolean isEnableZappEntry(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isEanbleZappEntryImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query; false fallback.
     */
    @Override
    public boolean isAllowAttendeeViewAllQuestion(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowAttendeeViewAllQuestionImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * False before initialization, so it does not claim that nobody is sending video.
     */
    @Override
    public boolean noOneIsSendingVideo(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return noOneIsSendingVideoImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Counterpart of hangUpCompliantMeetingAutoCall.
     */
    @Override
    public boolean joinCompliantMeetingAutoCall(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return joinCompliantMeetingAutoCallImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isE2EMeetingPQCProtected(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isE2EMeetingPQCProtectedImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Parses the native reply into a status message and returns null whenever there is nothing
     * usable.
     */
    @Override
    @Nullable
    public ConfAppProtos.ConfJoinerVideoAudioStatus isAudioAvailableOnVideoPrivacyWhenJoinMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        byte[] statusData = isAudioAvailableOnVideoPrivacyWhenJoinMeetingImpl(encodeConfInstInfo(confInstInfo));
        // Protobuf parses an empty array as a default message. Without this check, zero-length
        // data would come back as a default status instead of null.
        if (statusData != null && statusData.length != 0) {
            try {
                // If the bytes do not parse, an InvalidProtocolBufferException is thrown; it is
                // caught below rather than passed to the caller.
                ConfAppProtos.ConfJoinerVideoAudioStatus status = ConfAppProtos.ConfJoinerVideoAudioStatus.parseFrom(statusData);
                if (status != null) {
                    return status;
                }
            } catch (InvalidProtocolBufferException e) {
                // The failure is only logged, and control falls through to the null return below.
                LogHelper.error(logTag, e, "[isAudioAvailableOnVideoPrivacyWhenJoinMeeting] exception");
            }
        }
        // Reached for null data, empty data, a parse failure, or a null parse result.
        return null;
    }

    /**
     * Passes only the conference info; void.
     */
    @Override
    public void dispatchIdleMessage(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        dispatchIdleMessageImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Elapsed seconds as a native int; 0 before initialization.
     */
    @Override
    public int getE2EMeetingSecurityCodePassedSeconds(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getE2EMeetingSecurityCodePassedSecondsImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes; null before initialization.
     */
    @Nullable
    @Override
    public byte[] isPresetAudioAvailableOnWaitingForHost(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isPresetAudioAvailableOnWaitingForHostImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Handle-style long; 0 fallback.
     */
    @Override
    public long getWebinarChatAPIObjHandle(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getWebinarChatAPIObjHandleImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the native int; 0 before initialization.
     */
    @Override
    public int getLeaveReason(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getLeaveReasonImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the native int mode; 0 fallback.
     */
    @Override
    public int getVideoLayoutCropMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getVideoLayoutCropModeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Long count; 0 fallback. hasMeshUnSignedParticipants is the boolean form.
     */
    @Override
    public long getMeshUnSignedCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getMeshUnSignedCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * No boolean argument; passes only the conference info.
     */
    @Override
    public void agreeOnZoomJoinDisclaimer(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeOnZoomJoinDisclaimerImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query; false fallback.
     */
    @Override
    public boolean isAllowAttendeeAnswerQuestion(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowAttendeeAnswerQuestionImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of setProctoringModeContext; raw bytes or null.
     */
    @Override
    @Nullable
    public byte[] getProctoringModeContext(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getProctoringModeContextImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Permission query; false fallback.
     */
    @Override
    public boolean isAllowPanelistVote(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAllowPanelistVoteImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isViewOnlyMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isViewOnlyMeetingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Third login-to-join variant, with its own native method.
     */
    @Override
    public boolean loginToJoinMeetingForRealNameAuth(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return loginToJoinMeetingForRealNameAuthImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Boolean form of getMeshUnSignedCount.
     */
    @Override
    public boolean hasMeshUnSignedParticipants(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return hasMeshUnSignedParticipantsImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Plain login-to-join; false before initialization.
     */
    @Override
    public boolean loginToJoinMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return loginToJoinMeetingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Takes no ConfInstInfo, so no encoding happens. Only the agreed flag reaches native code.
     */
    @Override
    public void agreeMeetingFraudWarnDisclaimer(boolean agreed) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeMeetingFraudWarnDisclaimerImpl(agreed);
    }

    /**
     * Bulk admission; returns the native success flag.
     */
    @Override
    public boolean admitAllSilentUsersIntoMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return admitAllSilentUsersIntoMeetingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes; null before initialization.
     */
    @Override
    @Nullable
    public byte[] isPresetAudioAvailableOnWaitingRoom(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isPresetAudioAvailableOnWaitingRoomImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Starts the branding download used with the session-branding methods above.
     */
    @Override
    public boolean downloadSessionBrandingAppearanceInfo(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return downloadSessionBrandingAppearanceInfoImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty-string fallback.
     */
    @Override
    @Nullable
    public String getHybridSFUMeetingDomain(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getHybridSFUMeetingDomainImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of setShowClockInMeeting.
     */
    @Override
    public boolean isShowClockEnable(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isShowClockEnableImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * No boolean argument; void.
     */
    @Override
    public void agreeChinaMeetingPrivacy(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return;
        }

        agreeChinaMeetingPrivacyImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of setRSGWVolume, returned as a long; 0 before initialization.
     */
    @Override
    public long getRSGWVolume(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getRSGWVolumeImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Calls isJoinWithOutAudioImpl, whose spelling differs from this method's name.
     */
    @Override
    public boolean isJoinWithoutAudio(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isJoinWithOutAudioImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes; null before initialization.
     */
    @Override
    @Nullable
    public byte[] getSharedMeetingChatSessionData(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getSharedMeetingChatSessionDataImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isShareLocked(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isShareLockedImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Capability query; false fallback.
     */
    @Override
    public boolean isMeetingSupportDeleteChatMsg(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isMeetingSupportDeleteChatMsgImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Count; 0 fallback.
     */
    @Override
    public int getVideoUserCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getVideoUserCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isAskAllToUnmuteAvailable(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isAskAllToUnmuteAvailableImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isPutInWaitingRoomByManual(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isPutInWaitingRoomByManualImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Count; 0 fallback.
     */
    @Override
    public int getViewOnlyUserCount(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getViewOnlyUserCountImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isNoVideoMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isNoVideoMeetingImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean hasUnencryptedData(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return hasUnencryptedDataImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean disabledAttendeeUnmuteSelf(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return disabledAttendeeUnmuteSelfImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isNeedReportDeviceTestResult(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isNeedReportDeviceTestResultImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Handle-style long; 0 fallback.
     */
    @Override
    public long getFeedbackAPI(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getFeedbackAPIImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty-string fallback.
     */
    @Override
    @Nullable
    public String getSignUpUrlForRealNameAuth(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getSignUpUrlForRealNameAuthImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Check that goes with agreeZoomPhoneACRDisclaimer.
     */
    @Override
    public boolean needPromptZoomPhoneACRDisclaimer(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return needPromptZoomPhoneACRDisclaimerImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Returns the native id array; null before initialization, when native code is not called at
     * all.
     */
    @Override
    @Nullable
    public String[] getChatMessageIdsAndMarkAsRead(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return getChatMessageIdsAndMarkAsReadImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Read side of setPlayChimeOnOff.
     */
    @Override
    public boolean isPlayChimeOn(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isPlayChimeOnImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Query; false fallback.
     */
    @Override
    public boolean isInviteInZoomEventAvailable(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }

        return isInviteInZoomEventAvailableImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Empty-string fallback.
     */
    @Override
    @Nullable
    public String getTalkingUserName(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return "";
        }

        return getTalkingUserNameImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes; null before initialization.
     */
    @Override
    @Nullable
    public byte[] isAudioAvailableOnCallOut(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isAudioAvailableOnCallOutImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Raw bytes; null before initialization.
     */
    @Override
    @Nullable
    public byte[] isPresetVideoAvailableOnWaitingRoom(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return null;
        }

        return isPresetVideoAvailableOnWaitingRoomImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Handle-style long; 0 fallback.
     */
    @Override
    public long getPollObjHandle(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return 0;
        }

        return getPollObjHandleImpl(encodeConfInstInfo(confInstInfo));
    }

    /**
     * Checks MeetingSdkManager.INSTANCE.isInitialized() rather than the MeetingSdkGate used by
     * most methods. Changing either initialization check affects these methods separately.
     */
    @Override
    public boolean isVideoOn(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        // Encodes through ProtoUtils.INSTANCE directly, bypassing the private helper.
        return isVideoOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Same INSTANCE-based gate and encoding as isVideoOn.
     */
    @Override
    public boolean isMeetingBlocked(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMeetingBlockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    /**
     * Same INSTANCE-based gate. mode is forwarded as a raw int.
     */
    @Override
    public void setVideoMode(@NonNull ConfInstInfo confInstInfo, int mode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setVideoModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo), mode);
    }

    private native boolean isVideoOnImpl(byte[] confInstInfo);

    private native boolean isMeetingBlockedImpl(byte[] confInstInfo);

    private native void setVideoModeImpl(byte[] confInstInfo, int mode);

    /**
     * Another INSTANCE-gated query with a false fallback.
     */
    @Override
    public boolean isHostOrCoHost(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isHostOrCoHostImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    private native boolean isHostOrCoHostImpl(byte[] confInstInfo);

    /**
     * INSTANCE-gated query; false before initialization.
     */
    @Override
    public boolean isEnabledMeeting(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isEnabledMeetingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo));
    }

    private native boolean isEnabledMeetingImpl(byte[] confInstInfo);

    /**
     * Back to the MeetingSdkGate check and the private encoding helper.
     */
    @Override
    public boolean isShareMuted(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized()) {
            return false;
        }
        return isShareMutedImpl(encodeConfInstInfo(confInstInfo));
    }

    private native boolean isShareMutedImpl(byte[] confInstInfoData);

    /**
     * The only method that accepts a null ConfInstInfo. A null here is treated like an
     * uninitialized SDK.
     */
    @Override
    public void setLiveNotesEnabled(@Nullable ConfInstInfo confInstInfo, boolean isEnabled) {
        // The null check sits next to the gate so that null never reaches encodeConfInstInfo.
        if (!MeetingSdkManager.MeetingSdkGate.isInitialized() || confInstInfo == null) {
            return;
        }
        setLiveNotesEnabledImpl(encodeConfInstInfo(confInstInfo), isEnabled);
    }

    private native void setLiveNotesEnabledImpl(byte[] confInstInfo, boolean isEnabled);
}
