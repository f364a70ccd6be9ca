/*
 * Stores a conference instance and an integer type code, and passes both straight to onTypeChanged
 * on the listener it is called with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnLoginSuccessClosure(
    private val confInstInfo: ConfInstInfo,
    private val type: Int
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onTypeChanged(confInstInfo, type)
    }
}
