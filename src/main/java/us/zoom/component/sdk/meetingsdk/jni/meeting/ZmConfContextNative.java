/*
 * Forwards each query about a conference instance to a matching private native method,
 * implementing ConfInstStatusProvider and WaitingRoomInfo. Each public method (except one) first
 * asks MeetingSdkManager whether the SDK is initialized. If it is not, the method returns a fixed
 * fallback without touching native code: false, 0, 0L, an empty string, null or Boolean.FALSE.
 * Otherwise it encodes the ConfInstInfo to bytes through ProtoUtils and passes those bytes, plus
 * any extra argument, to the native method, returning the native answer. Three getters decode
 * protobuf bytes from native code into message objects; on a parse error they log and return null.
 * The class keeps no mutable state, so the only ordering it needs is that the SDK be initialized
 * before answers are meaningful.
 */
package us.zoom.component.sdk.meetingsdk.jni.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.LeaveReasonErrorDesc;
import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider;
import us.zoom.component.sdk.meetingsdk.api.meeting.WaitingRoomInfo;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;
import us.zoom.core.helper.LogHelper;

/**
 * Instances hold no per-conference state. The conference to query arrives in every call as a
 * ConfInstInfo, so one instance can answer for several conferences, and calls need no particular
 * order among themselves.
 */
public class ZmConfContextNative implements ConfInstStatusProvider, WaitingRoomInfo {
    private final String tag = "ZmConfContextNative";

    @Override
    public boolean isSharePointInMeetingOn(@NonNull ConfInstInfo confInst, int status) {
        // Native code is reached only once MeetingSdkManager reports initialization. Before that
        // the method answers false, which is the same value a native "off" reply gives, so a
        // caller cannot tell "not ready" from "off" without checking initialization itself. The
        // guarded wrappers below repeat this check before doing anything else.
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        // The encoded conference and the status value go to native code untouched. Java does no
        // range check on status, so any int, including a negative one, reaches the native side.
        return isSharePointInMeetingOnImpl(toMeetingBytes(confInst), status);
    }

