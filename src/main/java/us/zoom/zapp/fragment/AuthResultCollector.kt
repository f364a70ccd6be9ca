/*
 * Adapts the launcher component into a collector for authorize-result flows.
 */
package us.zoom.zapp.fragment

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.zapp.protos.ZappProtos

/**
 * Forwards each emitted authorize result to [ZappLauncherComponent.onAuthResultReceived].
 */
internal class AuthResultCollector(
    private val component: ZappLauncherComponent
) : FlowCollector<ZappProtos.ZappAuthorizeResult> {

    override suspend fun emit(value: ZappProtos.ZappAuthorizeResult) {
        // Runs inside emit, so the upstream flow waits until this call returns.
        component.onAuthResultReceived(value)
    }
}
