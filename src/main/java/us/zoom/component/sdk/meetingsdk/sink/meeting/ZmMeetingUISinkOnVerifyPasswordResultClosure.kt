/*
 * Holds a single success flag with its conference instance and forwards both to onCompleted
 * whenever the closure is invoked on a ConfEventListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVerifyPasswordResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * Neither true nor false is treated in any special way; the flag reaches the listener as it
     * was given.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onCompleted(
            confInstInfo = confInstInfo,
            success = success
        )
    }
}
