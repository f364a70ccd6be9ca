/*
 * Renders the bottom area of a chat thread in Jetpack Compose, picking one of several states from
 * the flags on ContentInfo and MessagesInfo plus the typing inputs. The states are a ping-only
 * disclaimer, the message composer with an optional pill bar above it, a deleted-user notice, or a
 * fallback chain that shows an inactive-rep notice, a reconnect prompt, an invite-sent notice or
 * nothing. All user actions leave through the callback lambdas the caller passes in. Only
 * ChatInput keeps its own state: the draft text and its line count. The preview functions build
 * ContentInfo from factory-made Person values and send them through one shared helper, so each
 * preview shows one of these states.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import app.datetime.ResourceProvider
import app.datetime.conditional
import app.auth.ContactSource
import app.chat2.ChatViewModel
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Chooses the bottom section from the thread state and passes each user action to the matching
 * callback; it keeps no state of its own.
 */
@Composable
internal fun ChatThreadBottomSection(
    contentInfo: ChatViewModel.ContentInfo,
    messagesInfo: ChatViewModel.MessagesInfo,
    isTypingState: Boolean,
    typingText: String?,
    bottomSectionButtonType: InviteState,
    product: ExperienceType,
    sendingText: String? = "",
    onSendPlainMessage: (String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
    onReconnect: (ContactSource) -> Unit,
    onApprovedContentButtonClick: () -> Unit,
    onShareContactButtonClick: () -> Unit,
    onSampleRequestButtonClick: () -> Unit,
    enablePingDeclineSettings: Boolean,
    onChangePingDeclineSettings: (() -> Unit)? = {},
    ) {
    // The branches are tried top to bottom and only the first match renders. A ping-only thread
    // shows the disclaimer even when canSendMessages is also true, and a deleted user is reached
    // only when messaging is not allowed.
    when {
        contentInfo.isPingOnly -> {
            PingOnlyDisclaimer(
                onClick = onChangePingDeclineSettings,
                enabled = enablePingDeclineSettings,
                )
        }
        contentInfo.canSendMessages -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.bottomSectionBackground)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The pill bar appears when any of the three content flags is set. Expanding from
                // the bottom makes it grow upward from the input row below it, and shrinking
                // removes it without leaving an empty gap.
                AnimatedVisibility(
                    visible = contentInfo.showApprovedContent || contentInfo.showShareEmail || contentInfo.showPhysicalSampleRequest,
                    modifier = Modifier.fillMaxWidth(),
                    enter = expandVertically(expandFrom = Alignment.Bottom),
                    exit = shrinkVertically()
                ) {
                    LazyRow(
                        modifier = Modifier.background(colorResource(R.color.pillBarBackground))
                    ) {
                        item {
                           // For example, with showApprovedContent true and sampleRequestEnabled
                           // true, the divider is drawn and the last pill gets a label. With
                           // sampleRequestEnabled false, the divider is hidden and a null label
                           // resource is passed.
                           ChatPillBar(
                                product = product,
                                showFirstButton = contentInfo.showApprovedContent,
                                onFirstClick = onApprovedContentButtonClick,
                                showSecondButton = contentInfo.showShareEmail,
                                onSecondClick = onShareContactButtonClick,
                                showDivider = (contentInfo.showApprovedContent || contentInfo.showShareEmail) && contentInfo.sampleRequestEnabled,
                                lastButtonTextRes = if (contentInfo.sampleRequestEnabled) R.string.lastPillLabel else null,
                                onLastClick = onSampleRequestButtonClick,
                            )
                        }
                    }
                }
                // sendingText is only the starting text of the field, and a null value becomes an
                // empty draft.
                ChatInput(
                    placeholder = sendingText.orEmpty(),
                    onSendPlainMessage = onSendPlainMessage,
                    onTypingChanged = onTypingChanged,
                )
            }
        }
        contentInfo.isDeleted -> {
            DeletedUserDisclaimer()
        }
        else -> {
            // Non-messaging fallback. An inactive Rep takes priority over every other case, and
            // when none of the conditions match, nothing is drawn at all.
            val otherPerson = contentInfo.otherPerson
            //Handle Inactive Rep
            val inactiveRep = otherPerson as? Person.Rep
            if (inactiveRep != null && inactiveRep.inactive) {
                InactiveUserText(name = inactiveRep.displayName)
            } else if (contentInfo.isDisconnected && messagesInfo.receivedMessage && !isTypingState && !contentInfo.isPingOnly) {
                DisconnectedContainer(
                    rep = otherPerson,
                    buttonType = bottomSectionButtonType,
                    onConnectContactClick = onReconnect,
                )
            } else if (isTypingState && typingText != null && !contentInfo.isPingOnly) {
                InviteSentContainer(iconText = typingText)
            }
        }
    }
}

