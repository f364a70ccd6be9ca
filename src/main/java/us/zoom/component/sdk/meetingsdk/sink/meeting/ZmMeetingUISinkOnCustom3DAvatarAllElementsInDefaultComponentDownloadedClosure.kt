/*
 * Keeps a conference instance and a single Boolean result and reports both through onResult on
 * each invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarAllElementsInDefaultComponentDownloadedClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * The flag reaches the listener unchanged.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onResult(confInstInfo, result)
    }
}
