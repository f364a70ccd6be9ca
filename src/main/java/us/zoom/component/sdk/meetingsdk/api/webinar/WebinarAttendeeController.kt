/*
 * Declares read-only webinar attendee and panelist queries for one conference instance, reached
 * through WebinarModuleProvider.attendeeController. Users are checked by String jid, or returned
 * as Long ids.
 */
package us.zoom.component.sdk.meetingsdk.api.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

/**
 * Webinar attendee operations for a conference instance.
 */
interface WebinarAttendeeController {
    fun isRaiseHandEnabled(info: ConfInstInfo): Boolean
    fun isJidPanelist(info: ConfInstInfo, jid: String): Boolean
    fun getAttendeeCount(info: ConfInstInfo): Int
    fun isJidAttendee(info: ConfInstInfo, jid: String): Boolean
    /**
     * Nullable result; callers must handle null before iterating the ids.
     */
    fun getAttendeeIds(info: ConfInstInfo): LongArray?
    fun isAttendeeListOpen(info: ConfInstInfo): Boolean
}
