package us.zoom.zmsg.repository.bos.webhook

/** A request to the chat apps' webhook: its event type (3: a command) and the command it carries. */
data class WebhookRequest(
    val type: Int,
    val field: WebhookCommandField
)
