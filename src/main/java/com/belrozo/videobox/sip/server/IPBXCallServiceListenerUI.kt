/*
 * Receives PBX call events through its public entry points, turns raw byte payloads into protobuf
 * messages, and fans each event out to registered listeners. Each public method calls a private
 * Impl inside a catch-all guard, and any Throwable goes to the thread's default uncaught-exception
 * handler instead of back to the caller. Most Impls log a begin line and hand the event to the
 * CmmSIPCallManager singleton. They then loop over mListenerList and call the matching
 * IPBXCallServiceListener method. nativeInit needs the base call service's native handle first,
 * and nativeUninit releases this service's own handle.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.cmmlib.MemLogEx
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ZMFirebaseMessagingService
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.push.strategy.ZMPushPhonePBXCallStrategy
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker
import kotlin.jvm.JvmStatic
import java.io.IOException
import us.google.protobuf.InvalidProtocolBufferException

/**
 * The CallServer listeners that developer interface.
 */
class IPBXCallServiceListenerUI : CallServiceBase() {
    /**
     * This listener would be called on call related action.
     */
    interface IPBXCallServiceListener : FeatureMarker {
        fun onSipCallCancelled(cancel_call: NosCancelSIPCallItem)

        /**
         * Called by OnCheckPhoneNumberFailedImpl, after CmmSIPCallManager has received the same
         * number.
         */
        fun onCheckPhoneNumberFailed(number: String?)

        fun onPBXServiceRangeChanged(state: Int)

        fun notifyCallQualityFeedback(callId: String?)

        fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean)

        fun onRequestMMRTokenFailed(callId: String?)

        fun onHandleVoicemailDropResult(callId: String?, resultCode: Int)

