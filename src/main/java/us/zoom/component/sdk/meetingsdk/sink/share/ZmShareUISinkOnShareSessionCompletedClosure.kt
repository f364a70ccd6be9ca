/*
 * Holds only a conference instance. When invoked with a ShareListener, it calls onShareStateReset
 * on it, so no share source or port id is passed.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSessionCompletedClosure(
    private val confInstInfo: ConfInstInfo,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareStateReset(confInstInfo)
    }
}
