/*
 * Draws the recipient bar for sending a message, either a free-text search field or the recipient
 * already chosen, inside a rounded row with an optional clear icon. The caller owns all state: the
 * query, the three kinds of selected recipient and the focus flags come in as parameters, and
 * every change goes back out through the callbacks. Only one recipient is shown, picked in the
 * order contact, then a non-empty email, then address book contact, and the text field appears
 * only when none of them is set. The one local state is a flag that top-aligns the row once a
 * recipient's name or email wraps onto more than one line.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.personAvatar
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R

/**
 * Renders the bar for the current inputs. A selected recipient replaces the text field until the
 * bar is tapped, which clears every selection through the callbacks. The shouldRequestFocus and
 * shouldClearFocus flags act when their value changes to true, not on every recomposition.
 */
@Composable
fun MessageSendingSearchbar(
    query: String,
    onQueryChange: (String) -> Unit,
    showClear: Boolean,
    selectedContact: Person?,
    selectedEmail: String?,
    selectContact: (Person?) -> Unit,
    selectAddressBookContact: (AddressBookContact?) -> Unit,
    selectedAddressBookContact: AddressBookContact?,
    selectEmail: (String) -> Unit,
    clearOptionalMessage: () -> Unit,
    shouldRequestFocus: Boolean,
    enabledChange: (Boolean) -> Unit,
    shouldClearFocus: Boolean,
    clearEnabled: Boolean
) {
    // The background follows the padding in the modifier chain, so the rounded fill sits 16dp in
    // from the sides and 8dp in from the top and bottom of the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                colorResource(id = R.color.searchbar_background),
                shape = RoundedCornerShape(size = 10.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Once set to true by a text layout, this stays true until the bar is tapped; a shorter
        // name shown later does not reset it by itself.
        var isMultiline by remember { mutableStateOf(false) }
        // weight(1f, fill = false) lets this row shrink so the clear icon to its right always
        // keeps its space, without forcing the row to stretch when its content is short.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)
                .weight(1f, fill = false)
                .heightIn(min = 45.dp)
                .clickable {
                    // Tapping the bar drops the current recipient and goes back to searching
                    selectContact(null)
                    // An empty string is what the display branches treat as no email, because they
                    // test isNullOrEmpty.
                    selectEmail("")
                    selectAddressBookContact(null)
                    onQueryChange("")
                    clearOptionalMessage()
                    // Calling enabledChange with true here runs before the local multiline flag is
                    // reset, and both happen in the same click.
                    enabledChange(true)
                    // Resetting this returns the row to centred alignment for the next recipient
                    // or for the search field.
                    isMultiline = false
                },
            verticalAlignment = if (isMultiline) Alignment.Top else Alignment.CenterVertically
        ) {
            // The requester is attached only to the text field, so it has a target only while no
            // recipient is shown.
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ResourceProvider.getString(R.string.recipient_label),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(enabled = false, onClick = {}),
                    color = colorResource(id = R.color.searchbar_label),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.regular()
                )
                // This chooses the icon in the same order as the text branch below it, so the
                // avatar or icon always matches the recipient shown next to it.
                if (selectedContact != null) {
                    personAvatar(
                        person = selectedContact,
                        size = 45.dp
                    )
                } else if (!selectedEmail.isNullOrEmpty()) {
                    Image(
                        painterResource(R.drawable.ic_email),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                } else if (selectedAddressBookContact != null) {
                    Image(
                        painterResource(R.drawable.ic_address_book_contact),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                }
            }

            // A contact wins even when an email or address book contact is also passed in, as in
            // the previews that give both a contact and an email of "".
            if (selectedContact != null) {
                Text(
                    text = selectedContact.displayName,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = R.color.searchbar_recipient_text),
                    fontSize = 17.sp,
                    onTextLayout = {
                        if (it.lineCount > 1) {
                            isMultiline = true
                        }
                    },
                    style = MessagesTextStyles.semiBold()
                )
            } else if (!selectedEmail.isNullOrEmpty()) {
                Text(
                    text = selectedEmail,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = R.color.searchbar_recipient_text),
                    fontSize = 17.sp,
                    onTextLayout = {
                        if (it.lineCount > 1) {
                            isMultiline = true
                        }
                    },
                    style = MessagesTextStyles.regular()
                )
            } else if (selectedAddressBookContact != null) {
                Column {
                    Text(
                        text = selectedAddressBookContact.displayName,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.searchbar_recipient_text),
                        fontSize = 17.sp,
                        softWrap = true,
                        style = MessagesTextStyles.semiBold()
                    )
                    Text(
                        text = selectedAddressBookContact.email,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.searchbar_recipient_text),
                        fontSize = 17.sp,
                        softWrap = true,
                        style = MessagesTextStyles.regular()
                    )
                }
            } else {
                // Reached only when no recipient is selected. It is single-line and sends each
                // edit straight to onQueryChange, so what it shows is always the query passed in
                // by the caller.
                BasicTextField(
                    value = query,
                    onValueChange = {
                        onQueryChange(it)
                    },
                    modifier = Modifier.focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.searchbar_input_text),
                        fontSize = 17.sp,
                        fontFamily = FontFamily(Font(R.font.searchbar_font))
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(id = R.color.searchbar_cursor)),
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder is drawn in the same Box as the field, under it, so
                            // the cursor appears over the placeholder text while the query is
                            // empty.
                            if (query.isEmpty()) {
                                Text(
                                    text = ResourceProvider.getString(R.string.search_placeholder),
                                    modifier = Modifier,
                                    color = colorResource(id = R.color.searchbar_placeholder),
                                    fontSize = 17.sp,
                                    style = MessagesTextStyles.regular()
                                )
                            }
                            innerTextField()
                        }
                    }
                )
            }

            // The effect restarts only when the flag's value changes. A caller that wants to
            // request focus again must pass false and then true, and a false value does nothing.
            LaunchedEffect(shouldRequestFocus) {
                if (shouldRequestFocus) {
                    focusRequester.requestFocus()
                }
            }
            // The query is cleared before focus is dropped. Like the effect above, this runs once
            // per change of the flag to true.
            LaunchedEffect(shouldClearFocus) {
                if (shouldClearFocus) {
                    onQueryChange("")
                    focusManager.clearFocus()
                }
            }
        }
        // Both flags must be true. The icon clears only the query text and leaves any selected
        // recipient in place; dropping the recipient happens only through a tap on the bar.
        if (showClear && clearEnabled) {
            Image(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = "Clear",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .requiredSize(12.dp)
                    .clickable {
                        onQueryChange("")
                    },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.searchbar_clear_tint))
            )
        }
    }
}

