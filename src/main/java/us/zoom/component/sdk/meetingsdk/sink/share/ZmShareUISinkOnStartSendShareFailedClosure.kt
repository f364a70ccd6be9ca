/*
 * Reports a failed start of sending to a ShareListener as an update of the given share port; no
 * source id or error detail is captured.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnStartSendShareFailedClosure(
    private val confInstInfo: ConfInstInfo,
    private val sharePortId: String
) : Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onSharePortUpdated(
            confInstInfo,
            sharePortId
        )
    }
}
