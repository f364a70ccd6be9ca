/*
 * Backs a profile screen for one HCP. It loads the person, exposes values derived from it, fetches
 * that person's offices and shared connections, and runs the invite, accept and disconnect flows
 * that set connectionStatus. loadHcp must be called first: its stream feeds selectedHcp, and each
 * new HCP id in that stream starts the office and shared-connection loads. sendInvite and
 * acceptInvite share inviteInProgress as a guard against overlapping requests. Every subscription
 * goes into one CompositeDisposable, which onCleared clears.
 */
package app.contacts3

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.ContactRepository
import app.auth.ContactSource
import app.auth.LoggingService
import app.config.NotificationRepository
import app.config2.HomeConfig
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.datetime.KeepAnnotation
import app.datetime.PersonSorter
import app.datetime.toObservable
import app.di.factories.HcpRepository
import app.livedata.RxLiveData
import app.livedata.Trigger
import app.livedata.postTrigger
import app.model2.ConnectionStatus
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HcpProfileViewModel @Inject constructor(
    private val mvConfig: HomeConfig,
    private val contactRepository: AppContactRepository,
    private val connectionService: ContactRepository,
    private val hcpService: HcpRepository,
    private val notificationRepository: NotificationRepository,
    private val profileRepository: UserProfileRepository
) : ViewModel() {

    /**
     * Holds every subscription made in this class, so clearing it in onCleared stops all pending
     * loads and invite or disconnect calls.
     */
    private val disposables = CompositeDisposable()

    val selectedHcp = RxLiveData<Person.HCP>()
    val sharedConnections = MutableLiveData<List<Person>>(emptyList())
    val hasSharedConnections = MutableLiveData(false)
    /**
     * Starts true and is set false only by clearLoadingState, once the shared-connections request
     * ends for any reason.
     */
    private val isLoading = MutableLiveData(true)
    /**
     * Shared guard for sendInvite and acceptInvite; it starts false, and both methods start a
     * request only while it is exactly false.
     */
    val inviteInProgress = MutableLiveData(false)
    val inviteSentEvent = MutableLiveData<Trigger>()
    /**
     * Plain flag rather than LiveData, read only by disconnect to drop repeated taps while a
     * request is pending.
     */
    private var isDisconnecting = false
    val isReadOnly: Boolean

    val offices = MutableLiveData<List<Office>>(emptyList())
    val hasOffices = MutableLiveData(false)
    val isConnected: LiveData<Boolean>
    val canManageConnection: LiveData<Boolean>
    val connectionStatus = MutableLiveData<ConnectionStatus>()
    val hcpAvatar: LiveData<Drawable>
    val profileId: String?

    val config get() = mvConfig.sessionStore

    /**
     * The mapped values recompute on each selectedHcp emission, but isReadOnly and profileId are
     * read once here and never refreshed.
     */
    init {
        isReadOnly = !profileRepository.isRepresentative
        isConnected = selectedHcp.map { it.isConnectedPerson }
        canManageConnection = selectedHcp.map { it.canManageConnection }
        hcpAvatar = selectedHcp.map { Person.getDefaultAvatarDrawable() }
        profileId = profileRepository.phoneData.value
    }

    fun loadHcp(hcpId: String) {
        notificationRepository.loadCards()
        // The elvis operator binds looser than the call chain, so flatMap applies only to the
        // getHcpById fallback; a subject found locally is used as is.
        val hcpObs = contactRepository.findHcpSubject(hcpId) ?: hcpService.getHcpById(hcpId)
            .flatMap { contactRepository.observeHcp(it) }
        hcpObs
            .distinctUntilChanged { hcp -> hcp.id }
            .subscribe({
                updateConnectionStatus(it)
                loadOffices(it)
                loadSharedConnections(it.id)
            }) { }.addTo(disposables)

        // Binds selectedHcp to the stream only while it has no value, so a later loadHcp call does
        // not rebind it.
        if (selectedHcp.value == null) {
            selectedHcp.subscribe(hcpObs, onError = { LoggingService.error("Failed to load HCP profile", it) })
        }

        // Update connection status when the selected HCP data changes
        selectedHcp.toObservable().subscribe({
            // Runs on every selectedHcp emission, not just id changes, so invite or contact
            // changes on the same HCP update the status.
            updateConnectionStatus(it)
        }, { LoggingService.info("Unable to update the connection status") }).addTo(disposables)
    }

    fun updateConnectionStatus(hcp: Person.HCP) {
        // Branch order sets priority: an HCP that is both a contact and invitePending reports
        // CONNECTED, and INVITE_RECEIVED applies only when neither holds.
        when {
            hcp.isContact -> connectionStatus.postValue(ConnectionStatus.CONNECTED)
            hcp.invitePending -> connectionStatus.postValue(ConnectionStatus.INVITE_SENT)
            hcp.hasInvitedNotificationId() -> connectionStatus.postValue(ConnectionStatus.INVITE_RECEIVED)
            else -> connectionStatus.postValue(ConnectionStatus.NOT_CONNECTED)
        }
    }

    fun acceptInvite() {
        // The local named hcp holds the invitedNotificationId, which is matched against each
        // card's subtitle.
        val hcp = selectedHcp.value?.invitedNotificationId ?: return
        LoggingService.info("Attempting to accept invite")
        val invite = notificationRepository.getCurrentCards().firstOrNull {
            it.subtitle == hcp
        }

        // This runs only when no invite is in flight and a matching card was found; otherwise, with
        // none in flight, the cards are reloaded so a later tap can find the invite.
        if (inviteInProgress.value == false && invite != null) {
            // Uses a synchronous set rather than postValue, so a second tap sees true at once;
            // this requires the main thread.
            inviteInProgress.value = true
            acceptInviteNotification(invite.notification)
        } else if (inviteInProgress.value != true) {
            LoggingService.info("Error finding invite notification")
            notificationRepository.loadCards()
            inviteInProgress.postValue(false)
        }
    }

    private fun acceptInviteNotification(notification: Notification) {
        // The status becomes CONNECTED only on success; the progress flag is cleared either way.
        notificationRepository.connectToNotification(notification)
            .doOnError { inviteInProgress.postValue(false) }
            .subscribe({
                markConnected()
                LoggingService.info("Successfully accepted invite from profile")
            }) {
                LoggingService.info("Error accepting invite from profile")
            }
            .addTo(disposables)
    }

    private fun markConnected() {
        connectionStatus.postValue(ConnectionStatus.CONNECTED)
        inviteInProgress.postValue(false)
    }

    private fun markInviteSent() {
        connectionStatus.postValue(ConnectionStatus.INVITE_SENT)
        inviteInProgress.postValue(false)
    }

    private fun loadOffices(hcp: Person.HCP) {
        hcpService.getOfficesForHcp(hcp)
            .observeOn(Schedulers.computation())
            .subscribe({
                offices.postValue(it)
                // hasOffices only ever moves to true here; an empty result leaves it as it was.
                if (it.isNotEmpty()) hasOffices.postValue(true)
            }) {
                LoggingService.error("Failed to fetch offices", it)
            }
            .addTo(disposables)
    }

    private fun loadSharedConnections(hcpId: String) {
        connectionService.loadHcpContacts(hcpId)
            .doFinally { clearLoadingState() }
            .observeOn(Schedulers.computation())
            .subscribe({ hcpList ->
                contactRepository.persistAll(hcpList)
                // The list is persisted unsorted and posted to sharedConnections sorted.
                val otherConnections = PersonSorter.sortPeople(hcpList)
                sharedConnections.postValue(otherConnections)
                if (hcpList.isNotEmpty()) {
                    hasSharedConnections.postValue(true)
                }
            }) {
                LoggingService.error("Failed to fetch shared connections", it)
            }
            .addTo(disposables)
    }

    fun sendInvite(inviteMessage: String?, source: ContactSource) {
        val hcp = selectedHcp.value ?: return
        // A null inviteInProgress also stops here, because only an exact false passes, and
        // existing contacts cannot be invited.
        if (inviteInProgress.value != false || hcp.isContact) return
        inviteInProgress.postValue(true)
        contactRepository.inviteByPerson(hcp, inviteMessage, source)
            .doOnError { inviteInProgress.postValue(false) }
            .subscribe({
                markInviteSent()
                LoggingService.info("Profile page hcp invite sent")
                inviteSentEvent.postTrigger()
            }) {
                LoggingService.info("Profile page error inviting hcp")
            }
            .addTo(disposables)
    }

    fun disconnect() {
        // Because let is inline, these returns leave disconnect itself; a missing selectedHcp
        // value does nothing.
        selectedHcp.value?.let { hcp ->
            if (!hcp.isContact) return
            if (isDisconnecting) return // Already attempting to disconnect
            isDisconnecting = true
            // A successful refreshPerson is what marks the status NOT_CONNECTED; on error the
            // status is left unchanged and only the flag resets.
            contactRepository.refreshPerson(hcp).subscribe({
                LoggingService.info("Profile page disconnected from hcp")
                connectionStatus.postValue(ConnectionStatus.NOT_CONNECTED)
                isDisconnecting = false
            }, {
                LoggingService.info("Profile page error disconnecting from user")
                isDisconnecting = false
            }).addTo(disposables)
        }
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending callbacks from posting into selectedHcp after it is reset.
        disposables.clear()
        selectedHcp.reset()
    }

    private fun clearLoadingState() {
        isLoading.postValue(false)
    }

    /**
     * Connected needs both a channel id and contact status; a contact without a channel id maps to
     * false.
     */
    private val Person.HCP.isConnectedPerson: Boolean
        get() = hasChannelId() && isContact

    /**
     * sessionStore is read again on each emission, so the rep-user check uses its current value.
     */
    private val Person.HCP.canManageConnection: Boolean
        get() = mvConfig.sessionStore.isRepUser() && isContact
}
