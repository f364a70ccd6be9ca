/*
 * Holds a conference instance, region and status, and replays them to any listener passed to
 * invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnCMARegionStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val region: String,
    private val status: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * The arguments pass through unchanged and in constructor order, and nothing is returned.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onRegionStatusChanged(confInstInfo, region, status)
    }
}
