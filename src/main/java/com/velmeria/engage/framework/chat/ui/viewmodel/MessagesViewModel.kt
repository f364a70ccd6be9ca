package com.velmeria.engage.framework.chat.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.NoConnectionError
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel as Channel2
import com.velmeria.engage.framework.core.data.model.ChannelMessage
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Person
import config.FrameworkConfigState
import dagger.hilt.android.lifecycle.HiltViewModel
import events.FrameworkEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import livedata.Event
import livedata.LiveDataCombiner
import livedata.LiveDataSignals
import livedata.ObservableLiveData
import livedata.Signal
import message.ChatChannel
import app.message.ChatMessage
import message.DeliveryState
import message.LocalMessage
import message.MessageType
import message.ReceivedMessage
import repository.ChatListRepository
import repository.ContactRepository
import repository.ProfileRepository
import resources.StringProvider
import app.auth.LoggingService
import services.ChatEventService
import services.ChatService
import services.ContentService
import services.MessageUrlHandler
import settings.FrameworkSettings
import signals.SignalPoster
import com.velmeria.engage.R
import transactions.ChatTransactions
import ui.MessageListItem

/**
 * ViewModel for a chat thread: messages, typing indicator, contact searches and shared content.
 */
@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val contentService: ContentService,
    internal val profileRepository: ProfileRepository,
    private val contactRepository: ContactRepository,
    internal val chatService: ChatService,
    internal val chatEventService: ChatEventService,
    private val chatListRepository: ChatListRepository,
    internal val chatTransactions: ChatTransactions,
    private val frameworkConfigState: FrameworkConfigState
) : ViewModel() {

    // Wrapper around the open chat channel, created on initialize()
    internal var activeChannel: ChatChannel? = null

    // Disposable for forward message recipient search
    private var forwardSearchDisposable: Disposable? = null

    internal var typingTimerTask: TimerTask? = null

    // Timer that runs the typing indicator refresh tasks; cancelled in onCleared
    private val typingTimer = Timer("Typing indicator timer", false)

    // Whether the channel person is being observed
    var hasInitializedContacts = false

    // Disposable for the contact search; disposed when a new search starts so only the latest one runs
    private var contactSearchDisposable: Disposable? = null

    private var lastChatPersonId: String? = null

    // Disposables of all chat related subscriptions
    internal val disposables = CompositeDisposable()

    internal val approvedContentByBrand =
        MutableLiveData<Map<Brand, List<Content.ApprovedContent>>>(emptyMap())

    // Map of all messages indexed by their key (local id for own messages, else server id).
    // This indexing correlates immediately displayed sent messages with the ones read from the server.
    private val messagesById = AtomicReference<Map<String, ChatMessage>>(emptyMap())

    // List of messages for UI to bind to, sorted for display
    private val messages = MutableLiveData<List<ChatMessage>>(emptyList())

    // Most recently delivered message for delivery notification
    private val newlyDeliveredMessage = AtomicReference<ChatMessage>()

    internal val sampleRequestsByBrand =
        MutableLiveData<Map<Brand, List<Content.SampleRequest>>>(emptyMap())

    // Typing indicator from other user
    private val typingIndicator = MutableLiveData(false)

    internal val chatInvitesState = MutableLiveData<Signal>()

    internal val chatDeliveryState = MutableLiveData<Signal>()

    // Emits whether the message input has text
    private val typingSubject = BehaviorSubject.create<Boolean>()

    var canSendMessages: MutableLiveData<Boolean> = MutableLiveData(false)

    // ChatSearch - search field value
    private val _searchQuery = mutableStateOf<String?>(null)
    var searchQuery: String?
        get() = _searchQuery.value
        set(value) {
            _searchQuery.value = value
        }

    var channelSearchQuery: MutableLiveData<Boolean> = MutableLiveData(false)

    var channelSearchText: MutableLiveData<String> = MutableLiveData()

    // Whether the last search failed for lack of connection
    val searchFailed = MutableLiveData(false)

    val invitesState: LiveData<Signal> = chatInvitesState

    val deliveryState: LiveData<Signal> = chatDeliveryState

    val typingLiveData: LiveData<Boolean> = typingIndicator

    val messagesLiveData: LiveData<List<ChatMessage>> = messages

    val hasLoadedInitialMessages = MutableLiveData(false)

    val approvedContentLiveData: LiveData<Map<Brand, List<Content.ApprovedContent>>> =
        approvedContentByBrand

    // Emits list of people from server that match chat text filter
    val chatPeopleResults = MutableLiveData<List<Person>>(emptyList())

    // Emits list of people from server for forward message recipient search
    val forwardPeopleResults = MutableLiveData<List<Person>>(emptyList())

    val navigationEvents = MutableLiveData<Event<String>>()

    val inviteSentEvent = MutableLiveData<Signal>()

    val frameworkConfig: FrameworkSettings = frameworkConfigState.current().settings

    val hcpUserLabel: String =
        if (frameworkConfigState.current().settings.isHCPUser()) StringProvider.getString(R.string.hcp_label) else ""

    val sampleRequestsLiveData: LiveData<Map<Brand, List<Content.SampleRequest>>> =
        sampleRequestsByBrand

    // True while an invite or connect request is running
    val sendingEnabled = MutableLiveData(false)

    // The other person of the chat channel
    val channelPersonState = ObservableLiveData<Person>(null)

    // Object containing all the info needed for the Content View, which is basically all the info related to the chat detail besides Messages
    val contentInfoLiveData = LiveDataCombiner.combine5(
        approvedContentLiveData,
        sampleRequestsLiveData,
        profileRepository.profile,
        channelPersonState,
        hasLoadedInitialMessages
    ) { approvedContent, sampleRequests, me, otherPerson, hasLoadedInitialMessages ->
        ContentInfo(approvedContent, sampleRequests, otherPerson, me, hasLoadedInitialMessages)
    }

    data class ContentInfo(
        val approvedContent: Map<Brand, List<Content.ApprovedContent>>?,
        val sampleRequests: Map<Brand, List<Content.SampleRequest>>?,
        val otherPerson: Person?,
        val me: Person?,
        val hasLoadedInitialMessages: Boolean
    ) {

        fun isConnectedHcp(): Boolean =
            otherPerson != null && !otherPerson.isRep() && otherPerson.isConnected() && !otherPerson.isBlocked()

        fun canInvite(): Boolean =
            otherPerson?.isBlocked() != true && otherPerson?.isConnected() != true && hasLoadedInitialMessages

        fun isPingOnly(): Boolean =
            me?.isRep() == true &&
                (me as Person.Rep).messageMode() == Channel2.ChannelMode.PING &&
                otherPerson?.isBlocked() != true

        fun canShareSampleRequests(): Boolean =
            hasSampleRequests() &&
                (me?.isRep() == true || (otherPerson is Person.Rep && otherPerson.acceptsSampleRequests()))

        fun canChat(): Boolean {
            val otherConnected = otherPerson?.isConnected() == true
            val otherBlocked = otherPerson?.isBlocked() == true
            val meIsRep = me?.isRep() == true
            val otherIsRep = otherPerson?.isRep() == true
            val allowsRepChat = (otherPerson as? Person.Rep)?.allowsRepChat() == true
            // A rep can chat with a non-rep, or with a rep that allows rep chat. A non-rep can
            // chat only with a connected, unblocked non-rep.
            return (meIsRep && (!otherIsRep || allowsRepChat)) ||
                (!meIsRep && !otherIsRep && otherConnected && !otherBlocked)
        }

        fun isActiveChat(): Boolean =
            otherPerson != null && otherPerson.isConnected() && !otherPerson.isBlocked() && !isPingOnly()

        fun isOtherPersonBlocked(): Boolean = otherPerson?.isBlocked() == true

        fun isOtherPersonUnavailable(): Boolean =
            otherPerson is Person.Rep && otherPerson.isUnavailable()

        fun hasApprovedContent(): Boolean = !approvedContent.isNullOrEmpty()

        fun hasSampleRequests(): Boolean = !sampleRequests.isNullOrEmpty()

        fun myId(): String? = me?.id()

        fun canShareSamplesBetweenReps(): Boolean = isRepToRep() && canShareSampleRequests()

        fun isRepToRep(): Boolean = otherPerson?.isRep() == true && me?.isRep() == true
    }

    data class MessagesInfo(
        val messages: List<MessageListItem>?,
        val hasLoadedInitialMessages: Boolean
    ) {

        /**
         * The empty state shows only after loading has finished, not while messages are still
         * being fetched.
         */
        fun showsEmptyState(): Boolean = messages.isNullOrEmpty() && hasLoadedInitialMessages
    }

    // List of messages paired with the date of their successor, and the initial messages loaded status
    val messagesInfoLiveData = LiveDataCombiner.combine3(
        messagesLiveData,
        hasLoadedInitialMessages,
        profileRepository.profile
    ) { messageList, hasLoadedInitialMessages, userProfile ->

        val toPostSortedAndMarked = postSortedAndMarked(messageList, userProfile)
        // Pair each message with its successor message (if it exists)
        val messagesList = toPostSortedAndMarked.mapIndexed { idx, item ->
            val nextIndex = idx + 1
            // Pairs each item with the date label of the next item in display order. The last item
            // gets null.
            MessageListItem(
                item,
                item.dateLabel(),
                if (nextIndex < messageList.size) {
                    messageList[nextIndex].dateLabel()
                } else null
            )
        }
        MessagesInfo(
            messagesList,
            hasLoadedInitialMessages
        )
    }

    internal fun postSortedAndMarked(
        messageList: List<ChatMessage>,
        userProfile: Person
    ): List<ChatMessage> {
        // Fix up messages by (1) failing any still in NONE state but marked failedSend
        //                    (2) clearing delivery indicators from previous messages
        //                    (3) forcing delivery indicator onto first message in NONE state sent by current user
        val deliveredMessages = messageList.filter { message -> message.deliveryState().value == DeliveryState.DELIVERED }
        // The state is read here, before the loops below change it. Messages switched to FAILED in
        // the first loop are still in this list, but the DELIVERED fallback below checks the live
        // state, so it skips them.
        val undeliveredMessages = messageList.filter { message -> message.deliveryState().value == DeliveryState.NONE }
        undeliveredMessages.forEach {
            if ((it is LocalMessage && it.data.failedSend) || (it is ReceivedMessage && it.data.failedSend)) {
                it.deliveryState().value = DeliveryState.FAILED
            }
        }
        // Keeps only the first DELIVERED message in list order, which follows the reverse
        // comparator. If there are 3, the last 2 are reset to NONE.
        if (deliveredMessages.size > 1) {
            deliveredMessages.drop(1).forEach { it.deliveryState().value = DeliveryState.NONE }
        }
        // Runs only when nothing is delivered. The first own message still in NONE gets the
        // indicator, through postValue, so observers see it after this pass.
        if (deliveredMessages.isEmpty()) {
            messageList.firstOrNull {
                it.deliveryState().value == DeliveryState.NONE && it.author().id() == userProfile.id()
            }?.let {
                it.deliveryState().postValue(DeliveryState.DELIVERED)
                markDelivered(it)
            }
        }
        // The same list is returned. Only the delivery states of its items have changed, so the
        // caller can still index messageList and the result together.
        return messageList
    }

    /**
     * Starts observing the other person of the channel, once
     */
    private fun observeChannelPerson(channelPerson: Person) {
        val previousPersonId = lastChatPersonId
        // The contact is bound only once until disposeSubscriptions resets the flag. A previous
        // binding is cleared first so that two contact observables never feed channelPersonState.
        if (!hasInitializedContacts) {
            val contactObservable = contactRepository.observeContact(channelPerson)
            if (previousPersonId != null) {
                channelPersonState.clear()
            }
            lastChatPersonId = channelPerson.id()
            channelPersonState.bind(contactObservable)
            hasInitializedContacts = true
        }
    }

    private fun isOwnMessage(msg: ChatMessage) =
        profileRepository.currentPerson()?.id() == msg.author().id()

    // Key of a message in messagesById
    private fun messageKey(msg: ChatMessage) =
        if (isOwnMessage(msg)) msg.localId() ?: msg.getId() else msg.getId()

    /**
     * Replace any existing message with the same key by the given message and post the sorted list
     */
    @Synchronized
    private fun markMessage(message: ChatMessage) {
        // The key comes from messageKey, so a sent local message and its server copy share a key
        // and the later one replaces the earlier. The synchronized block keeps the map update and
        // the post in one step per call.
        messagesById.updateAndGet { it + (messageKey(message) to message) }.values.let {
            postSortedMessages(it.toList())
        }
    }

    /**
     * Starts observing the chat channel with the given id
     *
     * @param channelId the chat channel id
     */
    fun initialize(channelId: String) {
        chatService.getChannel(channelId)
            .subscribe({ channel ->
                postChannelInfo(channel)
                val chatChannel = activeChannel
                // The first load creates the channel wrapper and starts all observers once. Later
                // loads only update the existing wrapper, which prevents duplicate subscriptions.
                if (chatChannel == null) {
                    val newChannel = ChatChannel(channel, chatService, chatEventService, chatTransactions)
                    activeChannel = newChannel
                    observeChannel(newChannel)
                    setupTypingObservable(newChannel)
                    loadInitialMessages2()
                } else {
                    chatChannel.update(channel)
                }
                updateChannelPerson(channel)
            }, { LoggingService.error("Failed to load channel", it) })
            .addTo(disposables)
    }

    /**
     * Returns information about a channel
     *
     * @param channelId the chat channel id
     * @return the channel
     */
    fun getChannel(channelId: String): LiveData<Channel2> = chatListRepository.getChannel(channelId)

    /**
     * Updates channel information
     *
     * @param editedChannel the edited channel object
     */
    internal fun updateChannelInfo(editedChannel: Channel2) {
        // Saving a channel from this screen marks it read by forcing the unread count to 0.
        chatListRepository.updateChannel(editedChannel.copy(unreadCount = 0))
    }

    fun setTypingIndicator(typingInProgress: Boolean) {
        typingIndicator.postValue(typingInProgress)
    }

    /**
     * Called on each content change of the chat message input text
     *
     * @param hasText true if there is text in the input area
     */
    fun onTextChanged(hasText: Boolean) {
        typingSubject.onNext(hasText)
    }

    fun reset() {
        disposeSubscriptions()
        activeChannel = null
    }

    fun evaluateSearchQuery() {
        // Sending is enabled only when the query equals one of these two literal values. Null or
        // any other text disables it.
        if (searchQuery != "SELF" && searchQuery != "INVALID") {
            canSendMessages.postValue(false)
        } else {
            canSendMessages.postValue(true)
        }
    }

    fun hideSearch() {
        canSendMessages.postValue(false)
    }

    /**
     * Clears the subscriptions but keeps the group usable, then resets contact observation so that
     * initialize can bind again.
     */
    private fun disposeSubscriptions() {
        disposables.clear()
        channelPersonState.clear()
        hasInitializedContacts = false
    }

    override fun onCleared() {
        super.onCleared()
        disposeSubscriptions()
        contactSearchDisposable?.dispose()
        forwardSearchDisposable?.dispose()
        typingTimer.cancel()
    }

    /**
     * Update the ViewModel as a side effect of updating the channel
     *
     * @param channelInfo updated channel info
     */
    internal fun postChannelInfo(channelInfo: Channel2) {
        channelSearchQuery.postValue(channelInfo.isGroup)
        channelSearchText.postValue(channelInfo.name)
    }

    /**
     * Convenience to refresh most recent messages
     */
    private fun refreshMessages() {
        val chatChannel = this.activeChannel
        // Does nothing until the initial load has finished and a channel exists, so newer messages
        // are never merged before the initial set.
        if (hasLoadedInitialMessages.value != true || chatChannel == null) return

        // Newer messages are fetched before the channel refresh. The refreshed channel is then
        // saved with unreadCount set to 0.
        postMessagesFromChannel(chatChannel)
        chatChannel.refresh()
            .subscribe({ editedChannel: Channel2 ->
                updateChannelInfo(editedChannel)
            }, { LoggingService.error("Failed to refresh channel", it) })
            .addTo(disposables)
    }

    /**
     * Finds the other person of the channel, observes it and, when connected, loads its content
     */
    internal fun updateChannelPerson(chatChannel: Channel2) {
        val currentPerson = profileRepository.currentPerson()

        val channelPerson = currentPerson?.let {
            chatChannel.otherParticipant(it)
        }

        channelPerson?.let {
            observeChannelPerson(it)
            // Content is loaded only for a connected person.
            if (channelPerson.isConnected()) {
                loadContentForChannelPerson(it)
            }
        }
    }

    /**
     * Propagate the latest set of ChatMessages passed in, replacing any existing list
     *
     * @param list
     */
    private fun postSortedMessages(list: List<ChatMessage>) =
        messages.postValue(list.sortedWith(ReverseMessageComparator()))

    /**
     * Common method to create a local message and add it to the message list
     *
     * @param channelId Optional channel ID. If null, then the active chat channel is used
     * @param text
     * @param contentInfo
     * @param urgent
     * @param sampleRequestIds sample IDs in selection
     * @param sharedContact
     * @param messageType
     * @param originalAuthor
     * @param forwardedComment
     * @param forwardOptionalMessage
     * @return if everything goes well, the local message, else null
     */
    private fun createLocalMessage(
        channelId: String? = null,
        text: String?,
        contentInfo: ContentItem?,
        urgent: Boolean? = null,
        sampleRequestIds: List<String>?,
        sharedContact: Person?,
        messageType: MessageType,
        originalAuthor: Person?,
        forwardedComment: String?,
        forwardOptionalMessage: Boolean? = null
    ): LocalMessage? {
        val userProfile = profileRepository.currentPerson() ?: return null
        val channel = activeChannel ?: return null
        // No message is created until the user, the channel and the other person are all known.
        // Returning null here stops sendLocalMessage from sending.
        val otherPerson = channelPersonState.value ?: return null

        // When urgent is not given, it defaults to the other person's ping preference.
        val message = LocalMessage.create(
            channelId ?: channel.channel().id,
            userProfile,
            text,
            contentInfo,
            sharedContact,
            urgent ?: otherPerson.prefersPing(),
            sampleRequestIds,
            messageType = messageType,
            originalAuthor = originalAuthor,
            forwardedComment = forwardedComment,
            forwardOptionalMessage = forwardOptionalMessage
        )
        // The message is shown at once, before any server round trip. The key is its localId, so
        // the server copy replaces it later.
        markMessage(message)
        return message
    }

    /**
     * Post a new message immediately, then send it to the server
     *
     * @param text
     * @param contentInfo
     * @param sampleRequestIds sample IDs in selection
     * @param sharedContact
     * @param messageType
     * @param originalAuthor
     * @param forwardedComment
     */
    private fun sendLocalMessage(
        text: String? = null,
        contentInfo: ContentItem? = null,
        sampleRequestIds: List<String>? = null,
        sharedContact: Person? = null,
        messageType: MessageType,
        originalAuthor: Person? = null,
        forwardedComment: String? = null
    ) {
        val message = createLocalMessage(
            text = text,
            contentInfo = contentInfo,
            sampleRequestIds = sampleRequestIds,
            sharedContact = sharedContact,
            messageType = messageType,
            originalAuthor = originalAuthor,
            forwardedComment = forwardedComment
        )

        val channel = this.activeChannel

        if (message != null && channel != null) {
            // The same state object is moved from SENDING to DELIVERED, or to failure through
            // FailureStatusConsumer, so the displayed item updates in place.
            val state = message.state
            state.postValue(DeliveryState.SENDING)

            channel.send(message).subscribe({
                state.postValue(DeliveryState.DELIVERED)
                markDelivered(message)
            }, FailureStatusConsumer(state))
                .addTo(disposables)
            return
        }
        LoggingService.info("Message could not be sent; ViewModel was not initialized")
    }

    fun openMessageUrl(message: ChatMessage, url: String, isOptionalMessage: Boolean) {
        MessageUrlHandler.openUrl(message, url, isOptionalMessage)
    }

    /**
     * Keep the newest delivered message as the one showing the delivery indicator
     *
     * @param message newly delivered message
     */
    private fun markDelivered(message: ChatMessage) {
        // Only one delivered message keeps its indicator. The previous holder is kept when it is
        // at least as new and is a different message. Otherwise the new message wins and the old
        // one is reset to NONE. For example, with old at t=100 and new at t=90, old stays; with
        // new at t=120, old is cleared and new is kept.
        newlyDeliveredMessage.getAndUpdate { old ->
            if (old != null && old.timestamp() >= message.timestamp() && !old.isSameMessage(message)) {
                old
            } else {
                // Clear the delivery state of the older delivered message
                if (old != null && !old.isSameMessage(message)) {
                    old.deliveryState().postValue(DeliveryState.NONE)
                }
                message
            }
        }
    }

    private fun loadContentForChannelPerson(channelPerson: Person) {
        val me = profileRepository.currentPerson()

        // Depending on who the other person is, different types of data are fetched
        if (me is Person.HCP) {
            loadSampleRequests(channelPerson)
        } else if (channelPerson is Person.HCP) {
            loadApprovedContent(channelPerson)
        } else {
            loadApprovedAndSampleContent()
        }
    }

    /**
     * Load the approved content and the sample requests
     */
    private fun loadApprovedAndSampleContent() {
        contentService.getApprovedAndSampleContent()
            .subscribe({ (approvedContentResult, sampleRequestsResult) ->
                this.approvedContentByBrand.postValue(approvedContentResult)
                this.sampleRequestsByBrand.postValue(sampleRequestsResult)
            }, { LoggingService.error("Failed to load approved content and sample requests", it) })
            .addTo(disposables)
    }

    /**
     * Load the approved content available for viewing with this HCP
     */
    private fun loadApprovedContent(hcp: Person.HCP) {
        contentService.getApprovedContent(hcp)
            .subscribe(approvedContentByBrand::postValue, { LoggingService.error("Failed to load approved content", it) })
            .addTo(disposables)
    }

    /**
     * Load sample requests available to be shared with this rep
     */
    internal fun loadSampleRequests(person: Person) {
        // Sample requests are loaded only for reps, and other people are ignored.
        if (person is Person.Rep) {
            contentService.getSampleRequests(person)
                .subscribe(sampleRequestsByBrand::postValue, { LoggingService.error("Failed to load sample requests", it) })
                .addTo(disposables)
        }
    }

    /**
     * Load messages earlier in time than the current earliest message we hold
     */
    fun loadOlderMessages2() {
        val chatChannel = activeChannel ?: return
        chatChannel.loadOlderMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postMessagesFromChannelInfo(it.messages())
            }, {
                LiveDataSignals.emit(chatDeliveryState)
            })
            .addTo(disposables)
    }

    /**
     * Ensure the initial set of messages from the server is loaded and posted
     */
    fun loadInitialMessages2() {
        activeChannel?.let { channel ->
            if (hasLoadedInitialMessages.value != true) {
                channel.loadInitialMessages()
                    .subscribe({ channelInfo ->
                        postMessagesFromChannelInfo(channelInfo.messages())
                        hasLoadedInitialMessages.postValue(true)
                        updateChannelInfo(channel.channel())
                    }, {
                        LiveDataSignals.emit(chatDeliveryState)
                    })
                    .addTo(disposables)
            }
        }
    }

    /**
     * Load the newer messages of the channel and merge them into the local list
     */
    internal fun postMessagesFromChannel(chatChannel: ChatChannel) {
        chatChannel.loadNewerMessages()
            .subscribe(
                { newMessages ->
                    newMessages.messages().forEach { channelMessage ->
                        val currentPerson = profileRepository.currentPerson()
                        addIncomingMessage(
                            ReceivedMessage.forCurrentUser(channelMessage, currentPerson!!.id())
                        )
                    }
                },
                NewMessagesErrorHandler(chatChannel, this)
            )
            .addTo(disposables)
    }

    /**
     * Add a message from the server; a message of another user ends the typing indicator
     */
    internal fun addIncomingMessage(message: ChatMessage) {
        // A new message from the other user ends their typing indicator.
        if (!isOwnMessage(message)) {
            setTypingIndicator(false)
        }
        markMessage(message)
    }

    /**
     * Convert the channel messages and merge them into the local list
     *
     * @param messages List of ChannelMessage
     */
    internal fun postMessagesFromChannelInfo(messages: List<ChannelMessage>) {
        val result = messages.map {
            ReceivedMessage.from(it)
        }

        postMessagesFiltered(result)
    }

    /**
     * Merge the messages into messagesById and post the sorted list
     *
     * @param messages List of messages
     */
    @Synchronized
    private fun postMessagesFiltered(messages: List<ChatMessage>) {
        // An empty batch is skipped, so no redundant list is posted. Otherwise entries with an
        // existing key overwrite the old ones, because the right side of map plus wins.
        if (messages.isNotEmpty()) {
            messagesById.updateAndGet { oldMap ->
                oldMap + messages.map {
                    messageKey(it) to it
                }
            }.values.toList().let {
                postSortedMessages(it)
            }
        }
    }

    /*
     * Starts observing message, typing and channel events of the chat channel
     */
    internal fun observeChannel(chatChannel: ChatChannel) {
        // Message events only trigger a fetch of newer messages. Throttling to one per 10 seconds,
        // with the latest kept, stops bursts of events from starting parallel loads.
        chatChannel.messageEvents()
            .throttleLatest(10L, TimeUnit.SECONDS, Schedulers.io())
            .subscribe({
                postMessagesFromChannel(chatChannel)
            }, { LoggingService.error("Failed to observe message events", it) })
            .addTo(disposables)

        // Typing events of other users drive the typing indicator
        chatChannel.typingEvents()
            .subscribe(
                { typingEvent ->
                    val typingUserId = typingEvent.user.id
                    val loggedInUserId = profileRepository.currentPerson()?.id()
                    // Typing events from the signed-in user are ignored so that they do not show
                    // an indicator against oneself. If there is no current person the ID is null,
                    // so every event passes this check.
                    if (typingUserId != loggedInUserId) {
                        setTypingIndicator(typingEvent.isTyping)
                        if (typingEvent.isTyping) {
                            // The other user's typing indicator is cleared by a refresh task after
                            // 10 seconds if no further event arrives. Each typing event schedules a
                            // new task on the shared timer, and only the latest task is stored in typingTimerTask.
                            val delay = TimeUnit.SECONDS.toMillis(10L)
                            val task = ScheduledRefreshTask(this)
                            typingTimer.schedule(task, delay)
                            typingTimerTask = task
                        }
                    }
                },
                { LoggingService.error("Failed to observe typing events", it) })
            .addTo(disposables)

        chatChannel.channelEvents()
            .subscribe({ chatEvent ->
                refreshChannel(chatEvent.channelId)
            }, { LoggingService.error("Failed to observe channel events", it) })
            .addTo(disposables)
    }

    internal fun setupTypingObservable(channelWrapper: ChatChannel) {
        // Typing state is sent at most once every 2 seconds, and the latest value in each window
        // is kept, so the last state is never lost.
        typingSubject
            .throttleLatest(
                2L,
                TimeUnit.SECONDS,
                Schedulers.io()
            )
            .subscribe(TypingStatusConsumer(channelWrapper, this), { LoggingService.error("Failed to send typing status", it) })
            .addTo(disposables)
    }

    /**
     * Reload the channel info and the other person of the channel
     */
    internal fun refreshChannel(id: String) {
        chatService.getChannel(id)
            .subscribe({ chatChannel ->
                postChannelInfo(chatChannel)
                updateChannelPerson(chatChannel)
            }, { LoggingService.error("Failed to update channel", it) })
            .addTo(disposables)
    }

    fun searchChatPeople(query: String?, channelId: String) {
        val searchObservable = chatService.searchContacts(query, channelId)
        // The previous search is disposed first, so a slower earlier result cannot overwrite a
        // newer one. This disposable is not added to the disposables group.
        contactSearchDisposable?.dispose()
        contactSearchDisposable = searchObservable
            .subscribe(
                { chatContactsResults: List<Person> ->
                    chatPeopleResults.postValue(chatContactsResults.sortedWith(Person.nameComparator()))
                    // The value is reset only when a failure was shown, which avoids redundant
                    // posts.
                    if (searchFailed.value == true) searchFailed.postValue(false)
                },
                { error ->
                    if (error.cause is NoConnectionError) {
                        searchFailed.postValue(true)
                        postFrameworkEvent(FrameworkEvent.NoConnection)
                    }
                    LoggingService.error("Failed to search for contacts", error)
                }
            )
    }

    fun searchForwardRecipients(query: String?, messageId: String, forwardingComment: Boolean) {
        forwardSearchDisposable?.dispose()
        forwardSearchDisposable =
            chatService.searchForwardRecipients(query, messageId, forwardingComment).subscribe({ result ->
                searchQuery = result.first
                forwardPeopleResults.postValue(result.second.sortedWith(Person.nameComparator()))
                if (searchFailed.value == true) searchFailed.postValue(false)
            }, { error ->
                if (error.cause is NoConnectionError) {
                    searchFailed.postValue(true)
                    postFrameworkEvent(FrameworkEvent.NoConnection)
                }
                LoggingService.error("Failed to search for forward message recipients", error)
            })
    }

    fun postFrameworkEvent(frameworkEvent: FrameworkEvent) {
        frameworkConfigState.current().postEvent(frameworkEvent)
    }

    fun forwardMessage(
        optionalMessage: String?,
        forwardedMessage: ChatMessage,
        forwardingComment: Boolean,
        recipient: Person?,
        email: String?
    ): Observable<String> {
        // A recipient or an email is needed. Without either, an error Observable is returned
        // instead of throwing.
        if (recipient == null && email == null) {
            LoggingService.info("Message could not be sent; recipient must have id or email")
            return Observable.error(UnsupportedOperationException())
        }

        val channel = this.activeChannel
        if (channel == null) {
            LoggingService.info("Message could not be sent; ViewModel was not initialized")
            return Observable.error(UnsupportedOperationException())
        }

        return channel.forward(
            forwardedMessage.getId(),
            optionalMessage,
            recipient?.id(),
            email,
            forwardingComment
        )
    }

    fun sendText(body: String) {
        sendLocalMessage(
            body,
            null,
            null,
            null,
            MessageType.PLAINTEXT,
            null,
            null
        )
    }

    fun sendSample(body: String, sampleIds: List<String>) {
        sendLocalMessage(
            body,
            null,
            sampleIds,
            null,
            MessageType.SAMPLE,
            null,
            null
        )
    }

    fun sendApprovedContent(content: ContentItem) {
        sendLocalMessage(
            null,
            content,
            null,
            null,
            MessageType.APPROVED_CONTENT,
            null,
            null,
        )
    }

    fun shareContact(contact: Person) {
        sendLocalMessage(
            null,
            null,
            null,
            contact,
            if (contact.isRep()) MessageType.SHARE_REP else MessageType.SHARE_HCP,
            null,
            null
        )
    }

    /**
     * Connects an HCP to the rep of the channel, otherwise invites the other person
     */
    fun sendInvite() {

        val chatPerson = channelPersonState.value ?: return

        // An invite starts only when none is pending, the person is not connected and no request
        // is running. sendingEnabled guards against double taps and is reset in doFinally.
        if (!chatPerson.isInvitePending() &&
            !chatPerson.isConnected() &&
            sendingEnabled.value == false
        ) {
            sendingEnabled.postValue(true)

            // An HCP viewing a rep connects directly, and every other pairing sends an invite.
            if (chatPerson is Person.Rep && profileRepository.currentPerson() is Person.HCP) {
                connectToUser(chatPerson)
            } else {
                inviteUser(chatPerson)
            }
            refreshMessages()
        }
    }

    private fun connectToUser(chatPerson: Person.Rep) {
        contactRepository.connect(chatPerson)
            .doFinally {
                sendingEnabled.postValue(false)
            }
            .subscribe(
                {
                    LoggingService.info("Connected to user from chat thread")
                    loadSampleRequests(it)
                },
                { LoggingService.error("Failed to connect to user", it) }
            ).addTo(disposables)
    }

    private fun inviteUser(chatPerson: Person) {
        contactRepository.invite(chatPerson, null)
            .doFinally {
                sendingEnabled.postValue(false)
            }
            .subscribe(
                { result: String ->
                    LoggingService.info("Invited user from chat thread")
                    // HCP and REP results signal that an invite was sent. Any other result
                    // navigates to the person's invite address.
                    when (result) {
                        "HCP" -> SignalPoster.post(inviteSentEvent)
                        "REP" -> SignalPoster.post(inviteSentEvent)
                        else -> navigationEvents.postValue(Event(chatPerson.inviteAddress()))
                    }
                },
                { LoggingService.error("Failed to invite user", it) }
            ).addTo(disposables)
    }
}
