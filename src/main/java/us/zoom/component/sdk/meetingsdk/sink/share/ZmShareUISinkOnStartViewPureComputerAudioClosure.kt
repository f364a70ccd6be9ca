/*
 * Holds a conference instance and a share source id; applied to a ShareListener, it reports the
 * start of pure computer audio viewing as an update of that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnStartViewPureComputerAudioClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceUpdated(
            confInstInfo,
            shareSourceId
        )
    }
}
