/*
 * Drives the invite-by-email screen. submitInvite checks the entered address, sends it through the
 * contact repository and turns the outcome into LiveData events for the view. On success it posts
 * the response with the address, clears the field and refreshes pending invites. A failure is
 * mapped from its HTTP status and validation body to one title/message dialog. loading blocks
 * overlapping submissions, and every subscription joins one CompositeDisposable that onCleared
 * disposes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.ContactSource
import app.auth.LoggingService
import app.config.PendingInvitesStore
import app.contacts.AppContactRepository
import app.contacts.UserProfileRepository
import app.core.enums.EmailInviteInfo
import app.core.enums.ValidationErrorMapper
import app.core.enums.ValidationReason
import app.datetime.ResourceProvider
import app.datetime.getResponseJson
import app.datetime.statusCode
import app.livedata.Event
import app.livedata.postEvent
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * ViewModel for the invite screen.
 *
 * Handles email invitation flow:
 * - Email validation (empty, invalid format)
 * - Cross-company detection
 * - Blocked domain detection
 * - Self-invite prevention
 * - Invite tracking
 */
@HiltViewModel
class InviteViewModel
    @Inject
    constructor(
        private val contactRepository: AppContactRepository,
        private val profileRepository: UserProfileRepository,
        private val inviteRepository: PendingInvitesStore,
    ) : ViewModel() {
        // Holds the invite request and every invite refresh, so all of them end together in
        // onCleared.
        val disposables = CompositeDisposable()

        // Set true on the calling thread by submitInvite, and posted back to false by either
        // result callback.
        val loading = MutableLiveData(false)
        // Each event carries a dialog title and an optional message, where null means a title-only
        // dialog, as for self and cross-company errors.
        val errorDialog = MutableLiveData<Event<Pair<String, String?>>>()
        // Pairs the server response with the address as it was submitted, captured before the
        // field is cleared.
        val inviteResult = MutableLiveData<Event<Pair<EmailInviteInfo, String>>>()
        val email = MutableLiveData("")

        /**
         * Gets the current authenticated person from the profile repository.
         */
        fun getCurrentPerson(): Person = profileRepository.authState.currentPerson()!!

        /**
         * Gets the shared invite link from the current person (if they're a Rep).
         */
        fun getCurrentUserName(): String? = (getCurrentPerson() as? Person.Rep)?.sharedInviteLink

        /**
         * Refreshes the invite list after a successful invite.
         */
        private fun trackInviteSubscription() {
            // The subscription is only kept so that onCleared can dispose it.
            inviteRepository.refreshInvites().addTo(disposables)
        }

        /**
         * Emits the invite result event and updates invite tracking.
         */
        private fun publishInviteResult(
            response: EmailInviteInfo,
            emailAddress: String,
        ) {
            // Starts the refresh before posting the result event.
            trackInviteSubscription()
            inviteResult.postEvent(Pair(response, emailAddress))
        }

        /**
         * Refreshes the pending invites.
         */
        fun retryInvite() {
            // Only refreshes the invite list and does not resend the email.
            trackInviteSubscription()
        }

        /**
         * Submits an email invitation.
         *
         * Validates email, checks for errors, sends invite.
         */
        fun submitInvite(contactSource: ContactSource) {
            val emailAddress = email.value

            // Null or whitespace-only input such as "  " shows the empty-email dialog without
            // calling the repository, and this happens even while a request is pending.
            if (emailAddress == null || emailAddress.isBlank()) {
                showEmptyEmailError()
                return
            }

            // Comparing with false also treats a null value as busy, so a second tap during a
            // pending request is ignored.
            if (loading.value != false) return

            // Set synchronously so that an immediate second call already sees true, before any
            // callback posts false.
            loading.value = true
            contactRepository
                .checkInviteEmail(emailAddress, contactSource)
                .subscribe(
                    { response ->
                        publishInviteResult(response, emailAddress)
                        // The field is cleared only on success, so a rejected address stays in
                        // place for editing.
                        email.postValue("")
                        loading.postValue(false)
                    },
                    { error ->
                        handleInviteError(error)
                        loading.postValue(false)
                    },
                ).addTo(disposables)
        }

        // ============================================================
        // ERROR HANDLING
        // ============================================================

        private fun handleInviteError(error: Throwable) {
            LoggingService.info("Error inviting user from Invite screen")

            val statusCode = error.statusCode
            val body = error.getResponseJson()

            // Only try to parse structured error body for 400 responses
            if (statusCode == 400 && body != null) {
                val validationError = ValidationErrorMapper.parseValidationBody(body)
                // Only the detail entry for the "email" field picks the dialog, and errors on
                // other fields are ignored.
                val firstError = validationError?.detail?.find { it.field == "email" }

                // A 400 body that yields no email entry posts no dialog at all, leaving only the
                // log line above.
                if (firstError != null) {
                    // SELF, CROSS_COMPANY and BLOCKED_DOMAIN each get their own dialog, while
                    // INVALID and any other reason fall to the invalid-email dialog.
                    when (firstError.reason) {
                        ValidationReason.SELF -> showSelfInviteError()
                        ValidationReason.CROSS_COMPANY -> {
                            val currentPerson = getCurrentPerson()
                            if (currentPerson is Person.Rep) {
                                // Reps get a blocked domain error instead of cross company
                                showBlockedDomainError()
                            } else {
                                showCrossCompanyError()
                            }
                        }
                        ValidationReason.BLOCKED_DOMAIN -> showBlockedDomainError()
                        else -> showInvalidEmailError()
                    }
                }
            } else {
                // Non-400 errors or no error body
                LoggingService.info("Invite error code: $statusCode")
                showGenericInviteError()
            }
        }

        // ============================================================
        // ERROR DISPLAY
        // ============================================================

        fun showSelfInviteError() {
            LoggingService.info("Invite error: ${ValidationReason.SELF}")
            // A null message makes this a title-only dialog.
            errorDialog.postValue(Event(Pair(ResourceProvider.getString(R.string.selfInviteErrorTitle), null)))
        }

        fun showCrossCompanyError() {
            LoggingService.info("Invite error: ${ValidationReason.CROSS_COMPANY}")
            // Also title-only, and only reached for people who are not Reps.
            errorDialog.postValue(Event(Pair(ResourceProvider.getString(R.string.crossCompanyErrorTitle), null)))
        }

        fun showBlockedDomainError() {
            LoggingService.info("Invite error: ${ValidationReason.BLOCKED_DOMAIN}")
            errorDialog.postValue(
                Event(
                    Pair(
                        ResourceProvider.getString(R.string.blockedDomainErrorTitle),
                        ResourceProvider.getString(R.string.blockedDomainErrorMessage),
                    ),
                ),
            )
        }

        fun showInvalidEmailError() {
            LoggingService.info("Invite error: ${ValidationReason.INVALID}")
            errorDialog.postValue(
                Event(
                    Pair(
                        ResourceProvider.getString(R.string.invalidEmailErrorTitle),
                        ResourceProvider.getString(R.string.invalidEmailErrorMessage),
                    ),
                ),
            )
        }

        // The only dialog here that logs no reason, since handleInviteError already logs the
        // status code first.
        fun showGenericInviteError() {
            errorDialog.postValue(
                Event(
                    Pair(
                        ResourceProvider.getString(R.string.inviteErrorTitle),
                        ResourceProvider.getString(R.string.inviteErrorMessage),
                    ),
                ),
            )
        }

        // Reuses the invalid-email title with its own message.
        fun showEmptyEmailError() {
            LoggingService.info("Showing error modal for submitting an empty email")
            errorDialog.postValue(
                Event(
                    Pair(
                        ResourceProvider.getString(R.string.invalidEmailErrorTitle),
                        ResourceProvider.getString(R.string.emptyEmailErrorMessage),
                    ),
                ),
            )
        }

        override fun onCleared() {
            super.onCleared()
            // Disposing drops a pending invite request, so its callbacks no longer post to the
            // fields above.
            disposables.dispose()
        }
    }
