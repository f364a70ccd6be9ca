/*
 * Backs a rep profile screen: loadRep streams a rep, and each new value fills brands, loads and
 * sorts the rep's contacts and recomputes the connection status. Mapped LiveData values turn
 * repState into display text, icons and capability flags. Click handlers log actions, may first
 * request a connection, and then post Event objects for the screen to act on. Connection, invite
 * and chat requests share the inProgress flag, and every Rx subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package app.contacts3

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.AnalyticsEvent
import app.auth.ContactRepository
import app.auth.ContactSource
import app.auth.LoggingService
import app.auth.RepService
import app.chatui.ToolbarConfig
import app.config.NotificationRepository
import app.config2.HomeConfig
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.PersonSorter
import app.datetime.ResourceProvider
import app.datetime.toObservable
import app.deeplink.NotificationCard
import app.display.ActionLogger
import app.livedata.Event
import app.livedata.RxLiveData
import app.livedata.Trigger
import app.livedata.postTrigger
import app.model2.ConnectionStatus
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RepProfileViewModel2 @Inject internal constructor(
    // initialized by constructor
    val repService: RepService,
    val connectionService: ContactRepository,
    val contactRepository: AppContactRepository,
    val profileRepository: UserProfileRepository,
    val mvConfig: HomeConfig,
    private val notificationRepository: NotificationRepository
) : ViewModel() {
    /**
     * Holds every subscription made here, from rep loading, contacts, connect, disconnect and
     * invite calls, so a single dispose in onCleared ends them all.
     */
    val disposables = CompositeDisposable()
    /**
     * Set only by disconnectRep so a second tap can't start another refresh before the first one
     * reports success or failure.
     */
    private var connecting = false
    // Live data properties
    val brands = MutableLiveData(listOf<Brand>())
    val people = MutableLiveData(listOf<Person>())
    /**
     * Recomputed from each list posted to people. It is 0 until loadPeople posts sorted contacts.
     */
    val peopleCount =
        people.map { list -> list.size }
    /**
     * Starts true and goes false when loadPeople finishes either way, or when the rep stream
     * itself fails.
     */
    val loading = MutableLiveData(true)
    /**
     * Shared busy flag. canConnect and attemptAcceptInvite check it before starting a connect,
     * chat or invite request.
     */
    val inProgress = MutableLiveData(false)
    val expanded = MutableLiveData(true)
    val toggleLabelRes =
        expanded.map { isExpanded ->
            if (isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand
        }
    /**
     * Follows expanded like toggleLabelRes does. It gives 4 while expanded and Int.MAX_VALUE when
     * collapsed.
     */
    val expandIconRes =
        expanded.map { isExpanded -> if (isExpanded) 4 else Int.MAX_VALUE }
    /**
     * Read once at construction, so later changes to phoneData are not seen here.
     */
    val currentUserId = profileRepository.phoneData.value
    val directAccess = profileRepository.isVerified
    val repState = RxLiveData<Person.Rep>()
    val repImage =
        repState.map { rep: Person.Rep -> rep.group.gradientDrawable }
    val repName = repState.map { rep: Person.Rep ->
        rep.displayName
    }
    val connectionState = MutableLiveData<ConnectionStatus>()
    /**
     * Chat text wins when the rep can both chat and ping. The result is null when the rep can do
     * neither.
     */
    val subtitle = repState.map { rep: Person.Rep ->
        if (rep.canChat) {
            ResourceProvider.getString(R.string.chat)
        } else if (rep.canPing) {
            ResourceProvider.getString(R.string.ping)
        } else {
            null
        }
    }
    /**
     * Any rep without canChat gets the ping icon, even one whose canPing is false.
     */
    val groupLogo =
        repState.map { rep: Person.Rep ->
            ResourceProvider.getDrawable(
                if (rep.canChat) R.drawable.ic_chat else R.drawable.ic_ping
            )
        }
    val canEmail =
        repState.map { rep: Person.Rep ->
            // also refreshes the connection state whenever the rep changes
            updateConnectionState(rep)
            !rep.email.isNullOrEmpty()
        }
    /**
     * True whenever the rep has a non-empty phone value.
     */
    val canChat =
        repState.map { rep: Person.Rep -> !rep.phone.isNullOrEmpty() }
    /**
     * Needs both the rep's scheduling flag and an HCP session. For example, a rep allowing HCP
     * scheduling seen by a non-HCP user gives false.
     */
    val canCall =
        repState.map { rep: Person.Rep ->
            isHcpConnectable(
                rep
            )
        }
    /**
     * Text depends only on whether the rep already has notes: edit when it does, add when it
     * doesn't.
     */
    val groupName = repState.map { rep: Person.Rep ->
        if (rep.hasNotes()) {
            ResourceProvider.getString(R.string.edit_note)
        } else {
            ResourceProvider.getString(R.string.add_note)
        }
    }
    val emailRequests = MutableLiveData<Event<String>>()
    val chatRequests = MutableLiveData<Event<Person.Rep>>()
    val chatErrorTrigger = MutableLiveData<Trigger>()
    val callRequests = MutableLiveData<Event<String>>()
    val scheduleRequests = MutableLiveData<Event<String>>()

    /**
     * repState is reset after the disposables are disposed, so no loader can still deliver a rep
     * into it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        repState.reset()
    }

    /**
     * Needs inProgress to be exactly false, so a null flag also blocks. It also needs a loaded rep
     * that is not yet a contact; a rep with isContact true returns false.
     */
    private fun canConnect(): Boolean {
        return inProgress.value == false && repState.value != null && repState.value!!
            .isContact == false
    }

    private fun isHcpConnectable(rep: Person.Rep): Boolean {
        return rep.hcpCanInitiateScheduling && mvConfig.sessionStore.isHCPUser()
    }

    fun isChatEnabledForUser(): Boolean {
        // A null current person, or one that is not a Rep, casts to null here.
        val rep = profileRepository.currentPerson as? Person.Rep
        // True unless the current person is a Rep without chat. For example, an HCP user gives
        // true, and a Rep with canChat false gives false.
        return !(rep != null && !rep.canChat)
    }

    fun loadRep(repId: String) {
        notificationRepository.refresh()
        // Uses the repository's existing rep subject when it has one. Otherwise it fetches the rep
        // once and switches to the repository's observable for that rep.
        val observable: Observable<Person.Rep> =
            contactRepository.findRepSubject(repId)
                ?: repService.getRep(repId).flatMap { rep: Person.Rep? ->
                    contactRepository!!
                        .observeRep(
                            rep!!
                        )
                }
        // distinctUntilChanged compares with ==, so a re-emitted equal rep does not reload brands
        // and contacts again.
        disposables.addAll(observable.distinctUntilChanged { previous: Person.Rep, current: Person.Rep -> previous == current }
            .subscribe(
                { rep: Person.Rep ->
                    this.setBrands(
                        rep
                    )
                    this.loadPeople(
                        rep
                    )
                    updateConnectionState(rep)
                }
            ) { t: Throwable ->
                LoggingService.error("Failed to load rep profile", t)
                // Only a failure of the rep stream clears loading here. On success, loadPeople's
                // doFinally clears it.
                loading.postValue(false)
            })

        // Runs only while repState holds no value, so a second loadRep call for a screen that
        // already has a rep skips this step.
        if (repState.value == null) repState.subscribe(observable) { throwable: Throwable ->
            LoggingService.error("Failed to load rep profile", throwable)
        }

        // Errors from this repState stream are ignored, so a failure does not reach the default Rx
        // error handler.
        disposables.add(
            repState.toObservable().subscribe(
                { rep: Person.Rep -> updateConnectionState(rep) }
            ) { it: Throwable? -> }
        )
    }

    fun getRepAvatar(repId: String): Drawable {
        val rep = contactRepository!!.getRepById(repId)
        // Falls back to the toolbar's default background when the repository has no rep with this
        // id.
        return if (rep != null) rep.getAvatarDrawable() else ToolbarConfig.defaultBackground
    }

    /**
     * Returns the rep group's small photo URL. It gives null when either the rep or its group is
     * missing.
     */
    fun getGroupNameForRep(repId: String): String? {
        val rep = contactRepository.getRepById(repId)
        if (rep != null) {
            val group = rep.group
            if (group != null) {
                return group.getSmallPhotoUrl()
            }
        }
        return null
    }

    fun disconnectRep() {
        val rep = repState.value
        // Acts only when the status is CONNECTED and no earlier disconnect is still running, so
        // repeated taps make at most one request at a time.
        if (rep != null && connectionState.value == ConnectionStatus.CONNECTED && !connecting) {
            connecting = true
            disposables.add(
                contactRepository.refreshPerson(rep).subscribe(
                    { refreshedRep: Person.Rep? ->
                        LoggingService.info("Profile page disconnected from rep")
                        // Only the success path changes the status. On error connectionState stays
                        // CONNECTED, and both paths clear connecting.
                        connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
                        connecting = false
                    }) { it: Throwable? ->
                    LoggingService.info("Profile page error disconnecting from rep")
                    connecting = false
                }
            )
        }
    }

    fun updateConnectionState(rep: Person.Rep) {
        // Checks run in a fixed order, so a rep that is both a contact and invite-pending shows
        // CONNECTED. INVITE_RECEIVED applies only when neither of the first two is true.
        if (rep.isContact) {
            connectionState.postValue(ConnectionStatus.CONNECTED)
        } else if (rep.invitePending) {
            connectionState.postValue(ConnectionStatus.INVITE_SENT)
        } else if (rep.hasInvitedNotificationId()) {
            connectionState.postValue(ConnectionStatus.INVITE_RECEIVED)
        } else {
            connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
        }
    }

    fun onConnectClick() {
        connectToRep(ContactSource.REP_PROFILE_CONNECT)
    }

    private fun connectIfNotConnected(source: ContactSource) {
        // Any status other than CONNECTED, including null before the first update, goes on to
        // connectToRep, which still applies canConnect.
        if (connectionState.value != ConnectionStatus.CONNECTED) {
            connectToRep(source)
        }
    }

    private fun connectToRep(connectionSource: ContactSource) {
        val rep = repState.value
        if (rep != null && canConnect()) {
            disposables.add(
                requestConnection(rep, connectionSource).subscribe(
                    { rep: Person.Rep? ->
                        LoggingService.info("Profile page rep connection made")
                        // requestConnection's doOnNext has already posted CONNECTED for this
                        // value, so this repeats the same status.
                        connectionState.postValue(ConnectionStatus.CONNECTED)
                    }
                ) { it: Throwable ->
                    LoggingService.error("Profile page rep connection failed", it)
                }
            )
        }
    }

    private fun requestConnection(rep: Person.Rep, source: ContactSource): Observable<Person.Rep> {
        // Posted before the request starts, so while it is pending canConnect sees a busy state.
        inProgress.postValue(true)
        // Connection state becomes CONNECTED only when a rep is returned, while doOnTerminate
        // returns inProgress to false on error as well as success.
        return contactRepository.fetchRepWith(rep, source)!!
            .doOnNext { connectionState.postValue(ConnectionStatus.CONNECTED) }
            .doOnTerminate { inProgress.postValue(false) }
    }

    fun setBrands(rep: Person.Rep) {
        brands.postValue(rep.brands)
    }

    fun attemptAcceptInvite() {
        // Nothing happens when no rep is loaded or the rep has no invitedNotificationId.
        val repNotificationId = repState.value?.invitedNotificationId
        if (repNotificationId != null) {
            LoggingService.info("Attempting to accept invite")
            // Looks for the matching card among the notifications already loaded. For example, id
            // "n1" with no card "n1" falls to the refresh branch.
            val notification = notificationRepository.getCurrentCards()
                .firstOrNull { card: NotificationCard? -> card!!.notification.id == repNotificationId }
            if (inProgress.value == false && notification != null) {
                // setValue takes effect at once, unlike postValue, so a second tap in the same
                // frame already sees inProgress as true.
                inProgress.setValue(true)
                scheduleInviteNotification(notification.notification)
            } else if (inProgress.value != true) {
                // This branch is skipped while a request is already in progress, so a running
                // request keeps its inProgress flag.
                LoggingService.info("Error finding invite notification")
                notificationRepository.refresh()
                inProgress.postValue(false)
            }
        }
    }

    fun onRegulatoryLinkClick(brand: Brand, linkId: String, repId: String) {
        brand.logBrandProfileActivity(Brand.ActionCategory.REP_PROFILE, Brand.ActionCategory.REGULATORY_LINK, linkId)
        // Each regulatory link tap is logged twice: once on the brand and once as an app action
        // for the rep.
        ActionLogger.logAction(repId, AnalyticsEvent.CLICK_REGULATORY_LINK, null, linkId)
    }

    fun onEmailClick() {
        LoggingService.info("Profile page email button tapped")
        // The connect request runs without waiting, and the email event below is posted whatever
        // the connection outcome.
        connectIfNotConnected(ContactSource.REP_PROFILE_EMAIL)
        val email = repState.value?.email
        // A rep without an email posts no event, but the connect attempt above may still have been
        // made.
        if (email != null) emailRequests.postValue(Event(email))
    }

    fun onCallClick() {
        LoggingService.info("Profile page call button tapped")
        // As with email, the call event does not depend on the connection request succeeding.
        connectIfNotConnected(ContactSource.REP_PROFILE_PHONE)
        val phone = repState.value?.phone
        if (phone != null) callRequests.postValue(Event(phone))
    }

    fun onScheduleClick() {
        LoggingService.info("Profile page schedule button tapped")
        // The schedule event is posted only when the rep has an HCP scheduling link; a null link
        // sends nothing.
        connectIfNotConnected(ContactSource.REP_PROFILE_SCHEDULE)
        val hcpInitiatedSchLinkValue = repState.value?.hcpInitiatedSchLink
        if (hcpInitiatedSchLinkValue != null) scheduleRequests.postValue(
            Event(
                hcpInitiatedSchLinkValue
            )
        )
    }

    fun onChatClick() {
        val rep = repState.value
        if (rep != null) {
            // A rep that is not yet a contact must be connected before chat opens. The chat event
            // then carries the rep value returned by the connection.
            if (canConnect()) {
                disposables.add(
                    requestConnection(rep, ContactSource.REP_PROFILE_CHAT)
                        .subscribe(
                            { connectedRep: Person.Rep ->
                                connectionState.postValue(ConnectionStatus.CONNECTED)
                                chatRequests.postValue(Event(connectedRep))
                            }
                        ) {
                            // A failed connection posts only the error trigger, so no chat opens.
                            chatErrorTrigger.postTrigger()
                        }
                )
            } else if (rep.channelId != null) {
                // Already-connected reps, or calls made while a request is in progress, open chat
                // directly, but only when the rep has a channel.
                chatRequests.postValue(Event(rep))
            }
        }
    }

    private fun scheduleInviteNotification(notification: Notification) {
        // The rep is marked CONNECTED only when accepting the invite succeeds, and doOnTerminate
        // clears the inProgress flag set by attemptAcceptInvite either way.
        disposables.add(
            notificationRepository!!.connectToNotification(notification)
                .doOnTerminate {
                    inProgress.postValue(false)
                }
                .subscribe({
                    connectionState.postValue(ConnectionStatus.CONNECTED)
                    LoggingService.info("Successfully accepted invite from profile")
                }
                ) { throwable: Throwable ->
                    LoggingService.error("Failed to accept invite from profile", throwable)
                }
        )
    }

    fun toggleExpanded() {
        // A null value counts as not expanded, so the first toggle from null posts true.
        if (expanded.value == true) {
            expanded.postValue(false)
        } else {
            expanded.postValue(true)
        }
    }

    @KeepAnnotation
    fun logNoteClick(repId: String) {
        // Nothing is logged until a rep has loaded. The event type comes from the loaded rep's
        // notes, not from repId.
        if (repState.value != null) {
            if (repState.value!!.hasNotes()) ActionLogger.logAction(
                repId,
                AnalyticsEvent.EDIT_REP_NOTE
            ) else ActionLogger.logAction(repId, AnalyticsEvent.ADD_REP_NOTE)
        }
    }

    @KeepAnnotation
    fun logChatOrPing(repId: String) {
        // The chat or ping choice follows the loaded rep's canChat, like groupLogo does.
        if (repState.value != null) {
            if (repState.value!!.canChat) {
                ActionLogger.logAction(repId, AnalyticsEvent.CLICK_CHAT)
            } else {
                ActionLogger.logAction(repId, AnalyticsEvent.CLICK_PING)
            }
        }
    }

    private fun loadPeople(rep: Person.Rep) {
        // Started for each new rep value from loadRep. Each start adds another subscription to
        // disposables.
        disposables.add(
            connectionService.loadRepContacts(
                rep.id
            )
                .observeOn(Schedulers.computation())
                .doFinally { loading.postValue(false) }
                .subscribe(
                    Consumer { people: List<Person.HCP> ->
                        contactRepository.persistAll(people)
                        // The list is stored unsorted first. The UI and setCommonHcps both get the
                        // sorted order.
                        val sortedPeople = PersonSorter.sortPeople(people)
                        this@RepProfileViewModel2.people.postValue(sortedPeople)
                        contactRepository.setCommonHcps(rep, sortedPeople)
                    },
                    { t: Throwable -> LoggingService.error("Failed to load rep contacts", t) }
                ))
    }

    fun onBrandClick(brand: Brand) {
        val rep = repState.value
        // Clicks made before a rep has loaded are ignored, because both log calls need the rep id.
        if (rep != null) {
            brand.logBrandProfileActivity(
                Brand.ActionCategory.REP_PROFILE,
                Brand.ActionCategory.BRAND_PROFILE,
                rep.id
            )
            ActionLogger.logAction(
                rep.id, AnalyticsEvent.CLICK_BRAND_CARD, null,
                brand.id
            )
        }
    }
}
