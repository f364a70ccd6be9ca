/*
 * A buddy value pairs conference-instance info with a jid and a native handle number.
 */
package us.zoom.component.sdk.meetingsdk.api.buddy

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface BuddyInfo {
    val confInstInfo: ConfInstInfo
    val jid: String
    val nativeHandle: Long
}
