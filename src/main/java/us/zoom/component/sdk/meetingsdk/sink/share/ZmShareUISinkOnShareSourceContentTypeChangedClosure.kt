/*
 * Bundles a conference instance, a share source id and an integer content type; applying it to a
 * ShareListener reports a content type change for that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceContentTypeChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val contentType: Int
) :
    Function1<ShareListener, Unit> {
    /**
     * Each call forwards the same captured values; nothing is stored or changed between calls.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareContentTypeChanged(
            confInstInfo,
            shareSourceId,
            contentType
        )
    }
}
