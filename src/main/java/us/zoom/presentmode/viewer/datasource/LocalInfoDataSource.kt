/*
 * Holds the viewer's local share state and providers, which clear resets together.
 */
package us.zoom.presentmode.viewer.datasource

import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.provider.ViewProvider
import us.zoom.module.api.presentmode.viewer.provider.ViewerGestureProvider
import us.zoom.presentmode.viewer.data.RawPresentModeTemplate

class LocalInfoDataSource {
    var sharing = false
    var paused = false
    var template: RawPresentModeTemplate? = null
    var renderProvider: ViewProvider? = null
    var controlProvider: ViewerGestureProvider? = null
    /**
     * Frame held back for later; an Int and Long pair whose meaning comes from its callers.
     */
    var pendingFrame: Pair<Int, Long>? = null
    val isSingleShareTemplate: Boolean
        get() = template is RawPresentModeTemplate.SingleShareTemplate

    /**
     * Resets every field except controlProvider, which is left as it is.
     */
    fun clear() {
        LogHelper.e(TAG, "[onClear]")
        sharing = false
        paused = false
        template = null
        renderProvider = null
        pendingFrame = null
    }

    companion object {
        private const val TAG = "LocalInfoDataSource"
    }
}
