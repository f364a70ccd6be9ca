/*
 * Holds a title and a description for a conference instance and passes both to the listener's
 * OnUserConfirmRecoverMeeting when the closure is invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnUserConfirmRecoverMeetingClosure(
    private val confInstInfo: ConfInstInfo,
    private val title: String,
    private val description: String,
) : Function1<ConfEventListener, Unit> {
    /**
     * Empty strings are passed on as they are; this closure puts no default text in their place.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.OnUserConfirmRecoverMeeting(confInstInfo = confInstInfo, title = title, description = description)
    }
}
