/*
 * Captures a conference info and an external URL string, and forwards both to onExternalUrlOpened
 * when the closure runs against a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnJumpToExternalURLClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val externalUrl: String
) : (ConfEventListener) -> Unit {

    /**
     * The URL string is not checked or changed before it is passed on.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onExternalUrlOpened(confInstInfo, externalUrl)
    }
}
