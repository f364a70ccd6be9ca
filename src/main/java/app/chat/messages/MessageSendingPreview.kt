/*
 * Renders a text field for an optional note, capped at 500 characters, above a rendering of a
 * given chat message, plus preview functions that drive it with fixed sample data. The caller owns
 * the note text: each accepted edit goes up through optionalMessageChanged and only appears once
 * it comes back as optionalMessage. The message, when present, is drawn in one of three layouts
 * chosen by isContact and showHcpActions, and only the URL, email/phone and registration-link
 * callbacks reach the caller. Focus moves into the field after composition whenever requestFocus
 * becomes true.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.message.ChatMessage
import app.message.LocalMessage
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Same sample HCP message with an empty note as Basic below, so both previews show the placeholder
 * variant used when a message is present.
 */
@Preview(name = "DBC Message", showBackground = true)
@Composable
fun DbcMessageLightModeAlways() {
    // PreviewTheme supplies the theme the composable expects; all link callbacks are no-ops
    // because previews cannot act on clicks.
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "",
            optionalMessageChanged = {},
            message = getPreviewChatMessage(
                isHCP = true,
                senderId = "1"
            ),
            requestFocus = false,
            showOptions = false,
            currentUserId = "",
            isContact = false,
            showHcpActions = false,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = {_, _, _, _, _ -> }
        )
    }
}

/**
 * Shows nothing for the message when it is null, so the field and its placeholder are the whole
 * output in that case. Every link tap inside the message is forwarded with the message itself, so
 * the caller knows which message the link came from.
 */
@Composable
fun MessageSendingPreview(
    optionalMessage: String,
    optionalMessageChanged: (String) -> Unit,
    message: ChatMessage?,
    requestFocus: Boolean,
    showOptions: Boolean,
    currentUserId: String,
    isContact: Boolean,
    showHcpActions: Boolean = false,
    onUrlClicked: (message: ChatMessage, url: String, describedByContentDescription: Boolean) -> Unit,
    onEmailOrPhoneClicked: (isEmail: Boolean, text: String, message: ChatMessage) -> Unit,
    onRegLinkClick:  (brand: Brand, regLink: RegLink, actionCategory: Brand.ActionCategory, describedByContentDescription: Boolean, message: ChatMessage) -> Unit
) {
    // The 16dp horizontal padding applies to both the field and the message below it, keeping them
    // aligned on the same left edge.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same requester survives recomposition; a fresh one each pass would not
        // be attached to the field when the effect below calls it.
        val focusRequester = remember { FocusRequester() }
        // The field is controlled: onValueChange drops any edit longer than 500 characters
        // outright rather than trimming it. For example, pasting into a 490-character note so it
        // would become 510 characters fires no callback, and the field keeps showing the old
        // 490-character value.
        BasicTextField(
            value = optionalMessage,
            onValueChange = { text ->
                val maxChars = 500
                if (text.length <= maxChars)
                    optionalMessageChanged(text)
            },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 48.dp)
                .focusRequester(focusRequester),
            textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            cursorBrush = SolidColor(colorResource(id = R.color.cursorColor)),
            decorationBox = { innerTextField ->
                // Manual placeholder based on Box!
                Box(
                    modifier = Modifier,

                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder appears only while the note is empty; its text depends on
                    // whether a message is attached, not on focus.
                    if (optionalMessage.isEmpty()) {
                        // The placeholder is sized to 17sp, matching the field's text style, so
                        // the hint and typed text line up in the same spot.
                        Text(
                            text = ResourceProvider.getStringResource(
                                if (message == null) R.string.placeholderWithoutMessage else R.string.placeholderWithMessage
                            ),
                            modifier = Modifier,
                            color = colorResource(id = R.color.placeholderColor),
                            fontSize = 17.sp,
                            style = MessagesTextStyles.regular()
                        )
                    }
                    // Called after the placeholder so the editable text is laid out on top of it
                    // in the Box; leaving it out would leave no visible or editable text.
                    innerTextField()
                }
            }
        )
        // A null message skips all three layouts, leaving only the field.
        if (message != null) {
            // isContact is checked first, so when it and showHcpActions are both true the
            // forwarded frame wins and no action icons are shown.
            if (isContact) {
                // Only this layout shows the sender and receives currentUserId; the inner
                // messageBody still gets a null user id like the other branches.
                forwardedMessageBody(
                    modifier = Modifier.fillMaxWidth(),
                    showSender = true,
                    sender = message.sender,
                    currentUserId = currentUserId,
                    brand = null,
                    offeredBrand = null,
                    title = null,
                    showOptions = false,
                    allowRetry = false,
                    onContactClicked = { _, _, _ -> }
                ) {
                    // Message body shown inside the forwarded message frame
                    messageBody(
                        message = message,
                        currentUserId = null,
                        allowAction = true,
                        refreshMessages = false,
                        isSearch = false,
                        allowShowAttachmentPreview = true,
                        onToggleOptions = { _, _ -> },
                        onSavePdf = { _, _ -> },
                        onRetryMessage = { _, _ -> },
                        onUrlClicked = onUrlClicked,
                        onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                        onRegLinkClick = onRegLinkClick,
                        allowShowContact = true,
                        showOptions = showOptions,
                        onContactClicked = { _, _, _ -> },
                        brand = null
                    )
                }
            } else if (showHcpActions) {
                // Differs from the plain branch below only by allowShowActionIcons = true.
                messageBody(
                    message = message,
                    currentUserId = null,
                    allowAction = true,
                    refreshMessages = false,
                    isSearch = false,
                    allowShowAttachmentPreview = true,
                    onToggleOptions = { _, _ -> },
                    onSavePdf = { _, _ -> },
                    onRetryMessage = { _, _ -> },
                    onUrlClicked = onUrlClicked,
                    onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                    onRegLinkClick = onRegLinkClick,
                    allowShowActionIcons = true,
                    allowShowContact = true,
                    showOptions = showOptions,
                    onContactClicked = { _, _, _ -> },
                    brand = null
                )
            } else {
                // Default layout when neither isContact nor showHcpActions is set. Options
                // toggling, PDF saving, retry and contact taps are no-ops in every layout, so only
                // link taps have any effect here.
                messageBody(
                    message = message,
                    currentUserId = null,
                    allowAction = true,
                    refreshMessages = false,
                    isSearch = false,
                    allowShowAttachmentPreview = true,
                    onToggleOptions = { _, _ -> },
                    onSavePdf = { _, _ -> },
                    onRetryMessage = { _, _ -> },
                    onUrlClicked = onUrlClicked,
                    onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                    onRegLinkClick = onRegLinkClick,
                    allowShowContact = true,
                    showOptions = showOptions,
                    onContactClicked = { _, _, _ -> },
                    brand = null
                )
            }
        }
        // Keyed on requestFocus, so the effect restarts only when the flag changes; a false to
        // true change requests focus once, while later recompositions that keep it true do not
        // request again.
        LaunchedEffect(requestFocus) {
            // Runs after composition has been applied, by which point the requester is attached to
            // the field through its modifier.
            if (requestFocus)
                focusRequester.requestFocus()
        }
    }
}

