/*
 * Backs a search screen: people search by typed text, plus a list of recent brand and person
 * searches. Text arrives through observeSearchText, which posts it to searchText and starts a rep
 * search whose results land in searchResults and noResults. Recent searches are read from
 * RecentSearchStore by loadRecentBrands, matched against the brand list and the local contact
 * cache in publishResults, and posted newest first with a header row. Long-lived streams go in
 * subscriptions, and the current search goes in searchSubscriptions; both are disposed in
 * onCleared.
 */
package app.di.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.auth.LoggingService
import app.auth.ContactRepository
import app.config.ConfigManager
import app.config.OfficeRepository
import app.contacts.AppContactRepository
import app.datetime.ResourceProvider
import app.inject.RecentSearchStore
import app.livedata.RxLiveData
import app.livedata.UpdateMode
import app.livedata.combineLatest
import app.sync.BrandRepository

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ShareTarget
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.data.model.RecentSearch

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Instant

import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val connectionService: ContactRepository,
    private val contactRepository: AppContactRepository,
    officeRepository: OfficeRepository,
    configRepository: ConfigManager,
    private val recentSearchState: RecentSearchStore,
    private val brandTransactions: BrandRepository
) : ViewModel() {
    // ====================================
    // Disposables
    // ====================================
    val subscriptions = CompositeDisposable()
    /**
     * Holds only the in-flight rep search, so clearing it before a new search drops the earlier
     * request and its late result.
     */
    private val searchSubscriptions = CompositeDisposable()
    private fun clearSearchDisposables() = searchSubscriptions.clear()

    // true while the office list is empty
    private val enabledSource = RxLiveData(false).also { live ->
        live.subscribe(
            officeRepository.offices.map { e -> e.isEmpty() }.observeOn(AndroidSchedulers.mainThread()),
            UpdateMode.SET
        ).addTo(subscriptions)
    }
    /**
     * Emits true only when the office-search flag is on, the search flag is off and the office
     * list is empty, combining the latest value of all three sources.
     */
    val isSearchEnabled: LiveData<Boolean> = combineLatest(
        configRepository.officeSearchEnabledLive, configRepository.searchEnabledLive,
        enabledSource
    ) { officeEnabled, searchEnabled, enabled -> officeEnabled && !searchEnabled && enabled }

    val recentSearchResults = MutableLiveData<List<ShareTarget>>(listOf())
    val searchResults = MutableLiveData<List<ShareTarget>>(listOf())
    val searchText = MutableLiveData("")
    val searchTextLive: LiveData<String> = searchText
    val noResults = MutableLiveData(false)
    /**
     * Recents are shown only while no text is typed and at least one recent row (the header
     * included) exists.
     */
    val showRecentSearches: LiveData<Boolean> = combineLatest(searchTextLive, recentSearchResults) { term, recents ->
        term.isEmpty() && recents.isNotEmpty()
    }

    // ====================================
    // Searches
    // ====================================
    fun loadRecentBrands() {
        // A null or empty store publishes nothing, so recentSearchResults keeps its previous
        // value.
        val recents = recentSearchState.loadRecentSearches()
        val recentBrands = recents?.filter { it.type == "BRAND" }
        // The brand list is fetched only when a BRAND entry exists; on error the recents are still
        // published with no brands, which drops every BRAND entry.
        if (recents?.isNotEmpty() == true && recentBrands?.isNotEmpty() == true) brandTransactions.getBrands()
            .subscribeOn(Schedulers.io()).subscribe({ brands -> publishResults(recents, brands) },
                {
                    LoggingService.info("Could not find Recent Search brand in cache, hiding")
                    publishResults(recents, null)
                })
            .addTo(subscriptions) else if (recents?.isNotEmpty()
                == true
        ) publishResults(
            recents,
            null
        )
        return
    }

    fun addBrandToRecent(brand: Brand) {
        // Entries are appended without removing earlier ones for the same id, so repeat searches
        // add duplicate rows.
        val search = RecentSearch.create(brand.id, "BRAND", Instant.now().epochSecond)
        val cachedSearches = recentSearchState.getCachedSearches()
        val searches = if (!cachedSearches.isNullOrEmpty()) cachedSearches + search else listOf(search)
        recentSearchState.saveRecentSearches(searches)
    }

    fun addPersonToRecent(person: Person) {
        // Any Person that is not HCP is stored as REP; publishResults resolves only REP and BRAND,
        // so HCP entries are never shown.
        val type = if (person is Person.HCP) "HCP" else "REP"
        val search = RecentSearch.create(person.id, type, Instant.now().epochSecond)
        val cachedSearches = recentSearchState.getCachedSearches()
        val searches = if (!cachedSearches.isNullOrEmpty()) cachedSearches + search else listOf(search)
        recentSearchState.saveRecentSearches(searches)
    }

    fun openBrandProfile(brand: Brand) = brand.logBrandProfileActivity(
        Brand.ActionCategory.SEARCH,
        Brand.ActionCategory.BRAND_PROFILE, brand.id
    )

    fun openRegulatoryLink(brand: Brand, linkId: String) = brand.logBrandProfileActivity(
        Brand.ActionCategory.SEARCH,
        Brand.ActionCategory.REGULATORY_LINK, linkId
    )

    fun search(searchTerm: String) {
        LoggingService.info("User searched for $searchTerm")

        // Reps found are written to the contact cache, which is where publishResults later looks
        // up REP entries by id.
        connectionService.searchReps(searchTerm).subscribeOn(Schedulers.computation())
            .doOnNext { targets ->
                contactRepository.persistAll(
                    targets.filterIsInstance<ShareTarget.RepTarget>().map { it.rep }
                )
            }.doOnError {
                LoggingService.error("Error searching people: ${it.localizedMessage}", it)
            }.onErrorReturn { listOf() }.subscribe({ result ->
                searchResults.postValue(result)
                noResults.postValue(result.isEmpty())
            }, {}).addTo(searchSubscriptions)
    }

    fun getScreenMode(): String {
        val searchText = searchTextLive.value
        // Null or empty text maps to RECENT_SEARCHES.
        return if (!searchText.isNullOrEmpty()) "SEARCH_RESULTS" else "RECENT_SEARCHES"
    }

    /**
     * Both subscriptions and searchSubscriptions are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        // dispose, not clear, so any later addTo on these containers disposes the new subscription
        // at once.
        subscriptions.dispose()
        searchSubscriptions.dispose()
    }

    // ====================================
    // Subscriptions
    // ====================================
    fun observeSearchText(searchTextObservable: Observable<String>) {
        searchTextObservable
            .observeOn(Schedulers.computation()).doOnNext {
                // postValue is used because this runs on a computation thread; doOnNext posts the
                // text before the search starts.
                searchText.postValue(it)
                noResults.postValue(false)
            }.subscribe({
                // Each emission, an empty string included, cancels the previous search and runs a
                // new one.
                clearSearchDisposables()
                search(it)
            }, { LoggingService.error("Error occurred in search text listener", it) })
            .addTo(subscriptions)
    }

    /**
     * Each entry becomes a row paired with its timestamp, or is skipped if its brand or rep can't
     * be found or its type is neither BRAND nor REP.
     */
    private fun publishResults(searches: List<RecentSearch>, listOfBrands: List<Brand>?) {
        val searchPairs = mutableListOf<Pair<ShareTarget, Long>>()
        searches.forEach { recentSearch ->
            var result: Pair<ShareTarget, Long>? = null
            result = if (recentSearch.type == "BRAND" && listOfBrands?.isNotEmpty() == true) {
                val findBrand = listOfBrands.firstOrNull { it.id == recentSearch.id }
                if (findBrand != null) Pair(
                    ShareTarget.BrandTarget(
                        findBrand,
                        listOf()
                    ), recentSearch.timestamp
                )
                else {
                    LoggingService.info("Could not find Recent Search brand in cache, hiding")
                    null
                }
            } else if (recentSearch.type == "REP") {
                val rep = contactRepository.getRepById(recentSearch.id)
                if (rep != null) Pair(
                    ShareTarget.RepTarget(
                        rep, !rep.subtitle.isNullOrEmpty()
                    ), recentSearch.timestamp
                )
                else {
                    LoggingService.info("Could not find Recent Search rep in cache, hiding")
                    null
                }
            } else null
            if (result != null) searchPairs.add(result)
        }

        // For example BRAND b1 at 100 and REP r1 at 200, both found, give header, r1, b1; with no
        // matches the list is empty and has no header.
        val header = listOfNotNull(
            if (searchPairs.isNotEmpty()) ShareTarget.TextTarget(ResourceProvider.getStyledText(R.string.recentSearchesHeader).toString()) else null
        )
        // newest searches first
        val results = searchPairs.sortedByDescending { it.second }.map { it.first }
        recentSearchResults.postValue(header + results)
    }
}
