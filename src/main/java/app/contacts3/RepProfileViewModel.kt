/*
 * Backs editing a rep's notes. loadRep seeds both the last saved notes and the edit field from the
 * rep, and hasChanged compares each edit against the saved value. submitNotes sends the edited
 * notes through RepService and raises saving for the length of the request. On success it persists
 * the updated rep, reloads contacts and fires updateState. The request's subscription sits in a
 * CompositeDisposable that is cleared along with the ViewModel.
 */
package app.contacts3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import app.auth.RepService
import app.chat2.LiveDataUpdater
import app.contacts.AppContactRepository
import app.livedata.Trigger
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class RepProfileViewModel @Inject constructor(
    private val repService: RepService,
    private val contactRepository: AppContactRepository,
) : ViewModel() {
    /**
     * Set only by loadRep, so calling submitNotes before loadRep throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rep: Person.Rep
    val disposables = CompositeDisposable()

    var lastSavedNotes: String? = null
    val notesInput = MutableLiveData<String?>(null)

    val loading: LiveData<Boolean> = contactRepository.isLoading
    val saving = MutableLiveData(false)
    val updateState = MutableLiveData<Trigger>()

    /**
     * Recomputed only when notesInput changes, so changing lastSavedNotes alone does not refresh
     * it.
     */
    val hasChanged = notesInput.map { notesDiffer(it) }

    fun loadRep(repContact: Person.Rep) {
        rep = repContact
        lastSavedNotes = rep.notes
        notesInput.value = rep.notes
    }

    fun submitNotes() {
        // A null input skips the request, but an empty string is still sent.
        val input = notesInput.value ?: return

        // Uses postValue so the flag can be set from any thread. doFinally clears it after
        // success, error or disposal.
        saving.postValue(true)

        val disposable = repService.updateRepNotes(rep.id, input)
            // Clear the `saving` flag
            .doFinally {
                saving.postValue(false)
            }
            .subscribe(
                { updatedRep ->
                    LoggingService.info("Updated rep notes")
                    contactRepository.persist(updatedRep)
                    contactRepository.loadContacts()
                    LiveDataUpdater.postDefault(this.updateState)
                },
                NotesErrorHandler,
            )
        // Tracked so that onCleared disposes a request still in flight.
        disposable.addTo(this.disposables)
    }

    override fun onCleared() {
        super.onCleared()

        this.disposables.clear()
    }

    object NotesErrorHandler: Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LoggingService.info("Error updating rep notes")
        }
    }

    private fun notesDiffer(notes: String?): Boolean {
        return this.lastSavedNotes != notes
    }
}
