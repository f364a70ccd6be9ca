package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.ContactSource
import app.chat2.ChatViewModel
import app.message.ChatMessage
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.R
import kotlinx.coroutines.launch
import origin.ExperienceType

/**
 * The chat thread laid out from what it is handed: the messages (newest at the bottom, older pages
 * loaded on scrolling up), the bottom section with the input and its buttons, and the sheets those
 * buttons open (approved content, samples, sharing a contact), plus the forward dialog opened with a
 * long press on a message.
 */
@Suppress("LongMethod", "LongParameterList", "UNUSED_PARAMETER")
@Composable
fun chatThreadContent(
    modifier: Modifier = Modifier,
    messageInfo: ChatViewModel.MessagesInfo,
    contactInfo: ChatViewModel.ContentInfo,
    channelId: String,
    emailChecked: Boolean,
    selectedPerson: String?,
    onEmailQueryChanged: (String) -> Unit,
    addressBookContacts: List<AddressBookContact>?,
    addressBookState: AddressBook,
    allowToEmailSend: Boolean,
    updateMessageState: (String?, String, Boolean) -> Unit,
    suggestions: List<Person>,
    searchQuery: String?,
    emailRowCheck: () -> Unit,
    emailRowCheckState: Boolean,
    emailRowClickReset: () -> Unit,
    emailRowClickState: Boolean,
    onBack: () -> Unit,
    inviteState: InviteState,
    experienceType: ExperienceType,
    onContactCardClick: ((ChatMessage, Person) -> Unit)?,
    onLinkClick: (ChatMessage?, String, Boolean) -> Unit,
    onUrlClick: (ChatMessage, String) -> Unit,
    onContactShared: (Person, ChatMessage, Boolean) -> Unit,
    onChatSendClicked: (String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
    onSampleRequest: (List<Content.SampleRequest>) -> Unit,
    onApprovedContent: (Content.ApprovedContent) -> Unit,
    onShareContact: (Person?) -> Unit,
    onForwardMessage: (String?, ChatMessage, Boolean, Person?, String?) -> Unit,
    onInviteSourceChanged: (ContactSource) -> Unit,
    loadOlderMessages: () -> Unit,
    showAccountButton: Boolean,
    loadOlderVisible: Boolean,
    sessionState: SessionState,
    checkAddressBookContactEmail: (String, String, Boolean, () -> Unit, () -> Unit) -> Unit,
    onAccountClick: () -> Unit,
    onRegulatoryLinkClick: (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit,
    onEmailLinkClick: (Boolean, String, ChatMessage) -> Unit,
    showChannelNotFoundAlert: ((Brand, () -> Unit) -> Unit)?,
    showChannelNotFoundError: ((Brand, String, String) -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val currentUserId = contactInfo.me?.id.orEmpty()
    // Newest first: the list is drawn reversed, so index 0 sits at the bottom edge.
    val items = messageInfo.items.orEmpty().asReversed()

    // Scrolled up to the oldest loaded message: ask for the previous page.
    val atOldest by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atOldest, loadOlderVisible) {
        if (atOldest && loadOlderVisible) loadOlderMessages()
    }
    // A new message while the newest is in view keeps it in view.
    LaunchedEffect(items.size) {
        if (listState.firstVisibleItemIndex == 0 && items.isNotEmpty()) listState.animateScrollToItem(0)
    }
    val scrollToLatest: () -> Unit = { scope.launch { listState.animateScrollToItem(0) } }

    var forwardMessage by remember { mutableStateOf<ChatMessage?>(null) }
    val forwardVisible = remember { mutableStateOf(false) }
    val approvedContentVisible = remember { mutableStateOf(false) }
    val sampleRequestVisible = remember { mutableStateOf(false) }
    val shareContactVisible = remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorResource(R.color.chat_thread_background))
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState, reverseLayout = true) {
                items(items, key = { it.getMessageContent().id }) { item ->
                    val message = item.getMessageContent()
                    val fromMe = message.sender.id == currentUserId
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        horizontalAlignment = if (fromMe) Alignment.End else Alignment.Start
                    ) {
                        MessageDateTime(timeThis = item.getCurrentTime(), previousTime = item.getPreviousTime())
                        messageBody(
                            message = message,
                            currentUserId = currentUserId,
                            allowAction = contactInfo.canSendMessages,
                            refreshMessages = false,
                            isSearch = false,
                            allowShowAttachmentPreview = true,
                            onToggleOptions = { forwarded, _ ->
                                forwardMessage = forwarded
                                forwardVisible.value = true
                                updateMessageState("", forwarded.id, false)
                            },
                            onSavePdf = { _, _ -> },
                            onRetryMessage = { _, _ -> },
                            onUrlClicked = { clicked, url, _ -> onUrlClick(clicked, url) },
                            onEmailOrPhoneClicked = onEmailLinkClick,
                            onRegLinkClick = onRegulatoryLinkClick,
                            allowShowContact = true,
                            showOptions = false,
                            onContactClicked = { person, clicked, shared ->
                                onContactCardClick?.invoke(clicked, person) ?: onContactShared(person, clicked, shared)
                            },
                            brand = null
                        )
                    }
                }
            }
            // Nothing to show yet: the messages or the session are still on their way.
            if (messageInfo.isLoading || sessionState == SessionState.CONNECTING) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        if (showAccountButton) {
            app.chat.search.Button(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = onAccountClick,
                text = stringResource(R.string.account_details),
                filled = false
            )
        }

        ChatThreadBottomSection(
            contentInfo = contactInfo,
            messagesInfo = messageInfo,
            isTypingState = false,
            typingText = null,
            bottomSectionButtonType = inviteState,
            product = experienceType,
            onSendPlainMessage = {
                onChatSendClicked(it)
                scrollToLatest()
            },
            onTypingChanged = onTypingChanged,
            onReconnect = onInviteSourceChanged,
            onApprovedContentButtonClick = { approvedContentVisible.value = true },
            onShareContactButtonClick = {
                shareContactVisible.value = true
                onEmailQueryChanged("")
            },
            onSampleRequestButtonClick = { sampleRequestVisible.value = true },
            enablePingDeclineSettings = false,
        )

        if (contactInfo.showApprovedContent) {
            ApprovedContentDialog(
                approvedContentVisible,
                contactInfo.approvedContent.orEmpty().keys.toList(),
                contactInfo.approvedContent.orEmpty(),
                { url -> onLinkClick(null, url, false) },
                {
                    onApprovedContent(it)
                    scrollToLatest()
                }
            )
        }

        if (contactInfo.sampleRequestEnabled) {
            SamplesDialog(
                sampleRequestVisible,
                contactInfo.sampleRequestEnabled,
                contactInfo.sampleRequests.orEmpty().keys.toList(),
                R.string.sample_request_message_header,
                contactInfo.sampleRequests.orEmpty(),
                {
                    onSampleRequest(it)
                    scrollToLatest()
                },
                showChannelNotFoundAlert,
                { brand, regLink -> onRegulatoryLinkClick(brand, regLink, Brand.ActionCategory.SAMPLES_SELECTOR, false, null) },
                { url -> onLinkClick(null, url, false) }
            )
        }

        // Sharing a contact: the searched contacts and, for the address book, the matches the
        // client found for the query.
        MessageSendingDialog(
            dialogOpen = shareContactVisible,
            dialogTitle = stringResource(R.string.share_contact_title),
            search = onEmailQueryChanged,
            recipients = suggestions,
            addressBook = AddressBook(addressBookContacts.orEmpty(), false),
            checkAddressBookContactEmail = { _, onValid, _ -> onValid() },
            emailStatus = null,
            emailRowClicked = emailRowCheck,
            showInvalidEmailBanner = false,
            emailRowClickReset = emailRowClickReset,
            addMyContactsClicked = onBack,
            message = null,
            isForwarding = false,
            sendToPerson = { _, person, _ ->
                onShareContact(person)
                scrollToLatest()
            },
            currentUserId = currentUserId,
            addressBookEnabled = false,
            onUrlClicked = onLinkClick,
            onEmailOrPhoneClicked = onEmailLinkClick,
            onRegLinkClick = onRegulatoryLinkClick
        )

        forwardMessage?.let { message ->
            MessageSendingDialog(
                dialogOpen = forwardVisible,
                dialogTitle = stringResource(R.string.forward_message_title),
                search = { query -> updateMessageState(query, message.id, false) },
                recipients = suggestions,
                addressBook = addressBookState,
                checkAddressBookContactEmail = { email, onValid, onResponse ->
                    checkAddressBookContactEmail(email.orEmpty(), message.id, emailRowCheckState, onValid, onResponse)
                },
                emailStatus = searchQuery,
                emailRowClicked = emailRowCheck,
                showInvalidEmailBanner = emailRowClickState && !emailChecked,
                emailRowClickReset = emailRowClickReset,
                // The host's contacts popup (MessagesFragment.checkContactsPermission).
                addMyContactsClicked = onBack,
                message = message,
                isForwarding = true,
                sendMessage = { text, forwarded, person, email ->
                    onForwardMessage(text, forwarded, false, person, email)
                    forwardMessage = null
                },
                currentUserId = currentUserId,
                addressBookEnabled = allowToEmailSend,
                onUrlClicked = onLinkClick,
                onEmailOrPhoneClicked = onEmailLinkClick,
                onRegLinkClick = onRegulatoryLinkClick
            )
        }
    }
}
