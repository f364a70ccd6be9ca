package us.zoom.zmsg.deeplink

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession

/**
 * Looks up chat sessions for the deep link screens.
 */
interface ChatInfoRepository {
    /** The session with the given id, or null when the messenger does not know it. */
    fun getSessionById(sessionId: String): ZoomChatSession?

    /**
     * Puts a local system message (of messageType) saying a user was added to the private channel
     * groupId into its history, after the message prevMsgTime; false when the messenger refused it.
     */
    fun insertAddedMessage(
        messageType: Int, groupId: String, messageId: String, senderJid: String, time: Long,
        serverTime: Long, prevMsgTime: Long, text: String
    ): Boolean

    /** Like insertAddedMessage, for the message saying this user declined a join request. */
    fun insertDeclineMessage(
        messageType: Int, groupId: String, messageId: String, senderJid: String, time: Long,
        serverTime: Long, prevMsgTime: Long, text: String
    ): Boolean
}
