/*
 * Bundles seven values from a privilege check and forwards them, in declared order, to
 * onQuotaChecked whenever invoke is called with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCheckCMRPrivilegeClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Int,
    private val hasCMREdit: Boolean,
    private val detailLink: String,
    private val isOverUsed: Boolean,
    private val latestOverusedDate: Long,
    private val gracePeriodDate: Long,
) : Function1<ConfEventListener, Unit> {
    /**
     * Argument order matters here: latestOverusedDate and gracePeriodDate are both Long, so
     * swapping them would still compile.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onQuotaChecked(confInstInfo, result, hasCMREdit, detailLink, isOverUsed, latestOverusedDate, gracePeriodDate)
    }
}
