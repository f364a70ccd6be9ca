/*
 * Holds the wallpaper provider and checks a render unit group for units left unreleased.
 */
package us.zoom.presentmode.viewer.datasource

import android.widget.Toast
import us.zoom.common.render.units.RenderUnitFactory
import us.zoom.core.helper.LogHelper
import us.zoom.module.api.presentmode.viewer.provider.LayoutWallpaperProvider
import us.zoom.uicommon.widget.ToastUtils

class RenderDataSource {

    var providerSource: LayoutWallpaperProvider? = null

    companion object {
        private const val TAG = "RenderDataSource"
    }

    /**
     * Asks the render unit factory how many units in the group are still unreleased; a count above
     * zero, for example 3, is both logged and shown in a long toast.
     */
    fun checkGroupReleased(groupIndex: Int) {
        val count = RenderUnitFactory.getInstance().getUnreleasedCount(groupIndex)
        if (count > 0) {
            val tip = "Caution! There are $count ZmRenderUnits in group $groupIndex that not released! Please check logs."
            LogHelper.warn(TAG, tip)
            ToastUtils.show(tip, Toast.LENGTH_LONG)
        }
    }

    fun clear() {
        LogHelper.e(TAG, "[onClear]")
        providerSource = null
    }
}
