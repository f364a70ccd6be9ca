package us.zoom.zmsg.repository.bos.webhook

/** A named command field of a webhook request ("command" for a slash command) with its arguments. */
data class WebhookCommandField(
    val name: String,
    val args: WebhookCommandArgs
)
