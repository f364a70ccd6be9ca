package com.velmeria.myveeva.shared.viewmodels.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import repository.ContactRepository

@HiltViewModel
class ConnectionsViewModel
@Inject
constructor(private val contactRepository: ContactRepository) :
    ViewModel() {

    // A new sorted mapping is created on every access
    val contacts: LiveData<List<Person>>
        get() = contactRepository.contactsLiveData.map(ContactsSorter())

    // The fetch subscription is kept in disposables so onCleared can dispose it along with the
    // ViewModel.
    fun loadContacts() {
        contactRepository.fetchContacts().addTo(disposables)
    }

    private val disposables = CompositeDisposable()

    // Orders the list with Person.comparator() and returns a new list, leaving the repository's
    // list unsorted.
    private class ContactsSorter : Function1<List<Person>, List<Person>> {
        override fun invoke(contacts: List<Person>): List<Person> {
            return contacts.sortedWith(Person.comparator())
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
