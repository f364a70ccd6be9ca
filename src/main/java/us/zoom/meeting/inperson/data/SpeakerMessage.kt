package us.zoom.meeting.inperson.data

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDirection

/**
 * speakerId, msgId, isRenamed and originalTime are mutable base fields outside every subclass
 * constructor, so data-class equals, hashCode and copy ignore them; copy() resets them to -1, ""
 * and false.
 */
sealed class SpeakerMessage(
    var speakerId: Long = -1,
    var msgId: String = "",
    var isRenamed: Boolean = false,
    var originalTime: Long = -1
) {
    /**
     * Unknown speaker section
     */
    data class UnknownSpeaker(
        val time: String
    ) : SpeakerMessage()

    /**
     * Speaker section with a click callback
     */
    data class DefaultSpeaker(
        val time: String,
        val onClick: (speakerId: Int, speakerName: String, msgId: String) -> Unit
    ) : SpeakerMessage()

    /**
     * Content message under a speaker
     */
    data class Content(
        val msg: String,
        val time: String,
        val textDirection: TextDirection = TextDirection.Ltr,
        val alignment: Alignment.Horizontal = Alignment.Start
    ) : SpeakerMessage()
}
