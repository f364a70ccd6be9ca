/*
 * Remembers a conference instance and a sender id. When invoked with a ShareListener, it calls
 * that listener's onShareSenderChanged with them, so dispatch can be deferred or repeated.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnRequestedToStartShareDesktopForProctoringModeClosure(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSenderChanged(confInstInfo, senderId)
    }
}
