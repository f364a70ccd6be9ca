/*
 * Captures a node ID and an audio flag with the conference info and, when invoked with a
 * WebinarQaSink, hands them to its onQaNodeAudioChanged callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.webinar

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.webinar.WebinarQaSink

internal class ZmAttendeeUISinkOnAttendeeAudioUnencryptedStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val nodeID: Long,
    private val audioUnencrypted: Boolean
) : Function1<WebinarQaSink, Unit> {
    override fun invoke(dispatchToObservers: WebinarQaSink) {
        // The arguments are positional, so they must follow onQaNodeAudioChanged's declared
        // parameter order.
        dispatchToObservers.onQaNodeAudioChanged(
            confInstInfo,
            nodeID,
            audioUnencrypted
        )
    }
}
