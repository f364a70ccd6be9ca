/*
 * Captures the conference instance and share source id when constructed. Whenever it is called
 * with a ShareListener, it reports both values through onShareSourceHidden.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnFirstFrameReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceHidden(confInstInfo, shareSourceId)
    }
}
