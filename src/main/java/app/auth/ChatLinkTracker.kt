/*
 * Builds and logs one analytics event each time a link inside a chat message is clicked.
 * logLinkClick collects three optional pieces of data for the event: a content id for approved
 * content, an identifier object chosen by the message type, and a footer id looked up by the
 * clicked link. It serializes them with the message id and the link, then sends the result to
 * LoggingService under a fixed event name. Optional messages skip the content id and the
 * identifier, but the footer lookup still runs for them.
 */
package app.auth

import app.message.ChatMessage
import app.message.MessageType
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import org.json.JSONObject

object ChatLinkTracker {

    private const val EVENT_NAME = "android.events.chat_link_click"


    /**
     * Matches the first fragment whose linkUrl equals the link exactly. If no fragment matches, or
     * the match has no identifier metadata, it logs and returns null.
     */
    private fun contentJsonForLink(contentEnvelope: ContentEnvelopeMetadata, link: String): JSONObject? {
        return contentEnvelope.fragments
            .firstOrNull { fragment -> fragment.linkUrl == link }
            ?.contentIdentifierMetadata?.toJson()
            .apply {
                if (this == null) {
                    LoggingService.info("Unable to find the content identifier, returning null")
                }
            }
    }

    /**
     * The safe cast and the null-safe chain make this return null when the content is not
     * ApprovedMessageContent, when the map is missing, or when no key equals the link.
     */
    private fun footerIdForLink(message: ChatMessage, link: String): String? {
        if (message.type != MessageType.APPROVED_CONTENT) return null

        return (message.content as? ApprovedMessageContent)
            ?.footerMap
            ?.filterKeys { key -> key == link }
            ?.values
            ?.firstOrNull()
    }


    fun logLinkClick(
        message: ChatMessage,
        link: String,
        isOptionalMessage: Boolean
    ) {

        // Assumes an APPROVED_CONTENT message carries ApprovedMessageContent. Any other class here
        // makes the hard cast throw.
        val contentId: String? = if (isOptionalMessage || message.type != MessageType.APPROVED_CONTENT) {
            null
        } else {
            (message.content as ApprovedMessageContent).contentId
        }

        val contentIdentifierJson: JSONObject? = if (isOptionalMessage) {
            null

        } else when (message.type) {
            // The message type alone decides the content's class, so a mismatched payload throws
            // here too.
            MessageType.CONTENT_ENVELOPE ->  contentJsonForLink(message.content as ContentEnvelopeMetadata, link)
            MessageType.BRAND_RESOURCE -> {
                JSONObject().apply {
                    put("system", "EC")
                    put("referenceType", "brand_resource")
                    put("id", (message.content as BrandResourceMetadata).resource.id)
                }
            }

            else -> null
        }

        // putOpt leaves out keys whose value is null, so absent data never appears as a JSON null.
        // For example, an optional message never has contentId or contentIdentifier keys.
        val logInfo = JSONObject().apply {
            put("messageId", message.id)
            putOpt("contentId", contentId)
            putOpt("contentIdentifier", contentIdentifierJson)
            putOpt("footerId", footerIdForLink(message, link))
            put("link", link)
            put("isMainMessage", !isOptionalMessage)
        }.toString()

        LoggingService.log(logInfo, EVENT_NAME)
    }
}
