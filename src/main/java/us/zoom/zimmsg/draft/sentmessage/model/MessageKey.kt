package us.zoom.zimmsg.draft.sentmessage.model

/**
 * id key to find message
 */
data class MessageKey(
    val sessionID: String,
    val messageID: String,
    val messageSvr: Long,
    val threadID: String,
    val threadSvr: Long,
    )
