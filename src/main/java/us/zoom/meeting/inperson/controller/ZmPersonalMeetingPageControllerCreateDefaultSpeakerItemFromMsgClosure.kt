/*
 * Forwards a three-argument callback to the controller's onRenameClicked, passing mode code,
 * speaker name and id unchanged, in order.
 */
package us.zoom.meeting.inperson.controller

internal class ZmPersonalMeetingPageControllerCreateDefaultSpeakerItemFromMsgClosure(
  private val receiver: Any
) : (Int, String, String) -> Unit {
  override fun invoke(modeCode: Int, speakerName: String, id: String) {
    (receiver as ZmPersonalMeetingPageController).onRenameClicked(
      modeCode,
      speakerName,
      id
    )
  }
}
