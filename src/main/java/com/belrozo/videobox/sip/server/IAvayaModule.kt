/*
 * Avaya-specific module around a native handle. onInitialize binds the shared
 * IAvayaModuleListenerUI to the module and then adds the call-log service listener. onRelease
 * undoes both, but only when the listener is already initialized. getCallService builds a new
 * IAvayaCallService wrapper on each call.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class IAvayaModule(nativeHandle: Long) : IPSIModule(nativeHandle) {

    override fun onInitialize() {
        if (nativeHandle != 0L) {
            val listenerUI = IAvayaModuleListenerUI.instance
            // The call-log listener is added only after the module listener is bound, so a failed
            // init skips both steps.
            if (listenerUI.initialized() || listenerUI.init() != 0L) {
                setAvayaModuleListenerImpl(nativeHandle, listenerUI.mNativeHandler)
                getCallLogService()?.addListener()
            }
        }
    }

    override fun onRelease() {
        if (nativeHandle != 0L) {
            val listenerUI = IAvayaModuleListenerUI.instance
            if (listenerUI.initialized()) {
                removeAvayaModuleListenerImpl(nativeHandle, listenerUI.mNativeHandler)
                getCallLogService()?.removeListener()
            }
        }
    }

    /**
     * get avaya call service instance
     */
    override fun getCallService(): IAvayaCallService? {
        if (nativeHandle == 0L) {
            return null
        }

        val serviceHandle: Long = getCallServiceImpl(nativeHandle)
        // A zero service handle means no service, so null is returned instead of a wrapper around
        // 0.
        return if (serviceHandle == 0L) {
            null
        } else {
            IAvayaCallService(serviceHandle)
        }
    }

    /**
     * get call service instance
     */
    private external fun getCallServiceImpl(nativeHandle: Long): Long

    /**
     * set avaya module listener
     */
    private external fun setAvayaModuleListenerImpl(
        nativeHandler: Long,
        moduleUINative: Long
    )

    /**
     * remove avaya module listener
     */
    private external fun removeAvayaModuleListenerImpl(
        nativeHandler: Long,
        moduleUINative: Long
    )

}
