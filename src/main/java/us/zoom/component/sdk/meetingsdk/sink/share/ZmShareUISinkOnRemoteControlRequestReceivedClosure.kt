/*
 * Keeps a conference instance, a share source id and a requesting user id. On invocation it calls
 * onShareRequested on the supplied ShareListener with those three values in order.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnRemoteControlRequestReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val requestUserId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareRequested(confInstInfo, shareSourceId, requestUserId)
    }
}
