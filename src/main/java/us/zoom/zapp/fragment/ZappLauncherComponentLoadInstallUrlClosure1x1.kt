/*
 * Deferred action that asks the view logic to load an install URL for one app into the component's
 * launcher fragment, using arguments fixed at construction.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentLoadInstallUrlClosure1x1(
    private val logic: ZappViewLogic,
    private val manager: ZappViewManager,
    private val component: ZappLauncherComponent,
    private val appId: String,
    private val launchMode: Int,
    private val installUrl: String
) : Function0<Unit> {
    override fun invoke() {
        // component.launcherFragment is read when the action runs, not when it is built.
        logic.loadInstallUrl(
            manager,
            component.launcherFragment,
            appId,
            launchMode,
            installUrl
        )
    }
}
