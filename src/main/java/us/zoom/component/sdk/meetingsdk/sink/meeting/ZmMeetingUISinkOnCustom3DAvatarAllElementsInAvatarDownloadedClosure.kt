/*
 * Forwards a stored Boolean result, type and index to onIndexResult for a conference instance when
 * invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarAllElementsInAvatarDownloadedClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Boolean,
    private val type: Int,
    private val index: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * type and index are both Int, so the compiler does not check their order.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onIndexResult(confInstInfo, result, type, index)
    }
}
