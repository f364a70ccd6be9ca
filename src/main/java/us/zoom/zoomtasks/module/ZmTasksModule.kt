/*
 * A business module that owns a ZmPTTasksJniApp created along with it. It ties the JNI app's
 * initialize and unInitialize to its own, calling super first in both.
 */
package us.zoom.zoomtasks.module

import us.zoom.business.common.BusinessModule
import us.zoom.core.helper.LogHelper
import us.zoom.core.model.ZmMainboardType
import us.zoom.zoomtasks.bridge.tocpp.ZmPTTasksJniApp

class ZmTasksModule(mainboardType: ZmMainboardType) : BusinessModule(MODULE_NAME, mainboardType) {

    companion object {
        const val MODULE_NAME = "ZoomTasksBusinessModule"
    }
    /**
     * Each module gets its own JNI app, and the service reaches it as module.jniApp.
     */
    var jniApp: ZmPTTasksJniApp = createJniApp()

    private fun createJniApp(): ZmPTTasksJniApp {
        return ZmPTTasksJniApp()
    }

    override fun initialize() {
        // Logs the flag before super changes it.
        LogHelper.e(MODULE_NAME, "IsInitialized %s", isInitialized)
        super.initialize()

        jniApp.initialize()
    }

    override fun unInitialize() {
        LogHelper.e(MODULE_NAME, "IsInitialized %s", isInitialized)
        super.unInitialize()

        jniApp.unInitialize()
    }
}
