/*
 * Builds the webhook repository by wrapping the given messenger instance in WebhookRepositoryImpl,
 * returned as the WebhookRepository interface.
 */
package us.zoom.zmsg.repository.repoFactory

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.repository.WebhookRepositoryImpl
import us.zoom.zmsg.repository.bos.webhook.WebhookRepository

@StabilityInferred(parameters = 1)
object WebhookRepositoryFactory {
    /**
     * Each call returns a new instance; none is cached.
     */
    fun createWebhookRepository(
        inst: MessengerInstance,
    ): WebhookRepository =
        WebhookRepositoryImpl(inst)
}
