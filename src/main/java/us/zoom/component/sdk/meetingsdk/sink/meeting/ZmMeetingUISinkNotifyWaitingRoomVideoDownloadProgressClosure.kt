package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda implementation for notifying waiting room video download progress.
 * @param confInstInfo The meeting info.
 * @param percentage The download percentage.
 */
internal class ZmMeetingUISinkNotifyWaitingRoomVideoDownloadProgressClosure(
    private val confInstInfo: ConfInstInfo,
    private val percentage: Int
) : (ConfEventListener) -> Unit {

    /**
     * Invokes the listener with the waiting room video download progress.
     *
     * @param listener The listener to notify.
     */
    override fun invoke(listener: ConfEventListener) {
        // The percentage is passed on without range checks, so values outside 0 to 100 reach the
        // listener unchanged.
        listener.onProgressChanged(confInstInfo, percentage)
    }

}
