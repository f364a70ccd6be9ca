/*
 * Casts the receiver to the page controller and calls onResumeRecordingClicked when invoked.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerShowRecordingBottombBarItemClosure1x3(private val receiver: Any) :
  () -> Unit {
  override fun invoke(): Unit = (receiver as ZmPersonalMeetingPageController).onResumeRecordingClicked()
}
