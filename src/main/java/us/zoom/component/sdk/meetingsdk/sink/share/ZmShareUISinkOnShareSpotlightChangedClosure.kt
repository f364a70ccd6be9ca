/*
 * Carries a conference instance and a share source id; applied to a ShareListener, it reports the
 * event as a refresh of that source and passes no further spotlight detail.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSpotlightChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceRefreshed(
            confInstInfo,
            shareSourceId
        )
    }
}
