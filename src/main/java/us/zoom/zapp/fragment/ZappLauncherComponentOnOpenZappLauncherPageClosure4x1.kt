/*
 * Callback that opens an explicit Uri, turned into a string, for the context's app with the
 * context's HTTPS headers. It publishes the returned web view through the shared AtomicReference.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import java.util.concurrent.atomic.AtomicReference
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager
import us.zoom.zapp.web.ZappWebView

internal class ZappLauncherComponentOnOpenZappLauncherPageClosure4x1(
    private val zappWebview: AtomicReference<ZappWebView?>,
    private val zappContext: ZappProtos.ZappContext,
    private val uri: Uri
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // Only the app id and headers come from the context; the uri captured at construction
        // takes the place of its homeUrl.
        zappWebview.set(
            manager.openPage(
                zappContext.appId,
                uri.toString(),
                zappContext.httpsHeadersMap,
                logic
            )
        )
    }
}
