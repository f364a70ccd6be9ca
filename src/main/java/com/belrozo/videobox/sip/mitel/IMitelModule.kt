/*
 * Wraps a native module handle and hands out typed wrappers for its call-forward, call,
 * configuration and location services. Each wrapper is built from a service handle fetched from
 * native code, and a new one is created on every access. onInitialize registers the
 * IMitelModuleListenerUI singleton, then attaches listeners on the call log, configuration,
 * location and call-forward services. onRelease removes the module listener and the call log
 * listener.
 */
package com.belrozo.videobox.sip.mitel

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.IPSIModule

@StabilityInferred(parameters = 1)
class IMitelModule(nativeHandle: Long) : IPSIModule(nativeHandle) {
    private external fun getCallForwardServiceImpl(nativeHandle: Long): Long

    private external fun getCallServiceImpl(nativeHandle: Long): Long

    private external fun getConfigurationServiceImpl(nativeHandle: Long): Long

    private external fun getLocationServiceImpl(nativeHandle: Long): Long

    private external fun removeMitelModuleListenerImpl(
        nativeHandler: Long,
        mitelModuleListenerUIHandler: Long
    )

    private external fun setMitelModuleListenerImpl(
        nativeHandler: Long,
        mitelModuleListenerUIHandler: Long
    )

    /**
     * All four service getters follow the same steps. A zero module handle gives null, and
     * otherwise native code is asked for the service handle. A zero result gives null; any other
     * value is wrapped in a new object.
     */
    val callForwardService: IMitelCallForwardService?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val callForwardServiceImpl = getCallForwardServiceImpl(nativeHandle)
            return if (callForwardServiceImpl == 0L) {
                null
            } else IMitelCallForwardService(callForwardServiceImpl)
        }

    /**
     * Overrides the base getter with the narrower IMitelCallService return type.
     */
    override fun getCallService(): IMitelCallService? {
        if (nativeHandle == 0L) {
            return null
        }
        val callServiceImpl = getCallServiceImpl(nativeHandle)
        return if (callServiceImpl == 0L) {
            null
        } else IMitelCallService(callServiceImpl)
    }

    val configurationService: IMitelConfigurationService?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val configurationServiceImpl = getConfigurationServiceImpl(nativeHandle)
            return if (configurationServiceImpl == 0L) {
                null
            } else IMitelConfigurationService(configurationServiceImpl)
        }

    val locationService: IMitelLocationService?
        get() {
            if (nativeHandle == 0L) {
                return null
            }
            val locationServiceImpl = getLocationServiceImpl(nativeHandle)
            return if (locationServiceImpl == 0L) {
                null
            } else IMitelLocationService(locationServiceImpl)
        }

    /**
     * The service listeners are attached only after the module listener is registered. That
     * happens only when the singleton is initialized or init() returns nonzero. A service whose
     * getter returns null is skipped through the safe calls.
     */
    override fun onInitialize() {
        if (nativeHandle != 0L) {
            val mitelModuleListener = IMitelModuleListenerUI.instance
            if (mitelModuleListener.initialized() || mitelModuleListener.init() != 0L) {
                setMitelModuleListenerImpl(nativeHandle, mitelModuleListener.mNativeHandler)
                val callLogService = this.getCallLogService()
                callLogService?.addListener()
                val configService = this.configurationService
                configService?.setListener()
                val location = this.locationService
                location?.setListener()
                val forward = this.callForwardService
                forward?.addListener()
            }
        }
    }

    /**
     * Removes only the module and call log listeners. The configuration, location and call-forward
     * listeners attached in onInitialize are not touched here.
     */
    override fun onRelease() {
        if (nativeHandle != 0L) {
            val mitelModuleListener = IMitelModuleListenerUI.instance
            if (mitelModuleListener.initialized()) {
                removeMitelModuleListenerImpl(nativeHandle, mitelModuleListener.mNativeHandler)
                val mitelCallLogService = getCallLogService()
                mitelCallLogService?.removeListener()
            }
        }
    }
}
