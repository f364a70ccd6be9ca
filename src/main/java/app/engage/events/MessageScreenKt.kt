/*
 * Builds the chat thread screen for one channel and connects every user action on it to a
 * ChatViewModel obtained through Hilt. MessageScreen observes the view model's LiveData as Compose
 * state. It draws chatThreadContent only once message info, content info and an identifier are all
 * present, and it routes each callback to a top-level helper below. Most helpers record a message
 * action on the view model, emit a UiEffect through sendFrameworkEvent, or do both. Alerts, links,
 * CRM account checks and profile navigation all leave this screen that way. Forwarding subscribes
 * to an Rx result and turns server error codes into alerts built by the postTitledAlert family.
 */
package app.engage.events

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.auth.LoggingService
import app.chat.messages.AddressBookContact
import app.chat.messages.AddressBook
import app.chat.messages.InviteState
import app.chat.messages.SessionState
import app.chat.messages.chatThreadContent
import app.chat2.ChatViewModel
import app.json.optStringOrNull
import app.livedata.observeEvents
import app.message.ChatMessage
import com.velmeria.engage.R
import app.datetime.ResourceProvider
import app.datetime.getResponseJson
import origin.ExperienceType

import app.chat4.UiEffect
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.data.model.SampleMessageContent
import com.velmeria.engage.framework.core.utilities.ui.observeAsState as observeLifecycleState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The thread receives contentInfo.identifier as its channel id, while this channelId parameter
 * goes only to setChannelId and to email query updates. The optional channel-not-found callbacks
 * are handed to the thread unchanged.
 */
