/*
 * Receives billing-hour report results and passes them on to registered listeners, built on a
 * native-backed listener base class. One instance is created lazily under a class lock. nativeInit
 * and nativeUninit bind and release the native handle. Each result goes through a wrapper that
 * catches exceptions, then reaches every registered listener that implements
 * BillingHourResultListener.
 */
package com.belrozo.videobox.view.sip.billing.listener

import com.belrozo.videobox.sip.server.NativeListenerUI
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class CmmBillingListener private constructor() : NativeListenerUI() {

    override fun nativeInit(): Long = nativeInitImpl()

    override  fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is cleared right after release, so the stored value no longer refers to
            // the freed native object.
            mNativeHandler = 0L
        }
    }

    /**
     * 响应结果
     */
    interface BillingHourResultListener : FeatureMarker {
        fun onBillingHourResult(success: Boolean, peerName: String)
    }

    /**
     * 响应结果
     */
    fun OnReportBillingHourResult(success: Boolean, peerName: String) {
        // Any Throwable from dispatch goes to the default uncaught-exception handler instead of
        // the caller. If no handler is set, the safe call drops it.
        try {
            OnReportBillingHourResultImpl(success, peerName)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                t
            )
        }
    }

    /**
     * 响应结果
     */
    private fun OnReportBillingHourResultImpl(success: Boolean, peerName: String) {
        LogHelper.log(TAG, "OnReportBillingHourResultImpl begin: success = $success, peerName = $peerName")

        var l: Any?
        for (listeners in mListenerList.getAll()) {
            l = listeners
            // Entries in the shared list of other types are skipped, so one list can hold
            // listeners for several features.
            if (l is BillingHourResultListener) {
                l.onBillingHourResult(
                    success,
                    peerName
                )
            }
        }
        LogHelper.log(TAG, "OnReportBillingHourResultImpl end")
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        const val TAG = "CmmBillingListener"

        private var mInstance: CmmBillingListener? = null

        val instance: CmmBillingListener
            @JvmStatic
            get() {
                // Creation runs under the class lock so that concurrent first calls build only one
                // instance.
                synchronized(CmmBillingListener::class.java) {
                    if (mInstance == null) {
                        mInstance = CmmBillingListener()
                    }
                }
                return mInstance!!
            }
    }
}