        /**
         * Processing AI call summary result
         * @param callSummaryOperate summary operation
         * @param resultCode summary operation result
         */
        fun onAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int)

        /**
         * Processing AI call summary peer sync.
         * @param infoProto PBXAICallSummaryInfoProto
         */
        fun onAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?)

        fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int)

        fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?)

        /**
         * param is the CmmCallParkParamBean built by OnParkResult2Impl from the parsed
         * CmmCallParkParam. It is the same instance CmmSIPCallManager got.
         */
        fun onParkResult2(callId: String?, param: CmmCallParkParamBean?)

        fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean)

        fun onCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?)

        fun onInboundCallPushDuplicateChecked(
            is_duplicated: Boolean,
            sid: String?
        )

        /**
         * changedBits is the changedBitList of the SIPCallOptionFeatureChangedBits parsed in
         * OnCallOptionsChangedImpl. It is the same list handed to CmmSIPCallManager.
         */
        fun OnCallOptionsChanged(
            callId: String?,
            changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?
        )

        fun onVNOPartnerInfoUpdated(callId: String?)

        fun onPBXMediaModeUpdate(callId: String?, media_mode: Int)

        /**
         * VoIP alternate call's traceid changed
         */
        fun onCallItemTraceIdUpdated(callId: String?, traceId: String?)
    }

    /**
     * The adapter for call listener, derived classes can only override a part of functions.
     */
    open class IPBXCallServiceListenerAdapter : IPBXCallServiceListener {
        /**
         * Every body here is empty, so a subclass that overrides nothing ignores every event
         * routed to it by this class.
         */
        override fun onSipCallCancelled(cancel_call: NosCancelSIPCallItem) {}

        override fun onCheckPhoneNumberFailed(number: String?) {}

        override fun onPBXServiceRangeChanged(state: Int) {}

        override fun notifyCallQualityFeedback(callId: String?) {}

        override fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean) {}

        override fun onRequestMMRTokenFailed(callId: String?) {}

        override fun onHandleVoicemailDropResult(callId: String?, resultCode: Int) {}

        override fun onAICallSummaryResult(callId: String?, callSummaryOperate: Int, resultCode: Int) {}

        override fun onAICallSummaryPeerNotify(callId: String?, infoProto: PhoneProtos.PBXAICallSummaryInfoProto?) {}

        override fun onSwitchCallToCarrierResult(callId: String?, is_ok: Boolean, errorCode: Int) {}

        override fun onMyCallParkedEvent(parkEvent: Int, callId: String?, locNum: String?) {}

        override fun onParkResult2(callId: String?, param: CmmCallParkParamBean?) {}

        override fun onCallLockResult(callId: String?, block: Boolean, isOk: Boolean) {}

        override fun onCallMediaStatusUpdate(callId: String?, status: Int, codeDetail: String?) {}

        override fun OnCallOptionsChanged(
            callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>?
        ) {
        }

        override fun onInboundCallPushDuplicateChecked(is_duplicated: Boolean, sid: String?) {}

        override fun onVNOPartnerInfoUpdated(callId: String?) {}

        override fun onPBXMediaModeUpdate(callId: String?, media_mode: Int) {}

        override fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) {}
    }

    /**
     * Order matters: CmmSIPCallManager sees the event before any UI listener, so listeners run
     * after the manager has handled it.
     */
    private fun NotifyCallQualityFeedbackImpl(callId: String) {
        LogHelper.info(TAG, "NotifyCallQualityFeedbackImpl begin")

        CmmSIPCallManager.getInstance().notifyCallQualityFeedback(callId)

        // Each entry from getAll is cast to IPBXCallServiceListener, so every object in
        // mListenerList must implement it. Otherwise the cast throws ClassCastException, later
        // listeners are skipped, and the public wrapper passes the error to the default handler.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).notifyCallQualityFeedback(callId)
        }

        LogHelper.info(TAG, "NotifyCallQualityFeedbackImpl end")
    }

    private fun OnAICallSummaryPeerNotifyImpl(
        callId: String?, info: ByteArray?
    ) {
        LogHelper.info(TAG, "OnAICallSummaryPeerNotifyImpl begin, %s", callId)

        // Holds the decoded summary info. The listeners receive this parsed message, not the raw
        // bytes.
        val `in`: PhoneProtos.PBXAICallSummaryInfoProto
        try {
            // parseFrom yields a message or throws. The !! asserts non-null, so a null result
            // would throw NullPointerException, which the public wrapper routes to the default
            // handler.
            `in` = PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(info)!!
        } catch (e: us.google.protobuf.InvalidProtocolBufferException) {
            // On a malformed payload no listener is told and the end log is not written.
            LogHelper.error(TAG, e, "OnAICallSummaryPeerNotifyImpl, parse content failed!")
            return
        }

        // Unlike most Impls there is no CmmSIPCallManager step here. Only registered listeners
        // learn of the peer summary.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onAICallSummaryPeerNotify(callId, `in`)
        }

        LogHelper.info(TAG, "OnAICallSummaryPeerNotifyImpl end")
    }

    private fun OnAICallSummaryResultImpl(
        callId: String?, operate: Int, resultCode: Int
    ) {
        LogHelper.info(TAG, "OnAICallSummaryResultImpl begin, %s,%d", callId, operate)

        // Pure fan-out: operate and resultCode go to listeners unchanged, and the manager is not
        // called.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onAICallSummaryResult(callId, operate, resultCode)
        }

        LogHelper.info(TAG, "OnAICallSummaryResultImpl end")
    }

    /**
     * VoIP alternate call's traceid changed
     */
    private fun OnCallItemTraceIdUpdatedImpl(callId: String?, traceId: String?) {
        LogHelper.info(TAG, "OnCallItemTraceIdUpdatedImpl begin, %s,%s", callId, traceId)

        // The manager gets the new trace id before any listener, so listeners that query the
        // manager see the updated value.
        CmmSIPCallManager.getInstance().onCallItemTraceIdUpdated(callId, traceId)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onCallItemTraceIdUpdated(callId, traceId)
        }

        LogHelper.info(TAG, "OnCallItemTraceIdUpdatedImpl end")
    }

    /**
     * Processing PBX call lock results
     */
    private fun OnCallLockResultImpl(callId: String, block: Boolean, isOk: Boolean) {
        LogHelper.info(TAG, "OnCallLockResultImpl begin, %s", callId)

        // No manager step. The lock outcome (block requested, isOk result) is only relayed to
        // listeners.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onCallLockResult(callId, block, isOk)
        }

        LogHelper.info(TAG, "OnCallLockResultImpl end")
    }

    private fun OnCallMediaStatusUpdateImpl(
        callId: String?, status: Int, codeDetail: String?
    ) {
        LogHelper.info(TAG, "OnCallMediaStatusUpdateImpl begin, %s, %d, %s", callId, status, codeDetail)

        // Relays status and codeDetail unchanged to listeners. CmmSIPCallManager is not told.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onCallMediaStatusUpdate(
                callId, status, codeDetail
            )
        }

        LogHelper.info(TAG, "OnCallMediaStatusUpdateImpl end")
    }

    @Suppress("FunctionName")
    fun OnCallOptionsChangedImpl(callId: String?, data: ByteArray?) {
        LogHelper.info(TAG, "OnCallOptionsChangedImpl begin, ")

        // Starts null so that a parse failure, caught below without returning, still leads to the
        // null check.
        var bitsInfo: PhoneProtos.SIPCallOptionFeatureChangedBits? = null
        try {
            bitsInfo = PhoneProtos.SIPCallOptionFeatureChangedBits.parseFrom(data)
        } catch (e: IOException) {
            // Only IOException is caught here. After logging, control falls through with bitsInfo
            // still null.
            LogHelper.error(TAG, e, "OnCallOptionsChangedImpl parse data failed!")
        }
        // A failed parse exits here: neither the manager nor the listeners are told, and no end
        // log is written.
        if (bitsInfo == null) {
            return
        }

        // The same changedBitList goes to the manager first and then to every listener.
        CmmSIPCallManager.getInstance().onCallOptionsChanged(callId, bitsInfo.changedBitList)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).OnCallOptionsChanged(callId, bitsInfo.changedBitList)
        }

        LogHelper.info(TAG, "OnCallOptionsChangedImpl end")
    }

    private fun OnCheckPhoneNumberFailedImpl(number: String) {
        LogHelper.info(TAG, "OnCheckPhoneNumberFailedImpl begin, %s", number)

        // Manager first, then listeners, all with the same number string.
        CmmSIPCallManager.getInstance().onCheckPhoneNumberFailed(number)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onCheckPhoneNumberFailed(
                number
            )
        }

        LogHelper.info(TAG, "OnCheckPhoneNumberFailedImpl end")
    }

    private fun OnHandleVoicemailDropResultImpl(callId: String?, resultCode: Int) {
        LogHelper.info(TAG, "OnHandleVoicemailDropResultImpl begin")

        // Relays only to listeners; the manager has no voicemail-drop step here.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onHandleVoicemailDropResult(
                callId, resultCode
            )
        }

        LogHelper.info(TAG, "OnHandleVoicemailDropResultImpl end")
    }

    private fun OnInboundCallPushDuplicateCheckedImpl(isDuplicate: Boolean, sid: String?) {
        LogHelper.info(
            TAG, "OnInboundCallPushDuplicateCheckedImpl begin, %b, %s",
            isDuplicate, sid
        )

        // The manager sees the duplicate flag and sid before any listener.
        CmmSIPCallManager.getInstance().onInboundCallPushDuplicateChecked(isDuplicate, sid)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onInboundCallPushDuplicateChecked(
                isDuplicate, sid
            )
        }

        LogHelper.info(TAG, "OnInboundCallPushDuplicateCheckedImpl end")
    }

    private fun OnMyCallParkedEventImpl(parkEvent: Int, callId: String?, locNum: String?) {
        LogHelper.info(
            TAG, "OnMyCallParkedEventImpl begin, %d, %s ,%s",
            parkEvent, callId, locNum
        )

        // Relays only to listeners. The park event code and location number pass through
        // unchanged.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onMyCallParkedEvent(
                parkEvent, callId, locNum
            )
        }

        LogHelper.info(TAG, "OnMyCallParkedEventImpl end")
    }


    private fun OnPBXMediaModeUpdateImpl(callId: String?, media_mode: Int) {
        LogHelper.info(TAG, "OnPBXMediaModeUpdateImpl begin, %d", media_mode)

        // Manager first, then listeners with the same media_mode. Only media_mode is logged, not
        // callId.
        CmmSIPCallManager.getInstance().onPBXMediaModeUpdate(callId, media_mode)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onPBXMediaModeUpdate(
                callId, media_mode
            )
        }

        LogHelper.info(TAG, "OnPBXMediaModeUpdateImpl end")
    }

    private fun OnPBXServiceRangeChangedImpl(state: Int) {
        LogHelper.info(TAG, "OnPBXServiceRangeChangedImpl begin, %d", state)
        // The manager sees the new range state before the listeners.
        CmmSIPCallManager.getInstance().onPBXServiceRangeChanged(state)
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onPBXServiceRangeChanged(state)
        }

        LogHelper.info(TAG, "OnPBXServiceRangeChangedImpl end")
    }

    private fun OnParkResult2Impl(callId: String, data: ByteArray?) {
        LogHelper.info(TAG, "OnParkResult2Impl begin  %s", callId)

        // Stays null unless parsing succeeds. The null check below guards the case where parseFrom
        // returns without a message.
        var parkResult: PhoneProtos.CmmCallParkParam? = null
        try {
            parkResult = PhoneProtos.CmmCallParkParam.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            // Malformed bytes end the call here: no bean is built and nobody is notified.
            LogHelper.error(TAG, e, "OnParkResult2Impl, parse content failed!")
            return
        }
        if (parkResult == null) {
            return
        }
        // Logs the decoded park fields (event, locNum, beginTime, timeOut) next to callId before
        // dispatch.
        LogHelper.info(
            TAG, "OnParkResult2Impl begin, %d, %s ,param:%s,%d,%d",
            parkResult.event, callId, parkResult.locNum, parkResult.beginTime,
            parkResult.timeOut
        )
        // One bean per event, built from callId and the parsed message, shared by the manager and
        // every listener.
        val param = CmmCallParkParamBean(callId, parkResult)
        // The manager's entry point is onParkResult, while listeners get onParkResult2 with the
        // same bean.
        CmmSIPCallManager.getInstance().onParkResult(callId, param)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onParkResult2(callId, param)
        }

        LogHelper.info(TAG, "OnParkResult2Impl end")
    }

    private fun OnRequestMMRTokenFailedImpl(callId: String) {
        LogHelper.info(TAG, "OnRequestMMRTokenFailedImpl begin")

        // Manager first, then listeners with the same callId.
        CmmSIPCallManager.getInstance().onRequestMMRTokenFailed(callId)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onRequestMMRTokenFailed(callId)
        }

        LogHelper.info(TAG, "OnRequestMMRTokenFailedImpl end")
    }

    /**
     * Unlike the other Impls, this never calls any listener. It only logs and may pass the payload
     * on to the push call strategy.
     */
    private fun OnSipCallCancelledImpl(cancel_call: String?) {
        LogHelper.info(
            TAG,
            "OnSipCallCancelledImpl begin,%s,threadId:%d",
            cancel_call,
            Thread.currentThread().getId()
        )
        // The thread id is written to the push logger as well, so this cancel can be matched
        // against push-side logs.
        ZMFirebaseMessagingService.PushLogger.logInfo(
            "IPBXCallServiceListenerUI",
            "OnSipCallCancelledImpl,threadId=" + Thread.currentThread().getId()
        )
        // The push strategy parses the cancel only when PbxUtils.isEnabled() is false. When it
        // returns true, this method only writes its log lines.
        if (!PbxUtils.isEnabled()) {
            MemLogEx.memlog(
                "2GUQkNRPLCy",
                1010,
                2,
                "PBXCallService.OnSipCallCancelled"
            )
            // The raw cancel_call string is passed on with the current wall-clock time in
            // milliseconds as its timestamp.
            ZMPushPhonePBXCallStrategy.parseSipCall(
                VideoBoxApplication.getNonNullInstance(), cancel_call,
                System.currentTimeMillis(), 2
            )
        }
        LogHelper.info(TAG, "OnSipCallCancelledImpl end")
    }

    private fun OnSwitchCallToCarrierResultImpl(
        callId: String?, is_ok: Boolean, errorCode: Int
    ) {
        LogHelper.info(
            TAG, "OnSwitchCallToCarrierResultImpl begin, %s, %b, %d",
            callId, is_ok, errorCode
        )

        // Manager first, then listeners with the same is_ok and errorCode.
        CmmSIPCallManager.getInstance().onSwitchCallToCarrierResult(callId, is_ok, errorCode)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onSwitchCallToCarrierResult(
                callId,
                is_ok,
                errorCode
            )
        }

        LogHelper.info(TAG, "OnSwitchCallToCarrierResultImpl end")
    }

    private fun OnSyncCallQualityFeedbackResultImpl(
        callId: String,
        result: Boolean
    ) {
        LogHelper.info(TAG, "OnSyncCallQualityFeedbackResultImpl begin")

        // The manager records the sync result before listeners are told.
        CmmSIPCallManager.getInstance().onSyncCallQualityFeedbackResult(callId, result)

        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onSyncCallQualityFeedbackResult(callId, result)
        }

        LogHelper.info(TAG, "OnSyncCallQualityFeedbackResultImpl end")
    }


    private fun OnVNOPartnerInfoUpdatedImpl(callId: String) {
        LogHelper.info(TAG, "OnVNOPartnerInfoUpdatedImpl begin, %s", callId)

        // No manager step; listeners alone receive the partner-info update.
        val listeners = mListenerList.getAll()
        for (i in listeners.indices) {
            (listeners[i] as IPBXCallServiceListener).onVNOPartnerInfoUpdated(callId)
        }

        LogHelper.info(TAG, "OnVNOPartnerInfoUpdatedImpl end")
    }

    /**
     * Takes the base call service's native handle and returns this service's own handle.
     * nativeInit returns that value unchanged.
     */
    private external fun nativeInitImpl(baseCallHandle: Long): Long

    /**
     * Releases the native handle made by nativeInitImpl. It is called only through nativeUninit,
     * which then clears mNativeHandler.
     */
    private external fun nativeUninitImpl(handle: Long)
    /**
     * Each public entry point has this shape: run the Impl, catch any Throwable, and return
     * normally. The caller never sees an exception from the dispatch.
     */
    fun NotifyCallQualityFeedback(callId: String) {
        try {
            NotifyCallQualityFeedbackImpl(callId)
        } catch (e: Throwable) {
            // When no default handler is installed the Throwable is dropped silently, with nothing
            // logged here.
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }
    /**
     * Same guard pattern. info is raw protobuf bytes decoded by the Impl.
     */
    fun OnAICallSummaryPeerNotify(
        callId: String?, info: ByteArray?
    ) {
        try {
            OnAICallSummaryPeerNotifyImpl(callId, info)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }
    fun OnAICallSummaryResult(
        callId: String?,
        operate: Int,
        resultCode: Int
    ) {
        try {
            OnAICallSummaryResultImpl(callId, operate, resultCode)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * VoIP alternate call's traceid changed
     */
    fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        try {
            OnCallItemTraceIdUpdatedImpl(callId, traceId)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnCallLockResult(callId: String, block: Boolean, isOk: Boolean) {
        try {
            OnCallLockResultImpl(callId, block, isOk)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnCallMediaStatusUpdate(
        callId: String?,
        status: Int,
        codeDetail: String?
    ) {
        try {
            OnCallMediaStatusUpdateImpl(callId, status, codeDetail)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Same guard pattern around the public OnCallOptionsChangedImpl. A parse failure is handled
     * inside and never reaches this catch.
     */
    fun OnCallOptionsChanged(callId: String?, data: ByteArray?) {
        try {
            OnCallOptionsChangedImpl(callId, data)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnCheckPhoneNumberFailed(number: String) {
        try {
            OnCheckPhoneNumberFailedImpl(number)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnHandleVoicemailDropResult(callId: String?, resultCode: Int) {
        try {
            OnHandleVoicemailDropResultImpl(callId, resultCode)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnInboundCallPushDuplicateChecked(isDuplicate: Boolean, sid: String?) {
        try {
            OnInboundCallPushDuplicateCheckedImpl(isDuplicate, sid)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * The parameter is named lineCallId here but is passed on as callId to the Impl and to the
     * listeners.
     */
    fun OnMyCallParkedEvent(
        parkEvent: Int,
        lineCallId: String?,
        locNum: String?
    ) {
        try {
            OnMyCallParkedEventImpl(parkEvent, lineCallId, locNum)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnPBXMediaModeUpdate(callId: String?, media_mode: Int) {
        try {
            OnPBXMediaModeUpdateImpl(callId, media_mode)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnPBXServiceRangeChanged(state: Int) {
        try {
            OnPBXServiceRangeChangedImpl(state)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Same guard. data is the encoded CmmCallParkParam, and callId must be non-null to match the
     * Impl signature.
     */
    fun OnParkResult2(callId: String, data: ByteArray?) {
        try {
            OnParkResult2Impl(callId, data)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnRequestMMRTokenFailed(callId: String) {
        try {
            OnRequestMMRTokenFailedImpl(callId)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Guards the cancel path, which writes logs and may hand the payload to the push strategy but
     * has no listener dispatch.
     */
    fun OnSipCallCancelled(cancel_call: String?) {
        try {
            OnSipCallCancelledImpl(cancel_call)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnSwitchCallToCarrierResult(
        callId: String?,
        is_ok: Boolean,
        errorCode: Int
    ) {
        try {
            OnSwitchCallToCarrierResultImpl(callId, is_ok, errorCode)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun OnSyncCallQualityFeedbackResult(
        callId: String,
        result: Boolean
    ) {
        try {
            OnSyncCallQualityFeedbackResultImpl(callId, result)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }


    fun OnVNOPartnerInfoUpdated(callId: String) {
        try {
            OnVNOPartnerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            var pHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (pHandler != null) {
                pHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * Returns 0 when the base service cannot be initialized. Otherwise it returns the handle made
     * from the base service's mNativeHandler.
     */
    override fun nativeInit(): Long {
        // The base call service has to be initialized first; its handle is passed to the native side.
        val value: CallServiceBase = ICallServiceListenerUI.instance
        // Trace: if the base is already initialized, the right side is skipped and control goes on
        // to nativeInitImpl. If the base is not initialized and init() returns 0, this returns 0
        // without touching native code. A non-zero init() result also goes on.
        if (!value.initialized() && value.init() == 0L) {
            return 0L
        }
        // Reads mNativeHandler from the base instance, not from this object, so the base handle is
        // what links the two native sides.
        return nativeInitImpl(value.mNativeHandler)
    }

    override fun nativeUninit() {
        // The guard keeps nativeUninitImpl from being called on a service that was never set up.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Cleared after release so that later use of mNativeHandler does not point at a freed
            // handle.
            mNativeHandler = 0L
        }
    }

    companion object {
        /**
         * Used as the log tag by every LogHelper call in this class.
         */
        const val TAG: String = "IPBXCallServiceListenerUI"

        /**
         * Built on first access, at most once, under a lock (SYNCHRONIZED mode). Every caller,
         * native or Kotlin, gets the same instance and therefore the same listener list.
         */
        @JvmStatic
        val instance: IPBXCallServiceListenerUI by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            IPBXCallServiceListenerUICompanionInstanceClosure2
        )
    }
}
