/*
 * Shows a full-screen dialog for choosing one recipient and then sending, sharing or forwarding a
 * message to them. The recipient can be a chat person, a typed email address or an address-book
 * contact. MessageSendingDialog keeps the selection and the message text as remembered state. It
 * passes the current values and setter lambdas down to MessageSendingContent, which draws banners,
 * the search bar, and either the candidate list or, once a recipient is chosen, the message
 * preview. The optional callbacks the caller supplies decide which action the dialog's action
 * button runs, and caller-supplied email status strings decide which banners and rows appear.
 */
package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.ContactListItem
import app.chat.search.FullScreenDialog
import app.chat.search.shareContactItems
import app.datetime.PreviewBox
import app.datetime.ResourceProvider
import app.message.ChatMessage
import com.velmeria.myveeva.shared.R
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import kotlinx.coroutines.delay

/**
 * Holds the recipient selection and the message text for the dialog. The selectedPerson,
 * selectedEmail and selectedContact parameters seed that state only on first composition, because
 * the remember calls below take no keys, so later changes to those parameters are not picked up.
 * The action button tries sendMessage, shareMessage, sendViaEmail and sendToPerson in that order
 * and runs only the first one that applies.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun MessageSendingDialog(
    dialogOpen: MutableState<Boolean>,
    dialogTitle: String,
    search: (String) -> Unit,
    recipients: List<Person>,
    addressBook: AddressBook,
    checkAddressBookContactEmail: (String?, () -> Unit, () -> Unit) -> Unit,
    emailStatus: String?,
    emailRowClicked: () -> Unit,
    showInvalidEmailBanner: Boolean,
    emailRowClickReset: () -> Unit,
    addMyContactsClicked: () -> Unit,
    message: ChatMessage?,
    isForwarding: Boolean,
    sendMessage: ((String, ChatMessage, Person?, String?) -> Unit)? = null,
    shareMessage: ((String, String?, String?, String?) -> Unit)? = null,
    selectedPerson: Person? = null,
    selectedEmail: String? = null,
    selectedContact: AddressBookContact? = null,
    initialQuery: String? = "",
    currentUserId: String,
    addressBookEnabled: Boolean,
    onPersonSelected: ((Person) -> Unit)? = null,
    sendViaEmail: ((String, String?, String) -> Unit)? = null,
    sendToPerson: ((String, Person?, String?) -> Unit)? = null,
    onUrlClicked: (ChatMessage, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage) -> Unit
) {
    // Only the setter lambdas passed to MessageSendingContent and the return handler change the
    // selection after it is seeded.
    var chosenPerson by remember { mutableStateOf(selectedPerson) }
    // Message text always starts empty, even when the dialog opens with a preselected recipient.
    var messageText by remember { mutableStateOf("") }
    // Records whether the most recent setter call produced a selection, and is forwarded to the
    // preview. It is kept apart from sendEnabled, which is computed from all three selections on
    // every recomposition.
    var selectionMade by remember { mutableStateOf(false) }
    var chosenEmail by remember { mutableStateOf(selectedEmail) }
    var chosenContact by remember { mutableStateOf(selectedContact) }

    // sending via e-mail additionally needs a message text
    val sendEnabled = if (sendViaEmail == null) {
        // Without sendViaEmail, any one of the three selections enables the button. An empty typed
        // email does not count: chosenEmail "" with no person and no contact gives false. With
        // sendViaEmail, a chosen person alone is not enough, and chosenEmail "a@b" with
        // messageText "  " stays disabled because blank text fails isNotBlank.
        chosenPerson != null || !chosenEmail.isNullOrEmpty() || chosenContact != null
    } else {
        (!chosenEmail.isNullOrEmpty() || chosenContact != null) && messageText.isNotBlank()
    }

    // Passed positionally: the open state, the system bar insets, the title and the enabled flag,
    // followed by the action and return handlers and the content lambda.
    FullScreenDialog(
        dialogOpen,
        WindowInsets.systemBars,
        dialogTitle,
        sendEnabled,
        onActionButtonClick = {
            if (sendMessage != null && message != null) {
                // Needs both sendMessage and a non-null message; when the message is null, control
                // falls through to the shareMessage check. A typed email wins unless it is empty,
                // in which case the contact's email is used. For example, chosenEmail "" with a
                // contact email "x@y" sends "x@y".
                sendMessage(messageText, message, chosenPerson, chosenEmail?.takeIf { it.isNotEmpty() } ?: chosenContact?.email)
            } else if (shareMessage != null) {
                // The person's id and display name go out as separate arguments, and both are null
                // when only an email or a contact was chosen.
                shareMessage(
                    messageText,
                    chosenPerson?.id,
                    chosenEmail?.takeIf { it.isNotEmpty() } ?: chosenContact?.email,
                    chosenPerson?.displayName
                )
            } else if (sendViaEmail != null) {
                // Uses the same typed-email-then-contact resolution as the branches above.
                val email = chosenEmail?.takeIf { it.isNotEmpty() } ?: chosenContact?.email
                // When neither source yields an address, the tap sends nothing.
                if (email != null) {
                    // The display name comes only from chosenContact, so it is null when the
                    // address was typed.
                    sendViaEmail(email, chosenContact?.displayName, messageText)
                }
            } else if (sendToPerson != null) {
                // Unlike the branches above, this passes chosenEmail as it is, so an empty string
                // is forwarded instead of falling back to the contact's email.
                sendToPerson(messageText, chosenPerson, chosenEmail ?: chosenContact?.email)
            }
        },
        onReturnClick = {
            chosenPerson = null
            chosenEmail = null
            chosenContact = null
            search("")
            messageText = ""
            emailRowClickReset()
        }
    ) {
        // The content never writes this function's state directly. Every change comes back through
        // the setter lambdas passed here.
        MessageSendingContent(
            chosenPerson,
            { person ->
                selectionMade = person != null
                // Passing null clears the person and marks that no selection has been made.
                chosenPerson = person
            },
            chosenEmail,
            { email: String ->
                chosenEmail = email
                // An empty string clears the email, so selectionMade becomes false.
                selectionMade = email.isNotEmpty()
            },
            chosenContact,
            { contact ->
                chosenContact = contact
                // A contact counts as a selection only when it carries an email. A contact without
                // one is still stored, and it still enables the send button when sendViaEmail is
                // null.
                selectionMade = contact?.email != null
            },
            emailStatus,
            emailRowClicked,
            showInvalidEmailBanner,
            emailRowClickReset,
            addMyContactsClicked,
            search,
            recipients,
            addressBook,
            checkAddressBookContactEmail,
            messageText,
            { text: String -> messageText = text },
            message,
            selectionMade,
            isForwarding,
            initialQuery,
            currentUserId,
            sendMessage != null,
            sendViaEmail != null,
            sendToPerson != null,
            addressBookEnabled,
            {
                // Although the content receives this lambda as clearSelection, it leaves the local
                // state unchanged. It hands the current chosenPerson to onPersonSelected when both
                // are non-null.
                if (onPersonSelected != null) {
                    // When no person is chosen, the let block skips the call.
                    chosenPerson?.let { onPersonSelected(it) }
                }
            },
            onUrlClicked,
            onEmailOrPhoneClicked,
            onRegLinkClick
        )
    }
}

/**
 * Lays out the dialog body. It keeps its own query, search-active flag and loading flags, and
 * reports every selection change upward through the callbacks. The list area shows one of three
 * states: the candidate list while nothing is selected, nothing while a person is selected and
 * email sending is configured, or the message preview otherwise.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun MessageSendingContent(
    selectedPerson: Person?,
    onPersonSelected: (Person?) -> Unit,
    selectedEmail: String?,
    onEmailSelected: (String) -> Unit,
    selectedContact: AddressBookContact?,
    onContactSelected: (AddressBookContact?) -> Unit,
    emailStatus: String?,
    emailRowClicked: () -> Unit,
    showInvalidEmailBanner: Boolean,
    emailRowClickReset: () -> Unit,
    addMyContactsClicked: () -> Unit,
    search: (String) -> Unit,
    recipients: List<Person>,
    addressBook: AddressBook,
    checkAddressBookContactEmail: (String?, () -> Unit, () -> Unit) -> Unit,
    messageText: String,
    onMessageTextChanged: (String) -> Unit,
    message: ChatMessage?,
    selectionMade: Boolean,
    isForwarding: Boolean,
    initialQuery: String?,
    currentUserId: String,
    canSendMessage: Boolean,
    canSendViaEmail: Boolean,
    canSendToPerson: Boolean,
    addressBookEnabled: Boolean,
    clearSelection: () -> Unit,
    onUrlClicked: (ChatMessage, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Seeded from initialQuery on first composition. Afterwards it changes only through the
        // search bar's text callback.
        var query by remember { mutableStateOf(initialQuery!!) }
        // Written back by the search bar's callback, and reset whenever the list is built with
        // nothing selected.
        var searchActive by remember { mutableStateOf(false) }
        var contactClicked by remember { mutableStateOf(false) }
        // An empty typed email counts as no selection, just as a null one does. For example,
        // person null, email "" and contact null gives true.
        val nothingSelected = selectedPerson == null && selectedEmail.isNullOrEmpty() && selectedContact == null

        // The chat banner needs an address from either the typed email or the contact, together
        // with a status of exactly "VALID".
        if (!selectedEmail.isNullOrEmpty() || !selectedContact?.email.isNullOrEmpty()) {
            // The banner's text depends on canSendViaEmail, which is whether the dialog was given
            // a sendViaEmail callback.
            if (emailStatus == "VALID") {
                EmailChatBanner(canSendViaEmail)
            }
        }
        // Driven only by the caller's flag, whatever is selected. Closing the banner calls
        // emailRowClickReset, so the caller decides when it goes away.
        if (showInvalidEmailBanner) {
            InvalidEmailChatBanner(emailStatus, { emailRowClickReset() })
        }

        // On each keystroke, search is called before the local query is updated, so the caller's
        // recipient and address-book results follow the typed text. The clear callback empties the
        // message text.
        MessageSendingSearchbar(
            query,
            { text: String ->
                search(text)
                query = text
            },
            query.isNotEmpty(),
            selectedPerson,
            selectedEmail,
            { onPersonSelected(it) },
            { onContactSelected(it) },
            selectedContact,
            { email: String -> onEmailSelected(email) },
            { onMessageTextChanged("") },
            searchActive,
            { searchActive = it },
            addressBookEnabled,
            nothingSelected
        )
        TabRowDefaults.Divider(
            color = colorResource(R.color.divider),
            thickness = 1.dp
        )
        // The hint row appears only with an empty query, the address book enabled and nothing
        // selected. It also needs shouldShowAddContacts() to return false, which the list's own
        // add-contacts row does not check.
        if (query.isEmpty() && !addressBook.shouldShowAddContacts() && addressBookEnabled && nothingSelected) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.rowBackground))
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.personIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 13.dp).size(24.dp)
                )
                Text(
                    text = ResourceProvider.getString(R.string.noAddressBookMatches),
                    color = colorResource(R.color.secondaryText),
                    fontSize = 14.sp,
                    softWrap = true,
                    style = MessagesTextStyles.regular()
                )
            }
        }
        // Set to true only by the delayed effect below, and cleared only by the second callback
        // given to checkAddressBookContactEmail.
        var showLoading by remember { mutableStateOf(false) }
        // Set to true when an address-book contact is tapped, and cleared by the same callback
        // that clears showLoading.
        var checkingContactEmail by remember { mutableStateOf(false) }
        // While loading, the whole list, including any preview, is replaced by the spinner.
        if (showLoading) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(30.dp)
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Tapping a row here hands the selection to the dialog's state. On the next
                // recomposition nothingSelected flips, and this branch gives way to the preview or
                // to the clearSelection branch.
                if (nothingSelected) {
                    // This runs while the list content is built, so the search bar is marked
                    // inactive whenever no recipient is chosen.
                    searchActive = false
                    // The add-contacts row sits at the top only before any text is typed. Once
                    // there is a query, sendViaEmailItems places it after the matches instead.
                    if (query.isEmpty() && addressBook.showAddContacts) {
                        item {
                            ContactListItem(
                                Modifier.clickable(onClick = { addMyContactsClicked() }),
                                {
                                    Image(
                                        painter = painterResource(R.drawable.personIcon),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp)
                                    )
                                },
                                ResourceProvider.getStringResource(R.string.addMyContacts),
                                null,
                                null
                            )
                        }
                    }
                    // Chat recipients from the caller's search are listed first. Whatever the row
                    // reports, including null, goes straight to onPersonSelected.
                    shareContactItems(recipients, selectedPerson, true) { person: Person? ->
                        onPersonSelected(person)
                    }
                    // Email and address-book rows appear only after text is typed, because the
                    // typed text itself is offered as the address.
                    if (query.isNotEmpty()) {
                        sendViaEmailItems(
                            query,
                            emailStatus,
                            addressBook.showAddContacts,
                            addressBook.matches,
                            { email: String ->
                                contactClicked = false
                                // The caller is told about every tap on the typed-address row.
                                // Only "AUTOCONNECT" or "VALID" statuses turn the tap into a
                                // selection. With any other status nothing is selected, and the
                                // caller can raise the invalid banner through
                                // showInvalidEmailBanner.
                                emailRowClicked()
                                if (emailStatus == "AUTOCONNECT" || emailStatus == "VALID") {
                                    onEmailSelected(email)
                                }
                            },
                            { addressBookContact: AddressBookContact ->
                                contactClicked = true
                                // Starts the delayed spinner check in the LaunchedEffect below.
                                checkingContactEmail = true
                                // The first callback selects the contact, and the second clears
                                // both loading flags. When, and whether, each callback runs is up
                                // to the caller. Until the second one runs, checkingContactEmail
                                // stays true.
                                checkAddressBookContactEmail(
                                    addressBookContact.email,
                                    { onContactSelected(addressBookContact) },
                                    {
                                        checkingContactEmail = false
                                        showLoading = false
                                    }
                                )
                            },
                            addMyContactsClicked
                        )
                    }
                } else if (canSendViaEmail && selectedPerson != null) {
                    // With a person selected while email sending is configured, the list is left
                    // empty. clearSelection runs during list building and forwards the person to
                    // the caller.
                    clearSelection()
                } else {
                    // Shown once a recipient is chosen and the clearSelection branch does not
                    // apply. The send flags decide how the preview behaves.
                    item {
                        MessageSendingPreview(
                            messageText,
                            onMessageTextChanged,
                            message,
                            selectionMade,
                            isForwarding,
                            currentUserId,
                            canSendMessage,
                            canSendToPerson,
                            onUrlClicked,
                            onEmailOrPhoneClicked,
                            onRegLinkClick
                        )
                    }
                }
            }
        }
        // the spinner only appears when the address book check takes longer than half a second
        LaunchedEffect(checkingContactEmail) {
            // The effect is keyed on checkingContactEmail, so any change cancels the running wait
            // and starts a new one. For example, if the flag is set at 0 ms and cleared at 300 ms,
            // the first wait is cancelled and the new one finds the flag false at 800 ms, so no
            // spinner appears. If the flag is still true at 500 ms, the spinner shows.
            delay(500)
            // Rechecked after the wait, because the state may have changed while the delay was
            // suspended.
            if (checkingContactEmail) {
                showLoading = true
            }
        }
    }
}

/**
 * Shows an info row whose text depends only on the flag: one string when email chat is available
 * and another when it is not.
 */
