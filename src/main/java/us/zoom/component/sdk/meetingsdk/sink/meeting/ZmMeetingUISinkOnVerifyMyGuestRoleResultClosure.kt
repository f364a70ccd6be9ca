/*
 * Stores an isSuccess flag and an isGuest flag with the conference instance and passes them
 * unchanged to onGuestResult on each listener the closure runs on.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVerifyMyGuestRoleResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val isSuccess: Boolean,
    private val isGuest: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * The two Boolean flags are bound by name, so neither can be swapped for the other when they
     * are passed on.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onGuestResult(
            confInstInfo = confInstInfo,
            isSuccess = isSuccess,
            isGuest = isGuest
        )
    }
}
