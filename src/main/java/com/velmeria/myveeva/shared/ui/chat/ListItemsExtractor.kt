/*
 * Rx mapper that strips the load state from a StatefulData result and emits just the contained
 * channel list.
 */
package com.velmeria.myveeva.shared.ui.chat

import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Channel2 as Channel
import io.reactivex.rxjava3.functions.Function

internal object ListItemsExtractor : Function<CachedRepository.StatefulData<List<Channel>>, List<Channel>> {
    override fun apply(statefulData: CachedRepository.StatefulData<List<Channel>>): List<Channel> {
        return statefulData.data
    }
}
