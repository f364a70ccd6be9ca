/*
 * Builds the Compose screens for inviting a person to connect by email, and the confirmation shown
 * afterwards. SendInvite stacks a header image, a title chosen by whether the person is a Rep, the
 * email field with its send button, and a bottom section that differs for Reps and everyone else.
 * The caller owns all state: typed text goes out through onEmailChange and comes back as the email
 * parameter, and every click is passed on through a callback. InviteSuccessModalPopup picks its
 * body from the invite state, or falls back to the profile variant when no invite info is given.
 * The Preview functions render fixed combinations of these inputs.
 */
package app.ui.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.Button
import app.chat.search.HtmlText
import app.core.enums.ConnectionStatus
import app.core.enums.EmailInvite
import app.core.enums.EmailInviteInfo
import app.core.enums.InviteState
import app.core.enums.UserRef
import app.core.enums.UserType
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Title and optional name line for the confirmation shown when no invite info exists. isInviteSent
 * picks both the title string and how the name is worded.
 */
@Composable
fun ProfileConnectionModalContent(
    isInviteSent: Boolean,
    name: String?,
) {
    Text(
        text = stringResource(
            if (isInviteSent) R.string.profile_invite_sent_title else R.string.invite_sent_title
        ),
        color = colorResource(id = R.color.text_primary),
        fontSize = 27.sp,
        style = MessagesTextStyles.medium(),
        modifier = Modifier.padding(top = 16.dp)
    )
    // Null or empty names draw nothing, so only the title remains. For example, "" skips this
    // block, while ConnectionInviteModalContent would still emit an empty Text.
    name?.takeIf { it.isNotEmpty() }?.let {
        // When isInviteSent is true, the name is inserted into the invite_sent_to_name format
        // string. Otherwise the raw name is passed on unchanged.
        val nameText = if (isInviteSent) {
            ResourceProvider.getString(R.string.invite_sent_to_name, it)
        } else {
            it
        }

        // The 34dp side padding matches the name line in ConnectionInviteModalContent, so both
        // confirmation variants wrap names at the same width.
        HtmlText(
            useAlternateColors = false,
            text = nameText,
            modifier = Modifier.padding(start = 34.dp, top = 16.dp, end = 34.dp),
            textAlign = TextAlign.Center,
            fontSize = 17.sp,
            style = MVDTextStyles.regular()
        )
    }
}


/**
 * Stateless invite form: the email text, the invite count and the flags all come from the caller.
 * Nullable flags behave like false, because the bottom sections and SentInvitesButton only act on
 * == true.
 */
