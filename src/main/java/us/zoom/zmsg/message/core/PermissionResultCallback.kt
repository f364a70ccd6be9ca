/*
 * Receives a request code with its permission names and grant results.
 */
package us.zoom.zmsg.message.core

interface PermissionResultCallback {
    fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
}
