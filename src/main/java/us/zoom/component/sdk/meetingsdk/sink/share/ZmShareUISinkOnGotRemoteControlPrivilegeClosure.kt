/*
 * Bundles a conference instance with a share source id. Invoking it with a ShareListener calls
 * that listener's onShareSourceStopped with the stored pair.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnGotRemoteControlPrivilegeClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceStopped(confInstInfo, shareSourceId)
    }
}
