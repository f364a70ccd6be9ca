/*
 * Links this UI listener to native code by making sure the shared base listener singleton is set
 * up first, then passing its native handle to the native init to build this listener's own handle.
 * Teardown releases only this listener's handle. One app-wide instance is created lazily under a
 * lock.
 */
package com.belrozo.videobox.sip.mitel

import com.belrozo.videobox.sip.server.IModuleBaseListenerUI
import com.belrozo.videobox.sip.server.NativeListenerUI

class IMitelModuleListenerUI : NativeListenerUI() {
    override fun nativeInit(): Long {
        val moduleBaseListenerUI = IModuleBaseListenerUI.getInstance()
        if (!moduleBaseListenerUI.initialized()) {
            val moduleBaseListenerNativeHandle = moduleBaseListenerUI.init()
            // A zero handle means base setup failed, so zero is returned here too and the native
            // init is never given a missing base.
            if (moduleBaseListenerNativeHandle == 0L) {
                return 0L
            }
        }

        return nativeInitImpl(moduleBaseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Clears the handle after release so the released native pointer is not kept.
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(moduleBaseListenerNativeHandle: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        const val TAG: String = "IMitelModuleListenerUI"
        // Renaming the getter avoids a clash on the Java side with the explicit getInstance()
        // below.
        @get:JvmName("lazyInstance")
        val instance: IMitelModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IMitelModuleListenerUI() }

        @JvmStatic
        fun getInstance(): IMitelModuleListenerUI = instance
    }
}
