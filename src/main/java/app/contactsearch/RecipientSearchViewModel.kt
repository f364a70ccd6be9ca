/*
 * Backs a recipient picker by running remote contact searches, checking typed email addresses,
 * starting invites and handling the contacts-permission flow. Brand, contact and chat searches all
 * go through runRecipientSearch, which keeps only the newest search subscription alive, posts the
 * sorted people and stores the response status. Email checks go through handleEmailCheck, whose
 * subscriptions pile up in disposables, and EmailCheckConsumer turns the returned status into a
 * selection or a banner. Invite requests and mapInviteError leave subscribing and error display to
 * the caller. onCleared disposes the search and every email check.
 */
package app.contactsearch

import android.Manifest
import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.auth.MessagesRepository
import app.chat.messages.AddressBookContact
import app.chatui.HomeViewModel
import app.contacts.UserProfileRepository
import app.contacts4.ContactSuggestions
import app.contacts4.PermissionChecker.PermissionStatus
import app.contacts4.SystemIntents
import app.datetime.KeepAnnotation
import app.datetime.ResourceProvider
import app.datetime.getResponseJson
import app.di.factories.BrandRepository
import app.json.optStringOrNull
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Hilt supplies the four repositories, and the screens read recipients, addressBookResults, status
 * and showBanner.
 */
