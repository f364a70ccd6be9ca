/*
 * Connects Avaya module reboot events to a PSI service reboot: registerListener adds one held
 * RebootListener to the shared IAvayaModuleListenerUI, and unregisterListener removes that same
 * object, so the two calls should be paired on the shared instance.
 */
package com.belrozo.videobox.sip.server

import us.zoom.core.helper.LogHelper

class CmmAvayaServiceHelper {

    /**
     * Kept as a single field so removeListener receives the same object that addListener was
     * given.
     */
    private val rebootListener = RebootListener()

    class RebootListener : IAvayaModuleListenerUI.IAvayaModuleListener {
        override fun onReboot() {
            LogHelper.e(TAG, "OnReboot")
            CmmPSIServiceHelper.instance.reboot()
        }
    }

    fun registerListener() {
        IAvayaModuleListenerUI.instance.addListener(rebootListener)
    }

    fun unregisterListener() {
        IAvayaModuleListenerUI.instance.removeListener(rebootListener)
    }

    companion object {
        private const val TAG = "CmmAvayaServiceHelper"

        private val instanceDelegate: Lazy<CmmAvayaServiceHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmAvayaServiceHelper() }

        @JvmStatic
        val instance: CmmAvayaServiceHelper
            get() = instanceDelegate.value
    }
}
