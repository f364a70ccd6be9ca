/*
 * Carries live transcription events from native code to registered listeners. The native side
 * calls the three public on... methods with a call id and, for results and sentences, serialized
 * PhoneProtos bytes. Each wrapper delegates to a private Impl, which parses the bytes, then loops
 * over mListenerList inherited from CallServiceBase and calls the matching
 * ILiveTranscriptionCallListener method. Any Throwable from parsing or from a listener is passed
 * to the thread's default uncaught handler. Listeners are shared through the single lazily built
 * instance, and the native handle lives in mNativeHandler until nativeUninit releases it.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

class ILiveTranscriptionCallListenerUI : CallServiceBase() {

    companion object {
        const val TAG: String = "ILiveTranscriptionCallListenerUI"

        /**
         * SYNCHRONIZED lazy init builds exactly one instance on first access, even when several
         * threads reach it at once.
         */
        @JvmStatic
        val instance: ILiveTranscriptionCallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ILiveTranscriptionCallListenerUI()
        }
    }

    /**
     * Lets a listener override only the callbacks it needs, since every method here does nothing.
     */
    open class ILiveTranscriptionCallListenerAdapter : ILiveTranscriptionCallListener {

        override fun onSentenceReceived(
            callId: String?,
            action: Int,
            index: Int,
            sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?
        ) {
            // No-op implementation for adapter
        }

        override fun onResultReceived(
            callId: String?,
            result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?
        ) {
            // No-op implementation for adapter
        }

        override fun onLanguageMismatch(callId: String?) {
            // No-op implementation for adapter
        }
    }

    interface ILiveTranscriptionCallListener: FeatureMarker {
        /**
         * Callback function when receiving a new transcript sentence
         * @param callId
         * @param action
         * @param index
         * @param sentence
         */
        fun onSentenceReceived(
            callId: String?,
            action: Int,
            index: Int,
            sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?
        )

        /**
         * Callback function when receiving transcription result
         * @param callId
         * @param result
         */
        fun onResultReceived(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?)

        /**
         * Callback function when language mismatch occurred
         * @param callId
         */
        fun onLanguageMismatch(callId: String?)
    }


    override fun nativeInit(): Long {
        // The handle comes straight from nativeInitImpl with no checks here.
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Releasing only when initialized and then zeroing mNativeHandler keeps the released
        // handle from being passed to nativeUninitImpl again.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandler: Long)

    /**
     * Callback function when receiving transcription result
     * @param callId
     * @param data Byte array
     */
    fun onLiveTranscriptionResult(callId: String?, data: ByteArray?) {
        // The catch keeps exceptions from propagating back into the native caller; if no default
        // handler is installed, the `?.` means the error is silently dropped.
        try {
            onLiveTranscriptionResultImpl(callId, data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Callback function when receiving a new transcript sentence
     * @param callId
     * @param action
     * @param index
     * @param data Byte array
     */
    fun onReceivedLiveTranscriptSentence(callId: String?, action: Int, index: Int, data: ByteArray?) {
        try {
            onReceivedLiveTranscriptSentenceImpl(callId, action, index, data)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Callback function when language mismatch occurred
     * @param callId
     */
    fun onTranscriptLanguageMismatch(callId: String?) {
        try {
            onTranscriptLanguageMismatchImpl(callId)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    private fun onLiveTranscriptionResultImpl(callId: String?, data: ByteArray?) {
        LogHelper.e(TAG, "OnLiveTranscriptionResultImpl begin, %s", callId)
        var result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto? = null
        try {
            // Only IOException is caught here, so on a parse failure result stays null. Listeners
            // are still notified below, with a null result.
            result = PhoneProtos.CmmSIPCallLiveTranscriptionResultProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnLiveTranscriptionResultImpl parse data failed!")
        }

        // The loop stops at the first listener that throws, so later listeners miss this event;
        // the exception reaches the catch in onLiveTranscriptionResult.
        for (callListener: Any in mListenerList.getAll()) {
            // The unchecked cast throws ClassCastException for any entry of another type, which
            // ends the loop the same way.
            val listener: ILiveTranscriptionCallListener = callListener as ILiveTranscriptionCallListener
            listener.onResultReceived(callId, result)
        }
        LogHelper.e(TAG, "OnLiveTranscriptionResultImpl end")
    }

    private fun onReceivedLiveTranscriptSentenceImpl(
        callId: String?,
        action: Int,
        index: Int,
        data: ByteArray?
    ) {
        LogHelper.e(TAG, "OnReceivedLiveTranscriptionSentenceImpl begin, %s", callId)
        var sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto? = null
        try {
            sentence = PhoneProtos.CmmLiveTranscriptionSentenceProto.parseFrom(data)
        } catch (e: IOException) {
            LogHelper.error(TAG, e, "OnReceivedLiveTranscriptionSentenceImpl parse data failed!")
        }

        // Unlike the result path, a sentence that could not be parsed is not delivered to any
        // listener.
        if (sentence == null) {
            return
        }

        for (callListener: Any in mListenerList.getAll()) {
            val listener: ILiveTranscriptionCallListener = callListener as ILiveTranscriptionCallListener
            // action and index are forwarded unchanged, without any checks.
            listener.onSentenceReceived(callId, action, index, sentence)
        }
        LogHelper.e(TAG, "OnReceivedLiveTranscriptionSentenceImpl end")
    }

    /**
     * There is no payload here, so every listener is called with just the call id.
     */
    private fun onTranscriptLanguageMismatchImpl(callId: String?) {
        LogHelper.e(TAG, "onTranscriptLanguageMismatchImpl begin, %s", callId)

        for (callListener: Any in mListenerList.getAll()) {
            val listener: ILiveTranscriptionCallListener = callListener as ILiveTranscriptionCallListener
            listener.onLanguageMismatch(callId)
        }
        LogHelper.e(TAG, "onTranscriptLanguageMismatchImpl end")
    }

}
