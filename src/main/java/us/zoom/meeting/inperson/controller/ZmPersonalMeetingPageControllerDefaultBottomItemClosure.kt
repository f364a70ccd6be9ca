/*
 * Casts the receiver to the page controller and calls onDoneClicked when invoked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerDefaultBottomItemClosure(private val receiver: Any) : () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onDoneClicked()
}
