package com.belrozo.videobox.conference.viewmodel.livedata;

/**
 * Live data of the leave flow: leave/end requests (with the pressed button or an incoming call to take),
 * the call to switch to, errors that end the meeting, and what the leave tip and panels show.
 */
public enum LeaveLiveDataType {
    LEAVE_CALL_WITH_INFO,
    LEAVE_WITH_ERROR_CODE,
    FOREVER_LEAVE_WITH_NORMAL,
    CONF_CANNOT_START_TOKENEXPIRE,
    PT_ASK_TO_LEAVE,
    SWITCH_CALL,
    SHOW_LEAVE_MEETING_UI,
    LEAVE_HIDE_LEAVE_MEETING,
    LEAVE_TIP_HIDE_CANCEL_BUTTON,
    LEAVE_TIP_DISMISS
}
