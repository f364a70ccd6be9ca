/*
 * Wraps the embedded file-storage manager so callers get plain values or suspend functions instead
 * of request ids and callbacks. The synchronous lookups return null or 0 when no manager is
 * available. Each suspend function validates its input, sends a request, and keeps the request id
 * the manager returns. It then registers a nested listener on the shared
 * EmbeddedFileIntegrationUICallback instance and suspends until a callback with that id arrives.
 * The listener unregisters itself on a match, and cancelling the coroutine removes it too; bad
 * input, a missing manager or a blank id fail the call before any listener is added.
 */
package com.belrozo.videobox.repository

import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.MessengerProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class EmbeddedFileIntegrationRepository {

    companion object {
        private const val TAG = "EmbeddedFileIntegrationRepository"
    }

    /**
     * Returns null when no manager is available; otherwise it returns whatever getCorrectLink
     * gives back for the relative URL.
     */
    fun resolveLink(relativeUrl: String): String? {
        val mgr: EmbeddedFileIntegrationMgr = MessengerProvider.getEmbeddedFileIntegrationMgr() ?: return null
        return mgr.getCorrectLink(relativeUrl)
    }

    /**
     * The full link where the user authorizes the channel's file storage, through the messenger's
     * manager; null when the manager is unavailable or has no link.
     */
    fun createAuthUrl(sessionId: String, messengerInst: us.zoom.zmsg.msgapp.MessengerInstance): String? {
        val mgr: EmbeddedFileIntegrationMgr = messengerInst.getEmbeddedFileMgr() ?: return null
        val authLink = mgr.getAuthLink(sessionId)
        // A null or whitespace-only auth link ends here, so getCorrectLink is only ever given a
        // non-blank link.
        if (authLink.isNullOrBlank()) return null
        return mgr.getCorrectLink(authLink)
    }

    fun getRootNodeInfoFromCache(sessionId: String): PTAppProtos.FileStorageRootNodeInfo? {
        // Only an empty sessionId short-circuits to null without touching the manager; a
        // whitespace-only id is still passed through.
        if (sessionId.isEmpty()) return null
        val mgr: EmbeddedFileIntegrationMgr = MessengerProvider.getEmbeddedFileIntegrationMgr() ?: return null
        return mgr.getRootNodeInfoFromCache(sessionId)
    }

    fun getFileStorageType(): Int {
        // 0 is returned when the manager is missing, so callers see the same value as a manager
        // that reports storage type 0.
        val mgr: EmbeddedFileIntegrationMgr = MessengerProvider.getEmbeddedFileIntegrationMgr() ?: return 0
        return mgr.currentFileStorageType()
    }

    suspend fun getFileStorageSupportedTypes(): PTAppProtos.FileStorageSupportedTypeResult {
        return suspendCancellableCoroutine {
            val mgr = MessengerProvider.getEmbeddedFileIntegrationMgr()
            if (mgr == null) {
                it.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            // The returned request id is the only link between this call and the later callback; a
            // null or blank id is treated as a failed request, so the coroutine fails at once
            // instead of waiting.
            val reqId = mgr.getFileStorageSupportedTypes()
            if (reqId.isNullOrBlank()) {
                it.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }
            // From here the coroutine stays suspended until SupportedTypesListener sees a result
            // carrying reqId and resumes it.
            val l = SupportedTypesListener(reqId, it)
            EmbeddedFileIntegrationUICallback.instance.addListener(l)
            // Removing the listener on cancellation means the shared callback instance no longer
            // holds it or its continuation.
            it.invokeOnCancellation {
                EmbeddedFileIntegrationUICallback.instance.removeListener(l)
            }
        }
    }

    suspend fun getRootNodeInfoFromNetwork(sessionId: String): PTAppProtos.FileStorageGetRootNodeInfoResult {
        return suspendCancellableCoroutine {
            // Only emptiness is checked, so a sessionId of " " is sent to the manager, unlike
            // nodeId in deleteFile, which must be non-blank.
            if (sessionId.isEmpty()) {
                it.resumeWithException(Exception("invalid/empty sessionId"))
                return@suspendCancellableCoroutine
            }
            val mgr = MessengerProvider.getEmbeddedFileIntegrationMgr()
            if (mgr == null) {
                it.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            val reqId = mgr.getRootNodeInfo(sessionId)
            if (reqId.isNullOrBlank()) {
                it.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }
            val l = RootNodeInfoListener(reqId, it)
            EmbeddedFileIntegrationUICallback.instance.addListener(l)
            it.invokeOnCancellation {
                EmbeddedFileIntegrationUICallback.instance.removeListener(l)
            }
        }
    }

    suspend fun deleteFile(sessionId: String, nodeId: String): PTAppProtos.FileStorageBaseResult {
        return suspendCancellableCoroutine {
            // sessionId is rejected only when empty, while nodeId is rejected when blank; for
            // example, nodeId " " fails here, but sessionId " " passes.
            if (sessionId.isEmpty() || nodeId.isBlank()) {
                it.resumeWithException(Exception("invalid deleteFile input"))
                return@suspendCancellableCoroutine
            }
            val mgr = MessengerProvider.getEmbeddedFileIntegrationMgr()
            if (mgr == null) {
                it.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            // The session id is sent as the IM channel id, together with the id of the node to
            // delete.
            val param = PTAppProtos.FileStorageDeleteFileParam.newBuilder()
                .setImChannelId(sessionId)
                .setNodeId(nodeId)
                .build()
            val reqId = mgr.deleteFile(param)
            if (reqId.isNullOrBlank()) {
                it.resumeWithException(Exception("deleteFile request failed"))
                return@suspendCancellableCoroutine
            }
            val l = DeleteFileListener(reqId, it)
            EmbeddedFileIntegrationUICallback.instance.addListener(l)
            it.invokeOnCancellation {
                // Unlike the other suspend calls, cancellation here is logged as an error before
                // the listener is removed.
                ZMLog.e(TAG, "deleteFile EXCEPTION invokeOnCancellation")
                EmbeddedFileIntegrationUICallback.instance.removeListener(l)
            }
        }
    }

    suspend fun getShareInfo(sourceImChannelId: String, nodeId: String, targetImChannelId: String): PTAppProtos.FileStorageGetShareInfoResult {
        return suspendCancellableCoroutine {
            // sourceImChannelId must only be non-empty, while nodeId and targetImChannelId must be
            // non-blank; a source of " " passes, but a target of " " fails.
            if (sourceImChannelId.isEmpty() || nodeId.isBlank() || targetImChannelId.isBlank()) {
                it.resumeWithException(Exception("invalid getShareInfo input"))
                return@suspendCancellableCoroutine
            }
            val mgr = MessengerProvider.getEmbeddedFileIntegrationMgr()
            if (mgr == null) {
                it.resumeWithException(Exception("mgr null"))
                return@suspendCancellableCoroutine
            }
            // The param names both channels, so the manager can look up share info for the node in
            // the source channel as seen from the target channel.
            val param = PTAppProtos.FileStorageGetShareInfoParam.newBuilder()
                .setSourceImChannelId(sourceImChannelId)
                .setNodeId(nodeId)
                .setTargetImChannelId(targetImChannelId)
                .build()
            val reqId = mgr.getShareInfo(param)
            if (reqId.isNullOrBlank()) {
                it.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }
            val l = ShareInfoListener(reqId, it)
            EmbeddedFileIntegrationUICallback.instance.addListener(l)
            it.invokeOnCancellation {
                EmbeddedFileIntegrationUICallback.instance.removeListener(l)
            }
        }
    }

    // region listeners

    class ShareInfoListener(
        private val requestId: String?,
        private val continuation: CancellableContinuation<PTAppProtos.FileStorageGetShareInfoResult>
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {

        /**
         * Null responses and responses for other request ids are ignored, so concurrent
         * getShareInfo calls each resume only with their own result, and the listener stays
         * registered until its match arrives.
         */
        override fun onGetShareInfo(resp: PTAppProtos.FileStorageGetShareInfoResult?) {
            if (resp != null && resp.baseResult.reqId == requestId) {
                EmbeddedFileIntegrationUICallback.instance.removeListener(this)
                continuation.resume(resp)
            }
        }
    }

    /**
     * Unlike the other listeners, this one reads reqId straight from FileStorageBaseResult,
     * because the delete result has that type rather than wrapping it in baseResult.
     */
    class DeleteFileListener(
        private val requestId: String?,
        private val continuation: CancellableContinuation<PTAppProtos.FileStorageBaseResult>
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {

        /**
         * Removing itself before resuming keeps a later callback with the same id from reaching
         * this listener, since resuming a continuation a second time throws.
         */
        override fun onFileStorageDeleteFileResult(resp: PTAppProtos.FileStorageBaseResult?) {
            if (resp != null && resp.reqId == requestId) {
                EmbeddedFileIntegrationUICallback.instance.removeListener(this)
                continuation.resume(resp)
            }
        }
    }

    class SupportedTypesListener(
        private val requestId: String?,
        private val continuation: CancellableContinuation<PTAppProtos.FileStorageSupportedTypeResult>
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {

        /**
         * Matches on baseResult.reqId and otherwise stays registered, exactly like
         * ShareInfoListener.
         */
        override fun onFileStorageSupportedTypeResult(resp: PTAppProtos.FileStorageSupportedTypeResult?) {
            if (resp != null && resp.baseResult.reqId == requestId) {
                EmbeddedFileIntegrationUICallback.instance.removeListener(this)
                continuation.resume(resp)
            }
        }
    }

    class RootNodeInfoListener(
        private val requestId: String?,
        private val continuation: CancellableContinuation<PTAppProtos.FileStorageGetRootNodeInfoResult>
    ) : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {

        override fun onGetRootNodeInfo(resp: PTAppProtos.FileStorageGetRootNodeInfoResult?) {
            // Logs every callback, matched or not, with this listener's id next to the response's
            // id, return code and error message, using null-aware calls because resp may be null.
            ZMLog.d("onGetRootNodeInfo", "onGetRootNodeInfo $requestId ${resp?.baseResult?.reqId} ${resp?.baseResult?.retCode} ${resp?.baseResult?.errorMessage}")
            // Only a response whose id equals requestId ends the wait, and the success log below
            // appears only in that case.
            if (resp != null && resp.baseResult.reqId == requestId) {
                ZMLog.d("onGetRootNodeInfo", "onGetRootNodeInfo success")
                EmbeddedFileIntegrationUICallback.instance.removeListener(this)
                continuation.resume(resp)
            }
        }
    }

    // endregion
}
