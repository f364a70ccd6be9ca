/*
 * Rx predicate that lets through only channel list results whose state is FULLY_LOADED; all other
 * states are filtered out.
 */
package com.velmeria.myveeva.shared.ui.chat

import app.repository.CachedRepository
import com.velmeria.engage.framework.core.data.model.Channel2 as Channel
import io.reactivex.rxjava3.functions.Predicate

internal object FullyLoadedFilter : Predicate<CachedRepository.StatefulData<List<Channel>>> {
    override fun test(statefulData: CachedRepository.StatefulData<List<Channel>>): Boolean {
        return statefulData.state === CachedRepository.LoadState.FULLY_LOADED
    }
}
