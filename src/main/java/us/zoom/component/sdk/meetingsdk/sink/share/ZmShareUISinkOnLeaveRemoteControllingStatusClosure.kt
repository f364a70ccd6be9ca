/*
 * Keeps a conference instance and a share source id fixed at construction, so the same
 * onShareSourceSwitched call can be repeated for every ShareListener it receives.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnLeaveRemoteControllingStatusClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceSwitched(confInstInfo, shareSourceId)
    }
}
