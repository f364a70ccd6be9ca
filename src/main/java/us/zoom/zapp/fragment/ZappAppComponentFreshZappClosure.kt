/*
 * Function object that takes a view logic and a view manager and loads the app whose id was
 * captured at construction.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

/**
 * appId is fixed per instance, so every invocation loads that same app.
 */
internal class ZappAppComponentFreshZappClosure(
    private val appId: String
) : (ZappViewLogic, ZappViewManager) -> Unit {
    
    override operator fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        logic.loadApp(appId, manager)
    }
}