@Composable
fun SendInvite(
    user: Person,
    showSentInvites: Boolean?,
    inviteEnabled: Boolean?,
    inviteCount: Int,
    email: String = "",
    onInviteClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
) {
    // The outer column paints the secondary background and scrolls vertically, so the form stays
    // reachable when the content is taller than the screen.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_secondary))
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Only this inner band gets the primary background and 24dp side padding. The bottom
        // sections below therefore run edge to edge on the secondary color.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.background_primary))
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Header Icon
            Image(
                painter = painterResource(id = R.drawable.send_invite_header),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Title & Subtitle
            if (user is Person.Rep) {
                // The Rep title is centered and held to 250dp wide, so longer text wraps into a
                // centered block.
                Text(
                    text = stringResource(id = R.string.send_invite_rep_title),
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.semiBold(),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .width(250.dp)
                        .align(Alignment.CenterHorizontally)
                )
            } else {
                // Every person who is not a Rep gets this start-aligned title, with 32dp top
                // padding instead of 24dp.
                Text(
                    text = stringResource(id = R.string.send_invite_hcp_title),
                    color = colorResource(id = R.color.text_primary),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.semiBold(),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(top = 32.dp)
                )
            }

            // Email Input and Send Button
            FormAndSendButton(
                email = email,
                person = user,
                onSendClick = onDismissClick,
                onEmailChange = onEmailChange
            )

            // The note checks for Person.HCP, while the title's else branch covers every non-Rep.
            // A person of any other kind gets the non-Rep title but no note.
            if (user is Person.HCP) {
                Text(
                    text = stringResource(R.string.hcp_invite_note),
                    color = colorResource(id = R.color.text_secondary),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.regular(),
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
        }

        // Bottom section based on the user type
        if (user is Person.Rep) {
            // Only the Rep section receives onCancelClick, because the pending-invites Cancel
            // button exists only there.
            BottomSectionRep(
                showSentInvites = showSentInvites,
                onInviteClick = onInviteClick,
                onCancelClick = onCancelClick,
                inviteCount = inviteCount,
                inviteEnabled = inviteEnabled,
            )
        } else {
            // The HCP variant takes no cancel callback, so onCancelClick has no effect for non-Rep
            // persons.
            BottomSectionHCP(
                showSentInvites = showSentInvites,
                onInviteClick = onInviteClick,
                inviteCount = inviteCount,
                inviteEnabled = inviteEnabled,
            )
        }
    }
}

/**
 * Draws a 2dp divider line, then a 16dp band in the secondary color as spacing. The sent-invites
 * row follows only when showSentInvites is exactly true; null or false leaves just the two
 * dividers.
 */
@Composable
fun BottomSectionHCP(
    showSentInvites: Boolean?,
    inviteCount: Int,
    inviteEnabled: Boolean?,
    onInviteClick: () -> Unit = {},
) {
    Divider(
        color = colorResource(id = R.color.divider),
        thickness = 2.dp
    )
    // A thick Divider in the background color serves as a gap rather than a visible line.
    Divider(
        color = colorResource(id = R.color.background_secondary),
        thickness = 16.dp,
    )
    // null is treated like false here, so an unknown state hides the row.
    if (showSentInvites == true) {
        SentInvitesButton(
            inviteCount = inviteCount,
            isEnabled = inviteEnabled,
            onClick = onInviteClick
        )
    }
}

/**
 * Rep bottom section. When showSentInvites is true, it adds the sent-invites row and a
 * pending-invites block with a Cancel button that calls onCancelClick.
 */
@Composable
fun BottomSectionRep(
    showSentInvites: Boolean?,
    inviteCount: Int,
    inviteEnabled: Boolean?,
    onInviteClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // This 24dp divider in the primary color extends the form's band downward as spacing before
    // the 1dp line.
    Divider(
        color = colorResource(id = R.color.background_primary),
        thickness = 24.dp
    )
    Divider(
        thickness = 1.dp
    )
    if (showSentInvites == true) {
        SentInvitesButton(
            inviteCount = inviteCount,
            isEnabled = inviteEnabled,
            onClick = onInviteClick
        )
    }
    // This 2dp line is drawn whether or not the row above appears, so the section is closed in
    // both cases.
    Divider(
        color = colorResource(id = R.color.divider),
        thickness = 2.dp
    )
    // Tests the same flag a second time, so the sent-invites row and the pending block always
    // appear or disappear together.
    if (showSentInvites == true) {
        Divider(
            color = colorResource(id = R.color.background_secondary),
            thickness = 16.dp
        )
        Divider(
            color = colorResource(id = R.color.divider),
            thickness = 1.dp
        )
        // Fixed 109dp height. SpaceEvenly shares the leftover vertical space around the title and
        // the Cancel button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(109.dp)
                .background(colorResource(id = R.color.background_primary)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = stringResource(id = R.string.pending_invites_title),
                fontSize = 17.sp,
                style = MessagesTextStyles.semiBold(),
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .padding(top = 16.dp)
            )

            // Outlined button (filled = false). It only forwards to onCancelClick; what cancelling
            // does is left to the caller.
            Button(
                modifier = Modifier.height(40.dp),
                onClick = { onCancelClick() },
                filled = false,
                colorRes = R.color.divider
            ) { Text(text = stringResource(id = R.string.cancel)) }
        }
        Divider(
            color = colorResource(id = R.color.divider),
            thickness = 2.dp
        )
    }
}

/**
 * One full-width row showing the sent-invite count. It is tappable and shows an arrow only when
 * isEnabled is exactly true; otherwise the text is dimmed and taps do nothing.
 */
