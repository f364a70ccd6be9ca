/*
 * Captures a conference instance, a share port id and three integer fields, msg, reason and
 * dwData. When invoked, it forwards all of them untouched to onSharePortEvent on the given
 * ShareListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareCapturerStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val sharePortId: String,
    private val msg: Int,
    private val reason: Int,
    private val dwData: Int,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onSharePortEvent(confInstInfo, sharePortId, msg, reason, dwData)
    }
}