@Composable
fun EmailChatBanner(emailChatAvailable: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.rowBackground))
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.infoIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.secondaryText))
        )
        Text(
            text = ResourceProvider.getStringResource(
                if (emailChatAvailable) {
                    R.string.emailChatBannerEnabled
                } else {
                    R.string.emailChatBannerDisabled
                }
            ),
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 14.sp,
            lineHeight = 17.sp,
            style = MessagesTextStyles.regular()
        )
    }
}

/**
 * Shows an error row with a dismiss icon. A status of "SELF" gets its own message, and every other
 * status, including null, gets the generic invalid-email text.
 */
@Composable
private fun InvalidEmailChatBanner(emailStatus: String?, onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.errorBackground))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The end padding keeps the text clear of the close icon, which is drawn over the same Box
        // at its end edge.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 36.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.infoIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.5.dp, top = 2.5.dp)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.errorText))
                )

                Text(
                    text = if (emailStatus == "SELF") {
                        ResourceProvider.getStringResource(R.string.invalidEmailSelfBanner)
                    } else {
                        ResourceProvider.getStringResource(R.string.invalidEmailBanner)
                    },
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.errorText),
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    style = MessagesTextStyles.semiBold()
                )
            }
        }

        // close button
        Image(
            painter = painterResource(R.drawable.closeIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .requiredSize(12.dp)
                .clickable(onClick = onClose),
            colorFilter = ColorFilter.tint(colorResource(R.color.errorText))
        )
    }
}

