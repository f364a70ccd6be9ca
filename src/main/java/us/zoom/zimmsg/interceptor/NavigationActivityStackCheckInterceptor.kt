/*
 * Interceptor that passes every navigation whose originalPath extra is not "imThreads" straight
 * on, logging and continuing the chain with the same fiche.
 */
package us.zoom.zimmsg.interceptor

import us.zoom.annotation.ZmInterceptor
import us.zoom.bridge.core.BridgeRouter
import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.interfaces.InterceptorCallback
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.bridge.template.IZmInterceptor
import us.zoom.core.helper.LogHelper

@ZmInterceptor(priority = 65552)
class NavigationActivityStackCheckInterceptor: IZmInterceptor {

    companion object {
        private const val TAG = "NavigationActivityStackCheckInterceptor"
    }

    override fun proceed(fiche: Fiche, callback: InterceptorCallback) {
        val targetPagePath = fiche.getExtras().getString("originalPath")
        // A null originalPath counts as a non-thread path and continues here.
        if (targetPagePath != "imThreads") {
            LogHelper.e(TAG, "[proceed] This does not navigate to the thread page.")
            callback.onContinued(fiche)
            return
        }
        // The page manager is looked up but not used; the callback is not continued here.
        val pageManager =  BridgeRouter.getService(PageWindowManager::class.java)

    }


}
