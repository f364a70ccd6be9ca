/*
 * Picks a display body for a message, checking content first, then the shared contact, then the
 * plain text.
 */
package app.message

import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.MessageContent
import com.velmeria.engage.framework.core.data.model.Person

sealed interface MessageBody2 {
    fun isValid(): Boolean

    companion object {
        fun create(
            body: String?,
            content: MessageContent?,
            sharedContact: Person?,
        ): MessageBody2 {
            // Approved content with no header, footer or link collapses to its plain message text.
            // Envelope and brand metadata get their own bodies, and any other content falls
            // through to the checks below.
            when (content) {
                is ApprovedMessageContent ->
                    // Content with a header, footer or link keeps its multi-part form
                    if (content.hasHeaderFooterOrLink()) return ApprovedContentMessageBody(content)
                    else return SimpleMessageBody(content.message)
                is ContentEnvelopeMetadata -> return ContentEnvelopeMessageBody(content)
                is BrandResourceMetadata -> return BrandMessageBody(content)
                else -> {}
            }
            // For example, null content with a contact set and body "hi" gives a shared-contact
            // body. The text is used only when both earlier checks fail, and with nothing at all
            // creation throws.
            if (sharedContact != null) return SharedContactMessageBody(sharedContact)
            if (body != null) return SimpleMessageBody(body) else throw InstantiationException("Message could not be constructed")
        }
    }
}
