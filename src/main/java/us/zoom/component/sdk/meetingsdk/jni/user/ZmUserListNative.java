/*
 * Bridges the UserList interface to native meeting code. Each public query encodes a ConfInstInfo
 * into bytes, hands those bytes to a native method, and converts the native answer back into Java
 * values. Encoding goes through encodeMeeting. Byte answers are decoded by toUser for one user or
 * by toUserList for a list, both through ProtoUtils, while int and boolean answers are returned
 * unchanged. Every public method first checks that the MeetingSdkManager singleton is initialized;
 * if it is not, the method returns a fixed fallback of null, 0 or false without reaching native
 * code. Apart from a static log tag, the class declares no fields.
 */
package us.zoom.component.sdk.meetingsdk.jni.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserList;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmUserListNative implements UserList {
    private static final String LOG_TAG = "ZmUserListNative";

    /**
     * Repeats the initialization check that each public caller has already made, then delegates
     * encoding of the ConfInstInfo to ProtoUtils. The resulting bytes are the first argument of
     * every native method declared below.
     */
    @NonNull
    private byte[] encodeMeeting(@NonNull ConfInstInfo meeting) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }

        // This class keeps no cache, so each public query encodes confInfo again, even when the
        // same ConfInstInfo is passed repeatedly.
        return ProtoUtils.INSTANCE.encodeConfInstInfo(meeting);
    }

    /**
     * Decodes a single user from the bytes a native lookup returned. The result may be null, and
     * the public methods pass it straight on to their callers.
     */
    @Nullable
    private UserInfo toUser(@NonNull byte[] pbImpl) {
        return ProtoUtils.INSTANCE.decodeUserInfo(pbImpl);
    }

    /**
     * Decodes a list of users from native bytes, in the same way toUser decodes one user; a null
     * result is passed on to the caller unchanged.
     */
    @Nullable
    private List<UserInfo> toUserList(@NonNull byte[] pbListImpl) {
        return ProtoUtils.INSTANCE.decodeUserInfoList(pbListImpl);
    }

    /**
     * Retrieves the users who have left the conference.
     */
    @Override
    @Nullable
    public List<UserInfo> getUserListAll(@NonNull ConfInstInfo confInfo) {
        // When the SDK is not initialized the fallback is null, the same value a caller may get
        // when decoding yields nothing, so null alone does not say which case happened.
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // The list comes from the native left-users query and is decoded by toUserList; no
        // filtering happens on the Java side.
        return toUserList(getLeftUsersImpl(encodeMeeting(confInfo)));
    }

    /**
     * Retrieves the host user.
     */
    @Override
    @Nullable
    public UserInfo getActiveUser(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // No lookup key is passed, so the encoded conference is the only input that selects the
        // returned user.
        return toUser(getHostUserImpl(encodeMeeting(confInfo)));
    }

    /**
     * Retrieves a user who has left the conference by their ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByNodeId(@NonNull ConfInstInfo confInfo, long nodeId) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // nodeId is forwarded unchanged and unchecked, so any value, including 0 or a negative
        // one, reaches native code.
        return toUser(getLeftUserByIdImpl(encodeMeeting(confInfo), nodeId));
    }

    /**
     * Retrieves a user from the user-list using their unique user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByUuidAlt(@NonNull ConfInstInfo confInfo, long uuid) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // uuid goes to the native uniqueUserId parameter. getUserByUuid below passes the same kind
        // of value to the left-user variant instead, so the two methods differ only in which
        // native lookup runs.
        return toUser(getUserByUniqueUserIdImpl(encodeMeeting(confInfo), uuid));
    }

    /**
     * Retrieves the peer user.
     */
    @Override
    @Nullable
    public UserInfo getUserExcludingBO(@NonNull ConfInstInfo confInfo, boolean enableWaitingRoom,
                                       boolean isGuestUser) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // Both flags are forwarded in the native parameter order, enableWaitingRoom then
        // isGuestUser. Because both are boolean, swapping them would still compile but would
        // change the query.
        return toUser(getPeerUserImpl(encodeMeeting(confInfo), enableWaitingRoom, isGuestUser));
    }

    /**
     * Retrieves a user that has left the conference using their unique user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByUuid(@NonNull ConfInstInfo confInfo, long uuid) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        return toUser(getLeftUserByUniqueUserIdImpl(encodeMeeting(confInfo), uuid));
    }

    /**
     * Retrieves a user by their user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByUserId(@NonNull ConfInstInfo confInfo, @Nullable String userId) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // userId may be null and is forwarded without a Java-side null check.
        return toUser(getUserByUserIdImpl(encodeMeeting(confInfo), userId));
    }

    /**
     * Retrieves a user that has left the conference by their conference user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByConfId(@NonNull ConfInstInfo confInfo, @Nullable String confUid) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // confUid, like userId above, is forwarded even when null. Compare getUserByConfUserId,
        // which sends the same kind of ID to getUserByConfUserIDImpl instead of the left-user
        // lookup.
        return toUser(getLeftUserByConfUserIDImpl(encodeMeeting(confInfo), confUid));
    }

    /**
     * Retrieves the users without an audio client.
     */
    @Override
    @Nullable
    public List<UserInfo> getUsersList(@NonNull ConfInstInfo confInfo, boolean droSpeechToBoUser) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // The flag arrives as droSpeechToBoUser but is bound to the native parameter named
        // isMainSession; the value is passed unchanged.
        return toUserList(getNoAudioClientUsersImpl(encodeMeeting(confInfo), droSpeechToBoUser));
    }

    /**
     * Retrieves the number of participants currently with raised hands in the meeting.
     */
    @Override
    public int getRaiseHandCount(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }
        // 0 is both the fallback for an uninitialized SDK and a possible real count, so callers
        // cannot tell the two cases apart from the return value alone.
        return getRaiseHandCountImpl(encodeMeeting(confInfo));
    }

    /**
     * Retrieves a user by index in the session.
     */
    @Override
    @Nullable
    public UserInfo getUserByIndex(@NonNull ConfInstInfo confInfo, int index) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // index is not range-checked here; an out-of-range value such as -1 reaches the native
        // call unchanged.
        return toUser(getUserAtImpl(encodeMeeting(confInfo), index));
    }

    /**
     * Retrieves the current user.
     */
    @Override
    @Nullable
    public UserInfo getHost(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // No key is passed; the encoded conference is the only input to this lookup.
        return toUser(getMyselfImpl(encodeMeeting(confInfo)));
    }

    /**
     * Checks whether any user has no audio client.
     */
    @Override
    public boolean hasUserInSession(@NonNull ConfInstInfo confInfo, boolean param) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }
        // param is forwarded as the native isMainSession flag. false is returned both when the SDK
        // is uninitialized and when the native check reports no such user.
        return hasNoAudioClientUserImpl(encodeMeeting(confInfo), param);
    }

    /**
     * Retrieves user information based on a unique join index.
     */
    @Override
    @Nullable
    public UserInfo getUserByIndexLong(@NonNull ConfInstInfo confInfo, long uniqueJoinIndex) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // uniqueJoinIndex is a long, unlike the int index of getUserByIndex, and it goes to a
        // separate native lookup keyed by join index.
        return toUser(getUserByUniqueJoinIndexImpl(encodeMeeting(confInfo), uniqueJoinIndex));
    }

    /**
     * Retrieves the number of users in silent mode.
     */
    @Override
    public int getUserCountInMain(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }
        // Returns 0 when the SDK is uninitialized; otherwise the native silent-mode count is
        // returned without adjustment.
        return getSilentModeUserCountImpl(encodeMeeting(confInfo));
    }

    /**
     * Retrieves a user by their GUID (Globally Unique Identifier).
     */
    @Override
    @Nullable
    public UserInfo getUserByGuid(@NonNull ConfInstInfo confInfo, @NonNull String guid) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // No Java-side check enforces the @NonNull on guid before it is passed to native code.
        return toUser(getUserByGuidImpl(encodeMeeting(confInfo), guid));
    }

    /**
     * Retrieves the call-in-only users.
     */
    @Nullable
    @Override
    public List<UserInfo> getUsersIncludingSilent(@NonNull ConfInstInfo confInfo, boolean includeRooms) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // includeRooms feeds the native isSilentUser parameter unchanged, and the resulting bytes
        // are decoded as a list.
        return toUserList(getPureCallInUsersImpl(encodeMeeting(confInfo), includeRooms));
    }

    /**
     * Checks whether the user was invited by the current user.
     */
    @Override
    public boolean hasUser(@NonNull ConfInstInfo confInfo, long uniqueUserId) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }
        // uniqueUserId is passed unchanged. A result of false covers both the uninitialized case
        // and a negative native answer.
        return isUserinviteByMeImpl(encodeMeeting(confInfo), uniqueUserId);
    }

    /**
     * Checks whether a Host or Co-host is in the meeting.
     */
    @Override
    public boolean isUserInMainSession(@NonNull ConfInstInfo confInfo, boolean expectedHost) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }
        // expectedHost is sent as the native isMainSession flag, and the native boolean is
        // returned directly.
        return hasHostCoHostUserInMeetingImpl(encodeMeeting(confInfo), expectedHost);
    }

    /**
     * Retrieves a user by their user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserById(@NonNull ConfInstInfo confInfo, long userId) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // userId is a long here, unlike the String userId of getUserByUserId, and it selects
        // getUserByIdImpl.
        return toUser(getUserByIdImpl(encodeMeeting(confInfo), userId));
    }

    /**
     * Retrieves a user by index from the users filtered by entering a new breakout room.
     */
    @Override
    @Nullable
    public UserInfo getUserAtIndex(@NonNull ConfInstInfo confInfo, int idx) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // idx, like index in getUserByIndex, is not bounds-checked before the native call.
        return toUser(getUserByBeFilteredByEnterNewBOAtImpl(encodeMeeting(confInfo), idx));
    }

    /**
     * Retrieves the user count for auto WR.
     */
    @Override
    public int getUserCount(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }
        // Here too, 0 serves as both the uninitialized fallback and a possible real count.
        return getUserCountForAutoWRImpl(encodeMeeting(confInfo));
    }

    /**
     * Retrieves the user by their conference user ID.
     */
    @Override
    @Nullable
    public UserInfo getUserByConfUserId(@NonNull ConfInstInfo confInfo, @Nullable String confUserId) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }
        // confUserId may be null and is forwarded without a Java-side check.
        return toUser(getUserByConfUserIDImpl(encodeMeeting(confInfo), confUserId));
    }

    /**
     * Retrieves the number of users matching the given user constraints.
     */
    @Override
    public int getUserCountByType(@NonNull ConfInstInfo confInfo, @NonNull int[] userTypes) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }
        // The caller's array reference is handed over without filtering or copying on the Java
        // side. For example, {1, 2} reaches native code as a two-element int array, and an empty
        // array is forwarded as well; the result is 0 when the SDK is uninitialized.
        return getUserCountWithUserConstraintImpl(encodeMeeting(confInfo), userTypes);
    }

    /**
     * Checks whether a call-in-only user is in the meeting.
     */
    @Override
    public boolean hasSilentModeUser(@NonNull ConfInstInfo confInfo, boolean bRequestFromServer) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }
        // bRequestFromServer is passed straight to the native parameter of the same name.
        return hasPureCallInUserImpl(encodeMeeting(confInfo), bRequestFromServer);
    }

    /**
     * Retrieves the users who are local live streaming.
     */
    @Override
    @Nullable
    public List<UserInfo> getUsersWithVideo(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }

        // The native local-live-streaming query result is decoded by toUserList, so the return
        // value may be null both here and in the uninitialized case.
        return toUserList(getLocalLiveStreamingUserListImpl(encodeMeeting(confInfo)));
    }

    /**
     * Retrieves the number of users broadcasting over NDI.
     */
    @Override
    public int getWaitingCount(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }

        // The count comes from the native NDI broadcasting query; 0 is also the uninitialized
        // fallback.
        return getNDIBroadcastingUserCountImpl(encodeMeeting(confInfo));
    }

    /**
     * Retrieves the Simulive master video player.
     */
    @Override
    @Nullable
    public UserInfo getFirstUser(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }

        // Only the encoded conference is sent; the single decoded user comes from the native
        // Simulive master video player lookup.
        return toUser(getSimuliveMasterVideoPlayerImpl(encodeMeeting(confInfo)));
    }

    /**
     * Retrieves the E2EE leader user.
     */
    @Override
    @Nullable
    public UserInfo getLastUser(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return null;
        }

        // Only the encoded conference is sent; the decoded user comes from the native E2EE leader
        // lookup.
        return toUser(getE2EELeaderUserImpl(encodeMeeting(confInfo)));
    }

    /**
     * Retrieves the number of local live streaming users.
     */
    @Override
    public int getShareCount(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }

        // The count comes from the native local-live-stream count; 0 doubles as the uninitialized
        // fallback.
        return getLocalLiveStreamUserCountImpl(encodeMeeting(confInfo));
    }

    /**
     * Checks whether a speech-to-BO user is in the meeting.
     */
    @Override
    public boolean isHostPresent(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // Takes no argument besides confInfo, and the native speech-to-BO presence check decides
        // the answer.
        return hasSpeechToBoUserInMeetingImpl(encodeMeeting(confInfo));
    }

    /**
     * Checks whether a host or co-host supports controlling AI Companion.
     */
    @Override
    public boolean isCoHostPresent(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // The answer comes from the native check for a host or co-host able to control AI
        // Companion; false is also returned when the SDK is uninitialized.
        return hasSupportControlAICompanionHostCoHostImpl(encodeMeeting(confInfo));
    }

    /**
     * Retrieves the number of users.
     */
    @Override
    public int getVideoCount(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return 0;
        }

        // The count comes from the plain native user count query, with no filter argument; compare
        // getUserCountByType, which passes user types.
        return getUserCountImpl(encodeMeeting(confInfo));
    }

    /**
     * Checks whether a co-host is in the meeting.
     */
    @Override
    public boolean isAnyoneSharing(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // The answer comes from the native co-host presence check and is returned as is.
        return hasCoHostUserInMeetingImpl(encodeMeeting(confInfo));
    }

    /**
     * Checks whether an admin supports enabling the summary.
     */
    @Override
    public boolean isRecording(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // The answer comes from the native admin enable-summary capability check; false is also
        // the uninitialized fallback.
        return hasSupportEnableSummaryAdminImpl(encodeMeeting(confInfo));
    }
    /**
     * Checks whether a host or co-host supports starting a query.
     */
    @Override
    public boolean isMuted(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // The answer comes from the native host or co-host start-query capability check.
        return hasSupportStartQueryHostCoHostImpl(encodeMeeting(confInfo));
    }

    /**
     * Checks whether a host or co-host supports starting a summary.
     */
    @Override
    public boolean isOnHold(@NonNull ConfInstInfo confInfo) {
        MeetingSdkManager manager = MeetingSdkManager.INSTANCE;
        if (!manager.isInitialized()) {
            return false;
        }

        // The answer comes from the native host or co-host start-summary capability check; false
        // is also returned when the SDK is uninitialized.
        return hasSupportStartSummaryHostCohostImpl(encodeMeeting(confInfo));
    }

    /**
     * Native entry points, each taking the bytes from encodeMeeting as its first argument. Byte
     * results are decoded by toUser or toUserList, while int and boolean results are returned
     * directly. Calling one before the native library that implements it is linked throws
     * UnsatisfiedLinkError.
     */
    private native byte[] getLeftUsersImpl(byte[] confInfo);

    private native byte[] getHostUserImpl(byte[] confInfo);

    private native byte[] getLeftUserByIdImpl(byte[] confInfo, long nodeId);

    private native byte[] getUserByUniqueUserIdImpl(byte[] confInfo, long uniqueUserId);

    private native byte[] getPeerUserImpl(byte[] confInfo, boolean enableWaitingRoom, boolean isGuestUser);

    private native byte[] getLeftUserByUniqueUserIdImpl(byte[] confInfo, long uniqueUserId);

    private native byte[] getUserByUserIdImpl(byte[] confInfo, @Nullable String userId);

    private native byte[] getLeftUserByConfUserIDImpl(byte[] confInfo, @Nullable String confUid);

    /**
     * This isMainSession flag receives the value that callers pass as droSpeechToBoUser.
     */
    private native byte[] getNoAudioClientUsersImpl(byte[] confInfo, boolean isMainSession);

    private native int getRaiseHandCountImpl(byte[] confInfo);

    private native byte[] getUserAtImpl(byte[] confInfo, int index);

    private native byte[] getMyselfImpl(byte[] confInfo);

    /**
     * This isMainSession flag receives the param argument of hasUserInSession.
     */
    private native boolean hasNoAudioClientUserImpl(byte[] confInfo, boolean isMainSession);

    private native byte[] getUserByUniqueJoinIndexImpl(byte[] confInfo, long uniqueJoinIndex);

    private native int getSilentModeUserCountImpl(byte[] confInfo);

    private native byte[] getUserByGuidImpl(byte[] confInfo, String guid);

    /**
     * This isSilentUser flag receives the includeRooms argument of getUsersIncludingSilent.
     */
    private native byte[] getPureCallInUsersImpl(byte[] confInfo, boolean isSilentUser);

    private native boolean isUserinviteByMeImpl(byte[] confInfo, long uniqueUserid);

    /**
     * This isMainSession flag receives the expectedHost argument of isUserInMainSession.
     */
    private native boolean hasHostCoHostUserInMeetingImpl(byte[] confInfo, boolean isMainSession);

    private native byte[] getUserByIdImpl(byte[] confInfo, long id);

    private native byte[] getUserByBeFilteredByEnterNewBOAtImpl(byte[] confInfo, int idx);

    private native int getUserCountForAutoWRImpl(byte[] confInfo);

    private native byte[] getUserByConfUserIDImpl(byte[] confInfo, @Nullable String confUserId);

    /**
     * Receives the caller's int array as passed by getUserCountByType.
     */
    private native int getUserCountWithUserConstraintImpl(byte[] confInfo, int[] userTypes);

    private native boolean hasPureCallInUserImpl(byte[] confInfo, boolean bRequestFromServer);

    private native byte[] getLocalLiveStreamingUserListImpl(byte[] confInfo);

    private native int getNDIBroadcastingUserCountImpl(byte[] confInfo);

    private native byte[] getSimuliveMasterVideoPlayerImpl(byte[] confInfo);

    private native byte[] getE2EELeaderUserImpl(byte[] confInfo);

    private native int getLocalLiveStreamUserCountImpl(byte[] confInfo);

    private native boolean hasSpeechToBoUserInMeetingImpl(byte[] confInfo);

    private native boolean hasSupportControlAICompanionHostCoHostImpl(byte[] confInfo);

    private native int getUserCountImpl(byte[] confInfo);

    private native boolean hasCoHostUserInMeetingImpl(byte[] confInfo);

    private native boolean hasSupportEnableSummaryAdminImpl(byte[] confInfo);

    private native boolean hasSupportStartQueryHostCoHostImpl(byte[] confInfo);

    private native boolean hasSupportStartSummaryHostCohostImpl(byte[] confInfo);

}
