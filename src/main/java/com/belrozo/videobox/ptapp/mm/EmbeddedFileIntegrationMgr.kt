/*
 * Gives Kotlin access to embedded file storage features held by a native object, identified by a
 * long handle fixed at construction. Each public method first checks that the handle is nonzero
 * and that any required string is present. If a check fails, it returns null or 0, or does
 * nothing, without calling native code. Otherwise it forwards to the matching external function.
 * Protobuf parameters go down as serialized bytes, and the cache results come back as bytes that
 * are parsed here, with parse failures logged and turned into null.
 */
package com.belrozo.videobox.ptapp.mm

import android.text.TextUtils
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.core.helper.ZMLog

class EmbeddedFileIntegrationMgr {
    /**
     * A value of 0 means no native object, and every public method short-circuits on it.
     */
    val mNativeHandle: Long

    constructor(handle:Long){
        mNativeHandle = handle
    }

    /**
     * With handle 0, every call returns null or 0, or is a no-op.
     */
    constructor() {
        mNativeHandle = 0
    }

    fun createDirectLink(imChannelId: String, nodeId: String): String? {
        // Both ids must be non-blank, so an id of "  " returns null without reaching native code.
        return if (0L == mNativeHandle || imChannelId.isNullOrBlank() || nodeId.isNullOrBlank()) null else createDirectLinkImpl(mNativeHandle, imChannelId, nodeId)
    }

    fun createDownloadLink(imChannelId: String, nodeId: String): String? {
        // Only nodeId is checked here; a blank imChannelId is still passed to native code.
        return if (0L == mNativeHandle || nodeId.isNullOrBlank()) null else createDownloadLinkImpl(mNativeHandle, imChannelId, nodeId)
    }

    fun currentFileStorageType(): Int {
        // Returns 0 without a handle, which a caller cannot tell apart from a native result of 0.
        return if (0L == mNativeHandle) 0 else currentFileStorageTypeImpl(mNativeHandle)
    }

    fun deleteFile(param: PTAppProtos.FileStorageDeleteFileParam): String? {
        // The protobuf parameter crosses into native code as its serialized bytes from
        // toByteArray.
        return if (0L == mNativeHandle) null else deleteFileImpl(mNativeHandle, param.toByteArray())
    }

    fun getCorrectLink(relativeUrl: String): String? {
        return if (0L == mNativeHandle || relativeUrl.isNullOrBlank()) null else getCorrectLinkImpl(mNativeHandle, relativeUrl)
    }

    fun getFileStorageSupportedTypes(): String? {
        return if (0L == mNativeHandle) null else getFileStorageSupportedTypesImpl(mNativeHandle)
    }

    fun getFileStorageSupportedTypesFromCache(): List<PTAppProtos.FileStorageData>? {
        if (0L == mNativeHandle) {
            return null
        }
        var result: List<PTAppProtos.FileStorageData>? = null
        val data = getFileStorageSupportedTypesFromCacheImpl(mNativeHandle)
        if (data != null) {
            try {
                // Parses the whole result message and keeps only its supportedTypes list; empty
                // bytes parse to a default message and give an empty list rather than null.
                result = PTAppProtos.FileStorageSupportedTypeFromCacheResult.parseFrom(data)
                    .supportedTypesList
            } catch (e: InvalidProtocolBufferException) {
                // On a parse failure, result stays null, so null covers no handle, no data and bad
                // data alike.
                ZMLog.w(TAG, e, "GetFileStorageSupportedTypesFromCache failed")
            }
        }
        return result
    }

    fun getRootNodeInfo(imChannelId: String): String? {
        // TextUtils.isEmpty rejects only null or "", so "  " is passed through, unlike the
        // isNullOrBlank checks above.
        return if (0L == mNativeHandle || TextUtils.isEmpty(imChannelId)) null else getRootNodeInfoImpl(mNativeHandle, imChannelId)
    }

    fun getRootNodeInfoFromCache(imChannelId: String): PTAppProtos.FileStorageRootNodeInfo? {
        if (0L == mNativeHandle || TextUtils.isEmpty(imChannelId)) {
            return null
        }
        var result: PTAppProtos.FileStorageRootNodeInfo? = null
        val data = getRootNodeInfoFromCacheImpl(mNativeHandle, imChannelId)
        // Empty bytes are skipped as well, so this returns null instead of a default, all-empty
        // root node message.
        if (data != null && data.isNotEmpty()) {
            try {
                result = PTAppProtos.FileStorageRootNodeInfo.parseFrom(data)
            } catch (e: InvalidProtocolBufferException) {
                ZMLog.w(TAG, e, "getRootNodeInfoFromCache failed")
            }
        }
        return result
    }

    fun getShareInfo(param: PTAppProtos.FileStorageGetShareInfoParam): String? {
        return if (0L == mNativeHandle) null else getShareInfoImpl(mNativeHandle, param.toByteArray())
    }

    fun registerUICallback(embeddedFileIntegrationUICallbackUI: EmbeddedFileIntegrationUICallback?) {
        if (0L != mNativeHandle && embeddedFileIntegrationUICallbackUI != null) {
            // Registers the callback's own nativeHandle rather than the Kotlin object; a null
            // callback or a missing handle is silently ignored.
            registerUICallbackImpl(mNativeHandle, embeddedFileIntegrationUICallbackUI.nativeHandle)
        }
    }

    /** The (relative) link where the user authorizes the storage of the channel; null without an engine. */
    fun getAuthLink(imChannelId: String): String? {
        return if (0L == mNativeHandle || TextUtils.isEmpty(imChannelId)) null else getAuthLinkImpl(mNativeHandle, imChannelId)
    }

    /**
     * The external functions are resolved through JNI, and each takes the native handle as its
     * first argument.
     */
    private external fun getAuthLinkImpl(handle: Long, imChannelId: String): String?

    private external fun createDirectLinkImpl(handle: Long, im_channelId: String, nodeId: String): String?

    private external fun createDownloadLinkImpl(handle: Long, im_channelId: String, downloadNodeId: String): String?

    private external fun currentFileStorageTypeImpl(handle: Long): Int

    private external fun deleteFileImpl(handle: Long, param: ByteArray): String?

    private external fun getCorrectLinkImpl(handle: Long, unsignedLink: String): String?

    private external fun getFileStorageSupportedTypesImpl(handle: Long): String?

    private external fun getFileStorageSupportedTypesFromCacheImpl(handle: Long): ByteArray?

    private external fun getRootNodeInfoImpl(handle: Long, imChannelId: String): String?

    private external fun getRootNodeInfoFromCacheImpl(handle: Long, im_channelId: String): ByteArray?

    private external fun getShareInfoImpl(handle: Long, param: ByteArray): String?

    private external fun registerUICallbackImpl(handle: Long, uiHandle: Long)

    companion object {
        // Tag for the warnings logged when cached protobuf data fails to parse.
        private const val TAG = "EmbeddedFileIntegration"
    }
}
