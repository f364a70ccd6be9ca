/*
 * Stores recent searches as one JSON string in the encrypted EC_CONFIG preferences and mirrors the
 * last loaded or saved list in an atomic cache. Construction calls loadRecentSearches, which
 * parses, orders newest first, drops repeated ids, caches the list, and then lets
 * trimRecentSearches rewrite an oversized list through saveRecentSearches. The cache stays null
 * until a stored list parses.
 */
package app.inject

import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPrefsFactory

import app.auth.LoggingService

import com.google.gson.JsonSyntaxException
import com.velmeria.engage.framework.core.utilities.json.KGson
import com.velmeria.myveeva.shared.data.model.RecentSearch

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

/**
 * lifetime: Singleton
 * occurrence: any time after the dagger component is instantiated
 */
@Singleton
open class RecentSearchStore @Inject constructor(private val sharedPrefsFactory: EncryptedSharedPrefsFactory) {

    private val cachedSearches: AtomicReference<List<RecentSearch>?> = AtomicReference(null)

    init {
        loadRecentSearches()
    }

    companion object {
        const val RECENT_SEARCHES_KEY = "recentSearches"
    }

    fun getPrefs(): SharedPreferences {
        return sharedPrefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.EC_CONFIG)
    }

    fun getCachedSearches(): List<RecentSearch>? = this.cachedSearches.get()

    fun loadRecentSearches(): List<RecentSearch>? {
        val gson = KGson()
        // read store for recent searches manifest
        getPrefs().getString(RECENT_SEARCHES_KEY, null)?.let { manifestString ->
            val searches: List<RecentSearch> = try {
                gson.gson.fromJson(
                    manifestString,
                    RecentSearchListType().type
                )
            } catch (e: JsonSyntaxException) {
                LoggingService.error(
                    "Failed to parse saved recent search manifest",
                    e
                )
                // Returns from loadRecentSearches itself, so a malformed manifest yields null and
                // leaves the cache as it was.
                return null
            }
            // safety: sort by timestamp descending so that most recent is first
            val sortedSearches = searches.sortedWith(RecentSearchRecencyComparator()).distinctBy { it.id }
            this.cachedSearches.set(sortedSearches)
            trimRecentSearches()
        }
        return getCachedSearches()
    }

    /**
     * trim the recent searches to 10 entries
     */
    fun trimRecentSearches() {
        val searches = getCachedSearches()
        // Runs only at ten or more entries; a cached list of 12 is saved as its first ten, which
        // after loading are the ten newest.
        if(!searches.isNullOrEmpty() && searches.size >= 10) {
            searches.sortedWith(RecentSearchTrimComparator()) // sort age asc
            saveRecentSearches(searches.subList(0, 10))
        }
    }

    fun saveRecentSearches(newList: List<RecentSearch>) {
        val gson = KGson()
        val editor = getPrefs().edit()
        editor.putString(RECENT_SEARCHES_KEY, gson.gson.toJson(newList, MutableList::class.java)).apply()
        this.cachedSearches.set(newList)
    }

}
