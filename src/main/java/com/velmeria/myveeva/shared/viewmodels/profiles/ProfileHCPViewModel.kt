/*
 * Backs an HCP profile screen: initialize loads one HCP, either from a cached contact stream or by
 * fetching and storing it, then starts the office and shared-connection loads for it. The HCP
 * feeds hcpData, and most other LiveData fields are derived from it through the small mapper
 * objects, while the rest are set inside Rx callbacks. invite, acceptInvite and disconnect act on
 * the current hcpData value and do nothing until it has loaded. Every Rx subscription except
 * hcpData's goes into disposables, and both are released in onCleared.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import b0.ConnectionService
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import d0.UserContext
import d2.MvConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import k2.NotificationRepository
import m2.HcpService
import p0.ContactRepository
import p0.ProfileRepository
import r0.PersonMapper
import app.livedata.Trigger as ActionState
import app.livedata.RxLiveData as AsyncListState
import app.livedata.postTrigger as postActionState

@HiltViewModel
class ProfileHCPViewModel @Inject constructor(
    private val mvConfig: MvConfig,
    private val contactRepository: ContactRepository,
    private val connectionService: ConnectionService,
    private val hcpService: HcpService,
    private val notificationRepository: NotificationRepository,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Guards disconnect against overlapping requests; it is set before the call and cleared on
     * success or error.
     */
    private var disconnecting = false

    private val hcpData: AsyncListState<Person.HCP> = AsyncListState()
    private val sharedConnections: MutableLiveData<List<Person>> = MutableLiveData(
        emptyList()
    )
    private val hasConnections: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    private val inviteInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays null until an invite succeeds in this view model, and is only ever posted true.
     */
    private val inviteSent: MutableLiveData<Boolean?> = MutableLiveData(null)
    private val uiEvents = MutableLiveData<ActionState>()

    private val hcpFlag = hcpData.map(HcpPropertyMapper)
    /**
     * Read once at construction, so a later change in access is not reflected here.
     */
    private val isRestricted = !profileRepository.hasFullAccess()
    private val offices: MutableLiveData<List<Office>> = MutableLiveData(emptyList())
    private val hasOffices: MutableLiveData<Boolean> = MutableLiveData(false)

    private val connectable: LiveData<Boolean> = hcpData.map(ConnectableHcpFilter)
    /**
     * Reads the session on each HCP emission; it is true for rep users viewing an HCP who is not
     * yet connected.
     */
    private val canInviteAsRep: LiveData<Boolean> = hcpData.map { getSession().isRepUser && !it.isConnected() }
    private val hcpStatus: LiveData<Boolean> = hcpData.map(HcpConnectionMapper)
    private val hasConnection: LiveData<Boolean> = hcpData.map(HcpConnectionMapper)
    private val hcpImage: LiveData<Drawable> = hcpData.map(HcpImageMapper)

    fun initialize(hcpId: String) {
        notificationRepository.refresh()
        // A cached contact stream is used when observeContact returns one; otherwise the HCP is
        // fetched and stored, and the stored result becomes the stream.
        val fetch = contactRepository.observeContact(hcpId)
            ?: hcpService.getHcp(hcpId).flatMap { contactRepository.storeContact(it) }

        // Keyed by HCP id, so re-emissions of the same HCP don't reload offices and shared
        // connections, while a new id reloads both.
        fetch.distinctUntilChanged(HcpIdMapper)
            .subscribe({
                loadOffices(it)
                loadSharedConnections(it.id())
            }, IgnoreErrorConsumer).addTo(disposables)

        // Binds hcpData only on the first call, so a repeated initialize keeps the existing source
        // instead of attaching a second one.
        if (hcpData.value == null) {
            hcpData.subscribe(fetch, onError = LoadProfileErrorHandler)
        }
    }

    fun invite(inviteMessage: String?) {
        //Do not send invite twice or if accepted
        val hcp = hcpData.value ?: return
        // A null or true inviteInProgress blocks the call, as does an already connected HCP; this
        // stops duplicate invites.
        if (inviteInProgress.value != false || hcp.isConnected()) return
        inviteInProgress.postValue(true)

        contactRepository.sendInvite(hcp, inviteMessage)
            .doOnTerminate {
                inviteInProgress.postValue(false)
            }
            .subscribe(
                {
                    LoggingService.log("Profile page hcp invite sent")
                    inviteSent.postValue(true)
                    // Posts a new trigger on uiEvents so observers learn the invite was sent.
                    uiEvents.postActionState()
                },
                InviteErrorHandler
            ).addTo(disposables)
    }

    fun acceptInvite() {
        val hcp = hcpData.value ?: return
        // Without a userId there is no sender to match a notification against, so the call
        // returns.
        val hcpId = hcp.userId() ?: return
        LoggingService.log("Attempting to accept invite")

        //Get notification
        val notification =
            notificationRepository.getNotifications().firstOrNull { it.senderId() == hcpId }
        // Starts only when nothing is in progress and a matching notification exists; setValue
        // marks it in progress at once, so this must run on the main thread.
        if (inviteInProgress.value == false && notification != null) {
            inviteInProgress.value = true
            acceptInviteNotification(notification.toNotification())
        } else if (inviteInProgress.value != true) {
            LoggingService.log("Error finding invite notification")
            notificationRepository.refresh()
            inviteInProgress.postValue(false)
        }
    }

    private fun acceptInviteNotification(notification: Notification) {
        notificationRepository.acceptInvite(notification)
            .doOnTerminate {
                inviteInProgress.postValue(false)
            }
            .subscribe(
                ::onInviteAccepted, AcceptInviteErrorHandler
            ).addTo(disposables)
    }

    fun disconnect() {
        val hcp = hcpData.value
        // Returns when nothing is loaded, when the HCP isn't connected, or when a disconnect is
        // already running.
        if (hcp == null || !hcp.isConnected() || disconnecting) return

        disconnecting = true

        contactRepository.disconnect(hcp).subscribe(
            {
                LoggingService.log("Profile page disconnected from hcp")
                disconnecting = false
            },
            {
                LoggingService.log("Profile page error disconnecting from user")
                disconnecting = false
            }).addTo(disposables)
    }

    private fun loadOffices(hcp: Person.HCP) {
        hcpService.getOffices(hcp)
            .observeOn(Schedulers.computation())
            .subscribe({
                offices.postValue(it)
                // hasOffices only ever switches to true; an empty list leaves its earlier value.
                if (it.isNotEmpty()) {
                    hasOffices.postValue(true)
                }
            }, OfficesErrorHandler).addTo(disposables)
    }

    private fun loadSharedConnections(hcpId: String) {
        connectionService.getSharedConnections(hcpId)
            .doFinally { isLoading.postValue(false) }
            .observeOn(Schedulers.computation())
            .subscribe({ connectionList ->
                //Update contact repository
                contactRepository.updateContacts(connectionList)
                //Map to local connections
                val results = PersonMapper.toPersons(connectionList)
                sharedConnections.postValue(results)
                // Tests the raw list, not the mapped results; like hasOffices, hasConnections is
                // only ever set to true.
                if (connectionList.isNotEmpty()) {
                    hasConnections.postValue(true)
                }
            }, SharedConnectionsErrorHandler
            ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every tracked subscription; hcpData is disposed separately because its
        // subscription was never added to disposables.
        disposables.clear()
        hcpData.dispose()
    }

    private fun onInviteAccepted() {
        LoggingService.log("Successfully accepted invite from profile")
    }

    // Getters

    fun getHasConnection() = hasConnection

    fun getHcpStatus() = hcpStatus

    fun isRestricted(): Boolean = isRestricted

    fun getConnectable(): LiveData<Boolean> = connectable

    fun getCanInviteAsRep(): LiveData<Boolean> = canInviteAsRep

    fun getInviteSent(): MutableLiveData<Boolean?> = inviteSent

    fun getUiEvents(): MutableLiveData<ActionState> = uiEvents

    fun getInviteInProgress(): MutableLiveData<Boolean> = inviteInProgress

    fun getHasOffices(): MutableLiveData<Boolean> = hasOffices

    fun getHasConnections(): MutableLiveData<Boolean> = hasConnections

    fun getHcpData(): AsyncListState<Person.HCP> = hcpData

    fun getHcpImage(): LiveData<Drawable> = hcpImage

    fun getHcpFlag(): LiveData<Boolean> = hcpFlag

    fun getOffices(): MutableLiveData<List<Office>> = offices

    /**
     * Reads the user context from config on every call, including each canInviteAsRep mapping.
     */
    fun getSession(): UserContext = mvConfig.userContext()

    fun getSharedConnections(): MutableLiveData<List<Person>> = sharedConnections
}
