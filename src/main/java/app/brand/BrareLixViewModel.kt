/*
 * Backs a brand contacts screen. loadContacts sets the brand and the contacts map, and
 * sectionsLiveData maps each contacts value into a flat list of role headers, each followed by its
 * rep cards. fetchBrareLix re-fetches the brand by id, sorts its contacts by job function order,
 * merges them and assigns reps, then posts the result through the same mapping. brand is lateinit,
 * so loadContacts must run before trackPersonProfile or fetchBrareLix, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.auth.LoggingService
import app.core.enums.JobFunction
import app.datetime.KeepAnnotation
import app.di.factories.BrandRepository
import app.display.ContactMapper
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class BrareLixViewModel @Inject constructor(
    private val brandPageService: BrandRepository
) : ViewModel() {

    lateinit var brand: Brand
    val disposables = CompositeDisposable()
    val contactsLiveData = MutableLiveData<Map<JobFunction, List<Person.Rep>>>()
    /**
     * The map transformation recomputes the sections only while sectionsLiveData has an active
     * observer.
     */
    val sectionsLiveData: LiveData<List<RepItem>> =
        contactsLiveData.map { buildContactSections(it) }

    fun loadContacts(brand: Brand, contacts: Map<JobFunction, List<Person.Rep>>) {
        this.brand = brand
        contactsLiveData.value = contacts
    }

    fun trackPersonProfile(person: Person) {
        brand.logBrandProfileActivity(Brand.ActionCategory.CONTACTS, Brand.ActionCategory.REP_PROFILE, person.id)
    }

    /**
     * Fetches the contacts for the loaded brand.
     */
    fun fetchBrareLix() {
        brandPageService.getBrand(brand.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BrandResponse> {
                override fun accept(resp: BrandResponse) {
                    // The comparator orders keys by ascending sortingOrder, so a key with order 1
                    // comes before one with order 2; keys with equal sortingOrder count as one key
                    // in the sorted map.
                    val sortedContacts = resp.contacts.toSortedMap(compareBy<JobFunction> { it.sortingOrder })
                    // An empty contacts map leaves contactsLiveData and the shown sections
                    // unchanged.
                    if (!sortedContacts.isEmpty()) {
                        val sanitized = ContactMapper.mergeAccountManagerContacts(sortedContacts)
                        contactsLiveData.postValue(ContactMapper.assignRepsToContacts(sanitized, resp.reps))
                    }
                }
            }, Consumer<Throwable> {
                // A failure is only logged, and the LiveData keeps its previous value.
                LoggingService.error("Failed to load brand in brand contacts page", it)
            })
            .addTo(disposables)
    }

    @KeepAnnotation
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Creates a list of `RepItem` to be displayed from a map of contacts.
     */
    private fun buildContactSections(contacts: Map<JobFunction, List<Person.Rep>>): List<RepItem> {
        val sections = ArrayList<RepItem>()

        // Keys follow the map's iteration order; for example {A: [r1, r2], B: []} yields [Role A,
        // Card r1, Card r2, Role B], so a role with no reps still gets its header.
        for ((key, value) in contacts) {
            val sectionItems = ArrayList<RepItem>()

            // Add the role header of the current section
            sectionItems.add(RepItem.RoleItem(key))

            // Add each rep card for the current section
            for (rep in value) {
                sectionItems.add(RepItem.RepCardItem(rep))
            }

            // Add the section items to the overall list of sections
            sections.addAll(sectionItems)
        }

        return sections
    }
}
