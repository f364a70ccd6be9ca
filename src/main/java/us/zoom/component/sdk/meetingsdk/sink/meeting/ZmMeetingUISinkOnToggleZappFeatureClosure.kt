/*
 * Passes an integer state and its conference instance to onStateUpdated when the closure is
 * applied to a ConfEventListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnToggleZappFeatureClosure(
    private val confInstInfo: ConfInstInfo,
    private val state: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * The Int gets no range check, so a zero or negative state still reaches the listener
     * unchanged.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onStateUpdated(confInstInfo = confInstInfo, state = state)
    }
}
