/*
 * Provides the single process-wide sink whose native handle the block service registers, and fans
 * each block-data change out to registered listeners. The instance getter creates the object
 * lazily under a class lock. OnBlockDataChange is the entry point for a change: it hands the list
 * of numbers to each listener in mListenerList that implements BlockDataListener. Any exception
 * raised along the way goes to the default uncaught exception handler. nativeInit and nativeUninit
 * create and release the native counterpart, whose handle is kept in mNativeHandler.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.sip.server.CallServiceBase
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
class CmmBlockServiceSinkUI private constructor() : CallServiceBase() {

    companion object {
        const val TAG: String = "CmmBlockServiceSinkUI"
        private var mInstance: CmmBlockServiceSinkUI? = null

        @JvmStatic
        val instance: CmmBlockServiceSinkUI
            get() {
                // The null check runs inside the lock, so concurrent first calls build only one
                // instance. The non-null assertion after the block holds because mInstance is
                // private and nothing here sets it back to null.
                synchronized(CmmBlockServiceSinkUI::class.java) {
                    if (mInstance == null) {
                        mInstance = CmmBlockServiceSinkUI()
                    }
                }
                return mInstance!!
            }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    private fun onBlockDataChangeImpl(numbers: List<String>?) {
        LogHelper.e(TAG, "onBlockDataChangeImpl begin numbers = $numbers")
        val array = mListenerList.all
        for (o in array) {
            // Listeners of other types in the shared list are skipped, and a null numbers list is
            // forwarded unchanged.
            if (o is BlockDataListener) {
                (o as BlockDataListener).onBlockDataChanged(numbers)
            }
        }
        LogHelper.e(TAG, "onBlockDataChangeImpl end")
    }

    fun OnBlockDataChange(numbers: List<String>?) {
        // Catching Throwable keeps a listener failure from reaching the caller. If no default
        // handler is set, the error is dropped.
        try {
            onBlockDataChangeImpl(numbers)
        } catch (e: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Release happens only when initialized, and mNativeHandler is then set to 0, so this
        // object does not hand the released handle out again.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    interface BlockDataListener : FeatureMarker {
        fun onBlockDataChanged(numbers: List<String>?)
    }

    @StabilityInferred(parameters = 1)
    open class NoOpBlockDataListener : BlockDataListener {
        override fun onBlockDataChanged(numbers: List<String>?) {}
    }
}
