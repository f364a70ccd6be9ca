/*
 * Wraps a native call-recording object, identified by a Long handle, in Kotlin accessors for its
 * metadata, media file, transcript and permissions. Each public accessor except getNativeHandle
 * first checks whether the handle is 0L and, if so, returns a default (0, null or false) without
 * entering native code. Otherwise it passes the handle to a matching private external function.
 * Two accessors do extra work on the native result: the media file handle is wrapped in
 * CmmSIPMediaFileItem, and the transcript bytes are parsed as a protobuf and converted to a
 * CmmRecordingTranscriptBean.
 */
package com.belrozo.videobox.sip.server.history

import androidx.compose.runtime.internal.StabilityInferred

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.server.CmmRecordingTranscriptBean
import com.belrozo.videobox.sip.server.CmmSIPMediaFileItem

import us.zoom.core.helper.LogHelper

import us.google.protobuf.InvalidProtocolBufferException

/**
 * The handle is fixed at construction, so an instance made with 0L answers every query with its
 * default value for its whole life.
 */
@StabilityInferred(parameters = 1)
public class CmmCallRecording(private val nativeHandle: Long) {

    /**
     * Each external function takes the handle explicitly, and all of them are reached only through
     * the public wrappers below, after the zero check.
     */
    private external fun getCreateTimeImpl(nativeHandle: Long): Long

    private external fun getExtensionIDImpl(nativeHandle: Long): String

    private external fun getFromNumberTypeImpl(nativeHandle: Long): Int

    private external fun getFromPhoneNumberImpl(nativeHandle: Long): String

    private external fun getFromUserNameImpl(nativeHandle: Long): String

    private external fun getIDImpl(nativeHandle: Long): String

    private external fun getMediaFileItemImpl(nativeHandle: Long): Long

    /**
     * The second argument is passed through unchanged; how it maps to a permission is decided in
     * native code.
     */
    private external fun getPermissionImpl(nativeHandle: Long, permission_bit: Int): Boolean

    private external fun getRecordingTransStatusImpl(nativeHandle: Long): Int

    private external fun getRecordingTypeImpl(nativeHandle: Long): Int

    private external fun getToNumberTypeImpl(nativeHandle: Long): Int

    private external fun getToPhoneNumberImpl(nativeHandle: Long): String

    private external fun getToUserNameImpl(nativeHandle: Long): String

    private external fun getTransLangImpl(nativeHandle: Long): String

    /**
     * Returns serialized protobuf bytes, which may be null or empty when there is no transcript.
     */
    private external fun getTranscriptImpl(nativeHandle: Long): ByteArray?

    private external fun getTranscriptStatusImpl(nativeHandle: Long): Int

    private external fun isCompleteImpl(nativeHandle: Long): Boolean

    private external fun isInboundImpl(nativeHandle: Long): Boolean

    private external fun isRestrictedRecordingImpl(nativeHandle: Long): Boolean

    /**
     * For example, a handle of 0L yields a creation time of 0 here, while getID yields null and
     * isInbound yields false.
     */
    public fun getCreateTime(): Long {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getCreateTimeImpl(this.nativeHandle)
        }
    }

    /**
     * The external function returns a non-null String, but the wrapper's type is String? so a zero
     * handle can be reported as null.
     */
    public fun getExtensionID(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getExtensionIDImpl(this.nativeHandle)
        }
    }

    public fun getFromNumberType(): Int {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getFromNumberTypeImpl(this.nativeHandle)
        }
    }

    public fun getFromPhoneNumber(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getFromPhoneNumberImpl(this.nativeHandle)
        }
    }

    public fun getFromUserName(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getFromUserNameImpl(this.nativeHandle)
        }
    }

    public fun getID(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getIDImpl(this.nativeHandle)
        }
    }

    /**
     * Returned without any check, so callers can pass it on or test it for 0L themselves.
     */
    public fun getNativeHandle(): Long {
        return this.nativeHandle
    }

    /**
     * Two zero checks apply: one for this recording's handle and one for the media item handle
     * returned by native code.
     */
    public fun getMediaFileItem(): CmmSIPMediaFileItem? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            val mediaFileItemImpl = this.getMediaFileItemImpl(this.nativeHandle)
            if (mediaFileItemImpl == 0L) {
                return null
            }
            // The child item gets its own handle; this class keeps no reference to it.
            return CmmSIPMediaFileItem(mediaFileItemImpl)
        }
    }

    public fun getRecordingTransStatus(): Int {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getRecordingTransStatusImpl(this.nativeHandle)
        }
    }

    public fun getRecordingType(): Int {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getRecordingTypeImpl(this.nativeHandle)
        }
    }

    public fun getToNumberType(): Int {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getToNumberTypeImpl(this.nativeHandle)
        }
    }

    public fun getToPhoneNumber(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getToPhoneNumberImpl(this.nativeHandle)
        }
    }

    public fun getToUserName(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getToUserNameImpl(this.nativeHandle)
        }
    }

    public fun getTransLang(): String? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            return this.getTransLangImpl(this.nativeHandle)
        }
    }

    /**
     * Runs three steps, each of which can produce null: the handle guard, the empty-bytes guard,
     * then protobuf parsing.
     */
    public fun getTranscript(): CmmRecordingTranscriptBean? {
        this.nativeHandle.let {
            if (it == 0L) {
                return null
            }
            val transcriptImpl = this.getTranscriptImpl(this.nativeHandle)
            // Skipping null or zero-length input means no parse is attempted, so an empty result
            // yields null rather than a parsed empty message.
            if (transcriptImpl == null || transcriptImpl.size <= 0) {
                return null
            }
            try {
                // parseFrom throws InvalidProtocolBufferException on malformed bytes; that case is
                // handled by the catch below.
                val parseFrom = PhoneProtos.CmmRecordingTranscript.parseFrom(transcriptImpl)
                return CmmRecordingTranscriptBean.transcriptProtoToBean(parseFrom)
            } catch (e: InvalidProtocolBufferException) {
                // A parse failure is logged under the class tag and turned into a null result, so
                // callers see the same value as when no transcript exists.
                LogHelper.error(CmmCallRecording.TAG, e.message)
                return null
            }
        }
    }

    public fun getTranscriptStatus(): Int {
        this.nativeHandle.let {
            if (it == 0L) {
                return 0
            }
            return this.getTranscriptStatusImpl(this.nativeHandle)
        }
    }

    /**
     * A zero handle denies every permission bit.
     */
    public fun hasPermission(permission_bit: Int): Boolean {
        this.nativeHandle.let {
            if (it == 0L) {
                return false
            }
            return this.getPermissionImpl(this.nativeHandle, permission_bit)
        }
    }

    /**
     * Like the other Boolean getters, this reports false for a zero handle, so false can mean
     * either a zero handle or a native false.
     */
    public fun isComplete(): Boolean {
        this.nativeHandle.let {
            if (it == 0L) {
                return false
            }
            return this.isCompleteImpl(this.nativeHandle)
        }
    }

    public fun isInbound(): Boolean {
        this.nativeHandle.let {
            if (it == 0L) {
                return false
            }
            return this.isInboundImpl(this.nativeHandle)
        }
    }

    public fun isRestrictedRecording(): Boolean {
        this.nativeHandle.let {
            if (it == 0L) {
                return false
            }
            return this.isRestrictedRecordingImpl(this.nativeHandle)
        }
    }

    public companion object {
        /**
         * Log tag used by getTranscript when parsing fails.
         */
        public const val TAG: String = "CmmCallRecording"
    }
}
