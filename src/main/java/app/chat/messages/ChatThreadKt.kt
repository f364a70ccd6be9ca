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
import com.velmeria.engage.framework.core.data.model.Presence
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.AppTheme
import com.velmeria.engage.framework.core.utilities.ui.AppTypography
import config.Product
import connection.ReconnectEvent
import app.chat.search.SearchFilterDialog
import contacts.contactSearchItems
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.DataMessageValue
import app.message.MessageType
import message.MessageValue
import com.velmeria.myveeva.shared.R
import state.ChatThreadState
import util.StringProvider
import util.isScrolledToEnd

@Composable
private fun ChatThreadPreview(
    messagesInfo: ChatThreadState.MessagesInfo,
    contentInfo: ChatThreadState.ContentInfo,
    isEnabled: Boolean,
    bottomSectionButtonType: BottomSectionButtonType,
    product: Product
) {
    // Previews are wrapped in AppTheme so that AppTypography and the colour resources resolve the
    // same way they do in the app.
    AppTheme {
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

@Composable
@Preview(name = "Has chats", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun Chats() {

    val rep = Person.createRep(isActive = true)
    val hcp = Person.createHcp()
    // The last argument is passed as contentInfo.isLoading, so true here also makes the email-only
    // disclaimer appear at the top of the preview.
    val contentInfo = ChatThreadState.ContentInfo(null, null,
        rep, hcp, true)
    val messagesInfo = ChatThreadState.MessagesInfo(
        list = listOf(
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
        isEnabled = true
    )

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.Engage
    )
}

@Composable
@Preview(name = "Light", showBackground = true)
fun EmailOnly() {

    val messagesInfo = ChatThreadState.MessagesInfo(
        list = listOf(),
        isEnabled = true
    )

    val person = Person.createRep(isActive = true, availability = Presence.Status.PING)
    val contentInfo = ChatThreadState.ContentInfo(null, null,
        person, Person.createHcp(), true)

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.Engage
    )
}

@Composable
@Preview(name = "HasContent", showBackground = true)
private fun HasContent() {

    val brandToSampleRequest: Map<Brand, List<Content.SampleRequest>> =
        mapOf(Brand.create() to listOf())
    val brandToApprovedContent: Map<Brand, List<Content.ApprovedContent>> =
        mapOf(Brand.create() to listOf())
    val rep1 = Person.createRep(isActive = true)
    val rep2 = Person.createRep()
    val contentInfo =
        ChatThreadState.ContentInfo(brandToSampleRequest, brandToApprovedContent, rep1, rep2, true)

    val messagesInfo = ChatThreadState.MessagesInfo(
        list = listOf(
            Message.create("message1", text = "Most recent message"),
            Message.create("message2")
        ).toChatMessages(),
        isEnabled = true
    )

    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.CRM
    )
}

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

        Image(
            painter = painterResource(R.drawable.ic_disclaimer),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.disclaimer_icon_tint))
        )

        Text(
            string,
            fontSize = 14.sp,
            style = AppTypography.bodyStyle()
        )
    }
}

@Composable
@Preview(name = "Inactive Rep Thread", showBackground = true)
fun InactiveRepThread() {
    val messagesInfo = ChatThreadState.MessagesInfo(
        list = null,
        isEnabled = true
    )
    val contentInfo = ChatThreadState.ContentInfo(null, null,
        Person.createRep(name = "Jamie Doe", availability = Presence.Status.OFF, isDeactivated = true),
        Person.createHcp(),
        true)
    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.Engage
    )
}

