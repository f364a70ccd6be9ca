/*
 * Records a boolean result with type, index and category integers, and replays them through
 * onItemResult on the listener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnFaceMakeupDataDownloadedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val result: Boolean,
    private val type: Int,
    private val index: Int,
    private val category: Int
) : (ConfEventListener) -> Unit {

    /**
     * The arguments keep constructor order, and nothing is checked, so a false result is delivered
     * the same way as a true one.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onItemResult(
            confInstInfo,
            result,
            type,
            index,
            category
        )
    }
}
