package us.zoom.switchscene.helper;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;

/**
 * Reads the attendee video control and layout modes from the conference status. A null status
 * makes every check here return false, so none of them can tell "unknown" apart from "not in this
 * mode".
 */
public class AttendeeVideoModes {

    /**
     * True means current video mode is Host-Control. [ATTENDEE] this value stand for what attendee see. [HOST] it may be different what host see.
     */
    public static boolean isHostControlMode(@Nullable IDefaultConfStatus confStatus) {
        return confStatus != null && confStatus.getAttendeeVideoControlMode() == 2;
    }

    /**
     * True means current video mode is Free-Control. [ATTENDEE] this value stand for what attendee see. [HOST] it may be different what host see.
     */
    public static boolean isFreeControlMode(@Nullable IDefaultConfStatus confStatus) {
        return confStatus != null && confStatus.getAttendeeVideoControlMode() == 0;
    }

    /**
     * True means current layout mode is Active-Speaker. [ATTENDEE] this value stand for what attendee see. [HOST] it may be different what host see.
     */
    public static boolean isActiveSpeakerLayout(@Nullable IDefaultConfStatus confStatus) {
        // Layout values only count under Host-Control (control mode 2). With any other control
        // mode this returns false whatever the layout mode is.
        return confStatus != null && confStatus.getAttendeeVideoControlMode() == 2
                && confStatus.getAttendeeVideoLayoutMode() == 0;
    }

    /**
     * True means current layout mode is Video-Wall. [ATTENDEE] this value stand for what attendee see. [HOST] it may be different what host see.
     */
    public static boolean isVideoWallLayout(@Nullable IDefaultConfStatus confStatus) {
        // Needs control mode 2 and layout mode 1. The same 0/1 layout values are what
        // ConfStatusInfoRepository writes when it switches to active speaker or video wall.
        return confStatus != null && confStatus.getAttendeeVideoControlMode() == 2
                && confStatus.getAttendeeVideoLayoutMode() == 1;
    }

    /**
     * True means current video mode is Viewer-Control. [ATTENDEE] this value stand for what attendee see. [HOST] it may be different what host see.
     */
    public static boolean isViewerControlMode(@Nullable IDefaultConfStatus confStatus) {
        return confStatus != null && confStatus.getAttendeeVideoControlMode() == 1;
    }
}
