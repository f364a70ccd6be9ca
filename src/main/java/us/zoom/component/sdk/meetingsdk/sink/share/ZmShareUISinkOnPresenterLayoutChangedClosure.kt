/*
 * Captures a conference instance and a share source id. When applied to a ShareListener, it
 * reports them through onShareSourceRemoved and does nothing else.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnPresenterLayoutChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceRemoved(confInstInfo, shareSourceId)
    }
}
