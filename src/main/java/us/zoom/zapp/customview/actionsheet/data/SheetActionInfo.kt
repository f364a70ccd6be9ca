/*
 * Holds the app fields an action sheet needs and builds them from a ZappAppInfo. When no
 * ZappAppInfo is given, it logs an error and returns null.
 */
package us.zoom.zapp.customview.actionsheet.data

import us.zoom.core.helper.LogHelper
import us.zoom.zapp.data.ZappAppInfo

open class SheetActionInfo(
    val appId: String,
    val appName: String,
    val isBeta: Boolean,
    val iconPath: String,
    val homeUrl: String
) {

    companion object {
        private const val TAG = "BasicActionSheetActionInfo"

        /**
         * Copies the five fields one to one. A null input yields null after an error log, so
         * callers must handle a missing result.
         */
        fun create(zappHeadInfo: ZappAppInfo?): SheetActionInfo? {
            if (zappHeadInfo == null) {
                LogHelper.e(TAG, "Failed to generate. ZappHeadInfo is null.")
                return null
            }

            return SheetActionInfo(
                zappHeadInfo.appId,
                zappHeadInfo.appName,
                zappHeadInfo.isBeta,
                zappHeadInfo.iconPath,
                zappHeadInfo.homeUrl
            )
        }
    }
}
