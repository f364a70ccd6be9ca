package com.velmeria.myveeva.shared.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import b0.ChatEventService
import b0.ChatService
import b3.SchedulingModalFactory
import c0.ClientEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ChatChannel
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareMessage
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import app.datetime.ignore
import d2.BooleanWrapper
import d2.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import f0.ChatMessage
import h0.ConfigState
import h2.BrandResponse
import h2.LinkTarget
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import k2.ClientConfigRepository
import k2.InviteRepository
import k2.MeetingRepository
import k2.MeetingSourceRepository
import k2.NotificationRepository
import k2.OfficeRepository
import k2.UserStateAggregator
import k3.ActionQueue
import m2.BrandPageService
import p0.ChatListRepository
import p0.ContactRepository
import p0.ProfileRepository
import app.livedata.combineLatest

/**
 * Owns every subscription it starts through disposables, so all Rx work stops when the view model
 * is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val chatService: ChatService,
    chatEventService: ChatEventService,
    private val brandPageService: BrandPageService,
    private val mvConfig: MvConfig,
    val contactRepository: ContactRepository,
    val profileRepository: ProfileRepository,
    val inviteRepository: InviteRepository,
    val chatListRepository: ChatListRepository,
    private val configRepository: ClientConfigRepository,
    private val notificationRepository: NotificationRepository,
    meetingRepository: MeetingRepository,
    private val meetingSourceRepository: MeetingSourceRepository,
    officeRepository: OfficeRepository,
    private val userStateAggregator: UserStateAggregator,
    private val configState: ConfigState,
    val schedulingModalFactory: SchedulingModalFactory
) : ViewModel() {

    /**
     * Subscriptions from init, chat events, brand fetches and share handling all land here and are
     * cleared together in onCleared.
     */
    internal val disposables = CompositeDisposable()
    val actionQueue = ActionQueue()
    val userContext = mvConfig.userContext()

    /**
     * The contact id or invite id that will be utilized by the specific fragments
     */
    internal val pendingValue = AtomicReference<String?>()


    private val shareLoading = MutableLiveData<Boolean>(false)
    private val shareLoadingLive: LiveData<Boolean> = shareLoading

    internal val chatLoaded = MutableLiveData(false)

    /**
     * Busy while a shared contact is loading or once chatLoaded turns true, combined by
     * OrCombiner.
     */
    val busyState = combineLatest<Boolean, Boolean, Boolean>(
        shareLoadingLive, chatLoaded, OrCombiner.instance
    )

    // Connection state management
    val connectionActions = BehaviorSubject.create<ConnectionAction>()

    private val channelEvents: Observable<SocketEvent.ChannelEvent> = chatEventService.channelEvents()

    private val messageEvents: Observable<SocketEvent.ChannelEventData> = chatEventService.messageEvents()

    // Client events subject
    val clientEvents = PublishSubject.create<ClientEvent>()

    // Brand data
    val brands = MutableLiveData<List<Brand>>(emptyList())
    val secondaryBrands = MutableLiveData<List<Brand>>(emptyList())
    /**
     * Derived from both brand lists through BrandListsPredicate; both start empty, so the
     * predicate sees two empty lists before any fetch.
     */
    val brandsLoaded = combineLatest<List<Brand>, List<Brand>, Boolean>(
        brands, secondaryBrands, BrandListsPredicate.instance
    )

    val unreadCount = Transformations.map(profileRepository.unreadCounts, PersonCountMapper.instance)

    val configSnapshot: LiveData<BooleanWrapper> = combineLatest(
        configRepository.configLive, configRepository.configDetailsLive, BooleanOrWrapper.instance
    )

    // LiveData for pending invites
    internal val pendingInvites = MutableLiveData<List<PendingInvite>>(null)
    val pendingInvitesLive: LiveData<List<PendingInvite>> = pendingInvites

    val hasPendingInvites =
        Transformations.map(pendingInvitesLive, NonNullInviteListCheck.instance)

    val pendingInviteCount: LiveData<Int> =
        Transformations.map(pendingInvitesLive, PendingInviteCounter.instance)

    val showInviteBadge = Transformations.map(pendingInviteCount, PositiveIntPredicate.instance)

    fun getMvConfigValue(): MvConfig = mvConfig

    /**
     * Throws if no person is stored; use currentPersonOrNull where a logged-out state is possible.
     */
    val currentPerson: Person
        get() = profileRepository.currentPerson()!!
    val currentPersonOrNull: Person?
        get() = profileRepository.currentPerson()
    val currentUserId: String
        get() = currentPerson.id

    /**
     * Falls back to an empty string when no account id is stored.
     */
    val currentAccountId: String
        get() = profileRepository.currentAccountId() ?: ""

    init {
        // Runs first so chatLoaded can flip as soon as channels arrive.
        initializeChat()
        // Load initial contacts
        contactRepository.observeContacts().addTo(disposables)

        // Meetings and offices are loaded only for HCP users.
        if (userContext.isHCPUser) {
            meetingRepository.refreshMeetings()
            officeRepository.observeOffices().addTo(disposables)
        }

        // Setup live chat event listeners
        setupChatEvents()

        // Fetch brand data
        if (isLoggedIn()) {
            // Brands are fetched only with a logged-in profile; fetchBrandData can be called again
            // later.
            fetchBrandData()
        }

        // Initialize pending invites data
        inviteRepository.pendingInvites.subscribe({ invites ->
            // Sort invites by date (newest first)
            val sortedInvites = invites.sortedByDescending { it.date }
            // postValue because the subscription may deliver off the main thread; e.g. dates 3, 9,
            // 5 are published as 9, 5, 3.
            pendingInvites.postValue(sortedInvites)
        }, InviteErrorLogger).addTo(disposables)

    }

    /**
     * Loads shared contact info  from the share message for the current user.
     */
    fun loadSharedContact(action: ConnectionAction?): Observable<Person> =
        action?.contactId?.let {
            // Set before the fetch and reset in doFinally, so the flag clears on success, error
            // and dispose alike.
            shareLoading.postValue(true)
            contactRepository.fetchContact(it)
                .doFinally {
                    // Notifications are refreshed whatever the outcome of the contact fetch.
                    notificationRepository.refreshNotifications()
                    shareLoading.postValue(false)
                }
        }
            ?: Observable.empty()

    fun handleLaunchWithShare(
        showReverseInvite: (String) -> Unit = NoOpStringConsumer.instance,
        showFirstConnectionOrWelcomeModal: () -> Unit = NoOpAction.instance
    ) {
        // Only the first connection action is handled; later emissions are ignored for this call.
        connectionActions.take(1).subscribe({ action ->
            val user = currentPerson
            // A null or empty contact id skips the fetch; then only HCP users get the welcome
            // modal.
            action.contactId?.takeIf { it.isNotEmpty() }?.let {
                loadSharedContact(action).subscribe(
                    ApprovedPersonHandler(
                        this@HomeViewModel,
                        user,
                        showFirstConnectionOrWelcomeModal
                    ), ApprovalErrorHandler(this@HomeViewModel, showReverseInvite)
                ).addTo(disposables)
            } ?: if (user is Person.HCP) {
                showFirstConnectionOrWelcomeModal()
            } else {
                // Non-HCP users with no contact get no callback.
                Unit
            }
        }, IgnoreErrorConsumer.instance).addTo(disposables)
    }

    /**
     * Initialize the chat list
     */
    fun initializeChat() {
        // false is passed through to fetchChannels unchanged. A failed fetch only logs, so
        // chatLoaded stays false.
        chatListRepository.fetchChannels(false)
            .subscribe({
                // Mark the chat as loaded once the channels are fetched
                chatLoaded.postValue(true)
            }, ChannelsErrorLogger.instance).addTo(disposables)
    }

    /**
     * Handle a link from a message
     */
    fun handleMessageLink(message: ChatMessage, url: String) {
        val code = (message.body as? ShareMessage)?.code
        when (val target = LinkTarget.parse(url)) {
            is LinkTarget.MagicLinkEngage -> meetingSourceRepository.open(target.meetingId, false)
            is LinkTarget.MagicLinkHcpRemote -> if (target.meetingId != null || code == "Remote_CLM_Link_vod") {
                meetingSourceRepository.open(target.meetingId, true)
            }

            else -> {}
        }
    }

    /**
     * Emit a connection action without a contact
     */
    internal fun triggerLaunch() {
        // The action carries no contact id, so handleLaunchWithShare takes the no-contact path.
        connectionActions.onNext(ConnectionAction())
    }

    /**
     * Clear all user state-specific data
     */
    fun clearUserState(clearDomain: Boolean) {
        // Not tied to disposables, so the clear keeps running after this view model is cleared;
        // errors are dropped.
        userStateAggregator.clear(clearDomain).subscribe({}, IgnoringErrorHandler).ignore()
    }

    /**
     *  Setup listeners for live chat events using the ChatEventService
     */
    fun setupChatEvents() {
        // Listen for new messages
        messageEvents.subscribe({ message ->
            chatService.loadChannel(message.channelId).subscribe(ChannelUpdater(message, this), MessageChannelErrorLogger.instance)
                .addTo(disposables)
        }, MessageEventErrorLogger.instance).addTo(disposables)

        // Listen for channel events and refresh that channel's data
        channelEvents.subscribe({ event ->
            chatService.loadChannel(event.channelId).subscribe(ChannelEventHandler(this), ChannelEventErrorLogger.instance).addTo(disposables)
        }, ChannelEventsErrorLogger.instance).addTo(disposables)
    }

    internal fun applyBrandResponse(brandResponse: BrandResponse) {
        // Without a brand index nothing is posted, and both lists keep their current values.
        val brandMap = brandResponse.brandIndex?.brandMap ?: return
        // An empty id list leaves that list unchanged rather than clearing it.
        if (!brandResponse.primaryBrandIds.isEmpty()) {
            brands.postValue(resolveBrands(brandResponse.primaryBrandIds, brandMap))
        }
        if (!brandResponse.secondaryBrandIds.isEmpty()) {
            secondaryBrands.postValue(resolveBrands(brandResponse.secondaryBrandIds, brandMap))
        }
    }

    /**
     * Keeps the order of brandIds and silently drops ids missing from brandMap; e.g. ids a, x, b
     * with x missing give brands a, b.
     */
    private fun resolveBrands(brandIds: List<String>, brandMap: Map<String, Brand>): List<Brand> {
        val resolved = mutableListOf<Brand>()
        for (id in brandIds) {
            val brand = brandMap[id]
            if (brand != null) {
                resolved.add(brand)
            }
        }
        return resolved
    }

    /**
     * Save a channel for offline access
     */
    internal fun saveChannel(channel: ChatChannel) {
        chatListRepository.saveChannel(channel)
    }

    /**
     * Update the current user profile after it has changed.
     */
    fun updateCurrentUser() {
        profileRepository.observeUpdates()
            .subscribe(PersonNoOpConsumer.instance, CurrentUserErrorLogger.instance)
            .addTo(disposables)
    }

    /**
     * Fetch brand data
     */
    fun fetchBrandData() {
        brandPageService.fetchBrands()
            .subscribe({ response ->
                applyBrandResponse(response)
            }, BrandErrorLogger).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear, not dispose, so the container could still take new subscriptions.
        disposables.clear()
    }

    /**
     * @return the Contact Id or invite id that will be utilized by the specific fragments
     */
    fun getPendingValue(): String? {
        return pendingValue.get()
    }

    /**
     * @param value the Contact Id or invite id that will be utilized by the specific fragments
     */
    fun setPendingValue(value: String?) {
        // Atomic so fragments can read and replace the value from any thread.
        pendingValue.set(value)
    }

    /**
     * Observe changes to configuration data
     */
    fun observeConfigUpdates() {
        configRepository.observeConfig().addTo(disposables)
    }
    /**
     * Determines if the user is logged in
     */
    fun isLoggedIn(): Boolean {
        return profileRepository.isLoggedIn()
    }

    /**
     * Observe updates to pending invites
     */
    fun observeInviteUpdates() {
        inviteRepository.observeInvites().addTo(disposables)
    }

}
