/*
 * Connects the UserInfoAccessor interface to a native library. Each public query first asks
 * MeetingSdkManager whether the SDK is initialized. If it is not, the query returns a fixed
 * default (false, 0, an empty string, null, or Boolean.FALSE) without calling native code.
 * Otherwise it encodes the UserInfo into bytes through toBuddyInfoBytes, passes them to a matching
 * private native method, and returns that result. Five queries get serialized protobuf bytes back
 * and decode them into ConfAppProtos messages, logging and returning null when decoding throws; no
 * state is kept between calls, so every query encodes the user again.
 */
package us.zoom.component.sdk.meetingsdk.jni.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUserSmartNameTag;
import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.HashMap;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfoAccessor;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;
import us.zoom.core.helper.LogHelper;

/**
 * Has no instance fields, so every instance behaves the same and calls share nothing on the Java
 * side. Each interface method is a thin wrapper whose real answer comes from a private native
 * method that takes the encoded user.
 */
public class ZmUserNative implements UserInfoAccessor {

    /**
     * Log tag read only by the five protobuf-decoding queries, when parseFrom throws; the plain
     * queries never log.
     */
    private static final String TAG = "ZmUserNative";

    /**
     * Returns 0 before initialization. Because the native method can return any int, including 0,
     * a result of 0 alone does not tell an uninitialized SDK apart from a real native answer.
     */
    @Override
    public int getInterpreterActiveLan(@NonNull UserInfo userInfo) {
        // The gate runs before encoding, so while MeetingSdkManager reports not initialized,
        // neither ProtoUtils nor native code is reached. Every wrapper below repeats this check
        // first, and a new wrapper needs it too to keep that behaviour.
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        // The native side sees the user only through this freshly encoded byte array, never
        // through the UserInfo object. Any field it needs must therefore be part of the encoding
        // produced by ProtoUtils.
        return getInterpreterActiveLanImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * false has two sources: the uninitialized gate or the native answer. Callers that must tell
     * them apart have to check MeetingSdkManager themselves.
     */
    @Override
    public boolean isNDIBroadcasting(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNDIBroadcastingImpl(toBuddyInfoBytes(userInfo));
    }


    /**
     * Same gate-then-encode shape as the other boolean queries, backed by isIdpIdentitySharingImpl
     * further down.
     */
    @Override
    public boolean isIdpIdentitySharing(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isIdpIdentitySharingImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getSignLanguageInterpreterLanguage(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSignLanguageInterpreterLanguageImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Its native method, getSkinToneImpl, is declared far below among unrelated declarations.
     * Natives are not kept beside their wrappers, so search by name when changing a pair.
     */
    @Override
    public int getSkinTone(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSkinToneImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * The only query with a second argument: the filter string is passed unchanged to native code
     * next to the encoded user. It is not trimmed or normalized here, so any matching rules are
     * applied entirely on the native side.
     */
    @Override
    public boolean isParentUserAndContainsFilter(@NonNull UserInfo userInfo, @NonNull String filter) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isParentUserAndContainsFilterImpl(toBuddyInfoBytes(userInfo), filter);
    }

    @Override
    public boolean isBoundTelClientUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBoundTelClientUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isKbLeftUserCanBeHidden(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isKbLeftUserCanBeHiddenImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getCMARegion(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getCMARegionImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through; false is the default when the SDK is not initialized.
     */
    @Override
    public boolean isSupportRequestLiveTranscript(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportRequestLiveTranscriptImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isFilteredByEnterPBO(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFilteredByEnterPBOImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through backed by isInBOMeetingImpl; nothing is cached, so consecutive calls
     * may differ if native state changes between them.
     */
    @Override
    public boolean isInBOMeeting(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInBOMeetingImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isInterpreter(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInterpreterImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean canEditCC(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canEditCCImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isUserInKbCrypto(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUserInKbCryptoImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through; the encoded user is built, used once and discarded inside this call.
     */
    @Override
    public boolean isNoAudioClientUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNoAudioClientUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isMultiStreamParentUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultiStreamParentUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSendingVideo(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSendingVideoImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isCompanionZEUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCompanionZEUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isRSGateway(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRSGatewayImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isOriginalHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isOriginalHostImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getUserZoomID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserZoomIDImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isMultiStreamUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMultiStreamUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isRecording(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRecordingImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Returns a long; 0 doubles as the uninitialized default, so a 0 identifier should not be
     * trusted as a real one unless initialization is known.
     */
    @Override
    public long getAttendeeID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getAttendeeIDImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Plain int pass-through with no mapping on the Java side, so any meaning of the value is
     * fixed by the native method.
     */
    @Override
    public int getEmojiReactionType(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getEmojiReactionTypeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportGreenRoom(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportGreenRoomImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean videoCanMutebyHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return videoCanMutebyHostImpl(toBuddyInfoBytes(userInfo));
    }


    /**
     * Native code returns serialized CmmVideoStatus bytes, which are decoded here with protobuf's
     * parseFrom. The native call sits outside the try, so an exception from it or from encoding
     * still reaches the caller; only decoding failures are caught.
     */
    @Override
    @Nullable
    public ConfAppProtos.CmmVideoStatus getVideoStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // A zero-length array decodes to a message with every field at its default rather than
        // failing. A non-null result therefore does not prove the native side supplied data.
        byte[] videoStatusObjProtoData = getVideoStatusObjProtoDataImpl(toBuddyInfoBytes(userInfo));
        try {
            // parseFrom(byte[]) can throw InvalidProtocolBufferException for malformed bytes. The
            // catch below takes any Exception, so unchecked errors raised during decoding are
            // handled the same way.
            return ConfAppProtos.CmmVideoStatus.parseFrom(videoStatusObjProtoData);
        } catch (Exception e) {
            // The exception is logged with its stack under TAG, then control falls through to the
            // null return below.
            LogHelper.error(TAG, e, "getVideoStatusObjProtoData failed, e=" + e);
        }
        // Reached only after a logged decoding failure; the uninitialized case returned earlier.
        return null;
    }

    /**
     * The int array comes straight from native code with no copy on the Java side. It is null
     * before initialization, so callers must null-check before iterating.
     */
    @Override
    @Nullable
    public int[] getInterpreterLans(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getInterpreterLansImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getUserGUID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserGUIDImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through to canActAsCoHostImpl, which is distinct from isCoHostImpl further
     * down; the two are separate native queries.
     */
    @Override
    public boolean canActAsCoHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canActAsCoHostImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSmartGalleryParentOrChildUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSmartGalleryParentOrChildUserImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * The int is returned with no masking or translation here. 0 also comes back while
     * uninitialized, so a caller testing bits of the value sees none set in that case.
     */
    @Override
    public int getClientCapability(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getClientCapabilityImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isH323User(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isH323UserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isRTMPUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRTMPUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getPronouns(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getPronounsImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportMeetingSubChat(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return IsSupportMeetingSubChatImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isShareUnencrypted(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareUnencryptedImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; 0 is the uninitialized default, so callers that key maps by node id
     * should not treat 0 as a real node.
     */
    @Override
    public long getNodeId(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getNodeIdImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Same decode path as getVideoStatus, but for CmmShareStatus. Errors thrown by
     * getShareStatusObjProtoDataImpl escape, while decoding errors are logged and give null.
     */
    @Override
    @Nullable
    public ConfAppProtos.CmmShareStatus getShareStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // The bytes are not checked for null or length before decoding; all validation is left to
        // parseFrom and the catch below.
        byte[] shareStatusObjProtoData = getShareStatusObjProtoDataImpl(toBuddyInfoBytes(userInfo));
        try {
            return ConfAppProtos.CmmShareStatus.parseFrom(shareStatusObjProtoData);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "getShareStatusObjProtoData failed, e=" + e);
        }
        return null;
    }

    @Override
    public boolean hasLocalLiveStreamPrivilege(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasLocalLiveStreamPrivilegeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSimuliveUser(UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSimuliveUserImpl(toBuddyInfoBytes(userInfo));
    }


    /**
     * Decodes CmmLocalLiveStreamInfo like the other protobuf queries, but wraps the decoding in
     * two try blocks. The native call on the line below still sits outside both.
     */
    @Override
    @Nullable
    public ConfAppProtos.CmmLocalLiveStreamInfo getLocalLiveStreamInfo(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        byte[] localLiveStreamInfo = getLocalLiveStreamInfoImpl(toBuddyInfoBytes(userInfo));

        // The inner catch logs any Exception. Anything else thrown while parsing, such as an
        // Error, goes to the outer catch of Throwable and is dropped without a log entry. Both
        // paths end at the null return.
        try {
            try {
                return ConfAppProtos.CmmLocalLiveStreamInfo.parseFrom(localLiveStreamInfo);
            } catch (Exception e) {
                LogHelper.error(TAG, e, "getLocalLiveStreamInfo failed, e=" + e);
            }
        } catch (Throwable ignored) {
        }

        // Reached on either failure path; the uninitialized case returned earlier.
        return null;
    }

    /**
     * Boolean pass-through; see getSignLanguageInterpreterLanguage for the matching String query.
     */
    @Override
    public boolean isSignLanguageInterpreter(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSignLanguageInterpreterImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSZRUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSZRUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isInGreenRoom(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInGreenRoomImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getUserDeviceID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserDeviceIDImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportEnableSummaryWorkflow(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportEnableSummaryWorkflowImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through backed by isSignLanguageInterpreterAllowedToTalkImpl.
     */
    @Override
    public boolean isSignLanguageInterpreterAllowedToTalk(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSignLanguageInterpreterAllowedToTalkImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Paired in meaning with videoCanMutebyHost above, but answered by a separate native method,
     * so the two results are not derived from each other here.
     */
    @Override
    public boolean videoCanUnmuteByHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return videoCanUnmuteByHostImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportGrantLocalRecordPermission(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportGrantLocalRecordPermissionImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportZESwitchCompanionMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportZESwitchCompanionModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean hadControlledCMR(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hadControlledCMRImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean supportSwitchCam(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return supportSwitchCamImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isViewOnlyUserCanTalk(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isViewOnlyUserCanTalkImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isImprovedCompanionUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isImprovedCompanionUserImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Returns the HashMap built on the native side directly, with no copy or wrapping here. It is
     * null before initialization, so callers must not assume an empty map on that path.
     */
    @Override
    @Nullable
    public HashMap<Integer, CmmUserSmartNameTag> getSmartNameTagUsers(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSmartNameTagUsersImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportContentOnly(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportContentOnlyImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSmartNameTagMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSmartNameTagModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportEnableQueryWorkflow(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportEnableQueryWorkflowImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization.
     */
    @Override
    public int getReactionCategory(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getReactionCategoryImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; a 0 result may mean the SDK was not initialized, since no identifier is
     * fetched in that case.
     */
    @Override
    public long getUniqueUserID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getUniqueUserIDImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; 0 when uninitialized, so a 0 parent node id cannot be told apart from an
     * uninitialized read.
     */
    @Override
    public long getSmartGalleryParentNodeId(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSmartGalleryParentNodeIdImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportStartSummaryWorkflow(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportStartSummaryWorkflowImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean hasLocalLiveStreamPrivilegeWithToken(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasLocalLiveStreamPrivilegeWithTokenImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through with the same 0 default as the other id getters.
     */
    @Override
    public long getParentUserId(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getParentUserIdImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isLeavingSilentMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLeavingSilentModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getParticipantID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getParticipantIDImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isNonVerbalFeedbackExpired(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNonVerbalFeedbackExpiredImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getUserFBID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserFBIDImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Declared to return Object, and the uninitialized path returns Boolean.FALSE rather than
     * null. A caller must check the runtime type with instanceof before casting, because on that
     * path a cast to any non-Boolean type throws ClassCastException.
     */
    @Override
    @Nullable
    public Object getUserNameTag(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return Boolean.FALSE;
        }
        return getUserNameTagImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization.
     */
    @Override
    public int getFeedback(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getFeedbackImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isE2EELeader(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isE2EELeaderImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isAICompanionSettingMgr(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAICompanionSettingMgrImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isNoHostUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNoHostUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isPictureDownloadingOK(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPictureDownloadingOKImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean canBeAssignToLocalRecord(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canBeAssignToLocalRecordImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportControlAICompanion(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportControlAICompanionImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Despite the get prefix it returns a boolean; false when uninitialized. getRaiseHandTimestamp
     * is a separate query with its own native call.
     */
    @Override
    public boolean getRaiseHandState(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return getRaiseHandStateImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean canPinMultipleVideo(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canPinMultipleVideoImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isVirtualUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVirtualUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isBOModerator(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isBOModeratorImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isPureCallInUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPureCallInUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isGuest(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isGuestImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; 0 before initialization.
     */
    @Override
    public long getUniqueJoinIndex(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getUniqueJoinIndexImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean clientSupportDragGroupLayout(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return clientSupportDragGroupLayoutImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getConfUserID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getConfUserIDImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isCoHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isCoHostImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getBotBrandName(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getBotBrandNameImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isLocalLiveStreaming(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLocalLiveStreamingImpl(toBuddyInfoBytes(userInfo));
    }


    @Override
    @Nullable
    public String getSDKKey(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSDKKeyImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isVideoUnencrypted(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVideoUnencryptedImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean beFilteredByEnterSub(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return beFilteredByEnterSubImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through; isOriginalHost and isCoHost are separate native queries, and nothing
     * here combines them.
     */
    @Override
    public boolean isHost(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isHostImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean hasCamera(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasCameraImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isJoiningGR(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isJoiningGRImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isInAttentionMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInAttentionModeImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization, with no mapping on the Java side.
     */
    @Override
    public int getEmojiReactionSkinTone(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getEmojiReactionSkinToneImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportPrivateChatMsg(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportPrivateChatMsgImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getUserJoinedBID(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getUserJoinedBIDImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportMeetingQuery(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportMeetingQueryImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Decodes CmmAudioStatus the same way getVideoStatus decodes its message: native errors
     * escape, parse errors are logged and give null. getAudioConnectStatus and getAudioState are
     * separate int queries that do not go through this message.
     */
    @Override
    @Nullable
    public ConfAppProtos.CmmAudioStatus getAudioStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // The bytes go to parseFrom without any length or null check on the Java side.
        byte[] audioStatusObjProtoData = getAudioStatusObjProtoDataImpl(toBuddyInfoBytes(userInfo));
        try {
            return ConfAppProtos.CmmAudioStatus.parseFrom(audioStatusObjProtoData);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "getAudioStatusObjProtoData failed, e=" + e);
        }
        return null;
    }

    @Override
    public boolean isSharingPureComputerAudio(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSharingPureComputerAudioImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isRobotUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isRobotUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isVirtualAssistantUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isVirtualAssistantUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isNameBoxDisabled(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNameBoxDisabledImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isAnonymousJoinUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAnonymousJoinUserImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportProctoringMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportProctoringModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportStartQueryWorkflow(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportStartQueryWorkflowImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; no unit conversion is done here, and 0 is returned while uninitialized.
     */
    @Override
    public long getRaiseHandTimestamp(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getRaiseHandTimestampImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isEmojiReactionExpired(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isEmojiReactionExpiredImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Decodes CmmIdpIdentity with the same log-and-null handling as the other protobuf queries.
     * Its native method is named getIdpIdentityImpl, without the ObjProtoData suffix, although it
     * also returns serialized bytes.
     */
    @Override
    @Nullable
    public ConfAppProtos.CmmIdpIdentity getIdpIdentity(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        // Native call outside the try, so its exceptions propagate; only parseFrom failures are
        // caught below.
        byte[] idpIdentityData = getIdpIdentityImpl(toBuddyInfoBytes(userInfo));
        try {
            return ConfAppProtos.CmmIdpIdentity.parseFrom(idpIdentityData);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "getIdpIdentity failed, e=" + e);
        }
        return null;
    }

    /**
     * Returns an empty string before initialization, so a display built from it shows an empty
     * name rather than null.
     */
    @Override
    @NonNull
    public String getScreenName(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getScreenNameImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean clientOSSupportRecord(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return clientOSSupportRecordImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean canRecord(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canRecordImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportRequestStartCMR(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportRequestStartCMRImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * long pass-through; 0 when uninitialized.
     */
    @Override
    public long getUserArchiveOption(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getUserArchiveOptionImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @Nullable
    public String getEmojiReaction(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getEmojiReactionImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isMeetingAccountAdmin(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMeetingAccountAdminImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isViewOnlyUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isViewOnlyUserImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization. getAudioState near the end is a different native
     * query.
     */
    @Override
    public int getAudioConnectStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getAudioConnectStatusImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    @NonNull
    public String getEmail(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getEmailImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isAudioUnencrypted(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAudioUnencryptedImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isFailoverUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isFailoverUserImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization.
     */
    @Override
    public int getUserAuthStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getUserAuthStatusImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * The empty string returned while uninitialized is not a usable path, so callers should check
     * for emptiness before opening a file.
     */
    @Override
    @NonNull
    public String getLocalPicPath(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getLocalPicPathImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean inSilentMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return inSilentModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean clientSupportPinMultipleVideo(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return clientSupportPinMultipleVideoImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Same as getLocalPicPath: an empty string when uninitialized, otherwise the native path is
     * returned unchanged.
     */
    @Override
    @NonNull
    public String getSmallPicPath(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return "";
        }
        return getSmallPicPathImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean canActAsCCEditor(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canActAsCCEditorImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isInCompanionMode(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isInCompanionModeImpl(toBuddyInfoBytes(userInfo));
    }

    @Override
    public boolean isSupportPersonalBO(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSupportPersonalBOImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Natives from here on each take the bytes from toBuddyInfoBytes. The Java name, parameter
     * types and return type of each declaration form its binding to the native library, so
     * changing any of them, or the package or class name, breaks that binding for the method.
     */
    private native boolean isParentUserAndContainsFilterImpl(byte[] userData, String filter);

    private native boolean isBoundTelClientUserImpl(byte[] userInfo);

    private native boolean isKbLeftUserCanBeHiddenImpl(byte[] userInfo);

    private native String getCMARegionImpl(byte[] userInfo);

    private native boolean isSupportRequestLiveTranscriptImpl(byte[] userInfo);

    private native boolean isFilteredByEnterPBOImpl(byte[] userInfo);

    private native boolean isInBOMeetingImpl(byte[] userInfo);

    private native boolean isInterpreterImpl(byte[] userInfo);

    private native boolean canEditCCImpl(byte[] userInfo);

    private native boolean isUserInKbCryptoImpl(byte[] userInfo);

    private native boolean isNoAudioClientUserImpl(byte[] userInfo);

    private native boolean isMultiStreamParentUserImpl(byte[] userInfo);

    private native boolean isSendingVideoImpl(byte[] userInfo);

    private native boolean isCompanionZEUserImpl(byte[] userInfo);

    private native boolean isRSGatewayImpl(byte[] userInfo);

    private native boolean isOriginalHostImpl(byte[] userInfo);

    private native String getUserZoomIDImpl(byte[] userInfo);

    private native boolean isMultiStreamUserImpl(byte[] userInfo);

    private native boolean isRecordingImpl(byte[] userInfo);

    private native long getAttendeeIDImpl(byte[] userInfo);

    private native int getEmojiReactionTypeImpl(byte[] userInfo);

    private native boolean isSupportGreenRoomImpl(byte[] userInfo);

    private native boolean videoCanMutebyHostImpl(byte[] userInfo);

    /**
     * Returns serialized bytes, not a message; getVideoStatus decodes them.
     */
    private native byte[] getVideoStatusObjProtoDataImpl(byte[] userInfo);

    /**
     * Returns a Java int array built natively; the wrapper passes it on without copying.
     */
    private native int[] getInterpreterLansImpl(byte[] userInfo);

    private native int getInterpreterActiveLanImpl(byte[] userInfo);

    private native boolean isNDIBroadcastingImpl(byte[] userInfo);

    private native String getUserGUIDImpl(byte[] userInfo);

    private native boolean canActAsCoHostImpl(byte[] userInfo);

    private native boolean isSimuliveUserImpl(byte[] userInfo);

    private native boolean isSmartGalleryParentOrChildUserImpl(byte[] userInfo);

    private native boolean isIdpIdentitySharingImpl(byte[] userInfo);

    private native int getClientCapabilityImpl(byte[] userInfo);

    private native boolean isH323UserImpl(byte[] userInfo);

    private native boolean isRTMPUserImpl(byte[] userInfo);

    private native boolean IsSupportMeetingSubChatImpl(byte[] userInfo);

    private native boolean isShareUnencryptedImpl(byte[] userInfo);

    private native long getNodeIdImpl(byte[] userInfo);

    /**
     * Serialized CmmShareStatus bytes, decoded in getShareStatus.
     */
    private native byte[] getShareStatusObjProtoDataImpl(byte[] userInfo);

    private native boolean hasLocalLiveStreamPrivilegeImpl(byte[] userInfo);

    /**
     * Serialized CmmLocalLiveStreamInfo bytes, decoded in getLocalLiveStreamInfo inside its nested
     * try blocks.
     */
    private native byte[] getLocalLiveStreamInfoImpl(byte[] userInfo);

    private native boolean isLocalLiveStreamingImpl(byte[] userInfo);

    private native boolean isSignLanguageInterpreterImpl(byte[] userInfo);

    private native String getSignLanguageInterpreterLanguageImpl(byte[] userInfo);

    private native boolean isSZRUserImpl(byte[] userInfo);

    private native boolean isInGreenRoomImpl(byte[] userInfo);

    private native String getUserDeviceIDImpl(byte[] userInfo);

    private native boolean isSupportEnableSummaryWorkflowImpl(byte[] userInfo);

    private native boolean isSignLanguageInterpreterAllowedToTalkImpl(byte[] userInfo);

    private native boolean videoCanUnmuteByHostImpl(byte[] userInfo);

    private native boolean isSupportGrantLocalRecordPermissionImpl(byte[] userInfo);

    private native boolean isSupportZESwitchCompanionModeImpl(byte[] userInfo);

    private native boolean hadControlledCMRImpl(byte[] userInfo);

    private native boolean supportSwitchCamImpl(byte[] userInfo);

    private native boolean isViewOnlyUserCanTalkImpl(byte[] userInfo);

    private native boolean isImprovedCompanionUserImpl(byte[] userInfo);

    /**
     * Return type is a concrete HashMap produced on the native side; the Java side does no
     * conversion.
     */
    private native HashMap<Integer, CmmUserSmartNameTag> getSmartNameTagUsersImpl(byte[] userInfo);

    private native boolean isSupportContentOnlyImpl(byte[] userInfo);

    private native boolean isSmartNameTagModeImpl(byte[] userInfo);

    private native boolean isSupportEnableQueryWorkflowImpl(byte[] userInfo);

    private native int getReactionCategoryImpl(byte[] userInfo);

    private native long getUniqueUserIDImpl(byte[] userInfo);

    private native long getSmartGalleryParentNodeIdImpl(byte[] userInfo);

    private native boolean isSupportStartSummaryWorkflowImpl(byte[] userInfo);

    private native boolean hasLocalLiveStreamPrivilegeWithTokenImpl(byte[] userInfo);

    private native long getParentUserIdImpl(byte[] userInfo);

    private native boolean isLeavingSilentModeImpl(byte[] userInfo);

    private native String getParticipantIDImpl(byte[] userInfo);

    private native boolean isNonVerbalFeedbackExpiredImpl(byte[] userInfo);

    private native String getUserFBIDImpl(byte[] userInfo);

    /**
     * Returns Object, matching the getUserNameTag wrapper that passes it through without any cast.
     */
    private native Object getUserNameTagImpl(byte[] userInfo);

    private native int getFeedbackImpl(byte[] userInfo);

    private native boolean isE2EELeaderImpl(byte[] userInfo);

    private native boolean isAICompanionSettingMgrImpl(byte[] userInfo);

    private native boolean isNoHostUserImpl(byte[] userInfo);

    private native boolean isPictureDownloadingOKImpl(byte[] userInfo);

    private native boolean canBeAssignToLocalRecordImpl(byte[] userInfo);

    private native boolean isSupportControlAICompanionImpl(byte[] userInfo);

    private native boolean getRaiseHandStateImpl(byte[] userInfo);

    /**
     * From here the wrappers and their natives are declared in adjacent pairs, unlike the earlier
     * block.
     */
    @Override
    public boolean isLabelHidden(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isLabelHiddenImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isLabelHiddenImpl(byte[] userInfo);

    @Override
    public boolean isAudioReplaced(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isAudioReplacedImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isAudioReplacedImpl(byte[] userInfo);

    /**
     * long pass-through; the uninitialized default is written as 0L, the same value as the other
     * long getters.
     */
    @Override
    public long getAudioReplacerId(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }
        return getAudioReplacerIdImpl(toBuddyInfoBytes(userInfo));
    }

    private native long getAudioReplacerIdImpl(byte[] userInfo);

    /**
     * Unlike the other String queries, the uninitialized branch returns null rather than an empty
     * string, so callers must null-check this one.
     */
    @Override
    @Nullable
    public String getSecondaryName(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSecondaryNameImpl(toBuddyInfoBytes(userInfo));
    }

    private native String getSecondaryNameImpl(byte[] userInfo);

    /**
     * Returns false before initialization, so every user reports as unavailable until
     * MeetingSdkManager is ready.
     */
    @Override
    public boolean isUserAvailable(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUserAvailableImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isUserAvailableImpl(byte[] userInfo);

    @Override
    public boolean isSmartNameTagHidden(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSmartNameTagHiddenImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isSmartNameTagHiddenImpl(byte[] userInfo);

    /**
     * Returns false for every user, the local one included, until initialization, so code that
     * picks out the local participant finds none while the SDK is down.
     */
    @Override
    public boolean isMyself(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMyselfImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isMyselfImpl(byte[] userInfo);

    @Override
    public boolean isOnSiteAttendee(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isOnSiteAttendeeImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isOnSiteAttendeeImpl(byte[] userInfo);

    @Override
    public boolean isNameTagHidden(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isNameTagHiddenImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isNameTagHiddenImpl(byte[] userInfo);

    /**
     * int pass-through; 0 before initialization. isNameTagHidden and isSmartNameTagHidden are
     * separate native queries.
     */
    @Override
    public int getNameTagStatus(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getNameTagStatusImpl(toBuddyInfoBytes(userInfo));
    }

    private native int getNameTagStatusImpl(byte[] userInfo);

    /**
     * These natives back wrappers declared much earlier, from canPinMultipleVideo through
     * isSupportPersonalBO. Their order here does not follow the wrappers, and getSkinToneImpl is
     * mixed in.
     */
    private native boolean canPinMultipleVideoImpl(byte[] userInfo);

    private native boolean isVirtualUserImpl(byte[] userInfo);

    private native boolean isBOModeratorImpl(byte[] userInfo);

    private native boolean isPureCallInUserImpl(byte[] userInfo);

    private native boolean isGuestImpl(byte[] userInfo);

    private native long getUniqueJoinIndexImpl(byte[] userInfo);

    private native boolean clientSupportDragGroupLayoutImpl(byte[] userInfo);

    private native String getConfUserIDImpl(byte[] userInfo);

    private native boolean isCoHostImpl(byte[] userInfo);

    private native String getBotBrandNameImpl(byte[] userInfo);

    private native int getSkinToneImpl(byte[] userInfo);

    private native String getSDKKeyImpl(byte[] userInfo);

    private native boolean isVideoUnencryptedImpl(byte[] userInfo);

    private native boolean beFilteredByEnterSubImpl(byte[] userInfo);

    private native boolean isHostImpl(byte[] userInfo);

    private native boolean hasCameraImpl(byte[] userInfo);

    private native boolean isJoiningGRImpl(byte[] userInfo);

    private native boolean isInAttentionModeImpl(byte[] userInfo);

    private native int getEmojiReactionSkinToneImpl(byte[] userInfo);

    private native boolean isSupportPrivateChatMsgImpl(byte[] userInfo);

    private native String getUserJoinedBIDImpl(byte[] userInfo);

    private native boolean isSupportMeetingQueryImpl(byte[] userInfo);

    /**
     * Serialized CmmAudioStatus bytes, decoded in getAudioStatus.
     */
    private native byte[] getAudioStatusObjProtoDataImpl(byte[] userInfo);

    private native boolean isSharingPureComputerAudioImpl(byte[] userInfo);

    private native boolean isRobotUserImpl(byte[] userInfo);

    private native boolean isVirtualAssistantUserImpl(byte[] userInfo);

    private native boolean isNameBoxDisabledImpl(byte[] userInfo);

    private native boolean isAnonymousJoinUserImpl(byte[] userInfo);

    private native boolean isSupportProctoringModeImpl(byte[] userInfo);

    private native boolean isSupportStartQueryWorkflowImpl(byte[] userInfo);

    private native long getRaiseHandTimestampImpl(byte[] userInfo);

    private native boolean isEmojiReactionExpiredImpl(byte[] userInfo);

    /**
     * Serialized CmmIdpIdentity bytes, decoded in getIdpIdentity.
     */
    private native byte[] getIdpIdentityImpl(byte[] userInfo);

    private native String getScreenNameImpl(byte[] userInfo);

    private native boolean clientOSSupportRecordImpl(byte[] userInfo);

    private native boolean canRecordImpl(byte[] userInfo);

    private native boolean isSupportRequestStartCMRImpl(byte[] userInfo);

    private native long getUserArchiveOptionImpl(byte[] userInfo);

    private native String getEmojiReactionImpl(byte[] userInfo);

    private native boolean isMeetingAccountAdminImpl(byte[] userInfo);

    private native boolean isViewOnlyUserImpl(byte[] userInfo);

    private native int getAudioConnectStatusImpl(byte[] userInfo);

    private native String getEmailImpl(byte[] userInfo);

    private native boolean isAudioUnencryptedImpl(byte[] userInfo);

    private native boolean isFailoverUserImpl(byte[] userInfo);

    private native int getUserAuthStatusImpl(byte[] userInfo);

    private native String getLocalPicPathImpl(byte[] userInfo);

    private native boolean inSilentModeImpl(byte[] userInfo);

    private native boolean clientSupportPinMultipleVideoImpl(byte[] userInfo);

    private native String getSmallPicPathImpl(byte[] userInfo);

    private native boolean canActAsCCEditorImpl(byte[] userInfo);

    private native boolean isInCompanionModeImpl(byte[] userInfo);

    private native boolean isSupportPersonalBOImpl(byte[] userInfo);

    /**
     * Every native call receives the user in the form that ProtoUtils.instance.encodeUserInfo
     * produces. Any change to that encoding must match what the native side decodes.
     */
    @NonNull
    private byte[] toBuddyInfoBytes(@NonNull UserInfo userInfo) {
        // Runs on every query with no caching, so a caller asking ten questions about one user
        // causes ten separate encodings of the same UserInfo.
        return ProtoUtils.instance.encodeUserInfo(userInfo);
    }

    /**
     * The parameter is named buddyInfo rather than userInfo, but it receives the same bytes from
     * toBuddyInfoBytes as every other native method.
     */
    private native String getPronounsImpl(byte[] buddyInfo);

    /**
     * The queries from here to the end gate on MeetingSdkManager.INSTANCE rather than the instance
     * field used above. A change to how initialization is reported must keep both giving the same
     * answer, or these queries would diverge from the rest.
     */
    @Override
    public boolean isHiddenUser(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isHiddenUserImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through gated on MeetingSdkManager.INSTANCE; false when uninitialized.
     */
    @Override
    public boolean isAllowedToAsk(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowedToAskImpl(toBuddyInfoBytes(userInfo));
    }

    private native boolean isHiddenUserImpl(byte[] userInfo);

    private native boolean isAllowedToAskImpl(byte[] userInfo);

    /**
     * int pass-through; 0 before initialization, with no mapping on the Java side.
     */
    @Override
    public int getReactionId(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getReactionIdImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through distinct from getVideoStatus: it returns a plain number from
     * getVideoStateImpl, not a decoded message.
     */
    @Override
    public int getVideoState(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getVideoStateImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through distinct from getAudioStatus and getAudioConnectStatus, each of which has
     * its own native method.
     */
    @Override
    public int getAudioState(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getAudioStateImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * int pass-through; 0 before initialization. Nothing here relates it to isHost or isCoHost.
     */
    @Override
    public int getParticipantRole(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getParticipantRoleImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Boolean pass-through; false when the SDK is not initialized.
     */
    @Override
    public boolean isReactionSuppressed(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isReactionSuppressedImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Separate from isReactionSuppressed; each flag comes from its own native method.
     */
    @Override
    public boolean isReactionLabelSuppressed(@NonNull UserInfo userInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isReactionLabelSuppressedImpl(toBuddyInfoBytes(userInfo));
    }

    /**
     * Backs getReactionId; the remaining declarations pair with the INSTANCE-gated wrappers above.
     */
    private native int getReactionIdImpl(byte[] userInfo);

    private native int getVideoStateImpl(byte[] userInfo);

    private native int getAudioStateImpl(byte[] userInfo);

    private native int getParticipantRoleImpl(byte[] userInfo);

    private native boolean isReactionSuppressedImpl(byte[] userInfo);

    private native boolean isReactionLabelSuppressedImpl(byte[] userInfo);
}
