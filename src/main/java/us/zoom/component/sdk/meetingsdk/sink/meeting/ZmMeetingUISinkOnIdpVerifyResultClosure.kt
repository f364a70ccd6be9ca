/*
 * Stores a conference info, a user id and an integer error code, then replays them as one
 * onVerifyResult call on the given listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnIdpVerifyResultClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val userId: Long,
    private val verifyError: Int
) : (ConfEventListener) -> Unit {

    /**
     * verifyError is passed on as a raw integer, and the listener decides what it means.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onVerifyResult(confInstInfo, userId, verifyError)
    }
}
