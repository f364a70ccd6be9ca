/*
 * Holds an app id, redirect URL and HTTPS headers, and asks the given manager to load that app
 * with them and the given view logic.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappAppComponentLoadVerifiedUrlClosure(
    private val appId: String,
    private val redirectUrl: String,
    private val httpsHeadersMap: Map<String, String>
): (ZappViewLogic, ZappViewManager) -> Unit{
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        manager.loadZappApp(1, appId, redirectUrl, httpsHeadersMap, logic)
    }
}
