/*
 * Captures the generic List<RecentSearch> type so Gson can deserialize stored lists.
 */
package app.inject

import com.google.gson.reflect.TypeToken
import com.velmeria.myveeva.shared.data.model.RecentSearch

class RecentSearchListType: TypeToken<List<RecentSearch>>()
