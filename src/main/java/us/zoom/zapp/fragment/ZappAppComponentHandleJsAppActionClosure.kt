/*
 * Function object that finishes the hosting activity when the app shown in the manager's container
 * has the same id as an open-app result.
 */
package us.zoom.zapp.fragment

import us.zoom.zapp.data.ZappOpenAppResult
import us.zoom.zapp.view.ZappViewLogic
import us.zoom.zapp.view.ZappViewManager

internal class ZappAppComponentHandleJsAppActionClosure(
    private val result: ZappOpenAppResult,
    private val component: ZappAppComponent
) : (ZappViewLogic, ZappViewManager) -> Unit {
    
    override operator fun invoke(logic: ZappViewLogic, manager: ZappViewManager) {
        // With no container layout the compared id is null, so nothing is finished unless the
        // result's id is also null.
        val zappAppView = manager.containerLayout?.appId
        if (result.appId == zappAppView) {
            (component.mAttachedFragment as ZappAppFragment).activity?.finish()
        }
    }
}
