/*
 * Stores a query response (timeout flag, answer text, timestamp, error message, error code and
 * request id) and replays it to onAnswerReceived on the listener passed in.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnQueryRequestResponseReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val isTimeOut: Boolean,
    private val answerContent: String,
    private val timestamp: Long,
    private val errorMsg: String,
    private val errorCode: Int,
    private val reqId: String
) : (ConfEventListener) -> Unit {

    /**
     * answerContent, errorMsg and reqId are all Strings, so this argument order must match the
     * constructor's field order exactly.
     */
    override fun invoke(listener: ConfEventListener) {
        listener.onAnswerReceived(
            confInstInfo,
            isTimeOut,
            answerContent,
            timestamp,
            errorMsg,
            errorCode,
            reqId
        )
    }
}
