/*
 * Wraps approved message content as a message body, copying its header, footer, link fields, text
 * and content ID into properties at construction; it always reports itself valid.
 */
package app.message

import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent

data class ApprovedContentMessageBody(
    val content: ApprovedMessageContent
) : MessageBody2 {
    val header: String? = content.header
    val footer: String? = content.footer
    val linkBody: String? = content.linkBody
    val linkUrl: String? = content.linkUrl
    val linkImageUrl: String? = content.linkImageUrl
    val message: String = content.message
    val contentId: String = content.contentId

    override fun isValid(): Boolean = true
}
