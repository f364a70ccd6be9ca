/*
 * Single shared listener whose native side is created on its own, without depending on any other
 * listener. Its one query, GetForegroundCallItemId, reads the foreground call id from the call
 * manager and always returns a non-null String.
 */
package com.belrozo.videobox.sip.server

import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils

class IPbxCallInfoDelegaterListenerUI : NativeListenerUI() {
    companion object {
        const val TAG = "IPbxCallInfoDelegaterListenerUI"

        @JvmStatic
        val instance: IPbxCallInfoDelegaterListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPbxCallInfoDelegaterListenerUI() }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * First asks the call manager for the foreground call id. If that is null or empty, it falls
     * back to the id of the foreground call object, which is null when there is no such call.
     */
    fun GetForegroundCallItemId(): String {
        var foregroundCallItemId: String? = null
        try {
            foregroundCallItemId = CmmSIPCallManager.getInstance().getForegroundCallId()
            if (!StringUtils.isEmpty(foregroundCallItemId)) {
                LogHelper.e(TAG, "[GetForegroundCallItemId]$foregroundCallItemId")
                return foregroundCallItemId!!
            }
            val curFGCall = CmmSIPCallManager.getInstance().getForegroundCall()
            foregroundCallItemId = curFGCall?.getCallId()
            LogHelper.e(TAG, "[GetForegroundCallItemId]2:$foregroundCallItemId")
        } catch (cause: Throwable) {
            // After a throwable, the method still returns whatever id was assigned before the
            // failure.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), cause)
        }

        // safeString turns a null id into a non-null String, matching the return type.
        return StringUtils.safeString(foregroundCallItemId)
    }
}
