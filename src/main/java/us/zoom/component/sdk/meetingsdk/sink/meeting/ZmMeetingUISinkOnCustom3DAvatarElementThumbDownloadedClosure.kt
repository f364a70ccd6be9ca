/*
 * Captures the conference info and three integers when built, then replays them later as one
 * onCategoryChanged call on whatever listener the closure is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarElementThumbDownloadedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val type: Int,
    private val index: Int,
    private val category: Int
) : (ConfEventListener) -> Unit {

    /**
     * The arguments go through unchanged and in constructor order, so each call repeats the same
     * event.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onCategoryChanged(confInstInfo, type, index, category)
    }
}
