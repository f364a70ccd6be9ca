/*
 * Native-facing listener for Avaya module events, shared as one lazily created instance. Its
 * native side depends on IModuleBaseListenerUI: nativeInit makes sure that base listener exists
 * and passes its handle to nativeInitImpl. Reboot events arrive through OnReboot and are delivered
 * to every registered listener.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.IListener

@StabilityInferred(parameters = 1)
class IAvayaModuleListenerUI : NativeListenerUI() {
    companion object {
        const val TAG = "IAvayaModuleListenerUI"

        @JvmStatic
        val instance: IAvayaModuleListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaModuleListenerUI()
        }
    }

    /**
     * inits the module base listener first and passes its handle to the native side.
     */
    override fun nativeInit(): Long {
        val moduleBaseListenerUI = IModuleBaseListenerUI.instance
        // If the base listener is neither initialized nor able to initialize, 0 is returned and no
        // native layer is created.
        if (!moduleBaseListenerUI.initialized() && moduleBaseListenerUI.init() == 0L) {
            return 0
        }
        return nativeInitImpl(moduleBaseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        // Only this layer's handle is released, and the module base listener stays initialized.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    interface IAvayaModuleListener : IListener {
        fun onReboot() {}
    }

    private external fun nativeInitImpl(moduleBaseListener: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * called from native code; forwards the reboot event to all listeners
     */
    fun OnReboot() {
        // Throwables from dispatch go to the default uncaught-exception handler, if one is set,
        // rather than reaching native code.
        try {
            OnRebootImpl()
        } catch (e: Throwable) {
            val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    private fun OnRebootImpl() {
        LogHelper.e(TAG, "OnRebootImpl start")
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            // Each listener is cast without a check, so a listener of another type throws here,
            // ends the loop and lands in OnReboot's catch.
            val listener = listener as IAvayaModuleListener
            listener.onReboot()
        }
        LogHelper.e("ICallServiceListenerUI", "OnRebootImpl end")
    }
}
