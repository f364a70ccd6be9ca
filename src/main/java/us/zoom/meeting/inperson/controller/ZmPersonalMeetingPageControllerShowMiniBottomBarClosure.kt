/*
 * Casts the receiver to the page controller and calls its onRecordingClicked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerShowMiniBottomBarClosure(private val receiver: Any) : () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onRecordingClicked()
}
