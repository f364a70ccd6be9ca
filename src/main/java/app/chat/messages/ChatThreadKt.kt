/*
 * Draws a chat thread in Jetpack Compose: an optional email-only disclaimer, a reversed message
 * list with a loading overlay, a typing indicator, the bottom input section, and dialogs for
 * samples, approved content, sharing a contact and forwarding a message. chatThreadContent turns
 * screen-level state and callbacks into ChatThread's parameters. ChatThread keeps local UI state
 * (the forward target, dialog visibility flags, dropdown content and the last seen message count)
 * and hands it to chatMessages, which emits one list item per message. Scroll position drives
 * loading: reaching the list's last index asks for older messages, while each send animates back
 * to index 0. The preview functions build sample ChatViewModel state and render it through
 * ChatThreadPreview.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Message2 as Message
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.auth.ContactSource
import app.chat2.ChatViewModel
import app.message.ChatMessage
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.message.MessageType
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Fixes every ChatThread argument except five, using no-op lambdas, empty lists and an empty
 * AddressBook, so each preview varies only the message and content info, the typing flag, the
 * invite state and the product. isEnabled is passed on as isTyping. isEmailOnly and showSearch are
 * left at their defaults of false, so no preview built on this draws the email-only disclaimer.
 */
@Composable
private fun ChatThreadPreview(
    messagesInfo: ChatViewModel.MessagesInfo,
    contentInfo: ChatViewModel.ContentInfo,
    isEnabled: Boolean,
    bottomSectionButtonType: InviteState,
    product: ExperienceType
) {
    PreviewTheme {
        ChatThread(
            messagesInfo = messagesInfo,
            contentInfo = contentInfo,
            currentUserId = "currentUserId",
            isInputDisabled = false,
            initialText = null,
            searchContactsToShare = {},
            contactsToShare = emptyList(),
            addressBook = AddressBook(emptyList(), false),
            hasAddressBookAccess = true,
            searchRecipients = { _, _, _ -> },
            recipients = emptyList(),
            currentEmailBeingCreated = "",
            emailRowClicked = {},
            isEmailRowClicked = false,
            emailRowClickReset = {},
            addMyContactsClicked = {},
            isTyping = isEnabled,
            bottomSectionButtonType = bottomSectionButtonType,
            product = product,
            onUrlClicked = { _, _, _ -> },
            onContentClick = { _, _ -> },
            onContactCardClick = { _, _ -> },
            onPersonClick = { _, _, _ -> },
            onSendPlainMessage = {},
            onTypingChanged = {},
            onReconnect = {},
            loadMoreOlderMessages = {},
            sendSampleRequest = {},
            sendApprovedContent = {},
            sendShareContact = {},
            sendForwardMessage = { _, _, _, _, _ -> },
            messageListHeader = MessageListHeader.NONE,
            onBrandInfoClick = null,
            onRegLinkClick = { _, _, _, _, _ -> },
            onBrandLinkClick = { _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> },
            checkAddressBookContactEmail = { _, _, _, _, _ -> }
        )
    }
}

/**
 * Eleven messages in a single preview let the reversed list scroll and show date rows between
 * items.
 */
@Composable
@Preview(name = "Has chats", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun Chats() {

    val rep = Person.createRep(isContact = true)
    val hcp = Person.createHcp()
    val contentInfo = ChatViewModel.ContentInfo(null, null,
        rep, hcp, true)
    // Because the list uses reverseLayout and the first element is treated as the newest, msgId0
    // is drawn at the bottom edge and becomes lastMessageId, while msgId10 is drawn at the top of
    // the thread.
    val messagesInfo = ChatViewModel.MessagesInfo(
        items = listOf(
            Message.create("msgId0"),
            Message.create("msgId1"),
            Message.create("msgId2"),
            Message.create("msgId3"),
            Message.create("msgId4"),
            Message.create("msgId5"),
            Message.create("msgId6"),
            Message.create("msgId7"),
            Message.create("msgId8"),
            Message.create("msgId9"),
            Message.create("msgId10")
        ).toChatMessages(),
        hasLoadedInitialMessages = true
    )

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage
    )
}

