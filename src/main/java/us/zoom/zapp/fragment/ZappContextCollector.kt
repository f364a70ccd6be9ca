/*
 * Adapts the launcher component into a collector for nullable Zapp context flows.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos

/**
 * Forwards each emitted Zapp context to [ZappLauncherComponent.showDetailPageByZappContext].
 */
internal class ZappContextCollector(
    private val component: ZappLauncherComponent
) : FlowCollector<ZappProtos.ZappContext?> {

    override suspend fun emit(value: ZappProtos.ZappContext?) {
        // Null contexts reach the component unfiltered.
        component.showDetailPageByZappContext(value)
    }
}
