/*
 * Captures a conference instance and a status code and, on invoke, reports them through the
 * two-argument OnConfStatusChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnConfStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val eStatus: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * eStatus is forwarded as the raw integer, with no mapping.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.OnConfStatusChanged(confInstInfo, eStatus)
    }
}
