/*
 * Defines composable preview lambdas that each build approved content with
 * Content.createApprovedContent, convert it through ApprovedMessageContent.fromContent, wrap it in
 * a MessageBody and render it with approvedContentContainer. Together the cases cover a header
 * with all fields set, markup in the header, no fields and fallback message text, across both
 * outgoing and incoming bubbles.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import app.message.MessageBody
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Content

@Suppress("TestFunctionName")
object MessageApprovedContentPreviews {

    val rootApprovedSimpleHeader: @Composable () -> Unit = {
        approvedContentContainer(isOutgoing = true, block = MessageBody(block = ApprovedMessageContent.fromContent(Content.createApprovedContent(header = "Simple header", footer = "Simple footer", linkImageUrl = "http://www.vendor.example", linkUrl = "http://www.vendor.example", body = "Some great content"))))
    }

    /**
     * The header holds inline HTML tags and an anchor, so this preview shows how markup in the
     * header renders.
     */
    val rootApprovedHtmlHeader: @Composable () -> Unit = {
        approvedContentContainer(isOutgoing = true, block = MessageBody(block = ApprovedMessageContent.fromContent(Content.createApprovedContent(header = "Header with some <u>HTML</u> embedded in it <a href='http://www.google.com'>including links</a> and such"))))
    }

    /**
     * No arguments are passed to createApprovedContent, so every field comes from that factory's
     * defaults.
     */
    val rootApprovedEmptyContent: @Composable () -> Unit = {
        approvedContentContainer(isOutgoing = false, block = MessageBody(block = ApprovedMessageContent.fromContent(Content.createApprovedContent())))
    }

    /**
     * Only message and footer are set, and the footer carries two anchors.
     */
    val rootApprovedFallbackText: @Composable () -> Unit = {
        approvedContentContainer(isOutgoing = false, block = MessageBody(block = ApprovedMessageContent.fromContent(Content.createApprovedContent(message = "This is message fallback text", footer = "This is a footer with some <u>HTML</u> and a <a href='http://www.cnn.com/'>link</a> or <a href='http://www.vendor.example'>two</a>"))))
    }

}
