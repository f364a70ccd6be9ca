/*
 * Holds a conference instance and a string share port id; applied to a ShareListener, it reports
 * the end of sending as removal of that port.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnStopSendShareClosure(
    private val confInstInfo: ConfInstInfo,
    private val sharePortId: String
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onSharePortRemoved(
            confInstInfo,
            sharePortId
        )
    }
}
