/*
 * Carries only the conference info and calls onDone with it on the listener supplied at
 * invocation.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLaunchConfParamReadyClosure constructor(
    private val confInstInfo: ConfInstInfo
) : (ConfEventListener) -> Unit {

    /**
     * This event carries no other data.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onDone(confInstInfo)
    }
}
