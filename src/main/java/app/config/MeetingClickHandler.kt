/*
 * Declares the callbacks for meetings opened from chat links, push notifications or popups, plus
 * open, delete and reset events, with a settable entry source.
 */
package app.config

import app.meeting.common.EntryPoint

interface MeetingClickHandler {
    var source: EntryPoint
    fun onClickMeetingLinkInChat(meetingId: String?, isCLM: Boolean = false)
    fun onClickMeetingPush(meetingId: String?, isCLM: Boolean = false)
    fun onClickMeetingPopup(meetingId: String?, isCLM: Boolean = false)
    fun onMeetingOpened(meetingId: String)
    fun onMeetingDeleted(meetingId: String?)
    fun reset()
}
