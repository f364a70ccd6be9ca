/*
 * Receives PBX module events from the native engine and passes them on to Kotlin code. One lazily
 * created instance binds to native code through nativeInit, which first makes sure
 * IModuleBaseListenerUI is initialized and then hands over its handle. Most public On... entry
 * points wrap a private ...Impl method in a try block. Most Impl methods notify CmmSIPCallManager
 * first and then each listener in the inherited mListenerList. Errors never go back to the caller:
 * they go to the thread's default uncaught-exception handler if one is set, and are dropped
 * otherwise.
 */
package com.belrozo.videobox.sip.server

import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class IPBXModuleListenerUI : CallServiceBase() {
    companion object {
        const val TAG = "IPBXModuleListenerUI"

        @JvmStatic
        val instance: IPBXModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXModuleListenerUI()
        }
    }

    private external fun nativeInitImpl(init: Long): Long

    private external fun nativeUninitImpl(nativeHandler: Long)

    /**
     * onModuleStatusChanged has an empty default body, so an implementer must supply only the
     * other four callbacks.
     */
    interface IPBXModuleListener : FeatureMarker {
        fun onSipServiceNeedUnregisterForGracePeriod()
        fun onPBXUserStatusChange(status: Int)
        fun onZPNSLoginStatus(previousStatus: Int, nowStatus: Int)
        fun onFeedBackReport(mediaErrorType: Long)
        fun onModuleStatusChanged(pre: Int, now: Int) {}
    }

    /**
     * Gives empty bodies for the four required callbacks, so a subclass overrides only the events
     * it handles.
     */
    open class IPBXModuleListenerAdapter : IPBXModuleListener {
        open override fun onSipServiceNeedUnregisterForGracePeriod() {
            // do nothing
        }

        open override fun onPBXUserStatusChange(status: Int) {
            // do nothing
        }

        open override fun onZPNSLoginStatus(previousStatus: Int, nowStatus: Int) {
            // do nothing
        }

        open override fun onFeedBackReport(mediaErrorType: Long) {
            // do nothing
        }

    }

    /**
     * The base listener must be ready before this one. If it is not yet initialized, its init() is
     * called, and a 0 result returns 0 without calling nativeInitImpl. So this listener only binds
     * to native code on top of an initialized base.
     */
    override fun nativeInit(): Long {
        val baseListenerUI = IModuleBaseListenerUI.instance
        if (!baseListenerUI.initialized()) {
            if (baseListenerUI.init() == 0L) {
                return 0L
            }
        }
        return nativeInitImpl(baseListenerUI.mNativeHandler)
    }

    override fun nativeUninit() {
        // Native state is released only when initialized, and mNativeHandler is then set to 0 so
        // the released handle is not passed to native code again.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    fun OnPBXUserStatusChange(status: Int) {
        // Catching Throwable keeps any failure from unwinding into the native caller.
        try {
            OnPBXUserStatusChangeImpl(status)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    /** From the engine: the PBX module's status went from pre to now (1: ready). */
    fun OnModuleStatusChanged(pre: Int, now: Int) {
        try {
            LogHelper.info(TAG, "OnModuleStatusChanged, pre:$pre, now:$now")
            // The safe cast skips entries that are not IPBXModuleListener instead of ending the
            // loop.
            for (listener in mListenerList.getAll()) {
                (listener as? IPBXModuleListener)?.onModuleStatusChanged(pre, now)
            }
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnSipServiceNeedUnregisterForGracePeriod() {
        try {
            OnSipServiceNeedUnregisterForGracePeriodImpl()

        } catch (ex: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
            }
        }
    }

    fun OnZPNSLoginStatus(previousStatus: Int, nowStatus: Int) {
        try {
            OnZPNSLoginStatusImpl(previousStatus, nowStatus)

        } catch (ex: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
            }

        }
    }

    fun OnFeedBackReport(errorCode: Long) {
        try {
            OnFeedBackReportImpl(errorCode)

        } catch (ex: Throwable) {
            if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
            }
        }
    }

    /**
     * CmmSIPCallManager is always notified before any listener.
     */
    private fun OnSipServiceNeedUnregisterForGracePeriodImpl() {
        LogHelper.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl begin")
        val callManager = CmmSIPCallManager.getInstance()
        callManager.onSipServiceNeedUnregisterForGracePeriod()
        val listeners = mListenerList.all
        for (item in listeners) {
            // This is a hard cast, so every entry must implement IPBXModuleListener. Otherwise a
            // ClassCastException ends the loop, later listeners are not called, and the public
            // wrapper reports the error.
            val listener = item as IPBXModuleListener
            listener.onSipServiceNeedUnregisterForGracePeriod()
        }
        LogHelper.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl end")
    }

    private fun OnPBXUserStatusChangeImpl(status: Int) {
        LogHelper.e(TAG, "OnPBXUserStatusChangeImpl begin, %d", status)
        val callManager = CmmSIPCallManager.getInstance()
        callManager.onPBXUserStatusChange(status)
        val listeners = mListenerList.all
        for (item in listeners) {
            val listener = item as IPBXModuleListener
            listener.onPBXUserStatusChange(status)
        }
        LogHelper.e(TAG, "OnPBXUserStatusChangeImpl end")
    }

    private fun OnZPNSLoginStatusImpl(previousStatus: Int, nowStatus: Int) {
        LogHelper.e(TAG, "OnZPNSLoginStatusImpl begin, %d, %d", previousStatus, nowStatus)
        val callManager = CmmSIPCallManager.getInstance()
        callManager.onZPNSLoginStatus(previousStatus, nowStatus)
        val listeners = mListenerList.all
        for (item in listeners) {
            val listener = item as IPBXModuleListener
            listener.onZPNSLoginStatus(previousStatus, nowStatus)
        }
        LogHelper.e(TAG, "OnZPNSLoginStatusImpl end")
    }

    /**
     * This method has no CmmSIPCallManager step, so the error code reaches listeners only.
     */
    private fun OnFeedBackReportImpl(errorCode: Long) {
        LogHelper.e(TAG, "OnFeedBackReportImpl begin %d", errorCode)

        val listeners = mListenerList.all
        for (item in listeners) {
            val listener = item as IPBXModuleListener
            listener.onFeedBackReport(errorCode)
        }
        LogHelper.e(TAG, "OnFeedBackReportImpl end")
    }
}
