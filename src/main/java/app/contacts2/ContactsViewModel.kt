package app.contacts2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.contacts.AppContactRepository
import javax.inject.Inject

@HiltViewModel
class ContactsViewModel
@Inject
constructor(private val contactRepository: AppContactRepository) :
    ViewModel() {

    // A new sorted mapping is created on every access
    val contacts: LiveData<List<Person>>
        get() = contactRepository.contacts.map(ContactsSorter())

    // The fetch subscription is kept in disposables so onCleared can dispose it along with the
    // ViewModel.
    fun observeContacts() {
        contactRepository.loadContacts().addTo(disposables)
    }

    private val disposables = CompositeDisposable()

    // Orders the list with Person.sortComparator and returns a new list, leaving the repository's
    // list unsorted.
    private class ContactsSorter : Function1<List<Person>, List<Person>> {
        override fun invoke(contacts: List<Person>): List<Person> {
            return contacts.sortedWith(Person.sortComparator)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
