package app.contacts4

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import app.datetime.KeepAnnotation

@KeepAnnotation
object PermissionChecker {

    /**
     * DO_NOT_SHOW is returned when a rationale is requested, and SHOW when not.
     */
    enum class PermissionStatus {
        GRANTED,

        /** The permission is not granted and no rationale is requested */
        SHOW,

        /** The permission is not granted and a rationale is requested */
        DO_NOT_SHOW
    }

    fun checkPermissionStatus(activity: Activity, context: Context, permission: String): PermissionStatus {
        return when {
            // Granted is checked first, so the rationale is consulted only for a permission not
            // yet held.
            context.checkSelfPermission(permission) == PERMISSION_GRANTED -> {
                PermissionStatus.GRANTED
            }
            activity.shouldShowRequestPermissionRationale(permission) -> {
                PermissionStatus.DO_NOT_SHOW
            }
            else -> {
                PermissionStatus.SHOW
            }
        }
    }
}
