/*
 * Holds a conference instance and a share source id; applying it to a ShareListener tells it that
 * share content from that source has started arriving.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnStartReceivingShareContentClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.OnStartReceivingShareContent(
            confInstInfo,
            shareSourceId
        )
    }
}
