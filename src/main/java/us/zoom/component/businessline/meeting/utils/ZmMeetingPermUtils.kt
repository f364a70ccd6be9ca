package us.zoom.component.businessline.meeting.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import us.zoom.libtools.utils.AppContextProvider

/**
 * The meeting's runtime permissions: camera, microphone and drawing over other apps (the
 * picture-in-picture window). Results of a request come back to the activity's
 * onRequestPermissionsResult / onActivityResult with the given request code.
 */
object ZmMeetingPermUtils {

    private fun isGranted(permission: String): Boolean {
        val context = AppContextProvider.getAppContext() ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun isCameraPermissionGranted(): Boolean = isGranted(Manifest.permission.CAMERA)

    fun isMicPermissionGranted(): Boolean = isGranted(Manifest.permission.RECORD_AUDIO)

    fun hasOverlayPermission(): Boolean {
        val context = AppContextProvider.getAppContext() ?: return false
        return Settings.canDrawOverlays(context)
    }

    /** Asks for the camera; onGranted runs at once when it is already granted. */
    fun requestCamPermission(requestCode: Int, activity: Activity, onGranted: (() -> Unit)? = null) {
        request(Manifest.permission.CAMERA, requestCode, activity, onGranted)
    }

    /** Asks for the microphone; onGranted runs at once when it is already granted. */
    fun requestMicPermission(requestCode: Int, activity: Activity, onGranted: (() -> Unit)? = null) {
        request(Manifest.permission.RECORD_AUDIO, requestCode, activity, onGranted)
    }

    /** Opens the system page where the user lets this app draw over other apps. */
    fun requestDrawOverlaysPermission3(requestCode: Int, activity: Activity) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        activity.startActivityForResult(intent, requestCode)
    }

    private fun request(permission: String, requestCode: Int, activity: Activity, onGranted: (() -> Unit)?) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted?.invoke()
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
}
