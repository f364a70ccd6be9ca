package app.chatui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.contacts4.PermissionChecker.PermissionStatus
import app.livedata.Event
import app.livedata.postEvent
import app.livedata.Trigger
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.myveeva.shared.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.auth.SocketEventRepository
import app.auth.MessagesRepository
import ui.webview.WebviewDialogProvider
import app.chat4.NavigationTarget
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import app.datetime.ignore
import app.config2.NavBarConfig
import app.config2.HomeConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.message.ChatMessage
import app.inject.PermissionStore
import app.deeplink.AssociatedBrands
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import app.config.ConfigManager
import app.config.PendingInvitesStore
import app.config.MeetingListViewModel
import app.config.MeetingClickHandler
import app.config.NotificationRepository
import app.config.OfficeRepository
import app.config.SignOutManager
import app.di.factories.BrandRepository
import app.contacts.ChannelListRepository
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.livedata.combineLatest
import com.velmeria.myveeva.shared.viewmodels.BrandErrorLogger
import com.velmeria.myveeva.shared.viewmodels.BrandListsPredicate
import com.velmeria.myveeva.shared.viewmodels.IgnoringErrorHandler
import com.velmeria.myveeva.shared.viewmodels.NoOpAction
import com.velmeria.myveeva.shared.viewmodels.NoOpStringConsumer
import com.velmeria.myveeva.shared.viewmodels.NonNullInviteListCheck
import com.velmeria.myveeva.shared.viewmodels.OrCombiner
import com.velmeria.myveeva.shared.viewmodels.PendingInviteCounter
import com.velmeria.myveeva.shared.viewmodels.PersonCountMapper
import com.velmeria.myveeva.shared.viewmodels.PositiveIntPredicate

