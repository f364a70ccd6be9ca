/*
 * Captures a conference instance, an auto-reply flag and the reply text, and passes them by name
 * to onAutoReplyChanged on the listener given to invoke. The text is forwarded whether the flag is
 * true or false.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSimuliveWebinarAutoReplyStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isAutoReply: Boolean,
    private val replyText: String) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onAutoReplyChanged(
            confInstInfo = confInstInfo,
            isAutoReply = isAutoReply,
            replyText = replyText
        )
    }

}
