/*
 * Stores a conference instance and a success flag and, when invoked with a ConfEventListener,
 * reports them through onOperationFinished. Because both fields are immutable, the closure makes
 * the same call for every listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSetSessionBrandingAppearanceResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onOperationFinished(
            confInstInfo = confInstInfo,
            success = success
        )
    }

}
