/*
 * Answers MeetingStatusQuery by delegating to native code, with one private native method per
 * public method. Each public method checks MeetingSdkManager.INSTANCE.isInitialized(), encodes the
 * ConfInstInfo with ProtoUtils.INSTANCE.encodeConfInstInfo, and hands those bytes, followed by its
 * other arguments in order, to its native counterpart. The class has no fields, so nothing is kept
 * between calls and every call encodes the instance again; SDK initialization is the only ordering
 * the code relies on. Results pass back unchanged except in getArchiveStatus, which parses the
 * returned bytes into a protobuf message.
 */
package us.zoom.component.sdk.meetingsdk.jni.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.LiveStreamChannelItem;
import com.belrozo.videobox.confapp.MyBandwidthLimitInfo;
import java.util.List;
import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingStatusQuery;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Bridges MeetingStatusQuery to the native meeting engine: each method returns a fixed fallback until the SDK is initialized, then passes the conference instance as bytes to its native counterpart.
 */
public class ZmConfStatusNative implements MeetingStatusQuery {

    /**
     * The encoding happens after the guard, so before initialization no encoding work is done at
     * all. Null can come back on both paths, so callers must check for it before reading the
     * bytes.
     */
    @Override
    @Nullable
    public byte[] getAudioData(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getAudioDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Boolean queries such as this one fall back to false, which cannot be told apart from a real
     * negative answer. A caller that needs to know whether the SDK is ready has to ask
     * MeetingSdkManager itself.
     */
    @Override
    public boolean isWaitingRoom(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isWaitingRoomImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * isLiveStreaming and isLiveStreamAllowed reach separate native functions; nothing on this
     * side derives one from the other.
     */
    @Override
    public boolean isLiveStreaming(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLiveStreamingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isLocalPlayback(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLocalPlaybackImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Time queries return 0L before initialization, so any caller that formats or compares the
     * result should treat 0L as "no value".
     */
    @Override
    public long getCreateTime(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getCreateTimeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The several mute and audio queries in this class each call their own native function; none
     * is combined with or derived from another on the Java side.
     */
    @Override
    public boolean isAudioOff(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioOffImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isCaptionOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isCaptionOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * isUnmuted, canUnmute and isAllowUnmute are three separate native questions, and before
     * initialization all three return false.
     */
    @Override
    public boolean isUnmuted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUnmutedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isOnline(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isOnlineImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isTalking(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isTalkingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isZoomEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isZoomEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Int queries such as this video state fall back to 0. If native code also uses 0 as a real
     * state, the two cannot be told apart here.
     */
    @Override
    public int getVideoState(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getVideoStateImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isZoomRoom(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isZoomRoomImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isSecure(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSecureImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * A count of 0 before initialization reads exactly like an empty meeting. For example, a list
     * header built from this value shows 0 attendees until the SDK finishes initializing.
     */
    @Override
    public int getAttendeeCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getAttendeeCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The mode is the raw int from native code; no mapping to named values happens on this side.
     */
    @Override
    public int getMode(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Because the fallback is false, a caller that gates in-meeting UI on this value keeps that UI
     * hidden until the SDK is initialized.
     */
    @Override
    public boolean isJoined(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isJoinedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isSelfMuted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSelfMutedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isRecording(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isRecordingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isMuted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMutedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getLayoutType(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getLayoutTypeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * isSharing, isScreenSharing and isShareInProgress are distinct native calls, so their answers
     * are not forced to agree by anything in this class.
     */
    @Override
    public boolean isSharing(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSharingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isVideoOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Whether the host caused the mute comes from its own native function, separate from isMuted
     * and isSelfMuted.
     */
    @Override
    public boolean isMutedByHost(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMutedByHostImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isHandRaised(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isHandRaisedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getRaisedHandCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getRaisedHandCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAudioMuted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioMutedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * isChatEnabled and isAllowChat call different native functions; before initialization both
     * are false, so chat appears unavailable either way.
     */
    @Override
    public boolean isChatEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isChatEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean canUnmute(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return canUnmuteImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The privilege level comes back as the raw int from native code with no mapping here; before
     * initialization it is 0.
     */
    @Override
    public int getChatPrivilege(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getChatPrivilegeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isCoHost(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isCoHostImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The share status is passed back unchanged as an int; 0 before initialization may coincide
     * with a real status value.
     */
    @Override
    public int getShareStatus(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getShareStatusImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isScreenSharing(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isScreenSharingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isVideoRecording(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoRecordingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean canRecord(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return canRecordImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The host id is a long taken straight from native code. Before initialization it is 0L, so
     * comparing it with a user's id matches only a user whose id is 0.
     */
    @Override
    public long getHostId(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getHostIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * With false as the fallback, any host-only control gated on this call stays off until the SDK
     * is initialized.
     */
    @Override
    public boolean isHost(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isHostImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isKeyLocked(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isKeyLockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isHidden(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isHiddenImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isPaused(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPausedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isDirty(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isDirtyImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isDone(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isDoneImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isExpired(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isExpiredImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isWebinar(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isWebinarImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Before initialization this returns false and getBreakoutCount returns 0, so the two
     * fallbacks stay consistent with each other.
     */
    @Override
    public boolean isBreakoutOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isBreakoutOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getBreakoutCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getBreakoutCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getAudioType(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getAudioTypeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isLocked(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAllowRename(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowRenameImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Like the other time queries, this returns 0L before initialization and otherwise the native
     * value unchanged.
     */
    @Override
    public long getLastUpdateTime(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getLastUpdateTimeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAllowChat(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowChatImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAllowUnmute(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowUnmuteImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * getUserCount and getAttendeeCount are separate native calls, each falling back to 0, so a
     * caller comparing them before initialization sees 0 against 0.
     */
    @Override
    public int getUserCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getUserCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Void methods such as this one return silently before initialization: the change is dropped,
     * no error is raised and the caller gets no sign that nothing happened.
     */
    @Override
    public void setPrivilege(@NonNull ConfInstInfo info, long userId, boolean privilege) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setPrivilegeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId, privilege);
    }

    /**
     * Unlike isUserPresent and isUserEnabled, the user id here is an int and is passed to native
     * code as an int, so a long id has to be narrowed by the caller first.
     */
    @Override
    public boolean isUserOn(@NonNull ConfInstInfo info, int userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUserOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId);
    }

    /**
     * number and userId follow the encoded instance in that order, matching the native parameter
     * order; swapping them still compiles because both are ints.
     */
    @Override
    public boolean isNumberForUser(@NonNull ConfInstInfo info, int number, int userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isNumberForUserImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), number, userId);
    }

    /**
     * aic_options and deleteAssets pass through unchanged. setAicFlags takes the same parameters
     * but reaches a different native function.
     */
    @Override
    public boolean setAicOptions(@NonNull ConfInstInfo info, int aic_options, boolean deleteAssets) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setAicOptionsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), aic_options, deleteAssets);
    }

    @Override
    public boolean isUserPresent(@NonNull ConfInstInfo info, long userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUserPresentImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId);
    }

    /**
     * Both ids are longs sent in the order given; since their types match, swapping userId1 and
     * userId2 compiles and changes which user native code receives first.
     */
    @Override
    public boolean isUserPair(@NonNull ConfInstInfo info, long userId1, long userId2) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUserPairImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId1, userId2);
    }

    /**
     * The payload array goes to native code as is, with no encoding or null check on this side;
     * only the conference instance is encoded.
     */
    @Override
    public boolean sendUserData(@NonNull ConfInstInfo info, long targetUserId, byte[] data) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return sendUserDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), targetUserId, data);
    }

    /**
     * The bandwidth limit crosses to native code as a Java object rather than as bytes, so its
     * class is part of the native method's signature, and changing the parameter type needs a
     * matching native change.
     */
    @Override
    public boolean setBandwidthLimit(@NonNull ConfInstInfo info, @NonNull MyBandwidthLimitInfo bandwidthInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setBandwidthLimitImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), bandwidthInfo);
    }

    /**
     * ctaId and action are passed unchanged after the encoded instance; before initialization the
     * call returns false, the same as a native failure.
     */
    @Override
    public boolean performCta(@NonNull ConfInstInfo info, String ctaId, int action) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return performCtaImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), ctaId, action);
    }

    /**
     * Arguments reach native code in the order reqId, userId, aciton, agree, after the encoded
     * instance.
     */
    @Override
    public boolean answerRequestAction(@NonNull ConfInstInfo info, String reqId, long userId, int aciton, boolean agree) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return answerRequestActionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), reqId, userId, aciton, agree);
    }

    /**
     * declineRequest and declineRequestId share one parameter list but call different native
     * functions, so the choice between them decides which native path runs.
     */
    @Override
    public boolean declineRequest(@NonNull ConfInstInfo info, String reqID, long userID, boolean decline) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return declineRequestImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), reqID, userID, decline);
    }

    /**
     * Both strings pass to native code unchanged; this side does no check on the number or the
     * name.
     */
    @Override
    public boolean callOut(@NonNull ConfInstInfo info, String callOutNumber, String name) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return callOutImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), callOutNumber, name);
    }

    /**
     * The boolean result is the native outcome. Before initialization false comes back, which a
     * caller cannot tell from a rejected change.
     */
    @Override
    public boolean setEnabled(@NonNull ConfInstInfo info, boolean isEnable) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), isEnable);
    }

    /**
     * isActiceView and flag are forwarded in that order; flag is an int with no meaning assigned
     * on this side.
     */
    @Override
    public boolean setActiveView(@NonNull ConfInstInfo info, boolean isActiceView, int flag) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setActiveViewImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), isActiceView, flag);
    }

    /**
     * agree precedes the target user id in both the public and the native parameter lists.
     */
    @Override
    public boolean setAgreeToUser(@NonNull ConfInstInfo info, boolean agree, long nUserSendTo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setAgreeToUserImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), agree, nUserSendTo);
    }

    /**
     * txt may be null and is then passed to native code as null, together with the enable flag in
     * the same call.
     */
    @Override
    public boolean setEnabledText(@NonNull ConfInstInfo info, boolean enable, @Nullable String txt) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setEnabledTextImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), enable, txt);
    }

    /**
     * The item list arrives already serialized by the caller; this method neither encodes nor
     * inspects it, unlike the conference instance it sends first. sendCtaItems and
     * sendSpeakerItems treat their arrays the same way.
     */
    @Override
    public boolean sendDocItems(@NonNull ConfInstInfo info, byte[] docItemList) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return sendDocItemsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), docItemList);
    }

    /**
     * Notice lookups here and in getNoticeData and getNoticeContent return native bytes undecoded.
     * Before initialization each returns null, so a null result does not by itself mean the notice
     * id is unknown.
     */
    @Override
    @Nullable
    public byte[] getNotice(@NonNull ConfInstInfo info, String noticeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getNoticeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), noticeId);
    }

    @Override
    public int getAudioStatus(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getAudioStatusImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAllowShare(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowShareImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Unlike setAicOptions, this takes one long option and returns nothing, so a native failure
     * cannot be seen by the caller.
     */
    @Override
    public void setAicOption(@NonNull ConfInstInfo info, long aicOption) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setAicOptionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), aicOption);
    }

    /**
     * setAllow and setAllowFlag are both void and both drop the request silently before
     * initialization.
     */
    @Override
    public void setAllow(@NonNull ConfInstInfo info, boolean isAllow) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setAllowImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), isAllow);
    }

    @Override
    public boolean isBoundFlag(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isBoundFlagImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The index goes to native code unchecked, so a negative index is passed as is.
     */
    @Override
    public boolean isIndexValid(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isIndexValidImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    /**
     * options and action are both ints sent in that order; swapping them compiles but sends
     * different values to native code.
     */
    @Override
    public boolean setOptionAction(@NonNull ConfInstInfo info, int options, int action) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setOptionActionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), options, action);
    }

    @Override
    public boolean setAicFlags(@NonNull ConfInstInfo info, int aic_options, boolean deleteAssets) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setAicFlagsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), aic_options, deleteAssets);
    }

    /**
     * The disclaimer id string is forwarded unchanged, and false comes back before initialization
     * as it would for a refused acceptance.
     */
    @Override
    public boolean acceptDisclaimer(@NonNull ConfInstInfo info, String disclaimerId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return acceptDisclaimerImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), disclaimerId);
    }

    @Override
    public boolean doDocAction(@NonNull ConfInstInfo info, String docId, int action) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return doDocActionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), docId, action);
    }

    @Override
    public boolean declineRequestId(@NonNull ConfInstInfo info, String reqId, long userId, boolean decline) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return declineRequestIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), reqId, userId, decline);
    }

    @Override
    public boolean sendCtaItems(@NonNull ConfInstInfo info, byte[] ctaItemList) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return sendCtaItemsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), ctaItemList);
    }

    @Override
    public boolean isAllowRaiseHand(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowRaiseHandImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public void setAllowFlag(@NonNull ConfInstInfo info, boolean allow) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setAllowFlagImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), allow);
    }

    /**
     * gateway_type is forwarded as a plain int; no range check happens here.
     */
    @Override
    public boolean setGatewayType(@NonNull ConfInstInfo info, int gateway_type) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setGatewayTypeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), gateway_type);
    }

    /**
     * The target user id is a long forwarded unchanged; this call returns the native result,
     * unlike the void setters.
     */
    @Override
    public boolean setUserSendTo(@NonNull ConfInstInfo info, long nUserSendTo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setUserSendToImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), nUserSendTo);
    }

    /**
     * speakerId and action are forwarded in that order, the same shape as performCta and
     * doDocAction.
     */
    @Override
    public boolean performSpeakerAction(@NonNull ConfInstInfo info, String speakerId, int action) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return performSpeakerActionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), speakerId, action);
    }

    @Override
    public boolean sendSpeakerItems(@NonNull ConfInstInfo info, byte[] speakerItemList) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return sendSpeakerItemsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), speakerItemList);
    }

    /**
     * Option data is returned as raw bytes for the caller to decode, with null before
     * initialization.
     */
    @Override
    @Nullable
    public byte[] getOptionData(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getOptionDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The tab id string is forwarded unchanged; the result bytes are returned undecoded, or null
     * before initialization.
     */
    @Override
    @Nullable
    public byte[] getTabData(@NonNull ConfInstInfo info, String tabId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getTabDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), tabId);
    }

    @Override
    public long getStartTime(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getStartTimeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The only method here that decodes its result: native code returns serialized bytes, which
     * are parsed into ConfAppProtos.archiveOptionStatus, and every failure path yields null.
     */
    @Override
    @Nullable
    public ConfAppProtos.archiveOptionStatus getArchiveStatus(@NonNull ConfInstInfo info, long archivingOption) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        byte[] data = getArchiveStatusImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), archivingOption);
        // An empty array becomes null rather than being parsed. Parsing zero bytes would succeed
        // and give a message with every field at its default, which a caller could not tell apart
        // from a real status.
        if (data == null || data.length == 0) {
            return null;
        }
        // Malformed bytes raise InvalidProtocolBufferException, which is caught and mapped to
        // null, so callers see one null for "not initialized", "no data" and "bad data" alike.
        try {
            return ConfAppProtos.archiveOptionStatus.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The fallback here is an empty string rather than null, so the uninitialized path never gives
     * null; the native result is returned unchanged.
     */
    @Override
    public String getNoticeAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getNoticeAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    /**
     * The language code is forwarded unchanged; as a void method it drops the request silently
     * before initialization.
     */
    @Override
    public void setLanguage(@NonNull ConfInstInfo info, String langCode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        setLanguageImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), langCode);
    }

    @Override
    public boolean isAudioPaused(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioPausedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The start flag is forwarded and the native outcome returned; false before initialization
     * looks the same as a failed start.
     */
    @Override
    public boolean setStart(@NonNull ConfInstInfo info, boolean start) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setStartImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), start);
    }

    @Override
    public boolean isVideoPaused(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoPausedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * sendCmd and handleCmd both pass an int command with no reply, and before initialization the
     * command is dropped without notice.
     */
    @Override
    public void sendCmd(@NonNull ConfInstInfo info, int cmd) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        sendCmdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), cmd);
    }

    @Override
    public boolean isEncrypted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isEncryptedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The user id is a long here, unlike the int taken by isUserOn.
     */
    @Override
    public boolean isUserEnabled(@NonNull ConfInstInfo info, long userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUserEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId);
    }

    @Override
    public boolean setFeatureEnabled(@NonNull ConfInstInfo info, boolean enbale) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setFeatureEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), enbale);
    }

    @Override
    @Nullable
    public byte[] getNoticeData(@NonNull ConfInstInfo info, String noticeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getNoticeDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), noticeId);
    }

    @Override
    public boolean isAllowVideo(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowVideoImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The region string is forwarded unchanged; the 0 returned before initialization can coincide
     * with a real index of 0.
     */
    @Override
    public int getRegionIndex(@NonNull ConfInstInfo info, String region) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getRegionIndexImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), region);
    }

    @Override
    public boolean isArchiving(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isArchivingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * No option value is cached in this class, so hasOption always asks native code rather than
     * remembering what setOptions sent.
     */
    @Override
    public boolean setOptions(@NonNull ConfInstInfo info, int options) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setOptionsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), options);
    }

    /**
     * The show flag is forwarded and the native outcome returned, with false before
     * initialization.
     */
    @Override
    public boolean setVisible(@NonNull ConfInstInfo info, boolean show) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setVisibleImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), show);
    }

    @Override
    public boolean isAllowRecord(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAllowRecordImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isPolling(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPollingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean hasOption(@NonNull ConfInstInfo info, int option) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return hasOptionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), option);
    }

    /**
     * The tab id string is forwarded unchanged, and false before initialization reads as a failed
     * selection.
     */
    @Override
    public boolean selectTab(@NonNull ConfInstInfo info, String tabId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return selectTabImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), tabId);
    }

    @Override
    public boolean isQaEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQaEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Like getNoticeAt, the fallback is an empty string, so a caller that displays the name shows
     * blank text until the SDK is initialized.
     */
    @Override
    public String getItemName(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getItemNameImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    @Override
    public boolean isTranscriptOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isTranscriptOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    @Nullable
    public byte[] getNoticeContent(@NonNull ConfInstInfo info, String noticeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getNoticeContentImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), noticeId);
    }

    @Override
    public boolean isSummaryOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSummaryOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The mode is a plain int forwarded without a range check.
     */
    @Override
    public boolean setVideoControlMode(@NonNull ConfInstInfo info, int videoControlMode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setVideoControlModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), videoControlMode);
    }

    /**
     * The language list comes back from native code as a Java string array and is null before
     * initialization, so iterate only after a null check.
     */
    @Override
    @Nullable
    public String[] getLanguages(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getLanguagesImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getInterpreterCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getInterpreterCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public void handleCmd(@NonNull ConfInstInfo info, int cmd) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        handleCmdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), cmd);
    }

    @Override
    public boolean isInterpreting(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isInterpretingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isSignLanguageOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSignLanguageOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAvatarOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAvatarOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * attributeId is forwarded as a plain int; the answer comes from native code for each call,
     * with nothing cached here.
     */
    @Override
    public boolean hasAttribute(@NonNull ConfInstInfo info, int attributeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return hasAttributeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), attributeId);
    }

    @Override
    public boolean isFocusMode(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isFocusModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The focus state is a raw int with 0 as the fallback, separate from the boolean isFocusMode.
     */
    @Override
    public int getFocusState(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getFocusStateImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isReactionEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isReactionEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The reaction type is returned as the native int unchanged, with 0 before initialization.
     */
    @Override
    public int getReactionType(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getReactionTypeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isFeedbackOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isFeedbackOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getFeedbackCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getFeedbackCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isLiveTranscriptOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLiveTranscriptOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isCaptionEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isCaptionEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Caption data is returned as raw bytes for the caller to decode, with null before
     * initialization.
     */
    @Override
    @Nullable
    public byte[] getCaptionData(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getCaptionDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isTranslationOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isTranslationOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public int getTranslationMode(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getTranslationModeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * getBandwidth returns a single long while getBandwidthData returns raw bytes; both start from
     * the same encoded instance but come from separate native calls.
     */
    @Override
    public long getBandwidth(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getBandwidthImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    @Nullable
    public byte[] getBandwidthData(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getBandwidthDataImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public long getUploadLimit(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getUploadLimitImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isUploadLimited(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUploadLimitedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isDownloadLimited(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isDownloadLimitedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAudioOnly(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioOnlyImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Before initialization a caller sees level 0 here and false from isNetworkPoor, so the two
     * fallbacks together read as a level of 0 that is not poor.
     */
    @Override
    public int getNetworkLevel(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getNetworkLevelImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isNetworkPoor(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isNetworkPoorImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isGalleryView(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isGalleryViewImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isSpeakerView(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSpeakerViewImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * An empty string before initialization, the same fallback used by getNoticeAt and
     * getItemName.
     */
    @Override
    public String getViewName(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getViewNameImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isImmersiveView(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isImmersiveViewImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * isPinned, isSpotlighted, isMultiPin and isMultiSpotlight are four separate native calls;
     * nothing here links their answers.
     */
    @Override
    public boolean isPinned(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPinnedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean getTimestamp(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return getTimestampImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isSpotlighted(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSpotlightedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isMultiPin(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMultiPinImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isMultiSpotlight(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMultiSpotlightImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isPip(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPipImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isMinimized(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMinimizedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * The channel list is produced by native code and returned as is; nothing on this side copies
     * or decodes it, and it is null before initialization.
     */
    @Override
    @Nullable
    public List<LiveStreamChannelItem> getLiveStreamChannels(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getLiveStreamChannelsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isLiveStreamAllowed(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isLiveStreamAllowedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Each native method takes the encoded conference instance first, then the public method's
     * other arguments in the same order. A native method binds by name and signature, so renaming
     * one or changing a parameter type needs the matching native change.
     */
    private native byte[] getAudioDataImpl(byte[] info);
    private native boolean isWaitingRoomImpl(byte[] info);
    private native boolean isLiveStreamingImpl(byte[] info);
    private native boolean isLocalPlaybackImpl(byte[] info);
    private native long getCreateTimeImpl(byte[] info);
    private native boolean isAudioOffImpl(byte[] info);
    private native boolean isCaptionOnImpl(byte[] info);
    private native boolean isUnmutedImpl(byte[] info);
    private native boolean isOnlineImpl(byte[] info);
    private native boolean isTalkingImpl(byte[] info);
    private native boolean isZoomEnabledImpl(byte[] info);
    private native int getVideoStateImpl(byte[] info);
    private native boolean isZoomRoomImpl(byte[] info);
    private native boolean isSecureImpl(byte[] info);
    private native int getAttendeeCountImpl(byte[] info);
    private native int getModeImpl(byte[] info);
    private native boolean isJoinedImpl(byte[] info);
    private native boolean isSelfMutedImpl(byte[] info);
    private native boolean isRecordingImpl(byte[] info);
    private native boolean isMutedImpl(byte[] info);
    private native int getLayoutTypeImpl(byte[] info);
    private native boolean isSharingImpl(byte[] info);
    private native boolean isVideoOnImpl(byte[] info);
    private native boolean isMutedByHostImpl(byte[] info);
    private native boolean isHandRaisedImpl(byte[] info);
    private native int getRaisedHandCountImpl(byte[] info);
    private native boolean isAudioMutedImpl(byte[] info);
    private native boolean isChatEnabledImpl(byte[] info);
    private native boolean canUnmuteImpl(byte[] info);
    private native int getChatPrivilegeImpl(byte[] info);
    private native boolean isCoHostImpl(byte[] info);
    private native int getShareStatusImpl(byte[] info);
    private native boolean isScreenSharingImpl(byte[] info);
    private native boolean isVideoRecordingImpl(byte[] info);
    private native boolean canRecordImpl(byte[] info);
    private native long getHostIdImpl(byte[] info);
    private native boolean isHostImpl(byte[] info);
    private native boolean isKeyLockedImpl(byte[] info);
    private native boolean isHiddenImpl(byte[] info);
    private native boolean isPausedImpl(byte[] info);
    private native boolean isDirtyImpl(byte[] info);
    private native boolean isDoneImpl(byte[] info);
    private native boolean isExpiredImpl(byte[] info);
    private native boolean isWebinarImpl(byte[] info);
    private native boolean isBreakoutOnImpl(byte[] info);
    private native int getBreakoutCountImpl(byte[] info);
    private native int getAudioTypeImpl(byte[] info);
    private native boolean isLockedImpl(byte[] info);
    private native boolean isAllowRenameImpl(byte[] info);
    private native long getLastUpdateTimeImpl(byte[] info);
    private native boolean isAllowChatImpl(byte[] info);
    private native boolean isAllowUnmuteImpl(byte[] info);
    private native int getUserCountImpl(byte[] info);
    private native void setPrivilegeImpl(byte[] info, long userId, boolean privilege);
    private native boolean isUserOnImpl(byte[] info, int userId);
    private native boolean isNumberForUserImpl(byte[] info, int number, int userId);
    private native boolean setAicOptionsImpl(byte[] info, int aic_options, boolean deleteAssets);
    private native boolean isUserPresentImpl(byte[] info, long userId);
    private native boolean isUserPairImpl(byte[] info, long userId1, long userId2);
    private native boolean sendUserDataImpl(byte[] info, long targetUserId, byte[] data);
    /**
     * The one native parameter that is a Java object of a class from the confapp package rather
     * than a primitive, string or array.
     */
    private native boolean setBandwidthLimitImpl(byte[] info, MyBandwidthLimitInfo bandwidthInfo);
    private native boolean performCtaImpl(byte[] info, String ctaId, int action);
    private native boolean answerRequestActionImpl(byte[] info, String reqId, long userId, int aciton, boolean agree);
    private native boolean declineRequestImpl(byte[] info, String reqID, long userID, boolean decline);
    private native boolean callOutImpl(byte[] info, String callOutNumber, String name);
    private native boolean setEnabledImpl(byte[] info, boolean isEnable);
    private native boolean setActiveViewImpl(byte[] info, boolean isActiceView, int flag);
    private native boolean setAgreeToUserImpl(byte[] info, boolean agree, long nUserSendTo);
    private native boolean setEnabledTextImpl(byte[] info, boolean enable, String txt);
    private native boolean sendDocItemsImpl(byte[] info, byte[] docItemList);
    private native byte[] getNoticeImpl(byte[] info, String noticeId);
    private native int getAudioStatusImpl(byte[] info);
    private native boolean isAllowShareImpl(byte[] info);
    private native void setAicOptionImpl(byte[] info, long aicOption);
    private native void setAllowImpl(byte[] info, boolean isAllow);
    private native boolean isBoundFlagImpl(byte[] info);
    private native boolean isIndexValidImpl(byte[] info, int index);
    private native boolean setOptionActionImpl(byte[] info, int options, int action);
    private native boolean setAicFlagsImpl(byte[] info, int aic_options, boolean deleteAssets);
    private native boolean acceptDisclaimerImpl(byte[] info, String disclaimerId);
    private native boolean doDocActionImpl(byte[] info, String docId, int action);
    private native boolean declineRequestIdImpl(byte[] info, String reqId, long userId, boolean decline);
    private native boolean sendCtaItemsImpl(byte[] info, byte[] ctaItemList);
    private native boolean isAllowRaiseHandImpl(byte[] info);
    private native void setAllowFlagImpl(byte[] info, boolean allow);
    private native boolean setGatewayTypeImpl(byte[] info, int gateway_type);
    private native boolean setUserSendToImpl(byte[] info, long nUserSendTo);
    private native boolean performSpeakerActionImpl(byte[] info, String speakerId, int action);
    private native boolean sendSpeakerItemsImpl(byte[] info, byte[] speakerItemList);
    private native byte[] getOptionDataImpl(byte[] info);
    private native byte[] getTabDataImpl(byte[] info, String tabId);
    private native long getStartTimeImpl(byte[] info);
    /**
     * Returns the archive status still serialized; the parsing and its null handling live in
     * getArchiveStatus.
     */
    private native byte[] getArchiveStatusImpl(byte[] info, long archivingOption);
    private native String getNoticeAtImpl(byte[] info, int index);
    private native void setLanguageImpl(byte[] info, String langCode);
    private native boolean isAudioPausedImpl(byte[] info);
    private native boolean setStartImpl(byte[] info, boolean start);
    private native boolean isVideoPausedImpl(byte[] info);
    private native void sendCmdImpl(byte[] info, int cmd);
    private native boolean isEncryptedImpl(byte[] info);
    private native boolean isUserEnabledImpl(byte[] info, long userId);
    private native boolean setFeatureEnabledImpl(byte[] info, boolean enbale);
    private native byte[] getNoticeDataImpl(byte[] info, String noticeId);
    private native boolean isAllowVideoImpl(byte[] info);
    private native int getRegionIndexImpl(byte[] info, String region);
    private native boolean isArchivingImpl(byte[] info);
    private native boolean setOptionsImpl(byte[] info, int options);
    private native boolean setVisibleImpl(byte[] info, boolean show);
    private native boolean isAllowRecordImpl(byte[] info);
    private native boolean isPollingImpl(byte[] info);
    private native boolean hasOptionImpl(byte[] info, int option);
    private native boolean selectTabImpl(byte[] info, String tabId);
    private native boolean isQaEnabledImpl(byte[] info);
    private native String getItemNameImpl(byte[] info, int index);
    private native boolean isTranscriptOnImpl(byte[] info);
    private native byte[] getNoticeContentImpl(byte[] info, String noticeId);
    private native boolean isSummaryOnImpl(byte[] info);
    private native boolean setVideoControlModeImpl(byte[] info, int videoControlMode);
    private native String[] getLanguagesImpl(byte[] info);
    private native int getInterpreterCountImpl(byte[] info);
    private native void handleCmdImpl(byte[] info, int cmd);
    private native boolean isInterpretingImpl(byte[] info);
    private native boolean isSignLanguageOnImpl(byte[] info);
    private native boolean isAvatarOnImpl(byte[] info);
    private native boolean hasAttributeImpl(byte[] info, int attributeId);
    private native boolean isFocusModeImpl(byte[] info);
    private native int getFocusStateImpl(byte[] info);
    private native boolean isReactionEnabledImpl(byte[] info);
    private native int getReactionTypeImpl(byte[] info);
    private native boolean isFeedbackOnImpl(byte[] info);
    private native int getFeedbackCountImpl(byte[] info);
    private native boolean isLiveTranscriptOnImpl(byte[] info);
    private native boolean isCaptionEnabledImpl(byte[] info);
    private native byte[] getCaptionDataImpl(byte[] info);
    private native boolean isTranslationOnImpl(byte[] info);
    private native int getTranslationModeImpl(byte[] info);
    private native long getBandwidthImpl(byte[] info);
    private native byte[] getBandwidthDataImpl(byte[] info);
    private native long getUploadLimitImpl(byte[] info);
    private native boolean isUploadLimitedImpl(byte[] info);
    private native boolean isDownloadLimitedImpl(byte[] info);
    private native boolean isAudioOnlyImpl(byte[] info);
    private native int getNetworkLevelImpl(byte[] info);
    private native boolean isNetworkPoorImpl(byte[] info);
    private native boolean isGalleryViewImpl(byte[] info);
    private native boolean isSpeakerViewImpl(byte[] info);
    private native String getViewNameImpl(byte[] info);
    private native boolean isImmersiveViewImpl(byte[] info);
    private native boolean isPinnedImpl(byte[] info);

    private native boolean getTimestampImpl(byte[] info);
    private native boolean isSpotlightedImpl(byte[] info);
    private native boolean isMultiPinImpl(byte[] info);
    private native boolean isMultiSpotlightImpl(byte[] info);
    private native boolean isPipImpl(byte[] info);
    private native boolean isMinimizedImpl(byte[] info);
    /**
     * Returns a Java list built on the native side, unlike most counterparts here, which return
     * primitives, strings or byte arrays.
     */
    private native List<LiveStreamChannelItem> getLiveStreamChannelsImpl(byte[] info);
    private native boolean isLiveStreamAllowedImpl(byte[] info);

    /**
     * The methods from here on follow the same guard, encode and delegate shape, with their native
     * declarations placed beside them rather than in the block above.
     */
    @Override
    public boolean isWaitingRoomOn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isWaitingRoomOnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isCloudEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isCloudEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isBlocked(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isBlockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isFocusable(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isFocusableImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isAutoGain(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAutoGainImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Like the other boolean queries, this returns false before initialization and otherwise the
     * native answer unchanged.
     */
    @Override
    public boolean isUsingVpn(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUsingVpnImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    private native boolean isWaitingRoomOnImpl(byte[] info);

    private native boolean isCloudEnabledImpl(byte[] info);

    private native boolean isBlockedImpl(byte[] info);

    private native boolean isFocusableImpl(byte[] info);

    private native boolean isAutoGainImpl(byte[] info);

    private native boolean isUsingVpnImpl(byte[] info);

    /**
     * The user id is a long, forwarded after the encoded instance.
     */
    @Override
    public boolean isUserFlagged(@NonNull ConfInstInfo info, long userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isUserFlaggedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), userId);
    }

    private native boolean isUserFlaggedImpl(byte[] info, long userId);

    @Override
    public boolean isShareInProgress(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareInProgressImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Named confInstInfoData, but it receives the same encoded instance that every info parameter
     * above receives.
     */
    private native boolean isShareInProgressImpl(byte[] confInstInfoData);

    @Override
    public boolean isShareDisabledByInfoBarrier(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareDisabledByInfoBarrierImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    private native boolean isShareDisabledByInfoBarrierImpl(byte[] confInstInfoData);

    /**
     * A maximum of 0 before initialization reads to a caller as "no share allowed": a check such
     * as 1 current share against a maximum of 0 fails.
     */
    @Override
    public int getWebinarMaxShareCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getWebinarMaxShareCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    private native int getWebinarMaxShareCountImpl(byte[] confInstInfoData);

    @Override
    public boolean isLiveNotesSupported(@Nullable ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized() || info == null) {
            return false;
        }
        return isLiveNotesSupportedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * A null instance and an uninitialized SDK both give state 0, a value native code may also
     * return as a real state.
     */
    @Override
    public int getLiveNotesState(@Nullable ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized() || info == null) {
            return 0;
        }
        return getLiveNotesStateImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Same null handling as isLiveNotesSupported; the three live-notes methods are the only ones
     * in this class that check info for null.
     */
    @Override
    public boolean isLiveNotesCapable(@Nullable ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized() || info == null) {
            return false;
        }
        return isLiveNotesCapableImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    private native boolean isLiveNotesSupportedImpl(byte[] info);

    private native int getLiveNotesStateImpl(byte[] info);

    private native boolean isLiveNotesCapableImpl(byte[] info);

    /**
     * getCreatedTime and getCreateTime both return a long time for the instance but call separate
     * native functions, so the method a caller picks decides which native source supplies the
     * value.
     */
    @Override
    public long getCreatedTime(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getCreatedTimeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Takes the same single byte-array parameter as getCreateTimeImpl but is a separate native
     * binding.
     */
    private native long getCreatedTimeImpl(byte[] info);
}
