/*
 * Opens an app by id, reusing it when the manager reports it already open, or else asking the UI
 * view model to open it.
 */
package us.zoom.zapp.fragment

import us.zoom.core.helper.LogHelper
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappAppComponentOpenAppByAppIdClosure(
    private val appId: String,
    private val component: ZappAppComponent,
    private val homeUrl: String?,
) : (ZappViewLogic, ZappViewManager) -> Unit {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // Reuse path: it focuses the title, fires the JS running-context event, restyles the title
        // bar and removes any pending autoOpenRunnable.
        if (manager.isAppOpen(appId)) {
            // this zapp is already open
            LogHelper.e("ZappAppComponent", "Open opened zapp from cache.")
            (component.mAttachedFragment as ZappAppFragment).requestTitleFocus()
            val commonZapp = component.commonZapp
            commonZapp?.triggerJsEventOnRunningContextChange(appId)
            component.refreshPTLauncherTitlebarStyle()
            component.handler.removeCallbacks(component.autoOpenRunnable)
        } else {
            val appViewModel = component.getCommonViewModel()
            // A null homeUrl skips saving a home URL and only opens the app.
            if (homeUrl != null) {
                component.getZappUIViewModel()?.saveHomeUrl(appId, homeUrl)
            }
            component.getZappUIViewModel()?.openApp(appId, appViewModel)
        }
    }
}
