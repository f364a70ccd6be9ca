package us.zoom.zmsg.repository.bos.webhook

/** Sends webhook requests to the chat apps. */
interface WebhookRepository {
    /** Sends the request; the engine's request id, or null when it was not sent. */
    fun sendRequest(request: WebhookRequest): String?
}