/**
 * Shared preview wrapper. isTypingState is fixed to false and typingText to null, so no preview
 * can reach InviteSentContainer, and every callback is a no-op.
 */
@Composable
private fun ChatThreadBottomSectionPreview(
    enablePingDeclineSettings: Boolean = false,
    contentInfo: ChatViewModel.ContentInfo,
    messagesInfo: ChatViewModel.MessagesInfo,
    bottomSectionButtonType: InviteState,
    product: ExperienceType,
    sendingText: String = ""
) {
    ChatThreadBottomSection(
        contentInfo = contentInfo,
        messagesInfo = messagesInfo,
        isTypingState = false,
        typingText = null,
        bottomSectionButtonType = bottomSectionButtonType,
        product = product,
        sendingText = sendingText,
        onSendPlainMessage = {},
        onTypingChanged = {},
        onReconnect = {},
        onApprovedContentButtonClick = {},
        onShareContactButtonClick = {},
        onSampleRequestButtonClick = {},
        enablePingDeclineSettings = enablePingDeclineSettings,
    )
}

/**
 * Builds the state from a contact HCP and a Rep in PING channel mode, with the decline-settings
 * button turned on.
 */
@Preview(name = "ping only", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun PingOnly() {
    ChatThreadBottomSectionPreview(
        enablePingDeclineSettings = true,
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createHcp(isContact = true),
            Person.createRep(channelType = Channel2.ChannelMode.PING),
            false,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.CRM,
    )
}

/**
 * Uses an HCP created with deleted = true to show the deleted-user state.
 */
@Preview(name = "Deleted", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun Deleted() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createHcp(deleted = true),
            Person.createRep(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.CRM,
    )
}

/**
 * Supplies sendingText, so the composer opens with text already in it and the send icon enabled.
 */
@Preview(name = "No content", showBackground = true)
@Composable
internal fun NoContent() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createRep(channelType = Channel2.ChannelMode.CHAT),
            Person.createHcp(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage,
        sendingText = "This is the message I have entered"
    )
}

/**
 * An inactive Rep named by the factory, so the fallback shows the inactive-user message with that
 * display name.
 */
@Preview(name = "inactive rep", showBackground = true)
@Composable
internal fun InactiveRep() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createRep(firstName = "Alex", lastName = "Sample", inactive = true),
            Person.createHcp(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage,
    )
}

/**
 * Pairs two HCP persons instead of a rep and an HCP.
 */
@Preview(name = "HCP to HCP Bottom Section", showBackground = true)
@Composable
internal fun HCP_To_HCP_Bottom() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createHcp(isContact = true),
            Person.createHcp(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage,
    )
}

/**
 * Passes non-empty brand maps as the first two arguments, with an empty list under each brand.
 */
@Preview(name = "HasContent", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun HasContent() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            mapOf(Brand.create() to emptyList()),
            mapOf(Brand.create() to emptyList()),
            Person.createRep(channelType = Channel2.ChannelMode.CHAT),
            Person.createRep(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.CRM,
    )
}

/**
 * Uses SENDING_INVITE, so if the disconnected branch is reached, a progress indicator replaces the
 * button.
 */
@Preview(name = "reconnecting", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Reconnecting() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createRep(channelType = Channel2.ChannelMode.CHAT),
            Person.createHcp(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.SENDING_INVITE,
        product = ExperienceType.Engage,
    )
}

/**
 * Uses CONNECT, so if the disconnected branch is reached, the clickable connect button is shown.
 */
@Preview(name = "disconnected", showBackground = true)
@Composable
internal fun Disconnected() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo(
            null,
            null,
            Person.createRep(channelType = Channel2.ChannelMode.CHAT),
            Person.createHcp(),
            true,
        ),
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        bottomSectionButtonType = InviteState.CONNECT,
        product = ExperienceType.Engage,
    )
}

/**
 * Full-width centred notice. It has more padding above (32dp) than below (16dp), so it sits apart
 * from the message list.
 */
@Composable
private fun DeletedUserDisclaimer(
) {
    Text(
        text = ResourceProvider.getStringResource(R.string.thisUserHasBeenDeleted),
        modifier = Modifier
            .background(colorResource(R.color.bottomSectionBackground))
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 32.dp,
                bottom = 16.dp,
            ),
        color = colorResource(R.color.deletedUserText),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = MessagesTextStyles.regular(),
    )
}

