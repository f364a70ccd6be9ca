/*
 * Builds the body of the onboarding modals. Three thin wrappers fix the flags of
 * OnboardingModalContent, which picks a title, a message, a button label and an 84 dp image from
 * those flags and passes them to ModalContent. In every when block, reverse invite is checked
 * before new message, and new message before the plain welcome. The previews render each wrapper
 * with sample data.
 */
package app.notifications.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.chat.search.personAvatar
import app.ui.components.ModalContent
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * With no person and no flags set, every branch falls to the welcome title, message and image, and
 * showActionButton false leaves no button.
 */
@Composable
fun WelcomeModalContent(onDismiss: () -> Unit = {}) =
    OnboardingModalContent(person = null, showActionButton = false, onDismiss = onDismiss)

@Composable
fun ReverseInviteModalContent(displayName: String, onDismiss: () -> Unit = {}) {
    // displayName reaches only the reverse invite message; the title takes no argument.
    OnboardingModalContent(showActionButton = false, isReverseInvite = true, displayName = displayName, onDismiss = onDismiss)
}

/**
 * onAction is the only callback that reaches a button here; the other two wrappers keep the no-op
 * default. [inviteMessage] is the text the person's request came with, shown as the message.
 */
@Composable
fun NewMessageModalContent(person: Person, onAction: () -> Unit, onDismiss: () -> Unit = {}, inviteMessage: String? = null) {
    // Passing showActionButton false does not hide the button here, because actionText tests
    // isNewMessage first and still yields new_message_action.
    OnboardingModalContent(person = person, showActionButton = false, isNewMessage = true, inviteMessage = inviteMessage, onAction = onAction, onDismiss = onDismiss)
}

@Composable
fun OnboardingModalContent(
    person: Person? = null,
    showPersonMessage: Boolean = false,
    showActionButton: Boolean,
    isNewMessage: Boolean = false,
    isReverseInvite: Boolean = false,
    displayName: String? = null,
    inviteMessage: String? = null,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val title = when {
        isReverseInvite -> stringResource(R.string.reverse_invite_title)
        // A new message without a person falls through to the welcome title, and below to the
        // welcome image as well.
        isNewMessage && person != null -> stringResource(R.string.new_message_title, person.displayName)
        else -> stringResource(R.string.welcome_title)
    }
    val message = when {
        // The display name is shown in bold inside the invite text
        isReverseInvite -> stringResource(R.string.reverse_invite_message, "<b>$displayName</b>")
        // A null inviteMessage falls back to the stock new message body.
        isNewMessage -> inviteMessage ?: stringResource(R.string.new_message_body)
        person == null -> stringResource(R.string.welcome_message)
        // Reached only when a person is set outside the two special modes; if showPersonMessage is
        // false the message is null.
        showPersonMessage -> stringResource(R.string.person_message)
        else -> null
    }
    val actionText = when {
        // A reverse invite never gets a button, whatever showActionButton says.
        isReverseInvite -> null
        isNewMessage -> stringResource(R.string.new_message_action)
        showActionButton -> stringResource(R.string.welcome_action)
        else -> null
    }
    // The two positional flags are true for the plain welcome and for a new message respectively;
    // all other arguments are passed by name.
    ModalContent(
        { modifier ->
            when {
                isReverseInvite -> Image(painter = painterResource(R.drawable.reverse_invite_image), contentDescription = null, modifier = Modifier.size(84.dp).composed { modifier })
                // The avatar takes its 84 dp size as an argument rather than through
                // Modifier.size; each branch folds the slot modifier in through composed.
                isNewMessage && person != null -> personAvatar(Modifier.composed { modifier }, person, 84.dp)
                else -> Image(painter = painterResource(R.drawable.welcome_image), contentDescription = null, modifier = Modifier.size(84.dp).composed { modifier })
            }
        },
        !isReverseInvite && !isNewMessage,
        isNewMessage,
        title,
        message,
        primaryButtonText = actionText,
        primaryEnabled = true,
        onPrimaryAction = onAction,
        onDismiss = onDismiss,
    )
}

@Preview(showBackground = true)
@Composable
fun Content_welcome() {
    PreviewTheme {
        WelcomeModalContent()
    }
}

@Preview(showBackground = true)
@Composable
fun Content_new_message() {
    PreviewTheme {
        // Person.createHcp() supplies a sample person, so the avatar and the named title render.
        NewMessageModalContent(person = Person.createHcp(), onAction = {})
    }
}

@Preview(name = "Reverse invite in light mode", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Composable
fun Content_reverse_invite() {
    PreviewTheme {
        // The string fills the displayName slot of the reverse invite message.
        ReverseInviteModalContent("Elvis Presley")
    }
}
