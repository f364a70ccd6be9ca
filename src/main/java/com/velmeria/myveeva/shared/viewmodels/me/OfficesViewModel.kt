/*
 * Lists offices and contacts from two repository streams subscribed in init, and lets the user
 * join an office. A successful join refreshes the office list through observeCurrentOffice and
 * then emits on messages, while a failure is only logged. All subscriptions go into disposables,
 * which onCleared clears.
 */
package com.velmeria.myveeva.shared.viewmodels.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Contact
import com.velmeria.engage.framework.core.data.model.Office
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import k2.OfficeRepository
import m2.OfficeService
import app.livedata.Trigger as ActionState
import t0.emitAction

@HiltViewModel
class OfficesViewModel @Inject constructor(
    private val officeRepository: OfficeRepository,
    private val officeService: OfficeService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val officesLiveData = MutableLiveData<List<Office>>(emptyList())
    val offices: LiveData<List<Office>> = officesLiveData
    private val officeCount = offices.map { it.size }
    /**
     * False at first because the list starts empty; a posted list of 2 offices makes it true.
     */
    val hasOffices = officeCount.map { it > 0 }

    private val contactsLiveData = MutableLiveData<List<Contact>>(emptyList())
    val contacts: LiveData<List<Contact>> = contactsLiveData
    private val contactCount = contacts.map { it.size }
    val hasContacts: LiveData<Boolean> = contactCount.map { it > 0 }

    val messages = MutableLiveData<ActionState>()

    init {
        // Each emission is converted to a List and posted, so updates may come from any thread;
        // errors are dropped.
        officeRepository.offices
            .subscribe({ officesLiveData.postValue(it.toList()) }, {})
            .addTo(disposables)

        officeRepository.contacts
            .subscribe({ contactsLiveData.postValue(it.toList()) }, {})
            .addTo(disposables)

    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun joinOffice(office: Office) {
        officeService.joinOffice(office.id)
            .subscribe({
                LoggingService.info("Successfully joined office")
                observeCurrentOffice()

                // Emitted only on success, after the refresh has been started.
                messages.emitAction()
            }, { error ->
                LoggingService.error("Failed to fetch office by id", error)
            }).addTo(disposables)
    }

    fun observeCurrentOffice() {
        // The returned disposable joins disposables, so it is disposed in onCleared.
        officeRepository.refreshOffices()
            .addTo(disposables)
    }
}
