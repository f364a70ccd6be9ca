/*
 * Captures a conference instance and four page integers, forwarding them to a listener's
 * onPageChanged when applied.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnAnnotationPageChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val curPageIndex: Int,
    private val totalPageNum: Int,
    private val pageOp: Int,
    private val pageId: Int,
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        // Argument order must match onPageChanged's parameters, and because all four are Ints, a
        // swap would still compile.
        listener.onPageChanged(confInstInfo, curPageIndex, totalPageNum, pageOp, pageId)
    }
}
