package com.velmeria.myveeva.shared.viewmodels.profiles

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import app.auth.LoggingService
import b0.ConnectionService
import b0.ConnectionSource
import b0.RepService

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.myveeva.shared.R

import dagger.hilt.android.lifecycle.HiltViewModel

import d2.MvConfig

import h3.AnalyticsLogger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import k2.NotificationRepository

import k3.DefaultAvatarProvider

import p0.ContactRepository
import p0.ProfileRepository

import r0.PersonMapper
import app.datetime.ResourceProvider as StringResources

import app.livedata.Trigger as ActionState
import app.livedata.RxLiveData as AsyncListState
import app.livedata.Event

import x.RepAction

import y.LiveDataUtils

/**
 * ViewModel for the Rep profile page. Handles loading a Rep, managing connection state
 * (connect, call, email, chat), and displaying related information like brands and shared connections.
 */
@HiltViewModel
class ProfileRepViewModel @Inject constructor (
    val repService: RepService,
    val connectionService: ConnectionService,
    val contactRepository: ContactRepository,
    val profileRepository: ProfileRepository,
    val mvConfig: MvConfig,
    private val notificationRepository: NotificationRepository
): ViewModel() {

    /**
     * Holds every subscription started here so that onCleared can stop them together when the page
     * closes.
     */
    val disposables = CompositeDisposable()

    val repBrands = MutableLiveData<List<Brand>>(emptyList())
    val sharedPeople = MutableLiveData<List<Person>>(emptyList())
    /**
     * The count follows the list. It starts at 0 because the list starts empty.
     */
    val sharedPeopleCount = sharedPeople.map { it.size }

    private val isLoading = MutableLiveData(true)
    val isBusy = MutableLiveData(false)

    /**
     * Whether sections in the profile page are expanded or collapsed.
     */
    val isExpanded = MutableLiveData(true)
    /**
     * An expanded section shows the expanded icon and offers "show less". A collapsed section
     * shows the reverse.
     */
    val expandIcon = isExpanded.map {
        if (it) R.drawable.ic_expanded else R.drawable.ic_collapsed
    }
    val expandLabel = isExpanded.map {
        if (it) R.string.show_less else R.string.show_more
    }

    val hasFeature = profileRepository.isFeatureEnabled()

    val repState = AsyncListState<Rep>()
    val repAvatar = repState.map { it.avatar ?: DefaultAvatarProvider.default }
    val repName = repState.map { it.name }
    val canChat = repState.map { it.chatUser != null }
    val isConnected = repState.map { it.isConnected }
    val canCall = repState.map { it.phone != null }
    val repTitle = repState.map { it.title }
    val repStatusIcon = repState.map {
        // A Rep with chat shows the chat icon. Every other Rep shows the ping icon.
        val icon = if (it.hasChat()) R.drawable.ic_chat else R.drawable.ic_ping
        StringResources.getDrawable(icon)
    }
    val canEmail = repState.map { it.email != null }
    val canConnect = repState.map { !it.isConnected }
    val repGroupName = repState.map {
        // The label offers editing when a note already exists, and adding otherwise.
        if (it.hasNote()) StringResources.getString(R.string.edit_note)
        else StringResources.getString(R.string.add_note)
    }

    // Events for external callers (e.g. to open dialer, messenger).
    val callRequests = MutableLiveData<Event<String>>()
    val chatRequests = MutableLiveData<Event<Rep>>()
    val connectionErrors = MutableLiveData<ActionState>()
    val dialRequests = MutableLiveData<Event<String>>()

    /**
     * Loads a Rep by ID from the local cache or fetches from remote, enriches it,
     * and refreshes the pending notifications.
     */
    fun initialize(repId: String) {

        notificationRepository.refresh()

        // Cached data takes priority. The remote fetch and enrichment run only when the repository
        // returns no observable for this id.
        val repObservable =
            contactRepository.getRepObservable(repId)
                ?: repService.fetchRep(repId)
                    .flatMap { contactRepository.enrichRep(it) }

        // Results are delivered on the main thread because setRep assigns repState.value directly,
        // and a direct LiveData assignment must happen on the main thread.
        repState.subscribe(
            repObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(::setRep))
    }

    /**
     * Chat action. Connects if necessary before requesting chat.
     */
    fun chat() {

        val rep = repState.value
            ?: return


        // When a connection is still possible, the chat request waits for it. It is posted with
        // the Rep returned by the connection, not with the Rep that was loaded before connecting.
        if (canConnectToRep()) {
            createConnection(rep, ConnectionSource.REP_PROFILE_CHAT)
                .subscribe({
                    chatRequests.postValue(Event(it)) },
                { LiveDataUtils.postError(connectionErrors)  })
                .addTo(disposables)
        }
        else if (rep.chatUser != null) {
            chatRequests.postValue(Event(rep))
        }
    }

    /**
     * Call action. Connects if necessary before requesting a phone dial intent.
     */
    fun callRep() {
        LoggingService.log("Profile page call button tapped")
        if (isConnected.value != true) {
            // The connection request runs without waiting for a result. The dial request below is
            // posted whether or not connecting succeeds.
            connectToRep(ConnectionSource.REP_PROFILE_PHONE)
        }

        repState.value?.phone?.let { dialRequests.postValue(Event(it)) }
    }

    /**
     * Email action. Connects if necessary before requesting an email send intent.
     */
    fun emailRep() {
        LoggingService.log("Profile page email button tapped")
        // The connection request runs without waiting for a result. The email request is posted
        // immediately afterward.
        if (isConnected.value != true) {
            connectToRep(ConnectionSource.REP_PROFILE_EMAIL)
        }

        repState.value?.email?.let { callRequests.postValue(Event(it)) }
    }

    /**
     * Fetches additional HCPs the rep shares with this user, providing
     * context on mutual connections.
     */
    private fun fetchSharedContacts(rep: Rep) {
        connectionService.getSharedContacts(rep.id)
            // Run in background thread
            .observeOn(Schedulers.computation())
            .doFinally { isLoading.postValue(false) }
            .subscribe(
                { people ->
                    contactRepository.saveSharedContacts(people)
                    // The mapped people are saved against this Rep, so the list stays tied to the
                    // Rep it came from.
                    val persons = PersonMapper.toPersons(people)
                    sharedPeople.postValue(persons)
                    contactRepository.saveSharedPeople(rep, persons)
                },
                { LoggingService.log("Error fetching shared connections") }
            )
            .addTo(disposables)
    }

    /**
     * Sets the Rep on the profile, and fetches associated brands and shared contacts.
     */
    private fun setRep(rep: Rep) {
        // Only the first Rep that arrives is applied. Later emissions from the same observable are
        // ignored, so brands and shared contacts are fetched once per page, even if the cached Rep
        // updates afterwards.
        if (repState.value == null) {
            repState.value = rep
            postRepBrands(rep)
            fetchSharedContacts(rep)
        }
    }

    /**
     * Posts the list of brands associated with this Rep.
     */
    private fun postRepBrands(rep: Rep) {
        repBrands.postValue(rep.brands)
    }

    /**
     * Returns true if the user is not currently performing an action and is not connected to the Rep.
     */
    fun canConnectToRep(): Boolean =
        isBusy.value == false && repState.value?.isConnected == false

    /**
     * Connects to the Rep from the profile's connect button.
     */
    fun connect() {
        connectToRep(ConnectionSource.REP_PROFILE_CONNECT)
    }

    /**
     * Initiates a connection to the Rep from the given source.
     */
    private fun connectToRep(connectionSource: ConnectionSource) {
        val rep = repState.value
            ?: return

        if (canConnectToRep()) {
            createConnection(rep, connectionSource)
                .subscribe(
                    { LoggingService.log("Profile page connected to rep") },
                    { LoggingService.log("Error connecting to rep") })
                .addTo(disposables)
        }
    }

    /**
     * Creates a connection for this rep.
     *
     * @param rep The Rep to connect with.
     * @param connectionSource The connection source enum.
     */
    private fun createConnection(rep: Rep, connectionSource: ConnectionSource): Observable<Rep> {
        // Busy is set before the connection is subscribed, which blocks a second connect from a
        // repeated tap. doOnTerminate clears it on both completion and error.
        isBusy.postValue(true)
        return contactRepository.createConnection(rep, connectionSource)
            .doOnTerminate { isBusy.postValue(false) }
    }

    /**
     * Disconnects from the Rep.
     */
    fun disconnect() {
        val rep = repState.value

        // Every success and error path below resets busy, so a failed disconnect does not leave
        // the buttons locked.
        if (isBusy.value == false && rep != null && rep.isConnected) {
            isBusy.postValue(true)
            contactRepository.disconnect(rep)
                .subscribe({
                    LoggingService.log("Profile page disconnected from rep")
                    isBusy.postValue(false)
                }, {
                    LoggingService.log("Profile page error disconnecting from rep")
                    isBusy.postValue(false)
                })
                .addTo(disposables)
        }
    }

    /**
     * Retrieves the avatar of a rep, or a default avatar if none is known.
     * @return The avatar for this rep.
     */
    fun getRepAvatar(repId: String): Drawable {

        val rep = contactRepository.getRep(repId)
        // When the Rep is unknown or has no avatar, the shared default is returned.
        return rep?.avatar ?:
            DefaultAvatarProvider.default
    }

    /**
     * Retrieves the name of the Group this rep belongs to.
     * @return The group name, or null if the rep does not have a group.
     */
    fun getRepGroupName(repId: String): String? {

        val rep = contactRepository.getRep(repId)
        return rep?.group?.name
    }

    /**
     * Tracks opening a brand's profile from this Rep's profile.
     * @param brand The opened brand.
     */
    fun addRepToBrand(brand: Brand) {

        // Nothing is tracked until a Rep has loaded.
        repState.value?.let { rep ->
            brand.track(Brand.Section.REP_PROFILE, Brand.Section.BRAND_PROFILE, rep.id)
        }
    }

    /**
     * Tracks a clicked regulatory link from this Rep's profile.
     * @param brand The brand of the link.
     * @param linkId A regulatory link ID.
     */
    fun openRegulatoryLink(brand: Brand, linkId: String) {

        brand.track(Brand.Section.REP_PROFILE, Brand.Section.REGULATORY_LINK, linkId)
    }

    /**
     * Toggle the visibility of sections in the profile page.
     */
    fun toggleExpanded() {
        // A null value is treated as collapsed, so toggling it expands the sections.
        if (isExpanded.value == true) {
            isExpanded.postValue(false)
        }
        else {
            isExpanded.postValue(true)
        }
    }

    /**
     * Disposes subscriptions and clears the rep state when the page is closed.
     */
    override fun onCleared() {
        super.onCleared()
        // Subscriptions are disposed before the state is cleared, so no pending callback can write
        // to the cleared state.
        disposables.dispose()
        repState.reset()
    }

    /**
     * Accept the invitation from this rep, or refresh the notifications if the invitation can't be found.
     */
    fun acceptInvite() {

        val rep = repState.value

        if (rep != null) {
            val inviteId = rep.inviteId
            if (inviteId != null) {
                LoggingService.log("Attempting to accept invite")
                val invitation =
                    notificationRepository
                        .getNotifications()
                        .find { it.notification.id == inviteId }

                if (isBusy.value == false && invitation != null) {
                    // Busy is assigned synchronously, not posted, so a second tap in the same
                    // frame already sees the page as busy.
                    isBusy.value = true
                    acceptInviteNotification(invitation.notification)
                }
                else if (isBusy.value != true) {
                    LoggingService.log("Error finding invite notification")
                    notificationRepository.refresh()
                    isBusy.postValue(false)
                }
            }
        }
    }

    /**
     * Accepts the invitation for this rep.
     */
    private fun acceptInviteNotification(notification: Notification) {
        notificationRepository.acceptInvite(notification)
            .doOnTerminate { isBusy.postValue(false) }
            .subscribe(
                { LoggingService.log("Successfully accepted invite from profile") },
                { LoggingService.log("Error accepting invite from profile") })
            .addTo(disposables)
    }

    /**
     * Tracks a chat or ping action on a Rep.
     *
     * @param repId The Rep's ID.
     */
    fun openChatOrPing(repId: String) {
        // The action logged depends on whether the loaded Rep has chat. The repId argument is only
        // what gets logged.
        repState.value?.also {
            if (it.hasChat()) {
                AnalyticsLogger.log(repId, RepAction.CLICK_CHAT)
            }
            else {
                AnalyticsLogger.log(repId, RepAction.CLICK_PING)
            }
        }
    }

    /**
     * Tracks adding or editing a note for a Rep.
     *
     * @param repId The Rep's ID.
     */
    fun openRepNote(repId: String) {
        repState.value?.also {
            // The action logged depends on whether the loaded Rep already has a note.
            if (it.hasNote()) {
                AnalyticsLogger.log(repId, RepAction.EDIT_REP_NOTE)
            }
            else {
                AnalyticsLogger.log(repId, RepAction.ADD_REP_NOTE)
            }
        }
    }
}
