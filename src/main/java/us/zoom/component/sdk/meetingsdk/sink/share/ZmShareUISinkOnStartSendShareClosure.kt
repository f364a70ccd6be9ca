/*
 * Captures a conference instance, a string share port id and a share source id, and reports to a
 * ShareListener that the port is now sharing that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnStartSendShareClosure(
    private val confInstInfo: ConfInstInfo,
    private val sharePortId: String,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    /**
     * Port id goes before source id here, matching the order the constructor takes them.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onSharePortShared(
            confInstInfo,
            sharePortId,
            shareSourceId
        )
    }
}
