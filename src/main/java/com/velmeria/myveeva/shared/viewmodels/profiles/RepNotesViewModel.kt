/*
 * Edits one rep's notes and saves them through RepService. loadRep must run first: it keeps the
 * original text in noteText and an editable copy in notes, and isDirty compares each new notes
 * value with noteText. saveRepNotes sends the current text, sets saving around the request, and on
 * success updates and refreshes ContactRepository and posts success to uiState.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import b0.RepService
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import p0.ContactRepository
import app.livedata.Trigger as ActionState
import y.LiveDataUtils

@HiltViewModel
class RepNotesViewModel @Inject constructor(
    private val repService: RepService,
    private val contactRepository: ContactRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Set only by loadRep; saveRepNotes with non-null text reads rep.id(), so before loadRep this
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rep: Person.Rep
    val notes = MutableLiveData<String>(null)
    var noteText: String? = null
    val isLoading: LiveData<Boolean> = contactRepository.isRefreshing
    val saving = MutableLiveData<Boolean>(false)
    val isDirty: LiveData<Boolean> = notes.map {
        it != noteText
    }
    val uiState = MutableLiveData<ActionState>()

    fun loadRep(rep: Person.Rep) {
        this.rep = rep
        noteText = rep.notes()
        notes.value = rep.notes()
    }

    fun saveRepNotes() {
        val text = notes.value
        // Null text skips the save entirely, and saving stays false.
        if (text != null) {
            saving.postValue(true)
            // doFinally resets saving after either success or error; the subscription joins
            // disposables so onCleared can clear it.
            repService.updateNotes(rep.id(), text)
                .doFinally { saving.postValue(false) }
                .subscribe(object : Consumer<Person.Rep> {
                    override fun accept(updated: Person.Rep) {
                        LoggingService.log("Updated rep notes")
                        contactRepository.updateRep(updated)
                        contactRepository.refresh()
                        LiveDataUtils.postSuccess(uiState)
                    }

                }, NoteSaveErrorLogger)
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
