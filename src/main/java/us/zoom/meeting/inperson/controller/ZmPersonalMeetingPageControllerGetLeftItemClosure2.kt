/*
 * Casts the receiver to the page controller and calls onPauseClicked when invoked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerGetLeftItemClosure2(private val receiver: Any) : () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onPauseClicked()
}