/**
 * Renders a thread whose message list is empty but marked as loaded, so chatMessages emits no rows
 * and lastMessageId is null.
 */
@Composable
@Preview(name = "Light", showBackground = true)
fun EmailOnly() {

    val messagesInfo = ChatViewModel.MessagesInfo(
        items = listOf(),
        hasLoadedInitialMessages = true
    )

    val person = Person.createRep(isContact = true)
    val contentInfo = ChatViewModel.ContentInfo(null, null,
        person, Person.createHcp(), true)

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage
    )
}

/**
 * Uses the CRM product, and both content maps hold one brand with no entries, so the sample and
 * approved-content dialogs get a one-element brand list whenever their ContentInfo flags enable
 * them.
 */
@Composable
@Preview(name = "HasContent", showBackground = true)
private fun HasContent() {

    // Brand.create() is called once for each map, so the two maps are built from separate Brand
    // instances.
    val brandToSampleRequest: Map<Brand, List<Content.SampleRequest>> =
        mapOf(Brand.create() to listOf())
    val brandToApprovedContent: Map<Brand, List<Content.ApprovedContent>> =
        mapOf(Brand.create() to listOf())
    val rep1 = Person.createRep(isContact = true)
    val rep2 = Person.createRep()
    val contentInfo =
        ChatViewModel.ContentInfo(brandToApprovedContent, brandToSampleRequest, rep1, rep2, true)

    val messagesInfo = ChatViewModel.MessagesInfo(
        items = listOf(
            Message.create("message1", body = "Most recent message"),
            Message.create("message2")
        ).toChatMessages(),
        hasLoadedInitialMessages = true
    )

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.CRM
    )
}

/**
 * Full-width tinted banner with a 24dp icon beside wrapping text; Alignment.Top keeps the icon
 * level with the first line when the text runs to several lines.
 */
@Composable
private fun EmailOnlyDisclaimer(
    string: AnnotatedString
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.disclaimer_background))
            .padding(vertical = 8.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {

        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text next to it.
        Image(
            painter = painterResource(R.drawable.ic_disclaimer),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.disclaimer_icon_tint))
        )

        Text(
            string,
            fontSize = 14.sp,
            style = MessagesTextStyles.regular()
        )
    }
}

/**
 * items is null rather than empty; chatMessages uses orEmpty(), so this renders no rows, and
 * lastMessageId is also null.
 */
@Composable
@Preview(name = "Inactive Rep Thread", showBackground = true)
fun InactiveRepThread() {
    val messagesInfo = ChatViewModel.MessagesInfo(
        items = null,
        hasLoadedInitialMessages = true
    )
    val contentInfo = ChatViewModel.ContentInfo(null, null,
        Person.createRep(firstName = "Jamie", lastName = "Doe"),
        Person.createHcp(),
        true)
    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage
    )
}

/**
 * Unlike the other previews, this one passes false as the last ContentInfo argument and builds
 * MessagesInfo positionally from null and false.
 */
@Preview(name = "Loading messages", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Loading() {

    val contentInfo = ChatViewModel.ContentInfo(null, null, Person.createHcp(notMe = true),
        Person.createHcp(), false)

    ChatThreadPreview(
        messagesInfo = ChatViewModel.MessagesInfo(null, false),
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage
    )
}

/**
 * SENDING_INVITE is passed through ChatThread as bottomSectionButtonType to
 * ChatThreadBottomSection, which picks what the bottom section shows.
 */
@Preview(name = "Reconnecting to user", showBackground = true)
@Composable
private fun Reconnecting() {

    val contentInfo = ChatViewModel.ContentInfo(null, null, Person.createHcp(notMe = true),
        Person.createHcp(), true)

    ChatThreadPreview(
        messagesInfo = ChatViewModel.MessagesInfo(null, true),
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = InviteState.SENDING_INVITE,
        product = ExperienceType.Engage
    )
}

/**
 * isEnabled = true becomes isTyping = true, so the typing indicator appears if the ContentInfo
 * yields a non-null otherPerson.
 */
@Composable
@Preview(name = "Typing", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Suppress("MagicNumber")
fun Typing() {
    val rep1 = Person.createRep(isContact = true)
    val rep2 = Person.createHcp()
    val contentInfo = ChatViewModel.ContentInfo(
        null, null,
        rep1, rep2, true
    )
    val messagesInfo = ChatViewModel.MessagesInfo(
        items = listOf(
            Message.create("message1", body = "Most recent message"),
            Message.create("message2")
        ).toChatMessages(),
        hasLoadedInitialMessages = true
    )
    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = true,
        bottomSectionButtonType = InviteState.NONE,
        product = ExperienceType.Engage,
    )
}

/**
 * Caption and spinner shown over the message list while messagesInfo.isLoading is true.
 */
@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // Padding is chained after the caller's modifier, so the centerTo constraint that ChatThread
    // puts in that modifier stays in effect.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.loading_messages),
            color = colorResource(R.color.loading_text),
            fontSize = 14.sp,
            style = MessagesTextStyles.regular()
        )
        CircularProgressIndicator(color = colorResource(R.color.progress_indicator))
    }
}