/**
 * Disclaimer text with an optional button. The button is only composed when enabled is true, and
 * the text's constraint block is given the enabled flag and the button reference so it can place
 * itself with or without the button.
 */
@Composable
private fun PingOnlyDisclaimer(
    onClick: (() -> Unit)?,
    enabled: Boolean
) {
    // wrapping Text with constraints + button
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bottomSectionBackground))
            .padding(vertical = 16.dp)
    ) {
        // Both references are always created, even when the button is not composed.
        val (text, button) = createRefs()

        Text(
            text = ResourceProvider.getStringResource(R.string.invite_message),
            modifier = Modifier.constrainAs(text, InputConstraintBlock(enabled, button)),
            color = colorResource(R.color.disclaimerText),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        if (enabled) {
            Column(
                modifier = Modifier.constrainAs(button, ChildConstraintBlock(text)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null onClick becomes a no-op. ActionWrapper turns the no-argument callback
                // into the (ContactSource) -> Unit shape that BottomSectionButton takes.
                // VIEW_ACCOUNT makes the button clickable and gives it the ping-declined label
                // without needing a person.
                BottomSectionButton(
                    buttonType = InviteState.VIEW_ACCOUNT,
                    onClick = ActionWrapper(onClick ?: {}),
                    person = null,
                )
            }
        }
    }
}

/**
 * Single text field with a send icon. The draft survives configuration changes through
 * TextFieldValue.Saver, and it is seeded with placeholder only on first composition, so a later
 * change to placeholder does not replace the text.
 */
@Composable
private fun ChatInput(
    placeholder: String,
    onSendPlainMessage: (String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
) {
    var inputValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(placeholder)) }
    // Derived from the saved value, so recomposition happens only when the text switches between
    // empty and non-empty, not on every keystroke.
    val hasText by remember { derivedStateOf { inputValue.text.isNotEmpty() } }
    // Updated from onTextLayout after each layout. It starts at 0, so the row begins centred.
    var lineCount by remember { mutableStateOf(0) }
    // A draft of two or more lines moves the row to bottom alignment, which keeps the send icon
    // next to the last line instead of the middle of the field.
    val isMultiline by remember { derivedStateOf { lineCount > 1 } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(colorResource(R.color.bottomSectionBackground))
            .border(1.dp, colorResource(R.color.inputBorder), RoundedCornerShape(18.dp))
            .padding(start = 16.dp, top = 7.dp, end = 12.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = if (isMultiline) Alignment.Bottom else Alignment.CenterVertically,
    ) {
        val textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp)
        val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
        BasicTextField(
            value = inputValue,
            onValueChange = {
                if (inputValue.text != it.text) {
                    // Only called when the text itself changes, so moving the cursor or changing
                    // the selection does not report typing. Deleting the last character reports
                    // false.
                    onTypingChanged(it.text.isNotEmpty())
                }
                inputValue = it
            },
            modifier = Modifier.weight(1f),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            onTextLayout = { textLayoutResult ->
                lineCount = textLayoutResult.lineCount
            },
            cursorBrush = SolidColor(colorResource(R.color.accent)),
            decorationBox = { innerTextField ->
                Box {
                    // The hint is shown only while the draft is empty, and it is drawn in the same
                    // Box under the real field.
                    if (!hasText) {
                        Text(
                            text = ResourceProvider.getStringResource(R.string.typeMessagePlaceholder),
                            color = colorResource(R.color.placeholderText),
                            fontSize = 17.sp,
                            style = MessagesTextStyles.regular(),
                        )
                    }
                    innerTextField()
                }
            },
        )
        // Whitespace-only text still counts as text here, so it enables the icon and can be sent
        // without trimming.
        val sendIcon = if (hasText) R.drawable.enabledsend else R.drawable.disabledsend
        Image(
            painter = painterResource(id = sendIcon),
            contentDescription = ResourceProvider.getStringResource(R.string.sendMessage),
            modifier = Modifier
                .size(size = 20.dp)
                .conditional(hasText) {
                    // The send action is attached under the same hasText condition that picks the
                    // enabled icon.
                    clickable {
                        onSendPlainMessage(inputValue.text)
                        // Setting the value directly does not go through onValueChange, so
                        // clearing after a send does not call onTypingChanged(false).
                        inputValue = TextFieldValue("")
                    }
                },
        )
    }
}

/**
 * Centred reconnect message with a state-dependent control below it. A null rep makes the
 * formatted name an empty string.
 */
