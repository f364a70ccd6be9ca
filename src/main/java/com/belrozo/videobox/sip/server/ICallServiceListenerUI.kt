/*
 * Receives call events from the native SIP layer, applies them to CmmSIPCallManager and
 * SipCallEventNotifier, and then passes them to every listener in mListenerList. Each public On*
 * entry point wraps a private *Impl method in a catch-all, so the native caller never sees an
 * exception. Most Impl methods follow the same order: log, look up the call, stop early for call
 * type 10, update the manager, notify, then loop over listeners. Events that arrive as byte arrays
 * are parsed into PhoneProtos messages before dispatch. nativeInit and nativeUninit bracket the
 * life of the native handle held in mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.RegisterResult
import com.belrozo.videobox.sip.SipCallEventNotifier
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.view.sip.SipOperationFailedDialog
import kotlin.jvm.JvmStatic
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.business.common.CommonEventTracker
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.libtools.utils.StringUtils

/**
 * Single process-wide dispatcher that turns native call callbacks into manager updates and
 * listener calls.
 */
@StabilityInferred(parameters = 1)
class ICallServiceListenerUI : CallServiceBase() {
    
    companion object {
        const val TAG = "ICallServiceListenerUI"
        
        /**
         * Created once on first access under a lock, using the supplied initializer, so concurrent
         * first reads share one instance.
         */
        @JvmStatic
        val instance: ICallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ICallServiceListenerUICompanionInstanceClosure2)
    }
    
    /**
     * Callbacks that registered listeners receive, each after this class has done its own manager
     * and notifier handling for the event.
     */
    interface ICallServiceListener : FeatureMarker {
        fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int)
        fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?)
        fun OnCallStatusUpdate(callId: String, status: Int)
        fun OnCallTerminate(callId: String, reason: Int)
        fun OnCallTransferResult(callId: String, transferResult: Int)
        fun OnHangupAllCallsResult(bSuccess: Boolean)
        fun OnNewCallGenerated(callId: String, type: Int)
        fun OnPeerInfoUpdated(callId: String?)
        fun OnRegisterResult(result: RegisterResult)
        fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean)
        fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus)
    }

    /**
     * No-op implementations of every callback, so a subclass overrides only the events it needs.
     */
    @StabilityInferred(parameters = 1)
    open class ICallServiceListenerAdapter : ICallServiceListener {
        override fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {}

        override fun OnCallRemoteOperationFail(callId: String, reason: Int, codeDetail: String?) {}

        override fun OnCallStatusUpdate(callId: String, status: Int) {}

        override fun OnCallTerminate(callId: String, reason: Int) {}

        override fun OnCallTransferResult(callId: String, transferResult: Int) {}

        override fun OnHangupAllCallsResult(bSuccess: Boolean) {}

        override fun OnNewCallGenerated(callId: String, type: Int) {}

        override fun OnPeerInfoUpdated(callId: String?) {}

        override fun OnRegisterResult(result: RegisterResult) {}

        override fun OnSendDTMFResult(callId: String, key: String, bOK: Boolean) {}

        override fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus) {}
    }
    
    /**
     * Routes through the public wrapper, so this path gets the same type-10 filtering and
     * exception guard as a native callback.
     */
    fun handleOnNewCallGenerated(callId: String, type: Int) {
        OnNewCallGenerated(callId, type)
    }
    
    /**
     * Same as above: goes through OnCallTerminate, including the cleanup of the terminated call.
     */
    fun handleOnCallTerminate(callId: String, reason: Int) {
        OnCallTerminate(callId, reason)
    }
    
    /**
     * Releases the native side only when initialized() reports true, then zeroes the handle.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }
    
    /**
     * Returns whatever handle the native side allocates; this method does not store it.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private fun OnCallActionResultImpl(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        LogHelper.info(TAG, "OnCallActionResultImpl begin, %s,%d,%b,%d", callId, actionType, bOK, errorCode)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        // type 10: compliant user joined a meeting, UI callbacks are skipped
        if (call != null && call.getCallType() == 10) {
            LogHelper.info(TAG, "OnCallActionResult: Compliant User join Meeting remove UI CallBack")
            return
        }
        // The manager handles the result before any listener sees it.
        CmmSIPCallManager.getInstance().handleCallActionResult(callId, actionType, bOK, errorCode)
        // Each listener is cast to ICallServiceListener; a listener of another type throws
        // ClassCastException, which skips the remaining listeners and is caught by the wrapper.
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallActionResult(callId, actionType, bOK, errorCode)
        }
        LogHelper.info(TAG, "OnCallActionResultImpl end")
    }

    fun OnCallActionResult(callId: String, actionType: Int, bOK: Boolean, errorCode: Int) {
        // Any Throwable, including Errors, goes to the default uncaught handler when one is set
        // and is dropped when none is; either way the method returns normally to its caller.
        try {
            OnCallActionResultImpl(callId, actionType, bOK, errorCode)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    private fun OnCallRemoteOperationFailImpl(callId: String, reasonCode: Int, codeDetail: String?) {
        LogHelper.info(TAG, "OnCallRemoteOperationFailImpl begin, %s,%d,%s", callId, reasonCode, codeDetail)
        // With the feature option on, reason 807 is handled here for any callId, even an empty
        // one, and returns before the manager handler or any listener runs.
        if (PBXFeatureOptionUtils.isRemoteOperationFailHandlingEnabled() && reasonCode == 807) {
            // Network available shows the failure dialog; offline, the manager is told the remote
            // operation was rejected instead.
            if (ActivityUtils2.isNetworkAvailable(VideoBoxApplication.getGlobalContext())) {
                SipOperationFailedDialog.show()
            } else {
                CmmSIPCallManager.getInstance().onRemoteOperationRejected()
            }
            return
        }

        // Every other reason needs a call id: for example, callId "" with reason 500 returns here
        // and nothing is dispatched.
        if (StringUtils.isEmptyOrNull(callId)) {
            return
        }

        // The manager gets this normalised detail, but the listeners below still get the raw
        // codeDetail, which may be null.
        val safeDetail = StringUtils.safeString(codeDetail)
        LogHelper.info(TAG, "OnCallRemoteOperationFailImpl begin, %s,%d,%s", callId, reasonCode, safeDetail)

        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null && call.getCallType() == 10) {
            LogHelper.info(TAG, "OnCallRemoteOperationFail: Compliant User join Meeting remove UI CallBack" + "codeDetail:" + safeDetail + ",reasonCode" + reasonCode)
            return
        }
        CmmSIPCallManager.getInstance().handleCallRemoteOperationFail(callId, reasonCode, safeDetail)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallRemoteOperationFail(callId, reasonCode, codeDetail)
        }
        LogHelper.info(TAG, "OnCallRemoteOperationFailImpl end")
    }

    fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String?) {
        try {
            OnCallRemoteOperationFailImpl(callId, reasonCode, codeDetail)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    private fun OnCallStatusUpdateImpl(callId: String, status: Int) {
        LogHelper.info(TAG, "OnCallStatusUpdateImpl begin, %s,%d", callId, status)
        // Type 10 calls stop here, so neither the manager, the notifier nor any listener hears
        // about the status change.
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null && call.getCallType() == 10) {
            LogHelper.info(TAG, "notifyOnCallStatusUpdate: Compliant User join Meeting remove UI CallBack")
            return
        }
        // The manager is updated first, then SipCallEventNotifier, then the listeners.
        CmmSIPCallManager.getInstance().OnCallStatusUpdate(callId, status)
        SipCallEventNotifier.getInstance().notifyCallStatusUpdate(callId, status)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallStatusUpdate(callId, status)
        }
        LogHelper.info(TAG, "OnCallStatusUpdateImpl end")
    }

    fun OnCallStatusUpdate(callId: String, status: Int) {
        try {
            OnCallStatusUpdateImpl(callId, status)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    private fun OnCallTerminateImpl(callId: String, reason: Int) {
        LogHelper.info(TAG, "OnCallTerminateImpl begin, %s,%d", callId, reason)
        // Looked up before the manager handles the termination; the call's status is only logged.
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null) {
            LogHelper.info(TAG, "OnCallTerminateImpl , %s,%d", callId, call.getCallStatus())
        }
        if (call != null && call.getCallType() == 10) {
            LogHelper.info(TAG, "OnCallTerminate: Compliant User join Meeting remove UI CallBack" + "reason:" + reason)
            return
        }
        // Same order as status updates: manager, then notifier, then listeners.
        CmmSIPCallManager.getInstance().OnCallTerminate(callId, reason)
        SipCallEventNotifier.getInstance().notifyCallTerminate(callId, reason)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallTerminate(callId, reason)
        }
        // Runs only after every listener has returned. It is skipped for type 10 calls and also
        // when a listener throws, because the exception jumps straight to the wrapper.
        CmmSIPCallManager.getInstance().cleanupTerminatedCall(callId)
        LogHelper.info(TAG, "OnCallTerminateImpl end")
    }

    fun OnCallTerminate(callId: String, reason: Int) {
        try {
            OnCallTerminateImpl(callId, reason)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Unlike the call-specific handlers above, there is no type-10 filter here: every transfer
     * result reaches the manager and all listeners.
     */
    private fun OnCallTransferResultImpl(callId: String, transferResult: Int) {
        LogHelper.info(TAG, "OnCallTransferResultImpl begin, %s,%d", callId, transferResult)
        CmmSIPCallManager.getInstance().handleCallTransferResult(callId, transferResult)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnCallTransferResult(callId, transferResult)
        }
        LogHelper.info(TAG, "OnCallTransferResultImpl end")
    }

    fun OnCallTransferResult(callId: String, transferResult: Int) {
        try {
            OnCallTransferResultImpl(callId, transferResult)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * No call id and no manager step: only the notifier and the listeners are told.
     */
    private fun OnHangupAllCallsResultImpl(bSuccess: Boolean) {
        LogHelper.info(TAG, "OnHangupAllCallsResult begin, %b", bSuccess)
        SipCallEventNotifier.getInstance().notifyHangupAllCallsResult(bSuccess)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnHangupAllCallsResult(bSuccess)
        }
        LogHelper.info(TAG, "OnHangupAllCallsResult end")
    }

    fun OnHangupAllCallsResult(bSuccess: Boolean) {
        try {
            OnHangupAllCallsResultImpl(bSuccess)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * No type-10 filter: new calls of every type are tracked, handled and dispatched. The lookup
     * only feeds the log line.
     */
    private fun OnNewCallGeneratedImpl(callId: String, type: Int) {
        LogHelper.info(TAG, "OnNewCallGeneratedImpl begin, %s,%d", callId, type)
        val call = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (call != null) {
            LogHelper.info(TAG, "OnNewCallGeneratedImpl , %s,%d", callId, call.getCallStatus())
        }
        // The event is tracked before the manager handles it, so it is tracked even if a later
        // step throws.
        CommonEventTracker.getInstance().trackNewCallGenerated(callId, type)
        CmmSIPCallManager.getInstance().handleNewCallGenerated(callId, type)
        SipCallEventNotifier.getInstance().notifyNewCallGenerated(callId, type)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnNewCallGenerated(callId, type)
        }
        LogHelper.info(TAG, "OnNewCallGeneratedImpl end")
    }

    fun OnNewCallGenerated(callId: String, type: Int) {
        try {
            OnNewCallGeneratedImpl(callId, type)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Passes callId through unchanged, including null; listeners must accept null.
     */
    private fun OnPeerInfoUpdatedImpl(callId: String?) {
        LogHelper.info(TAG, "OnPeerInfoUpdatedImpl begin, %s", callId)
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnPeerInfoUpdated(callId)
        }
        LogHelper.info(TAG, "OnPeerInfoUpdatedImpl end")
    }

    fun OnPeerInfoUpdated(callId: String?) {
        try {
            OnPeerInfoUpdatedImpl(callId)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Registration results arrive as serialized CmmSIPCallRegResultProto bytes.
     */
    private fun OnRegisterResultImpl(regResultProto: ByteArray?) {
        LogHelper.info(TAG, "OnRegisterResultImpl start")
        // The listener list is read before parsing and manager handling, so a listener added or
        // removed during those steps does not change who is called below.
        val listeners = mListenerList.getAll()
        var proto: PhoneProtos.CmmSIPCallRegResultProto? = null
        // Null or empty bytes skip parsing and leave proto null, and so does a parse failure,
        // which is only logged. In each case RegisterResult is still built from null and
        // dispatched.
        if (regResultProto != null && regResultProto.isNotEmpty()) {
            try {
                proto = PhoneProtos.CmmSIPCallRegResultProto.parseFrom(regResultProto)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error(TAG, e, "[OnRegisterResultImpl]exception")
            }
        }
        val result = RegisterResult(proto)
        LogHelper.info(TAG, "OnRegisterResultImpl %d, %d, %s, %s", result.getStatusCode(), result.getReasonCode(), result.getReasonText(), result.getExtraInfo())
        // The manager handles the result before any listener sees it.
        CmmSIPCallManager.getInstance().handleRegisterResult(result)
        for (listener in listeners) {
            (listener as ICallServiceListener).OnRegisterResult(result)
        }
        LogHelper.info(TAG, "OnRegisterResultImpl end")
    }

    fun OnRegisterResult(regResult: ByteArray?) {
        try {
            OnRegisterResultImpl(regResult)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Accepts nullable ids from native code and drops the event when callId is null or empty.
     */
    private fun OnSendDTMFResultImpl(callId: String?, key: String?, bOK: Boolean) {
        LogHelper.info(TAG, "OnSendDTMFResultImpl begin, %s,%s,%b", callId, key, bOK)
        if (StringUtils.isEmptyOrNull(callId)) {
            return
        }
        // safeString is applied to both strings so that non-null values can be passed to the
        // listener signature. This includes the key, which may be null.
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnSendDTMFResult(StringUtils.safeString(callId), StringUtils.safeString(key), bOK)
        }
        LogHelper.info(TAG, "OnSendDTMFResultImpl end")
    }

    fun OnSendDTMFResult(callId: String?, key: String?, bOK: Boolean) {
        try {
            OnSendDTMFResultImpl(callId, key, bOK)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Indicator status arrives as serialized CmmIndicatorStatus bytes; only a successfully parsed
     * message reaches the listeners.
     */
    private fun OnUpdateIndicatorStatusImpl(callId: String, status: ByteArray?) {
        LogHelper.info(TAG, "OnUpdateIndicatorStatusImpl begin")
        // A null payload is dropped. An empty array is not dropped: protobuf parses it as a
        // default message, which is then dispatched.
        if (status == null) {
            return
        }
        val proto: PhoneProtos.CmmIndicatorStatus
        try {
            // A parse failure logs and returns, so listeners receive no update for that callId.
            proto = PhoneProtos.CmmIndicatorStatus.parseFrom(status)!!
        } catch (e: InvalidProtocolBufferException) {
            LogHelper.error(TAG, e, "OnUpdateIndicatorStatusImpl, parse content failed!")
            return
        }
        // Only quality, the HD, encrypt and PQ E2E flags, and the call mode are logged; listeners
        // get the whole message.
        LogHelper.info(
            TAG,
            "OnUpdateIndicatorStatusImpl callId:%s,status:%f,%b,%b,%b,%d",
            callId,
            proto.getCallQuality(),
            proto.getHasHdFlag(),
            proto.getHasEncryptFlag(),
            proto.getHasPqE2EFlag(),
            proto.getCallMode()
        )
        // No manager or notifier step for indicator status: the parsed message goes straight to
        // the listeners.
        for (listener in mListenerList.getAll()) {
            (listener as ICallServiceListener).OnUpdateIndicatorStatus(callId, proto)
        }
        LogHelper.info(TAG, "OnUpdateIndicatorStatusImpl end")
    }

    fun OnUpdateIndicatorStatus(callId: String, status: ByteArray?) {
        try {
            OnUpdateIndicatorStatusImpl(callId, status)
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Implemented in native code; the handle from nativeInitImpl is the one later passed back to
     * nativeUninitImpl.
     */
    private external fun nativeUninitImpl(nativeHandle: Long)
    private external fun nativeInitImpl(): Long
}
