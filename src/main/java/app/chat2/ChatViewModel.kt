/*
 * Runs one chat thread screen. setChannelId subscribes to the channel; on its first emission it
 * builds a ChannelRepository, starts listening to that repository's message, typing and socket
 * events, and loads the latest page. Later emissions only refresh the repository's channel and the
 * other person. Every loaded or locally created message passes through addMessages into one map,
 * which is republished sorted. messagesInfoState and contentInfo combine that list with the other
 * LiveData for the UI. Subscriptions tied to the open channel live in one disposable group, and
 * those kept until onCleared live in another.
 */
package app.chat2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.ContactSource
import app.auth.ContentService
import app.auth.LoggingService
import app.auth.MessagesRepository
import app.auth.SocketEventRepository
import app.chat.messages.AddressBookContact
import app.chat.messages.InviteState
import app.chat.messages.MessageData
import app.chat.messages.SessionState
import app.chat4.UiEffect
import app.contacts.ChannelListRepository
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.livedata.Event
import app.livedata.Trigger
import app.livedata.combineLatest
import app.livedata.postEvent
import app.message.ChannelRepository
import app.message.ChatMessage
import app.message.ExternalMessage
import app.message.LocalMessage
import app.message.MessageState
import app.message.MessageType
import app.prefs.ConfigState
import app.sync.ChannelMessageRepository
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Message2
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import origin.ExperienceType

