/*
 * Backs a search screen: a text stream from the view drives searches whose results are posted to
 * LiveData, along with a stored list of recent searches. Each new term cancels the pending search
 * subscriptions before a new search starts. Longer-lived subscriptions sit in a separate
 * composite, so they survive those cancellations. Recent entries are stored as id and type pairs
 * and are turned back into display items using the brand list and the rep cache. An empty-state
 * flag combines the office configuration with whether the office list is empty.
 */
package com.velmeria.myveeva.shared.viewmodels.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.LoggingService
import b0.ConnectionService
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.SearchResultItem
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.data.model.RecentSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import g2.RecentSearchStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import javax.inject.Inject
import k2.ClientConfigRepository
import k2.OfficeRepository
import n0.MeetingListItem
import p0.ContactRepository
import app.datetime.ResourceProvider as StringResources
import app.livedata.RxLiveData as AsyncListState
import app.livedata.combineLatest
import app.livedata.UpdateMode
import x.MeetingTab

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val connectionService: ConnectionService,
    private val contactRepository: ContactRepository,
    officeRepository: OfficeRepository,
    configRepository: ClientConfigRepository,
    private val recentSearchState: RecentSearchStore,
    private val brandTransactions: MeetingListItem
) : ViewModel() {

    /**
     * Holds subscriptions that last as long as the view model: the office stream, brand loading
     * and the search text listener.
     */
    val disposables = CompositeDisposable()

    /**
     * Holds only search requests, so clearing it cancels pending searches without touching the
     * text listener.
     */
    private val searchDisposables = CompositeDisposable()
    val recentSearches: MutableLiveData<List<SearchResultItem>> = MutableLiveData(emptyList())
    val searchResults: MutableLiveData<List<SearchResultItem>> = MutableLiveData(emptyList())
    private val searchTermInput: MutableLiveData<String> = MutableLiveData("")

    val searchTerm: LiveData<String> = searchTermInput
    val noResults: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyStateVisible: LiveData<Boolean>

    init {
        val officesLoadedStream = officeRepository.offices
            .map { it.isEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
        // Tracks whether the office list is empty
        val noOfficesState = AsyncListState(false)
        // The subscription goes into disposables, so it stops in onCleared.
        noOfficesState
            .subscribe(officesLoadedStream, UpdateMode.SET)
            .addTo(disposables)
        // True only when offices are configured, not hidden, and the office list is empty. For
        // example, configured=true, hidden=false and empty=true gives true, while hidden=true
        // gives false.
        emptyStateVisible = combineLatest(
            configRepository.officesConfigured,
            configRepository.officesHidden,
            noOfficesState
        ) { tilesConfigured, accListHidden, noOffices ->
            tilesConfigured && !(accListHidden) && noOffices
        }
    }

    /**
     * Relies on init having already assigned emptyStateVisible. Kotlin runs property initializers
     * and init blocks in source order, so moving this above the init block would read the property
     * before it is assigned.
     */
    val emptyStateMessage: LiveData<Int> = emptyStateVisible.map { emptyStateVisibleFlag ->
        if (emptyStateVisibleFlag) {
            R.string.searchEmptyNoOffices
        } else {
            R.string.searchEmptyDefault
        }
    }

    /**
     * True only when no term is typed and no recent items are posted.
     */
    val recentSearchEmpty = combineLatest(searchTerm, recentSearches) { term, recents ->
        term.isEmpty() && recents.isEmpty()
    }



    /**
     * Does nothing when the store returns null or an empty list, which leaves the previous
     * recentSearches value in place. Brands are fetched only if at least one entry has type BRAND.
     * If that fetch fails, the method only logs, so no list is posted.
     */
    fun loadRecentSearches() {
        val recents = recentSearchState.getRecentSearches()
        val brandRecents = recents?.filter { it.type == "BRAND" }
        if (!recents.isNullOrEmpty()) {
            // Brand entries need the brand list to be resolved
            if (!brandRecents.isNullOrEmpty()) {
                // Runs on the io scheduler, so buildRecentSearchItems is called off the main
                // thread, which is why it posts with postValue.
                brandTransactions.getBrands()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ brands ->
                        buildRecentSearchItems(recents, brands)
                    }, {
                        LoggingService.info("Could not find Recent Search brand in cache, hiding")
                    })
                    .addTo(disposables)
            } else {
              buildRecentSearchItems(recents, null)
            }
        }
    }

    fun openBrandProfile(brand: Brand) {
        brand.navigate(Brand.Navigation.SEARCH, Brand.Navigation.BRAND_PROFILE, brand.brandId)
    }

    fun openRegulatoryLink(brand: Brand, linkId: String) {
        brand.navigate(Brand.Navigation.SEARCH, Brand.Navigation.REGULATORY_LINK, linkId)
    }

    /**
     * Runs on the computation scheduler, and person results are passed to cacheReps before the
     * list is posted. Errors are logged and replaced by an empty list, so a failed search posts no
     * results and sets noResults to true. The subscription goes into searchDisposables, so a newer
     * term cancels it.
     */
    fun search(searchTerm: String) {
        LoggingService.info("User searched for $searchTerm")
        connectionService.search(searchTerm)
            .subscribeOn(Schedulers.computation())
            .doOnNext {
                val reps = it.filterIsInstance<SearchResultItem.PersonItem>().map { it.person }
                contactRepository.cacheReps(reps)
            }
            .doOnError {
                LoggingService.error("Error searching people: ${it.localizedMessage}", it)
            }
            .onErrorReturn { emptyList() }
            .subscribe({
                searchResults.postValue(it)
                noResults.postValue(it.isEmpty())
            }, {})
            .addTo(searchDisposables)
    }

    /**
     * Reads searchTerm.value, which is set through postValue, so right after a new term arrives it
     * may still hold the previous term.
     */
    fun getScreenMode(): String {
        return if (searchTerm.value.isNullOrEmpty()) {
            MeetingTab.RECENT_SEARCHES.name
        } else MeetingTab.SEARCH_RESULTS.name
    }

    /**
     * For each emitted text, including an empty string, this posts the term, resets noResults,
     * cancels earlier searches and starts a new search. An error ends the listener after it is
     * logged.
     */
    fun subscribeToSearchField(searchTextObservable: Observable<String>) {
        searchTextObservable
            .observeOn(Schedulers.computation())
            .doOnNext {
                searchTermInput.postValue(it)
                noResults.postValue(false)
            }
            .subscribe({
                // Cancels the previous request first, so a slower older search cannot overwrite
                // the results for the newer term.
                clearSearchResults()
                search(it)
            }, {
                LoggingService.error("Error occurred in search text listener", it)
            })
            .addTo(disposables)
    }

    fun addRecentBrandSearch(brand: Brand) {
        // Appends the entry at the end with an epoch-second timestamp. No existing entry for the
        // same brand is removed or replaced.
        val recentBrand = RecentSearch.create(brand.brandId, "BRAND", Instant.now().epochSecond)
        var list = recentSearchState.currentRecentSearches()
        list =
            list?.let {
                if (it.isEmpty()) listOf(recentBrand) else it + recentBrand
            } ?: listOf(recentBrand)
        recentSearchState.saveRecentSearches(list)
    }

    fun addRecentPersonSearch(person: Person) {
        // Any person that is not Person.HCP is stored with type REP. The list update below works
        // the same way as in addRecentBrandSearch.
        val personType = if (person is Person.HCP) "HCP" else "REP"
        val recentPerson =
            RecentSearch.create(person.personId, personType, Instant.now().epochSecond)
        var list = recentSearchState.currentRecentSearches()
        list =
            list?.let {
                if (it.isEmpty()) listOf(recentPerson) else it + recentPerson
            } ?: listOf(recentPerson)
        recentSearchState.saveRecentSearches(list)
    }

    private fun buildRecentSearchItems(
        recentSearches: List<RecentSearch>,
        listOfBrands: List<Brand>?
    ) {
        // Keeps the stored order. Only BRAND entries found in listOfBrands and REP entries found
        // by findRep become items, and every other entry is dropped.
        val searchItems = mutableListOf<SearchResultItem>()
        recentSearches.forEach { item ->
            var resultItem: SearchResultItem? = null
            if (item.type == "BRAND" && !listOfBrands.isNullOrEmpty()) {
                val brand = listOfBrands.find { item.id == it.brandId }
                brand?.let {
                    resultItem = SearchResultItem.BrandItem(it, emptyList())
                } ?: LoggingService.info("Could not find Recent Search brand in cache, hiding")
            } else if (item.type == "REP") {
                val rep = contactRepository.findRep(item.id)
                rep?.let {
                    // The flag is true when the rep has a non-empty jobTitle.
                    resultItem = SearchResultItem.PersonItem(it, !it.jobTitle.isNullOrEmpty())
                } ?: LoggingService.info("Could not find Recent Search rep in cache, hiding")
            }
            resultItem?.let { searchItems.add(it) }
        }
        // The header is prepended only when at least one item resolved. For example, three stored
        // entries with one unknown brand post a header plus two items, while zero resolved entries
        // post an empty list.
        val header = if (searchItems.isEmpty()) emptyList() else listOf(
            SearchResultItem.HeaderItem(
                StringResources.getString(
                    R.string.recentSearchesHeader
                )
            )
        )
        this.recentSearches.postValue(header + searchItems)
    }

    /**
     * Both searchDisposables and disposables are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        // Both composites are disposed, so any subscription added after this point is disposed
        // immediately.
        searchDisposables.dispose()
        disposables.dispose()
    }

    private fun clearSearchResults() {
        // Uses clear, not dispose, to keep the composite usable; a disposed composite would
        // dispose every later search as soon as it is added.
        searchDisposables.clear()
    }
}
