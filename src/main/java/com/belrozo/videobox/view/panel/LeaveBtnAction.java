package com.belrozo.videobox.view.panel;

/**
 * The button the user pressed on a leave panel: the normal meeting's leave / end / leave-with-call /
 * end-for-webinar-attendees buttons, and the breakout room's leave-room / leave-meeting / end-meeting
 * buttons (a personal breakout room has its own leave-room button).
 */
public enum LeaveBtnAction {
    NORMAL_LEAVE_MEETING_BTN,
    NORMAL_END_MEETING_BTN,
    NORMAL_LEAVE_WITH_CALL_BTN,
    NORMAL_END_WEBINAR_ATTENDEES_BTN,
    BO_LEAVE_BO_BTN,
    PBO_LEAVE_PBO_BTN,
    BO_LEAVE_MEETING_BTN,
    BO_END_MEETING_BTN
}
