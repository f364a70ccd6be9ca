package us.zoom.zmsg.repository.bos.webhook

/** The arguments of a slash command sent to a bot: the session it was typed in, its text and the bot. */
data class WebhookCommandArgs(
    val sessionId: String?,
    val text: String?,
    val robotJid: String?
)
