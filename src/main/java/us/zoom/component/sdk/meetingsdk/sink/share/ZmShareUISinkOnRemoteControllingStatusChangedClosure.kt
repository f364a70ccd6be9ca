/*
 * Carries a conference instance, a share source id and a new controlling user id to
 * onShareControlGranted on the ShareListener passed in, keeping the argument order unchanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnRemoteControllingStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val newControlUserId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareControlGranted(confInstInfo, shareSourceId, newControlUserId)
    }
}
