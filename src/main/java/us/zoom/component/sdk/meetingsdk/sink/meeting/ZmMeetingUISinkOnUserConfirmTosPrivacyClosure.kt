/*
 * Holds a title and a description with a conference instance and forwards them to
 * OnUserConfirmTosPrivacy when the closure is applied to a ConfEventListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnUserConfirmTosPrivacyClosure(
    private val confInstInfo: ConfInstInfo,
    private val title: String,
    private val description: String,
) : Function1<ConfEventListener, Unit> {
    /**
     * Passes the stored strings exactly as it was given them, whether or not they are empty.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.OnUserConfirmTosPrivacy(confInstInfo = confInstInfo, title = title, description = description)
    }
}
