package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for downloading resource file progress event.
 *
 * @property confInstInfo The meeting information.
 * @property requestId The request ID.
 * @property complete The progress of the file download.
 * @property total The total progress of the file download.
 */
internal class ZmMeetingUISinkDownloadResourceFileProgressClosure(
    private val confInstInfo: ConfInstInfo,
    private val requestId: String,
    private val complete: Double,
    private val total: Double
) : (ConfEventListener) -> Unit {

    /**
     * Passes complete and total through unchanged as Double values, so any fraction such as
     * complete 512.0 of total 2048.0 giving 0.25 is left to the listener to compute.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onFileProgress(confInstInfo, requestId, complete, total)
    }
}
