/*
 * Unwraps a stateful channel result into its plain map, dropping the load state, so it can serve
 * as an Rx map step.
 */
package app.chatui

import app.repository.CachedRepository.StatefulData
import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Function

object ChannelMapExtractor : Function<StatefulData<Map<String, Channel2>>, Map<String, Channel2>> {
    override fun apply(t: StatefulData<Map<String, Channel2>>): Map<String, Channel2> {
        return t.data
    }
}
