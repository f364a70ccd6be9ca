/*
 * Relays join-time confirmation events to registered ConfCallback listeners. Registration and
 * copying share a lock on the callback list, and every dispatch logs, copies the list, then calls
 * listeners in registration order outside the lock. Each dispatch maps onto a differently named
 * listener method: user confirm to onStarted, password request to onStopped, password verification
 * to onOperationResult, privacy confirmation to showAlert, and the additional-confirm query to
 * isConfInstActive.
 */
package us.zoom.biz_wrraper

import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback
import us.zoom.biz_interface_protocol.common.ConfCallback
import us.zoom.core.helper.LogHelper

class JoinMeetingConfirmHandler {

    /**
     * Guarded by its own monitor; duplicates are allowed, and removeCallback removes only the
     * first match.
     */
    private val callbacks: ArrayList<ConfCallback> = arrayListOf()

    init {
        // Attaches to the default singleton on construction; unlike ConfLifecycleHandler there is
        // no per-type callback setup.
        ZmConfDefaultCallback.getInstance().setmMeetingConfirmHandler(this)
    }

    fun addCallback(callback: ConfCallback) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: ConfCallback) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    /**
     * Returns a copy so listeners may add or remove callbacks during a dispatch without changing
     * who receives the current event.
     */
    private fun snapshotCallbacks(): ArrayList<Any> {
        synchronized(callbacks) {
            return ArrayList<Any>(callbacks)
        }
    }

    fun dispatchRequestUserConfirm(confInstType: Int) {
        LogHelper.log(TAG, "dispatchOnRequestUserConfirm() called with: confInstType = $confInstType")
        val list = snapshotCallbacks()
        for (obj in list) {
            (obj as ConfCallback).onStarted(confInstType)
        }
    }

    fun dispatchRequestPassword(confInstType: Int) {
        LogHelper.log(TAG, "dispatchOnRequestPassword() called with: confInstType = $confInstType")
        val list = snapshotCallbacks()
        for (obj in list) {
            (obj as ConfCallback).onStopped(confInstType)
        }
    }

    fun dispatchVerifyPasswordResult(confInstType: Int, sucess: Boolean) {
        LogHelper.log(
            TAG,
            "dispatchOnVerifyPasswordResult() called with: confInstType = $confInstType, sucess = $sucess"
        )
        val list = snapshotCallbacks()
        for (obj in list) {
            (obj as ConfCallback).onOperationResult(confInstType, sucess )
        }
    }

    fun dispatchTosPrivacyConfirm(confInstType: Int, title: String?, describe: String?) {
        LogHelper.log(
            TAG,
            "dispatchOnUserConfirmTosPrivacy() called with: confInstType = $confInstType, title = $title, describe = $describe"
        )
        val list = snapshotCallbacks()
        for (obj in list) {
            (obj as ConfCallback).showAlert(confInstType, title, describe)
        }
    }

    fun dispatchNeedAdditionalUserConfirm(confInstType: Int): Boolean {
        LogHelper.log(
            TAG,
            "dispatchNeedAddtionalUserConfirmWhenJoinMeeting() called with: confInstType = $confInstType"
        )
        var result = false
        val list = snapshotCallbacks()
        for (obj in list) {
            (obj as ConfCallback).run {
                // The listener call comes before || so every callback is asked; the result is true
                // if any reports true, and false when none are registered.
                result = isConfInstActive(confInstType) || result
            }
        }
        return result
    }

    companion object {
        const val TAG = "ZmJoinMeetingConfirmHandler"
    }
}
