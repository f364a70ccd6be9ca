/*
 * Receives recording-service events from native code and passes them on to registered listeners.
 * Each public On... entry point wraps its private ...Impl partner in a try/catch. Any Throwable
 * goes to the thread's default uncaught-exception handler instead of propagating out to the
 * caller. The Impl methods turn protobuf byte payloads into bean objects. They then walk
 * mListenerList and call only the entries that implement Listener. One shared instance comes from
 * getInstance(). Its native side is created through nativeInit and released through nativeUninit.
 * CmmRecordingService registers it by its mNativeHandler value.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CallServiceBase
import com.belrozo.videobox.sip.server.CmmRecordingTranscriptBean
import com.belrozo.videobox.sip.server.CmmSIPRecordingItemBean
import us.zoom.core.helper.LogHelper
import us.zoom.core.interfaces.FeatureMarker

/**
 * The constructor is private, so the only way to get an instance is getInstance().
 */
class CmmRecordingServiceSinkUI private constructor() : CallServiceBase() {


    /**
     * 录音已就绪的广播, 请注意, 此处回调的参数 errorCode, 全部是 int 类型。
     */
    private fun OnRequestRecordingDoneImpl(reqId: String?, errorCode: Int, recording: ByteArray?, callLogId: String?) {
        LogHelper.info(TAG, "OnRequestRecordingDoneImpl begin")
        var recordingItemBean: CmmSIPRecordingItemBean? = null
        if (recording != null) {
            // Malformed bytes throw here and nothing in this method catches them. The public
            // wrapper then hands the exception to the uncaught handler, so no listener hears about
            // this event.
            val recordingItemProto = PhoneProtos.CmmSIPRecordingItemProto.parseFrom(recording)
            recordingItemBean = CmmSIPRecordingItemBean.protoToSIPRecordingItemBean(recordingItemProto)
        } else {
            LogHelper.info(TAG, "recording is NULL")
        }

        // Entries that do not implement Listener are skipped without notice.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onRequestRecordingDone(reqId, errorCode, recordingItemBean, callLogId)
            }
        }

        LogHelper.info(TAG, "OnRequestRecordingDoneImpl end")
    }

    private fun OnRequestRecordingTranscriptDoneImpl(reqId: String?, result: Int, recordingId: String?, transcript: ByteArray?) {
        LogHelper.info(TAG, "OnRequestRecordingTranscriptDoneImpl begin")
        var recordingTranscriptBean: CmmRecordingTranscriptBean? = null
        // With a null transcript, listeners still get reqId, result and recordingId, but the bean
        // is null.
        if (transcript != null) {
            val recordingTranscript = PhoneProtos.CmmRecordingTranscript.parseFrom(transcript)
            recordingTranscriptBean = CmmRecordingTranscriptBean.transcriptProtoToBean(recordingTranscript)
        }
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onRequestRecordingTranscriptDone(reqId, result, recordingId, recordingTranscriptBean)
            }
        }

        LogHelper.info(TAG, "OnRequestRecordingTranscriptDoneImpl end")
    }

    private fun OnRequestDoneForUpdateTranscriptImpl(result: Int, id: String, lang: String, isSetDefault: Boolean) {
        LogHelper.info(TAG, "OnRequestDoneForUpdateTranscriptImpl begin, result=$result")
        // id and lang arrive non-null here, even though Listener declares them nullable.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onRequestDoneForUpdateTranscript(result, id, lang, isSetDefault)
            }
        }
        LogHelper.info(TAG, "OnRequestDoneForUpdateTranscriptImpl end")
    }

    /**
     * 音频文件下载完成事件
     */
    private fun OnMediaFileDownloadFinishedImpl(result: Int, errorCode: Int, audioFileId: String?) {
        LogHelper.info(TAG, "OnMediaFileDownloadFinishedImpl begin")
        // Forwards result, errorCode and audioFileId to the listeners unchanged.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onMediaFileDownloadFinished(result, errorCode, audioFileId)
            }
        }
        LogHelper.info(TAG, "OnMediaFileDownloadFinishedImpl end")
    }

    /**
     * 音频文件下载进度
     */
    private fun OnMediaFileDownloadProgressImpl(id: String?, percent: Int) {
        LogHelper.info(TAG, "OnMediaFileDownloadProgressImpl begin")
        // Runs on every progress report, so each percent update produces its own round of listener
        // calls.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onMediaFileDownloadProgress(id, percent)
            }
        }
        LogHelper.info(TAG, "OnMediaFileDownloadProgressImpl end")
    }

    /**
     * 请求播放音频文件回调
     */
    private fun OnRequestDoneForPlayRecordingURLImpl(recordingId: String?, redirectPlayUri: String?, result: Int) {
        LogHelper.info(TAG, "OnRequestDoneForPlayRecordingURLImpl begin")
        // redirectPlayUri is passed through exactly as native code supplied it, including null.
        val listeners = mListenerList.getAll()
        for (listener in listeners) {
            if (listener is Listener) {
                listener.onRequestDoneForPlayRecordingURL(recordingId, redirectPlayUri, result)
            }
        }
        LogHelper.info(TAG, "OnRequestDoneForPlayRecordingURLImpl end")
    }


    override fun nativeInit(): Long {
        // The native handle is returned unchanged. CmmRecordingService.addEventSink declines to
        // register the sink when init() yields 0.
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The guard skips the native release for a sink that is not initialized. The stored handle
        // is zeroed after release.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)


    /**
     * Mirrors the public entry points, but with byte payloads already converted to beans.
     */
    interface Listener: FeatureMarker {

        fun onRequestRecordingDone(reqId: String?, errorCode: Int,
                                   recording: CmmSIPRecordingItemBean?, callLogId: String?)

        fun onRequestRecordingTranscriptDone(reqId: String?, result: Int, recordingId: String?,
                                             transcript: CmmRecordingTranscriptBean?)

        fun onRequestDoneForUpdateTranscript(result: Int, id: String?, lang: String?, isSetDefault: Boolean)

        fun onMediaFileDownloadFinished(result: Int, errorCode: Int, audioFileId: String?)

        fun onRequestDoneForPlayRecordingURL(recordingId: String?, redirectPlayUri: String?, result: Int)

        fun onMediaFileDownloadProgress(id: String?, percent: Int)
    }

    /**
     * Gives no-op defaults so a subclass can override only the events it cares about.
     */
    open class EmptyListener : Listener {
        override fun onRequestRecordingDone(reqId: String?, errorCode: Int, recording: CmmSIPRecordingItemBean?, callLogId: String?) {}

        override fun onRequestRecordingTranscriptDone(reqId: String?, result: Int, recordingId: String?, transcript: CmmRecordingTranscriptBean?) {}

        override fun onRequestDoneForUpdateTranscript(result: Int, id: String?, lang: String?, isSetDefault: Boolean) {}

        override fun onMediaFileDownloadFinished(result: Int, errorCode: Int, audioFileId: String?) {}

        override fun onRequestDoneForPlayRecordingURL(recordingId: String?, redirectPlayUri: String?, result: Int) {}

        override fun onMediaFileDownloadProgress(id: String?, percent: Int) {}
    }

    companion object {
        const val TAG = "CmmRecordingServiceSinkUI"

        @JvmStatic
        fun getInstance(): CmmRecordingServiceSinkUI {
            // Creation happens under a lock, so concurrent first calls build only one instance.
            // Nothing shown ever resets instance to null.
            synchronized(CmmCallLogServiceSinkUI::class.java) {
                if (null == instance) {
                    instance = CmmRecordingServiceSinkUI()
                }
            }
            return instance!!
        }

        private var instance: CmmRecordingServiceSinkUI? = null
    }


    /**
     * Every public entry point follows one pattern. It forwards to the Impl method and passes any
     * Throwable to the default uncaught-exception handler. If no handler is set, the Throwable is
     * dropped.
     */
    fun OnRequestRecordingDone(reqId: String?, errorCode: Int,
                               recording: ByteArray?, callLogId: String?) {
        try {
            // This is the only entry point that logs before forwarding.
            LogHelper.info(TAG, "OnRequestRecordingDone")
            OnRequestRecordingDoneImpl(reqId, errorCode, recording, callLogId)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Protobuf parse errors in the transcript bytes surface here and end up in the uncaught
     * handler.
     */
    fun OnRequestRecordingTranscriptDone(reqId: String?, result: Int, recordingId: String?, transcript: ByteArray?) {
        try {
            OnRequestRecordingTranscriptDoneImpl(reqId, result, recordingId, transcript)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The parameters here are non-null, unlike the other entry points.
     */
    fun OnRequestDoneForUpdateTranscript(result: Int, id: String, lang: String, isSetDefault: Boolean) {
        try {
            OnRequestDoneForUpdateTranscriptImpl(result, id, lang, isSetDefault)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * This event has no payload to parse, so any exception caught here can only come from a
     * listener.
     */
    fun OnMediaFileDownloadFinished(result: Int, errorCode: Int, audioFileId: String?) {
        try {
            OnMediaFileDownloadFinishedImpl(result, errorCode, audioFileId)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The argument order here (recordingId, redirectPlayUri, result) is kept the same all the way
     * to the listener.
     */
    fun OnRequestDoneForPlayRecordingURL(recordingId: String?, redirectPlayUri: String?, result: Int) {
        try {
            OnRequestDoneForPlayRecordingURLImpl(recordingId, redirectPlayUri, result)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Each percent update is delivered on its own, and this code does no throttling.
     */
    fun OnMediaFileDownloadProgress(id: String?, percent: Int) {
        try {
            OnMediaFileDownloadProgressImpl(id, percent)
        } catch (e: Throwable) {
            val eh = Thread.getDefaultUncaughtExceptionHandler()
            eh?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
