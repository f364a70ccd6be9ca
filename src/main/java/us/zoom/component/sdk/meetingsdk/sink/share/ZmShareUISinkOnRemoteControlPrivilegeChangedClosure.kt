/*
 * Holds a conference instance, a share source id and the new controlling user id. Each time it is
 * invoked with a ShareListener, it passes all three, in that order, to onShareControlChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnRemoteControlPrivilegeChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val newControlUserId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareControlChanged(confInstInfo, shareSourceId, newControlUserId)
    }
}
