/*
 * Shows a brand's contacts grouped by contact group. showContacts or updateContacts fill the
 * contacts LiveData, and rows flattens it into group headers, each followed by its reps, for the
 * UI. showContacts must run before updateRepProfile or updateContacts, because both read the
 * lateinit brand and would throw otherwise. updateContacts fetches fresh data, orders the groups
 * by sortingOrder and logs failures, and its subscription is cleared with the ViewModel.
 */
package com.velmeria.myveeva.shared.viewmodels.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import mapping.BrandFieldMapper
import model.ContactGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import service.BrandPageService

@HiltViewModel
class BrareLixViewModel @Inject constructor(
    private val brandPageService: BrandPageService,
) : ViewModel() {

    val contacts: MutableLiveData<Map<ContactGroup, List<Person.Rep>>> = MutableLiveData()
    /**
     * Recomputed on each contacts change. For example, a group with two reps followed by a group
     * with one gives five rows: header, rep, rep, header, rep.
     */
    val rows: LiveData<List<ContactRow>> = contacts.map { map ->
        val rows = mutableListOf<ContactRow>()
        // Groups appear in the map's own iteration order.
        map.forEach { (group, contacts) ->
            val groupRows = mutableListOf<ContactRow>()

            groupRows.add(ContactRow.ContactGroupRow(group))

            contacts.forEach { rep ->
                groupRows.add(ContactRow.ContactEntryRow(rep))
            }

            rows.addAll(groupRows)
        }
        rows
    }

    lateinit var brand: Brand

    val disposables = CompositeDisposable()

    fun showContacts(brand: Brand, contacts: Map<ContactGroup, List<Person.Rep>>) {
        this.brand = brand
        this.contacts.value = contacts
    }

    fun updateRepProfile(person: Person) {
        brand.trackEvent(Brand.Field.CONTACTS, Brand.Field.REP_PROFILE, person.id)
    }

    fun updateContacts() {
        // Results are handled on the main thread.
        val request = brandPageService.fetchContacts(brand.id)
            .observeOn(AndroidSchedulers.mainThread())

        request.subscribe(
            { response ->
                val sortedContacts = response.contacts.toSortedMap(
                    compareBy { it.sortingOrder },
                )
                // An empty response leaves the current contacts unchanged.
                if (sortedContacts.isNotEmpty()) {
                    val contactsList =
                        BrandFieldMapper
                            .mapGroups(sortedContacts)
                            .let { BrandFieldMapper.groupContacts(it, response.reps) }
                    contacts.postValue(contactsList)
                }
            },
            LoadFailureConsumer,
        ).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Single handler for fetch errors. It only logs the error, so the contacts already shown stay
     * as they are.
     */
    private object LoadFailureConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logLoadFailure(t)
        }

        private fun logLoadFailure(throwable: Throwable) {
            LoggingService.error("Failed to load brand in brand contacts page", throwable)
        }
    }
}
