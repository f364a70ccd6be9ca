/*
 * On refresh, chooses between reopening the launcher page and reloading the current page. It
 * reduces both launcherId and the web view's current URL to scheme, authority and path. If they
 * match it calls openLauncherPage; otherwise it reopens the full current URL in mode 0.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentOnRefreshClosure(
    private val launcherId: String,
    private val component: ZappLauncherComponent,
    private val launcherContext: ZappProtos.ZappContext
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // Compare scheme, authority and path only, ignoring query and fragment
        val uriOrig = Uri.parse(launcherId)
        val urlOrig = Uri.Builder()
            .scheme(uriOrig.scheme)
            .authority(uriOrig.authority)
            .path(uriOrig.path)
            .build().toString()
        val layout = manager.getContainerLayout()
        // With no layout, web view or URL, uriCur stays null and the callback does nothing.
        var uriCur: Uri? = layout?.zappWebView?.url?.let { Uri.parse(it) }
        if (uriCur != null) {
            val urlCur = Uri.Builder()
                .scheme(uriCur.scheme)
                .authority(uriCur.authority)
                .path(uriCur.path)
                .build().toString()
            if (urlCur == urlOrig) {
                component.openLauncherPage()
                return
            }
            else {
                // The full current URL, query and fragment included, is reopened, with launcherId
                // in the app id position and the launcher context's headers.
                manager.openPageWithMode(
                    0,
                    launcherId,
                    uriCur.toString(),
                    launcherContext.httpsHeadersMap,
                    logic
                )
            }
        }
    }
}
