package us.zoom.meeting.inperson.data

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection

/**
 * speakerId, msgId, isRenamed and time (the message time in seconds) are mutable base fields
 * outside every subclass constructor, so data-class equals, hashCode and copy ignore them; copy()
 * resets them to -1, "", false and -1.
 */
sealed class SpeakerMessage(
    var speakerId: Long = -1,
    var msgId: String = "",
    var isRenamed: Boolean = false,
    var time: Long = -1
) {
    /**
     * Speaker section
     */
    data class Speaker(
        val timeText: String
    ) : SpeakerMessage()

    /**
     * Speaker section whose name can be edited; onRename gets the mode code, speaker name and id
     */
    data class EditableSpeaker(
        val timeText: String,
        val onRename: (modeCode: Int, speakerName: String, id: String) -> Unit
    ) : SpeakerMessage()

    /**
     * Content message under a speaker
     */
    data class Content(
        val content: String,
        val timeText: String,
        val textDirection: TextDirection = TextDirection.Ltr,
        val alignment: Alignment.Horizontal = Alignment.Start
    ) : SpeakerMessage()
}
