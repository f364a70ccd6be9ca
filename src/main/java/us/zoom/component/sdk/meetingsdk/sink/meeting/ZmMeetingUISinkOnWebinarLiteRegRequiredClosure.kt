/*
 * Keeps a single conference instance and, when applied to a listener, calls its onInitialized with
 * that instance.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnWebinarLiteRegRequiredClosure(private val confInstInfo: ConfInstInfo) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(listener: ConfEventListener) {
        listener.onInitialized(confInstInfo)
    }
}
