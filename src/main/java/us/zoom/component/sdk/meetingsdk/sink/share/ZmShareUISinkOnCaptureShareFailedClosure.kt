/*
 * Packages a conference instance and a share port id as a callable, so a dispatcher can replay the
 * event against each ShareListener as onSharePortChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnCaptureShareFailedClosure(
    private val confInstInfo: ConfInstInfo,
    private val sharePortId: String,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onSharePortChanged(confInstInfo, sharePortId)
    }
}
