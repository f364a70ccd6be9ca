/*
 * Wraps a native recording-service handle so Kotlin code can request recordings, transcripts,
 * media-file downloads and play URLs. Every public method first checks that the handle is nonzero
 * and otherwise returns early with null, false or nothing. Only then does it forward to the
 * matching external function, passing the handle first. Some calls return their answer directly,
 * as parsed proto bytes, a wrapped native pointer or a boolean. Others only start work, and the
 * results arrive through callbacks on a CmmRecordingServiceSinkUI registered with addEventSink.
 */
package com.belrozo.videobox.sip.server.history

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.core.helper.LogHelper
import us.google.protobuf.InvalidProtocolBufferException

/**
 * 录音服务底层接口的封装
 */
class CmmRecordingService(private val nativeHandle: Long) {

    fun getNativeHandle(): Long = nativeHandle

    fun addEventSink(sink: CmmRecordingServiceSinkUI) {
        if (nativeHandle == 0L) {
            return
        }
        // The sink's native side is created on demand. If init() returns 0, the sink is silently
        // left unregistered, with no error reported.
        if (!sink.initialized()) {
            if (sink.init() == 0L) {
                return
            }
        }
        setEventSinkImpl(this.nativeHandle, sink.mNativeHandler)
    }

    fun removeEventSink(sink: CmmRecordingServiceSinkUI) {
        if (nativeHandle == 0L) {
            return
        }
        // A sink that was never initialized cannot have been registered, so there is nothing to
        // remove.
        if (sink.initialized()) {
            removeEventSinkImpl(this.nativeHandle, sink.mNativeHandler)
        }
    }

    fun getMediaFileItem(fileId: String): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val byteArray = getMediaFileItemByIDImpl(this.nativeHandle, fileId)
        // Both a null array and a zero-length array mean the item was not found. Bytes that fail
        // to parse are logged and also give null.
        return if (byteArray != null && byteArray.size != 0) {
            try {
                PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(byteArray)
            } catch (e: InvalidProtocolBufferException) {
                LogHelper.error("CmmCallLogService", e, "[getFilterParam]exception");
                null
            }
        } else null
    }
    fun requestDownloadMediaFile(recordingId: String) {
        if (nativeHandle == 0L) {
            return
        }
        requestDownloadMediaFileImpl(this.nativeHandle, recordingId)
    }
    /**
     * Gives false without calling native code when the handle is zero. Otherwise it gives the
     * native call's result.
     */
    fun requestPlayRecordingURL(recordingId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestPlayRecordingURLImpl(this.nativeHandle, recordingId)
    }

    fun requestRecording(recordingId: String, callLogId: String) {
        if (nativeHandle == 0L)
            return

        // This call only starts the request. The recording itself is later handed to the sink's
        // recording-done callback, along with the call-log id passed here.
        requestRecordingImpl(nativeHandle, recordingId, callLogId)
    }

    fun getRecording(recordingId: String): CmmCallRecording? {
        if (nativeHandle == 0L) {
            return null
        }
        val recording = getRecordingImpl(this.nativeHandle, recordingId)
        // A zero native pointer means no such recording. Any other value is wrapped in
        // CmmCallRecording.
        return if (recording == 0L) {
            null
        } else CmmCallRecording(recording)
    }


    fun requestRecordingTranscript(recordingId: String) {
        if (nativeHandle == 0L)
            return

        requestRecordingTranscriptImpl(nativeHandle, recordingId)
    }

    fun requestUpdateDefaultTranscript(param: PhoneProtos.CmmSIPCallTranscriptLangParam?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // A null param stops here with false. Otherwise the proto is serialized to bytes and sent
        // with delayEmitTime 1000 and lazyMode false.
        if (param == null) return false
        return requestForUpdateDefaultTranscriptImpl(
            this.nativeHandle,
            param.toByteArray(),
            1000,
            false
        )
    }
    /**
     * These are implemented in the native library. Each one receives this service's handle as its
     * first argument.
     */
    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun requestRecordingImpl(nativeHandler: Long, recordingId: String, callLogId: String): Boolean
    private external fun getRecordingImpl(nativeHandler: Long, recordingId: String): Long
    private external fun requestRecordingTranscriptImpl(nativeHandler: Long, recordingId: String): Boolean
    private external fun getMediaFileItemByIDImpl(nativeHandler: Long, id: String): ByteArray?
    private external fun requestDownloadMediaFileImpl(nativeHandler: Long, audioId: String): Boolean
    private external fun requestPlayRecordingURLImpl(nativeHandler: Long, recordingId: String): Boolean
    private external fun requestForUpdateDefaultTranscriptImpl(
        nativeHandle: Long,
        param: ByteArray,
        delayEmitTime: Int,
        lazyMode: Boolean
    ): Boolean

    companion object {
        const val TAG = "CmmRecordingService"
    }
}
