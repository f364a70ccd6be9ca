/*
 * Callback that opens the given home URL in mode 0, passing launcherId where the app id goes along
 * with the captured header map. It discards the returned value.
 */
package us.zoom.zapp.fragment

import java.util.HashMap
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappLauncherComponentShowDetailPageByZappContextClosure(
    private val launcherId: String,
    private val homeUrl: String,
    private val httpHeaders: HashMap<String, String>
) : (ZappViewLogic, ZappViewManager) -> Unit {
    override fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        manager.openPageWithMode(
            0,
            launcherId,
            homeUrl,
            httpHeaders,
            logic
        )
    }
}