@Preview(name = "Loading messages", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Loading() {

    val contentInfo = ChatThreadState.ContentInfo(null, null, Person.createHcp(isVerified = true),
        Person.createHcp(), false)

    ChatThreadPreview(
        messagesInfo = ChatThreadState.MessagesInfo(null, false),
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.Engage
    )
}

@Preview(name = "Reconnecting to user", showBackground = true)
@Composable
private fun Reconnecting() {

    val contentInfo = ChatThreadState.ContentInfo(null, null, Person.createHcp(isVerified = true),
        Person.createHcp(), true)

    ChatThreadPreview(
        messagesInfo = ChatThreadState.MessagesInfo(null, true),
        contentInfo = contentInfo,
        isEnabled = false,
        bottomSectionButtonType = BottomSectionButtonType.SENDING_INVITE,
        product = Product.Engage
    )
}

@Composable
@Preview(name = "Typing", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Suppress("MagicNumber")
fun Typing() {
    val rep1 = Person.createRep(isActive = true)
    val rep2 = Person.createHcp()
    val contentInfo = ChatThreadState.ContentInfo(
        null, null,
        rep1, rep2, true
    )
    val messagesInfo = ChatThreadState.MessagesInfo(
        list = listOf(
            Message.create("message1", text = "Most recent message"),
            Message.create("message2")
        ).toChatMessages(),
        isEnabled = true
    )
    ChatThreadPreview(
        messagesInfo = messagesInfo,
        contentInfo = contentInfo,
        isEnabled = true,
        bottomSectionButtonType = BottomSectionButtonType.NONE,
        product = Product.Engage,
    )
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            StringProvider.composableString(R.string.loading_messages),
            color = colorResource(R.color.loading_text),
            fontSize = 14.sp,
            style = AppTypography.bodyStyle()
        )
        CircularProgressIndicator(color = colorResource(R.color.progress_indicator))
    }
}

@Composable
private fun disclaimerText(person: Person?): AnnotatedString {
    // A null person, or one without a full name, gives an empty string in the formatted title
    // rather than failing.
    val personName = person?.fullName ?: ""
    val firstSentence = StringProvider.formattedString(R.string.email_only_disclaimer_title, personName)
    val secondSentence = StringProvider.string(R.string.email_only_disclaimer_body)

    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontFamily = AppTypography.boldFontFamily())) {
            append(firstSentence)
        }
        // The body is added unstyled after the bold first sentence, with a single space between
        // them.
        append(" $secondSentence")
    }
}

