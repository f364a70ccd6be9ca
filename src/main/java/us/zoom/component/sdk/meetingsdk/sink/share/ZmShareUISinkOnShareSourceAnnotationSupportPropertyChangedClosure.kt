/*
 * Captures a conference instance, a share source id and a flag, so that applying it to a
 * ShareListener reports an annotation support change for that one source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceAnnotationSupportPropertyChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val supportRemoteContorl: Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * The captured flag is passed through unchanged as the annotation support value, whatever its
     * field name says.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareAnnotationSupportChanged(
            confInstInfo,
            shareSourceId,
            supportRemoteContorl
        )
    }
}
