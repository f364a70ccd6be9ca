package app.chat.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.ContactListItem
import app.chat.search.LinkifyText
import app.chat.search.personAvatar
import app.message.ApprovedContentMessageBody
import app.message.BrandMessageBody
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
 * The body of one chat message as text: links open through [onUrlClicked], mailto/tel links through
 * [onEmailOrPhoneClicked], a shared contact as a contact row. A long press toggles the options when
 * [allowAction] is set.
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
) {
    val body = message.body
    if (body is SharedContactMessageBody) {
        val contact = body.sharedContact
        ContactListItem(
            modifier = if (allowShowContact) Modifier.clickable { onContactClicked(contact, message, false) } else Modifier,
            avatar = { personAvatar(person = contact, size = 45.dp) },
            title = contact.displayLabel,
            subtitle = contact.title,
            detail = null
        )
        return
    }
    val text = when (body) {
        is SimpleMessageBody -> body.bodyText
        is ApprovedContentMessageBody -> listOfNotNull(body.header, body.content.message, body.linkUrl, body.footer).joinToString("\n")
        is BrandMessageBody -> body.brand.name
        is ContentEnvelopeMessageBody -> body.envelopeItems.mapNotNull { it.text ?: it.linkUrl }.joinToString("\n")
        else -> ""
    }
    LinkifyText(
        text = text,
        fontSize = 17.sp,
        onUrlClick = { url ->
            when {
                url.startsWith("mailto:") -> onEmailOrPhoneClicked(true, url.removePrefix("mailto:"), message)
                url.startsWith("tel:") -> onEmailOrPhoneClicked(false, url.removePrefix("tel:"), message)
                else -> onUrlClicked(message, url, false)
            }
        },
        onLongClick = { if (allowAction) onToggleOptions(message, !showOptions) },
    )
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
    Column(
        modifier = modifier
            .border(1.dp, colorResource(R.color.divider), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        if (showSender && sender != null) {
            Text(text = sender.displayLabel, fontSize = 14.sp, style = MessagesTextStyles.semiBold())
        }
        title?.let { Text(text = it, fontSize = 14.sp, style = MessagesTextStyles.regular()) }
        content()
    }
}