/**
 * Previews the empty search state: no recipient and an empty query, so the placeholder shows and
 * the clear icon is hidden.
 */
@Preview(name = "Searchbar without query, light", showBackground = true)
@Composable
fun SearchbarNoQuery() {
    // The state is read without a setter and onQueryChange is a no-op, so typing in the preview
    // does not change the field.
    val query by remember { mutableStateOf("") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = false,
            selectedContact = null,
            selectedEmail = null,
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = true
        )
    }
}

/**
 * Previews a partly typed query in night mode with the clear icon visible, because showClear and
 * clearEnabled are both true.
 */
@Preview(name = "Searchbar with query, dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SearchbarWithQuery() {
    val query by remember { mutableStateOf("tes") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = true,
            selectedContact = null,
            selectedEmail = null,
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = true
        )
    }
}

/**
 * A contact and an email of "" are both passed; the contact branch is the one that renders, and
 * the query is ignored because no text field is shown.
 */
@Preview(name = "Searchbar with contact, dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SearchbarContactSelected() {
    val query by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = false,
            selectedContact = Person.createRep(),
            selectedEmail = "",
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = false
        )
    }
}

/**
 * The long display name wraps, which sets the multiline flag and top-aligns the avatar and name.
 */
@Preview(name = "Searchbar with contact, dark", showBackground = true)
@Composable
fun SearchbarLongNameContactSelected() {
    val query by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = false,
            selectedContact = Person.createRep(
                displayName = "Testingsuperduperreallylongnametosee Howitwrapsandalignswithavatarandto"
            ),
            selectedEmail = "",
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = false
        )
    }
}

/**
 * Only the email is set, so the email icon and the email text are shown in place of the search
 * field.
 */
@Preview(name = "Searchbar with email", showBackground = true)
@Composable
fun SearchbarEmailSelected() {
    val query by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = false,
            selectedContact = null,
            selectedEmail = "test2gmail.com",
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = false
        )
    }
}

/**
 * The long email wraps onto more lines and triggers the same top alignment as a long contact name.
 */
@Preview(name = "Searchbar with long email", showBackground = true)
@Composable
fun SearchbarLongEmailSelected() {
    val query by remember { mutableStateOf("an") }
    PreviewTheme {
        MessageSendingSearchbar(
            query = query,
            onQueryChange = {},
            showClear = false,
            selectedContact = null,
            selectedEmail = "testingsuperduperreallylongemailtoseehowitwrapsandalignswithavatarandto@gmail.com",
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = null,
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = false
        )
    }
}

/**
 * With no contact and a null email, the address book branch shows the name above the email in a
 * column, next to the address book icon.
 */
@Preview(name = "Searchbar with Address Book Contact", showBackground = true)
@Composable
fun SearchbarAddressBookContactSelected() {
    PreviewTheme {
        MessageSendingSearchbar(
            query = "",
            onQueryChange = {},
            showClear = false,
            selectedContact = null,
            selectedEmail = null,
            selectContact = {},
            selectAddressBookContact = {},
            selectedAddressBookContact = AddressBookContact(
                displayName = "Sample Contact",
                email = "contact@example.com",
                emailType = null
            ),
            selectEmail = {},
            clearOptionalMessage = {},
            shouldRequestFocus = false,
            enabledChange = {},
            shouldClearFocus = false,
            clearEnabled = false
        )
    }
}
