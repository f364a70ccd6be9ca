package app.chatui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.MessagesRepository
import app.auth.SocketEventRepository
import app.chat4.NavigationTarget
import app.config.ConfigManager
import app.config.MeetingClickHandler
import app.config.MeetingListViewModel
import app.config.NotificationRepository
import app.config.OfficeRepository
import app.config.PendingInvitesStore
import app.config.SignOutManager
import app.config2.HomeConfig
import app.config2.NavBarConfig
import app.contacts.ChannelListRepository
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.contacts4.PermissionChecker.PermissionStatus
import app.di.factories.BrandRepository
import app.inject.PermissionStore
import app.livedata.Event
import app.livedata.postEvent
import app.livedata.Trigger
import app.message.ChatMessage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import origin.ExperienceType
import ui.webview.WebviewDialogProvider

/**
 * The home screen's shared view model (activity scope): the signed-in person, chat navigation
 * targets, the connection action the app was opened with, the contacts permission banner and the
 * bottom navigation badges. Built by ComponentFactory in the order of its constructor.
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

    internal val disposables = CompositeDisposable()

    init {
        // An HCP's offices load as the home screen starts, so the Me tab counts them when it first shows.
        if (mvConfig.sessionStore.isHCPUser()) officeRepository.loadOffices().addTo(disposables)
    }

    /** Toolbar state the app bar layout binds. */
    val helper = ToolbarViewModel()

    /** Chat navigation requests; HomeActivity forwards them to the home event handler. */
    val messages = PublishSubject.create<NavigationTarget>()

    /** The connection action HomeActivity read from its intent; the welcome flow takes the first. */
    val connectionActions = BehaviorSubject.create<ConnectionAction>()

    /** The connection action the welcome flow has answered: each is answered once, however often the feed reloads. */
    private var answeredConnectionAction: ConnectionAction? = null

    /** Channel whose unread count is cleared when a message event for it arrives. */
    val pendingConnectionId = AtomicReference<String?>()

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

    val navBarConfig: LiveData<NavBarConfig> = configRepository.searchEnabledLive.map { NavBarConfig(it) }

    /** Badge count of the home tab: notification cards still waiting for an answer. */
    val unreadCount: LiveData<Int> = MutableLiveData(0).also { live ->
        notificationRepository.getCardsStream()
            .subscribe({ cards -> live.postValue(cards.data.count { it.event == null }) }, UnreadBadgeErrorLogger)
            .addTo(disposables)
    }

    fun currentPerson(): Person? = profileRepository.currentPerson

    fun currentPersonOrNull(): Person? = profileRepository.currentPerson

    /** Id of the signed-in person, empty while none is stored. */
    fun currentPersonId(): String = profileRepository.currentPerson?.id ?: ""

    /** Which product the app runs as; the notification cards adapt to it. */
    val sessionStore: ExperienceType
        get() = mvConfig.sessionStore

    /** A notification card's person was tapped: HomeActivity opens that profile. */
    fun onNavigateToProfile(notification: Notification) {
        notificationUpdates.postEvent(notification)
    }

    fun loadProfile() {
        profileRepository.fetchProfile()
            .subscribe(PersonIgnoreConsumer, CurrentUserErrorLogger)
            .addTo(disposables)
    }

    /** The Me tab's brands: the user's own, the others', and whether the brands row opens. */
    val hcpBrandList = MutableLiveData<List<Brand>>()
    val repBrandList = MutableLiveData<List<Brand>>()
    val shouldShowWeek10ForProfile = MutableLiveData(false)

    /** Reloads the profile and the brands associated with the user. */
    fun refresh() {
        loadProfile()
        brandPageService.getBrands().subscribe({ brands ->
            val byId = brands.dossier?.brands.orEmpty()
            val own = brands.ownBrandIds.mapNotNull { byId[it] }
            val other = brands.otherBrandIds.mapNotNull { byId[it] }
            hcpBrandList.postValue(own)
            repBrandList.postValue(other)
            shouldShowWeek10ForProfile.postValue(own.isNotEmpty() || other.isNotEmpty())
        }, AssociatedBrandsErrorLogger).addTo(disposables)
    }

    fun refreshConfig() {
        configRepository.startConfigLoad().addTo(disposables)
    }

    fun setContactsPermission(granted: Boolean) {
        readContactsState.setPermission(granted)
    }

    fun setSessionExpired(expired: Boolean) {
        sessionExpired.postValue(expired)
    }

    /** Emits a connection action without an invite, so the welcome flow takes its no-invite path. */
    fun emitConnectionAction() {
        connectionActions.onNext(ConnectionAction())
    }

    /** Stores a channel a chat event refreshed, so the chat list shows it. */
    fun selectChatChannel(channel: Channel2) {
        chatListRepository.saveChannel(channel)
    }

    /**
     * Answers the first connection action: an invite link is accepted and the new contact's profile
     * opened (a 403 naming the inviter offers the reverse invite); without one an HCP gets the
     * welcome modal.
     */
    fun showWelcomeFlow(
        showReverseInvite: (String) -> Unit,
        showFirstConnectionOrWelcomeModal: () -> Unit,
        clearWelcomeFlag: () -> Unit,
        openProfile: (Person) -> Unit
    ) {
        connectionActions.take(1).filter { it !== answeredConnectionAction }.subscribe({ action ->
            answeredConnectionAction = action
            val user = currentPerson()
            val inviteUrl = action.inviteUrl
            if (user != null && !inviteUrl.isNullOrEmpty()) {
                contactRepository.acceptInvite(inviteUrl).subscribe(
                    PersonFetchedConsumer(this, user, openProfile, clearWelcomeFlag),
                    ApprovedEmailErrorHandler(this, showReverseInvite, clearWelcomeFlag)
                ).addTo(disposables)
            } else if (user is Person.HCP) {
                showFirstConnectionOrWelcomeModal()
            }
        }, IgnoreFetchErrorConsumer).addTo(disposables)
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

    /** A link tapped in a chat message goes to the deeplink handling HomeActivity observes. */
    fun handleUrl(message: ChatMessage, url: String) {
        urlEvents.postEvent(url)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
