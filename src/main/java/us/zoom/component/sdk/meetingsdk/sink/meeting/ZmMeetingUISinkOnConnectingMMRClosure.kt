/*
 * Captures a conference instance and, on invoke, notifies the listener through onRecordingStarted
 * with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnConnectingMMRClosure(
    private val confInstInfo: ConfInstInfo,
) : Function1<ConfEventListener, Unit> {
    /**
     * Nothing is returned from the call.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onRecordingStarted(confInstInfo)
    }
}
