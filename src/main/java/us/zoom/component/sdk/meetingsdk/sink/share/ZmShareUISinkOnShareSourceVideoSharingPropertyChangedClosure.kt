/*
 * Captures a conference instance, a share source id and a video sharing flag; applying it to a
 * ShareListener reports whether video sharing is enabled for that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceVideoSharingPropertyChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val enableVideoSharing: Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * The enable flag is handed over unchanged; constructor values never change after creation.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareVideoSharingChanged(
            confInstInfo,
            shareSourceId,
            enableVideoSharing
        )
    }
}
