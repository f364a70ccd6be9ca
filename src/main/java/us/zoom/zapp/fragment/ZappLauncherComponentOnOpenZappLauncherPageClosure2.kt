/*
 * Callback that opens the context's home URL for its app through the view manager. It stores the
 * returned web view in the shared AtomicReference, so the code holding that reference can read it
 * after the callback runs.
 */
package us.zoom.zapp.fragment

import java.util.concurrent.atomic.AtomicReference
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager
import us.zoom.zapp.web.ZappWebView

internal class ZappLauncherComponentOnOpenZappLauncherPageClosure2(
    private val zappWebview: AtomicReference<ZappWebView?>,
    private val zappContext: ZappProtos.ZappContext
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // set replaces any web view stored earlier in the same reference.
        zappWebview.set(
            manager.openPage(
                zappContext.appId,
                zappContext.homeUrl,
                zappContext.httpsHeadersMap,
                logic
            )
        )
    }
}
