/*
 * Draws a chat message's body, choosing a composable by the runtime class of message.body, and
 * draws the framed wrapper of a forwarded message. messageBody first derives the values every
 * branch shares: whether the current user sent the message, the optional forward action, and a
 * link handler that routes mailto: and tel: URLs apart from web links. It then hands these to the
 * container for that body class. forwardedMessageBody only lays out a header above the caller's
 * content.
 */
package app.chat.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.message.ApprovedContentMessageBody
import app.message.BrandMessageBody
import app.core.enums.ContactChannel
import app.message.ChatMessage
import app.message.ContentEnvelopeMessageBody
import app.message.SharedContactMessageBody
import app.message.SimpleMessageBody
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.R

/**
 * The body of one chat message, drawn by the message view of its kind: a text bubble, approved
 * content, a shared contact, a brand resource or a content envelope. Links open through
 * [onUrlClicked], mailto/tel links and a phone or email resource through [onEmailOrPhoneClicked];
 * with [allowAction] the message's forward action toggles the options. A brand resource's
 * "learn more" goes to [onLearnMore].
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
@Composable
fun messageBody(
    message: ChatMessage,
    currentUserId: String?,
    allowAction: Boolean,
    refreshMessages: Boolean,
    isSearch: Boolean,
    allowShowAttachmentPreview: Boolean,
    onToggleOptions: (ChatMessage, Boolean) -> Unit,
    onSavePdf: (ChatMessage, String) -> Unit,
    onRetryMessage: (ChatMessage, Boolean) -> Unit,
    onUrlClicked: (ChatMessage, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage) -> Unit,
    allowShowActionIcons: Boolean = false,
    allowShowContact: Boolean,
    showOptions: Boolean,
    onContactClicked: (Person, ChatMessage, Boolean) -> Unit,
    brand: Brand?,
    onLearnMore: (BrandMessageBody, ChatMessage) -> Unit = { _, _ -> },
) {
    // A null currentUserId can only match a sender whose id is also null.
    val fromMe = message.sender.id == currentUserId
    // The forward callback flips showOptions: while the options are shown it asks to hide them,
    // and otherwise to show them. With allowAction false it is null, and each container receives
    // no action.
    val onForward: (() -> Unit)? = if (allowAction) {
        { onToggleOptions(message, !showOptions) }
    } else {
        null
    }
    // For example, "mailto:x" calls onEmailOrPhoneClicked(true, "x", message), and "tel:555" calls
    // it with false and "555". Anything else goes to onUrlClicked with the flag false.
    val onLink: (String) -> Unit = { url ->
        when {
            url.startsWith("mailto:") -> onEmailOrPhoneClicked(true, url.removePrefix("mailto:"), message)
            url.startsWith("tel:") -> onEmailOrPhoneClicked(false, url.removePrefix("tel:"), message)
            else -> onUrlClicked(message, url, false)
        }
    }
    // Every branch gets the same fromMe, onLink and onForward. The approved-content footer is the
    // one link that skips the mailto/tel routing and goes straight to onUrlClicked.
    when (val body = message.body) {
        is SimpleMessageBody -> MessageSimpleContainer(
            isFromMe = fromMe,
            messageBody = body,
            onLinkClick = onLink,
            onForwardClick = onForward,
        )
        is ApprovedContentMessageBody -> approvedContent(
            isMe = fromMe,
            messageBody = body,
            onFooterClick = { url -> onUrlClicked(message, url, false) },
            onUrlClick = onLink,
            onLongPress = onForward,
        )
        is SharedContactMessageBody -> MessageSharedContactContainer(
            isFromMe = fromMe,
            currentUserId = currentUserId.orEmpty(),
            sharedContact = body.sharedContact,
            isContinuation = false,
            onContactClick = if (allowShowContact) {
                { contact -> onContactClicked(contact, message, false) }
            } else {
                // When allowShowContact is false, the shared contact container gets no tap
                // handler.
                null
            },
            onForward = onForward,
        )
        is BrandMessageBody -> MessageBrandResourceContainer(
            fromMe = fromMe,
            messageBody = body,
            isSelected = false,
            onResourceClicked = {
                when (body.deviceType) {
                    // body.phone carries the target for all three channels. EMAIL and PHONE go to
                    // the email-or-phone callback with true or false. LINK opens as a URL with the
                    // flag true, unlike the plain message links.
                    ContactChannel.EMAIL -> onEmailOrPhoneClicked(true, body.phone, message)
                    ContactChannel.PHONE -> onEmailOrPhoneClicked(false, body.phone, message)
                    ContactChannel.LINK -> onUrlClicked(message, body.phone, true)
                }
            },
            emphasizeMessage = { },
            onDismissClicked = onForward,
            onLearnMoreClicked = { onLearnMore(body, message) },
            onRegLinkClicked = { regLink -> onRegLinkClick(body.brand, regLink, Brand.ActionCategory.REGULATORY_LINK, true, message) },
            onUrlClicked = onLink,
        )
        is ContentEnvelopeMessageBody -> MessageContentEnvelopeContainer(
            fromMe = fromMe,
            contentFragmentMetadata = body.envelopeItems,
            onLinkClick = onLink,
            onTextClick = onLink,
            onAction = onForward,
        )
    }
}

/**
 * A forwarded message: a framed block headed by the sender's name (and [title] when given) around
 * the forwarded [content].
 */
@Suppress("UNUSED_PARAMETER", "LongParameterList")
@Composable
fun forwardedMessageBody(
    modifier: Modifier = Modifier,
    showSender: Boolean,
    sender: Person?,
    currentUserId: String,
    brand: Brand?,
    offeredBrand: Brand?,
    title: String?,
    showOptions: Boolean,
    allowRetry: Boolean,
    onContactClicked: (Person, ChatMessage, Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    // The border is applied before the padding, so the 1 dp line runs along the outer edge with
    // the 12 dp corner radius and the text sits 12 dp inside it.
    Column(
        modifier = modifier
            .border(1.dp, colorResource(R.color.divider), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        // The sender line needs both showSender and a known sender.
        if (showSender && sender != null) {
            Text(text = sender.displayLabel, fontSize = 14.sp, style = MessagesTextStyles.semiBold())
        }
        // A null title adds no line, so content can be the only child of the column.
        title?.let { Text(text = it, fontSize = 14.sp, style = MessagesTextStyles.regular()) }
        // The forwarded content is composed last, below any header lines.
        content()
    }
}