@HiltViewModel
class RecipientSearchViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val brandPageService: BrandRepository,
    private val chatService: MessagesRepository,
    private val addressBookManager: ContactSuggestions
) : ViewModel() {
    /**
     * Only the most recent search lives here; disposing it before a new subscribe means a slower
     * earlier search can no longer post recipients or overwrite status after a newer one.
     */
    var searchDisposable: Disposable? = null

    val recipients: MutableLiveData<List<Person>> = MutableLiveData()
    val addressBookResults: MutableLiveData<List<AddressBookContact>> = MutableLiveData()
    val emailValid = MutableLiveData<Boolean>()
    /**
     * Compose state that holds the last status string from either a search or an email check;
     * updateBannerVisibility reads it later.
     */
    var status by mutableStateOf<String?>(null)
    /**
     * Set to true only for the "SELF" and "INVALID" statuses, and set to false by
     * updateBannerVisibility or hideBanner.
     */
    var showBanner = MutableLiveData(false)

    fun searchBrandResources(
        brandId: String,
        resourceId: String,
        query: String?,
        shouldSearchAddressBook: Boolean
    ) = runRecipientSearch(query, shouldSearchAddressBook) { searchBrandPage(brandId, resourceId, query) }

    fun searchContactResources(
        contactId: String,
        query: String?,
        shouldSearchAddressBook: Boolean
    ) = runRecipientSearch(query, shouldSearchAddressBook) { searchContactPage(contactId, query) }

    fun searchChatResources(query: String?, shouldSearchAddressBook: Boolean) =
        runRecipientSearch(query, shouldSearchAddressBook) { searchChatPage(query) }

    /**
     * Shared body of the three search entry points: the lambda builds the remote Observable, and
     * the local address-book lookup runs after subscribing, on the calling thread and independent
     * of the remote result.
     */
    fun runRecipientSearch(
        query: String?,
        shouldSearchAddressBook: Boolean,
        searchObservable: () -> Observable<Pair<String, List<Person>>>
    ) {
        searchDisposable?.dispose()
        searchDisposable = searchObservable().subscribe(
            { (responseStatus, recipientList) ->
                status = responseStatus
                // postValue is used because the subscribe callback may arrive off the main thread;
                // the list is sorted with Person.sortComparator before any observer sees it.
                recipients.postValue(recipientList.sortedWith(Person.sortComparator))
                LoggingService.info("Successfully updated the recipients list")
            },
            RecipientsErrorConsumer.defaultHandler
        )
        // The raw query, possibly null, goes to suggest, while the remote searches receive
        // query.orEmpty().
        if (shouldSearchAddressBook) {
            val addressBookSuggestions = addressBookManager.suggest(query)
            addressBookResults.postValue(addressBookSuggestions)
        }
    }

    /**
     * The invite methods hand back the repository Observable without subscribing, so the caller
     * owns the subscription and its disposal; none of them are added to disposables.
     */
    @KeepAnnotation
    fun requestBrandInvite(
        optionalMessage: String? = null,
        recipientId: String? = null,
        recipientEmail: String? = null,
        resourceId: String
    ): Observable<String> = brandPageService.sendMessage(optionalMessage, recipientId, recipientEmail, resourceId)

    @KeepAnnotation
    fun requestChatInvite(
        contactUserId: String,
        targetUserId: String?,
        targetEmail: String?,
        optionalMessage: String?
    ): Observable<String> = chatService.createContactInvite(contactUserId, targetUserId, targetEmail, optionalMessage)

    @KeepAnnotation
    fun requestEmailInvite(
        email: String,
        message: String
    ): Observable<String> = chatService.sendEmailInvite(email, message)

    /**
     * Observe the permission state, reset the "shouldWaitToShowBanner" flag while the permission is granted
     * and show the address book modal when the state changes to granted.
     */
    @KeepAnnotation
    fun observePermissionState(
        homeViewModel: HomeViewModel,
        viewLifecycleOwner: LifecycleOwner,
        onChangeShouldWaitToShowBanner: (Boolean) -> Unit,
        fragmentManager: FragmentManager
    ) {
        var lastPermissionStatus: PermissionStatus? = homeViewModel.bannerState.value
        homeViewModel.bannerState.observe(viewLifecycleOwner) { newPermissionStatus ->
            if (lastPermissionStatus == null) {
                lastPermissionStatus = newPermissionStatus
            }
            // If we received a permission grant event but the permission was already granted (like when the user
            // comes back to the app) then ensure that the "shouldWaitToShowBanner" flag is set to false so we're
            // ready to show the banner again
            if (lastPermissionStatus == PermissionStatus.GRANTED) {
                // Runs on every emission while the remembered status is GRANTED, including the
                // replayed one when observation starts.
                onChangeShouldWaitToShowBanner(false)
            }
            // If the new permission state is different from what was last observed then show the address book modal
            if (newPermissionStatus != lastPermissionStatus) {
                lastPermissionStatus = newPermissionStatus
                if (newPermissionStatus == PermissionStatus.GRANTED) {
                    AddressBookModal.show(fragmentManager, shouldShowCheckmark = false, isCancelableWhenShown = false, {}) {
                        onChangeShouldWaitToShowBanner(false)
                    }
                }
            }
        }
    }

    /**
     * Request the READ_CONTACTS permission through the home activity when a user is logged in.
     */
    @KeepAnnotation
    fun requestContactsPermission(fragmentActivity: FragmentActivity, context: Context) {
        // When a user is logged in, fragmentActivity must be a HomeActivity, or the cast throws
        // ClassCastException.
        if (isLoggedIn()) {
            (fragmentActivity as HomeActivity)
                .checkPermissionStatus(context, Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Throws NullPointerException when no person is logged in, so callers should check isLoggedIn
     * first.
     */
    val currentPerson: Person
        get() = profileRepository.authState.currentPerson()!!

    /**
     * Reuses the brand-page search with the email as the query, and the status in the response
     * decides what happens next.
     */
    fun validateRecipientEmail(
        email: String,
        brandId: String,
        resourceId: String,
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit
    ) {
        handleEmailCheck(selectOnValid, doOnResponse) {
            searchBrandPage(brandId, resourceId, email)
        }
    }

    fun validateContactEmail(contactId: String, email: String, selectOnValid: () -> Unit, doOnResponse: () -> Unit) {
        handleEmailCheck(selectOnValid, doOnResponse) {
            chatService.observeUserContacts(contactId, email)
        }
    }

    /**
     * Per-check consumer that closes over the caller's two callbacks and writes the status and
     * banner back into the owning view model.
     */
    class EmailCheckConsumer(
        private val doOnResponse: () -> Unit,
        private val viewModel: RecipientSearchViewModel,
        private val selectOnValid: () -> Unit
    ) : Consumer<Pair<String, List<Person>>> {
        override fun accept(it: Pair<String, List<Person>>) {
            onEmailChecked(it)
        }

        private fun onEmailChecked(it: Pair<String, List<Person>>) {
            // doOnResponse runs first for every successful response, whatever its status; it does
            // not run when the check errors.
            doOnResponse.invoke()
            viewModel.status = it.first

            // Example: "VALID" calls selectOnValid and leaves showBanner untouched, while "SELF"
            // or "INVALID" falls through to post true. Any other status, for instance one this
            // code doesn't list, only updates status.
            when (it.first) {
                "HIDE", "AUTOCONNECT", "VALID" -> {
                    selectOnValid.invoke()
                    return
                }
                "SELF", "INVALID" -> {}
                else -> return
            }

            viewModel.showBanner.postValue(true)
        }
    }

    fun handleEmailCheck(
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit,
        emailCheckObservable: () -> Observable<Pair<String, List<Person>>>
    ) {
        // Unlike searches, earlier email checks are not cancelled when a new one starts. Each
        // subscription stays in disposables until onCleared, and errors go to
        // ContactClickErrorConsumer, which only logs them.
        val recipientSubscription = emailCheckObservable()
            .subscribe(
                EmailCheckConsumer(doOnResponse, this, selectOnValid),
                ContactClickErrorConsumer.defaultHandler
            )

        recipientSubscription.addTo(disposables)
    }

    fun validateEmail(email: String, selectOnValid: () -> Unit, doOnResponse: () -> Unit) {
        handleEmailCheck(selectOnValid, doOnResponse) {
            searchChatPage(email)
        }
    }

    /**
     * Repeats the consumer's banner rule for the stored status; a null or any other status hides
     * the banner.
     */
    fun updateBannerVisibility() {
        if (status == "SELF" || status == "INVALID") {
            showBanner.postValue(true)
        } else {
            showBanner.postValue(false)
        }
    }

    fun hideBanner() {
        showBanner.postValue(false)
    }

    /**
     * Returns null when the error carries no parseable JSON or no "code". Otherwise it returns a
     * title and message pair, and unknown codes get the generic pair.
     */
    fun mapInviteError(error: Throwable, name: String): Pair<String, String>? {
        val json = error.getResponseJson()
        // Uses the aliased helper so a missing key gives null, which the branches below rely on;
        // "code" is read the same way.
        val autoConnectedName = json?.optStringOrNull("autoConnectedName")
        return when (json?.optStringOrNull("code")) {
            null -> null

            "CHAT_NOT_ENABLED" -> if (autoConnectedName == null) {
                ResourceProvider.getString(R.string.genericErrorTitle) to
                    ResourceProvider.getString(R.string.genericErrorMessage)
            } else {
                ResourceProvider.getString(R.string.inviteErrorTitle) to
                    ResourceProvider.getString(R.string.chatNotEnabledMessage, autoConnectedName)
            }

            "CROSS_COMPANY" -> if (autoConnectedName == null) {
                ResourceProvider.getString(R.string.genericErrorTitle) to
                    ResourceProvider.getString(R.string.genericErrorMessage)
            } else {
                ResourceProvider.getString(R.string.inviteErrorTitle) to
                    ResourceProvider.getString(R.string.crossCompanyMessage, autoConnectedName)
            }

            "DISCONNECTED" -> {
                // DISCONNECTED always uses the caller's name and ignores autoConnectedName.
                ResourceProvider.getString(R.string.inviteErrorTitle) to
                    ResourceProvider.getString(R.string.disconnectedMessage, name)
            }

            "CONTACT_SHARE_FORBIDDEN" -> {
                // Prefers the server's autoConnectedName and falls back to the caller's name, so
                // this branch never falls back to the generic text.
                ResourceProvider.getString(R.string.inviteErrorTitle) to
                    ResourceProvider.getString(
                        R.string.contactShareForbiddenMessage,
                        autoConnectedName ?: name
                    )
            }

            else -> ResourceProvider.getString(R.string.genericErrorTitle) to
                ResourceProvider.getString(R.string.genericErrorMessage)
        }
    }

    /**
     * One shared instance serves every email check and logs the throwable at error level.
     */
    private class ContactClickErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logContactClickError(it)
        }

        private fun logContactClickError(it: Throwable) {
            LoggingService.error("Something went wrong when handling address book contact click", it)
        }

        companion object {
            val defaultHandler = ContactClickErrorConsumer()
        }
    }

    /**
     * Handles search failures: the subscription ends, recipients and status keep their previous
     * values, and a fixed info line is logged.
     */
    private class RecipientsErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logRecipientsError(it)
        }

        private fun logRecipientsError(it: Throwable) {
            LoggingService.info("Unable to fetch new message recipients")
        }

        companion object {
            val defaultHandler = RecipientsErrorConsumer()
        }
    }

    /**
     * Drives requestContactsPermission and is the guard that keeps currentPerson from throwing.
     */
    fun isLoggedIn(): Boolean {
        return profileRepository.authState.currentPerson() != null
    }

    /**
     * This container is cleared in onCleared.
     */
    val disposables = CompositeDisposable()

    /**
     * The search subscription lives outside disposables, so it needs its own dispose call. clear()
     * disposes every email-check subscription but leaves the container usable.
     */
    override fun onCleared() {
        searchDisposable?.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Show the address book modal unless the contacts permission is already granted.
     */
    @KeepAnnotation
    fun showPermissionPopup(
        homeViewModel: HomeViewModel,
        fragmentManager: FragmentManager,
        fragmentActivity: FragmentActivity,
        context: Context
    ) {
        // The modal shows only while the status is not GRANTED. When it calls back,
        // handlePermissionState reads bannerState at that moment rather than the value seen here.
        LoggingService.info("READ_CONTACTS permission popup cannot be shown")
        if (homeViewModel.bannerState.value != PermissionStatus.GRANTED) {
            AddressBookModal.show(
                fragmentManager,
                shouldShowCheckmark = false,
                isCancelableWhenShown = true,
                { handlePermissionState(homeViewModel, context, fragmentActivity) }
            )
        }
    }

    /**
     * Opens the app settings when the permission dialog may no longer be shown,
     * otherwise asks the system for the READ_CONTACTS permission.
     */
    private fun handlePermissionState(homeViewModel: HomeViewModel, context: Context, activity: FragmentActivity) {
        // Statuses other than DO_NOT_SHOW and SHOW, including GRANTED and null, do nothing.
        when (homeViewModel.bannerState.value) {
            PermissionStatus.DO_NOT_SHOW -> SystemIntents.openAppSettings(context)
            PermissionStatus.SHOW -> activity.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 101)
            else -> {}
        }
    }

    /**
     * All three remote search helpers turn a null query into an empty string before calling their
     * repository.
     */
    private fun searchBrandPage(brandId: String, resourceId: String, query: String?): Observable<Pair<String, List<Person>>> {
        return brandPageService.getContacts(brandId, resourceId, query.orEmpty())
    }

    private fun searchContactPage(
        contactId: String,
        query: String?
    ): Observable<Pair<String, List<Person>>> {
        return chatService.observeUserContacts(contactId, query.orEmpty())
    }

    private fun searchChatPage(query: String?): Observable<Pair<String, List<Person>>> {
        return chatService.observeContacts(query.orEmpty())
    }
}
