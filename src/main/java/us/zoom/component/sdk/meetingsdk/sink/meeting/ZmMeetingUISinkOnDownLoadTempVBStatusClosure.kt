/*
 * Stores a conference info and one integer status, then passes both to onOperationStatusChanged on
 * the listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnDownLoadTempVBStatusClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val status: Int
) : (ConfEventListener) -> Unit {

    /**
     * The status reaches the listener exactly as the constructor received it.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onOperationStatusChanged(confInstInfo, status)
    }
}
