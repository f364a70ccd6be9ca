/*
 * Stores a conference instance with a layout id, XML path, return code and progress value, and
 * passes all five unchanged, in that order, to a listener's onLayoutProgress when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVideoLayoutDownloadClosure(
    private val confInstInfo: ConfInstInfo,
    private val layoutId: String,
    private val xmlPath: String,
    private val retCode: Int,
    private val progress: Int
) : Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onLayoutProgress(confInstInfo, layoutId, xmlPath, retCode, progress)
    }

}
