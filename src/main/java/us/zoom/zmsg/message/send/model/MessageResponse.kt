package us.zoom.zmsg.message.send.model

/**
 * What a send call ends with: the session and thread it was for, the message ID the engine gave (null when none),
 * the send status (1..16, see the interceptors and emitters) and the xmpp code of the engine's reply.
 * [retryCount] carries the bean's message type on the emitters' success path; [timestamp] carries a size limit on
 * the media-check failures (as their comments say).
 */
class MessageResponse(
    val sessionId: String,
    val messageId: String? = null,
    val status: Int = 0,
    val threadId: String? = null,
    val xmppCode: Int = 0
) {
    var retryCount: Int = 0
    var timestamp: Long = 0

    companion object {
        /** A response for [sessionId] in the valid state (1), before any step has answered. */
        @JvmStatic
        fun create(sessionId: String): MessageResponse = MessageResponse(sessionId, status = 1)

        /** A response for [sessionId] in the failed state (8). */
        @JvmStatic
        fun failed(sessionId: String): MessageResponse = MessageResponse(sessionId, status = 8)
    }
}
