package com.belrozo.videobox.conference.helper;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

/**
 * Personal breakout rooms (PBO): whether I am in one, by the type of the SDK's current conference
 * instance (8), and whether I am leaving one (the engine's).
 */
public class PboHelper {

    /** The conference instance type of a personal breakout room. */
    private static final int CONF_INST_TYPE_PBO = 8;

    private PboHelper() {
    }

    /** Personal breakout rooms are turned on for the default conference. */
    public static boolean isPboEnabled() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstInfo info = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getActiveConfInstInfo();
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfStatus().isPersonalBOEnabled(info);
    }

    public static boolean isInPBOMeeting() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstInfo current = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getCurrentConfInstInfo();
        return current != null && current.getConfInstType() == CONF_INST_TYPE_PBO;
    }

    public static boolean isInPboMeeting() {
        return isInPBOMeeting();
    }

    public static boolean isInPBO() {
        return isInPBOMeeting();
    }

    public static boolean isInPbo() {
        return isInPBOMeeting();
    }

    /** A personal breakout room is the conference in use (its instance is the current one). */
    public static boolean isActive() {
        return isInPBOMeeting();
    }

    /** I own the personal breakout room I'm in (its owner closes it, others leave it). */
    public static boolean isPersonalBoOwner() {
        return isPersonalBoOwnerImpl();
    }

    /** The name of the personal breakout room I'm in. */
    public static String getPersonalBreakoutRoomName() {
        return getPersonalBreakoutRoomNameImpl();
    }

    public static boolean isLeavingPBO() {
        return isLeavingPBOImpl();
    }

    private static native boolean isPersonalBoOwnerImpl();

    private static native boolean isLeavingPBOImpl();

    private static native String getPersonalBreakoutRoomNameImpl();
}
