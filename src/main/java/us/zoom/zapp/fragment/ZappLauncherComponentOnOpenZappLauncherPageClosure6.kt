/*
 * Callback that opens an arbitrary URL in mode 0 for the context's app. It uses headers supplied
 * separately rather than the context's own and ignores the returned value.
 */
package us.zoom.zapp.fragment

import java.util.HashMap
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentOnOpenZappLauncherPageClosure6(
    private val zappContext: ZappProtos.ZappContext,
    private val url: String,
    private val httpHeaders: HashMap<String, String>
) : Function2<ZappViewLogic, ZappViewManager, Unit> {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // The HashMap captured at construction is passed as the same object, so edits made to it
        // before invocation are seen here.
        manager.openPageWithMode(
            0,
            zappContext.appId,
            url,
            httpHeaders,
            logic
        )
    }
}
