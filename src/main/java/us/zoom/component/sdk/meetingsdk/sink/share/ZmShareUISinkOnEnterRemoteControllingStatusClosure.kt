/*
 * Stores a conference instance and a share source id. Each time it is invoked with a
 * ShareListener, it forwards both values unchanged to that listener's onShareSourcePaused.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnEnterRemoteControllingStatusClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourcePaused(confInstInfo, shareSourceId)
    }
}
