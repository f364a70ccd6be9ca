package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for backsplash download result event.
 *
 * @property confInstInfo The meeting information.
 * @property success Whether the download was successful.
 */
internal class ZmMeetingUISinkOnBacksplashDownloadResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        // The download result is reported through onSuccess even when success is false, so
        // listeners must check the flag.
        listener.onSuccess(confInstInfo, success)
    }
}
