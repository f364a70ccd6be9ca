/*
 * Wraps a conference info and a raw byte array, and hands both to onContentBytesUpdated when the
 * closure is invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnIndicatorAppStatusUpdatedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val contentBytes: ByteArray
) : (ConfEventListener) -> Unit {

    /**
     * The array reference is passed on without being copied or parsed.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onContentBytesUpdated(confInstInfo, contentBytes)
    }
}
