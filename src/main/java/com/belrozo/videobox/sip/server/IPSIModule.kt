/*
 * Abstract base for a PSI module backed by a native object: subclasses supply the lifecycle hooks
 * and the call service, while the concrete methods forward to native code through the handle from
 * getNativeHandle. Each concrete method first checks for a zero handle and, if it finds one, does
 * nothing or returns null.
 */
package com.belrozo.videobox.sip.server

abstract class IPSIModule(nativeHandle: Long) : IModuleBase(nativeHandle) {

    abstract fun onInitialize()

    abstract fun onRelease()

    abstract fun getCallService(): IPSICallService?

    fun getCallLogService(): IPSICallLogService? {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return null
        }
        // The native call returns 0 when no call-log service is available, which maps to null.
        val handle = getCallLogServiceImpl(nativeHandle)
        if (handle == 0L) {
            return null
        }
        // Each call wraps the handle in a new IPSICallLogService object.
        return IPSICallLogService(handle)
    }

    fun updateSIPIntegration() {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        updateSIPIntegrationImpl(nativeHandle)
    }

    fun notifyMyPresenceChanged() {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        notifyMyPresenceChangedImpl(nativeHandle)
    }

    fun notifyWebLogin() {
        val nativeHandle = getNativeHandle()
        if (nativeHandle == 0L) {
            return
        }
        notifyWebLoginImpl(nativeHandle)
    }

    private external fun getCallLogServiceImpl(nativeHandle: Long): Long

    private external fun notifyMyPresenceChangedImpl(nativeHandle: Long)

    private external fun notifyWebLoginImpl(nativeHandle: Long)

    private external fun updateSIPIntegrationImpl(nativeHandle: Long)
}
