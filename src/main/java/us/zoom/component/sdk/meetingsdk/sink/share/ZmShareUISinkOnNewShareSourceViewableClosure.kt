/*
 * Wraps a conference instance and a share source id as a function of ShareListener. Calling it
 * invokes onShareSourceStarted on that listener with those values.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnNewShareSourceViewableClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceStarted(confInstInfo, shareSourceId)
    }
}
