/*
 * Wraps a receiver as a function value that sends each ZappContext to its onOpenZappLauncherPage.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

// Function reference to ZappLauncherComponent::onOpenZappLauncherPage.
internal class ZappLauncherComponentInitCommonViewModelObserverClosure1x1(
    private val receiver: Any?
) : (ZappProtos.ZappContext) -> Unit {
    /**
     * The cast fails with an exception if the receiver is null or not a ZappLauncherComponent.
     */
    override fun invoke(zappContext: ZappProtos.ZappContext) {
        (receiver as ZappLauncherComponent).onOpenZappLauncherPage(zappContext)
    }
}
