/*
 * Shows a full-screen dialog for writing an invite message to one person, plus a light and a dark
 * preview of it. The caller owns the dialog's open state and receives the finished text through
 * onSendInvite. The message itself lives in local remembered state that the text field edits
 * directly. The dialog's action button passes that text on after trimming it, and its return
 * button empties it. Inside the dialog, a recipient row showing the person's avatar and display
 * name sits above a divider and a multi-line field limited to 300 characters.
 */
package app.ui.profiles

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.FullScreenDialog
import app.chat.search.personAvatar
import app.ui.MVDTextStyles

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

// ---------------------------------------------------------------------------
// Preview
// ---------------------------------------------------------------------------

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark with contacts listed", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Basic() {
    // Starting at true makes the previews render the dialog already open.
    val dialogOpen = remember { mutableStateOf(true) }
    PreviewBox {
        val person = Person.createHcp()
        ProfileInviteToConnect(dialogOpen = dialogOpen, hcp = person, onSendInvite = {})
    }
}

// ---------------------------------------------------------------------------
// Helper functions
// ---------------------------------------------------------------------------

@Composable
fun PreviewBox(content: @Composable () -> Unit) {
    // Wraps preview content in the shared preview theme so both previews get themed colours and
    // text styles.
    PreviewTheme { Box { content() } }
}

// ---------------------------------------------------------------------------
// Composable function
// ---------------------------------------------------------------------------

@Composable
fun ProfileInviteToConnect(
    dialogOpen: MutableState<Boolean>,
    hcp: Person.HCP,
    onSendInvite: (inviteText: String) -> Unit,
) {
    // This state is remembered across recompositions, so a draft survives until clearInviteText
    // runs or the composable leaves the composition.
    val inviteText = remember { mutableStateOf("") }

    fun getInviteText(): String = inviteText.value

    fun setInviteText(text: String) {
        inviteText.value = text
    }

    fun sendInvite() {
        // Only leading and trailing whitespace is removed, so "  Hello\n" is sent as "Hello", and
        // a blank draft is sent as an empty string.
        onSendInvite(getInviteText().trim())
    }

    fun clearInviteText() {
        setInviteText("")
    }

    val systemBarsInsets = WindowInsets.systemBars
    val title = stringResource(R.string.invite_dialog_title)

    // actionButtonEnabled is fixed at true, so sending is possible even when the field is empty or
    // holds only spaces.
    FullScreenDialog(
        dialogOpen = dialogOpen,
        windowInsets = systemBarsInsets,
        title = title,
        actionButtonEnabled = true,
        onActionButtonClick = remember(onSendInvite) { { sendInvite() } },
        onReturnClick = remember { { clearInviteText() } },
    ) {
        // The Column stacks the recipient row, then the divider, then the message field, from top
        // to bottom.
        Column {
            // ----- Person info row + divider -----
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label, avatar and name share one centred row, and the 8 dp paddings on the
                // two texts space them around the 45 dp avatar.
                Text(
                    text = stringResource(R.string.invite_recipient_label),
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(R.color.secondary_text),
                    fontSize = 17.sp,
                    style = MVDTextStyles.regular(),
                )

                personAvatar(
                    person = hcp,
                    size = 45.dp,
                )

                Text(
                    text = hcp.displayName,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.primary_text),
                    fontSize = 17.sp,
                    style = MVDTextStyles.semiBold(),
                )
            }

            Divider(
                color = colorResource(R.color.divider),
                thickness = 1.dp,
            )

            // ----- Text field -----
            val textStyle = MVDTextStyles.regular().copy(fontSize = 17.sp)

            // The field is multi-line and capitalises sentences, with the typed value read from
            // and written back to inviteText.
            BasicTextField(
                value = inviteText.value,
                onValueChange = { newText: String ->
                    // limit the max number of characters
                    if (newText.length <= 300) {
                        // An edit that would push the length past 300 is dropped as a whole rather
                        // than cut short. For example, pasting 10 characters into a 295-character
                        // draft gives 305, so the draft stays at 295.
                        inviteText.value = newText
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
                singleLine = false,
                cursorBrush = SolidColor(colorResource(R.color.cursor)),
                decorationBox = { innerTextField ->
                    Box {
                        // text field hint
                        if (inviteText.value.isEmpty()) {
                            // The hint is shown only while the draft is empty, and it is drawn in
                            // the same Box beneath innerTextField so the cursor appears over it.
                            Text(
                                text = stringResource(R.string.invite_message_hint),
                                modifier = Modifier,
                                color = colorResource(R.color.secondary_text),
                                fontSize = 17.sp,
                                style = MVDTextStyles.regular(),
                            )
                        }

                        // inner field composable
                        innerTextField()
                    }
                },
            )
        }
    }
}
