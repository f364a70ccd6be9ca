/*
 * Holds the conference instance and share source id. It forwards both, unaltered, to
 * onShareSourceChanged on each ShareListener it is applied to.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareContentSizeChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceChanged(confInstInfo, shareSourceId)
    }
}