@Composable
fun SentInvitesButton(
    inviteCount: Int,
    isEnabled: Boolean?,
    onClick: () -> Unit,
) {
    // null counts as disabled, the same as false.
    val enabled = isEnabled == true
    // The click handler is attached only when enabled, so a disabled row has no click handling and
    // no press feedback.
    val clickModifier = if (enabled) Modifier.clickable { onClick() } else Modifier
    // The outer row fills the width, so the whole strip is the tap target and not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                clickModifier
            )
            .background(colorResource(id = R.color.background_primary)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = if (enabled) {
                // SpaceBetween pushes the arrow to the far end, away from the text.
                Arrangement.SpaceBetween
            } else {
                // Disabled rows hold only the text, so it stays at the start.
                Arrangement.Start
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // inviteCount fills the format argument of sent_invites_count; for example, 4 yields
            // that string with 4 inserted. Alpha drops to 0.4 when disabled.
            Text(
                text = stringResource(
                    id = R.string.sent_invites_count,
                    inviteCount
                ),
                color = colorResource(id = R.color.text_primary),
                fontSize = 17.sp,
                style = MessagesTextStyles.regular(),
                modifier = Modifier.alpha(
                    if (enabled) 1f else 0.4f
                )
            )
            // The arrow appears only when the row can be tapped.
            if (enabled) {
                Image(
                    painter = painterResource(id = R.drawable.sent_invites_arrow),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Title and name for invite results that carry invite info. isInviteSent chooses between the
 * invite-sent and connection-created titles.
 */
@Composable
fun ConnectionInviteModalContent(
    isInviteSent: Boolean,
    name: String?,
) {
    Text(
        text = stringResource(
            if (isInviteSent) R.string.invite_sent_title else R.string.connection_created_title
        ),
        color = colorResource(id = R.color.text_primary),
        style = MVDTextStyles.semiBold(),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = 16.dp)
    )
    // A null name shows nothing. An empty string still produces an empty Text with its 16dp top
    // padding.
    name?.let {
        Text(
            text = it,
            fontSize = 17.sp,
            style = MVDTextStyles.regular(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 34.dp, top = 16.dp, end = 34.dp)
        )
    }
}

/**
 * Confirmation for the demo-user case: a title followed by one row per invite.
 */
@Composable
fun DemoUserInviteModalContent(
    name: String?,
    invites: List<EmailInvite>,
) {
    Text(
        text = stringResource(id = R.string.demo_user_invite_title),
        color = colorResource(id = R.color.text_primary),
        style = MVDTextStyles.semiBold(),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = 16.dp)
    )
    // Rows sit 28dp apart. An empty invites list leaves the title alone above the column's 28dp
    // top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 28.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every row receives the same name, so it repeats under each user-type label.
        invites.forEach { invite ->
            DemoUserRow(invite, name)
        }
    }
}

/**
 * One invite row: the user-type label with an optional name on the left, and a status icon with
 * its label on the right.
 */
@Composable
fun DemoUserRow(
    invite: EmailInvite,
    name: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width the status group leaves free. A long name
        // wraps here instead of pushing the status off the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // The when is used as an expression over UserType, so it must cover every value. A new
            // enum constant will not compile until it gets a label here.
            Text(
                text = ResourceProvider.getString(
                    when (invite.userRef.type) {
                        UserType.REP -> R.string.user_type_rep
                        UserType.HCP -> R.string.user_type_hcp
                    }
                ),
                color = colorResource(id = R.color.text_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
            // The second line is left out when the name is null.
            name?.let { userName ->
                Text(
                    text = userName,
                    color = colorResource(id = R.color.text_secondary),
                    fontSize = 14.sp,
                    style = MVDTextStyles.regular()
                )
            }
        }
        // This status group keeps its natural width, because the weighted column absorbs the rest.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.invite_status_icon),
                contentDescription = null
            )
            // The when over ConnectionStatus is also an expression, so every status needs a string
            // here.
            Text(
                text = ResourceProvider.getString(
                    when (invite.status) {
                        ConnectionStatus.CONNECTED -> R.string.status_connected
                        ConnectionStatus.INVITED -> R.string.status_invited
                    }
                ),
                color = colorResource(id = R.color.text_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular(),
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}

/**
 * Email field plus send button. The visible text and cursor live in local state, while the
 * caller's email parameter drives the placeholder and can refill or clear the field.
 */
@Composable
fun FormAndSendButton(
    email: String,
    person: Person,
    onSendClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {}
) {
    // Remembered so the same FocusRequester instance stays attached to the field across
    // recompositions.
    val focusRequest = remember { FocusRequester() }
    // Holds a whole TextFieldValue rather than a String, so the cursor and selection survive
    // recomposition. It stays null until first set.
    val inputText =
        remember { mutableStateOf<TextFieldValue?>(null) }

    // Before any input or effect has run, the field shows an empty value.
    val textValue = inputText.value ?: TextFieldValue()

    // Local helpers that compare the caller's email with the field's current text, used by the
    // effect below.
    fun isInputWithEmptyEmail(email: String, inputText: TextFieldValue): Boolean {
        return inputText.text.isNotEmpty() && email.isEmpty()
    }

    fun isEmailWithEmptyInput(email: String, inputText: TextFieldValue): Boolean {
        return inputText.text.isEmpty() && email.isNotEmpty()
    }

    // Fills the field from an externally set email, or clears it when the email is reset
    LaunchedEffect(email) {
        // The effect restarts each time email changes. It reads textValue as captured in the
        // composition that launched it.
        if (isEmailWithEmptyInput(email, textValue)) {
            val selectionIndex = if (email.isEmpty()) TextRange.Zero else TextRange(email.length, email.length)
            inputText.value = TextFieldValue(text = email, selection = selectionIndex)
        } else if (isInputWithEmptyEmail(email, textValue)) {
            // The field has text but the caller reset email to "", so the field is cleared. When
            // both are non-empty, as during normal typing with the email echoed back, neither
            // branch runs and the cursor is left alone.
            inputText.value = TextFieldValue("")
        }
    }

    // onValueChange first stores the full value locally, keeping the cursor, and then reports only
    // the text to the caller.
    BasicTextField(
        value = textValue,
        onValueChange = { text ->
            inputText.value = text
            onEmailChange(text.text)
        },
        modifier = Modifier
            .padding(top = if (person is Person.Rep) 24.dp else 8.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.input_border),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 14.dp, vertical = 10.dp)
            .focusRequester(focusRequest),
        singleLine = true,
        textStyle = TextStyle(
            color = colorResource(id = R.color.text_primary),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(R.font.text_field))
        ),
        cursorBrush = SolidColor(colorResource(id = R.color.cursor)),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                // The hint depends on the email parameter, not the field's text. It disappears
                // only after the caller feeds the typed text back as email; if the caller ignores
                // onEmailChange, the hint stays under the typed text.
                if (email.isEmpty()) {
                    Text(
                        text = stringResource(
                            id = if (person is Person.Rep) {
                                R.string.rep_email_hint
                            } else {
                                R.string.hcp_email_hint
                            }
                        ),
                        color = colorResource(id = R.color.input_border),
                        fontSize = 17.sp,
                        style = MessagesTextStyles.regular()
                    )
                }
                // The inner field is drawn after the hint in the same Box, so typed text layers
                // over the placeholder.
                innerTextField()
            }
        }
    )
    // The button does not read the field. Whoever handles onSendClick must use the email that was
    // reported through onEmailChange.
    Button(
        modifier = Modifier
            .padding(top = 8.dp)
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth(),
        onClick = { onSendClick() },
        text = stringResource(id = R.string.send_invite)
    )
}

