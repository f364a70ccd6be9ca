/*
 * Keeps just the conference instance and, each time it is invoked with a ConfEventListener, calls
 * that listener's OnRequestUserConfirm with it.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestUserConfirmClosure(private val confInstInfo: ConfInstInfo) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.OnRequestUserConfirm(confInstInfo = confInstInfo)
    }

}
