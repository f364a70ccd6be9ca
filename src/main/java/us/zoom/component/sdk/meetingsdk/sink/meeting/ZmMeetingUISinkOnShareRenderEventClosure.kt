/*
 * Captures a conference instance, an integer type and a long source ID, then passes all three by
 * name to onSourceChanged on the listener handed to invoke. The type value is not checked or
 * converted.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnShareRenderEventClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int,
    private val sourceId: Long,
) : Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onSourceChanged(
            confInstInfo = confInstInfo,
            type = type,
            sourceId = sourceId
        )
    }
}
