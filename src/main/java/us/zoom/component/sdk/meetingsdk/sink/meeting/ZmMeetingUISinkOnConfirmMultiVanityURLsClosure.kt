/*
 * Stores only a conference instance and, when invoked, signals onStateRefreshed on the given
 * listener with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnConfirmMultiVanityURLsClosure(
    private val confInstInfo: ConfInstInfo,
) : Function1<ConfEventListener, Unit> {
    /**
     * No other data travels with this event.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onStateRefreshed(confInstInfo)
    }
}
