/*
 * Drives the delete-account flow, where each step is signalled by sending a message on its own
 * live data that the screen observes through the getters. onDeleteClicked picks the match or
 * mismatch dialog by comparing the typed email with the profile's. A successful delete logs,
 * clears user state through logOut and sends the account-deleted message. The delete subscription
 * is disposed when the view model is cleared.
 */
package com.velmeria.myveeva.shared.viewmodels.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.Person
import app.datetime.ignore
import app.auth.LoggingService
import core.ProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import data.UserStateAggregator
import app.livedata.Trigger as ActionState
import events.sendMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import repository.ProfileRepository

@HiltViewModel
class DeleteAccountViewModel
@Inject
constructor(
    private val profileRepository: ProfileRepository,
    private val profileService: ProfileService,
    private val userStateAggregator: UserStateAggregator
) : ViewModel() {

    // As a mapped live data it takes new profile values only while something observes it, so
    // without an observer of getUserEmail its value can stay null.
    private val userEmail: LiveData<String?> = profileRepository.profileLiveData.map(EmailExtractor())

    fun getUserEmail(): LiveData<String?> {
        return userEmail
    }

    private val disposables = CompositeDisposable()

    private val emailInput: MutableLiveData<String?> = MutableLiveData(null)

    private val confirmationDialog = MutableLiveData<ActionState>()

    fun showConfirmation() {
        sendMessage(confirmationDialog)
    }

    fun onDeleteClicked() {
        if (isEmailConfirmed()) {
            sendMessage(emailMatchDialog)
        } else {
            sendMessage(emailMismatchDialog)
        }
    }

    fun isEmailConfirmed(): Boolean {
        val email = emailInput.value?.trim()
        return email != null && userEmail.value.equals(email, true)
    }

    private val emailMatchDialog = MutableLiveData<ActionState>()

    private val emailMismatchDialog = MutableLiveData<ActionState>()

    private val accountDeletedDialog = MutableLiveData<ActionState>()

    fun logOut() {
        userStateAggregator
            .clearState(true)
            .subscribe({ handleIgnoredError() }, IgnoreErrorHandler())
            .ignore()
    }

    private fun handleIgnoredError() {
        /* ignore */
    }

    private class IgnoreErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            /* errors are ignored */
        }
    }

    fun deleteAccount() {
        profileService
            .deleteAccount()
            .subscribe({ onAccountDeleted() }, DeleteErrorLogger())
            .addTo(disposables)
    }

    private fun onAccountDeleted() {
        LoggingService.info("Account deleted successfully, logging user out...")
        // logOut is not awaited, so the dialog message goes out while clearing state may still be
        // running.
        logOut()
        sendMessage(accountDeletedDialog)
    }

    fun onDeleteComplete() {}

    private class DeleteErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Logs at info level without the throwable, and no dialog message is sent.
            LoggingService.info("Error attempting to delete account")
        }
    }

    private class EmailExtractor : Function1<Person, String?> {
        override fun invoke(p1: Person): String? {
            return p1.email
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun getProfile(): LiveData<Person> = profileRepository.profileLiveData

    fun getConfirmationDialog(): MutableLiveData<ActionState> = confirmationDialog

    fun getEmailInput(): MutableLiveData<String?> = emailInput

    fun getEmailMatchDialog(): MutableLiveData<ActionState> = emailMatchDialog

    fun getEmailMismatchDialog(): MutableLiveData<ActionState> = emailMismatchDialog

    fun getAccountDeletedDialog(): MutableLiveData<ActionState> = accountDeletedDialog

    fun getDisposables(): CompositeDisposable = disposables
}
