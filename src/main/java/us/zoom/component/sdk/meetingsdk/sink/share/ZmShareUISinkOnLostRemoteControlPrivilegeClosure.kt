/*
 * Delivers onShareSourceResumed to a ShareListener on each invocation, using the conference
 * instance and share source id captured when this function object was built.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnLostRemoteControlPrivilegeClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
) : (ShareListener) -> Unit {

    override operator fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareSourceResumed(confInstInfo, shareSourceId)
    }
}
