/*
 * Declares the UI operations that a registered implementation supplies through
 * UiCommonCallbackHolder: binding to an activity, requesting and checking permissions, showing
 * dialogs and releasing.
 */
package us.zoom.component.support.ui.uicommon

import android.content.Context
import androidx.fragment.app.Fragment
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZMAlertDialog

interface UiCommonCallback {
    fun bindActivity(activity: ZMActivity)

    fun bindActivityContext(activity: ZMActivity, baseCtx: Context)

    fun release()

    fun requestPermissions(activity: ZMActivity, permissions: Array<String>, requestCode: Int)

    /**
     * Used by hosts that are a plain Fragment rather than a ZMActivity, so the request is made
     * through the fragment.
     */
    fun requestPermissionsCompatForNonZmActivity(
        fragment: Fragment,
        permissions: Array<String>,
        requestCode: Int
    )

    fun showDialog(dialog: ZMAlertDialog)

    fun hasPermission(permission: String): Boolean

    fun shouldShowPermissionRationale(permission: String): Boolean
}
