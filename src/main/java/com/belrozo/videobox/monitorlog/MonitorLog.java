package com.belrozo.videobox.monitorlog;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

/**
 * Monitor (telemetry) entries of the meeting, written to the engine's monitor log of the default
 * meeting instance as key and value.
 */
public final class MonitorLog {

    private MonitorLog() {
    }

    /** The user chose (true) or left (false) the loudspeaker as the preferred audio output. */
    public static void logPreferLoudSpeaker(boolean preferLoudspeaker) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("prefer_loudspeaker", String.valueOf(preferLoudspeaker));
    }

    /** The loudspeaker was turned on (true) or off (false). */
    public static void recordLoudspeakerStatus(boolean speakerOn) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("loudspeaker_status", String.valueOf(speakerOn));
    }

    /** The user switched to the speaker view. */
    public static void logSpeakerSceneSwitch() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("switch_to_speaker_view", "1");
    }

    /** The user switched to the gallery view. */
    public static void logGalleryViewSwitch() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("switch_to_gallery_view", "1");
    }

    /** My video was turned on (true) or off (false). */
    public static void logVideoStatus(boolean videoOn) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("video_status", String.valueOf(videoOn));
    }

    /** I toggled my audio to muted (true) or unmuted (false). */
    public static void logToggleMute(boolean muted) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("toggle_mute", String.valueOf(muted));
    }

    /** A numbered monitor event (event id and its value), as the engine's monitor log keys them. */
    public static void reportEvent(int eventId, int value) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog(String.valueOf(eventId), String.valueOf(value));
    }

    /** The user tapped the audio button. */
    public static void logAudioClick() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("audio_click", "1");
    }

    /** A numbered monitor event that happened once. */
    public static void logEvent(int eventId) {
        reportEvent(eventId, 1);
    }

    /** A numbered monitor event with its value. */
    public static void logEvent(int eventId, int value) {
        reportEvent(eventId, value);
    }

    /** The user shared a scheduled meeting's invitation. */
    public static void logShareInvitation() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("share_invitation", "1");
    }

    /** The user started their personal meeting (PMI) from the meeting list. */
    public static void logStartPmiMeeting() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("start_pmi_meeting", "1");
    }

    /** The user started a scheduled meeting from the meeting list. */
    public static void logStartMeeting() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("start_meeting", "1");
    }

    /** The result of adding a scheduled meeting to the device calendar: the event id, or null when it failed. */
    public static void logCalendarResult(@Nullable MeetingInfoProtos.MeetingInfoProto proto, @Nullable String eventId) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("add_to_calendar", eventId != null ? "1" : "0");
    }

    /** An action taken on a scheduled meeting (e.g. opening its web calendar page). */
    public static void logEvent(@Nullable MeetingInfoProtos.MeetingInfoProto proto, @Nullable String action) {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog(action, proto != null ? "1" : "0");
    }

    /** The user opened a scheduled meeting's details from the meeting list. */
    public static void recordEvent() {
        ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("view_meeting_detail", "1");
    }
}
