package com.belrozo.videobox.conference.helper;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * Which meeting features apply where I am: the kind of conference instance I'm in (breakout,
 * limited) and feature switches of the meeting. The instance type comes from the SDK's current
 * conference instance (5: new breakout room); switches the conf context does not carry are asked
 * of the engine.
 */
public class ConfFeatureHelper {

    /** The conference instance type of a new breakout-room session. */
    private static final int CONF_INST_TYPE_NEW_BO = 5;

    private ConfFeatureHelper() {
    }

    private static ConfInstManager confInst() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    public static boolean isInNewBOMeeting() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstInfo current = confInst().getCurrentConfInstInfo();
        return current != null && current.getConfInstType() == CONF_INST_TYPE_NEW_BO;
    }

    /** In a breakout room of the first (classic) kind: my user of the default instance is in one. */
    public static boolean isInBOMeeting() {
        CmmUser myself = ConfInstMgr.getInstance().getConfInst(1).getMyself();
        return myself != null && myself.isInBOMeeting();
    }

    /** The user of the default instance with this unique join index; null when none. */
    @Nullable
    public static CmmUser getUserByUniqueIndex(long uniqueJoinIndex) {
        CmmUserList users = ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
        return users == null ? null : users.getUserByUniqueJoinIndex(uniqueJoinIndex);
    }

    /** In any breakout room, classic or new. */
    public static boolean isInBreakoutMeeting() {
        return isInBOMeeting() || isInNewBOMeeting();
    }

    public static boolean isInLimitedMeeting() {
        return isInLimitedMeetingImpl();
    }

    /** Breakout rooms are joined through the newer join flow (joining with a mode). */
    public static boolean isNewBOJoinFlow() {
        return isNewBOJoinFlowImpl();
    }

    public static boolean isJoiningOrLeavingNewBOSession() {
        return isJoiningOrLeavingNewBOSessionImpl();
    }

    /** The meeting's shared-conference flag (set while a shared conference is in use). */
    public static boolean isFlagSet() {
        return ConfInstMgr.getInstance().isFlagSet();
    }

    /** A PSTN user: joined by phone only. */
    public static boolean isPstnUser(@Nullable CmmUser user) {
        return user != null && user.isPureCallInUser();
    }

    public static boolean isMultiLanguageTranscriptionSupported() {
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().isMultiLanguageTranscriptionEnabled(mgr.getActiveConfInstInfo());
    }

    public static boolean isWebWbEnabled() {
        return isWebWbEnabledImpl();
    }

    public static boolean isLegacyChatEnabled() {
        return isLegacyChatEnabledImpl();
    }

    public static boolean isFeatureRestricted() {
        return isFeatureRestrictedImpl();
    }

    /** The account or meeting restricts the notes feature. */
    public static boolean isNotesFeatureRestricted() {
        return isNotesFeatureRestrictedImpl();
    }

    /** The account or meeting restricts inviting others into the meeting. */
    public static boolean isInviteRestricted() {
        return isInviteRestrictedImpl();
    }

    public static boolean isGRSwitchBlocked() {
        return isGRSwitchBlockedImpl();
    }

    public static boolean isAudioSessionSyncDisabled() {
        return isAudioSessionSyncDisabledImpl();
    }

    /** In a breakout room I may leave it for the main session (the room's settings allow returning). */
    public static boolean canLeaveBo() {
        return canLeaveBoImpl();
    }

    /** The meeting asks for the leave button to stand out (red) on the leave panels. */
    public static boolean isLeaveButtonHighlighted() {
        return isLeaveButtonHighlightedImpl();
    }

    /** The meeting's alternate title of the given variant (title bar, info sheet ...); null if none. */
    public static String getAlternateTitle(int type) {
        return getAlternateTitleImpl(type);
    }

    /** A text the meeting keeps by type (1: the breakout room's name, as the BO status change reports it). */
    public static String getStringByType(int type) {
        return getStringByTypeImpl(type);
    }

    /** The simulive webinar Q&A auto reply feature is on. */
    public static boolean isAutoReplyFeatureEnabled() {
        return isAutoReplyFeatureEnabledImpl();
    }

    /** Seconds left on the breakout rooms' closing countdown; zero or less when none runs. */
    public static int getRemainingSeconds() {
        return getRemainingSecondsImpl();
    }

    private static native int getRemainingSecondsImpl();
    private static native boolean isInLimitedMeetingImpl();

    private static native boolean isNewBOJoinFlowImpl();
    private static native String getAlternateTitleImpl(int type);
    private static native String getStringByTypeImpl(int type);
    private static native boolean isJoiningOrLeavingNewBOSessionImpl();
    private static native boolean isWebWbEnabledImpl();
    private static native boolean isLegacyChatEnabledImpl();
    private static native boolean isNotesFeatureRestrictedImpl();
    private static native boolean isFeatureRestrictedImpl();

    /** The id of the new breakout room I am in (from the SDK's breakout room paging). */
    public static long getCurrentRoomId() {
        return us.zoom.component.sdk.meetingsdk.MeetingSdkManager.INSTANCE.getMeetingContainer().getBreakoutRoom()
                .getPagingInfo().getCurrentRoomId();
    }

    /** The green room's status (icon) is not to be shown in the status bar. */
    public static boolean shouldHideGrStatus() {
        return shouldHideGrStatusImpl();
    }

    private static native boolean shouldHideGrStatusImpl();
    private static native boolean isGRSwitchBlockedImpl();
    private static native boolean isInviteRestrictedImpl();
    private static native boolean isAudioSessionSyncDisabledImpl();
    private static native boolean canLeaveBoImpl();

    private static native boolean isLeaveButtonHighlightedImpl();

    private static native boolean isAutoReplyFeatureEnabledImpl();

    public static boolean isBoButtonEnabled() {
        return isBoButtonEnabledImpl();
    }

    /** Q&A must be answered before the toolbar's other actions. */
    public static boolean isQaRequired() {
        return isQaRequiredImpl();
    }

    /** The meeting's countdown stays shown (not only near its end). */
    public static boolean isCountdownAlwaysShown() {
        return isCountdownAlwaysShownImpl();
    }

    /** Breakout rooms without the creation dialog: the engine creates them as the meeting set them up. */
    public static void createBreakoutRooms() {
        createBreakoutRoomsImpl();
    }

    private static native boolean isBoButtonEnabledImpl();
    private static native boolean isQaRequiredImpl();
    private static native boolean isCountdownAlwaysShownImpl();
    private static native void createBreakoutRoomsImpl();

    /** The meeting runs the breakout-room feature (rather than the new breakout rooms). */
    public static boolean isBOFeatureEnabled() {
        return isBOFeatureEnabledImpl();
    }

    private static native boolean isBOFeatureEnabledImpl();

    @Nullable
    private static us.zoom.common.model.ConfUiListener sConfUiListener;

    /** The host's listener for the conference UI's callbacks, if one is set. */
    @Nullable
    public static us.zoom.common.model.ConfUiListener getConfUiListener() {
        return sConfUiListener;
    }

    public static void setConfUiListener(@Nullable us.zoom.common.model.ConfUiListener listener) {
        sConfUiListener = listener;
    }

    /** Joining the new breakout room roomId failed: the failure dialog tells the error code. */
    public static void showNewBoError(int errorCode, @Nullable String roomId,
            @Nullable androidx.fragment.app.FragmentManager fragmentManager, @Nullable String source) {
        us.zoom.feature.newbo.view.JoinFailDialog.showFailDialog(fragmentManager, errorCode);
    }

    /** The name of the breakout room of the given id; empty when no such room is listed. */
    @androidx.annotation.NonNull
    public static String getRoomName(@Nullable String roomId) {
        us.zoom.feature.newbo.model.BoList boList = us.zoom.feature.newbo.ZmBOControl.getInstance().getBOList();
        if (boList == null || roomId == null) {
            return "";
        }
        try {
            return us.zoom.libtools.utils.StringUtils.safeString(boList.getRoomNameByRoomId(Long.parseLong(roomId)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** I am an attendee (not host, co-host or panelist) of this meeting. */
    public static boolean isAttendee() {
        return us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper.getInstance().isAttendee();
    }
}
