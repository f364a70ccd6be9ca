/*
 * Turns a webhook request into a JSON payload and sends it with the request type through the
 * instance's message-template service. The engine's request id is returned, or null when there is
 * no template service.
 */
package us.zoom.zmsg.repository

import org.json.JSONObject
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.repository.bos.webhook.WebhookRepository
import us.zoom.zmsg.repository.bos.webhook.WebhookRequest

/** Hands webhook requests to the engine's message-template service of the messenger instance. */
class WebhookRepositoryImpl(private val inst: MessengerInstance) : WebhookRepository {

    override fun sendRequest(request: WebhookRequest): String? {
        val template = inst.zoomMessageTemplate ?: return null
        val args = request.field.args
        // Null arguments become empty strings, so all three keys are always present, e.g. a null
        // robotJid gives "robotJid":"".
        val params = JSONObject()
            .put("sessionId", args.sessionId ?: "")
            .put("text", args.text ?: "")
            .put("robotJid", args.robotJid ?: "")
        // The field's name becomes the only top-level key, e.g. {"command":{...}}.
        val payload = JSONObject()
            .put(request.field.name, params)
        return template.sendWebhookRequest(request.type, payload.toString())
    }
}
