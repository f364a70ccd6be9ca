/*
 * Callback that opens the context's home URL in mode 0 via openPageWithMode, with the context's
 * app id and HTTPS headers. It stores the returned web view in the shared AtomicReference for the
 * caller to read.
 */
package us.zoom.zapp.fragment

import java.util.concurrent.atomic.AtomicReference
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager
import us.zoom.zapp.web.ZappWebView

internal class ZappLauncherComponentOnOpenZappLauncherPageClosure5(
    private val zappWebview: AtomicReference<ZappWebView?>,
    private val zappContext: ZappProtos.ZappContext
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // This call passes an explicit mode first; every openPageWithMode call in these callbacks
        // uses 0.
        zappWebview.set(
            manager.openPageWithMode(
                0,
                zappContext.appId,
                zappContext.homeUrl,
                zappContext.httpsHeadersMap,
                logic
            )
        )
    }
}
