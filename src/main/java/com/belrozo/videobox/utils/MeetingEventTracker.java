/*
 * Reports meeting monitoring events through MonitorLogService.eventTrack, always with 0 as the
 * first argument. Each public method sends either a fixed pair of numbers or one fixed number plus
 * one taken from the caller. A caller's number is used unchanged as the second argument (scenario)
 * or the fourth (reason), or, for errorCode, translated through mapEventCode into the fourth.
 * Every call builds a fresh parameter map from the current default conference context, so the
 * values describe the meeting as it is when the event is sent.
 */
package com.belrozo.videobox.utils;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.ptapp.MonitorLogService;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the class keeps no fields, so calls can be made from anywhere in any
 * order.
 */
public class MeetingEventTracker {

    // Maps a meeting status to its monitor event code; unmapped statuses get 4000.
    private static int mapEventCode(int code) {
        // Statuses 0 to 33 each get a case except 10, so 3 gives 137 and 16 gives 136, while 10,
        // any negative value or anything above 33 falls to the default.
        int eventCode;
        switch (code) {
            case 0:
                eventCode = 138;
                break;
            case 1:
                eventCode = 135;
                break;
            case 2:
                eventCode = 142;
                break;
            case 3:
                eventCode = 137;
                break;
            case 4:
                eventCode = 140;
                break;
            case 5:
                eventCode = 146;
                break;
            case 6:
                eventCode = 145;
                break;
            case 7:
                eventCode = 139;
                break;
            case 8:
                eventCode = 143;
                break;
            case 9:
                eventCode = 141;
                break;
            case 11:
                eventCode = 148;
                break;
            case 12:
                eventCode = 150;
                break;
            case 13:
                eventCode = 151;
                break;
            case 14:
                eventCode = 154;
                break;
            case 15:
                eventCode = 155;
                break;
            case 16:
                eventCode = 136;
                break;
            case 17:
                eventCode = 156;
                break;
            case 18:
                eventCode = 157;
                break;
            case 19:
                eventCode = 158;
                break;
            case 20:
                eventCode = 159;
                break;
            case 21:
                eventCode = 160;
                break;
            case 22:
                eventCode = 161;
                break;
            case 23:
                eventCode = 162;
                break;
            case 24:
                eventCode = 163;
                break;
            case 25:
                eventCode = 164;
                break;
            case 26:
                eventCode = 165;
                break;
            case 27:
                eventCode = 144;
                break;
            case 28:
                eventCode = 166;
                break;
            case 29:
                eventCode = 167;
                break;
            case 30:
                eventCode = 168;
                break;
            case 31:
                eventCode = 169;
                break;
            case 32:
                eventCode = 170;
                break;
            case 33:
                eventCode = 147;
                break;
            default:
                eventCode = 4000;

        }
        return eventCode;
    }

    public static void trackEvent135Code149() {
        MonitorLogService.eventTrack(0, 1, 135, 149, buildEventParams());
    }


    public static void trackEvent139Code133() {
        MonitorLogService.eventTrack(0, 1, 139, 133, buildEventParams());
    }

    public static void trackEvent139Code132() {
        MonitorLogService.eventTrack(0, 1, 139, 132, buildEventParams());
    }

    public static void trackEvent7Code4000() {
        MonitorLogService.eventTrack(0, 1, 7, 4000, buildEventParams());
    }

    public static void trackEvent91Code111() {
        // Passes 13 rather than 1 as the second argument, as trackClearAllFeedback also does.
        MonitorLogService.eventTrack(0, 13, 91, 111, buildEventParams());
    }

    public static void trackEvent91(int reason) {
        // reason goes through unmapped as the fourth argument, unlike the errorCode methods below,
        // which translate it first.
        MonitorLogService.eventTrack(0, 1, 91, reason, buildEventParams());
    }

    public static void trackEvent91Code110(int scenario) {
        // scenario replaces the usual constant second argument; trackEvent91Code96 and
        // trackEvent91Code83 follow the same pattern.
        MonitorLogService.eventTrack(0, scenario, 91, 110, buildEventParams());
    }

    /** The host cleared all feedback from the participant list (event 91, code 88). */
    public static void trackClearAllFeedback() {
        MonitorLogService.eventTrack(0, 13, 91, 88, buildEventParams());
    }

    public static void trackEvent91Code96(int scenario) {
        MonitorLogService.eventTrack(0, scenario, 91, 96, buildEventParams());
    }

    public static void trackEvent141(int errorCode) {
        // The errorCode is mapped before sending: errorCode 0 here sends 141 with 138, and
        // errorCode 10 sends 141 with 4000.
        Map<Integer, Object> eventParams = buildEventParams();
        MonitorLogService.eventTrack(0, 1, 141, mapEventCode(errorCode), eventParams);
    }

    public static void trackEvent134(int errorCode) {
        Map<Integer, Object> eventParams = buildEventParams();
        MonitorLogService.eventTrack(0, 1, 134, mapEventCode(errorCode), eventParams);
    }

    public static void trackEvent136(int errorCode) {
        Map<Integer, Object> eventParams = buildEventParams();
        MonitorLogService.eventTrack(0, 1, 136, mapEventCode(errorCode), eventParams);
    }

    public static void trackEvent137(int errorCode) {
        Map<Integer, Object> eventParams = buildEventParams();
        MonitorLogService.eventTrack(0, 1, 137, mapEventCode(errorCode), eventParams);
    }

    public static void trackEvent138(int errorCode) {
        Map<Integer, Object> eventParams = buildEventParams();
        MonitorLogService.eventTrack(0, 1, 138, mapEventCode(errorCode), eventParams);
    }

    public static void trackEvent139Code131() {
        MonitorLogService.eventTrack(0, 1, 139, 131, buildEventParams());
    }

    public static void trackEvent139Code134() {
        MonitorLogService.eventTrack(0, 1, 139, 134, buildEventParams());
    }

    public static void trackEvent135Code130() {
        MonitorLogService.eventTrack(0, 1, 135, 130, buildEventParams());
    }

    @NonNull
    private static Map<Integer, Object> buildEventParams() {
        // Fallbacks used when there is no default conference context or it has no meeting item: an
        // empty string, both flags false and meeting number 0. Because of them, the map always
        // carries all four keys.
        String meetingId = "";
        boolean isEventDirectMeeting = false;
        boolean isWebinar = false;
        long meetingNumber = 0L;
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context != null) {
            meetingId = context.getMeetingId();
            // The meeting item is checked separately, so a context without one still contributes
            // its meeting id while the other three values keep their defaults.
            if (context.getMeetingItem() != null) {
                isEventDirectMeeting = context.getMeetingItem().getIsEventDirectMeeting();
                isWebinar = context.getMeetingItem().getIsWebinar();
                meetingNumber = context.getMeetingItem().getMeetingNumber();
            }
        }

        // keys: 11 meeting id, 66 event direct meeting flag, 32 meeting number, 63 webinar flag
        Map<Integer, Object> map = new HashMap<>();
        map.put(11, meetingId);
        // The flags are stored as the strings "1" or "0", while the meeting number is stored as a
        // boxed long, so the value types differ by key.
        map.put(66, isEventDirectMeeting ? "1" : "0");
        map.put(32, meetingNumber);
        map.put(63, isWebinar ? "1" : "0");
        return map;
    }

    public static void trackEvent91Code83(int scenario) {
        MonitorLogService.eventTrack(0, scenario, 91, 83, buildEventParams());
    }

}
