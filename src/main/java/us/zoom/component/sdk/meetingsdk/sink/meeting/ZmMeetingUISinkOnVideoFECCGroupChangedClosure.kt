/*
 * Stores an isControlled flag, an isAdded flag, a user ID, an isSuccess flag and an Int error
 * together with the conference instance, and forwards them to onControlChanged on each listener
 * the closure is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVideoFECCGroupChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isControlled: Boolean,
    private val isAdded: Boolean,
    private val userID: Long,
    private val isSuccess: Boolean,
    private val error: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * Named arguments match the three Boolean flags to their parameters even though the listing
     * order differs from the constructor, so they cannot be silently swapped.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onControlChanged(
            confInstInfo = confInstInfo,
            isControlled = isControlled,
            isSuccess = isSuccess,
            error = error,
            isAdded = isAdded,
            userID = userID
        )
    }
}
