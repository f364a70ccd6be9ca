/*
 * Wraps a native handle to start call handoffs and to attach the shared handoff listener to the
 * native side. The handle is fixed at construction, and both action methods return early when it
 * is 0.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.libtools.utils.StringUtils

@StabilityInferred(parameters = 1)
class IHandoffCallController(mNativeHandler: Long) {

    private val nativeHandle: Long = mNativeHandler

    fun getNativeHandle(): Long = nativeHandle

    /**
     * Returns false without a native call when the handle is 0 or call_id or target_number is null
     * or empty; target_domain may be empty, and safeString supplies the non-null Strings that
     * handOffCallImpl requires.
     */
    fun handOffCall(call_id: String?, target_number: String?, target_domain: String?, hand_off_id: Int): Boolean {
        if (nativeHandle == 0L || TextUtils.isEmpty(call_id) || TextUtils.isEmpty(target_number)) return false
        return handOffCallImpl(nativeHandle, StringUtils.safeString(call_id), StringUtils.safeString(target_number), StringUtils.safeString(target_domain), hand_off_id)
    }

    fun registerListener() {
        if (nativeHandle == 0L) return
        val listenerUI = IHandoffCallListenerUI.instance
        // Init runs only when the listener is not yet initialized, and a 0 result stops here, so
        // setListenerImpl is never given a listener whose init just failed.
        if (!listenerUI.initialized() && listenerUI.init() == 0L) return
        setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
    }

    private external fun handOffCallImpl(nativeHandle: Long, call_id: String, target_number: String, target_domain: String, hand_off_id: Int): Boolean
    private external fun setListenerImpl(nativeHandler: Long, listenerHandler: Long)
}
