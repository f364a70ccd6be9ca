/*
 * Rx filter that passes a stateful channel map only when its load state is FULLY_LOADED, so
 * results in any other state are dropped.
 */
package app.chatui

import app.repository.CachedRepository.LoadState
import app.repository.CachedRepository.StatefulData
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Predicate

object FullyLoadedPredicate : Predicate<StatefulData<Map<String, Channel2>>> {
    override fun test(it: StatefulData<Map<String, Channel2>>): Boolean = it.state == LoadState.FULLY_LOADED
}