@Suppress("LongParameterList")
@Composable
fun ChatThread(
    modifier: Modifier = Modifier,
    messagesInfo: ChatThreadState.MessagesInfo,
    contentInfo: ChatThreadState.ContentInfo,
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
    bottomSectionButtonType: BottomSectionButtonType,
    product: Product,
    onUrlClicked: (MessageValue?, String, Boolean) -> Unit,
    onContentClick: (MessageValue, String) -> Unit,
    onContactCardClick: ((MessageValue, Person) -> Unit)?,
    onPersonClick: (Person, String, String?) -> Unit,
    onSendPlainMessage: (String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
    onReconnect: (ReconnectEvent) -> Unit,
    loadMoreOlderMessages: () -> Unit,
    sendSampleRequest: (List<Content.SampleRequest>) -> Unit,
    sendApprovedContent: (Content.ApprovedContent) -> Unit,
    sendShareContact: (Person) -> Unit,
    sendForwardMessage: (String?, MessageValue, Boolean, Person?, String?) -> Unit,
    showSearch: Boolean = false,
    isEmailOnly: Boolean = false,
    messageListHeader: MessageListHeader,
    onInputClick: (() -> Unit)? = {},
    onBrandInfoClick: ((Brand, () -> Unit) -> Unit)?,
    onRegLinkClick: (brand: Brand, url: RegLink, chatDocType:
    Brand.ActionCategory, isBrandLinkClickEnabled: Boolean, messageType: MessageValue?) -> Unit,
    onBrandLinkClick: ((brand: Brand, brandUri: String?, appPackage: String?) -> Unit)? = null,
    onEmailOrPhoneClicked: (isEmail: Boolean, text: String, messageType: MessageValue) -> Unit,
    checkAddressBookContactEmail: (email: String,
                                   messageId: String,
                                   isRequestPending: Boolean,
                                   onEmailExists: () -> Unit,
                                   onEmailNotExists: () -> Unit) -> Unit
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Loads older messages once the list has been scrolled to its end
    val shouldLoadMore = listState.isScrolledToEnd()
    // Keyed on the boolean, the effect restarts only when it changes. Staying at the end therefore
    // requests one page, and the next request needs the flag to go false and then true again.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            loadMoreOlderMessages()
        }
    }

    val showContactView = remember { mutableStateOf(false) }
    var forwardMessage by remember { mutableStateOf<Pair<MessageValue, Boolean>?>(null) }
    var messageCount by remember { mutableStateOf(0) }

    // Wrapped in derivedStateOf so recomposition happens only when the comparison flips between
    // true and false, not on every change of firstVisibleItemIndex while scrolling.
    val firstVisibleItemIndexZero by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0
        }
    }

    // Keeps the newest message in view when the list grows while already at the top
    messagesInfo.list?.let { messages ->
        if (messages.size != messageCount) {
            messageCount = messages.size
            // The jump happens only if index 0 is already the first visible item; a user reading
            // older messages further up keeps their position when a new one arrives.
            if (firstVisibleItemIndexZero) {
                // animateScrollToItem is a suspend call, so it runs in the composition-scoped
                // coroutine rather than in the composable body.
                scope.launch(Dispatchers.Main) {
                    listState.animateScrollToItem(0)
                }
            }
        }
    }

    var dropdownMenuContent by remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The disclaimer is driven by contentInfo.isLoading; a null otherUser still shows it, with
        // an empty name in the first sentence.
        if (contentInfo.isLoading) {
            EmailOnlyDisclaimer(disclaimerText(contentInfo.otherUser))
        }

        ConstraintLayout(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(R.color.chat_thread_background))
        ) {
            // The list is laid out reversed (reverseLayout = true), so the last element of
            // messagesInfo.list is drawn at the visual bottom edge of the thread and passed down
            // as lastMessageId.
            val lastMessageId = messagesInfo.list?.lastOrNull()?.message?.id
            val messageList = createRef()

            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .constrainAs(messageList) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                state = listState,
                reverseLayout = true
            ) {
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

            // While the messages are not enabled, a centred loading indicator is drawn over the
            // list inside the same ConstraintLayout.
            if (!messagesInfo.isEnabled) {
                val loading = createRef()
                LoadingIndicator(
                    Modifier.constrainAs(loading) {
                        centerTo(parent)
                    }
                )
            }
        }

        // The typing indicator needs a non-null otherUser to name, so it is hidden when no other
        // user is known even if isTyping is true.
        if (isTyping && contentInfo.otherUser != null) {
            TypingIndicator(contentInfo.otherUser)
        }

        // Each send path below calls this after handing the item to its callback, so the thread
        // moves to index 0, where the newest message appears.
        val scrollToLatest = { scrollToTop(scope, listState) }

        val sampleRequestVisible = remember { mutableStateOf(false) }
        val approvedContentVisible = remember { mutableStateOf(false) }
        val contactSearchVisible = remember { mutableStateOf(false) }

        ChatBottomSection(
            contentInfo,
            messagesInfo,
            isInputDisabled,
            initialText,
            bottomSectionButtonType,
            product,
            onSendMessage = {
                onSendPlainMessage(it)
                scrollToLatest()
            },
            onTypingChanged = onTypingChanged,
            onReconnect = onReconnect,
            onShareContentClick = { approvedContentVisible.value = true },
            onShareContactClick = {
                contactSearchVisible.value = true
                searchContactsToShare("")
            },
            onSampleRequestClick = { sampleRequestVisible.value = true },
            showSearch = showSearch,
            onInputClick = onInputClick
        )

        val sampleRequestLimit = contentInfo.sampleRequestLimit
        if (sampleRequestLimit != null) {
            // Only an explicit true counts as eligible; a null current user or null flag both give
            // false.
            val isSampleEligible = contentInfo.currentUser?.isSampleEligible == true
            // When the current user is an HCP, the rep must be the other user; otherwise the
            // current user is cast to Rep. These casts throw if the roles are not one HCP and one
            // Rep, so a non-null sampleRequestLimit needs that pairing.
            val rep = if (contentInfo.currentUser is Person.HCP) {
                contentInfo.otherUser as Person.Rep
            } else {
                contentInfo.currentUser as Person.Rep
            }
            SampleRequestSheet(
                sampleRequestVisible,
                isSampleEligible,
                rep.brands,
                sampleRequestLimit,
                contentInfo.brandToSampleRequests ?: emptyMap(),
                {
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

        if (contentInfo.showApprovedContent) {
            // Showing approved content needs the current user to be a Rep; the cast throws for any
            // other type.
            val rep = contentInfo.currentUser as Person.Rep
            ApprovedContentSheet(
                approvedContentVisible,
                rep.brands,
                contentInfo.brandToApprovedContent ?: emptyMap(),
                { onUrlClicked(null, it, false) },
                {
                    sendApprovedContent(it)
                    scrollToLatest()
                }
            )
        }

        if (!isEmailOnly) {
            val title = StringProvider.composableString(R.string.share_contact_title)
            val hint = StringProvider.composableString(R.string.search_contacts_hint)
            SearchFilterDialog(
                contactSearchVisible,
                contactsToShare,
                title,
                hint,
                onSearch = searchContactsToShare,
                onItemSelected = { sendShareContact(it) },
                items = { person, isSelected, onSelect ->
                    contactSearchItems(contactsToShare, person, false, product.isHCPUser(), isSelected) {
                        onSelect(it)
                    }
                }
            )
        }

        // forwardMessage is set through onForwardClick from a message item. The first value is the
        // message and the second says whether it is forwarded by email.
        forwardMessage?.let {
            val message = it.first
            val isEmailForward = it.second
            if (!isEmailOnly) {
                val title = StringProvider.composableString(R.string.forward_message_title)
                // "Add to contacts" is offered only in the non-CRM experience and only when
                // address book access is missing.
                val showAddToContacts = product.isNonCRMExperience() && !hasAddressBookAccess
                ContactView(
                    showContactView,
                    title,
                    { query -> searchRecipients(query, message.id, isEmailForward) },
                    recipients,
                    addressBook,
                    { email, doOnValid, doOnResponse ->
                        checkAddressBookContactEmail(email, message.id, isEmailForward, doOnValid, doOnResponse)
                    },
                    currentEmailBeingCreated,
                    emailRowClicked,
                    isEmailRowClicked,
                    emailRowClickReset,
                    addMyContactsClicked,
                    message,
                    isEmailForward,
                    { text, forwardedMessage, person, note ->
                        sendForwardMessage(text, forwardedMessage, isEmailForward, person, note)
                    },
                    currentUserId = currentUserId,
                    showAddToContacts = showAddToContacts,
                    onUrlClicked = { messageValue, url, isBrandLinkClickEnabled ->
                        if (messageValue?.type == MessageType.BRAND_RESOURCE) {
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
 * Index 0 is the newest message because the list is reversed, so this moves to the latest item,
 * which is at the bottom edge of the screen.
 */
private fun scrollToTop(
    scope: CoroutineScope,
    state: LazyListState
) = scope.launch {
    // scroll to the top
    state.animateScrollToItem(0)
}

/**
 * Each preview message gets the current time and a null second field on DataMessageValue. Every
 * message built in one call therefore has nearly the same timestamp.
 */
private fun List<Message>.toChatMessages(): List<ChatMessageItem> =
    map { ChatMessageItem(DataMessageValue(it, null), LocalDateTime.now(), null) }
