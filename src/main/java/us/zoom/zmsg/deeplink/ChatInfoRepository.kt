package us.zoom.zmsg.deeplink

import us.zoom.proguard.ChatInfo
import us.zoom.proguard.DeepLinkSessionAccessStatus
import us.zoom.proguard.SessionInfo
import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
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

    /** Like insertAddedMessage, for the message saying a user asked to join the private channel. */
    fun handleRequestCallBack(
        messageType: Int, groupId: String, messageId: String, senderJid: String, time: Long,
        serverTime: Long, prevMsgTime: Long, text: String
    ): Boolean

    /** Like insertAddedMessage, for the message saying this user approved a join request. */
    fun handleApproveCallBack(
        messageType: Int, groupId: String, messageId: String, senderJid: String, time: Long,
        serverTime: Long, prevMsgTime: Long, text: String
    ): Boolean

    /** Whether the messenger is ready to answer the questions below. */
    fun isReady(): Boolean

    /** Whether the session is one the user verified and must not be opened by a link. */
    fun isVerifiedUser(sessionId: String?): Boolean

    /** Forgets that the session was verified. */
    fun clearVerified(sessionId: String)

    fun isGroup(sessionId: String?): Boolean

    /** The buddy of a one-to-one session, or null. */
    fun getBuddy(sessionId: String?): ZoomBuddy?

    /** Whether the user is in the session; [callback] gets the status and how the check ended. */
    fun checkSessionStatus(sessionId: String?, callback: (DeepLinkSessionAccessStatus?, CallbackResult?) -> Unit)

    /** Verifies the session; [callback] gets the verified session id. */
    fun checkSession(sessionId: String, callback: (String?, CallbackResult?) -> Unit)

    /** What the engine knows of a chat the user is not in. */
    fun requestChatInfo(sessionId: String?, callback: (ChatInfo?, CallbackResult?) -> Unit)

    /** Whether the message at [serverTime] in the session may be seen; [callback] gets whether it exists. */
    fun checkChatAccess(sessionId: String?, messageId: String?, serverTime: Long, callback: (Boolean?, CallbackResult?) -> Unit)

    /** Loads the chat the message is in; [callback] gets the session's ids. */
    fun fetchChatInfo(sessionId: String?, messageId: String?, serverTime: Long, callback: (SessionInfo?, CallbackResult?) -> Unit)
}
