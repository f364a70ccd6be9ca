/*
 * Sends an invitation to the typed email and turns the result into one-shot UI events. invite()
 * rejects a blank address or a send already in flight, then calls contactRepository.inviteByEmail.
 * On success, handleInviteResponse maps the returned user type to existingContactEvent or
 * inviteSentEvent and email is cleared. On failure, handleInviteError maps the error to a title
 * and message pair on errorDialog. isSending is reset on both paths.
 */
package com.velmeria.myveeva.shared.viewmodels.connect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.auth.LoggingService

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R

import dagger.hilt.android.lifecycle.HiltViewModel

import user.UserType

import errors.ErrorParser
import errors.FieldErrorType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import java.net.HttpURLConnection

import javax.inject.Inject

import invite.InviteRepository

import repository.ContactRepository
import repository.ProfileRepository

import util.ErrorCodes
import app.datetime.ResourceProvider as StringResources

import app.livedata.Trigger as ActionState
import app.livedata.Event
import events.emit

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val profileRepository: ProfileRepository,
    private val inviteRepository: InviteRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    val isSending: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * First is the title and second an optional message; the self-invite and cross-company dialogs
     * send only a title with null second.
     */
    val errorDialog = MutableLiveData<Event<Pair<String, String?>>>()
    val inviteSentEvent = MutableLiveData<ActionState>()
    val existingContactEvent = MutableLiveData<ActionState>()
    val email = MutableLiveData("")

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    val currentPerson: Person
        get() = profileRepository.currentPerson!!

    /**
     * Null whenever the current person is not a Rep.
     */
    val repId: String?
        get() = (currentPerson as? Person.Rep)?.repId

    private fun showInvalidEmailError() {
        LoggingService.log("Invite error: ${FieldErrorType.INVALID}")
        errorDialog.postValue(
            Event(
                Pair(
                    first = StringResources.getString(id = R.string.invite_invalid_email_title),
                    second = StringResources.getString(id = R.string.invite_invalid_email_message),
                )
            )
        )
    }

    private fun showSelfInviteError() {
        LoggingService.log(message = "Invite error: ${FieldErrorType.SELF}")
        errorDialog.postValue(
            Event(Pair(StringResources.getString(id = R.string.invite_self_error), null))
        )
    }

    private fun showCrossCompanyError() {
        LoggingService.log("Invite error: ${FieldErrorType.CROSS_COMPANY}")
        errorDialog.postValue(
            Event(Pair(StringResources.getString(id = R.string.invite_cross_company_error), null))
        )
    }

    private fun showBlockedDomainError() {
        LoggingService.log(message = "Invite error: ${FieldErrorType.BLOCKED_DOMAIN}")
        errorDialog.postValue(
            Event(
                Pair(
                    first = StringResources.getString(id = R.string.invite_blocked_domain_title),
                    second = StringResources.getString(id = R.string.invite_blocked_domain_message)
                )
            )
        )
    }

    private fun showGenericError() {
        errorDialog.postValue(
            Event(
                Pair(
                    first = StringResources.getString(id = R.string.invite_error_title),
                    second = StringResources.getString(id = R.string.invite_error_message)
                )
            )
        )
    }

    @Suppress("ThrowableNotThrown")
    private fun handleInviteError(throwable: Throwable) {
        val logger = LoggingService
        logger.log(message = "Error inviting user from Invite screen")

        val statusCode = ErrorCodes.getStatusCode(throwable)
        val errorBody = ErrorCodes.getErrorBody(throwable)
        // Any status other than 400, or a 400 without a body, gets the generic dialog; a 500, for
        // example, logs its code and shows generic text.
        if (statusCode != HttpURLConnection.HTTP_BAD_REQUEST || errorBody == null) {
            logger.log(message = "Invite error code: $statusCode")
            showGenericError()
            return
        }

        // A body that does not parse, or has no error for the "email" field, returns with no
        // dialog at all.
        val parsedError = ErrorParser.parse(errorBody) ?: return
        val fieldError = parsedError.fieldErrors.firstOrNull { it.field == "email" } ?: return
        // Any type not listed falls back to the invalid-email dialog.
        when (fieldError.type) {
            FieldErrorType.SELF -> showSelfInviteError()
            // The same server error reads as a blocked domain to internal users and as
            // cross-company to everyone else.
            FieldErrorType.CROSS_COMPANY -> {
                if (currentPerson.isInternal) {
                    showBlockedDomainError()
                } else {
                    showCrossCompanyError()
                }
            }

            FieldErrorType.BLOCKED_DOMAIN -> showBlockedDomainError()
            else -> showInvalidEmailError()
        }
    }

    private fun handleInviteResponse(userType: String) {
        // valueOf needs the exact constant name and throws IllegalArgumentException for any other
        // string, before email and isSending are reset.
        val type = UserType.valueOf(userType)
        trackInviteDisposable()

        // REP and HCP both raise existingContactEvent; only UNKNOWN logs and raises
        // inviteSentEvent, and any other type emits nothing.
        when (type) {
            UserType.REP -> existingContactEvent.emit()
            UserType.HCP -> existingContactEvent.emit()
            UserType.UNKNOWN -> {
                LoggingService.log(message = "Invite sent")
                inviteSentEvent.emit()
            }
            else -> {}
        }
    }

    fun invite() {
        val email = email.value
        // Comparing with false also blocks when isSending holds null, so only an explicit false
        // permits a send.
        if (email.isNullOrBlank() || isSending.value != false) {
            return
        }

        // Set with value rather than postValue so a second immediate call already sees true and is
        // rejected.
        isSending.value = true
        contactRepository
            .inviteByEmail(email)
            .subscribe({
                val userType = it
                handleInviteResponse(userType)
                // Email is cleared only on success, so a failed attempt keeps the typed address.
                this@InviteViewModel.email.postValue("")
                isSending.postValue(false)
            }) {
                handleInviteError(it)
                isSending.postValue(false)
            }
            .addTo(disposables)
    }

    /**
     * Only registers another trackInvite subscription, the same call each successful response
     * makes.
     */
    fun resetInviteState() {
        trackInviteDisposable()
    }

    private fun trackInviteDisposable() {
        inviteRepository.trackInvite().addTo(disposables)
    }
}
