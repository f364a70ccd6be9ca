package us.zoom.zmsg.deeplink

import com.belrozo.videobox.ptapp.IMProtos.PrevewGroupInfo
import us.zoom.zmsg.listener.BlockResultCallback
import us.zoom.zmsg.listener.ResultCallback
import us.zoom.zmsg.msgapp.listener.ChatProtUrlLaunchListener

/**
 * Reads and resolves chat deep links.
 */
interface DeepLinkRepository {
    /** Whether the text is a chat deep link the client can open. */
    fun isDeepLink(link: String): Boolean

    /**
     * Resolves the session a deep link points to; [callback] gets the session id (null when it
     * cannot be resolved) and the engine's result code.
     */
    fun resolveSessionId(link: String, callback: (sessionId: String?, result: Int) -> Unit)

    /** Whether the link invites to a channel of another organisation. */
    fun isExternalInviteLink(link: String): Boolean

    /** Whether the engine takes the link for one of its own links. */
    fun isZoomLink2(link: String): Boolean

    /** Whether chat deep links are turned on for the account. */
    fun isDeepLinkEnabled(): Boolean

    fun isDeepLinkEnabled2(): Boolean

    /** Whether the messenger's connection is good. */
    fun isConnected(): Boolean

    /** The preview of a group the user may not be in, or null when none came within the wait. */
    suspend fun fetchPreviewGroupInfo(groupId: String?): PrevewGroupInfo?

    /** The preview of a group an invitation link points to, or null when none came within the wait. */
    suspend fun fetchPreviewGroupInfoWithInvitation(groupId: String?, linkId: String?): PrevewGroupInfo?

    /** Asks to join another organisation's channel by its invitation link; [callback] gets the result. */
    fun sendExternalInviteJoin(uuid: String, sessionId: String, linkId: String, callback: ResultCallback<Int>)

    /** Waits up to [timeout] ms for the user to be in the group; true when they are at the end. */
    suspend fun waitForGroupJoining(groupId: String, timeout: Long): Boolean

    /** Starts decoding the link; returns the request id, or null. */
    fun decodeLink2(link: String?): String?

    /** Decodes the link; [callback] gets the decoded result when the engine answers. */
    fun decodeLinkWithCallback(deeplink: String, callback: ResultCallback<String>)

    fun resetInviteLink2(sessionId: String, ttl: Long)

    /** Makes the channel's invitation link anew, valid for [ttl]. */
    fun resetInviteLink(sessionId: String, ttl: Long)

    /** Asks to join a private channel; [callback] gets the result. */
    fun requestJoin(sessionId: String, callback: ResultCallback<Int>)

    /** Asks to join a channel through a link with the given privilege; [callback] gets the result. */
    fun requestJoinV2(
        sessionId: String,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        callback: BlockResultCallback<Int, Int>
    )

    /** Joins the meeting a link names. */
    fun joinMeeting(link: String?)

    /** Lets a user who asked to join the channel in; [callback] gets the result. */
    fun approveJoinRequest2(sessionId: String, userJid: String, serverTime: Long, callback: ResultCallback<Int>)

    /** Tells the listener of chat link launches. */
    fun addChatProtListener(listener: ChatProtUrlLaunchListener?)

    fun removeChatProtListener(listener: ChatProtUrlLaunchListener?)

    /** The same as addChatProtListener. */
    fun addUrlLaunchListener(listener: ChatProtUrlLaunchListener?) = addChatProtListener(listener)

    /** The same as removeChatProtListener. */
    fun removeUrlLaunchListener(listener: ChatProtUrlLaunchListener?) = removeChatProtListener(listener)
}