/**
 * The chat thread: the channel's messages over [ChannelRepository], the other person and the
 * content that can be shared with them, typing, sending, forwarding and inviting.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val contentService: ContentService,
    private val profileRepository: UserProfileRepository,
    private val contactRepository: AppContactRepository,
    private val chatService: MessagesRepository,
    private val chatEventService: SocketEventRepository,
    private val chatListRepository: ChannelListRepository,
    private val chatTransactions: ChannelMessageRepository,
    private val frameworkConfigState: ConfigState,
) : ViewModel() {

    /** Subscriptions that live as long as the view model. */
    internal val disposables = CompositeDisposable()

    /** Subscriptions to the open channel; cleared when the screen stops listening. */
    private val channelDisposables = CompositeDisposable()

    /**
     * This is built on the first channel emission after setChannelId and set back to null whenever
     * the channel subscriptions are cleared. Every caller that needs it returns early, or returns
     * an error, while it is null.
     */
    private var channelRepository: ChannelRepository? = null
    /**
     * This keeps setChannelId from reopening the same channel. removeFrameworkListener resets it,
     * so the same id can then be opened again.
     */
    private var openChannelId: String? = null
    /**
     * Holds the current watchChannel subscription, so that a later non-deleted socket event can
     * remove it before starting the next one.
     */
    private var channelWatch: Disposable? = null
    /**
     * Unlike openChannelId, this survives removeFrameworkListener, so reopening the same channel
     * keeps the messages already shown.
     */
    private var messagesChannelId: String? = null

    private val messagesById = LinkedHashMap<String, ChatMessage>()
    /**
     * Always published as a sorted copy of the values in messagesById.
     */
    private val messages = MutableLiveData<List<ChatMessage>>(emptyList())
    /**
     * Only a successful latest-messages load sets this to true. It drives the loading state in
     * both messagesInfoState and contentInfo.
     */
    private val hasLoadedInitialMessages = MutableLiveData(false)

    /** The thread's chat session: CONNECTING from [setChannelId] until its latest messages have loaded. */
    val sessionState = MutableLiveData(SessionState.NONE)
    // Empty until loaded: the thread draws whatever content the other side has, none included.
    private val approvedContent = MutableLiveData<Map<Brand, List<Content.ApprovedContent>>?>(emptyMap())
    /**
     * Like approvedContent, this map is keyed by brand and replaced whole each time loadContent
     * posts.
     */
    private val sampleRequests = MutableLiveData<Map<Brand, List<Content.SampleRequest>>?>(emptyMap())

    /** True while the other member types. */
    val typing = MutableLiveData(false)
    /**
     * Carries raw typing changes from onTypingChanged. The init block throttles them before they
     * reach the server.
     */
    private val typingSubject = PublishSubject.create<Boolean>()
    /**
     * The single pending auto-clear timer. Each typing-on event cancels the previous timer, and
     * onCleared cancels the last one.
     */
    private var typingTimer: Timer? = null
    /**
     * Written by setConnectionStatus and read back by searchQuery; nothing else in this class
     * touches it.
     */
    private var connectionStatus: String? = null

    /** Posted when new messages were loaded, or their loading failed. */
    val newMessagesTrigger = MutableLiveData<Trigger>()

    /** True when a forward recipient search says a connection is needed first. */
    val connectionRequired = MutableLiveData(false)

    /** The other person of the thread. */
    val currentPerson = MutableLiveData<Person>()

    /**
     * Read from the current framework config on every access, not cached.
     */
    val experienceType: ExperienceType get() = frameworkConfigState.frameworkConfig.product

    /**
     * The five sources are combined through combinePersonMaps, which turns a missing loaded flag
     * into false.
     */
    val contentInfo: LiveData<ContentInfo> = combineLatest(
        approvedContent, sampleRequests, currentPerson, profileRepository.profile, hasLoadedInitialMessages
    ) { approved, samples, other, me, loaded -> combinePersonMaps(approved, samples, other, me, loaded) }

    /**
     * myId is looked up on each recomputation. receivedMessage is true as soon as any message in
     * the list has a sender id different from it.
     */
    val messagesInfoState: LiveData<MessagesInfo> = combineLatest(messages, hasLoadedInitialMessages) { list, loaded ->
        val myId = profileRepository.currentPerson?.id
        // Each MessageData pairs a message's time with the next message's time. For a list of
        // three, the first gets the second's time, the second gets the third's, and the third gets
        // null.
        MessagesInfo(
            list?.mapIndexed { i, msg -> MessageData(msg, msg.localTime, list.getOrNull(i + 1)?.localTime) },
            loaded == true,
            list.orEmpty().any { it.sender.id != myId }
        )
    }

    /**
     * These hold state for the forward and invite sheet. emailChecked is the form check of the
     * typed address. emailRowChecked and emailRowClicked are set together by emailRowCheck but
     * cleared separately. suggestions receives both forward-search results and shareable-contact
     * results, and the later post wins.
     */
    val emailChecked = MutableLiveData(false)
    val emailAddresses = MutableLiveData<List<AddressBookContact>>(emptyList())
    val suggestions = MutableLiveData<List<Person>>(emptyList())
    val emailRowChecked = MutableLiveData(false)
    val emailRowClicked = MutableLiveData(false)
    /**
     * Moves between NONE and CONNECT through updateChannelPerson and disconnect. It is
     * SENDING_INVITE while selectInviteSource's request runs, then INVITE_SENT on success or back
     * to CONNECT on failure.
     */
    val inviteState = MutableLiveData(InviteState.NONE)
    /**
     * True after a page load that returned any messages, false after an empty one, so the
     * load-older control hides once a page comes back empty.
     */
    val loadOlderVisible = MutableLiveData(false)
    val selectedPerson = MutableLiveData<Person?>()

    /** Channel alerts, carrying the other person's name. */
    val events = MutableLiveData<Event<String>>()

    /**
     * Every flag below is computed from the five fields, so a new snapshot is needed for any
     * change.
     */
    data class ContentInfo(
        val approvedContent: Map<Brand, List<Content.ApprovedContent>>?,
        val sampleRequests: Map<Brand, List<Content.SampleRequest>>?,
        val otherPerson: Person?,
        val me: Person?,
        val hasLoadedInitialMessages: Boolean,
    ) {
        val person: Person? get() = otherPerson
        val identifier: String? get() = otherPerson?.channelId
        val isDirectChat: Boolean get() = otherPerson != null
        // A null other person is never active; otherwise the person must be a contact and not
        // deleted.
        val isActive: Boolean get() = otherPerson?.isContact == true && !isDeleted
        val isDeleted: Boolean get() = otherPerson?.deleted == true
        /** A partial channel's counterpart is known only by its email address (Channel2.findCounterpart). */
        val isEmailOnly: Boolean get() = otherPerson != null && otherPerson.id == otherPerson.email
        val isDisconnected: Boolean get() = otherPerson != null && !otherPerson.isContact
        // Describes the current user, not the other person: this is true for a rep who has
        // canPing.
        val isPingOnly: Boolean get() = me is Person.Rep && me.canPing
        // Example: an active HCP counterpart, with a current user who is not ping-only, gives
        // true. A rep counterpart must also have canChatOrPing and not be inactive. A ping-only
        // current user always gives false.
        val canSendMessages: Boolean
            get() = isActive && !isPingOnly && (otherPerson !is Person.Rep || (otherPerson.canChatOrPing && !otherPerson.inactive))
        val showApprovedContent: Boolean get() = !approvedContent.isNullOrEmpty()
        val showShareEmail: Boolean get() = me?.isRep == true
        // Needs at least one sample request, and either a current user who is a rep or a rep
        // counterpart with samplesAllowed. For an HCP talking to an HCP it is false.
        val sampleRequestEnabled: Boolean
            get() = !sampleRequests.isNullOrEmpty() && (me?.isRep == true || (otherPerson as? Person.Rep)?.samplesAllowed == true)
        // Has the same value as sampleRequestEnabled.
        val showPhysicalSampleRequest: Boolean get() = sampleRequestEnabled
    }

    /**
     * items is null only when the combined messages value is null. receivedMessage is filled by
     * messagesInfoState rather than left at its default.
     */
    data class MessagesInfo(
        val items: List<MessageData>?,
        val hasLoadedInitialMessages: Boolean,
        val receivedMessage: Boolean = false,
    ) {
        /**
         * Loading lasts until the first latest-messages page has been posted.
         */
        val isLoading: Boolean get() = !hasLoadedInitialMessages
    }

    /**
     * This subscription lives in disposables, so it outlives channel switches. It reads
     * channelRepository when each value is emitted, so a value that arrives while no repository
     * exists is not sent.
     */
    init {
        // Typing state goes to the server at most every 2 seconds, the latest state kept.
        typingSubject
            .throttleLatest(2L, TimeUnit.SECONDS, Schedulers.io())
            .subscribe({ channelRepository?.updateTypingStatus(it)?.subscribe({ }, IgnoreErrorHandler) }, TypingStreamErrorHandler)
            .addTo(disposables)
    }

    /**
     * Reads straight from the channel list repository and does not depend on the open channel.
     */
    fun getChannel(channelId: String): LiveData<Channel2?> = chatListRepository.findChannelById(channelId)

    /** Opens the channel: loads it, its messages and the other person, and listens to its events. */
    fun setChannelId(channelId: String) {
        // Opening the channel that is already open does nothing.
        if (openChannelId == channelId) return
        openChannelId = channelId
        sessionState.value = SessionState.CONNECTING
        // The previous channel's subscriptions end before the new ones start. channelRepository is
        // set to null so that the next emission builds a fresh repository.
        channelDisposables.clear()
        channelRepository = null
        // Messages are kept when the same channel is reopened after removeFrameworkListener and
        // are cleared only for a different channel. For example, opening A, stopping, then opening
        // A again keeps A's list, while opening B clears it.
        if (messagesChannelId != channelId) {
            messagesChannelId = channelId
            synchronized(this) { messagesById.clear() }
            // Uses value rather than postValue, so setChannelId must be called on the main thread.
            messages.value = emptyList()
        }
        chatService.observeChannel(channelId)
            .subscribe({ channel ->
                val repository = channelRepository
                // Only the first emission builds the repository and starts loading. Later
                // emissions replace its channel, so the repository sees updates without
                // resubscribing.
                if (repository == null) {
                    ChannelRepository(channel, chatService, chatEventService, chatTransactions).also {
                        channelRepository = it
                        observeChannel(it)
                        loadLatestMessages(it)
                    }
                } else {
                    repository.channel = channel
                }
                // Runs on every emission, so the other person and the invite state follow changes
                // to the channel.
                updateChannelPerson(channel)
            }, ChatChannelErrorHandler)
            .addTo(channelDisposables)
    }

    /** Stops listening to the channel; the next [setChannelId] listens again. */
    fun removeFrameworkListener() {
        // Clear, unlike the dispose in onCleared, leaves the group able to accept new
        // subscriptions on the next setChannelId. messagesChannelId stays set, so the shown
        // messages survive.
        channelDisposables.clear()
        channelRepository = null
        openChannelId = null
    }

    private fun observeChannel(repository: ChannelRepository) {
        // A burst of message events becomes at most one load per second, keeping the latest event.
        // Each load starts from the repository's cursor.
        repository.messageEvents
            .throttleLatest(1L, TimeUnit.SECONDS, Schedulers.io())
            .subscribe({ loadNewMessages(repository) }, MessageStreamErrorHandler)
            .addTo(channelDisposables)
        repository.typingEvents
            .subscribe({ event ->
                if (event is SocketEvent.TypingEvent && event.sender.id != profileRepository.currentPerson?.id) {
                    setTyping(event.status)
                    // Only a typing-on event restarts the timer. A typing-off event hides the
                    // indicator at once and leaves any pending timer to fire later.
                    if (event.status) {
                        // The indicator clears itself 10 seconds after the last typing event.
                        typingTimer?.cancel()
                        // Each timer runs on its own non-daemon thread. Cancelling the previous
                        // timer first keeps at most one pending.
                        typingTimer = Timer("Typing indicator timer", false).apply {
                            schedule(TypingTimerTask(this@ChatViewModel), TimeUnit.SECONDS.toMillis(10L))
                        }
                    }
                }
            }, TypingStreamErrorHandler)
            .addTo(channelDisposables)
        repository.socketEvents
            .subscribe({ event ->
                if (event.status == SocketEvent.ChannelEvent.ChannelStatus.DELETED) {
                    currentPerson.value?.let { events.postEvent(it.displayName) }
                } else {
                    // Any other channel event replaces the running watch.
                    // CompositeDisposable.remove also disposes the old subscription, so only one
                    // watch updates the person at a time.
                    channelWatch?.let { channelDisposables.remove(it) }
                    channelWatch = repository.watchChannel().subscribe({ updateChannelPerson(it) }, ChannelUpdateErrorHandler)
                        .addTo(channelDisposables)
                }
            }, ChannelStreamErrorHandler)
            .addTo(channelDisposables)
    }

    private fun loadLatestMessages(repository: ChannelRepository) {
        // On this first page, the thread is marked loaded and CONNECTED. Load-older is shown only
        // when the page had messages.
        repository.loadLatestMessages()
            .subscribe({ response ->
                addMessages(response.getMessages().map(::fromServer))
                loadOlderVisible.postValue(response.getMessages().isNotEmpty())
                hasLoadedInitialMessages.postValue(true)
                sessionState.postValue(SessionState.CONNECTED)
                // Every successful page load, whether the first page or new messages, marks the
                // thread read.
                markAllRead()
            }, ChannelFetchErrorHandler)
            .addTo(channelDisposables)
    }

    /** Loads what came after the cursor; without a cursor, the latest page again. */
    private fun loadNewMessages(repository: ChannelRepository) {
        (if (repository.cursorId == null) repository.loadLatestMessages() else repository.loadMessagesAfterCursor())
            .subscribe({ response ->
                addMessages(response.getMessages().map(::fromServer))
                // A fresh Trigger is posted each time, so observers see every load, even when it
                // brings the same messages.
                newMessagesTrigger.postValue(Trigger())
                markAllRead()
            }, NewMessagesErrorHandler(repository, this))
            .addTo(channelDisposables)
    }

    /**
     * Does nothing before a repository exists. The older page is merged, so where it lands in the
     * list comes from the sort, not from load order.
     */
    fun loadOlderMessages() {
        val repository = channelRepository ?: return
        repository.loadOlderMessages()
            .subscribe({ response ->
                addMessages(response.getMessages().map(::fromServer))
                loadOlderVisible.postValue(response.getMessages().isNotEmpty())
            }, ChannelFetchErrorHandler)
            .addTo(channelDisposables)
    }

    /** A server message as the thread shows it: mine delivered (or failed), the others' without a send state. */
    private fun fromServer(message: Message2): ChatMessage =
        ExternalMessage.createForUser(message, profileRepository.currentPerson?.id.orEmpty())

    /** Merges [list] into the thread, a server copy replacing the local message of the same nonce. */
    @Synchronized
    private fun addMessages(list: List<ChatMessage>) {
        // An empty page posts nothing, so observers are not woken with an unchanged list.
        if (list.isEmpty()) return
        // A message without a nonce is keyed by its id, so fetching the same page again overwrites
        // the entries instead of duplicating them.
        list.forEach { messagesById[it.nonce ?: it.id] = it }
        // The whole map is re-sorted on every merge, so the shown order does not depend on the
        // order in which pages arrive.
        messages.postValue(messagesById.values.sortedWith(ContentIndexComparator(ContentDescComparator())))
    }

    private fun updateChannelPerson(channel: Channel2) {
        // Without a current user, or without a counterpart in the channel, nothing about the
        // person changes.
        val me = profileRepository.currentPerson ?: return
        val other = channel.findCounterpart(me) ?: return
        currentPerson.postValue(other)
        // Being a contact decides both results: a contact gets no invite prompt and has content
        // loaded, while anyone else gets CONNECT and no content.
        inviteState.postValue(if (other.isContact) InviteState.NONE else InviteState.CONNECT)
        if (other.isContact) loadContent(me, other)
    }

    /** An HCP can request samples from a rep; a rep shares approved content, and samples with reps. */
    private fun loadContent(me: Person, other: Person) {
        // Examples: an HCP facing a rep fetches only that rep's sample requests, and anyone facing
        // an HCP fetches only that HCP's content. Every other pairing, such as a rep facing a rep,
        // fetches both content and samples at once.
        when {
            me is Person.HCP && other is Person.Rep -> contentService.fetchRepSampleRequests(other)
                .subscribe(sampleRequests::postValue, SampleRequestErrorHandler).addTo(disposables)
            other is Person.HCP -> contentService.fetchHcpContent(other)
                .subscribe(approvedContent::postValue, ApprovedContentErrorHandler).addTo(disposables)
            else -> contentService.fetchContentAndSamples()
                .subscribe({ (approved, samples) ->
                    approvedContent.postValue(approved)
                    sampleRequests.postValue(samples)
                }, ContentLoadErrorHandler).addTo(disposables)
        }
    }

    /** Removes the other person from the contacts, the same way the profile pages do; the thread then shows them disconnected. */
    fun disconnect() {
        // Needs a known other person. The result replaces that person and sets the invite prompt
        // back to CONNECT. A failure is only logged.
        val person = currentPerson.value ?: return
        contactRepository.refreshPerson(person).subscribe({ disconnected ->
            LoggingService.info("Chat thread disconnected from person")
            currentPerson.postValue(disconnected)
            inviteState.postValue(InviteState.CONNECT)
        }, {
            LoggingService.info("Chat thread error disconnecting from person")
        }).addTo(disposables)
    }

    /** Marks the thread read: in the channel list, and on the server through the user's channel PATCH. */
    fun markAllRead() {
        val repository = channelRepository ?: return
        // The channel list copy gets an unread count of 0 locally. Errors from the server update
        // are ignored, so a failed update leaves only the local count cleared.
        chatListRepository.saveChannel(repository.channel.copy(unreadCount = 0))
        repository.updateTypingStatus(false).subscribe({ }, IgnoreErrorHandler).addTo(channelDisposables)
    }

    /** Connects to the other person, when a rep not yet connected, crediting [source]. */
    fun recordAction(source: ContactSource) {
        // Only a rep counterpart who is not yet connected triggers a request; HCPs and existing
        // contacts return early.
        val rep = currentPerson.value as? Person.Rep ?: return
        if (rep.isContact) return
        contactRepository.fetchRepWith(rep, source)
            .subscribe({ currentPerson.postValue(it) }, ChatConnectErrorHandler)
            .addTo(disposables)
    }

    /**
     * Only writes a log line; nothing is sent.
     */
    fun recordMessageAction(message: ChatMessage, value: String, isOptionalMessage: Boolean) {
        LoggingService.info("Chat message action: message=${message.id}, value=$value, optional=$isOptionalMessage")
    }

    fun sendFrameworkEvent(event: UiEffect) {
        // Publishes the effect through the framework config. updateEmailQuery uses this to ask the
        // host for address book matches.
        frameworkConfigState.frameworkConfig.publishFrameworkEvent(event)
    }

    fun setConnectionStatus(status: String) {
        connectionStatus = status
    }

    /** The status of the last forward recipient search. */
    fun searchQuery(): String? = connectionStatus

    /**
     * Uses postValue, so this can be called off the main thread.
     */
    fun setTyping(typing: Boolean) {
        this.typing.postValue(typing)
    }

    fun onTypingChanged(typing: Boolean) {
        // Nothing is sent immediately; the throttle set up in the init block decides what reaches
        // the server.
        typingSubject.onNext(typing)
    }

    /** Searches forward recipients of [messageId]; the result's status says whether a connection is needed. */
    fun updateMessageState(query: String?, messageId: String, forwardingComment: Boolean) {
        // Suggestions are posted in doOnNext, before the status handler sees the same result.
        chatService.observeForwardingContacts(query, messageId, forwardingComment)
            .doOnNext { suggestions.postValue(it.second) }
            .subscribe(ConnectionStatusHandler({ connectionRequired.postValue(false) }, this, { }), SilentErrorHandler)
            .addTo(disposables)
    }

    /** The email being typed: checks its form and asks the client for address book matches. */
    fun updateEmailQuery(text: String, channelId: String) {
        // Uses value, so this must run on the main thread. A new query always unchecks the email
        // row.
        emailChecked.value = android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches()
        emailRowChecked.value = false
        // Address book results arrive through emailAddresses, carried in the event. Server matches
        // from searchShareableContacts replace suggestions.
        sendFrameworkEvent(UiEffect.SearchAddressBook(text, emailAddresses))
        chatService.searchShareableContacts(text, channelId)
            .subscribe(suggestions::postValue, SilentErrorHandler)
            .addTo(disposables)
    }

    /**
     * Both flags are set together. emailRowClickReset clears only the click flag, so the checked
     * state stays.
     */
    fun emailRowCheck() {
        emailRowChecked.value = true
        emailRowClicked.value = true
    }

    fun emailRowClickReset() {
        emailRowClicked.value = false
    }

    /** Asks whether [email] belongs to a user; a pending check is not repeated. */
    fun checkAddressBookContactEmail(
        email: String,
        messageId: String,
        isRequestPending: Boolean,
        onEmailExists: () -> Unit,
        onEmailNotExists: () -> Unit,
    ) {
        // The caller tracks whether a check is already in flight; nothing here records it.
        if (isRequestPending) return
        // A non-empty invites list counts as the address belonging to an existing user.
        contactRepository.checkInviteEmail(email, ContactSource.ENTER_EMAIL)
            .subscribe({ info ->
                if (info.invites.isNotEmpty()) onEmailExists() else onEmailNotExists()
            }, ContactClickErrorHandler)
            .addTo(disposables)
    }

    /** Connects to or invites the other person, crediting [source]. */
    fun selectInviteSource(source: ContactSource) {
        val person = currentPerson.value ?: return
        // Repeat taps while sending are ignored, because the state switches to SENDING_INVITE
        // synchronously before the request. This therefore has to run on the main thread.
        if (inviteState.value == InviteState.SENDING_INVITE) return
        inviteState.value = InviteState.SENDING_INVITE
        // An HCP facing a rep connects through fetchRepWith. Every other pairing, for example a
        // rep facing an HCP, sends an invite.
        val request: Observable<*> = if (person is Person.Rep && profileRepository.currentPerson is Person.HCP) {
            contactRepository.fetchRepWith(person, source)
        } else {
            contactRepository.inviteByPerson(person, null, source)
        }
        // Success shows INVITE_SENT. Failure restores CONNECT before passing the error on to
        // InviteErrorHandler.
        request.subscribe({ inviteState.postValue(InviteState.INVITE_SENT) }, {
            inviteState.postValue(InviteState.CONNECT)
            InviteErrorHandler.accept(it)
        }).addTo(disposables)
    }

    /**
     * The caller subscribes to the returned stream; nothing here keeps the subscription.
     */
    fun forwardMessage(
        optionalMessage: String?,
        forwardedMessage: ChatMessage,
        forwardingComment: Boolean,
        recipient: Person?,
        email: String?,
    ): Observable<String> {
        // With no open channel this returns an error stream instead of throwing, so the caller's
        // subscription receives the failure.
        val repository = channelRepository ?: return Observable.error(IllegalStateException("Not connected"))
        // A null result from sendMessage becomes an error on the stream through requireNotNull.
        return repository.sendMessage(forwardedMessage.id, optionalMessage, recipient?.id, email, forwardingComment)
            .map { requireNotNull(it) }
    }

    /** Sends [text]; an empty message is not sent. */
    fun sendChatMessage(text: String) {
        // Text made only of whitespace, such as "  ", is dropped as well.
        if (text.isBlank()) return
        sendLocalMessage(MessageType.PLAINTEXT, body = text)
    }

    fun sendSamples(message: String, sampleIds: List<String>) {
        sendLocalMessage(MessageType.SAMPLE, body = message, sampleIds = sampleIds)
    }

    fun sendApprovedContent(content: ApprovedMessageContent) {
        sendLocalMessage(MessageType.APPROVED_CONTENT, content = content)
    }

    fun shareContact(contact: Person?) {
        contact ?: return
        // The message type follows the shared person's role.
        sendLocalMessage(if (contact.isRep) MessageType.SHARE_REP else MessageType.SHARE_HCP, sharedContact = contact)
    }

    /** Shows the message at once, then posts it; its state follows the request. */
    private fun sendLocalMessage(
        type: MessageType,
        body: String? = null,
        content: ApprovedMessageContent? = null,
        sampleIds: List<String>? = null,
        sharedContact: Person? = null,
    ) {
        // Without an open channel or a known current user, nothing is shown or sent.
        val repository = channelRepository ?: return
        val me = profileRepository.currentPerson ?: return
        val message = LocalMessage.createTemporary(
            channelId = repository.channel.id, sender = me, body = body, content = content,
            sharedContact = sharedContact, sampleIds = sampleIds, messageType = type,
        )
        // The state is set to SENDING before the message enters the list, so it is first drawn as
        // pending.
        message.state.postValue(MessageState.SENDING)
        addMessages(listOf(message))
        // The request is kept in disposables, so a send that outlasts a channel switch still
        // updates this message's state.
        repository.postMessage(message)
            .subscribe({ message.state.postValue(MessageState.DELIVERED) }, ContentFailureHandler(message.state))
            .addTo(disposables)
    }

    /**
     * Dispose, unlike clear, makes both groups reject any later subscription. The typing timer is
     * cancelled so it cannot fire after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        typingTimer?.cancel()
        channelDisposables.dispose()
        disposables.dispose()
    }

    companion object {
        /**
         * Static so Java callers can use it. A null loaded flag, as before any value arrives,
         * counts as not loaded.
         */
        @JvmStatic
        fun combinePersonMaps(
            approvedContent: Map<Brand, List<Content.ApprovedContent>>?,
            sampleRequests: Map<Brand, List<Content.SampleRequest>>?,
            otherPerson: Person?,
            me: Person?,
            hasLoadedInitialMessages: Boolean?,
        ) = ContentInfo(approvedContent, sampleRequests, otherPerson, me, hasLoadedInitialMessages == true)
    }
}
