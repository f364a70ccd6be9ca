/*
 * Captures a conference instance, a share source id and a support flag, so that applying it to a
 * ShareListener reports a remote control support change for that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceRemoteControlSupportPropertyChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val supportRemoteContorl: Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * The boolean reaches the listener as the remote control support state for that source id.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareRemoteControlChanged(
            confInstInfo,
            shareSourceId,
            supportRemoteContorl
        )
    }
}
