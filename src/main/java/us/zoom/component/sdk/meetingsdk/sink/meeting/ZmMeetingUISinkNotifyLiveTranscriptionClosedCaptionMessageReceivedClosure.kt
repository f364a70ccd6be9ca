/*
 * Stores a conference instance, an optional caption message and an integer type, then passes all
 * three unchanged to a listener's onCcMessage when applied.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying live transcription closed caption message received.
 */
internal class ZmMeetingUISinkNotifyLiveTranscriptionClosedCaptionMessageReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val message: ConfAppProtos.CCMessage?,
    private val type: Int
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        // A null message is forwarded as null, since no check is made here.
        listener.onCcMessage(confInstInfo, message, type)
    }
}