@Composable
internal fun MessageScreen(
    modifier: Modifier = Modifier,
    channelId: String,
    navigateToAnotherChannel: (String) -> Unit,
    showChannelNotFoundAlert: ((Brand, (() -> Unit)) -> Unit)? = null,
    showChannelNotFoundError: ((Brand, String, String) -> Unit)? = null,
    hideAddressBook: Boolean = false,
    allowToEmailSend: Boolean = true,
    onDismiss: () -> Unit = {},
) {
        val viewModel = hiltViewModel<ChatViewModel>()
        // Both values are read on each recomposition; while either one is null, nothing below is
        // drawn.
        val messageInfo = viewModel.messagesInfoState.observeAsState().value
        val contentInfo = viewModel.contentInfo.observeAsState().value
        val emailChecked = viewModel.emailChecked.observeAsState()
        val addressBookContactsState = viewModel.emailAddresses.observeAsState()
        val editedSearchQueryList = viewModel.suggestions.observeAsState()
        val emailRowCheck = viewModel.emailRowChecked.observeAsState()
        val emailRowClick = viewModel.emailRowClicked.observeAsState()
        // Giving an initial value makes these States start non-null, so they need no ?: default,
        // unlike the flags above.
        val inviteState = viewModel.inviteState.observeAsState(InviteState.NONE)
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // The aliased import keeps this lifecycle helper apart from the LiveData observeAsState
        // used for the view model fields.
        val lifecycleEvent = lifecycleOwner.lifecycle.observeLifecycleState()
        // In this file only the CheckCrmId callback in updateAccountEntry writes this flag, and it
        // gates both the rendered account button and onAccountClick.
        val showAccountButton = remember { mutableStateOf(false) }
        val loadOlderMessages = viewModel.loadOlderVisible.observeAsState()
        val currentSessionState = viewModel.sessionState.observeAsState(SessionState.NONE)
        val typing = viewModel.typing.observeAsState(false)
        // Remembered so the same LiveData instance is handed to UiEffect.SearchAddressBook on each
        // update. Whatever the framework posts into it appears through remoteMessagesState as
        // address book matches. It starts as an empty list.
        val remoteMessages = remember { MutableLiveData<List<AddressBookContact>>(listOf()) }
        val remoteMessagesState = remoteMessages.observeAsState()

        // This effect restarts on every lifecycle event and every contentInfo change, so the
        // channel id is set again and the CRM id check runs again each time.
        LaunchedEffect(lifecycleEvent, contentInfo) {
            viewModel.setChannelId(channelId)
            updateAccountButton(contentInfo, viewModel, showAccountButton)
        }

        // Keyed on the lifecycle owner, so the event observer is registered once per owner rather
        // than on every recomposition.
        LaunchedEffect(lifecycleOwner) {
            observeViewModelEvents(viewModel, context, lifecycleOwner)
        }

        // Keyed on Unit, so the log line runs once when the screen enters composition. The
        // FrameworkEventDisposer result is what Compose runs when the screen leaves composition.
        DisposableEffect(Unit) {
            LoggingService.info("Chat screen shown")
            FrameworkEventDisposer(viewModel)
        }

        // The nested lets mean the screen renders nothing until message info, content info and a
        // non-null identifier all exist. The address book state depends on the user type: rep
        // users always get no matches and no add-contacts entry.
        messageInfo?.let { messageInfo ->
            contentInfo?.let { contentInfo ->
                contentInfo.identifier?.let { identifier ->
                    chatThreadContent(
                        modifier = modifier,
                        messageInfo = messageInfo,
                        contactInfo = contentInfo,
                        channelId = identifier,
                        emailChecked = emailChecked.value ?: false,
                        selectedPerson = viewModel.selectedPerson.value?.displayName,
                        onEmailQueryChanged = { text -> viewModel.updateEmailQuery(text, channelId) },
                        addressBookContacts = addressBookContactsState.value,
                        addressBookState =
                            if (viewModel.experienceType.isRepUser())
                                AddressBook(
                                    matches = emptyList(),
                                    showAddContacts = false
                                )
                            else
                                AddressBook(
                                    matches = remoteMessagesState.value.orEmpty(),
                                    showAddContacts = !hideAddressBook
                                ),
                        allowToEmailSend = allowToEmailSend,
                        updateMessageState = { message, messageId, newState ->
                            viewModel.updateMessageState(message, messageId, newState)
                            // With the address book hidden, HCP users get matching contacts through the framework
                            if (viewModel.experienceType.isHCPUser() && hideAddressBook) {
                                // The remoteMessages LiveData is passed with the message so the
                                // search result can be posted back into this screen's address book
                                // matches.
                                viewModel.sendFrameworkEvent(UiEffect.SearchAddressBook(message, remoteMessages))
                            }
                        },
                        suggestions = editedSearchQueryList.value.orEmpty(),
                        searchQuery = viewModel.searchQuery(),
                        emailRowCheck = viewModel::emailRowCheck,
                        emailRowCheckState = emailRowCheck.value ?: false,
                        emailRowClickReset = viewModel::emailRowClickReset,
                        emailRowClickState = emailRowClick.value ?: false,
                        onBack = onDismiss,
                        inviteState = inviteState.value,
                        experienceType = viewModel.experienceType,
                        onContactCardClick = if (viewModel.experienceType == ExperienceType.CRM) {
                            // The CRM experience gets no contact card handler; every other
                            // experience logs the tap and opens the profile with the message
                            // attached.
                            null
                        } else {
                            { message: ChatMessage, contact: Person ->
                                logContactCardTap(message, contact, viewModel, viewModel::sendFrameworkEvent)
                            }
                        },
                        onLinkClick = { message, url, isOptionalMessage ->
                            openLink(viewModel::sendFrameworkEvent, message, url, isOptionalMessage, viewModel)
                        },
                        onUrlClick = { message, url -> sendUrlEvent(message, url, viewModel, viewModel::sendFrameworkEvent) },
                        onContactShared = { person, _, _ -> openContactProfile(person, viewModel) },
                        onChatSendClicked = { message -> sendChatText(message, viewModel) },
                        onTypingChanged = viewModel::onTypingChanged,
                        onSampleRequest = { list -> sendSampleRequests(list, viewModel) },
                        onApprovedContent = { approvedContent -> sendApprovedContentEvent(approvedContent, viewModel) },
                        onShareContact = { person -> sendContactShareEvent(person, viewModel) },
                        onForwardMessage = { optionalMessage, forwardedMessage, forwardingComment, recipient, email ->
                            sendForwardMessage(optionalMessage, forwardedMessage, forwardingComment, recipient, email, viewModel,
                                context, navigateToAnotherChannel)
                        },
                        onInviteSourceChanged = { inviteSource ->
                            viewModel.selectInviteSource(inviteSource)
                        },
                        loadOlderMessages = viewModel::loadOlderMessages,
                        showAccountButton = showAccountButton.value,
                        loadOlderVisible = loadOlderMessages.value == true,
                        sessionState = currentSessionState.value,
                        checkAddressBookContactEmail = viewModel::checkAddressBookContactEmail,
                        onAccountClick = {
                            if (showAccountButton.value) {
                                (contentInfo.person as Person.HCP).crmAccountId?.let { crmAccountId ->
                                    openAccountDetails(viewModel::sendFrameworkEvent, crmAccountId)
                                }
                            }
                        },
                        onRegulatoryLinkClick = { brand, regLink, actionCategory, shouldLogClick, message ->
                            onRegulatoryLinkClick(brand, regLink, actionCategory, shouldLogClick, message, viewModel)
                        },
                        onEmailLinkClick = { isEmail, value, message ->
                            onEmailLinkClick(isEmail, value, message, context, viewModel)
                        },
                        showChannelNotFoundAlert = showChannelNotFoundAlert,
                        showChannelNotFoundError = showChannelNotFoundError,
                        isTyping = typing.value
                    )
                }
            }
        }
    }

