/*
 * Casts the receiver to the page controller and calls onMiniPauseClicked when invoked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerGetLeftItemClosure3(private val receiver: Any) : () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onMiniPauseClicked()
}
