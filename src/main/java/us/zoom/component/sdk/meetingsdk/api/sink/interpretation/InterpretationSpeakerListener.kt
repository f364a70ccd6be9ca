/*
 * Declares speaker-side interpretation callbacks with empty defaults; per-user changes arrive as a
 * user id array passed together with a second primitive array.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.interpretation

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface InterpretationSpeakerListener {
    fun onUserOptionsChanged(confInstInfo: ConfInstInfo, userIDArray: LongArray, optionsArray: LongArray) {}
    fun onTalkPermissionChanged(confInstInfo: ConfInstInfo, userIDArray: LongArray, isAllowTalkArray: BooleanArray) {}
    fun onInterpreterStatusChanged(confInstInfo: ConfInstInfo, oldStatus: Int, newStatus: Int) {}
}