/**
 * Each value emitted by viewModel.events is used as a channel name in a channel alert. The alert
 * goes back out through the view model's framework event sink, so this function emits UiEffects
 * rather than drawing anything itself.
 */
fun observeViewModelEvents(
    viewModel: ChatViewModel,
    context: Context,
    viewLifecycleOwner: LifecycleOwner
) {
    viewModel.events.observeEvents(viewLifecycleOwner) {
        postChannelAlert(it, context, viewModel::sendFrameworkEvent)
    }
}

/**
 * Only a direct chat whose person reports isHcp sends the CRM check. In every other case nothing
 * is sent, and showAccountButton keeps whatever value it already had, starting at false.
 */
fun updateAccountButton(
    contentInfo: ChatViewModel.ContentInfo?,
    messagesViewModel: ChatViewModel,
    showAccountButton: MutableState<Boolean>
) {
    if (contentInfo != null && contentInfo.isDirectChat) {
        if (contentInfo.person?.isHcp == true) {
            val hcp = contentInfo.person as Person.HCP
            updateAccountEntry(messagesViewModel::sendFrameworkEvent, hcp.crmAccountId, showAccountButton)
        }
    }
}

/**
 * Needs a recipient channel id or an email, otherwise it logs and returns before calling the view
 * model. On success, the emitted value is used as a channel id and navigated to on the main
 * thread. On failure, the error's JSON body picks the alert. For example, code CROSS_COMPANY with
 * autoConnectedName present shows the cross-company text with that name; without the name it shows
 * the generic error alert.
 */
