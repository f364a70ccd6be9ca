/*
 * Holds a set of composable lambdas in mutable static fields and hands them out through
 * no-argument accessor functions, each of which returns the current value of one field. Four
 * fields draw an icon image and one draws a header text inside a lazy list item. The rest render
 * MessageSendingDialog with fixed sample recipients, contact options, strings and flags, and with
 * no-op callbacks. Because the fields are var and exposed with @JvmField, Kotlin or Java callers
 * can replace a lambda, and any accessor called afterwards returns the replacement instead of the
 * initial lambda.
 */
package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.message.ChatMessage
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.R

// Shared icon, header and preview lambdas of the message sending dialog.
internal object MessageSendingDialogSingletons {
    /**
     * Draws the dialog_icon drawable with a null content description, so accessibility services
     * skip it. sendingTitleSlot and errorIconSlot draw the same drawable but are separate fields,
     * so replacing one leaves the others unchanged.
     */
    @JvmField
    var sendingIconSlot: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.dialog_icon), contentDescription = null)
    }

    /**
     * Has LazyItemScope as its receiver, so it can only be invoked from an item of a lazy list.
     * The explicit 17.sp size and the header_text colour are merged over headerTextStyle, so they
     * take precedence over any size or colour that style sets.
     */
    @JvmField
    var listItemSlot: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = ResourceProvider.string(R.string.recipients_header),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            color = colorResource(R.color.header_text),
            fontSize = 17.sp,
            style = MessagesTextStyles.headerTextStyle()
        )
    }

    /**
     * Differs from the other icon slots only in drawing dialog_icon_alt instead of dialog_icon.
     */
    @JvmField
    var cachedIconSlot: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.dialog_icon_alt), contentDescription = null)
    }

    /**
     * Draws the same image as sendingIconSlot and is the value returned by
     * LoginParticipantIconPreview.
     */
    @JvmField
    var sendingTitleSlot: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.dialog_icon), contentDescription = null)
    }

    /**
     * Draws the same image again and is the value returned by LoginResetPasswordErrorIcon.
     */
    @JvmField
    var errorIconSlot: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.dialog_icon), contentDescription = null)
    }

    /**
     * The only dialog slot that passes isSending = true, with no recipients, an empty options
     * list, an empty string in the seventh position and no email argument. showDialog is kept by
     * remember, so a value written to it survives recomposition. Every callback passed here is a
     * no-op, so nothing outside the dialog reacts to clicks.
     */
    @JvmField
    var emptyStateSlot: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val recipients = emptyList<Person>()
        val options = ContactOptions(emptyList(), false)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            participantId = "Fake ID",
            isSending = true,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Builds two recipients from the previewPerson and previewContact factories, sets the
     * ContactOptions flag to true and passes isSending = false.
     */
    @JvmField
    var twoPersonsSlot: @Composable () -> Unit = {
        val recipients = listOf(Person.previewPerson(), Person.previewContact())
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val options = ContactOptions(emptyList(), true)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * One recipient, the ContactOptions flag true, INVALID in the seventh position and the partial
     * emailInput fak, so the dialog gets an incomplete address together with that status.
     */
    @JvmField
    var invalidAccountSlot: @Composable () -> Unit = {
        val recipients = listOf(Person.previewPerson())
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val options = ContactOptions(emptyList(), true)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "INVALID",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            emailInput = "fak",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Same status and emailInput as invalidAccountSlot, but with the flag false and three contact
     * options. One option has a null label, and two share the name Pat Example and differ only by
     * address and by the Home and Work labels, so the options list holds a repeated name.
     */
    @JvmField
    var fakeIdSlot: @Composable () -> Unit = {
        val recipients = listOf(Person.previewPerson())
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val options = ContactOptions(
            listOf(
                ContactOption("Chris Example", "chris@mail.example", null),
                ContactOption("Pat Example", "pat.example@mail.example", "Home"),
                ContactOption("Pat Example", "pat@work.example", "Work")
            ),
            false
        )
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "INVALID",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            emailInput = "fak",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    @JvmField
    var hiddenFakeSlot: @Composable () -> Unit = {
        val recipients = listOf(Person.previewPerson(email = "fake@test.com"))
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val options = ContactOptions(emptyList(), false)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "HIDE",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            emailInput = "fake@test.com",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Unlike emptyStateSlot, this passes VALID, isSending = false and an initialEmail argument
     * instead of emailInput.
     */
    @JvmField
    var emptyListSlot: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val recipients = emptyList<Person>()
        val options = ContactOptions(emptyList(), false)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "VALID",
            {},
            false,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            initialEmail = "testing@fake.com",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * The only slot that reads dialog_title_alt and passes null in the message position, so no
     * ChatMessage is built. Its other arguments match emptyListSlot.
     */
    @JvmField
    var dialogTitleSlot: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title_alt)
        val recipients = emptyList<Person>()
        val options = ContactOptions(emptyList(), false)
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "VALID",
            {},
            false,
            {},
            {},
            null,
            false,
            { _, _, _, _ -> },
            initialEmail = "testing@fake.com",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Passes SELF with the ninth positional argument set to true, and supplies emailInput rather
     * than initialEmail.
     */
    @JvmField
    var selfContactSlot: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val recipients = emptyList<Person>()
        val options = ContactOptions(emptyList(), false)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "SELF",
            {},
            true,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            emailInput = "testing@fake.com",
            participantId = "Fake ID",
            isSending = false,
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Pairs INVALID and the true ninth argument with the truncated address testing@fa. It is the
     * only slot that supplies onEmailValidated, and that callback is a no-op like the rest.
     */
    @JvmField
    var invalidSelfSlot: @Composable () -> Unit = {
        val showDialog = remember { mutableStateOf(true) }
        val title = ResourceProvider.string(R.string.dialog_title)
        val recipients = emptyList<Person>()
        val options = ContactOptions(emptyList(), false)
        val message = ChatMessage.from(Message2.create())
        MessageSendingDialog(
            showDialog,
            title,
            {},
            recipients,
            options,
            { _, _, _ -> },
            "INVALID",
            {},
            true,
            {},
            {},
            message,
            false,
            { _, _, _, _ -> },
            emailInput = "testing@fa",
            participantId = "Fake ID",
            isSending = false,
            onEmailValidated = { _, _, _ -> },
            onRecipientToggled = { _, _, _ -> },
            onAddressSelected = { _, _, _ -> },
            onBrandLinkClicked = { _, _, _, _, _ -> }
        )
    }

    /**
     * Each accessor reads its field at call time rather than holding the initial lambda, so a
     * reassignment made before the call is what it returns.
     */
    fun SendingIcon(): @Composable () -> Unit = sendingIconSlot

    /**
     * Returns the header text lambda, whose receiver type means it can only be invoked from a lazy
     * list item scope.
     */
    fun HomeStatusMenuItem(): @Composable LazyItemScope.() -> Unit = listItemSlot

    /**
     * Returns the dialog_icon_alt image lambda.
     */
    fun HomeStatusMenuCheckedItem(): @Composable () -> Unit = cachedIconSlot

    /**
     * Returns the dialog_icon image held in sendingTitleSlot.
     */
    fun LoginParticipantIconPreview(): @Composable () -> Unit = sendingTitleSlot

    /**
     * Returns the dialog_icon image held in errorIconSlot.
     */
    fun LoginResetPasswordErrorIcon(): @Composable () -> Unit = errorIconSlot

    /**
     * Returns the dialog in its sending state with no recipients.
     */
    fun LoginLogoutLoadingScreenPreview(): @Composable () -> Unit = emptyStateSlot

    /**
     * Returns the dialog with two preview recipients.
     */
    fun LoginConfirmParticipantDialog(): @Composable () -> Unit = twoPersonsSlot

    /**
     * Returns the dialog with one recipient, INVALID status and the partial email fak.
     */
    fun LoginInvalidParticipantScreen(): @Composable () -> Unit = invalidAccountSlot

    /**
     * Returns the dialog with three contact options, two of them under the same name.
     */
    fun LoginStartupLoadingState(): @Composable () -> Unit = fakeIdSlot

    /**
     * Returns the dialog whose emailInput matches the recipient's email under HIDE.
     */
    fun LoginStartupLoadingIndicator(): @Composable () -> Unit = hiddenFakeSlot

    /**
     * No return type is written from here on, so each one is inferred from the field's declared
     * composable type and matches what the accessors above declare.
     */
    fun LoginStartupLoadingIndicatorAlias() = emptyListSlot

    /**
     * Returns the dialog that uses the alternate title and a null message.
     */
    fun LoginPasswordTitlePreview() = dialogTitleSlot

    /**
     * Returns the dialog with SELF status and the ninth argument true.
     */
    fun LoginSelfContactPreview() = selfContactSlot

    /**
     * Returns the dialog with INVALID status, the ninth argument true and the onEmailValidated
     * callback.
     */
    fun LoginInvalidSelfPreview() = invalidSelfSlot
}
