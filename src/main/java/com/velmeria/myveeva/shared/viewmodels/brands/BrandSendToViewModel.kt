/*
 * Builds a selectable recipient list for sending a brand resource and tracks whether anything is
 * selected. buildListItems fills the listItems subject with a header, the signed-in person and the
 * HCP contacts, all unselected. toggleSelection then rewrites one entry and recomputes canSend
 * from the list it just emitted. buildListItems must run before toggleSelection, because the
 * subject starts empty.
 */
package com.velmeria.myveeva.shared.viewmodels.brands

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.brands.BrandSendToListItem

import config.MvConfig

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import repository.ContactRepository
import repository.ProfileRepository

import app.datetime.ResourceProvider as StringResources

@HiltViewModel
class BrandSendToViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val profileRepository: ProfileRepository,
    mvConfig: MvConfig
) : ViewModel() {

    /**
     * Starts as an empty list rather than with no value, so listItems.value is non-null before the
     * first build and toggleSelection finds nothing to change.
     */
    val listItems = BehaviorSubject.createDefault<List<BrandSendToListItem>>(emptyList())
    val canSend = MutableLiveData(false)
    val sendToConfig = mvConfig.userContext

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    val currentPerson: Person
        get() = profileRepository.currentPerson!!

    /**
     * Resulting order is header at index 0, current person at 1, then HCP contacts in repository
     * order; other contact kinds are skipped, and if contacts is null the list is only header and
     * self.
     */
    fun buildListItems(brandResource: BrandResource) {
        val newItems = mutableListOf<BrandSendToListItem>()
        newItems.add(BrandSendToListItem.HeaderItem(brandResource))
        newItems.add(
            BrandSendToListItem.Person(
                person = currentPerson,
                isSelected = false
            )
        )
        contactRepository.contacts.value?.forEach { person ->
            if (person is Person.HCP) {
                newItems.add(BrandSendToListItem.Person(person, isSelected = false))
            }
        }
        // Rebuilding always resets every selection to false, so canSend is reset to false as well.
        listItems.onNext(newItems)
        canSend.postValue(false)
    }

    fun toggleSelection(position: Int) {
        listItems.value?.let { list ->
            val updatedList = list.mapIndexed { index, item ->
                if (index != position) return@mapIndexed item

                // The position must point at a Person entry; the header at index 0 is not one, so
                // the cast needs a person index.
                val personItem = item as BrandSendToListItem.Person
                return@mapIndexed BrandSendToListItem.Person(personItem.person, !personItem.isSelected)
            }
            listItems.onNext(updatedList)
        }

        // Reads the subject after onNext, so it counts the updated list; toggling index 1 once
        // gives one selected and canSend true, and toggling it again gives zero and false.
        val selected = listItems.value?.filter { it is BrandSendToListItem.Person && it.isSelected }
        canSend.postValue(!selected.isNullOrEmpty())
    }

    fun getDisplayName(person: Person): String {
        // Matching is by id, so the signed-in person shows the self label instead of their own
        // name.
        if (person.id == currentPerson.id) {
            return StringResources.getString(id = R.string.send_to_self_label)
        }
        return person.getDisplayName()
    }

    fun isOtherPerson(person: Person): Boolean {
        return person.id != currentPerson.id
    }
}
