/*
 * Holds a conference info and one integer state and passes both to onStateChanged on the listener
 * supplied at invocation.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnGetPtUserZappStatusClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val state: Int,
) : (ConfEventListener) -> Unit {

    /**
     * Invoking changes no stored value, so the same closure can be applied to several listeners in
     * turn.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onStateChanged(confInstInfo, state)
    }
}
