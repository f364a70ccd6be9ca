/*
 * Defers a runtime permission result onto the fragment's event task queue rather than handling it
 * right away. When the queued event runs against a fragment of the same class that is still added,
 * every grant is checked and the callback gets one boolean for the request code. A denied
 * permission for which the system would show no rationale also opens the unable-access dialog.
 */
package com.belrozo.videobox.view.sip.util

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.BaseDialogFragment

class PermissionRequester(val fragment: BaseDialogFragment, val callback: (requestCode: Int, granted: Boolean) -> Unit) {

    /**
     * The event name is the fragment's simple class name plus "PermissionResult". If the fragment
     * has no event task manager, the result is dropped and the callback never fires.
     */
    fun postPermissionResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        val cls = fragment.javaClass.simpleName
        fragment.getEventTaskManager()?.pushLater(PermissionResultEvent(cls, this, requestCode, permissions, grantResults, cls + "PermissionResult"))
    }

    // Handles the result only when it reaches an added fragment of the same class.
    private class PermissionResultEvent(val cls: String, val requester: PermissionRequester, val requestCode: Int, val permissions: Array<out String>?, val grantResults: IntArray?, eventName: String) : EventRunnable(eventName) {
        override fun run(ui: EventInfo) {
            // The match is by simple class name, not by instance, so a recreated fragment of the
            // same class can still receive the result.
            if (ui.javaClass.simpleName == cls && ui is BaseDialogFragment && ui.isAdded) {
                requester.handlePermissionResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun handlePermissionResult(requestCode: Int, permissions : Array<out String>?, grantResults: IntArray?) {
        // Missing arrays end handling without calling the callback.
        if (permissions == null || grantResults == null) return
        // Stops at the first permission that was not granted. For example, camera granted and
        // microphone denied reports false once, while empty arrays report true.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Without an attached activity the method returns before the callback is called.
                val activity = fragment.activity ?: return
                // No rationale for a denied permission is taken to mean the user cannot be asked
                // again, so the access dialog is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i] ?: "")) {
                    PermissionUnableAccessDialog.showDialog(activity.supportFragmentManager, permissions[i])
                }
                callback(requestCode, false)
                return
            }
        }
        callback(requestCode, true)
    }
}