/**
 * Appends the email-related rows to the list in a fixed order: a thick divider, the typed query as
 * an address, the deduplicated address-book matches, then the add-contacts row.
 */
private fun LazyListScope.sendViaEmailItems(
    query: String,
    emailStatus: String?,
    showAddContactsItem: Boolean,
    addressBookMatches: List<AddressBookContact>,
    onSendToEmailClick: (String) -> Unit,
    onAddressBookContactClicked: (AddressBookContact) -> Unit,
    onAddMyContactsClick: () -> Unit
) {
    // "HIDE" suppresses only the typed-address row. Matches and the add-contacts row still appear.
    val hideEmailItem = emailStatus == "HIDE"
    // If none of the three row kinds would show, the divider is skipped as well. For example,
    // "HIDE" with showAddContacts false and no matches adds nothing.
    if (!hideEmailItem || showAddContactsItem || addressBookMatches.isNotEmpty()) {
        item {
            Divider(thickness = 10.dp)
        }

        // send via email item
        if (!hideEmailItem) {
            item {
                ContactListItem(
                    Modifier.clickable(onClick = { onSendToEmailClick(query) }),
                    {
                        Image(
                            painter = painterResource(R.drawable.personIcon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    query,
                    null,
                    null
                )
            }
        }
        // LazyColumn requires item keys to be unique, so matches sharing a toKey() value are
        // collapsed, keeping the first occurrence.
        val matches = addressBookMatches.distinctBy { it.toKey() }
        // Keys come from the same toKey() used for deduplication, so each key appears only once.
        items(matches, key = { match -> match.toKey() }) { contact ->
            ContactListItem(
                Modifier.clickable(onClick = { onAddressBookContactClicked(contact) }),
                {
                    Image(
                        painter = painterResource(R.drawable.personIcon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                },
                contact.displayName,
                contact.email,
                contact.emailType,
                colorResource(R.color.listItemBackground)
            )
        }
        // Placed after the matches here, unlike the top-of-list row used when the query is empty.
        if (showAddContactsItem) {
            item {
                ContactListItem(
                    Modifier.clickable(onClick = { onAddMyContactsClick() }),
                    {
                        Image(
                            painter = painterResource(R.drawable.personIcon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    ResourceProvider.getStringResource(R.string.addMyContacts),
                    null,
                    null
                )
            }
        }
    }
}

/**
 * Previews the empty starting state. With no query and nothing selected, the list shows no rows,
 * and the hint row depends on what shouldShowAddContacts() returns.
 */
@Composable
@Preview(name = "Light", showBackground = true)
private fun Basic() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = null,
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews an empty query with showAddContacts true, so the add-contacts row leads the list.
 * uiMode 32 is the platform's night-mode flag.
 */
@Composable
@Preview(name = "Dark with contacts listed", showBackground = true, uiMode = 32)
fun BasicWithContactList() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = true),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = null,
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews a query with a null status, which is not "HIDE", so the divider and a row offering
 * "sample" as an address appear.
 */
@Composable
@Preview(name = "Light with query", showBackground = true)
fun BasicWithSearchQuery() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = null,
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            initialQuery = "sample",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews a query with showAddContacts true and no matches, which renders the divider, the
 * typed-address row, then the add-contacts row.
 */
@Composable
@Preview(name = "Query includes address book results", showBackground = true, uiMode = 32)
fun BasicWithAddressBookResults() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = true),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = null,
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            initialQuery = "sample",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews status "VALID" with a typed query but no selection. The chat banner stays hidden
 * because it needs a selected email or contact.
 */
@Composable
@Preview(name = "Dark with query", showBackground = true, uiMode = 32)
fun BasicWithExactExistingEmailQuery() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = "VALID",
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            initialQuery = "user@mail.example",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews a preselected email with sendViaEmail supplied. The banner uses the enabled text and
 * the preview is shown, but send stays disabled until message text is entered.
 */
@Composable
@Preview(name = "Light with selection", showBackground = true)
fun BasicAfterNonContactSelected() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = "VALID",
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            selectedEmail = "user@mail.example",
            currentUserId = "",
            addressBookEnabled = true,
            sendViaEmail = { _, _, _ -> },
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews the same selection without sendViaEmail. The banner uses the disabled text, and the
 * email alone enables the send button.
 */
@Composable
@Preview(name = "Light with selection", showBackground = true)
fun NoMessageAfterNonContactSelected() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = "VALID",
            emailRowClicked = {},
            showInvalidEmailBanner = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            selectedEmail = "user@mail.example",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews the "SELF" status with the invalid banner raised, which shows the self-specific message
 * above the typed-address row.
 */
@Composable
@Preview(name = "Dark attempting selection", showBackground = true, uiMode = 32)
fun BasicAfterSelfIsEntered() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = "SELF",
            emailRowClicked = {},
            showInvalidEmailBanner = true,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            initialQuery = "user@mail.example",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Previews the "INVALID" status with the invalid banner raised, which falls through to the generic
 * invalid-email message.
 */
@Composable
@Preview(name = "Light attempting selection", showBackground = true)
fun BasicAfterInvalidIsEntered() {
    PreviewBox {
        MessageSendingDialog(
            dialogOpen = remember { mutableStateOf(true) },
            dialogTitle = "Send message",
            search = {},
            recipients = emptyList(),
            addressBook = AddressBook(matches = emptyList(), showAddContacts = false),
            checkAddressBookContactEmail = { _, _, _ -> },
            emailStatus = "INVALID",
            emailRowClicked = {},
            showInvalidEmailBanner = true,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            message = null,
            isForwarding = false,
            initialQuery = "user@mail.example",
            currentUserId = "",
            addressBookEnabled = true,
            onUrlClicked = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            onRegLinkClick = { _, _, _, _, _ -> }
        )
    }
}
