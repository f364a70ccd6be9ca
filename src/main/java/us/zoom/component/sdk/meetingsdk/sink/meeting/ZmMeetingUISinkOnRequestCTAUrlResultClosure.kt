/*
 * Holds a conference instance, a success flag and a destination URL. When invoked with a
 * ConfEventListener, it passes them by name to that listener's onUrlOpened and keeps no state
 * between calls.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestCTAUrlResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean,
    private val destURL: String,
) : Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onUrlOpened(
            confInstInfo = confInstInfo,
            success = success,
            destURL = destURL
        )
    }

}
