/*
 * Answers whether the SDK is in a meeting and what the own user may do there, and converts engine
 * integers into SDK enums and user info objects. Status comes from the MeetingService, and the own
 * user, conference context and participants come from the JNI helper singletons. The state checks
 * all end in checkInMeeting, which maps the status through the two flags; the many other check
 * names delegate to it unchanged or to isInMeeting. Nothing is cached, so every call reads the
 * status anew.
 */
package us.zoom.internal.helper;

import android.app.ActivityManager;
import android.content.Context;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;

import java.util.ArrayList;
import java.util.List;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.internal.impl.InMeetingUserInfoImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCEmojiFeedbackType;
import us.zoom.sdk.ZoomSDK;

/**
 * The meeting-state checks the SDK's services make before they call into the engine, and the
 * engine-code to SDK-value conversions they share.
 * The two flags of the state checks: excludeWaitingRoom (a user held in the waiting room does
 * not count as in the meeting) and requireJoined (waiting for the host or in the waiting room is
 * not yet in the meeting).
 */
public class MeetingStateHelper {

    /**
     * An uninitialized SDK or a missing meeting service both read as idle, so every state check
     * then gives its not-in-meeting answer.
     */
    private static MeetingStatus meetingStatus() {
        ZoomSDK sdk = ZoomSDK.getInstance();
        if (!sdk.isInitialized()) {
            return MeetingStatus.MEETING_STATUS_IDLE;
        }
        MeetingService service = sdk.getMeetingService();
        return service == null ? MeetingStatus.MEETING_STATUS_IDLE : service.getMeetingStatus();
    }

    /**
     * Joined means in the meeting, locked or unlocked.
     */
    private static boolean isJoined(MeetingStatus status) {
        return status == MeetingStatus.MEETING_STATUS_INMEETING || status == MeetingStatus.MEETING_STATUS_LOCKED
            || status == MeetingStatus.MEETING_STATUS_UNLOCKED;
    }

    /**
     * Waiting room is true only when both flags are false; a joined status is true for any flags;
     * waiting for host is true unless requireJoined; any other status is false. For example,
     * (true, false) gives false in the waiting room but true while waiting for host.
     */
    public static boolean checkInMeeting(boolean excludeWaitingRoom, boolean requireJoined) {
        MeetingStatus status = meetingStatus();
        if (status == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM) {
            return !excludeWaitingRoom && !requireJoined;
        }
        if (isJoined(status)) {
            return true;
        }
        return !requireJoined && status == MeetingStatus.MEETING_STATUS_WAITINGFORHOST;
    }

    public static boolean isInMeeting(boolean excludeWaitingRoom, boolean requireJoined) {
        // These five names take the same flags and return checkInMeeting's answer unchanged.
        return checkInMeeting(excludeWaitingRoom, requireJoined);
    }

    public static boolean checkMeetingState(boolean excludeWaitingRoom, boolean requireJoined) {
        return checkInMeeting(excludeWaitingRoom, requireJoined);
    }

    public static boolean checkMeetingStatus(boolean excludeWaitingRoom, boolean requireJoined) {
        return checkInMeeting(excludeWaitingRoom, requireJoined);
    }

    public static boolean isMeetingReady(boolean excludeWaitingRoom, boolean requireJoined) {
        return checkInMeeting(excludeWaitingRoom, requireJoined);
    }

    public static boolean isMeetingAvailable(boolean excludeWaitingRoom, boolean requireJoined) {
        return checkInMeeting(excludeWaitingRoom, requireJoined);
    }

    public static boolean isInMeeting() {
        // Flags (false, true): requireJoined wins, so the waiting room and waiting for host both
        // give false and only joined states count; the four no-argument names below delegate here.
        return checkInMeeting(false, true);
    }

    public static boolean isMeetingReady() {
        return isInMeeting();
    }

    public static boolean isReady() {
        return isInMeeting();
    }

    public static boolean isMeetingActive() {
        return isInMeeting();
    }

    public static boolean isMeetingStarted() {
        return isInMeeting();
    }

    /** In the meeting, and the engine knows the own user. */
    public static boolean isMeetingConnected() {
        // Besides the joined state, the engine must already have my user object.
        return isInMeeting() && ZoomMeetingSDKBridgeHelper.getInstance().getMyself() != null;
    }

    /**
     * The two states before joining: waiting for the host or held in the waiting room.
     */
    public static boolean isJoiningMeeting() {
        MeetingStatus status = meetingStatus();
        return status == MeetingStatus.MEETING_STATUS_WAITINGFORHOST
            || status == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
    }

    public static boolean isConfReady() {
        // Only checks that a conference context exists, not the meeting status.
        return ZoomMeetingSDKBridgeHelper.getInstance().getConfContext() != null;
    }

