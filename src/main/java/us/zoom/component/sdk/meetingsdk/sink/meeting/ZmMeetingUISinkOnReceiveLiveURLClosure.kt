/*
 * Captures a conference and a live URL string, then passes both to a listener's onLiveUrlChanged
 * each time the instance is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Forwards a received live URL to an observer.
 */
internal class ZmMeetingUISinkOnReceiveLiveURLClosure(
    private val confInstInfo: ConfInstInfo,
    private val liveUrl: String
) : (ConfEventListener) -> Unit {
    override fun invoke(listener: ConfEventListener) {
        // The URL string is forwarded as given, with no check or change.
        listener.onLiveUrlChanged(confInstInfo, liveUrl)
    }
}
