/*
 * Holds a conference instance and passes it alone to onHostChanged whenever invoke runs.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnConfirmUnreliableVanityURLClosure(
    private val confInstInfo: ConfInstInfo,
) : Function1<ConfEventListener, Unit> {
    /**
     * Each call delivers the same stored instance.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onHostChanged(confInstInfo)
    }
}
