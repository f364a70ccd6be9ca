/*
 * Forwards a stored Boolean result and three Int codes (type, index and category) to
 * onCategoryResult for a conference instance when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCustom3DAvatarElementDownloadedClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Boolean,
    private val type: Int,
    private val index: Int,
    private val category: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * All three Int values share a type, so keep their order as written.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onCategoryResult(confInstInfo, result, type, index, category)
    }
}
