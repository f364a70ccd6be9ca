/*
 * Reports audio events to monitor logging: mute toggles, audio joins and auto-call state changes.
 * Mute and join events go through HomeReverseInviteModal.reportEvent tagged with the current
 * meeting id. The auto-call event carries an extra boolean field and is sent straight to
 * MonitorLogService with no meeting id.
 */
package us.zoom.biz_wrraper.audio.utils;

import com.belrozo.videobox.ContactList;
import com.belrozo.videobox.HomeReverseInviteModal;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.monitorlog.MonitorLogInfo;
import com.belrozo.videobox.ptapp.MonitorLogService;

public class AudioLogUtils {
    public static void logAudioMute(boolean muted) {
        final MonitorLogInfo.Builder builder = new MonitorLogInfo.Builder()
                .setEventIds(0, 1, 77, muted ? 73 : 74);
        HomeReverseInviteModal.reportEvent(builder, 11, getCurrentMeetingId());
    }

    public static void logAudioJoin() {
        final MonitorLogInfo.Builder builder = ContactList.buildLogEvent(0, 1, 27, 72);
        HomeReverseInviteModal.reportEvent(builder, 11, getCurrentMeetingId());
    }

    public static void logAutoCallState(boolean isStop) {
        final MonitorLogInfo.Builder builder = new MonitorLogInfo.Builder()
                .setEventIds(0, 1, 4, isStop ? 8 : 9)
                .putBoolean(12, true);
        MonitorLogService.eventTrack(builder.create());
    }

    /**
     * Falls back to an empty id when no default conference context exists, so the reporting
     * methods always get a non-null string.
     */
    private static String getCurrentMeetingId() {
        final IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        final String meetingId;
        if (defaultConfContext != null) {
            meetingId = defaultConfContext.getMeetingId();
        } else {
            meetingId = "";
        }
        return meetingId;
    }
}