    public static boolean isInWaitingRoom() {
        return meetingStatus() == MeetingStatus.MEETING_STATUS_IN_WAITING_ROOM;
    }

    public static boolean isInWebinar() {
        // Requires the joined state first, then the engine's webinar flag.
        return isInMeeting() && ZoomMeetingSDKMeetingHelper.getInstance().isWebinar();
    }

    /** No meeting in progress, so a new one can be started. */
    public static boolean canStartMeeting() {
        MeetingStatus status = meetingStatus();
        // Initialization is checked on its own because meetingStatus turns an uninitialized SDK
        // into idle, which would otherwise pass.
        return ZoomSDK.getInstance().isInitialized() && (status == MeetingStatus.MEETING_STATUS_IDLE
            || status == MeetingStatus.MEETING_STATUS_ENDED || status == MeetingStatus.MEETING_STATUS_FAILED);
    }

    private static CmmUser myself() {
        return ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
    }

    public static boolean isHost() {
        // False when the engine has no own user yet.
        CmmUser me = myself();
        return me != null && me.isHost();
    }

    public static boolean isHostOrCoHost() {
        CmmUser me = myself();
        return me != null && me.isHostCoHost();
    }

    public static boolean hasHostPrivilege() {
        return isHostOrCoHost();
    }

    /** Only the host may end the meeting for all. */
    public static boolean canEndMeeting() {
        // Co-hosts are excluded; only the host qualifies.
        return isHost();
    }

    public static boolean canManageRawLiveStreamPrivilege() {
        return isHost();
    }

    /** A leave that keeps the meeting screen for its disconnect dialog needs a meeting to leave. */
    public static boolean canRunInBackground() {
        return isInMeeting();
    }

    public static boolean isSelfAllowedToTalk() {
        CmmUser me = myself();
        // Reads the engine's view-only can-talk flag on my user; no own user gives false.
        return me != null && me.isViewOnlyUserCanTalk();
    }

    public static boolean isMyself(long userId) {
        SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        // No conference status gives false for any id.
        return status != null && status.isMyself(userId);
    }

    public static boolean isMyselfUser(long userId) {
        return isMyself(userId);
    }