/**
 * Success popup. inviteInfo chooses which content block appears above a shared Done button; when
 * it is null, isInviteSent and name go to ProfileConnectionModalContent.
 */
@Composable
fun InviteSuccessModalPopup(
    name: String?,
    isInviteSent: Boolean = false,
    inviteInfo: EmailInviteInfo?,
    onDismiss: () -> Unit = {},
) {
    // The clip rounds only the top corners (15dp), and the bottom edge stays square.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 15.dp, topEnd = 15.dp,
                    bottomStart = 0.dp, bottomEnd = 0.dp
                )
            )
            .fillMaxWidth()
            .background(colorResource(id = R.color.background_primary)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.invite_success),
            contentDescription = null,
            modifier = Modifier.padding(top = 29.dp)
        )

        // The let block yields Unit from the when, which is never null. So the ?: fallback runs
        // only when inviteInfo itself is null, and isInviteSent matters only on that path.
        inviteInfo?.let {
            // Each of the three InviteState values maps to exactly one content block. The two
            // connection states differ only in the isInviteSent flag they pass.
            when (it.connectionStatus) {
                InviteState.CONNECTION_CREATED ->
                    ConnectionInviteModalContent(
                        isInviteSent = false,
                        name = name
                    )

                InviteState.INVITE_SENT ->
                    ConnectionInviteModalContent(
                        isInviteSent = true,
                        name = name
                    )

                // Lists every entry of it.invites, each paired with the same name.
                InviteState.DEMO_USER_MULTI ->
                    DemoUserInviteModalContent(
                        name = name,
                        invites = it.invites
                    )

            }
        } ?: ProfileConnectionModalContent(
            isInviteSent = isInviteSent,
            name = name
        )
        // The Done button is shown in every branch and only forwards to onDismiss.
        Button(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 47.dp)
                .width(160.dp)
                .height(40.dp),
            onClick = { onDismiss() },
            text = stringResource(id = R.string.done),
            fontSize = 17.sp,
        )
    }
}

