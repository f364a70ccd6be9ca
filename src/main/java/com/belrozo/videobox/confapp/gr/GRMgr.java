package com.belrozo.videobox.confapp.gr;

import androidx.annotation.NonNull;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * The green room (a webinar's backstage): whether it is enabled and whether I am in it, and
 * joining or leaving it. The settings come from the meeting's conf context; the moves are the
 * engine's.
 */
public class GRMgr {

    @NonNull
    private static final GRMgr INSTANCE = new GRMgr();

    @NonNull
    public static GRMgr getInstance() {
        return INSTANCE;
    }

    private GRMgr() {
    }

    @NonNull
    private static ConfInstManager confInst() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    public boolean isGREnable() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().isGREnabled(mgr.getActiveConfInstInfo());
    }

    public boolean isInGR() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstManager mgr = confInst();
        return mgr.getConfStatus().isInGreenRoom(mgr.getActiveConfInstInfo());
    }

    /** Joining the green room, or already in it. */
    public boolean isJoiningOrInGreenRoom() {
        return isInGR() || isJoiningGRImpl();
    }

    public boolean isSomeoneInMainMeeting() {
        return isSomeoneInMainMeetingImpl();
    }

    /** Captions were opened for the green room only (a temporary option of the main meeting's). */
    public boolean isCCTempOptionOpened() {
        return isCCTempOptionOpenedImpl();
    }

    /** Whether I may go to the green room through its entrance (the leave panel's backstage button). */
    public boolean canIJoinViaEntrance() {
        return canIJoinViaEntranceImpl();
    }

    /** Whether I may leave the green room through its entrance (the confirm dialog's enter button). */
    public boolean canILeaveViaEntrance() {
        return canILeaveViaEntranceImpl();
    }

    private native boolean canILeaveViaEntranceImpl();

    public boolean joinGR() {
        return joinGRImpl();
    }

    public boolean leaveGR() {
        return leaveGRImpl();
    }

    /** Moves every participant to the green room (toGR) or to the main meeting. */
    public boolean moveAllUsers(boolean toGR) {
        return moveAllUsersImpl(toGR);
    }

    private native boolean moveAllUsersImpl(boolean toGR);

    private native boolean isJoiningGRImpl();

    private native boolean isSomeoneInMainMeetingImpl();

    private native boolean isCCTempOptionOpenedImpl();

    private native boolean canIJoinViaEntranceImpl();

    private native boolean joinGRImpl();

    private native boolean leaveGRImpl();

    /** Whether the backstage guide, the green room guide and the join webinar/backstage tips are still to be shown (the engine counts the prompts). */
    public boolean needShowBackstageGuide() {
        return needShowBackstageGuideImpl();
    }

    public boolean needPromptGreenRoomGuide() {
        return needPromptGreenRoomGuideImpl();
    }

    public void increaseGreenRoomGuidePromptCount() {
        increaseGreenRoomGuidePromptCountImpl();
    }

    public boolean needShowJoinWebinarTip() {
        return needShowJoinWebinarTipImpl();
    }

    public boolean needShowJoinBackstageTip() {
        return needShowJoinBackstageTipImpl();
    }

    private native boolean needShowBackstageGuideImpl();

    private native boolean needPromptGreenRoomGuideImpl();

    private native void increaseGreenRoomGuidePromptCountImpl();

    private native boolean needShowJoinWebinarTipImpl();

    private native boolean needShowJoinBackstageTipImpl();

    /** The node id the given green-room user has in the webinar. */
    public native long transformGRUserToWebinarUser(long userId);

    /** Captions are hidden while in the green room. */
    public native boolean isGRCaptionHidden();
}
