/*
 * Singleton listener whose native object is created on top of the shared IModuleBaseListenerUI
 * handle. That base listener must be initialized first, and 0 is returned if it cannot be.
 * nativeUninit frees the native object and clears the handle.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ISIPIntegrationModuleListenerUI : CallServiceBase() {
    companion object {
        const val TAG = "ISIPIntegrationModuleListenerUI"

        @JvmStatic
        val instance: ISIPIntegrationModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPIntegrationModuleListenerUI()
        }
    }


    override fun nativeInit(): Long {
        val modeListener: CallServiceBase = IModuleBaseListenerUI.instance

        // Short-circuits, so init runs only when the base listener is not yet initialized.
        return if (modeListener.initialized() || modeListener.init() != 0L)
            nativeInitImpl(modeListener.mNativeHandler) else 0
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Resetting to 0 makes a repeated uninit call a no-op.
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(moduleListener: Long): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
