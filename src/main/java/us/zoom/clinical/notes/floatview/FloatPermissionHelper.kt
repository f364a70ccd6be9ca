/*
 * Checks and requests the Android permission to draw over other apps. hasDrawOverlaysPermission is
 * the query other code calls before showing an overlay. requestDrawOverlaysPermission2 opens the
 * system overlay settings screen for this package from a fragment, and returns quietly at each
 * step where it cannot or need not.
 */
package us.zoom.clinical.notes.floatview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.ThreadUtils

object FloatPermissionHelper {

    private const val TAG = "ZmCNoteFloatHelper"

    /**
     * A null context counts as unavailable.
     */
    private fun isOverlaySettingsAvailable(context: Context?): Boolean {
        return context != null && PermissionUtils.isOverlaySettingsAvailable(context)
    }

    /**
     * 打开本应用的“允许在其他应用上层显示”设置界面.
     */
    fun requestDrawOverlaysPermission2(
        context: Context?,
        requestCode: Int,
        fragment: Fragment
    ) {
        LogHelper.debug(TAG, "requestDrawOverlaysPermission() called")
        if (context == null) {
            return
        }
        // Nothing is opened when permission is already granted, so the fragment gets no result for
        // requestCode in that case.
        if (hasDrawOverlaysPermission(context)) {
            return
        }
        if (!isOverlaySettingsAvailable(context)) {
            return
        }

        val intent =
            Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + ThreadUtils.getPackageName(context))
            )
        // Skips the launch when no activity resolves the intent.
        if (FileShareUtils.queryIntentActivities(context, intent).isEmpty()) {
            return
        }
        // Exceptions from the launch are swallowed, so a failed start is silent.
        try {
            ActivityUtils.safeStartActivityForResultFromFragment(fragment, intent, requestCode)
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null context counts as no permission.
     */
    fun hasDrawOverlaysPermission(context: Context?): Boolean {
        return context != null && PermissionUtils.canDrawOverlays(context)
    }

}
