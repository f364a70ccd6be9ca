/*
 * Orders recent searches by timestamp, newest first, by comparing y's timestamp against x's.
 */
package app.inject

import com.velmeria.myveeva.shared.data.model.RecentSearch

/**
 * most recent to oldest (desc)
 */
class RecentSearchRecencyComparator: Comparator<RecentSearch> {
    override fun compare(x: RecentSearch, y: RecentSearch): Int {
        return compareValues(y.timestamp, x.timestamp)
    }
}
