/*
 * Reloads the web view that the manager holds for the captured app id, and does nothing if the
 * manager finds none.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappAppComponentOnRefreshAppClosure(
    private val appId: String
): (ZappViewLogic, ZappViewManager) -> Unit {
    override fun invoke(zappView: ZappViewLogic, manager: ZappViewManager) {
        val webView = manager.findWebView(appId)
        webView?.reload()
    }
}
