/*
 * Holds two flags for closing a page; both default to false.
 */
package us.zoom.component.businessline.meeting.layout.common.data

data class ClosePageParam(
    val termMeeting: Boolean = false,
    val closeUI: Boolean = false
)
