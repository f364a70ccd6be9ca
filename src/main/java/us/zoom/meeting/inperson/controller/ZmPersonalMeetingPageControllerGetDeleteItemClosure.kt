/*
 * Casts the receiver to the page controller and calls onDeleteClick when invoked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerGetDeleteItemClosure(private val receiver: Any) : () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onDeleteClick()
}
