/*
 * Holds only the conference instance. Invoking it with a ConfEventListener calls onNotified with
 * that instance, so the listener gets no other argument about the change.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnShareMeetingChatInfoChangedClosure(private val confInstInfo: ConfInstInfo): Function1<ConfEventListener, Unit>{
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onNotified(
            confInstInfo = confInstInfo
        )
    }

}
