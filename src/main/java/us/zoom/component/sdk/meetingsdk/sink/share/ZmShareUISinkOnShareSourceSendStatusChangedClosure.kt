/*
 * Holds a conference instance, a share source id and a paused flag; applying it to a ShareListener
 * reports whether sending for that source is paused.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceSendStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val paused:Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * A true flag means paused, false means sending resumed; it is passed on without checks.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.OnShareSourceSendStatusChanged(
            confInstInfo,
            shareSourceId,
            paused
        )
    }
}