@Composable
private fun DisconnectedContainer(
    rep: Person?,
    buttonType: InviteState,
    onConnectContactClick: (ContactSource) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = colorResource(R.color.bottomSectionBackground))
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = ResourceProvider.getStringResourceFormatted(
                R.string.chatScreenReconnectMessage,
                rep?.rawDisplayName ?: ""
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.secondaryText),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MessagesTextStyles.regular()
        )
        // CONNECT and INVITE_SENT show the pill button, SENDING_INVITE shows a 30dp spinner, and
        // VIEW_ACCOUNT and NONE add nothing below the text.
        when (buttonType) {
            InviteState.CONNECT, InviteState.INVITE_SENT -> BottomSectionButton(
                buttonType = buttonType,
                onClick = onConnectContactClick,
                person = rep,
            )
            InviteState.SENDING_INVITE -> CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = colorResource(R.color.accent),
            )
            InviteState.VIEW_ACCOUNT, InviteState.NONE -> Unit
        }
    }
}

/**
 * Pill-shaped outlined button whose label, padding, icon and clickability all depend on
 * buttonType.
 */
@Composable
internal fun BottomSectionButton(
    buttonType: InviteState,
    onClick: (ContactSource) -> Unit,
    person: Person?,
) {
    val buttonText: String = when (buttonType) {
        // For INVITE_SENT and CONNECT, a null person gives an empty label. VIEW_ACCOUNT gets its
        // text even when person is null, which is how PingOnlyDisclaimer calls it.
        InviteState.INVITE_SENT -> person?.let { ResourceProvider.getStringResource(R.string.inviteSentOnmi) }.orEmpty()
        InviteState.CONNECT -> person?.let { ResourceProvider.getStringResource(R.string.chatScreenConnect) }.orEmpty()
        InviteState.SENDING_INVITE, InviteState.NONE -> ""
        InviteState.VIEW_ACCOUNT -> ResourceProvider.getStringResource(R.string.pingDeclined)
    }
    // Connect-style buttons have a smaller start inset (12dp) than end inset (16dp), which leaves
    // room for the leading icon.
    val padding = when (buttonType) {
        InviteState.INVITE_SENT, InviteState.CONNECT -> Modifier.padding(start = 12.dp, end = 16.dp)
        InviteState.SENDING_INVITE, InviteState.NONE -> Modifier
        InviteState.VIEW_ACCOUNT -> Modifier.padding(horizontal = 16.dp)
    }
    val buttonColor = colorResource(id = R.color.buttonOutline)
    // The border comes before the padding in the chain, so all padding sits inside the outline.
    // The state-specific horizontal padding is added after the 6dp vertical padding.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = buttonColor,
                shape = RoundedCornerShape(100.dp)
            )
            .conditional(buttonType == InviteState.CONNECT || buttonType == InviteState.VIEW_ACCOUNT) {
                // Only CONNECT and VIEW_ACCOUNT respond to taps; INVITE_SENT is shown but cannot
                // be clicked. Every tap reports CHAT_THREAD_CONNECT as the source, whatever the
                // button type.
                clickable {
                    onClick(ContactSource.CHAT_THREAD_CONNECT)
                }
            }
            .padding(vertical = 6.dp)
            .composed { padding },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon appears only for the two connect-related states.
        if (buttonType == InviteState.CONNECT || buttonType == InviteState.INVITE_SENT) {
            Image(
                painter = painterResource(id = R.drawable.primary_icon),
                contentDescription = null,
            )
        }
        Text(
            text = buttonText,
            color = buttonColor,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun InactiveUserText(name: String) {
    // Padding order is start, top, end, bottom: 16dp at the sides, 32dp above and 44dp below.
    Text(
        text = ResourceProvider.getStringResourceFormatted(R.string.inactiveUserMessage, name),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 32.dp, 16.dp, 44.dp),
        color = colorResource(R.color.secondaryText),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = MessagesTextStyles.regular()
    )
}

@Composable
private fun InviteSentContainer(iconText: String) {
    // Three centred lines stacked with no spacing between them. The middle line is the caller's
    // typingText, placed between two fixed strings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = ResourceProvider.getStringResource(R.string.inviteSentYouUnableToChat),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            style = MessagesTextStyles.regular(),
        )
        Text(
            text = iconText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            style = MessagesTextStyles.regular(),
        )
        // FontWeight(400) is the normal weight. This last line also gets an extra 16dp of
        // horizontal inset beyond the column padding.
        Text(
            text = ResourceProvider.getStringResource(R.string.inviteSentIconMessage),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
            style = MessagesTextStyles.regular(),
        )
    }

}
