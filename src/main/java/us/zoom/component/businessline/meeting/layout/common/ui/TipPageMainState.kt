/*
 * Tip page state holding an optional Int, meetingStatusMsgRes, that defaults to null.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

internal data class TipPageMainState(val meetingStatusMsgRes: Int? = null)
