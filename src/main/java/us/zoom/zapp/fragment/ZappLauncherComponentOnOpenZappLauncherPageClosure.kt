/*
 * Callback that opens a page in mode 0 for the context's app, with the literal
 * "error:need_restart" as the URL and the context's HTTPS headers. It discards the value returned
 * by openPageWithMode.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentOnOpenZappLauncherPageClosure(
    private val zappContext: ZappProtos.ZappContext
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        manager.openPageWithMode(
            0,
            zappContext.appId,
            "error:need_restart",
            zappContext.httpsHeadersMap,
            logic
        )
    }
}