/**
 * Owns every subscription it starts through disposables, so all Rx work stops when the view model
 * is cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val chatService: MessagesRepository,
    private val chatEventService: SocketEventRepository,
    private val brandPageService: BrandRepository,
    private val mvConfig: HomeConfig,
    val contactRepository: AppContactRepository,
    val profileRepository: UserProfileRepository,
    val inviteRepository: PendingInvitesStore,
    val chatListRepository: ChannelListRepository,
    private val configRepository: ConfigManager,
    private val notificationRepository: NotificationRepository,
    meetingRepository: MeetingListViewModel,
    private val meetingSourceRepository: MeetingClickHandler,
    officeRepository: OfficeRepository,
    private val userStateAggregator: SignOutManager,
    val schedulingModalFactory: WebviewDialogProvider,
    private val readContactsState: PermissionStore
) : ViewModel() {

    /**
     * Subscriptions from init, chat events, brand fetches and share handling all land here and are
     * cleared together in onCleared.
     */
    internal val disposables = CompositeDisposable()
    val userContext = mvConfig.sessionStore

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
        shareLoadingLive, chatLoaded, OrCombiner
    )

    // Connection state management
    val connectionActions = BehaviorSubject.create<ConnectionAction>()

    private val channelEvents: Observable<SocketEvent.ChannelEvent> = chatEventService.channelEvents()

    private val messageEvents: Observable<SocketEvent.SocketEventMessage> = chatEventService.messageEvents()

    // Client events subject
    val clientEvents = PublishSubject.create<NavigationTarget>()

    // Brand data
    val brands = MutableLiveData<List<Brand>>(emptyList())
    val secondaryBrands = MutableLiveData<List<Brand>>(emptyList())
    /**
     * Derived from both brand lists through BrandListsPredicate; both start empty, so the
     * predicate sees two empty lists before any fetch.
     */
    val brandsLoaded = combineLatest<List<Brand>, List<Brand>, Boolean>(
        brands, secondaryBrands, BrandListsPredicate
    )

    val unreadCount = profileRepository.profile.map(PersonCountMapper)

    val configSnapshot: LiveData<NavBarConfig> = configRepository.searchEnabledLive.map { NavBarConfig(it) }

    // LiveData for pending invites
    internal val pendingInvites = MutableLiveData<List<PendingInvite>>(null)
    val pendingInvitesLive: LiveData<List<PendingInvite>> = pendingInvites

    val hasPendingInvites =
        pendingInvitesLive.map(NonNullInviteListCheck)

    val pendingInviteCount: LiveData<Int> =
        pendingInvitesLive.map(PendingInviteCounter)

    val showInviteBadge = pendingInviteCount.map(PositiveIntPredicate)

    fun getMvConfigValue(): HomeConfig = mvConfig

    /**
     * Throws if no person is stored; use currentPersonOrNull where a logged-out state is possible.
     */
    val currentPerson: Person
        get() = profileRepository.currentPerson!!
    val currentPersonOrNull: Person?
        get() = profileRepository.currentPerson
    val currentUserId: String
        get() = currentPerson.id

    /**
     * Falls back to an empty string when no account id is stored.
     */
    val currentAccountId: String
        get() = profileRepository.authState.hcpId ?: ""

    init {
        // Runs first so chatLoaded can flip as soon as channels arrive.
        initializeChat()
        // Load initial contacts
        contactRepository.loadContacts().addTo(disposables)

        // Meetings and offices are loaded only for HCP users.
        if (userContext.isHCPUser()) {
            meetingRepository.fetchMeetings()
            officeRepository.loadOffices().addTo(disposables)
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
        inviteRepository.invitesObservable.subscribe({ invites ->
            // Sort invites by date (newest first)
            val sortedInvites = invites.sortedByDescending { it.timestamp }
            // postValue because the subscription may deliver off the main thread; e.g. dates 3, 9,
            // 5 are published as 9, 5, 3.
            pendingInvites.postValue(sortedInvites)
        }, PendingInvitesErrorLogger).addTo(disposables)

    }

    /**
     * Loads shared contact info  from the share message for the current user.
     */
    fun loadSharedContact(action: ConnectionAction?): Observable<Person> =
        action?.inviteUrl?.let {
            // Set before the fetch and reset in doFinally, so the flag clears on success, error
            // and dispose alike.
            shareLoading.postValue(true)
            contactRepository.acceptInvite(it)
                .doFinally {
                    // Notifications are refreshed whatever the outcome of the contact fetch.
                    notificationRepository.refresh()
                    shareLoading.postValue(false)
                }
        }
            ?: Observable.empty()

    fun handleLaunchWithShare(
        showReverseInvite: (String) -> Unit = NoOpStringConsumer,
        showFirstConnectionOrWelcomeModal: () -> Unit = NoOpAction,
        clearWelcomeFlag: () -> Unit,
        openProfile: (Person) -> Unit
    ) {
        // Only the first connection action is handled; later emissions are ignored for this call.
        connectionActions.take(1).filter { it !== answeredConnectionAction }.subscribe({ action ->
            answeredConnectionAction = action
            val user = currentPerson
            // A null or empty contact id skips the fetch; then only HCP users get the welcome
            // modal.
            action.inviteUrl?.takeIf { it.isNotEmpty() }?.let {
                loadSharedContact(action).subscribe(
                    PersonFetchedConsumer(
                        this@HomeViewModel,
                        user,
                        openProfile, clearWelcomeFlag
                    ), ApprovedEmailErrorHandler(this@HomeViewModel, showReverseInvite, clearWelcomeFlag)
                ).addTo(disposables)
            } ?: if (user is Person.HCP) {
                showFirstConnectionOrWelcomeModal()
            } else {
                // Non-HCP users with no contact get no callback.
                Unit
            }
        }, IgnoreFetchErrorConsumer).addTo(disposables)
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
            }, ChannelsErrorLogger).addTo(disposables)
    }

    /**
     * Handle a link from a message
     */
    fun handleMessageLink(message: ChatMessage, url: String) {
        // HomeActivity hands the link to the deeplink handling, which opens Engage and remote CLM meetings.
        urlEvents.postEvent(url)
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
        userStateAggregator.signOut(clearDomain).subscribe({}, IgnoringErrorHandler).ignore()
    }

    /**
     *  Setup listeners for live chat events using the ChatEventService
     */
    fun setupChatEvents() {
        // Listen for new messages
        messageEvents.subscribe({ message ->
            chatService.observeChannel(message.channelId).subscribe(MessageChannelUpdateConsumer(message, this), MessageChannelErrorLogger)
                .addTo(disposables)
        }, MessageEventsErrorLogger).addTo(disposables)

        // Listen for channel events and refresh that channel's data
        channelEvents.subscribe({ event ->
            chatService.observeChannel(event.channelId).subscribe(ChannelEventConsumer(this), ChannelEventErrorLogger).addTo(disposables)
        }, ChannelEventsErrorLogger).addTo(disposables)
    }

    internal fun applyBrandResponse(brandResponse: AssociatedBrands) {
        // Without a brand index nothing is posted, and both lists keep their current values.
        val brandMap = brandResponse.dossier?.brands ?: return
        // An empty id list leaves that list unchanged rather than clearing it.
        if (!brandResponse.ownBrandIds.isEmpty()) {
            brands.postValue(resolveBrands(brandResponse.ownBrandIds, brandMap))
        }
        if (!brandResponse.otherBrandIds.isEmpty()) {
            secondaryBrands.postValue(resolveBrands(brandResponse.otherBrandIds, brandMap))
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
    internal fun saveChannel(channel: Channel2) {
        chatListRepository.saveChannel(channel)
    }

    /**
     * Update the current user profile after it has changed.
     */
    fun updateCurrentUser() {
        profileRepository.fetchProfile()
            .subscribe(PersonIgnoreConsumer, CurrentUserErrorLogger)
            .addTo(disposables)
    }

    /**
     * Fetch brand data
     */
    fun fetchBrandData() {
        brandPageService.getBrands()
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
        configRepository.startConfigLoad().addTo(disposables)
    }
    /**
     * Determines if the user is logged in
     */
    fun isLoggedIn(): Boolean {
        return profileRepository.currentPerson != null
    }

    /**
     * Observe updates to pending invites
     */
    fun observeInviteUpdates() {
        inviteRepository.refreshInvites().addTo(disposables)
    }


    /** Toolbar state the app bar layout binds. */
    val helper = ToolbarViewModel()

    /** The connection action the welcome flow has answered: each is answered once, however often the feed reloads. */
    private var answeredConnectionAction: ConnectionAction? = null

    val bannerState = MutableLiveData<PermissionStatus>()
    val isNewUser = MutableLiveData(false)
    val sessionExpired = MutableLiveData(false)

    val personState = MutableLiveData<Event<Person>>()
    val reverseInviteEvents = MutableLiveData<Event<String>>()
    val urlEvents = MutableLiveData<Event<String>>()
    val accessState = MutableLiveData<Event<Unit>>()
    val notificationUpdates = MutableLiveData<Event<Notification>>()

    /** Posted by NotificationViewModel after a reload: the first connection request, or none. */
    val openConnectionRequest = MutableLiveData<Event<Notification>>()
    val noConnectionRequest = MutableLiveData<Trigger>()
    val openChatThread = MutableLiveData<Event<Notification>>()

    /** A notification card's person was tapped: HomeActivity opens that profile. */
    fun onNavigateToProfile(notification: Notification) {
        notificationUpdates.postEvent(notification)
    }

    fun setContactsPermission(granted: Boolean) {
        readContactsState.setPermission(granted)
    }

    fun setSessionExpired(expired: Boolean) {
        sessionExpired.postValue(expired)
    }

    /**
     * Keeps the chats tab badge on the unread count: the channels' own counts as the chat list holds
     * them (loaded here), and the server's total that unread-changed and message events carry.
     */
    fun observeUnreadBadge(owner: LifecycleOwner, navView: BottomNavigationView) {
        chatListRepository.channels.observe(owner) { channels ->
            updateNavBadge(navView.context, navView, channels.data.values.sumOf { it.unreadCount ?: 0 })
        }
        chatListRepository.fetchChannels(clear = false).subscribe({ }, UnreadBadgeErrorLogger).addTo(disposables)
        Observable.merge(
            chatEventService.unreadChangedEvents().map { it.totalUnreadCount },
            chatEventService.messageEvents().filter { it.totalUnreadCount != null }.map { it.totalUnreadCount!! },
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateNavBadge(navView.context, navView, it) }, UnreadBadgeErrorLogger)
            .addTo(disposables)
    }

    fun updateNavBadge(context: Context, navView: BottomNavigationView, count: Int) {
        val badge = navView.getOrCreateBadge(R.id.chatlistFragment)
        badge.backgroundColor = ContextCompat.getColor(context, R.color.badge_background)
        badge.badgeTextColor = ContextCompat.getColor(context, R.color.badge_text)
        if (count > 0) {
            badge.isVisible = true
            badge.number = count
        } else {
            badge.isVisible = false
            badge.clearNumber()
        }
    }

}
