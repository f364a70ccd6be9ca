/*
 * Wraps a conference instance and an availability flag, tied to no share source id, and reports
 * them to a ShareListener as a share availability change.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareToBORoomsAvailableStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val avaliable: Boolean
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareAvailabilityChanged(
            confInstInfo,
            avaliable
        )
    }
}
