/*
 * Forwards nullable Zapp context flows to the launcher component, in the same way as
 * ZappContextCollector.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos

/**
 * Forwards each emitted Zapp context to [ZappLauncherComponent.showDetailPageByZappContext].
 */
internal class ZappContextSecondaryCollector(
    private val component: ZappLauncherComponent
) : FlowCollector<ZappProtos.ZappContext?> {

    override suspend fun emit(value: ZappProtos.ZappContext?) {
        // Null values reach the component unchanged.
        component.showDetailPageByZappContext(value)
    }
}
