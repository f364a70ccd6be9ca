/*
 * Wraps a conference instance and a raw parameter byte array, and hands both to onParamsReceived
 * on each ConfEventListener it is invoked with. The listener receives the same array reference the
 * closure holds.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestLocalLiveStreamPrivilegeReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val paramBytes: ByteArray) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onParamsReceived(
            confInstInfo = confInstInfo,
            paramBytes = paramBytes
        )
    }

}
