/*
 * Holds a conference instance and a share source id. Each time a dispatcher invokes it with a
 * ShareListener, that listener receives onShareSourceMuted with both values.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnDeclineRemoteControlResponseReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceMuted(confInstInfo, shareSourceId)
    }
}
