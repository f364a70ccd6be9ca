/*
 * Turns the closing of one share source into a function value that, given a ShareListener, hands
 * it the captured conference instance and source id.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceClosedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.OnShareSourceClosed(
            confInstInfo,
            shareSourceId
        )
    }
}
