/*
 * Holds the current theme name and, after init registers an ActivityTracker, recreates every
 * tracked activity whenever the theme changes, so their views re-inflate with the new resources.
 * init must run before applyTheme, which throws otherwise. A null theme stands for the default
 * theme, which is what resetTheme applies.
 */
package us.zoom.prism.dynamictheme

import android.app.Application
import androidx.annotation.MainThread
import us.zoom.prism.log.PrismLog

internal class DynamicThemeConfig : DynamicTheme {

    private companion object {
        private const val LOG_TAG = "ZMPrismDynamicThemeImpl"
    }

    private var initialized = false
    private var lifecycleCallbacks:ActivityTracker? = null

    private var currentTheme: String? = null

    fun init(application: Application) {
        PrismLog.info(LOG_TAG, "[init] init dynamic theme, current initialized state: $initialized")
        // Later calls are ignored, so only one tracker is ever registered.
        if (initialized) {
            return
        }
        lifecycleCallbacks = ActivityTracker()
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        initialized = true
    }

    @MainThread
    override fun resetTheme() {
        applyTheme(null)
    }

    @MainThread
    override fun applyTheme(theme: String?) {
        if (!initialized) {
            throw IllegalArgumentException("Please initialize first.")
        }
        PrismLog.info(LOG_TAG, "[loadTheme] old theme: $currentTheme, new theme: $theme")
        // Applying the current theme again, including null to null, skips recreation.
        if (currentTheme == theme) {
            return
        }
        // Stored before recreating, so the recreated activities read the new theme when they
        // inflate.
        currentTheme = theme
        recreateActivities()
    }

    private fun recreateActivities() {
        lifecycleCallbacks?.getActivities()?.forEach {
            it.recreate()
        }
    }

    override fun getTheme(): String? {
        return currentTheme
    }

    override fun isDefaultTheme(): Boolean {
        return currentTheme == null
    }
}
