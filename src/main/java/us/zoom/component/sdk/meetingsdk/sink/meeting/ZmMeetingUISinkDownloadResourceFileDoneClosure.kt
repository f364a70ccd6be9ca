package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for downloading resource file done event.
 *
 * @property confInstInfo The meeting information.
 * @property success Whether the download was successful.
 * @property requestId The request ID.
 * @property savedPath The path where the file was saved.
 */
internal class ZmMeetingUISinkDownloadResourceFileDoneClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean,
    private val requestId: String,
    private val savedPath: String
) : (ConfEventListener) -> Unit {

    /**
     * Hands the captured result to one listener; the same instance can be applied to each
     * registered listener, since it holds only immutable references and keeps no state between
     * calls.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onFileSaved(confInstInfo, success, requestId, savedPath)
    }
}
