/*
 * Forwards a stored command code and Long result to the three-argument OnConfStatusChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnConfStatusChangedClosure2(
    private val confInstInfo: ConfInstInfo,
    private val cmd: Int,
    private val ret: Long,
) : Function1<ConfEventListener, Unit> {
    /**
     * This call shares its method name with the eStatus closure and is told apart by argument
     * count and types.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.OnConfStatusChanged(confInstInfo, cmd, ret)
    }
}