/**
 * Builds the disclaimer text: a bold title sentence formatted with the person's name, a space, and
 * then the body sentence.
 */
@Composable
private fun disclaimerText(person: Person?): AnnotatedString {
    // With a null person the title is formatted with an empty string, so the sentence still
    // renders but without a name.
    val personName = person?.displayName ?: ""
    val firstSentence = stringResource(R.string.email_only_disclaimer_title, personName)
    val secondSentence = stringResource(R.string.email_only_disclaimer_body)

    return buildAnnotatedString {
        // Only the bold style's fontFamily is copied into the span; size and colour come from the
        // Text that draws the string.
        withStyle(style = SpanStyle(fontFamily = MessagesTextStyles.bold().fontFamily)) {
            append(firstSentence)
        }
        // The leading space separates the body from the title, because append adds no separator of
        // its own.
        append(" $secondSentence")
    }
}

/**
 * Lays out top to bottom: the disclaimer, a weighted area holding the message list with its
 * loading overlay, the typing indicator, the bottom section, and then the dialogs, which appear
 * only when their flags allow. Every callback that sends something (plain text, samples, approved
 * content, a shared contact) also calls scrollToLatest, so the new message comes into view. State
 * that must outlive recomposition is kept in remember blocks here and passed down to chatMessages
 * and the dialogs.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
fun ChatThread(
    modifier: Modifier = Modifier,
    messagesInfo: ChatViewModel.MessagesInfo,
    contentInfo: ChatViewModel.ContentInfo,
    currentUserId: String,
    isInputDisabled: Boolean,
    initialText: String?,
    searchContactsToShare: (String) -> Unit,
    contactsToShare: List<Person>?,
    addressBook: AddressBook,
    hasAddressBookAccess: Boolean,
    searchRecipients: (String?, String, Boolean) -> Unit,
    recipients: List<Person>,
    currentEmailBeingCreated: String?,
    emailRowClicked: () -> Unit,
    isEmailRowClicked: Boolean,
    emailRowClickReset: () -> Unit,
    addMyContactsClicked: () -> Unit,
    isTyping: Boolean,
    bottomSectionButtonType: InviteState,
    product: ExperienceType,
    onUrlClicked: (ChatMessage?, String, Boolean) -> Unit,
    onContentClick: (ChatMessage, String) -> Unit,
    onContactCardClick: ((ChatMessage, Person) -> Unit)?,
    onPersonClick: (Person, String, String?) -> Unit,
    onSendPlainMessage: (String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
    onReconnect: (ContactSource) -> Unit,
    loadMoreOlderMessages: () -> Unit,
    sendSampleRequest: (List<Content.SampleRequest>) -> Unit,
    sendApprovedContent: (Content.ApprovedContent) -> Unit,
    sendShareContact: (Person) -> Unit,
    sendForwardMessage: (String?, ChatMessage, Boolean, Person?, String?) -> Unit,
    showSearch: Boolean = false,
    isEmailOnly: Boolean = false,
    messageListHeader: MessageListHeader,
    onInputClick: (() -> Unit)? = {},
    onBrandInfoClick: ((Brand, () -> Unit) -> Unit)?,
    onRegLinkClick: (brand: Brand, url: RegLink, chatDocType:
    Brand.ActionCategory, isBrandLinkClickEnabled: Boolean, messageType: ChatMessage?) -> Unit,
    onBrandLinkClick: ((brand: Brand, brandUri: String?, appPackage: String?) -> Unit)? = null,
    onEmailOrPhoneClicked: (isEmail: Boolean, text: String, messageType: ChatMessage) -> Unit,
    checkAddressBookContactEmail: (email: String,
                                   messageId: String,
                                   isRequestPending: Boolean,
                                   onEmailExists: () -> Unit,
                                   onEmailNotExists: () -> Unit) -> Unit
) {
    // The scope is tied to this composition, so any scroll animation launched from it is cancelled
    // when ChatThread leaves the composition.
    val scope = rememberCoroutineScope()
    // One list state is shared by isScrolledToEnd, firstVisibleItemIndexZero and scrollToTop, so
    // all three read or move the same scroll position.
    val listState = rememberLazyListState()

    // Loads older messages once the list has been scrolled to its end
    val shouldLoadMore = listState.isScrolledToEnd()
    // Keyed on the Boolean, the effect restarts only when shouldLoadMore changes, so older
    // messages are requested once each time the end comes into view, not on every recomposition
    // while it stays in view. Once the new page arrives, the old last item is no longer the last
    // index, the flag turns false, and the next scroll to the end fires again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            loadMoreOlderMessages()
        }
    }

    // The same MutableState is set to true by chatMessages when forward is chosen, and it is
    // passed as dialogOpen to the forward dialog.
    val showContactView = remember { mutableStateOf(false) }
    // Holds the message being forwarded and the email-forward flag; chatMessages always sets the
    // flag to false. It is reset to null after a forward is sent, which removes the forward dialog
    // from the composition.
    var forwardMessage by remember { mutableStateOf<Pair<ChatMessage, Boolean>?>(null) }
    // Last message count seen; it starts at 0, so the first non-null list of any size counts as a
    // change.
    var messageCount by remember { mutableStateOf(0) }

    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // offset change.
    val firstVisibleItemIndexZero by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0
        }
    }

    // Keeps the newest message in view when the list grows while already at the top
    messagesInfo.items?.let { messages ->
        if (messages.size != messageCount) {
            // The count is stored before the scroll is launched, so a later recomposition with the
            // same size does not start another animation. Example: the list grows from 10 to 11
            // while index 0 is visible, and the new message at index 0 is scrolled fully into
            // view; if the user had scrolled up to index 5, the count is still updated but no
            // scroll happens.
            messageCount = messages.size
            if (firstVisibleItemIndexZero) {
                // animateScrollToItem suspends, so it runs in a coroutine instead of during
                // composition.
                scope.launch(Dispatchers.Main) {
                    listState.animateScrollToItem(0)
                }
            }
        }
    }

    // Pair of message id and flag; chatMessages shows the options menu only on the message whose
    // id equals its first value, so at most one message shows options at a time.
    var dropdownMenuContent by remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The disclaimer is shown for an email-only thread; a null otherPerson still shows it, with
        // an empty name in the first sentence.
        if (isEmailOnly) {
            EmailOnlyDisclaimer(disclaimerText(contentInfo.otherPerson))
        }

        // weight(1f) gives the list area all the height left after the disclaimer, the typing
        // indicator and the bottom section are measured.
        ConstraintLayout(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(R.color.chat_thread_background))
        ) {
            // The list is laid out reversed (reverseLayout = true) and messagesInfo.items is newest
            // first, so its first element is drawn at the visual bottom edge of the thread and
            // passed down as lastMessageId.
            val lastMessageId = messagesInfo.items?.firstOrNull()?.getMessageContent()?.id
            // The reference lets the list be pinned to the parent's top and bottom; the loading
            // overlay creates its own reference further down.
            val messageList = createRef()

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .constrainAs(messageList) {
                        // Linking both top and bottom to the parent, together with fillMaxHeight,
                        // makes the list fill the whole weighted area.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                state = listState,
                reverseLayout = true
            ) {
                // lastMessageId comes from the same items list that chatMessages draws, so the
                // status row attaches to the newest row shown.
                chatMessages(
                    messagesInfo = messagesInfo,
                    currentUserId = currentUserId,
                    lastMessageId = lastMessageId,
                    messageListHeader = messageListHeader,
                    contentInfo = contentInfo,
                    onContentClick = onContentClick,
                    onContactCardClick = onContactCardClick,
                    onUrlClicked = onUrlClicked,
                    onPersonClick = onPersonClick,
                    searchRecipients = searchRecipients,
                    onRegLinkClick = onRegLinkClick,
                    onBrandLinkClick = onBrandLinkClick,
                    onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                    dropdownMenuContent = dropdownMenuContent,
                    onDropdownMenuContentChange = { dropdownMenuContent = it },
                    onForwardClick = { forwardMessage = it },
                    showContactView = showContactView
                )
            }

            // Drawn after the LazyColumn, the indicator sits on top of the list, centred in the
            // parent, rather than replacing it.
            if (messagesInfo.isLoading) {
                val loading = createRef()
                LoadingIndicator(
                    Modifier.constrainAs(loading) {
                        centerTo(parent)
                    }
                )
            }
        }

        // The typing indicator needs a non-null otherPerson to name, so it is hidden when no other
        // user is known even if isTyping is true.
        if (isTyping && contentInfo.otherPerson != null) {
            TypingIndicator(contentInfo.otherPerson)
        }

        // scrollToTop animates to item index 0, which in the reversed list is the newest message
        // at the bottom edge.
        val scrollToLatest = { scrollToTop(scope, listState) }

        // These three flags are remembered here and only ever set to true in this function, by the
        // bottom section's buttons; each is then handed to its dialog.
        val sampleRequestVisible = remember { mutableStateOf(false) }
        val approvedContentVisible = remember { mutableStateOf(false) }
        val contactSearchVisible = remember { mutableStateOf(false) }

        // Sending wraps onSendPlainMessage so that every send also scrolls to the latest message.
        // The share-contact button opens the contact dialog and calls searchContactsToShare with
        // an empty query, so the dialog opens with a fresh result list.
        ChatThreadBottomSection(
            contentInfo,
            messagesInfo,
            false,
            null,
            bottomSectionButtonType,
            product,
            sendingText = initialText,
            onSendPlainMessage = {
                onSendPlainMessage(it)
                scrollToLatest()
            },
            onTypingChanged = onTypingChanged,
            onReconnect = onReconnect,
            onApprovedContentButtonClick = { approvedContentVisible.value = true },
            onShareContactButtonClick = {
                contactSearchVisible.value = true
                searchContactsToShare("")
            },
            onSampleRequestButtonClick = { sampleRequestVisible.value = true },
            enablePingDeclineSettings = false,
        )

        // An HCP asks their rep for samples, a rep offers them; the sheet lists the brands' sample
        // requests and, when the rep allows samples, the brand selection hint.
        if (contentInfo.sampleRequestEnabled) {
            // Elvis binds tighter than ==, so this reads (samplesAllowed ?: me?.isRep) == true. If
            // otherPerson is a Rep, its samplesAllowed decides the result even when me is a rep;
            // otherwise the result is me?.isRep, and a null me gives false.
            val isSampleEligible = (contentInfo.otherPerson as? Person.Rep)?.samplesAllowed ?: contentInfo.me?.isRep == true
            // A null map becomes empty, so the dialog gets an empty brand list instead of null.
            val sampleRequests = contentInfo.sampleRequests ?: emptyMap()
            SamplesDialog(
                sampleRequestVisible,
                isSampleEligible,
                sampleRequests.keys.toList(),
                R.string.sample_request_message_header,
                sampleRequests,
                {
                    // The picked requests are sent and then the list scrolls to the latest
                    // message.
                    sendSampleRequest(it)
                    scrollToLatest()
                },
                onBrandInfoClick,
                { brand, regLink ->
                    onRegLinkClick(brand, regLink, Brand.ActionCategory.SAMPLES_SELECTOR, false, null)
                },
                { url -> onUrlClicked(null, url, false) }
            )
        }

        // Rendered only when showApprovedContent is true; a null content map becomes empty, and
        // URL taps are passed on with no message and false for the third argument.
        if (contentInfo.showApprovedContent) {
            val approvedContent = contentInfo.approvedContent ?: emptyMap()
            ApprovedContentDialog(
                approvedContentVisible,
                approvedContent.keys.toList(),
                approvedContent,
                { onUrlClicked(null, it, false) },
                {
                    // Sending approved content also scrolls to the latest message, as plain sends
                    // do.
                    sendApprovedContent(it)
                    scrollToLatest()
                }
            )
        }

        // Email-only threads get no share-contact dialog. Here the address book is always empty
        // and disabled, and the email check calls its second argument straight away, so shared
        // contacts never trigger an address-book lookup. sendToPerson skips a null person but
        // still scrolls to the latest message.
        if (!isEmailOnly) {
            val title = stringResource(R.string.share_contact_title)
            MessageSendingDialog(
                dialogOpen = contactSearchVisible,
                dialogTitle = title,
                search = searchContactsToShare,
                recipients = contactsToShare.orEmpty(),
                addressBook = AddressBook(emptyList(), false),
                checkAddressBookContactEmail = { _, onValid, _ -> onValid() },
                emailStatus = null,
                emailRowClicked = emailRowClicked,
                showInvalidEmailBanner = false,
                emailRowClickReset = emailRowClickReset,
                addMyContactsClicked = addMyContactsClicked,
                message = null,
                isForwarding = false,
                sendToPerson = { _, person, _ ->
                    if (person != null) sendShareContact(person)
                    scrollToLatest()
                },
                currentUserId = currentUserId,
                addressBookEnabled = false,
                onUrlClicked = onUrlClicked,
                onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                onRegLinkClick = onRegLinkClick
            )
        }

        // The forward dialog exists only while a message is selected; whether it is open depends
        // on showContactView, which chatMessages sets together with forwardMessage.
        forwardMessage?.let {
            val message = it.first
            val isEmailForward = it.second
            if (!isEmailOnly) {
                val title = stringResource(R.string.forward_message_title)
                // The search and the email check both carry the forwarded message's id and the
                // email-forward flag back to the caller. After a send, forwardMessage is cleared,
                // which removes this dialog.
                MessageSendingDialog(
                    dialogOpen = showContactView,
                    dialogTitle = title,
                    search = { query -> searchRecipients(query, message.id, isEmailForward) },
                    recipients = recipients,
                    addressBook = addressBook,
                    checkAddressBookContactEmail = { email, doOnValid, doOnResponse ->
                        checkAddressBookContactEmail(email.orEmpty(), message.id, isEmailForward, doOnValid, doOnResponse)
                    },
                    emailStatus = currentEmailBeingCreated,
                    emailRowClicked = emailRowClicked,
                    showInvalidEmailBanner = isEmailRowClicked,
                    emailRowClickReset = emailRowClickReset,
                    addMyContactsClicked = addMyContactsClicked,
                    message = message,
                    isForwarding = true,
                    sendMessage = { text, forwardedMessage, person, note ->
                        sendForwardMessage(text, forwardedMessage, isEmailForward, person, note)
                        forwardMessage = null
                    },
                    currentUserId = currentUserId,
                    addressBookEnabled = hasAddressBookAccess,
                    onUrlClicked = { messageValue, url, isBrandLinkClickEnabled ->
                        if (messageValue.type == MessageType.BRAND_RESOURCE) {
                            // Inside the forward dialog, URL, email or phone, and reg-link taps
                            // are passed on only for BRAND_RESOURCE messages; taps on any other
                            // message type are dropped.
                            onUrlClicked(messageValue, url, isBrandLinkClickEnabled)
                        }
                    },
                    onEmailOrPhoneClicked = { isEmail, value, messageValue ->
                        if (messageValue.type == MessageType.BRAND_RESOURCE) {
                            onEmailOrPhoneClicked(isEmail, value, messageValue)
                        }
                    },
                    onRegLinkClick = { brand, regLink, actionCategory, isBrandLinkClickEnabled, messageValue ->
                        if (messageValue?.type == MessageType.BRAND_RESOURCE) {
                            onRegLinkClick(brand, regLink, actionCategory, isBrandLinkClickEnabled, messageValue)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Runs the animation in the given scope and returns the launched Job, which callers here do not
 * keep.
 */
