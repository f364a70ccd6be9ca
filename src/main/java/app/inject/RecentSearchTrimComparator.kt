/*
 * Orders recent searches by timestamp, newest first, the same ordering as
 * RecentSearchRecencyComparator.
 */
package app.inject

import com.velmeria.myveeva.shared.data.model.RecentSearch

/**
 * most recent to oldest (desc)
 */
class RecentSearchTrimComparator: Comparator<RecentSearch> {
    override fun compare(x: RecentSearch, y: RecentSearch): Int {
        return compareValues(y.timestamp, x.timestamp)
    }
}
