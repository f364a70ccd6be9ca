/*
 * Starts a single-permission request through the fragment unless the permission is already
 * granted, and returns true only when it was already granted, false when a request was issued.
 */
package app.contacts4

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun requestPermissionIfNeeded(
    activity: Activity,
    fragment: Fragment, // Fragment to respond to result
    permission: String,
    requestCode: Int): Boolean {
    return if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
        fragment.requestPermissions(arrayOf(permission), requestCode) // redirect to fragment.onRequestPermissionsResult
        false
    } else true
}