/**
 * HCP with showSentInvites false: no sent-invites row, even though the count is 4 and the row
 * would be enabled.
 */
@Preview
@Composable
fun SendInviteHCP() = PreviewTheme {
    SendInvite(
        user = Person.createHcp(),
        showSentInvites = false,
        inviteEnabled = true,
        inviteCount = 4
    )
}

/**
 * Rep with the row shown but disabled: dimmed text, no arrow, no tap handling. The pending block
 * still appears, because it depends only on showSentInvites.
 */
@Preview
@Composable
fun SendInvitePendingInvitesNotLoaded() = PreviewTheme {
    SendInvite(
        user = Person.createRep(),
        showSentInvites = true,
        inviteEnabled = false,
        inviteCount = 4
    )
}

/**
 * HCP with a zero count and the row hidden, leaving only the form, the note and the two bottom
 * dividers.
 */
@Preview
@Composable
fun SendInvitePendingZeroInvitesHCP() = PreviewTheme {
    SendInvite(
        user = Person.createHcp(),
        showSentInvites = false,
        inviteEnabled = false,
        inviteCount = 0
    )
}

/**
 * Rep with a zero count: a disabled row showing 0, plus the pending-invites block.
 */
@Preview
@Composable
fun SendInvitePendingZeroInvitesRep() = PreviewTheme {
    SendInvite(
        user = Person.createRep(),
        showSentInvites = true,
        inviteEnabled = false,
        inviteCount = 0
    )
}

/**
 * Rep with an enabled row: full-opacity text, the end arrow and the pending block.
 */
@Preview
@Composable
fun SendInviteRep() = PreviewTheme {
    SendInvite(
        user = Person.createRep(),
        showSentInvites = true,
        inviteEnabled = true,
        inviteCount = 4
    )
}

/**
 * Passes no connectionStatus, so the branch shown follows EmailInviteInfo's default for that
 * field. The invites list is empty.
 */
@Preview
@Composable
fun ConnectionCreatedModalPreview() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "First Last",
        inviteInfo = EmailInviteInfo(
            invites = emptyList()
        )
    )
}

/**
 * Two rows with the same name: a Rep marked connected and an HCP marked invited.
 */
@Preview
@Composable
fun DemoUserInviteSentModalPreview() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "First Last",
        inviteInfo = EmailInviteInfo(
            invites = listOf(
                EmailInvite(
                    status = ConnectionStatus.CONNECTED,
                    userRef = UserRef(
                        type = UserType.REP,
                        id = "userId"
                    )
                ),
                EmailInvite(
                    status = ConnectionStatus.INVITED,
                    userRef = UserRef(
                        type = UserType.HCP,
                        id = "userId"
                    )
                ),
            )
        )
    )
}

/**
 * A longer name to check wrapping inside the weighted left column of each row.
 */
@Preview
@Composable
fun DemoUserInviteSentModalPreviewLongEmail() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "First Last some long name",
        inviteInfo = EmailInviteInfo(
            invites = listOf(
                EmailInvite(
                    status = ConnectionStatus.CONNECTED,
                    userRef = UserRef(
                        type = UserType.REP,
                        id = "userId"
                    )
                ),
                EmailInvite(
                    status = ConnectionStatus.INVITED,
                    userRef = UserRef(
                        type = UserType.HCP,
                        id = "userId"
                    )
                ),
            )
        )
    )
}

/**
 * Built like ConnectionCreatedModalPreview except for the name, so it takes the same branch.
 */
@Preview
@Composable
fun InviteSentModalPreview() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "Any name",
        inviteInfo = EmailInviteInfo(
            invites = emptyList()
        )
    )
}

/**
 * A longer name to check wrapping within the 34dp side padding of the name line.
 */
@Preview
@Composable
fun InviteSentModalPreviewLongEmail() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "Any long name",
        inviteInfo = EmailInviteInfo(
            invites = emptyList()
        )
    )
}

/**
 * inviteInfo is null, so the profile fallback is drawn with isInviteSent false: the
 * invite_sent_title string and the raw name through HtmlText.
 */
@Preview
@Composable
fun InviteSuccess() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "First Last",
        isInviteSent = false,
        inviteInfo = null
    )
}

@Preview
@Composable
fun InviteSuccess_fromHcpProfile() = PreviewTheme {
    InviteSuccessModalPopup(
        name = "First Last",
        isInviteSent = false,
        inviteInfo = null
    )
}
