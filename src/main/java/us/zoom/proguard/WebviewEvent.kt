package us.zoom.proguard

import com.belrozo.videobox.repository.bos.webhook.ShortcutActionType

/** What a chat app webview is sent: 0 a message shortcut, 1 a compose shortcut, 3 a bot command. */
data class WebviewEvent(val type: Int, val payload: WebviewPayload)

/** The body of a WebviewEvent. */
interface WebviewPayload {
    val command: String
}

/**
 * A chat app shortcut run: the app's url and auth key, the app id (when known), the command, where
 * it was run, its value, the bot, the target and the trigger id (when known).
 */
data class ShortcutActionParams(
    val url: String,
    val authKey: String,
    val appId: String?,
    val command: String,
    val actionType: ShortcutActionType,
    val actionValue: String,
    val robotJid: String,
    val targetId: String,
    val triggerId: String?,
)

data class MessageShortcutPayload(override val command: String, val params: ShortcutActionParams) : WebviewPayload

data class ComposeShortcutPayload(override val command: String, val params: ShortcutActionParams) : WebviewPayload

/** A bot command typed in a chat: the session, the message text and the bot. */
data class RobotCommandParams(val sessionId: String?, val msgText: String, val robotJid: String)

data class RobotCommandPayload(override val command: String, val params: RobotCommandParams) : WebviewPayload

/** The thread a chat app webview was opened from. */
data class ThreadMessageInfo(val sessionId: String, val threadId: String?, val messageId: String?)
