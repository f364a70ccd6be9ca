/*
 * Callback that reopens the launcher page only when the web view in the manager's container layout
 * belongs to the given app.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentOnRefreshAppClosure(
    private val appId: String,
    private val component: ZappLauncherComponent
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        val layout = manager.getContainerLayout()
        // A missing layout, web view or app id yields null, which never equals the non-null appId,
        // so nothing happens.
        val curAppId = layout?.zappWebView?.appId
        if(appId == curAppId) {
            component.openLauncherPage()
        }
    }
}
