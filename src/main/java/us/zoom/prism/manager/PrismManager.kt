/*
 * Holds the library's app-wide state in one object. A single DynamicThemeConfig is created with
 * the object, is returned as a DynamicTheme by getTheme, and gets its application from initialize.
 * setLogger forwards the logger, possibly null, to PrismLog.
 */
package us.zoom.prism.manager

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.prism.dynamictheme.DynamicTheme
import us.zoom.prism.dynamictheme.DynamicThemeConfig
import us.zoom.prism.log.Logger2
import us.zoom.prism.log.PrismLog

// Manager for initialization, theme and logger
@StabilityInferred(parameters = 0)
object PrismManager {

    /**
     * Because this is an object, every getTheme caller gets this same instance.
     */
    private val themeManager = DynamicThemeConfig()

    @JvmStatic
    fun getTheme(): DynamicTheme {
        return themeManager
    }

    @JvmStatic
    fun initialize(application: Application) {
        themeManager.init(application)
    }

    // set logger instance
    @JvmStatic
    fun setLogger(logger: Logger2?) {
        PrismLog.setLogger(logger)
    }

    @JvmStatic
    fun reset() {

    }
}