    /**
     * Same shape as isSharePointInMeetingOn but routed to isBoxInMeetingOnImpl. Because status is
     * forwarded verbatim, one status value can be tested against each storage check independently.
     */
    @Override
    public boolean isBoxInMeetingOn(@NonNull ConfInstInfo confInst, int status) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBoxInMeetingOnImpl(toMeetingBytes(confInst), status);
    }

    @Override
    @Nullable
    public String getShareGoogleDriveFileInASUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getShareGoogleDriveFileInASUrlImpl(toMeetingBytes(confInst));
    }

    /**
     * Forwards the caller's status to isDropBoxInMeetingOnImpl. Compare isShareDropBoxOFF, a
     * separate native query that takes no status argument and is not derived from this one.
     */
    @Override
    public boolean isDropBoxInMeetingOn(@NonNull ConfInstInfo confInst, int status) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDropBoxInMeetingOnImpl(toMeetingBytes(confInst), status);
    }

    /**
     * Forwards status to isGoogleDriveInMeetingOnImpl. isShareGoogleDriveOFF and
     * getShareGoogleDriveFileInASUrl are independent native calls, so their answers are not
     * computed from this one.
     */
    @Override
    public boolean isGoogleDriveInMeetingOn(@NonNull ConfInstInfo confInst, int status) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGoogleDriveInMeetingOnImpl(toMeetingBytes(confInst), status);
    }

    /**
     * meetingUrl may be null and is handed to native code without any check. Before initialization
     * the result is an empty string whatever was passed, so a full meeting URL in gives "" out
     * rather than the input echoed back.
     */
    @Override
    @Nullable
    public String getJoinMeetingUrlForInviteCopy(@NonNull ConfInstInfo confInst, @Nullable String meetingUrl) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getJoinMeetingUrlForInviteCopyImpl(toMeetingBytes(confInst), meetingUrl);
    }

    /**
     * Paired with canRemoveVBImageVideo further down. Each asks native code separately, and both
     * answer false before initialization.
     */
    @Override
    public boolean canAddVBImageVideo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canAddVBImageVideoImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns false before initialization, which cannot be told apart from captions being off.
     * isClosedCaptionLegalNoticeAvailable is a separate native query with its own false fallback.
     */
    @Override
    public boolean isClosedCaptionOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isClosedCaptionOnImpl(toMeetingBytes(confInst));
    }

    /**
     * The false fallback requests no prompt before initialization. getSmartSummaryDisclaimerInfo
     * supplies the related disclaimer bytes through a separate native call.
     */
    @Override
    public boolean needPromptSmartSummaryDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptSmartSummaryDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getBOName(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getBONameImpl(toMeetingBytes(confInst));
    }

    /**
     * Sends the status value with the encoded conference to isOneDriveInMeetingOnImpl, in the same
     * way as the other InMeetingOn checks above.
     */
    @Override
    public boolean isOneDriveInMeetingOn(@NonNull ConfInstInfo confInst, int status) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isOneDriveInMeetingOnImpl(toMeetingBytes(confInst), status);
    }

    /**
     * Before initialization the value is dropped without any error. A later getAppContextString
     * then returns "" rather than this value, so a caller that needs the string stored must call
     * again after initialization.
     */
    @Override
    public void setAppContextString(@NonNull ConfInstInfo confInst, @NonNull String value) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        // value is annotated @NonNull but is not checked here; it goes straight to native code
        // along with the encoded conference.
        setAppContextStringImpl(toMeetingBytes(confInst), value);
    }

    /**
     * packageId goes to native code unchecked. getImmerseLayoutXmlPath takes the same kind of
     * identifier through its own native call.
     */
    @Override
    public boolean isImmersePackageDownloaded(@NonNull ConfInstInfo confInst, @NonNull String packageId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isImmersePackageDownloadedImpl(toMeetingBytes(confInst), packageId);
    }

    /**
     * Answers only yes or no, and false before initialization. The related call-in country list
     * comes from getCallInCountryCodes, a separate native query.
     */
    @Override
    public boolean isSupportCallIn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportCallInImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns native bytes undecoded. Unlike getMeetingItem, no protobuf parse happens here, so
     * the caller must interpret the bytes and handle null, which is also the uninitialized result.
     * The boolean is forwarded unchanged.
     */
    @Override
    @Nullable
    public byte[] getUnLimitedMeetingNoticeInfoProtoData(@NonNull ConfInstInfo confInst, boolean value) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getUnLimitedMeetingNoticeInfoProtoDataImpl(toMeetingBytes(confInst), value);
    }

    /**
     * Despite the name, the result is a byte array, not a CustomizeInfo object. The boolean
     * argument is forwarded unchanged, and null comes back before initialization.
     */
    @Override
    @Nullable
    public byte[] getRecordingReminderCustomizeInfo(@NonNull ConfInstInfo confInst, boolean value) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getRecordingReminderCustomizeInfoImpl(toMeetingBytes(confInst), value);
    }

    /**
     * Write side of getSavedCountryCode. A call before initialization is discarded, and a null
     * countryCode is passed to native code as null.
     */
    @Override
    public void saveCountryCodeToLocal(@NonNull ConfInstInfo confInst, @Nullable String countryCode) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        saveCountryCodeToLocalImpl(toMeetingBytes(confInst), countryCode);
    }

    /**
     * key may be null; the lookup itself happens in native code. Before initialization the answer
     * is "" for every key, including null.
     */
    @Override
    @Nullable
    public String getLiveUrlByKey(@NonNull ConfInstInfo confInst, @Nullable String key) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getLiveUrlByKeyImpl(toMeetingBytes(confInst), key);
    }

    /**
     * The agreed flag is forwarded as given. needPromptWebinarBODisclaimer is the separate query
     * with the matching name.
     */
    @Override
    public void agreeWebinarBODisclaimer(@NonNull ConfInstInfo confInst, boolean agreed) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        agreeWebinarBODisclaimerImpl(toMeetingBytes(confInst), agreed);
    }

    /**
     * False before initialization. A caller that keys a layout off this flag will keep raise hand
     * grouped with reactions until the SDK is ready.
     */
    @Override
    public boolean isRaiseHandSeparateFromReactionsEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRaiseHandSeparateFromReactionsEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Write side of isPACTipsHasShown. A tip marked as shown before initialization never reaches
     * native code, so it is not recorded.
     */
    @Override
    public void setPACTipsHasShown(@NonNull ConfInstInfo confInst, boolean shown) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setPACTipsHasShownImpl(toMeetingBytes(confInst), shown);
    }

    /**
     * The boolean value is passed with the encoded conference, and the native answer is returned
     * as is. The fallback is false whatever the value is.
     */
    @Override
    public boolean isSupportLocalRecordSecuritySettings(@NonNull ConfInstInfo confInst, boolean value) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportLocalRecordSecuritySettingsImpl(toMeetingBytes(confInst), value);
    }

    /**
     * userId may be null and is passed through unchanged. getOriginalHost, by contrast, takes no
     * user argument.
     */
    @Override
    public boolean isUserOriginalHost(@NonNull ConfInstInfo confInst, @Nullable String userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUserOriginalHostImpl(toMeetingBytes(confInst), userId);
    }

    /**
     * fileName may be null and is forwarded; the decision is made entirely in native code. Before
     * initialization the answer is false.
     */
    @Override
    public boolean isFileTypeBlockedInMeetingChat(@NonNull ConfInstInfo confInst, @Nullable String fileName) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFileTypeBlockedInMeetingChatImpl(toMeetingBytes(confInst), fileName);
    }

    /**
     * Messages sent before initialization are lost, because nothing is buffered on the Java side
     * for later delivery. type and message are forwarded unchanged.
     */
    @Override
    public void memlog(@NonNull ConfInstInfo confInst, int type, @Nullable String message) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        memlogImpl(toMeetingBytes(confInst), type, message);
    }

    /**
     * Counterpart of agreeViewBOActDisclaimer, which takes no flag. This one forwards its boolean
     * to a separate native entry point, and both do nothing before initialization.
     */
    @Override
    public void disAgreeViewBOActDisclaimer(@NonNull ConfInstInfo confInst, boolean value) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        disAgreeViewBOActDisclaimerImpl(toMeetingBytes(confInst), value);
    }

    @Override
    @Nullable
    public String getImmerseLayoutXmlPath(@NonNull ConfInstInfo confInst, @NonNull String packageId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getImmerseLayoutXmlPathImpl(toMeetingBytes(confInst), packageId);
    }

    /**
     * Write side of isAICompanionActiveWarningNoNeedShow. Before initialization the choice is
     * discarded and that query answers false.
     */
    @Override
    public void setAICompanionActiveWarningDontShow(@NonNull ConfInstInfo confInst, boolean dontShow) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setAICompanionActiveWarningDontShowImpl(toMeetingBytes(confInst), dontShow);
    }

    /**
     * Separate from isCustomEmojiEnabled, isEmojiReactionEnabled and isUseAllEmojis. Each emoji
     * flag is its own native query, and none is derived from another here.
     */
    @Override
    public boolean isDynamicEmojiEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDynamicEmojiEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * The native method builds and returns a SimplifiedConsentNoticeInfo object directly, so no
     * byte parsing happens. type is forwarded unchanged, and null comes back before
     * initialization. isSimplifyConsentNoticeEnabled is the separate on/off query.
     */
    @Override
    @Nullable
    public SimplifiedConsentNoticeInfo getSimplifyConsentNoticeByType(@NonNull ConfInstInfo confInst, int type) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSimplifyConsentNoticeByTypeImpl(toMeetingBytes(confInst), type);
    }

    /**
     * Write side of isConnectServiceMode. A call before initialization is dropped and never
     * reaches native code.
     */
    @Override
    public void setConnectServiceMode(@NonNull ConfInstInfo confInst, boolean enabled) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setConnectServiceModeImpl(toMeetingBytes(confInst), enabled);
    }

    /**
     * feature is the same long key that isFirstTimeUse and setFirstTimeUse take. This form takes
     * no flag, whereas setFirstTimeUse takes the value explicitly.
     */
    @Override
    public void setNotFirstTimeUse(@NonNull ConfInstInfo confInst, long feature) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setNotFirstTimeUseImpl(toMeetingBytes(confInst), feature);
    }

    /**
     * Before initialization the answer is false, that is "not first time". Any first-use hint
     * keyed on this result is therefore suppressed until the SDK is ready.
     */
    @Override
    public boolean isFirstTimeUse(@NonNull ConfInstInfo confInst, long feature) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFirstTimeUseImpl(toMeetingBytes(confInst), feature);
    }

    /**
     * Takes an explicit firstTime flag, so it can set either value for the key. setNotFirstTimeUse
     * takes only the key. Both are dropped before initialization.
     */
    @Override
    public void setFirstTimeUse(@NonNull ConfInstInfo confInst, long feature, boolean firstTime) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setFirstTimeUseImpl(toMeetingBytes(confInst), feature, firstTime);
    }

    /**
     * Native entry points start here. Each receives the byte array produced by toMeetingBytes as
     * its first argument, and a few take one more argument passed straight from the public
     * wrapper. Their names and signatures are bound to native symbols, so renaming one or changing
     * a parameter type breaks that binding.
     */
    @NonNull
    private native String GetGeoRegionNetworkImpl(byte[] confProto);

    @NonNull
    private native String GetSurvivabilityModeLearnMoreLinkImpl(byte[] confProto);

    /**
     * This native and the others whose names start with an upper-case letter are called from
     * wrappers whose names start in lower case. Keep the native spelling as it is, since it must
     * match the native symbol.
     */
    private native boolean IsDisableHyperLinkEnabledImpl(byte[] confProto);

    private native boolean IsFilterTWEmojiEnabledImpl(byte[] confProto);

    private native boolean IsSurvivabilityModeEnabledImpl(byte[] confProto);

    private native boolean IsTWEmojiLibraryEnabledImpl(byte[] confProto);

    /**
     * Takes only the encoded conference, unlike agreeWebinarBODisclaimerImpl and
     * disAgreeViewBOActDisclaimerImpl, which also take a boolean.
     */
    private native void agreeViewBOActDisclaimerImpl(byte[] confProto);

    private native void agreeWebinarBODisclaimerImpl(byte[] confProto, boolean agreed);

    private native boolean allowUserHideFeatureDisclaimerImpl(byte[] confProto);

    private native boolean amIGuestImpl(byte[] confProto);

    private native boolean canActAsCCEditorImpl(byte[] confProto);

    private native boolean canAddVBImageVideoImpl(byte[] confProto);

    private native boolean canCopyChatContentImpl(byte[] confProto);

    private native boolean canRemoveVBImageVideoImpl(byte[] confProto);

    private native boolean canUpgradeThisFreeMeetingImpl(byte[] confProto);

    private native void disAgreeViewBOActDisclaimerImpl(byte[] confProto, boolean value);

    private native String get1On1BuddyLocalPicImpl(byte[] confProto);

    private native String get1On1BuddyPhoneNumberImpl(byte[] confProto);

    private native String get1On1BuddyScreeNameImpl(byte[] confProto);

    private native String getAccountPrivacyURLImpl(byte[] confProto);

    private native String getActiveAccountInfoImpl(byte[] confProto);

    /**
     * Natives typed byte[] return serialized data. Apart from three whose wrappers decode them,
     * their wrappers pass these bytes back to callers unchanged.
     */
    private native byte[] getAllowCallMeUserPhoneInfosImpl(byte[] confProto);

    private native String getAppContextStringImpl(byte[] confProto);

    private native int getAttendeeDefaultChatToImpl(byte[] confProto);

    private native int getBOJoinReasonCodeImpl(byte[] confProto);

    private native String getBONameImpl(byte[] confProto);

    private native int getBasicPlusExtendedMeetingDurationMinsImpl(byte[] confProto);

    private native byte[] getCachedNameForSameAccountMeetingImpl(byte[] confProto);

    private native byte[] getCallInCountryCodesImpl(byte[] confProto);

    private native String getChinaMeetingPrivacyUrlImpl(byte[] confProto);

    private native int getConfEncryptionAlgImpl(byte[] confProto);

    private native long getConfNumberImpl(byte[] confProto);

    private native long getConfOptionImpl(byte[] confProto);

    private native String getConfUserAccountIdImpl(byte[] confProto);

    private native String getConfidentialWaterMarkerImpl(byte[] confProto);

    /**
     * Natives typed CustomizeInfo, LeaveReasonErrorDesc or SimplifiedConsentNoticeInfo build their
     * result objects on the native side, so their wrappers do no decoding.
     */
    private native CustomizeInfo getCustomizedLiveStreamDisclaimerImpl(byte[] confProto);

    private native byte[] getCutomizedAIDisclaimerInfoImpl(byte[] confProto);

    private native String getDcHybridMeetingPrivacyURLImpl(byte[] confProto);

    private native int getDcRegionInfoTypeImpl(byte[] confProto);

    private native String getDcRegionInfoWithoutDC1stParamImpl(byte[] confProto);

    /**
     * Returns a String array. Its wrapper gives null, not an empty array, before initialization,
     * so callers must null-check before iterating.
     */
    private native String[] getDcRegionInfoWithoutDC2ndParamImpl(byte[] confProto);

    private native int getDisableRecvVideoReasonImpl(byte[] confProto);

    private native int getDisableSendVideoReasonImpl(byte[] confProto);

    private native String getE2EELearnMoreLinkImpl(byte[] confProto);

    private native String getEventDetailLinkImpl(byte[] confProto);

    private native int getFileTransferLimitSizeImpl(byte[] confProto);

    private native int getFreeMeetingLimitMeetingDurationMinsImpl(byte[] confProto);

    private native int getGiftMeetingCountImpl(byte[] confProto);

    private native String getGiftUpgradeUrlImpl(byte[] confProto);

    private native String getH323PasswordImpl(byte[] confProto);

    private native String getHostJoinZakImpl(byte[] confProto);

    private native String getIdpLearnMoreLinkImpl(byte[] confProto);

    private native String getImmerseLayoutXmlPathImpl(byte[] confProto, String packageId);

    /**
     * getInternalMMRModeDisclaimer decodes these bytes into ConfAppProtos.DisclaimerPrivacy.
     */
    private native byte[] getInternalMMRModeDisclaimerImpl(byte[] confProto);

    private native CustomizeInfo getJoinMeetingConfirmInfoImpl(byte[] confProto);

    private native CustomizeInfo getJoinMeetingDisclaimerImpl(byte[] confProto);

    private native String getJoinMeetingUrlForInviteCopyImpl(byte[] confProto, String meetingUrl);

    private native int getLaunchReasonImpl(byte[] confProto);

    private native LeaveReasonErrorDesc getLeaveReasonErrorDescImpl(byte[] confProto);

    private native CustomizeInfo getLiveNoteDisclaimerInfoImpl(byte[] confProto);

    private native CustomizeInfo getLiveStreamDisclaimerImpl(byte[] confProto);

    private native String getLiveStreamViewUrlImpl(byte[] confProto);

    private native String getLiveUrlByKeyImpl(byte[] confProto, String key);

    private native String getLocalMeetingNumberImpl(byte[] confProto);

    private native String getMeetingArchivingDisclaimerDescriptionImpl(byte[] confProto);

    private native String getMeetingArchivingDisclaimerTitleImpl(byte[] confProto);

    /**
     * getMeetingFraudWarnDisclaimer decodes these bytes into ConfAppProtos.DisclaimerPrivacy, with
     * the same handling of null and empty replies.
     */
    private native byte[] getMeetingFraudWarnDisclaimerImpl(byte[] confProto);

    private native String getMeetingIdImpl(byte[] confProto);

    private native int getMeetingInviteeCountImpl(byte[] confProto);

    /**
     * getMeetingItem decodes these bytes into MeetingInfoProtos.MeetingInfoProto; a null or
     * zero-length reply becomes null there.
     */
    private native byte[] getMeetingItemProtoDataImpl(byte[] confProto);

    private native String getMeetingPasswordImpl(byte[] confProto);

    private native String getMeshMeetingPrivacyUrlImpl(byte[] confProto);

    private native byte[] getMultiVanityURLsImpl(byte[] confProto);

    private native String getMyEmailImpl(byte[] confProto);

    private native String getMyIdpTypeImpl(byte[] confProto);

    /**
     * Typed as Object. Its wrapper returns Boolean.FALSE before initialization, so callers cannot
     * assume one concrete type and should check it with instanceof.
     */
    private native Object getMyNameTagImpl(byte[] confProto);

    private native String getMyPronounsImpl(byte[] confProto);

    private native int getMyRoleImpl(byte[] confProto);

    private native String getMyScreenNameImpl(byte[] confProto);

    private native String getNDIBroadcastPrivacyUrlImpl(byte[] confProto);

    private native byte[] getOnZoomJoinDisclaimerInfoImpl(byte[] confProto);

    /**
     * Returns a boolean despite its get prefix. isUserOriginalHostImpl is the variant that takes a
     * user identifier.
     */
    private native boolean getOriginalHostImpl(byte[] confProto);

    private native int getPPMFreeMeetingMinsImpl(byte[] confProto);

    private native int getParticipantLimitImpl(byte[] confProto);

    private native int getPbxCompliantMeetingCallStatusImpl(byte[] confProto);

    private native String getPrivacyUrlImpl(byte[] confProto);

    private native byte[] getQueryDisclaimerInfoImpl(byte[] confProto);

    private native byte[] getQueryPrivilegeSettingsImpl(byte[] confProto);

    private native String getRawMeetingPasswordImpl(byte[] confProto);

    private native byte[] getRealNameAuthCountryCodesImpl(byte[] confProto);

    private native String getRealNameAuthPrivacyURLImpl(byte[] confProto);

    private native String getRecordingManagementURLImpl(byte[] confProto);

    private native byte[] getRecordingReminderCustomizeInfoImpl(byte[] confProto, boolean value);

    private native String getRegisterAccountOwnerLinkImpl(byte[] confProto);

    private native String getRegisterPrivacyPolicyLinkImpl(byte[] confProto);

    private native String getRegisterTermsLinkImpl(byte[] confProto);

    private native int getSaveChatPrivilegeImpl(byte[] confProto);

    private native String getSavedCountryCodeImpl(byte[] confProto);

    private native String getShareBoxFileInASUrlImpl(byte[] confProto);

    private native byte[] getShareBoxFileInChatUrlImpl(byte[] confProto);

    private native String getShareDropboxFileInASUrlImpl(byte[] confProto);

    private native byte[] getShareDropboxFileInChatUrlImpl(byte[] confProto);

    private native String getShareGoogleDriveFileInASUrlImpl(byte[] confProto);

    private native byte[] getShareGoogleDriveFileInChatUrlImpl(byte[] confProto);

    private native String getShareOneDriveFileInASUrlImpl(byte[] confProto);

    private native byte[] getShareOneDriveFileInChatUrlImpl(byte[] confProto);

    private native String getSharePointFileInASUrlImpl(byte[] confProto);

    private native byte[] getSharePointFileInChatUrlImpl(byte[] confProto);

    private native int getShowArchiveIconOptionImpl(byte[] confProto);

    private native int getShowCMCSystemMsgConfigImpl(byte[] confProto);

    private native SimplifiedConsentNoticeInfo getSimplifyConsentNoticeByTypeImpl(byte[] confProto, int type);

    private native byte[] getSmartRecordingDisclaimerImpl(byte[] confProto);

    private native byte[] getSmartSummaryDisclaimerInfoImpl(byte[] confProto);

    private native CustomizeInfo getStartRecordingDisclaimerImpl(byte[] confProto);

    private native int getSubConfLeaveErrorCodeImpl(byte[] confProto);

    private native String getToSUrlImpl(byte[] confProto);

    private native byte[] getUnLimitedMeetingNoticeInfoProtoDataImpl(byte[] confProto, boolean value);

    private native byte[] getUserBasicPlusCreditsImpl(byte[] confProto);

    private native long getUserOption2Impl(byte[] confProto);

    private native byte[] getUserPhoneInfosImpl(byte[] confProto);

    private native String getUserSettingLinkImpl(byte[] confProto);

    private native String getVanityMeetingIDImpl(byte[] confProto);

    private native int getWaterMarkerCoverTypeImpl(byte[] confProto);

    private native int getParticipantCountImpl(byte[] confProto);

    private native int getSeatCountImpl(byte[] confProto);

    private native long getExpireTimeImpl(byte[] confProto);

    private native int getMeetingStatusCodeImpl(byte[] confProto);

    private native boolean isHostVideoOnImpl(byte[] confProto);

    private native String getInviteLinkImpl(byte[] confProto);

    private native int getWaterMarkerOpacityLevelImpl(byte[] confProto);

    private native long getWaterMarkerPositionImpl(byte[] confProto);

    private native int getWaterMarkerVisibleOnTypeImpl(byte[] confProto);

    private native CustomizeInfo getWebinarPanelistJoinDisclaimerImpl(byte[] confProto);

    private native CustomizeInfo getWebinarPromoteDisclaimerImpl(byte[] confProto);

    private native CustomizeInfo getWebinarUnmuteAttendeeDisclaimerImpl(byte[] confProto);

    private native int getWillLaunchReasonImpl(byte[] confProto);

    private native byte[] getZappSidecarInfoImpl(byte[] confProto);

    private native String getZoomAILearnMoreLinkImpl(byte[] confProto);

    private native String getZoomEventsLivestreamLabelImpl(byte[] confProto);

    private native boolean hasPresetAVWhenAcceptVideoCallImpl(byte[] confProto);

    private native boolean hasZoomIMImpl(byte[] confProto);

    private native boolean inSilentModeImpl(byte[] confProto);

    private native void increaseGreenRoomGuidePromptCountImpl(byte[] confProto);

    private native boolean is3DAvatarEnabledImpl(byte[] confProto);

    private native boolean is3rdNotSetScheduleTimeImpl(byte[] confProto);

    private native boolean isAICMultipleLanguageEnabledImpl(byte[] confProto);

    private native boolean isAICompanionActiveWarningNoNeedShowImpl(byte[] confProto);

    private native boolean isAICompanionTurnOffFlowEnabledImpl(byte[] confProto);

    private native boolean isAICompanionTurnOnFlowEnabledImpl(byte[] confProto);

    private native boolean isAiCompanionDisclaimerCustomizedImpl(byte[] confProto);

    private native boolean isAiSummaryDisclaimerCustomizedImpl(byte[] confProto);

    private native boolean isAllowAttendeeAnswerQuestionChangableImpl(byte[] confProto);

    private native boolean isAllowAttendeeUpvoteQuestionChangableImpl(byte[] confProto);

    private native boolean isAllowAttendeeViewAllQuestionChangableImpl(byte[] confProto);

    private native boolean isAllowParticipantLocalRecordLockedImpl(byte[] confProto);

    private native boolean isAllowParticipantRenameEnabledImpl(byte[] confProto);

    private native boolean isAllowParticipantRenameLockedImpl(byte[] confProto);

    private native boolean isAllowParticipantStartCMRImpl(byte[] confProto);

    private native boolean isAllowSaveAnnotationImpl(byte[] confProto);

    private native boolean isAllowSaveWBImpl(byte[] confProto);

    private native boolean isAllowUserAddVBItemsImpl(byte[] confProto);

    private native boolean isAllowUserRejoinAfterRemoveImpl(byte[] confProto);

    private native boolean isAllowViewFullTranscriptEnabledImpl(byte[] confProto);

    private native boolean isAnimalAvatarEnabledImpl(byte[] confProto);

    private native boolean isAnnoationOffImpl(byte[] confProto);

    private native boolean isAnonymousQAChangableImpl(byte[] confProto);

    private native boolean isArchiveOnMeetingChatLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isAskAICompanionEnabledImpl(byte[] confProto);

    private native boolean isAttendeeAnnotationLockedImpl(byte[] confProto);

    private native boolean isAttendeeTollFreeCallOutEnabledImpl(byte[] confProto);

    private native boolean isAudioOnlyMeetingImpl(byte[] confProto);

    private native boolean isAudioStoppedByDisclaimerImpl(byte[] confProto);

    private native boolean isAudioWatermarkEnabledImpl(byte[] confProto);

    private native boolean isAuthLocalRecordDisabledImpl(byte[] confProto);

    private native boolean isAutoCMRForbidManualStopImpl(byte[] confProto);

    private native boolean isAutoShowJoinAudioDialogEnabledImpl(byte[] confProto);

    private native boolean isAutoSwitchToNewestShareEnabledImpl(byte[] confProto);

    private native boolean isBasicPlusHostEnabledImpl(byte[] confProto);

    private native boolean isBindTelephoneUserEnableImpl(byte[] confProto);

    private native boolean isBoxInMeetingOnImpl(byte[] confProto, int status);

    private native boolean isBrandingMeetingImpl(byte[] confProto);

    private native boolean isCMRRecordingOnAnnotationLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isCMRRecordingOnMeetingChatLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isCallImpl(byte[] confProto);

    private native boolean isChangeMeetingTopicEnabledImpl(byte[] confProto);

    private native boolean isChatDLPEnabledImpl(byte[] confProto);

    private native boolean isChatOffImpl(byte[] confProto);

    private native boolean isClosedCaptionLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isClosedCaptionOnImpl(byte[] confProto);

    private native boolean isCombineMeetingCallAndVideoPreviewEnabledImpl(byte[] confProto);

    private native boolean isConfUserLoginImpl(byte[] confProto);

    private native boolean isConnectServiceModeImpl(byte[] confProto);

    private native boolean isCustom3DAvatarEnabledImpl(byte[] confProto);

    private native boolean isCustomEmojiEnabledImpl(byte[] confProto);

    private native boolean isCustomizedAIDisclaimerEnabledImpl(byte[] confProto);

    private native boolean isDcHybridMeetingImpl(byte[] confProto);

    private native boolean isDirectShareClientImpl(byte[] confProto);

    private native boolean isDirectStartImpl(byte[] confProto);

    private native boolean isDisableImmerseModeImpl(byte[] confProto);

    private native boolean isDisplayPracticeSessionUserCountsEnabledImpl(byte[] confProto);

    private native boolean isDisplayWebinarChatSettingEnabledImpl(byte[] confProto);

    private native boolean isDropBoxInMeetingOnImpl(byte[] confProto, int status);

    private native boolean isDynamicEmojiEnabledImpl(byte[] confProto);

    private native boolean isDynamicShowResourceButtonEnabledImpl(byte[] confProto);

    private native boolean isE2EEncMeetingImpl(byte[] confProto);

    private native boolean isEmojiAudibleReactionEnabledImpl(byte[] confProto);

    private native boolean isEmojiReactionEnabledImpl(byte[] confProto);

    private native boolean isEnableGenerateAvatarFromPictureImpl(byte[] confProto);

    private native boolean isEnableMeetingFocusModeImpl(byte[] confProto);

    private native boolean isF2FMeetingImpl(byte[] confProto);

    private native boolean isFeedbackEnableImpl(byte[] confProto);

    private native boolean isAutoGainImpl(byte[] confProto);

    private native boolean isMuteOnJoinLockedImpl(byte[] confProto);

    /**
     * Backs the isZoomSupported wrapper. The wrapper and native names differ, so a search for one
     * name will not find the other.
     */
    private native boolean isWaitingRoomZoomSupportedImpl(byte[] confProto);

    private native boolean isFileTransferEnabledImpl(byte[] confProto);

    private native boolean isFileTypeBlockedInMeetingChatImpl(byte[] confProto, String fileName);

    private native boolean isFirstTimeUseImpl(byte[] confProto, long feature);

    private native boolean isForceEnableVideoVirtualBkgndImpl(byte[] confProto);

    private native boolean isGREnabledImpl(byte[] confProto);

    private native boolean isGRSupportedImpl(byte[] confProto);

    private native boolean isGalleryPlusWallpaperEnabledImpl(byte[] confProto);

    private native boolean isGoogleDriveInMeetingOnImpl(byte[] confProto, int status);

    private native boolean isGovEnvironmentImpl(byte[] confProto);

    private native boolean isGovMilEnvironmentImpl(byte[] confProto);

    private native boolean isHideBandwidthSpeedometerIconImpl(byte[] confProto);

    private native boolean isHighlightGuestFeatureEnabledImpl(byte[] confProto);

    private native boolean isHostChatToWaitingRoomDisabledImpl(byte[] confProto);

    private native boolean isHostOnlyCMREnabledImpl(byte[] confProto);

    private native boolean isHostRenameWaitingRoomAttendeesEnabledImpl(byte[] confProto);

    private native boolean isHostSwitchWaterMarkerEnabledImpl(byte[] confProto);

    /**
     * packageId here is the same kind of identifier that getImmerseLayoutXmlPathImpl receives.
     */
    private native boolean isImmersePackageDownloadedImpl(byte[] confProto, String packageId);

    private native boolean isInAudioCompanionModeImpl(byte[] confProto);

    private native boolean isInCompanionModeImpl(byte[] confProto);

    private native boolean isInGreenRoomImpl(byte[] confProto);

    private native boolean isInVideoCompanionModeImpl(byte[] confProto);

    private native boolean isIncomingLiveStreamEnabledImpl(byte[] confProto);

    private native boolean isInstantMeetingImpl(byte[] confProto);

    private native boolean isInviteZoomPhoneNewFlowEnabledImpl(byte[] confProto);

    private native boolean isJoinWithoutVideoByForceVBImpl(byte[] confProto);

    private native boolean isJoinZECompanionModeWithSessionImageImpl(byte[] confProto);

    private native boolean isJoinZEWithCompanionModeImpl(byte[] confProto);

    private native boolean isJoinZRWithCompanionModeImpl(byte[] confProto);

    private native boolean isKubiEnabledImpl(byte[] confProto);

    private native boolean isLTTTextLiveTranslationEnabledImpl(byte[] confProto);

    private native boolean isLeaveAssignNewHostEnabledImpl(byte[] confProto);

    private native boolean isLipsyncAvatarEnabledImpl(byte[] confProto);

    private native boolean isLiveStreamDisclaimerCustomizedImpl(byte[] confProto);

    private native boolean isLiveTranscriptionFeatureOnImpl(byte[] confProto);

    private native boolean isLivestreamMenuDisabledImpl(byte[] confProto);

    private native boolean isLoadMsgWhenJoinCMCHalfwayEnabledImpl(byte[] confProto);

    private native boolean isLocalLiveStreamEnabledImpl(byte[] confProto);

    private native boolean isLocalRecordDisabledImpl(byte[] confProto);

    private native boolean isLocalRecordingOnAnnotationLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isLocalRecordingOnMeetingChatLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isLoginUserImpl(byte[] confProto);

    private native boolean isMMRSupportDisableLTTCaptionsImpl(byte[] confProto);

    private native boolean isMMRSupportSubscribeVirtualUserImpl(byte[] confProto);

    private native boolean isMMRSupportWaitingRoomMsgImpl(byte[] confProto);

    private native boolean isManualTranscriptionFeatureOnImpl(byte[] confProto);

    private native boolean isMasterConfSupportPutUserinWaitingListUponEntryImpl(byte[] confProto);

    private native boolean isMasterConfSupportSilentModeImpl(byte[] confProto);

    private native boolean isMeetingAnimatedReactionsAvailableImpl(byte[] confProto);

    private native boolean isMeetingAnimatedReactionsEnableImpl(byte[] confProto);

    private native boolean isMeetingArchivingDisclaimerAvailableImpl(byte[] confProto);

    private native boolean isMeetingArchivingDisclaimerCustomizedImpl(byte[] confProto);

    private native boolean isMeetingChatLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isMeetingLanguageLockedImpl(byte[] confProto);

    private native boolean isMeetingQueryFeatureOnImpl(byte[] confProto);

    private native boolean isMeetingSupportCMRImpl(byte[] confProto);

    private native boolean isMeetingSupportCameraControlImpl(byte[] confProto);

    private native boolean isMeetingSupportInviteImpl(byte[] confProto);

    private native boolean isMeetingSupportSilentModeImpl(byte[] confProto);

    private native boolean isMessageAndFeedbackNotifyEnabledImpl(byte[] confProto);

    private native boolean isModeratedUnmuteEnabledImpl(byte[] confProto);

    private native boolean isMultiLanguageTranscriptionEnabledImpl(byte[] confProto);

    private native boolean isMultiShareDisabledImpl(byte[] confProto);

    private native boolean isMultiShareFixedSubscriptionOrderEnabledImpl(byte[] confProto);

    private native boolean isMultipleCMAEnabledImpl(byte[] confProto);

    private native boolean isMyAccountShareIdpEnabledImpl(byte[] confProto);

    private native boolean isNameAnnouncementVoiceEnabledImpl(byte[] confProto);

    private native boolean isNeedHideMeetingNumberImpl(byte[] confProto);

    private native boolean isNeedHideMeetingPasscodeImpl(byte[] confProto);

    private native boolean isNewBOEnabledImpl(byte[] confProto);

    private native boolean isNewSimuliveEnabledImpl(byte[] confProto);

    private native boolean isNewWebinarQAEnabledImpl(byte[] confProto);

    private native boolean isNoVideoMeetingUIEnableImpl(byte[] confProto);

    private native boolean isOnZoomMeetingImpl(byte[] confProto);

    private native boolean isOneDriveInMeetingOnImpl(byte[] confProto, int status);

    private native boolean isPACMeetingImpl(byte[] confProto);

    private native boolean isPACTipsHasShownImpl(byte[] confProto);

    private native boolean isPMCForBackendEnabledImpl(byte[] confProto);

    private native boolean isPMCNewExperienceEnabledImpl(byte[] confProto);

    private native boolean isPPMeetingCreditEnabledImpl(byte[] confProto);

    private native boolean isPSTNPassWordProtectionOnImpl(byte[] confProto);

    private native boolean isPTLoginImpl(byte[] confProto);

    private native boolean isPersistEditChatDisabledImpl(byte[] confProto);

    private native boolean isPersistGIFChatDisabledImpl(byte[] confProto);

    private native boolean isPersistReplyChatDisabledImpl(byte[] confProto);

    private native boolean isPersonalBOEnabledImpl(byte[] confProto);

    private native boolean isPhoneCallImpl(byte[] confProto);

    private native boolean isPlayRecordVoiceNotiImpl(byte[] confProto);

    private native boolean isPollingLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isPracticeSessionFeatureOnImpl(byte[] confProto);

    private native boolean isPresenterLayoutEnabledImpl(byte[] confProto);

    private native boolean isPrivateChatOFFImpl(byte[] confProto);

    private native boolean isProctoringModeEnabledImpl(byte[] confProto);

    private native boolean isProductionStudioEnabledImpl(byte[] confProto);

    private native boolean isPutAllIntoWaitingRoomWhenLeaveEnabledImpl(byte[] confProto);

    private native boolean isQALegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isQANDAOFFImpl(byte[] confProto);

    private native boolean isQueryEntranceEnabledImpl(byte[] confProto);

    private native boolean isRaiseHandSeparateFromReactionsEnabledImpl(byte[] confProto);

    private native boolean isRecordDisabledImpl(byte[] confProto);

    private native boolean isRecurringExceptNoFixTimeImpl(byte[] confProto);

    private native boolean isReportIssueEnabledImpl(byte[] confProto);

    private native boolean isRequestHostStartCMRLockedImpl(byte[] confProto);

    private native boolean isRequestLocalRecordPermissionEnabledImpl(byte[] confProto);

    private native boolean isRequireEncryptionFor3rdEndpointsImpl(byte[] confProto);

    private native boolean isSameAccountWithHostImpl(byte[] confProto);

    private native boolean isSaveChatOFFImpl(byte[] confProto);

    private native boolean isScreenShareDisabledImpl(byte[] confProto);

    private native boolean isScreenShareInMeetingDisabledImpl(byte[] confProto);

    private native boolean isShareAnnotationLegalNoticeAvailableImpl(byte[] confProto);

    private native boolean isShareBoxComOFFImpl(byte[] confProto);

    private native boolean isShareCameraOnImpl(byte[] confProto);

    private native boolean isShareDesktopDisabledImpl(byte[] confProto);

    private native boolean isShareDropBoxOFFImpl(byte[] confProto);

    private native boolean isShareGoogleDriveOFFImpl(byte[] confProto);

    private native boolean isShareMyIdpEnabledImpl(byte[] confProto);

    private native boolean isShareMyPronounsEnabledImpl(byte[] confProto);

    private native boolean isShareOneDriveOFFImpl(byte[] confProto);

    private native boolean isShareOnlyMeetingImpl(byte[] confProto);

    private native boolean isSharePointInMeetingOnImpl(byte[] confProto, int status);

    private native boolean isShareSettingTypeLockedImpl(byte[] confProto);

    private native boolean isSharedContentOnlyEnabledImpl(byte[] confProto);

    private native boolean isShowKeypadWhenPhoneUserJoinEnabledImpl(byte[] confProto);

    private native boolean isShowUserAvatarDisabledImpl(byte[] confProto);

    private native boolean isSignedInUserMeetingOnImpl(byte[] confProto);

    private native boolean isSimplifyConsentNoticeEnabledImpl(byte[] confProto);

    private native boolean isSimuliveQAReplyTextLockedImpl(byte[] confProto);

    private native boolean isSimuliveWebinarImpl(byte[] confProto);

    private native boolean isSmartSummaryFeatureOnImpl(byte[] confProto);

    private native boolean isSpecificDomainBlockMeetingImpl(byte[] confProto);

    private native boolean isStopIncomingVideoEnabledImpl(byte[] confProto);

    private native boolean isSummaryEntranceEnabledImpl(byte[] confProto);

    private native boolean isSupportAdvancedPollEnabledImpl(byte[] confProto);

    private native boolean isSupportCallInImpl(byte[] confProto);

    private native boolean isSupportComposeLiveURLByUTKImpl(byte[] confProto);

    private native boolean isSupportConfidentialWaterMarkerImpl(byte[] confProto);

    private native boolean isSupportLivestreamToZoomEventLobbyImpl(byte[] confProto);

    private native boolean isSupportLocalRecordSecuritySettingsImpl(byte[] confProto, boolean value);

    private native boolean isSupportRaiseHandQueueImpl(byte[] confProto);

    private native boolean isSuspendMeetingEnabledImpl(byte[] confProto);

    private native boolean isSwitchCompanionModeEnabledImpl(byte[] confProto);

    private native boolean isTeamChatEnabledImpl(byte[] confProto);

    private native boolean isTspEnabledImpl(byte[] confProto);

    private native boolean isUnbindTelephoneUserEnableImpl(byte[] confProto);

    private native boolean isUnencryptedDataPromptEnabledImpl(byte[] confProto);

    private native boolean isUseAllEmojisImpl(byte[] confProto);

    private native boolean isUserOriginalHostImpl(byte[] confProto, String userId);

    private native boolean isUsingNewWhiteboardWhenScreenShareImpl(byte[] confProto);

    private native boolean isVideoFeatureForbiddenImpl(byte[] confProto);

    private native boolean isVideoFilterEnabledImpl(byte[] confProto);

    private native boolean isVideoOnImpl(byte[] confProto);

    private native boolean isVideoStoppedByDisclaimerImpl(byte[] confProto);

    private native boolean isVideoStudioEffectEnabledImpl(byte[] confProto);

    private native boolean isVideoVirtualBkgndEnabledImpl(byte[] confProto);

    private native boolean isVideoVirtualBkgndLockedImpl(byte[] confProto);

    private native boolean isWBFeatureOFFImpl(byte[] confProto);

    private native boolean isWaitingRoomChatEnabledImpl(byte[] confProto);

    private native boolean isWaterMarkerEnabledImpl(byte[] confProto);

    private native boolean isWebClientSignedInUserMeetingOnImpl(byte[] confProto);

    private native boolean isWebinarBOSupportedImpl(byte[] confProto);

    private native boolean isWebinarContentOnlyEnabledImpl(byte[] confProto);

    private native boolean isWebinarEmojiReactionEnabledImpl(byte[] confProto);

    private native boolean isWebinarImpl(byte[] confProto);

    private native boolean isWebinarQASubsettingLockedImpl(byte[] confProto);

    private native boolean isZEMeetingShowPairZREnabledImpl(byte[] confProto);

    private native boolean isZappSidecarEnabledImpl(byte[] confProto);

    /**
     * type and message come from memlog unchanged, and message may be null.
     */
    private native void memlogImpl(byte[] confProto, int type, String message);

    private native boolean needAuthenticateMyIdpImpl(byte[] confProto);

    private native boolean needBlockMediaByAICExplicitConsentImpl(byte[] confProto);

    private native boolean needConfirmGDPRImpl(byte[] confProto);

    private native boolean needConfirmVideoPrivacyWhenJoinMeetingImpl(byte[] confProto);

    private native boolean needPromptArchiveDisclaimerImpl(byte[] confProto);

    private native boolean needPromptBrandingPreviewImpl(byte[] confProto);

    private native boolean needPromptCannotJoinDifferentMeetingImpl(byte[] confProto);

    private native boolean needPromptCaptionsDisclaimerImpl(byte[] confProto);

    private native boolean needPromptChinaMeetingPrivacyImpl(byte[] confProto);

    private native boolean needPromptGreenRoomGuideImpl(byte[] confProto);

    private native boolean needPromptGuestParticipantLoginWhenJoinImpl(byte[] confProto);

    private native boolean needPromptInputScreenNameImpl(byte[] confProto);

    private native boolean needPromptInternalMMRModeGuestJoinDisclaimerImpl(byte[] confProto);

    private native boolean needPromptJoinMeetingDisclaimerImpl(byte[] confProto);

    private native boolean needPromptJoinWebinarDisclaimerImpl(byte[] confProto);

    private native boolean needPromptLiveNotesDisclaimerImpl(byte[] confProto);

    private native boolean needPromptLiveStreamDisclaimerImpl(byte[] confProto);

    private native boolean needPromptLoginWhenJoinImpl(byte[] confProto);

    private native boolean needPromptMeetingConnectorGuestJoinDisclaimerImpl(byte[] confProto);

    private native boolean needPromptMeetingFraudWarnDisclaimerImpl(byte[] confProto);

    private native boolean needPromptNDIBroadcastDisclaimerImpl(byte[] confProto);

    private native boolean needPromptOnZoomJoinDisclaimerImpl(byte[] confProto);

    private native boolean needPromptOnZoomSummitPreviewImpl(byte[] confProto);

    private native boolean needPromptQueryDisclaimerImpl(byte[] confProto);

    private native boolean needPromptSmartSummaryDisclaimerImpl(byte[] confProto);

    private native boolean needPromptStartRecordingDisclaimerImpl(byte[] confProto);

    private native boolean needPromptUnmuteAudioPrivacyWhenJoinMeetingImpl(byte[] confProto);

    private native boolean needPromptViewBOActDisclaimerImpl(byte[] confProto);

    private native boolean needPromptWebinarBODisclaimerImpl(byte[] confProto);

    private native boolean needShowDesignedLocalRecordTipImpl(byte[] confProto);

    private native boolean needShowPresenterNameToWaterMarkImpl(byte[] confProto);

    private native boolean needUserConfirmToJoinOrStartMeetingImpl(byte[] confProto);

    private native boolean notSupportTelephonyImpl(byte[] confProto);

    private native boolean notSupportVoIPImpl(byte[] confProto);

    private native boolean playChimeByDefaultImpl(byte[] confProto);

    private native boolean playChimeInHostSideOnlyImpl(byte[] confProto);

    private native void saveCountryCodeToLocalImpl(byte[] confProto, String countryCode);

    private native void setAICompanionActiveWarningDontShowImpl(byte[] confProto, boolean dontShow);

    private native void setAppContextStringImpl(byte[] confProto, String value);

    private native void setConnectServiceModeImpl(byte[] confProto, boolean enabled);

    /**
     * setFirstTimeUse calls this with the feature key and an explicit flag. setNotFirstTimeUseImpl
     * is the form that takes only the key.
     */
    private native void setFirstTimeUseImpl(byte[] confProto, long feature, boolean firstTime);

    private native void setNotFirstTimeUseImpl(byte[] confProto, long feature);

    private native void setPACTipsHasShownImpl(byte[] confProto, boolean shown);

    /**
     * Backs supportPutUserinWaitingListUponEntryFeature, which is distinct from
     * isMasterConfSupportPutUserinWaitingListUponEntryImpl.
     */
    private native boolean supportPutUserinWaitingListUponEntryFeatureImpl(byte[] confProto);

    // Serializes the conference instance into the form the native calls expect.
    @NonNull
    private byte[] toMeetingBytes(@NonNull ConfInstInfo confInst) {
        // Runs on every guarded call, so each query encodes the conference afresh and nothing is
        // cached. Ten queries about one ConfInstInfo mean ten encodings.
        return ProtoUtils.instance.encodeConfInstInfo(confInst);
    }

    /**
     * One of three separate virtual-background queries, with isVideoVirtualBkgndLocked and
     * isForceEnableVideoVirtualBkgnd. None is computed from another here, so a caller that wants
     * "enabled and not locked" must combine them itself.
     */
    @Override
    public boolean isVideoVirtualBkgndEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoVirtualBkgndEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Empty string before initialization. needPromptChinaMeetingPrivacy is a separate native query
     * with a false fallback.
     */
    @Override
    @Nullable
    public String getChinaMeetingPrivacyUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getChinaMeetingPrivacyUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getToSUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getToSUrlImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from isMeetingSupportSilentMode and isMasterConfSupportSilentMode. Each is its own
     * native call, so a true here is not checked against them.
     */
    @Override
    public boolean inSilentMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return inSilentModeImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. Watermark settings come from four separate natives (cover type,
     * opacity level, position, visible-on type), so a caller reading all four encodes the
     * conference four times.
     */
    @Override
    public int getWaterMarkerCoverType(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getWaterMarkerCoverTypeImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, the same value an empty meeting could report. Check initialization
     * separately if the difference matters.
     */
    @Override
    public int getParticipantCount(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getParticipantCountImpl(toMeetingBytes(confInst));
    }

    /**
     * Uses the same zero fallback as getParticipantCount. A caller computing free seats as seats
     * minus participants gets 0 minus 0, that is 0, before initialization.
     */
    @Override
    public int getSeatCount(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSeatCountImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns 0L before initialization. The unit of the native value is not defined in this class,
     * so callers should not treat 0L as a real time.
     */
    @Override
    public long getExpireTime(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getExpireTimeImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. Whether 0 is also a valid native status code is decided outside
     * this class.
     */
    @Override
    public int getMeetingStatusCode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getMeetingStatusCodeImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isVideoOn; both answer false before initialization.
     */
    @Override
    public boolean isHostVideoOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostVideoOnImpl(toMeetingBytes(confInst));
    }

    /**
     * Most String wrappers here fall back to "", but this one returns null before initialization.
     * Callers that only test isEmpty() would throw a NullPointerException.
     */
    @Override
    @Nullable
    public String getInviteLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getInviteLinkImpl(toMeetingBytes(confInst));
    }

    /**
     * One of three Changable checks for attendee questions (upvote, view all, answer), each a
     * separate native call with a false fallback.
     */
    @Override
    public boolean isAllowAttendeeUpvoteQuestionChangable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowAttendeeUpvoteQuestionChangableImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from isBrandingMeeting. False before initialization means no preview prompt is
     * requested.
     */
    @Override
    public boolean needPromptBrandingPreview(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptBrandingPreviewImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSupportLivestreamToZoomEventLobby(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportLivestreamToZoomEventLobbyImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getDcHybridMeetingPrivacyURL, which returns "" before initialization while this
     * returns false.
     */
    @Override
    public boolean isDcHybridMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDcHybridMeetingImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from hasZoomIM; both answer false before initialization.
     */
    @Override
    public boolean isTeamChatEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isTeamChatEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Counterpart of isAICompanionTurnOnFlowEnabled. The two are independent native queries, and
     * nothing here forces their answers to differ.
     */
    @Override
    public boolean isAICompanionTurnOffFlowEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAICompanionTurnOffFlowEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of several CMR checks (isMeetingSupportCMR, isHostOnlyCMREnabled,
     * isAllowParticipantStartCMR, isAutoCMRForbidManualStop), each with a false fallback.
     */
    @Override
    public boolean isRequestHostStartCMRLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRequestHostStartCMRLockedImpl(toMeetingBytes(confInst));
    }

    /**
     * False before initialization, so until the SDK is ready every caller is treated as not a
     * guest.
     */
    @Override
    public boolean amIGuest(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return amIGuestImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMessageAndFeedbackNotifyEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMessageAndFeedbackNotifyEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getMyScreenName, which returns "" before initialization. False here means no name
     * prompt in that state.
     */
    @Override
    public boolean needPromptInputScreenName(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptInputScreenNameImpl(toMeetingBytes(confInst));
    }

    /**
     * The Available and Enable variants are separate native calls (see
     * isMeetingAnimatedReactionsEnable), and no relation between them is enforced here.
     */
    @Override
    public boolean isMeetingAnimatedReactionsAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingAnimatedReactionsAvailableImpl(toMeetingBytes(confInst));
    }

    /**
     * One of several avatar flags (is3DAvatarEnabled, isCustom3DAvatarEnabled,
     * isAnimalAvatarEnabled, isEnableGenerateAvatarFromPicture), each answered separately.
     */
    @Override
    public boolean isLipsyncAvatarEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLipsyncAvatarEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCustomEmojiEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCustomEmojiEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns undecoded bytes, null before initialization. needPromptOnZoomJoinDisclaimer is the
     * boolean query with the matching name.
     */
    @Override
    @Nullable
    public byte[] getOnZoomJoinDisclaimerInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getOnZoomJoinDisclaimerInfoImpl(toMeetingBytes(confInst));
    }

    /**
     * False before initialization, so host chat to the waiting room is reported as not disabled in
     * that state.
     */
    @Override
    public boolean isHostChatToWaitingRoomDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostChatToWaitingRoomDisabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of three registration links, with getRegisterTermsLink and getRegisterPrivacyPolicyLink,
     * and all return "" before initialization.
     */
    @Override
    @Nullable
    public String getRegisterAccountOwnerLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRegisterAccountOwnerLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAutoGain(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAutoGainImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isMuteOnEntry further down; each has its own native method.
     */
    @Override
    public boolean isMuteOnJoinLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMuteOnJoinLockedImpl(toMeetingBytes(confInst));
    }

    /**
     * Routed to isWaitingRoomZoomSupportedImpl, whose name differs from this method's. Keep both
     * names as they are when editing.
     */
    @Override
    public boolean isZoomSupported(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWaitingRoomZoomSupportedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isFeedbackEnable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFeedbackEnableImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization. needPromptNDIBroadcastDisclaimer is the separate prompt query.
     */
    @Override
    @Nullable
    public String getNDIBroadcastPrivacyUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getNDIBroadcastPrivacyUrlImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getFileTransferLimitSize, which returns 0 before initialization. A caller
     * comparing a file size against that limit would see a limit of 0 in that state.
     */
    @Override
    public boolean isFileTransferEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFileTransferEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of several meeting identifiers: getMeetingId, getLocalMeetingNumber and
     * getVanityMeetingID as strings, and getConfNumber as a long. Each comes from its own native
     * call.
     */
    @Override
    @Nullable
    public String getMeetingId(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMeetingIdImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns the native long unchanged, or 0L before initialization. getConfOption is another
     * long getter with the same fallback.
     */
    @Override
    public long getUserOption2(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getUserOption2Impl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isInviteZoomPhoneNewFlowEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInviteZoomPhoneNewFlowEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isAllowSaveAnnotation; both answer false before initialization.
     */
    @Override
    public boolean isAllowSaveWB(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowSaveWBImpl(toMeetingBytes(confInst));
    }

    /**
     * Undecoded bytes, null before initialization. needPromptQueryDisclaimer is the matching
     * boolean, and getQueryPrivilegeSettings is another byte source.
     */
    @Override
    @Nullable
    public byte[] getQueryDisclaimerInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getQueryDisclaimerInfoImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from isScreenShareDisabled and isScreenShareInMeetingDisabled, each a separate
     * native call.
     */
    @Override
    public boolean isShareDesktopDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareDesktopDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAttendeeTollFreeCallOutEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAttendeeTollFreeCallOutEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * For the OFF-style flags, false before initialization reads as "not switched off". That is
     * the opposite sense from the false returned by the Enabled-style flags.
     */
    @Override
    public boolean isShareDropBoxOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareDropBoxOFFImpl(toMeetingBytes(confInst));
    }

    /**
     * Answers true without checking initialization and without calling native code, so it reports
     * availability even before the SDK is ready. It is the only public method here without the
     * initialization guard.
     */
    @Override
    public boolean isConfContextAvailable(@NonNull ConfInstInfo confInst) {
        return true;
    }

    /**
     * False before initialization, so no privacy prompt is requested in that state.
     */
    @Override
    public boolean needPromptChinaMeetingPrivacy(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptChinaMeetingPrivacyImpl(toMeetingBytes(confInst));
    }

    /**
     * The chat-URL variants return bytes, while the AS-URL variants return strings. Before
     * initialization this form gives null and the string form gives "".
     */
    @Override
    @Nullable
    public byte[] getShareOneDriveFileInChatUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getShareOneDriveFileInChatUrlImpl(toMeetingBytes(confInst));
    }

    /**
     * Same shape as getShareOneDriveFileInChatUrl: raw bytes, or null before initialization.
     */
    @Override
    @Nullable
    public byte[] getShareDropboxFileInChatUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getShareDropboxFileInChatUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPutAllIntoWaitingRoomWhenLeaveEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPutAllIntoWaitingRoomWhenLeaveEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean hasZoomIM(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasZoomIMImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization; otherwise the native string is returned unchanged.
     */
    @Override
    @Nullable
    public String getUserSettingLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserSettingLinkImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from supportPutUserinWaitingListUponEntryFeature; both answer false before
     * initialization.
     */
    @Override
    public boolean isMasterConfSupportPutUserinWaitingListUponEntry(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMasterConfSupportPutUserinWaitingListUponEntryImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isEmojiAudibleReactionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isEmojiAudibleReactionEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Country codes come back as raw bytes and are not decoded here; the result is null before
     * initialization.
     */
    @Override
    @Nullable
    public byte[] getCallInCountryCodes(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getCallInCountryCodesImpl(toMeetingBytes(confInst));
    }

    /**
     * Read side of setDirectShareClient. Both answer false before initialization.
     */
    @Override
    public boolean isDirectShareClient(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDirectShareClientImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isRequestLocalRecordPermissionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRequestLocalRecordPermissionEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization.
     */
    @Override
    @Nullable
    public String getRecordingManagementURL(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRecordingManagementURLImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isWebinarContentOnlyEnabled; each has its own native method.
     */
    @Override
    public boolean isSharedContentOnlyEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSharedContentOnlyEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Raw bytes, null before initialization. isZappSidecarEnabled is the flag with the matching
     * name.
     */
    @Override
    @Nullable
    public byte[] getZappSidecarInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getZappSidecarInfoImpl(toMeetingBytes(confInst));
    }

    /**
     * False before initialization, which reads as immerse mode not being disabled.
     */
    @Override
    public boolean isDisableImmerseMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDisableImmerseModeImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization; the int option is returned unchanged otherwise.
     */
    @Override
    public int getShowArchiveIconOption(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShowArchiveIconOptionImpl(toMeetingBytes(confInst));
    }

    /**
     * Related to needPromptGreenRoomGuide and increaseGreenRoomGuidePromptCount, which are guarded
     * the same way.
     */
    @Override
    public boolean isInGreenRoom(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInGreenRoomImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMMRSupportWaitingRoomMsg(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMMRSupportWaitingRoomMsgImpl(toMeetingBytes(confInst));
    }

    /**
     * The native method returns a LeaveReasonErrorDesc object directly. getSubConfLeaveErrorCode
     * is an int getter that returns 0 before initialization.
     */
    @Override
    @Nullable
    public LeaveReasonErrorDesc getLeaveReasonErrorDesc(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getLeaveReasonErrorDescImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean canActAsCCEditor(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canActAsCCEditorImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isMeetingQueryFeatureOn and isQueryEntranceEnabled's disclaimer companions.
     * All answer false before initialization.
     */
    @Override
    public boolean isQueryEntranceEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isQueryEntranceEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of the archiving disclaimer queries, with isMeetingArchivingDisclaimerAvailable and
     * isMeetingArchivingDisclaimerCustomized.
     */
    @Override
    public boolean needPromptArchiveDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptArchiveDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * Prompt query. agreeViewBOActDisclaimer and disAgreeViewBOActDisclaimer are the matching
     * writes, and both do nothing before initialization.
     */
    @Override
    public boolean needPromptViewBOActDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptViewBOActDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getConfidentialWaterMarker, which returns "" before initialization.
     */
    @Override
    public boolean isSupportConfidentialWaterMarker(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportConfidentialWaterMarkerImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getRealNameAuthCountryCodes, which returns null before initialization.
     */
    @Override
    @Nullable
    public String getRealNameAuthPrivacyURL(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRealNameAuthPrivacyURLImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean is3rdNotSetScheduleTime(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return is3rdNotSetScheduleTimeImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from playChimeInHostSideOnly. Before initialization both are false, so neither
     * chime option is reported.
     */
    @Override
    public boolean playChimeByDefault(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return playChimeByDefaultImpl(toMeetingBytes(confInst));
    }

    /**
     * 0L before initialization. getMeetingId returns an identifier as a String through a separate
     * call.
     */
    @Override
    public long getConfNumber(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getConfNumberImpl(toMeetingBytes(confInst));
    }

    /**
     * Raw bytes, or null before initialization. isSameAccountWithHost is a separate boolean query.
     */
    @Override
    @Nullable
    public byte[] getCachedNameForSameAccountMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getCachedNameForSameAccountMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingQueryFeatureOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingQueryFeatureOnImpl(toMeetingBytes(confInst));
    }

    /**
     * One of the chat restriction flags, with isPrivateChatOFF and isSaveChatOFF. All are false
     * before initialization.
     */
    @Override
    public boolean isChatOff(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isChatOffImpl(toMeetingBytes(confInst));
    }

    /**
     * agreeWebinarBODisclaimer is the write with the matching name.
     */
    @Override
    public boolean needPromptWebinarBODisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptWebinarBODisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization.
     */
    @Override
    @Nullable
    public String getRegisterTermsLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRegisterTermsLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAICMultipleLanguageEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAICMultipleLanguageEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization. needPromptInputScreenName is the related boolean query.
     */
    @Override
    @Nullable
    public String getMyScreenName(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMyScreenNameImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoFilterEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoFilterEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of four login-style checks, with isConfUserLogin, isPTLogin and isLoggedIn. Each is a
     * distinct native call, so they may disagree.
     */
    @Override
    public boolean isLoginUser(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLoginUserImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebinarEmojiReactionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebinarEmojiReactionEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareSettingTypeLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareSettingTypeLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMasterConfSupportSilentMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMasterConfSupportSilentModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAnonymousQAChangable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAnonymousQAChangableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShowKeypadWhenPhoneUserJoinEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShowKeypadWhenPhoneUserJoinEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSupportRaiseHandQueue(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportRaiseHandQueueImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAnimalAvatarEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAnimalAvatarEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCMRRecordingOnMeetingChatLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCMRRecordingOnMeetingChatLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    /**
     * One of three password getters, with getRawMeetingPassword and getH323Password. All return ""
     * before initialization, and the value comes back exactly as native code supplies it.
     */
    @Override
    @Nullable
    public String getMeetingPassword(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMeetingPasswordImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMultipleCMAEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultipleCMAEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isScreenShareDisabled and isShareDesktopDisabled.
     */
    @Override
    public boolean isScreenShareInMeetingDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isScreenShareInMeetingDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowUserAddVBItems(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowUserAddVBItemsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isF2FMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isF2FMeetingImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getDisableRecvVideoReason, and both return 0 before initialization.
     */
    @Override
    public int getDisableSendVideoReason(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getDisableSendVideoReasonImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization; the native string is returned unchanged.
     */
    @Override
    @Nullable
    public String getHostJoinZak(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getHostJoinZakImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoFeatureForbidden(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoFeatureForbiddenImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getZoomAILearnMoreLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getZoomAILearnMoreLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isQALegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isQALegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. Whether 0 is also a real role value is decided by native code.
     */
    @Override
    public int getMyRole(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getMyRoleImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, the same as an error code of 0 from native code.
     */
    @Override
    public int getSubConfLeaveErrorCode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSubConfLeaveErrorCodeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLocalLiveStreamEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLocalLiveStreamEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with isShareMyPronounsEnabled. This returns "" and that returns false before
     * initialization.
     */
    @Override
    @Nullable
    public String getMyPronouns(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMyPronounsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoStudioEffectEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoStudioEffectEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * One of three companion-mode checks, with isInAudioCompanionMode and isInVideoCompanionMode,
     * each a separate native call.
     */
    @Override
    public boolean isInCompanionMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInCompanionModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isDisplayWebinarChatSettingEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDisplayWebinarChatSettingEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Part of the live-stream disclaimer group with getLiveStreamDisclaimer,
     * getCustomizedLiveStreamDisclaimer and isLiveStreamDisclaimerCustomized.
     */
    @Override
    public boolean needPromptLiveStreamDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptLiveStreamDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getActiveAccountInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getActiveAccountInfoImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isGovMilEnvironment; both answer false before initialization.
     */
    @Override
    public boolean isGovEnvironment(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGovEnvironmentImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getShowCMCSystemMsgConfig(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShowCMCSystemMsgConfigImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLivestreamMenuDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLivestreamMenuDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingSupportSilentMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingSupportSilentModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowUserRejoinAfterRemove(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowUserRejoinAfterRemoveImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, like the other minute getters
     * getFreeMeetingLimitMeetingDurationMins and getBasicPlusExtendedMeetingDurationMins.
     */
    @Override
    public int getPPMFreeMeetingMins(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getPPMFreeMeetingMinsImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getMeshMeetingPrivacyUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMeshMeetingPrivacyUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMMRSupportSubscribeVirtualUser(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMMRSupportSubscribeVirtualUserImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getZoomEventsLivestreamLabel(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getZoomEventsLivestreamLabelImpl(toMeetingBytes(confInst));
    }

    /**
     * The Locked and Enabled rename flags are separate queries. A caller that needs "enabled and
     * not locked" must combine them itself.
     */
    @Override
    public boolean isAllowParticipantRenameLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowParticipantRenameLockedImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with getMultiVanityURLs, which returns raw bytes. This returns "" before
     * initialization.
     */
    @Override
    @Nullable
    public String getVanityMeetingID(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getVanityMeetingIDImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns a long, not an int like the other watermark getters; 0L before initialization.
     */
    @Override
    public long getWaterMarkerPosition(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getWaterMarkerPositionImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowParticipantLocalRecordLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowParticipantLocalRecordLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowParticipantRenameEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowParticipantRenameEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Unlike most wrappers, this decodes the native reply into a MeetingInfoProto instead of
     * passing bytes to the caller.
     */
    @Override
    @Nullable
    public MeetingInfoProtos.MeetingInfoProto getMeetingItem(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // Raw reply from native code, which may be null or zero length.
        byte[] meetingItemProtoDataImpl = getMeetingItemProtoDataImpl(toMeetingBytes(confInst));
        // Empty bytes are rejected before parsing because protobuf turns a zero-length buffer into
        // a default message rather than failing. With this check, a zero-length reply becomes null
        // rather than a MeetingInfoProto with every field unset.
        if (meetingItemProtoDataImpl != null && meetingItemProtoDataImpl.length != 0) {
            try {
                // parseFrom throws InvalidProtocolBufferException on malformed input, and that
                // exception is handled just below.
                return MeetingInfoProtos.MeetingInfoProto.parseFrom(meetingItemProtoDataImpl);
            } catch (InvalidProtocolBufferException e) {
                // The failure is logged with its exception and mapped to null. Callers therefore
                // get the same result as for an empty reply and need no try/catch.
                LogHelper.error("ZmConfContextNative", e, "getMeetingItem failed");
                return null;
            }
        }
        // Reached when native code replies with null or zero bytes.
        return null;
    }

    @Override
    public boolean needUserConfirmToJoinOrStartMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needUserConfirmToJoinOrStartMeetingImpl(toMeetingBytes(confInst));
    }

    /**
     * Raw bytes, null before initialization. Callers decode them if needed.
     */
    @Override
    @Nullable
    public byte[] getSmartRecordingDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSmartRecordingDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * False before initialization.
     */
    @Override
    public boolean allowUserHideFeatureDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return allowUserHideFeatureDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * Pairs with isCustomizedAIDisclaimerEnabled. This returns null and that returns false before
     * initialization.
     */
    @Override
    @Nullable
    public byte[] getCutomizedAIDisclaimerInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getCutomizedAIDisclaimerInfoImpl(toMeetingBytes(confInst));
    }

    /**
     * Part of the archiving disclaimer group with getMeetingArchivingDisclaimerTitle and
     * getMeetingArchivingDisclaimerDescription.
     */
    @Override
    public boolean isMeetingArchivingDisclaimerCustomized(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingArchivingDisclaimerCustomizedImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. The int comes back from native code unchanged.
     */
    @Override
    public int getConfEncryptionAlg(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getConfEncryptionAlgImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isEmojiReactionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isEmojiReactionEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptOnZoomSummitPreview(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptOnZoomSummitPreviewImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from isClosedCaptionOn and isClosedCaptionLegalNoticeAvailable.
     */
    @Override
    public boolean needPromptCaptionsDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptCaptionsDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * One of three persist-chat flags, with isPersistGIFChatDisabled and
     * isPersistReplyChatDisabled.
     */
    @Override
    public boolean isPersistEditChatDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPersistEditChatDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAutoSwitchToNewestShareEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAutoSwitchToNewestShareEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareOneDriveOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareOneDriveOFFImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLiveStreamDisclaimerCustomized(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLiveStreamDisclaimerCustomizedImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from isMasterConfSupportPutUserinWaitingListUponEntry; each has its own native
     * method.
     */
    @Override
    public boolean supportPutUserinWaitingListUponEntryFeature(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return supportPutUserinWaitingListUponEntryFeatureImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSignedInUserMeetingOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSignedInUserMeetingOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAudioOnlyMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAudioOnlyMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptLoginWhenJoin(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptLoginWhenJoinImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isHighlightGuestFeatureEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHighlightGuestFeatureEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCustom3DAvatarEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCustom3DAvatarEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAutoShowJoinAudioDialogEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAutoShowJoinAudioDialogEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMultiShareFixedSubscriptionOrderEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultiShareFixedSubscriptionOrderEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptJoinMeetingDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptJoinMeetingDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getSmartSummaryDisclaimerInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSmartSummaryDisclaimerInfoImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAudioWatermarkEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAudioWatermarkEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * The native method builds the CustomizeInfo object; the result is null before initialization.
     */
    @Override
    @Nullable
    public CustomizeInfo getLiveStreamDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getLiveStreamDisclaimerImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization.
     */
    @Override
    public int getPbxCompliantMeetingCallStatus(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getPbxCompliantMeetingCallStatusImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization.
     */
    @Override
    public int getAttendeeDefaultChatTo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getAttendeeDefaultChatToImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isUnencryptedDataPromptEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUnencryptedDataPromptEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPrivateChatOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPrivateChatOFFImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareMyIdpEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareMyIdpEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Distinct from getLiveStreamDisclaimer. Both are native-built objects and both are null
     * before initialization.
     */
    @Override
    @Nullable
    public CustomizeInfo getCustomizedLiveStreamDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getCustomizedLiveStreamDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needShowPresenterNameToWaterMark(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needShowPresenterNameToWaterMarkImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization.
     */
    @Override
    @Nullable
    public String getMyIdpType(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMyIdpTypeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoVirtualBkgndLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoVirtualBkgndLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPhoneCall(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPhoneCallImpl(toMeetingBytes(confInst));
    }

    /**
     * String form of the share URL. getShareOneDriveFileInChatUrl returns bytes instead.
     */
    @Override
    @Nullable
    public String getShareOneDriveFileInASUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getShareOneDriveFileInASUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needConfirmGDPR(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needConfirmGDPRImpl(toMeetingBytes(confInst));
    }

    /**
     * Raw bytes, null before initialization. getSharePointFileInASUrl is the string form.
     */
    @Override
    @Nullable
    public byte[] getSharePointFileInChatUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSharePointFileInChatUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebinarQASubsettingLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebinarQASubsettingLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isConnectServiceMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isConnectServiceModeImpl(toMeetingBytes(confInst));
    }

    /**
     * Same decode steps as getMeetingItem, producing a DisclaimerPrivacy message.
     */
    @Override
    @Nullable
    public ConfAppProtos.DisclaimerPrivacy getMeetingFraudWarnDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // Reply from native code, possibly null or zero length.
        byte[] meetingFraudWarnDisclaimerImpl = getMeetingFraudWarnDisclaimerImpl(toMeetingBytes(confInst));
        // A zero-length reply is turned into null here, so the caller never receives a default
        // DisclaimerPrivacy with every field unset.
        if (meetingFraudWarnDisclaimerImpl != null && meetingFraudWarnDisclaimerImpl.length != 0) {
            try {
                // Throws InvalidProtocolBufferException for malformed bytes, which is caught
                // below.
                return ConfAppProtos.DisclaimerPrivacy.parseFrom(meetingFraudWarnDisclaimerImpl);
            } catch (InvalidProtocolBufferException e) {
                // Logs and maps a parse failure to null, the same result as an empty reply.
                LogHelper.error("ZmConfContextNative", e, "getMeetingFraudWarnDisclaimer failed");
                return null;
            }
        }
        return null;
    }

    /**
     * Same decode steps as getMeetingFraudWarnDisclaimer, applied to a different native source.
     */
    @Override
    @Nullable
    public ConfAppProtos.DisclaimerPrivacy getInternalMMRModeDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // Reply from native code, possibly null or zero length.
        byte[] internalMMRModeDisclaimerImpl = getInternalMMRModeDisclaimerImpl(toMeetingBytes(confInst));
        // Rejects null and empty replies so that neither yields a default DisclaimerPrivacy.
        if (internalMMRModeDisclaimerImpl != null && internalMMRModeDisclaimerImpl.length != 0) {
            try {
                // A malformed buffer throws here and is handled just below.
                return ConfAppProtos.DisclaimerPrivacy.parseFrom(internalMMRModeDisclaimerImpl);
            } catch (InvalidProtocolBufferException e) {
                // The failure is logged with its exception and converted to null, so callers get a
                // result that needs no try/catch.
                LogHelper.error("ZmConfContextNative", e, "getInternalMMRModeDisclaimer failed");
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isNeedHideMeetingNumber(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNeedHideMeetingNumberImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAICompanionTurnOnFlowEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAICompanionTurnOnFlowEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getWebinarUnmuteAttendeeDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getWebinarUnmuteAttendeeDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getMeetingArchivingDisclaimerTitle(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMeetingArchivingDisclaimerTitleImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPMCNewExperienceEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPMCNewExperienceEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Dispatches to IsDisableHyperLinkEnabledImpl, whose name starts with an upper-case letter.
     */
    @Override
    public boolean isDisableHyperLinkEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return IsDisableHyperLinkEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLocalRecordingOnAnnotationLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLocalRecordingOnAnnotationLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCombineMeetingCallAndVideoPreviewEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCombineMeetingCallAndVideoPreviewEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowAttendeeViewAllQuestionChangable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowAttendeeViewAllQuestionChangableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSuspendMeetingEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSuspendMeetingEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSwitchCompanionModeEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSwitchCompanionModeEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isJoinZEWithCompanionMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isJoinZEWithCompanionModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needAuthenticateMyIdp(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needAuthenticateMyIdpImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMultiShareDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultiShareDisabledImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization. The method name's spelling matches its native counterpart and must
     * stay that way.
     */
    @Override
    @Nullable
    public String get1On1BuddyScreeName(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return get1On1BuddyScreeNameImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPollingLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPollingLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getE2EELearnMoreLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getE2EELearnMoreLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isGREnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGREnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Takes no flag, unlike disAgreeViewBOActDisclaimer. A call before initialization is dropped.
     */
    @Override
    public void agreeViewBOActDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        agreeViewBOActDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNameAnnouncementVoiceEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNameAnnouncementVoiceEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Read side of setAICompanionActiveWarningDontShow. Before initialization it answers false.
     */
    @Override
    public boolean isAICompanionActiveWarningNoNeedShow(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAICompanionActiveWarningNoNeedShowImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isChangeMeetingTopicEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isChangeMeetingTopicEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSpecificDomainBlockMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSpecificDomainBlockMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSupportComposeLiveURLByUTK(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportComposeLiveURLByUTKImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 minutes before initialization.
     */
    @Override
    public int getFreeMeetingLimitMeetingDurationMins(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getFreeMeetingLimitMeetingDurationMinsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowAttendeeAnswerQuestionChangable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowAttendeeAnswerQuestionChangableImpl(toMeetingBytes(confInst));
    }

    /**
     * Read side of setAppContextString; it returns "" before initialization.
     */
    @Override
    @Nullable
    public String getAppContextString(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getAppContextStringImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptOnZoomJoinDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptOnZoomJoinDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptQueryDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptQueryDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowSaveAnnotation(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowSaveAnnotationImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getMyEmail(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMyEmailImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, which a caller could read as no limit or a zero limit.
     */
    @Override
    public int getParticipantLimit(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getParticipantLimitImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isHostOnlyCMREnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostOnlyCMREnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getWebinarPromoteDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getWebinarPromoteDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isScreenShareDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isScreenShareDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getDisableRecvVideoReason(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getDisableRecvVideoReasonImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLiveTranscriptionFeatureOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLiveTranscriptionFeatureOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isInVideoCompanionMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInVideoCompanionModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isReportIssueEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isReportIssueEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareMyPronounsEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareMyPronounsEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isHostSwitchWaterMarkerEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostSwitchWaterMarkerEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. getLaunchReason is a separate int getter with the same fallback.
     */
    @Override
    public int getWillLaunchReason(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getWillLaunchReasonImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getEventDetailLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getEventDetailLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isJoinZECompanionModeWithSessionImage(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isJoinZECompanionModeWithSessionImageImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingAnimatedReactionsEnable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingAnimatedReactionsEnableImpl(toMeetingBytes(confInst));
    }

    /**
     * Like its neighbours, this method returns false before initialization instead of calling
     * native code.
     */
    @Override
    public boolean needPromptLiveNotesDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptLiveNotesDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPersistGIFChatDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPersistGIFChatDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebClientSignedInUserMeetingOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebClientSignedInUserMeetingOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMyAccountShareIdpEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMyAccountShareIdpEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShowUserAvatarDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShowUserAvatarDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoOnImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getConfUserAccountId(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getConfUserAccountIdImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isUsingNewWhiteboardWhenScreenShare(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUsingNewWhiteboardWhenScreenShareImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCall(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCallImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSmartSummaryFeatureOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSmartSummaryFeatureOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebinarBOSupported(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebinarBOSupportedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isStopIncomingVideoEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isStopIncomingVideoEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptNDIBroadcastDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptNDIBroadcastDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptStartRecordingDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptStartRecordingDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareAnnotationLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareAnnotationLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isEnableMeetingFocusMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isEnableMeetingFocusModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebinarContentOnlyEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebinarContentOnlyEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isKubiEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isKubiEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isForceEnableVideoVirtualBkgnd(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isForceEnableVideoVirtualBkgndImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNoVideoMeetingUIEnable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNoVideoMeetingUIEnableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAudioStoppedByDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAudioStoppedByDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWBFeatureOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWBFeatureOFFImpl(toMeetingBytes(confInst));
    }

    /**
     * False before initialization; otherwise the native boolean is returned as is.
     */
    @Override
    public boolean getOriginalHost(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return getOriginalHostImpl(toMeetingBytes(confInst));
    }

    /**
     * 0L before initialization. getUserOption2 uses the same long fallback.
     */
    @Override
    public long getConfOption(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getConfOptionImpl(toMeetingBytes(confInst));
    }

    /**
     * Part of a trio with getDcRegionInfoType and getDcRegionInfoWithoutDC2ndParam. This one
     * returns "" before initialization, the array form null, and the type 0.
     */
    @Override
    @Nullable
    public String getDcRegionInfoWithoutDC1stParam(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getDcRegionInfoWithoutDC1stParamImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean canUpgradeThisFreeMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canUpgradeThisFreeMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isZEMeetingShowPairZREnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isZEMeetingShowPairZREnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptMeetingConnectorGuestJoinDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptMeetingConnectorGuestJoinDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getConfidentialWaterMarker(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getConfidentialWaterMarkerImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getMeetingInviteeCount(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getMeetingInviteeCountImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSupportAdvancedPollEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportAdvancedPollEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needBlockMediaByAICExplicitConsent(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needBlockMediaByAICExplicitConsentImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLocalRecordDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLocalRecordDisabledImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. isFileTransferEnabled is the on/off query with the matching name.
     */
    @Override
    public int getFileTransferLimitSize(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getFileTransferLimitSizeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPACMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPACMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWaitingRoomChatEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWaitingRoomChatEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getIdpLearnMoreLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getIdpLearnMoreLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isE2EEncMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isE2EEncMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isInstantMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInstantMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowViewFullTranscriptEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowViewFullTranscriptEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getRegisterPrivacyPolicyLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRegisterPrivacyPolicyLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSaveChatOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSaveChatOFFImpl(toMeetingBytes(confInst));
    }

    /**
     * Dispatches to IsTWEmojiLibraryEnabledImpl, with an upper-case first letter.
     */
    @Override
    public boolean isTWEmojiLibraryEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return IsTWEmojiLibraryEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isChatDLPEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isChatDLPEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isRequireEncryptionFor3rdEndpoints(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRequireEncryptionFor3rdEndpointsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSummaryEntranceEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSummaryEntranceEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareCameraOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareCameraOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean is3DAvatarEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return is3DAvatarEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isGRSupported(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGRSupportedImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getSaveChatPrivilege(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSaveChatPrivilegeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLeaveAssignNewHostEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLeaveAssignNewHostEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isModeratedUnmuteEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isModeratedUnmuteEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getSharePointFileInASUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSharePointFileInASUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean hasPresetAVWhenAcceptVideoCall(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasPresetAVWhenAcceptVideoCallImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptGuestParticipantLoginWhenJoin(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptGuestParticipantLoginWhenJoinImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getDcRegionInfoType(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getDcRegionInfoTypeImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getJoinMeetingDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getJoinMeetingDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean canRemoveVBImageVideo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canRemoveVBImageVideoImpl(toMeetingBytes(confInst));
    }

    /**
     * Dispatches to IsFilterTWEmojiEnabledImpl, with an upper-case first letter.
     */
    @Override
    public boolean isFilterTWEmojiEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return IsFilterTWEmojiEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getMultiVanityURLs(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getMultiVanityURLsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isRecurringExceptNoFixTime(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRecurringExceptNoFixTimeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean notSupportVoIP(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return notSupportVoIPImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareGoogleDriveOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareGoogleDriveOFFImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getQueryPrivilegeSettings(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getQueryPrivilegeSettingsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needShowDesignedLocalRecordTip(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needShowDesignedLocalRecordTipImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareOnlyMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareOnlyMeetingImpl(toMeetingBytes(confInst));
    }

    /**
     * Separate from getMeetingPassword and getH323Password; all three return "" before
     * initialization.
     */
    @Override
    @Nullable
    public String getRawMeetingPassword(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getRawMeetingPasswordImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, like the other int watermark getters.
     */
    @Override
    public int getWaterMarkerOpacityLevel(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getWaterMarkerOpacityLevelImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getJoinMeetingConfirmInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getJoinMeetingConfirmInfoImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingSupportCameraControl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingSupportCameraControlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptMeetingFraudWarnDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptMeetingFraudWarnDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isGovMilEnvironment(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGovMilEnvironmentImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPresenterLayoutEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPresenterLayoutEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getH323Password(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getH323PasswordImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getMeetingArchivingDisclaimerDescription(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getMeetingArchivingDisclaimerDescriptionImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getUserPhoneInfos(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getUserPhoneInfosImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public Object getMyNameTag(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            // Returns Boolean.FALSE rather than null before initialization, so the result is
            // non-null on this path even though the method is @Nullable.
            return Boolean.FALSE;
        }
        return getMyNameTagImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMMRSupportDisableLTTCaptions(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMMRSupportDisableLTTCaptionsImpl(toMeetingBytes(confInst));
    }

    /**
     * Dispatches to IsSurvivabilityModeEnabledImpl, with an upper-case first letter.
     */
    @Override
    public boolean isSurvivabilityModeEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return IsSurvivabilityModeEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isDirectStart(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDirectStartImpl(toMeetingBytes(confInst));
    }

    @Override
    @NonNull
    public String getSurvivabilityModeLearnMoreLink(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return GetSurvivabilityModeLearnMoreLinkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isEnableGenerateAvatarFromPicture(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isEnableGenerateAvatarFromPictureImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isClosedCaptionLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isClosedCaptionLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    @NonNull
    public String getGeoRegionNetwork(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return GetGeoRegionNetworkImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPSTNPassWordProtectionOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPSTNPassWordProtectionOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isTspEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isTspEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isZappSidecarEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isZappSidecarEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * An increment requested before initialization never reaches native code, so it is not
     * counted.
     */
    @Override
    public void increaseGreenRoomGuidePromptCount(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        increaseGreenRoomGuidePromptCountImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isBrandingMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBrandingMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptCannotJoinDifferentMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptCannotJoinDifferentMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingChatLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingChatLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isHideBandwidthSpeedometerIcon(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHideBandwidthSpeedometerIconImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getAccountPrivacyURL(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getAccountPrivacyURLImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isGalleryPlusWallpaperEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGalleryPlusWallpaperEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getShareBoxFileInChatUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getShareBoxFileInChatUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean canCopyChatContent(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canCopyChatContentImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptInternalMMRModeGuestJoinDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptInternalMMRModeGuestJoinDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needConfirmVideoPrivacyWhenJoinMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needConfirmVideoPrivacyWhenJoinMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPracticeSessionFeatureOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPracticeSessionFeatureOnImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAskAICompanionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAskAICompanionEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPersonalBOEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPersonalBOEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getShareGoogleDriveFileInChatUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getShareGoogleDriveFileInChatUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isManualTranscriptionFeatureOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isManualTranscriptionFeatureOnImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getDcHybridMeetingPrivacyURL(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getDcHybridMeetingPrivacyURLImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isQANDAOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isQANDAOFFImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isOnZoomMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isOnZoomMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingSupportInvite(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingSupportInviteImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getWebinarPanelistJoinDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getWebinarPanelistJoinDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getGiftMeetingCount(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getGiftMeetingCountImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getGiftUpgradeUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getGiftUpgradeUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLTTTextLiveTranslationEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLTTTextLiveTranslationEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMultiLanguageTranscriptionEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultiLanguageTranscriptionEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAiCompanionDisclaimerCustomized(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAiCompanionDisclaimerCustomizedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCustomizedAIDisclaimerEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCustomizedAIDisclaimerEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingArchivingDisclaimerAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingArchivingDisclaimerAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPlayRecordVoiceNoti(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPlayRecordVoiceNotiImpl(toMeetingBytes(confInst));
    }

    /**
     * Read side of saveCountryCodeToLocal; it returns "" before initialization.
     */
    @Override
    @Nullable
    public String getSavedCountryCode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSavedCountryCodeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptJoinWebinarDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptJoinWebinarDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getLocalMeetingNumber(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getLocalMeetingNumberImpl(toMeetingBytes(confInst));
    }

    /**
     * Like needPromptLiveNotesDisclaimer, this method returns a fallback before initialization
     * instead of calling native code.
     */
    @Override
    @Nullable
    public CustomizeInfo getLiveNoteDisclaimerInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getLiveNoteDisclaimerInfoImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingLanguageLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingLanguageLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isBasicPlusHostEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBasicPlusHostEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAutoCMRForbidManualStop(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAutoCMRForbidManualStopImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isCMRRecordingOnAnnotationLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCMRRecordingOnAnnotationLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isUnbindTelephoneUserEnable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUnbindTelephoneUserEnableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isRecordDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRecordDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNewSimuliveEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNewSimuliveEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNewWebinarQAEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNewWebinarQAEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNewBOEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNewBOEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isArchiveOnMeetingChatLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isArchiveOnMeetingChatLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSameAccountWithHost(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSameAccountWithHostImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAiSummaryDisclaimerCustomized(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAiSummaryDisclaimerCustomizedImpl(toMeetingBytes(confInst));
    }

    /**
     * "" before initialization.
     */
    @Override
    @Nullable
    public String get1On1BuddyPhoneNumber(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return get1On1BuddyPhoneNumberImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPTLogin(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPTLoginImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getShareBoxFileInASUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getShareBoxFileInASUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean playChimeInHostSideOnly(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return playChimeInHostSideOnlyImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization, like the other int watermark getters.
     */
    @Override
    public int getWaterMarkerVisibleOnType(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getWaterMarkerVisibleOnTypeImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getRealNameAuthCountryCodes(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getRealNameAuthCountryCodesImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLocalRecordingOnMeetingChatLegalNoticeAvailable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLocalRecordingOnMeetingChatLegalNoticeAvailableImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean notSupportTelephony(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return notSupportTelephonyImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isVideoStoppedByDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoStoppedByDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isBindTelephoneUserEnable(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBindTelephoneUserEnableImpl(toMeetingBytes(confInst));
    }

    /**
     * 0 before initialization. getWillLaunchReason is the separate getter with a similar name.
     */
    @Override
    public int getLaunchReason(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getLaunchReasonImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPersistReplyChatDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPersistReplyChatDisabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isHostRenameWaitingRoomAttendeesEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostRenameWaitingRoomAttendeesEnabledImpl(toMeetingBytes(confInst));
    }

    /**
     * The uninitialized fallback is an empty string. A caller that tests for empty will treat it
     * as no picture.
     */
    @Override
    @Nullable
    public String get1On1BuddyLocalPic(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return get1On1BuddyLocalPicImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAttendeeAnnotationLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAttendeeAnnotationLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getPrivacyUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getPrivacyUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isDynamicShowResourceButtonEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDynamicShowResourceButtonEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptGreenRoomGuide(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptGreenRoomGuideImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isProctoringModeEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isProctoringModeEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getAllowCallMeUserPhoneInfos(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getAllowCallMeUserPhoneInfosImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isConfUserLogin(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isConfUserLoginImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isUseAllEmojis(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUseAllEmojisImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isProductionStudioEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isProductionStudioEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPMCForBackendEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPMCForBackendEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSimuliveQAReplyTextLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSimuliveQAReplyTextLockedImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPACTipsHasShown(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPACTipsHasShownImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSimplifyConsentNoticeEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSimplifyConsentNoticeEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isPPMeetingCreditEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPPMeetingCreditEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getLiveStreamViewUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getLiveStreamViewUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAllowParticipantStartCMR(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAllowParticipantStartCMRImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public byte[] getUserBasicPlusCredits(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getUserBasicPlusCreditsImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getBasicPlusExtendedMeetingDurationMins(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getBasicPlusExtendedMeetingDurationMinsImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isSimuliveWebinar(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSimuliveWebinarImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isDisplayPracticeSessionUserCountsEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isDisplayPracticeSessionUserCountsEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isWebinar(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isWebinarImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isJoinWithoutVideoByForceVB(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isJoinWithoutVideoByForceVBImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isNeedHideMeetingPasscode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNeedHideMeetingPasscodeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isInAudioCompanionMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInAudioCompanionModeImpl(toMeetingBytes(confInst));
    }

    /**
     * Dispatches to isAnnoationOffImpl, whose spelling differs from this method's. The native name
     * must stay as it is to match its binding.
     */
    @Override
    public boolean isAnnotationOff(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAnnoationOffImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isJoinZRWithCompanionMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isJoinZRWithCompanionModeImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isLoadMsgWhenJoinCMCHalfwayEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLoadMsgWhenJoinCMCHalfwayEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isIncomingLiveStreamEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isIncomingLiveStreamEnabledImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isMeetingSupportCMR(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingSupportCMRImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isShareBoxComOFF(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareBoxComOFFImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public CustomizeInfo getStartRecordingDisclaimer(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getStartRecordingDisclaimerImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean needPromptUnmuteAudioPrivacyWhenJoinMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return needPromptUnmuteAudioPrivacyWhenJoinMeetingImpl(toMeetingBytes(confInst));
    }

    @Override
    public int getBOJoinReasonCode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getBOJoinReasonCodeImpl(toMeetingBytes(confInst));
    }

    @Override
    @Nullable
    public String getShareDropboxFileInASUrl(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getShareDropboxFileInASUrlImpl(toMeetingBytes(confInst));
    }

    @Override
    public boolean isAuthLocalRecordDisabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAuthLocalRecordDisabledImpl(toMeetingBytes(confInst));
    }

    /**
     * Returns null, not an empty array, before initialization, so callers must null-check before
     * reading elements.
     */
    @Override
    @Nullable
    public String[] getDcRegionInfoWithoutDC2ndParam(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getDcRegionInfoWithoutDC2ndParamImpl(toMeetingBytes(confInst));
    }

    /**
     * Follows the same guard, encode and native call steps as the wrappers above, but reaches the
     * SDK manager and the encoder through their INSTANCE fields and encodes inline.
     */
    @Override
    public boolean isInMeeting(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isInMeetingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isMeetingLocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMeetingLockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isPersonalMeetingEnabled(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPersonalMeetingEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isMeetingAllowed(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMeetingAllowedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    /**
     * These natives take the same encoded conference bytes as the others; only the parameter name
     * differs.
     */
    private native boolean isInMeetingImpl(byte[] confInst);

    private native boolean isMeetingLockedImpl(byte[] confInst);

    private native boolean isPersonalMeetingEnabledImpl(byte[] confInst);

    private native boolean isMeetingAllowedImpl(byte[] confInst);

    /**
     * 0 before initialization. Whether 0 is also a real wait status is decided by native code.
     */
    @Override
    public int getMeetingWaitStatus(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getMeetingWaitStatusImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    private native int getMeetingWaitStatusImpl(byte[] confInst);

    @Override
    public boolean isCheckedIn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isCheckedInImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isAudioBlocked(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioBlockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    private native boolean isCheckedInImpl(byte[] confInst);

    private native boolean isAudioBlockedImpl(byte[] confInst);

    @Override
    public boolean isSessionReady(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSessionReadyImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    private native boolean isSessionReadyImpl(byte[] confInst);

    @Override
    public boolean isSafeMode(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSafeModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isVideoMirrored(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoMirroredImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isMuteOnEntry(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMuteOnEntryImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isBroadcastOn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isBroadcastOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isAutoRecord(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAutoRecordImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    @Override
    public boolean isLoggedIn(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLoggedInImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(confInst));
    }

    private native boolean isSafeModeImpl(byte[] confInst);

    private native boolean isVideoMirroredImpl(byte[] confInst);

    private native boolean isMuteOnEntryImpl(byte[] confInst);

    private native boolean isBroadcastOnImpl(byte[] confInst);

    private native boolean isAutoRecordImpl(byte[] confInst);

    private native boolean isLoggedInImpl(byte[] confInst);

    /**
     * Returns the native boolean. Before initialization it returns false without applying the
     * value, so a false result does not tell a caller whether the call reached native code.
     */
    @Override
    public boolean setDirectShareClient(@NonNull ConfInstInfo confInst, boolean isDirectShareClient) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return setDirectShareClientImpl(toMeetingBytes(confInst), isDirectShareClient);
    }

    private native boolean setDirectShareClientImpl(byte[] confInstInfoData, boolean isDirectShareClient);

    @Override
    public boolean isLiveNotesFeatureOn(@Nullable ConfInstInfo confInst) {
        // Initialization is checked first and short-circuits. A null conference then yields false
        // instead of reaching toMeetingBytes, which requires a non-null argument. This is the only
        // wrapper here that accepts a null ConfInstInfo.
        if (!MeetingSdkManager.instance.isInitialized() || confInst == null) {
            return false;
        }
        return isLiveNotesFeatureOnImpl(toMeetingBytes(confInst));
    }

    private native boolean isLiveNotesFeatureOnImpl(byte[] confProto);

    /**
     * Carries no nullability annotation, yet returns null before initialization, so callers must
     * null-check the CustomizeInfo.
     */
    @Override
    public CustomizeInfo getPrivacyPolicyInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getPrivacyPolicyInfoImpl(toMeetingBytes(confInst));
    }

    private native CustomizeInfo getPrivacyPolicyInfoImpl(byte[] confProto);

    /**
     * Like getPrivacyPolicyInfo, this returns null before initialization and otherwise the
     * native-built CustomizeInfo.
     */
    @Override
    public CustomizeInfo getSkinInfo(@NonNull ConfInstInfo confInst) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSkinInfoImpl(toMeetingBytes(confInst));
    }

    private native CustomizeInfo getSkinInfoImpl(byte[] confProto);
}
