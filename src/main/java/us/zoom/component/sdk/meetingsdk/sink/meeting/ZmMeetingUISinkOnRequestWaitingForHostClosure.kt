/*
 * Carries only the conference instance. Invoking it with a ConfEventListener calls onPrepared on
 * that listener with the stored instance and nothing else.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestWaitingForHostClosure(private val confInstInfo: ConfInstInfo) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onPrepared(confInstInfo = confInstInfo)
    }

}