    public static boolean isInvalidUserId(long userId) {
        // 0 is never valid; any other id is valid only while the engine finds a meeting user with
        // it.
        return userId == 0 || ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId) == null;
    }

    /** A webinar attendee is no meeting user; the engine knows it as a Q&A buddy. */
    public static boolean isWebinarAttendee(long userId) {
        // All three must hold: a webinar, no meeting user with the id, and a Q&A buddy with it as
        // node id.
        return ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()
            && ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId) == null
            && ZoomMeetingSDKParticipantHelper.getInstance().getBuddyByNodeId(userId) != null;
    }

    /** In a restricted meeting only the own user and the hosts are shown. */
    public static boolean isAllowedUser(long userId) {
        // My own id passes first, even where the engine has no meeting user for it.
        if (isMyself(userId)) {
            return true;
        }
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        return user != null && user.isHostCoHost();
    }

    public static List<Long> filterUserList(List<Long> userList, boolean dropAttendees) {
        // Keeps the input order in a new list; a null list gives an empty one and null ids are
        // dropped. For example, [me, null, attendee A, panelist B] with dropAttendees gives [me,
        // B].
        List<Long> result = new ArrayList<>();
        if (userList == null) {
            return result;
        }
        for (Long userId : userList) {
            if (userId == null) {
                continue;
            }
            if (dropAttendees && isWebinarAttendee(userId) && !isMyself(userId)) {
                continue;
            }
            result.add(userId);
        }
        return result;
    }

    public static boolean shouldSkipCallback() {
        return ZoomMeetingSDKMeetingHelper.getInstance().shouldSkipCallbacks();
    }

    public static boolean isCallbackDisabled() {
        return shouldSkipCallback();
    }

    public static boolean isShareNotifyDisabled() {
        // Share callbacks are also muted while the share view is hidden.
        return shouldSkipCallback() || ZoomMeetingSDKMeetingHelper.getInstance().isShareViewHidden();
    }

    public static boolean isShareUnavailable() {
        // Sharing is unavailable outside a joined meeting or while the share view is hidden.
        return !isInMeeting() || ZoomMeetingSDKMeetingHelper.getInstance().isShareViewHidden();
    }

    public static boolean isSilentModeSupported() {
        CmmConfContext context = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return context != null && context.isMeetingSupportSilentMode();
    }

    /** The engine reports the meeting as started while the own user still waits for the host. */
    public static boolean needsStatusRemap() {
        return isJoiningMeeting();
    }

    public static boolean isVirtualBGSupported() {
        // Needs a joined meeting and no feature-unsupported flag from the engine.
        return isInMeeting() && !ZoomMeetingSDKMeetingHelper.getInstance().isFeatureUnsupported();
    }

    public static boolean isSupportVirtualBG() {
        return isVirtualBGSupported();
    }

    public static boolean hasSplitInstallManager() {
        try {
            // Probes the Play Core class by name and returns false when it is absent instead of
            // failing.
            Class.forName("com.google.android.play.core.splitinstall.SplitInstallManager");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Screen sharing needs this app's own service running in the foreground. */
    @SuppressWarnings("deprecation")
    public static boolean hasForegroundService() {
        Context context = AppContextProvider.getAppContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // On newer Android this returns only the caller's own services, which is all the loop
        // needs: a service from this package marked foreground.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.foreground && info.service != null
                && context.getPackageName().equals(info.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static MobileRTCEmojiFeedbackType toEmojiFeedbackType(int feedback) {
        // The engine value is used as the enum ordinal, so the enum's declaration order must
        // match; out of range, such as -1 or the enum's length, gives None.
        MobileRTCEmojiFeedbackType[] types = MobileRTCEmojiFeedbackType.values();
        if (feedback < 0 || feedback >= types.length) {
            return MobileRTCEmojiFeedbackType.MobileRTCEmojiFeedbackType_None;
        }
        return types[feedback];
    }

    public static InMeetingChatController.MobileRTCMeetingChatPrivilege toMeetingChatPrivilege(int privilege) {
        // Code 2 and any unlisted code map to Invalid.
        switch (privilege) {
            case 1:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Everyone_Publicly_And_Privately;
            case 3:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Host_Only;
            case 4:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.No_One;
            case 5:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Everyone_Publicly;
            default:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Invalid;
        }
    }

    public static InMeetingChatController.MobileRTCWebinarChatPrivilege toWebinarChatPrivilege(int privilege) {
        // Code 3 and any unlisted code map to Invalid.
        switch (privilege) {
            case 1:
                return InMeetingChatController.MobileRTCWebinarChatPrivilege.All_Panelists_And_Attendees;
            case 2:
                return InMeetingChatController.MobileRTCWebinarChatPrivilege.All_Panelists;
            case 4:
                return InMeetingChatController.MobileRTCWebinarChatPrivilege.No_One;
            default:
                return InMeetingChatController.MobileRTCWebinarChatPrivilege.Invalid;
        }
    }

    /** The reverse of InMeetingChatControllerImpl.setPanelistChatPrivilege (1 and 2). */
    public static InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege toPanelistChatPrivilege(int privilege) {
        // Any value other than 2, including 0, gives AllPanelist.
        if (privilege == 2) {
            return InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege.ChatPrivilege_All;
        }
        return InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege.ChatPrivilege_AllPanelist;
    }

    /** The SDK's meeting error codes (1 to 22, 99 to 101) pass; any other engine code is unknown (100). */
    public static int toMeetingError(int code) {
        // For example, 7, 99 and 101 pass as they are, while 23 or -1 becomes 100.
        if ((code >= 0 && code <= 22) || code == 99 || code == 101) {
            return code;
        }
        return 100;
    }

    public static InMeetingUserInfo toUserInfo(CmmUser user) {
        if (user == null) {
            return null;
        }
        // The node id becomes the user id; host is checked before co-host, so a user flagged as
        // both is reported as host.
        InMeetingUserInfoImpl info = new InMeetingUserInfoImpl(user.getNodeId());
        info.setUserName(user.getScreenName());
        info.setAvatarPath(user.getSmallPicPath());
        info.setPureCallInUser(user.isPureCallInUser());
        info.setHasCamera(user.hasCamera());
        info.setInMeetingUserRole(user.isHost() ? InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST
            : user.isCoHost() ? InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST
            : InMeetingUserInfo.InMeetingUserRole.USERROLE_NONE);
        // The waiting-room flag is set only for my own user while the status is waiting room;
        // every other user gets false.
        info.setInWaitingRoom(isInWaitingRoom() && isMyself(user.getNodeId()));
        return info;
    }

    public static InMeetingUserInfo toUserInfo(ZoomQABuddy buddy) {
        if (buddy == null) {
            return null;
        }
        // A Q&A buddy carries only its node id and name here; avatar, camera and call-in fields
        // are left unset and the role is always none.
        InMeetingUserInfoImpl info = new InMeetingUserInfoImpl(buddy.getNodeID());
        info.setUserName(buddy.getName());
        info.setInMeetingUserRole(InMeetingUserInfo.InMeetingUserRole.USERROLE_NONE);
        return info;
    }
}
