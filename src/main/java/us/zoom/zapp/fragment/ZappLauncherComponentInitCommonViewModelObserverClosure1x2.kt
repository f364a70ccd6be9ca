/*
 * Wraps a receiver as a function value that passes each ZappAuthInfo to its loadInstallUrl.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos

// Function reference to ZappLauncherComponent::loadInstallUrl.
internal class ZappLauncherComponentInitCommonViewModelObserverClosure1x2(
    private val receiver: Any?
) : (ZappProtos.ZappAuthInfo) -> Unit {
    /**
     * The cast throws if the receiver is null or is not a ZappLauncherComponent.
     */
    override fun invoke(authInfo: ZappProtos.ZappAuthInfo) {
        (receiver as ZappLauncherComponent).loadInstallUrl(authInfo)
    }
}