fun sendForwardMessage(
    optionalMessage: String?,
    forwardedMessage: ChatMessage,
    forwardingComment: Boolean,
    recipient: Person?,
    email: String?,
    messagesViewModel: ChatViewModel,
    context: Context,
    navigateToChannel: (String) -> Unit
) {
    val disposeBag = CompositeDisposable()
    LoggingService.info("Forward Message send button tapped")
    // Either one is enough: a recipient with a channel id passes even when email is null, and the
    // other way round.
    if (recipient?.channelId == null && email == null) {
        LoggingService.info("Send Forward Message Error: email and recipient null")
        return
    }
    messagesViewModel.forwardMessage(optionalMessage, forwardedMessage, forwardingComment, recipient, email)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer {
            navigateToChannel(it)
        }, Consumer { error ->
            val response = error.getResponseJson()
            // Null when there is no JSON body or no such field. In the CHAT_NOT_ENABLED and
            // CROSS_COMPANY branches below, it decides between a named alert and the generic
            // error.
            val autoConnectedName = response?.optStringOrNull("autoConnectedName")
            // Falls back to the email when recipient?.displayName yields null, and may itself
            // still be null.
            val recipientName = recipient?.displayName ?: email
            // With no JSON body this stays null, and no code branch matches, so the else branch
            // runs.
            val responseCode = response?.optString("code")

            // Pick the alert from the error code returned by the server
            when {
                responseCode == "DISCONNECTED" -> {
                    postTitledAlert(R.string.forward_message,
                        context.resources.getString(R.string.forward_message_disconnected_message, recipientName),
                        context, messagesViewModel::sendFrameworkEvent)
                    LoggingService.info("Forward disconnected alert shown")
                }
                responseCode == "CHAT_NOT_ENABLED" -> {
                    if (autoConnectedName == null) {
                        postErrorAlert(context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward chat not enabled contact alert shown")
                    } else {
                        postTitledAlert(R.string.forward_message,
                            context.resources.getString(
                                R.string.forward_message_chat_not_enabled_message, autoConnectedName),
                            context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward chat not enabled non-contact alert shown")
                    }
                }
                responseCode == "CROSS_COMPANY" -> {
                    if (autoConnectedName == null) {
                        postErrorAlert(context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward to cross company contact alert shown")
                    } else {
                        postTitledAlert(R.string.forward_message,
                            context.resources.getString(
                            R.string.forward_message_cross_company_message, autoConnectedName),
                            context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward to cross company non-contact alert shown")
                    }
                }
                // Unlike the two codes above, this branch keys on the recipient's name, not on
                // autoConnectedName. With a name it shows the share-forbidden text; otherwise it
                // shows the generic alert.
                responseCode == "CONTACT_SHARE_FORBIDDEN" -> {
                    if (!recipientName.isNullOrEmpty()) {
                        postTitledAlert(R.string.forward_message,
                            context.resources.getString(
                            R.string.forward_message_contact_share_forbidden_message, recipientName),
                            context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward share contact to unconnected rep alert shown")
                    } else {
                        postErrorAlert(context, messagesViewModel::sendFrameworkEvent)
                        LoggingService.info("Forward share contact to connected rep alert shown")
                    }
                }
                else -> {
                    postErrorAlert(context, messagesViewModel::sendFrameworkEvent)
                    // Logs the code from the response, or the text null after the prefix when
                    // there was no JSON body.
                    LoggingService.info("Forward error: " + response?.optString("code"))
                }
            }
        }).addTo(disposeBag)
}

/**
 * The message action is recorded only when shouldLogClick is true and a message is given. The
 * brand activity log and the external link event are sent on every call.
 */
fun onRegulatoryLinkClick(
    brand: Brand,
    regLink: RegLink,
    actionCategory: Brand.ActionCategory,
    shouldLogClick: Boolean,
    message: ChatMessage? = null,
    messagesViewModel: ChatViewModel
) {
    if (shouldLogClick && message != null) {
        messagesViewModel.recordMessageAction(message, regLink.url, false)
    }
    // The caller's actionCategory is logged together with the fixed REGULATORY_LINK category and
    // the link id.
    brand.logBrandProfileActivity(actionCategory, Brand.ActionCategory.REGULATORY_LINK, regLink.id)
    messagesViewModel.sendFrameworkEvent(UiEffect.ExternalLink(regLink.url))
}

/**
 * Records the tapped value as the message action, then asks the framework for a phone or email
 * action chosen by isEmail.
 */
fun onEmailLinkClick(isEmail: Boolean, value: String, message: ChatMessage, context: Context, viewModel: ChatViewModel) {
    viewModel.recordMessageAction(message, value, false)
    viewModel.sendFrameworkEvent(UiEffect.PhoneOrEmailTo(isEmail, value, context))
}

fun sendContactShareEvent(contact: Person?, viewModel: ChatViewModel) {
    LoggingService.info("Share contact send button tapped")
    viewModel.shareContact(contact)
}

/**
 * Builds a body of the header string, a colon and a newline, then one bullet line per sample. Two
 * samples with messages A and B give header, colon, then "• A" and "• B" on separate lines. An
 * empty list leaves only the header and colon with no ids. The same id list fills both sampleIds
 * and ids, but only the message and sampleIds reach sendSamples.
 */
fun sendSampleRequests(list: List<Content.SampleRequest>, viewModel: ChatViewModel) {
    LoggingService.info("Samples send button tapped")
    val sampleIds = list.map { it.id }
    val samplesMessageContent = SampleMessageContent(
        message = StringBuilder().apply {
            append(ResourceProvider.getString(R.string.sample_request_message_header))
            append(":\n")
            append(list.joinToString(separator = "\n") { sample ->
                "\u2022 ${sample.message}"
            })
        }.toString(),
        sampleIds = sampleIds,
        ids = sampleIds
    )
    viewModel.sendSamples(samplesMessageContent.message, samplesMessageContent.sampleIds)
}

/**
 * ApprovedMessageContent.fromContent turns the picked content into the object the view model
 * sends.
 */
fun sendApprovedContentEvent(content: Content.ApprovedContent, viewModel: ChatViewModel) {
    LoggingService.info("Approved content send button tapped")
    val approvedMessageContent = ApprovedMessageContent.fromContent(content)
    viewModel.sendApprovedContent(approvedMessageContent)
}

/**
 * Unlike openContactProfile, this records the tap against the message, using the contact id as the
 * value, and passes the message into the Profile destination.
 */
fun logContactCardTap(
    message: ChatMessage,
    contact: Person,
    viewModel: ChatViewModel,
    sendFrameworkEvent: (UiEffect) -> Unit
) {
    LoggingService.info("Chat: Contact card tapped")
    viewModel.recordMessageAction(message, contact.id, false)
    sendFrameworkEvent(UiEffect.InternalLink(UiEffect.InternalLink.Destination.Profile(contact, message)))
}

/**
 * Used when a contact shared in the thread is tapped. No message action is recorded, and the
 * profile destination gets only the person.
 */
fun openContactProfile(person: Person, viewModel: ChatViewModel) {
    viewModel.sendFrameworkEvent(UiEffect.InternalLink(UiEffect.InternalLink.Destination.Profile(person)))
}

/**
 * The link event is always sent first; recording happens only when a message exists, with
 * isOptionalMessage passed through. sendUrlEvent below does the same two steps in the opposite
 * order, with a required message and isOptionalMessage fixed to false.
 */
fun openLink(
    sendFrameworkEvent: (UiEffect) -> Unit,
    message: ChatMessage?,
    url: String,
    isOptionalMessage: Boolean,
    viewModel: ChatViewModel
) {
    sendFrameworkEvent(UiEffect.ExternalLink(url, message))
    if (message != null) {
        viewModel.recordMessageAction(message, url, isOptionalMessage)
    }
}

fun sendUrlEvent(
    message: ChatMessage,
    url: String,
    viewModel: ChatViewModel,
    sendFrameworkEvent: (UiEffect) -> Unit
) {
    viewModel.recordMessageAction(message, url, false)
    sendFrameworkEvent(UiEffect.ExternalLink(url, message))
}

fun sendChatText(messageText: String, viewModel: ChatViewModel) {
    LoggingService.info("Chat send button tapped")
    viewModel.sendChatMessage(messageText)
}

/**
 * The answer comes back through the callback inside CheckCrmId whenever the framework calls it.
 * Writing the MutableState then recomposes MessageScreen to show or hide the account button. A
 * null crmAccountId is still sent in the effect.
 */
fun updateAccountEntry(
    sendFrameworkEvent: (UiEffect) -> Unit,
    crmAccountId: String?,
    showAccountButton: MutableState<Boolean>
) {
    sendFrameworkEvent(
        UiEffect.CheckCrmId(crmAccountId) {
            showAccountButton.value = it
        }
    )
}

/**
 * Wraps the account id in a ViewCrmAccount effect aimed at the account details destination and
 * emits it.
 */
fun openAccountDetails(sendFrameworkEvent: (UiEffect) -> Unit, crmAccountId: String) {
    UiEffect.ViewCrmAccount(
        crmAccountId,
        UiEffect.ViewCrmAccount.AccountDestination.ACCOUNT_DETAILS
    ).also {
        sendFrameworkEvent(it)
    }
}

/**
 * Uses the generic error title and message resources. The default sink is a no-op, so a call
 * without sendFrameworkEvent shows nothing.
 */
fun postErrorAlert(context: Context, sendFrameworkEvent: (UiEffect) -> Unit = {}) {
    postTitledAlert(
        R.string.error_title,
        ResourceProvider.getString(R.string.error_message),
        context,
        sendFrameworkEvent
    )
}

/**
 * The channel name is formatted into the alert message resource. As with postErrorAlert, the
 * default sink discards the alert.
 */
fun postChannelAlert(name: String, context: Context, sendFrameworkEvent: (UiEffect) -> Unit = {}) {
    postTitledAlert(
        R.string.channel_alert_title,
        ResourceProvider.getString(R.string.channel_alert_message, name),
        context,
        sendFrameworkEvent
    )
}

/**
 * title is a string resource id resolved here, while message is text that is already resolved. The
 * positive button label comes from a fixed resource. The Context is carried inside the SendAlert
 * effect rather than used in this function.
 */
fun postTitledAlert(
    title: Int,
    message: String,
    context: Context,
    sendFrameworkEvent: (UiEffect) -> Unit = {}
) {
    sendFrameworkEvent(
        UiEffect.SendAlert(
            ResourceProvider.getString(title),
            message,
            ResourceProvider.getString(R.string.alert_positive_button),
            context
        )
    )
}