private fun scrollToTop(
    scope: CoroutineScope,
    state: LazyListState
) = scope.launch {
    // scroll to the top
    state.animateScrollToItem(0)
}

/**
 * Each preview message keeps the time it was created with and no previous time.
 */
private fun List<Message>.toChatMessages(): List<MessageData> =
    map { MessageData(ChatMessage.from(it), it.createdLocal, null) }

/** What the thread shows above its oldest message. */
enum class MessageListHeader {
    /**
     * NONE is the only constant, so every caller in this file passes NONE.
     */
    NONE,
}

/** True while the last item of the list is in view: for a reversed thread, its oldest message. */
@Composable
private fun LazyListState.isScrolledToEnd(): Boolean {
    // remember(this) rebuilds the derived state if a different LazyListState is passed in.
    val atEnd by remember(this) {
        derivedStateOf {
            val last = layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 20 items, this is true once the item at index 19 is in view. With no
            // items, visibleItemsInfo is empty and the result is false, so an empty thread never
            // asks for older messages through this path.
            last != null && last.index == layoutInfo.totalItemsCount - 1
        }
    }
    return atEnd
}

/**
 * The thread's messages, newest first (the list is reversed, so the newest sits at the bottom):
 * each with its date row, its body drawn by the message view of its kind and, on my latest message,
 * its send status. The message's forward action opens the forward dialog ([onForwardClick] and
 * [showContactView]) with the recipients searched afresh.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
private fun LazyListScope.chatMessages(
    messagesInfo: ChatViewModel.MessagesInfo,
    currentUserId: String,
    lastMessageId: String?,
    messageListHeader: MessageListHeader,
    contentInfo: ChatViewModel.ContentInfo,
    onContentClick: (ChatMessage, String) -> Unit,
    onContactCardClick: ((ChatMessage, Person) -> Unit)?,
    onUrlClicked: (ChatMessage?, String, Boolean) -> Unit,
    onPersonClick: (Person, String, String?) -> Unit,
    searchRecipients: (String?, String, Boolean) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage?) -> Unit,
    onBrandLinkClick: ((Brand, String?, String?) -> Unit)?,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
    dropdownMenuContent: Pair<String, Boolean>?,
    onDropdownMenuContentChange: (Pair<String, Boolean>?) -> Unit,
    onForwardClick: (Pair<ChatMessage, Boolean>) -> Unit,
    showContactView: MutableState<Boolean>,
) {
    // The key is the nonce when there is one, otherwise the id. LazyColumn rejects two items with
    // the same key, and stable keys keep each row's state and the scroll position when new
    // messages are inserted at index 0.
    items(messagesInfo.items.orEmpty(), key = { it.getMessageContent().nonce ?: it.getMessageContent().id }) { item ->
        val message = item.getMessageContent()
        // Matching the sender id against currentUserId picks both the alignment and whether a
        // status can show. chatThreadContent passes an empty id when me is null, so then only a
        // sender with an empty id counts as mine.
        val fromMe = message.sender.id == currentUserId
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalAlignment = if (fromMe) Alignment.End else Alignment.Start
        ) {
            // Each row gets its own time and the time stored as previous for it in MessageData.
            MessageDateTime(timeThis = item.getCurrentTime(), previousTime = item.getPreviousTime())
            // Choosing options opens the forward flow for this message with the email flag false,
            // shows the contact view, and starts an empty recipient search. URL taps go to
            // onContentClick without their third argument. onContactCardClick returns Unit when
            // present, so the elvis falls through to onPersonClick with the message id only when
            // onContactCardClick is null.
            messageBody(
                message = message,
                currentUserId = currentUserId,
                allowAction = contentInfo.canSendMessages,
                refreshMessages = false,
                isSearch = false,
                allowShowAttachmentPreview = true,
                onToggleOptions = { forwarded, _ ->
                    onForwardClick(forwarded to false)
                    showContactView.value = true
                    searchRecipients("", forwarded.id, false)
                },
                onSavePdf = { _, _ -> },
                onRetryMessage = { _, _ -> },
                onUrlClicked = { clicked, url, _ -> onContentClick(clicked, url) },
                onEmailOrPhoneClicked = onEmailOrPhoneClicked,
                onRegLinkClick = onRegLinkClick,
                allowShowContact = true,
                showOptions = dropdownMenuContent?.first == message.id,
                onContactClicked = { person, clicked, _ ->
                    onContactCardClick?.invoke(clicked, person) ?: onPersonClick(person, clicked.id, null)
                },
                brand = null,
                onLearnMore = { body, clicked -> onBrandLinkClick?.invoke(body.brand, body.brandId, clicked.id) }
            )
            // The status shows only when the newest message is also mine. Example: if the newest
            // message came from the other person, no row in the thread shows a status.
            MessageStatus(Modifier.padding(top = 2.dp), showStatus = fromMe && message.id == lastMessageId, message = message)
        }
    }
}

/**
 * The chat thread as [app.engage.events.MessageScreen] hands it over: the account button when the
 * other person has a CRM account, then [ChatThread] on the view model's state.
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
    isTyping: Boolean = false,
) {
    // The optional account button sits above the thread, and the weighted ChatThread fills the
    // rest of the column.
    Column(modifier = modifier.fillMaxSize()) {
        if (showAccountButton) {
            // Shown only when showAccountButton is true; clicks go straight to onAccountClick.
            app.chat.search.Button(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = onAccountClick,
                text = stringResource(R.string.account_details),
                filled = false
            )
        }
        // Both contactsToShare and recipients come from the same suggestions list. The
        // invalid-email banner flag is true only while the row-click state is set and emailChecked
        // is false. Older messages load only when loadOlderVisible is true. Without
        // onContactCardClick, a card tap calls onContactShared with true. onPersonClick looks up
        // the message id among the loaded items and does nothing if it is not found. Brand-link
        // nulls become empty strings before showChannelNotFoundError is called.
        ChatThread(
            modifier = Modifier.weight(1f),
            messagesInfo = messageInfo,
            contentInfo = contactInfo,
            currentUserId = contactInfo.me?.id.orEmpty(),
            isInputDisabled = !contactInfo.canSendMessages,
            initialText = null,
            searchContactsToShare = onEmailQueryChanged,
            contactsToShare = suggestions,
            addressBook = addressBookState,
            hasAddressBookAccess = allowToEmailSend,
            searchRecipients = updateMessageState,
            recipients = suggestions,
            currentEmailBeingCreated = searchQuery,
            emailRowClicked = emailRowCheck,
            isEmailRowClicked = emailRowClickState && !emailChecked,
            emailRowClickReset = emailRowClickReset,
            addMyContactsClicked = onBack,
            isTyping = isTyping,
            bottomSectionButtonType = inviteState,
            product = experienceType,
            onUrlClicked = onLinkClick,
            onContentClick = onUrlClick,
            onContactCardClick = onContactCardClick ?: { message, person -> onContactShared(person, message, true) },
            onPersonClick = { person, messageId, _ ->
                messageInfo.items?.map { it.getMessageContent() }?.firstOrNull { it.id == messageId }
                    ?.let { onContactShared(person, it, false) }
            },
            onSendPlainMessage = onChatSendClicked,
            onTypingChanged = onTypingChanged,
            onReconnect = onInviteSourceChanged,
            loadMoreOlderMessages = { if (loadOlderVisible) loadOlderMessages() },
            sendSampleRequest = onSampleRequest,
            sendApprovedContent = onApprovedContent,
            sendShareContact = onShareContact,
            sendForwardMessage = onForwardMessage,
            isEmailOnly = contactInfo.isEmailOnly,
            messageListHeader = MessageListHeader.NONE,
            onBrandInfoClick = showChannelNotFoundAlert,
            onRegLinkClick = onRegulatoryLinkClick,
            onBrandLinkClick = { brand, resourceId, messageId ->
                showChannelNotFoundError?.invoke(brand, resourceId.orEmpty(), messageId.orEmpty())
            },
            onEmailOrPhoneClicked = onEmailLinkClick,
            checkAddressBookContactEmail = checkAddressBookContactEmail
        )
    }
}
