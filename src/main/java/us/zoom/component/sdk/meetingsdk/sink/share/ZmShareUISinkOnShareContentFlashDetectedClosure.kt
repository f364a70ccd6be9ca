/*
 * Stores a conference instance and a share source id. Applying it to a ShareListener triggers that
 * listener's onShareSourceLocked with exactly those stored values.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareContentFlashDetectedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceLocked(confInstInfo, shareSourceId)
    }
}
