/*
 * Wraps a message deletion as a function value: the conference instance, message id and deleter
 * code are captured once and forwarded by invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnChatMessageDeletedClosure(
    private val confInstInfo: ConfInstInfo,
    private val msgId: String,
    private val deleteBy: Int,
) : Function1<ConfEventListener, Unit> {
    /**
     * deleteBy reaches onMessageDeleted as the raw integer, with no mapping.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onMessageDeleted(confInstInfo, msgId, deleteBy)
    }
}
