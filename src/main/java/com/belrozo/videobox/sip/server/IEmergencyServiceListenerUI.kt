/*
 * Receives emergency-calling events as raw bytes or plain values, decodes the protobuf payloads,
 * forwards state to CmmSIPCallManager where a path needs it, and fans each event out to registered
 * listeners. Each public On method is a guard that runs its private Impl counterpart and routes
 * any Throwable to the thread's default uncaught exception handler instead of back to the caller.
 * All Impl methods read the inherited mListenerList and cast each entry to
 * IEmergencyServiceListener, so only listeners of that type can be registered without tripping the
 * guard. One process-wide instance is built lazily in the companion object and holds the native
 * peer made by nativeInit.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.ZMLog
import us.zoom.core.interfaces.FeatureMarker

@StabilityInferred(parameters = 1)
class IEmergencyServiceListenerUI : CallServiceBase() {

    /**
     * The proto parameters are declared nullable, yet the dispatch in this class passes them only
     * after a successful parse, so they arrive non-null from here.
     */
    interface IEmergencyServiceListener : FeatureMarker {
        fun onUpdateEmergencyInfoByWeb(em_proto: PhoneProtos.CmmSIPCallEmergencyInfo?, addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto?)
        fun onNotifyCalloutEmergencyInfo(call_id: String?, proto: PhoneProtos.CmmSIPCallEmergencyInfo?)
        fun onNotifyCheckNomadic911Result(is_matched: Boolean, nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation?)
        fun onChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int)
        fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int)
        fun onNotifyShowLocationPermissonSettings(showSettings: Boolean)
    }

    /**
     * Every callback is an empty body, so a subclass overrides only the events it cares about.
     */
    @StabilityInferred(parameters = 1)
    open class EmergencyServiceListenerAdapter : IEmergencyServiceListener {
        override fun onUpdateEmergencyInfoByWeb(em_proto: PhoneProtos.CmmSIPCallEmergencyInfo?, addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto?) {}
        override fun onNotifyCalloutEmergencyInfo(call_id: String?, proto: PhoneProtos.CmmSIPCallEmergencyInfo?) {}
        override fun onNotifyCheckNomadic911Result(is_matched: Boolean, nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation?) {}
        override fun onChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int) {}
        override fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {}
        override fun onNotifyShowLocationPermissonSettings(showSettings: Boolean) {}
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * Releases the native peer only when the base class reports it initialized, then zeroes
     * mNativeHandler so it no longer holds the released handle.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    /**
     * Any Throwable from the Impl, including a ClassCastException from a listener of the wrong
     * type, goes to the default uncaught handler on the current thread; if no handler is set, it
     * is dropped and this method returns normally.
     */
    fun OnUpdateEmergencyInfoByWeb(em_info: ByteArray?, addr_detail: ByteArray?) {
        try {
            OnUpdateEmergencyInfoByWebImpl(em_info, addr_detail)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same guard for per-call outbound emergency info; call_id is handed on without any check.
     */
    fun OnNotifyCalloutEmergencyInfo(call_id: String?, em_info: ByteArray?) {
        try {
            OnNotifyCalloutEmergencyInfoImpl(call_id, em_info)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same guard for the nomadic 911 check result.
     */
    fun OnNotifyCheckNomadic911Result(is_matched: Boolean, nomadic_info: ByteArray?) {
        try {
            OnNotifyCheckNomadic911ResultImpl(is_matched, nomadic_info)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same guard for barge-in status changes on an emergency call.
     */
    fun OnChangeBargeEmergencyCallStatus(callId: String?, begintime: Long, status: Int) {
        try {
            OnChangeBargeEmergencyCallStatusImpl(callId, begintime, status)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same guard for a web refresh request.
     */
    fun OnRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {
        try {
            OnRefreshEmergencyByWebImpl(refresh_type, delay_seconds)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * Same guard for the location-permission settings prompt.
     */
    fun OnNotifyShowLocationPermissonSettings(showSettings: Boolean) {
        try {
            OnNotifyShowLocationPermissonSettingsImpl(showSettings)
        } catch (throwable: Throwable) {
            val defaultUnCaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUnCaughtExceptionHandler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        private const val TAG = "IEmergencyServiceListenerUI"

        // One shared instance, created on first access under a lock; @JvmStatic also exposes the
        // getter as a static method for Java callers.
        @JvmStatic
        val instance: IEmergencyServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IEmergencyServiceListenerUI()
        }
    }

    /**
     * Both payloads must decode before anything else happens: a valid em_info with a corrupt
     * addr_detail still aborts, the parsed em_proto is discarded, and neither the manager nor any
     * listener is called.
     */
    private fun OnUpdateEmergencyInfoByWebImpl(em_info: ByteArray?, addr_detail: ByteArray?) {
        ZMLog.info(TAG, "OnUpdateEmergencyInfoByWeb begin")

        val em_proto: PhoneProtos.CmmSIPCallEmergencyInfo
        val addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto

        // Only InvalidProtocolBufferException is handled here; other exceptions from parseFrom
        // propagate to the catch in OnUpdateEmergencyInfoByWeb.
        try {
            em_proto = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
            addr_proto = PhoneProtos.CmmSIPCallAddressDetailProto.parseFrom(addr_detail)
        } catch (e: InvalidProtocolBufferException) {
            ZMLog.error(TAG, e, "OnUpdateEmergencyInfoByWebImpl, parse content failed!")
            return
        }

        // The manager is updated before the loop, so every listener runs after
        // updateEmergencyTextFromWebSettings has returned.
        CmmSIPCallManager.getInstance().updateEmergencyTextFromWebSettings(em_proto, addr_proto)

        // Call UI callback
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            // An entry of another type throws here and ends the loop, so listeners later in the
            // list miss this event.
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
            iEmergencyServiceListener.onUpdateEmergencyInfoByWeb(em_proto, addr_proto)
        }

        ZMLog.info(TAG, "OnUpdateEmergencyInfoByWebImpl end")
    }

    /**
     * This path has no manager call; the decoded info goes straight to listeners together with the
     * call_id as given.
     */
    private fun OnNotifyCalloutEmergencyInfoImpl(call_id: String?, em_info: ByteArray?) {
        ZMLog.info(TAG, "OnNotifyCalloutEmergencyInfoImpl begin")
        val proto: PhoneProtos.CmmSIPCallEmergencyInfo
        try {
            proto = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
        } catch (e: InvalidProtocolBufferException) {
            ZMLog.error(TAG, e, "OnNotifyCalloutEmergencyInfoImpl, parse content failed!")
            return
        }

        // Call UI callback
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
            iEmergencyServiceListener.onNotifyCalloutEmergencyInfo(call_id, proto)
        }
        ZMLog.info(TAG, "OnNotifyCalloutEmergencyInfoImpl end")
    }

    /**
     * Order is parse, then handleNomadicResult, then listeners with the same decoded object; a bad
     * payload skips both the manager and the listeners.
     */
    private fun OnNotifyCheckNomadic911ResultImpl(is_matched: Boolean, nomadic_info: ByteArray?) {
        ZMLog.info(TAG, "OnNotifyCheckNomadic911ResultImpl begin")
        val nomadicLocation: PhoneProtos.CmmSIPCallNomadicLocation
        try {
            nomadicLocation = PhoneProtos.CmmSIPCallNomadicLocation.parseFrom(nomadic_info)
        } catch (e: InvalidProtocolBufferException) {
            ZMLog.error(TAG, e, "OnNotifyCheckNomadic911ResultImpl, parse content failed!")
            return
        }
        CmmSIPCallManager.getInstance().handleNomadicResult(is_matched, nomadicLocation)

        // Call UI callback
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
            iEmergencyServiceListener.onNotifyCheckNomadic911Result(is_matched, nomadicLocation)
        }
        ZMLog.info(TAG, "OnNotifyCheckNomadic911ResultImpl end")
    }

    /**
     * There is no payload to decode, so this path never returns early; the manager's barge-in
     * update runs first, then each listener gets the same three values.
     */
    private fun OnChangeBargeEmergencyCallStatusImpl(callId: String?, begintime: Long, status: Int) {
        ZMLog.info(TAG, "OnChangeBargeEmergencyCallStatusImpl begin , %s, %d, %d", callId, begintime, status)

        CmmSIPCallManager.getInstance().onBargeInStatusUpdated(callId, begintime, status)

        // Call UI callback
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
            iEmergencyServiceListener.onChangeBargeEmergencyCallStatus(callId, begintime, status)
        }
        ZMLog.info(TAG, "OnChangeBargeEmergencyCallStatusImpl end")
    }

    /**
     * The refresh is handled by the manager alone, with refresh_type and delay_seconds forwarded
     * unchanged.
     */
    private fun OnRefreshEmergencyByWebImpl(refresh_type: Int, delay_seconds: Int) {
        ZMLog.info(TAG, "OnRefreshEmergencyByWebImpl begin")

        CmmSIPCallManager.getInstance().refreshEmergencyByWeb(refresh_type, delay_seconds)

        // Listeners are only type-checked here; none of them is notified
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            // The cast still throws for an entry of another type, which leaves this method and
            // lands in the guard's catch.
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
        }
        ZMLog.info(TAG, "OnRefreshEmergencyByWebImpl end")
    }

    /**
     * The one path with neither decoding nor a manager call: the flag is logged and passed
     * unchanged to each listener.
     */
    private fun OnNotifyShowLocationPermissonSettingsImpl(showSettings: Boolean) {
        ZMLog.info(TAG, "OnNotifyShowLocationPermissonSettingsImpl begin , %b", showSettings)

        val listenerList = mListenerList.all
        for (listener in listenerList) {
            val iEmergencyServiceListener = listener as IEmergencyServiceListener
            iEmergencyServiceListener.onNotifyShowLocationPermissonSettings(showSettings)
        }
        ZMLog.info(TAG, "OnNotifyShowLocationPermissonSettingsImpl end")
    }
}
