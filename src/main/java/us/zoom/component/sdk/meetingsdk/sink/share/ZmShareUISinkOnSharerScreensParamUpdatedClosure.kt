/*
 * Wraps a conference instance and a share source id; applied to a ShareListener, it delivers a
 * screen parameter update through the source-opened callback, with no parameters attached.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnSharerScreensParamUpdatedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long
) :
    Function1<ShareListener, Unit> {
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceOpened(
            confInstInfo,
            shareSourceId
        )
    }
}
