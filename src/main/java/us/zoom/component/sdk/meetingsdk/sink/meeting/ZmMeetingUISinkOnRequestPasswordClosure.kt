/*
 * Stores only the conference instance and, when invoked with a ConfEventListener, calls that
 * listener's onClosed with it. No other data travels with the call.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnRequestPasswordClosure(private val confInstInfo: ConfInstInfo) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onClosed(confInstInfo = confInstInfo)
    }

}