/**
 * Light-theme preview with the sample HCP message and an empty note, showing the with-message
 * placeholder above the plain message layout.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun Basic() {
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "",
            optionalMessageChanged = {},
            message = getPreviewChatMessage(
                isHCP = true,
                senderId = "1"
            ),
            requestFocus = false,
            showOptions = false,
            currentUserId = "",
            isContact = false,
            showHcpActions = false,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = {_, _, _, _, _ -> }
        )
    }
}

/**
 * No message, so only the field renders and the placeholder uses the without-message string.
 */
@Preview(name = "Light", showBackground = true)
@Composable
fun BasicNoMessage() {
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "",
            optionalMessageChanged = {},
            message = null,
            requestFocus = false,
            showOptions = false,
            currentUserId = "",
            isContact = false,
            showHcpActions = false,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = {_, _, _, _, _ -> }
        )
    }
}

/**
 * Night mode with a non-empty note, which hides the placeholder and shows the typed text in the
 * dark theme's colors.
 */
@Preview(name = "dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BasicWithOptionalMessage() {
    PreviewTheme {
        MessageSendingPreview(
            optionalMessage = "Optional Message",
            optionalMessageChanged = {},
            message = null,
            requestFocus = false,
            showOptions = false,
            currentUserId = "",
            isContact = false,
            showHcpActions = false,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = {_, _, _, _, _ -> }
        )
    }
}

// Sample message for the previews above
private fun getPreviewChatMessage(isHCP: Boolean, senderId: String): ChatMessage =
    LocalMessage.createMessage(sender = if (isHCP) Person.createHcp(id = senderId) else Person.createRep(id = senderId))
