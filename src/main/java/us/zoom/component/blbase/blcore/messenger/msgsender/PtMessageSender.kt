/*
 * Routes calls meant for PT to one of three PtRequestBridge implementations, choosing per call
 * from the caller's business line and requested IPC mode. Every public method logs a line
 * describing the call, asks resolveImpl for a bridge, and forwards the arguments without ipcMode,
 * which is consumed here. Any of the three bridges may be null. In that case sendMessage and
 * sendResponse do nothing, doAction returns false, and each query returns the fallback it was
 * given.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.messenger.interfaces.IpcPtRequestBridge
import us.zoom.component.blbase.blcore.messenger.interfaces.PtRequestBridge
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper

/**
 * Facilitates communication with PT
 */

@StabilityInferred(parameters = 0)
class PtMessageSender(
    private val utils: BusinessLineUtils,
    private val blCommMgr: BusinessLineMessenger,
    private val directImpl: PtRequestBridge?,
    private val aidlImpl: PtRequestBridge?,
    private val broadcastImpl: PtRequestBridge?,
) : IpcPtRequestBridge {

    companion object {
        private const val logTag = "ZmPTMessageSender"
    }

    /**
     * Only business lines that utils.isAllowedBusinessLine accepts may pick AIDL or broadcast;
     * every other line goes to directImpl whatever ipcMode says. For example, ipcMode equal to
     * IZmBusinessLineIPCMode.Broadcast.ordinal yields broadcastImpl for an allowed line but
     * directImpl for one that is not allowed.
     */
    private fun resolveImpl(
        from: Int,
        ipcMode: Int,
    ): PtRequestBridge? {
        if (utils.isAllowedBusinessLine(from)) {
            return when {
                // ipcMode is matched against enum ordinals, so reordering the
                // IZmBusinessLineIPCMode constants changes which bridge a given number selects.
                // Any unmatched value, including out-of-range ones, falls through to directImpl.
                ipcMode == IZmBusinessLineIPCMode.AIDL.ordinal -> aidlImpl
                ipcMode == IZmBusinessLineIPCMode.Broadcast.ordinal -> broadcastImpl
                else -> directImpl
            }
        }
        // fallback to direct implementation
        return directImpl
    }

    /**
     * Builds the shared log prefix, turning the from, ipcMode and threadMode numbers into readable
     * names.
     */
    private fun callDescription(name: String, from: Int, ipcMode: Int, threadMode: Int): String =
        "$name called, " +
            "from=${IZmBusinessLine.nameForOrdinal(from)}, " +
            "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
            "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}"

    override fun sendMessage(
        from: Int,
        message: ByteArray,
        ipcMode: Int,
        threadMode: Int,
    ) {
        // Writes out the same prefix that callDescription would build, under the name
        // sendNativeMessageToPT.
        LogHelper.i(
            logTag,
            "sendNativeMessageToPT called, " +
                "from=${IZmBusinessLine.nameForOrdinal(from)}, " +
                "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}"
        )
        val impl = resolveImpl(from, ipcMode)
        // With a null bridge the message is dropped silently, and the log line above is the only
        // trace.
        impl?.sendMessage(from, message, threadMode)
    }

    override fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ): Boolean {
        LogHelper.i(
            logTag,
            callDescription("doActionInPT", from, ipcMode, threadMode) +
                ", action=${IZmPTAwareMessage.getNameForOrdinal(action)}, requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        // false here means no bridge was found; with the broadcast bridge, true only means the
        // intent was sent.
        return impl?.doAction(from, requestId, action, param, threadMode) ?: false
    }

    override fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ): Boolean {
        LogHelper.i(
            logTag,
            callDescription("queryBooleanResultInPT", from, ipcMode, threadMode) +
                ", query=${IZmPTAwareMessage.getNameForOrdinal(query)}, fallback=$fallback, requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        // The fallback is used when no bridge is resolved, and for the broadcast bridge it is also
        // the only answer.
        return impl?.queryBooleanResult(from, requestId, query, fallback, param, threadMode)
            ?: fallback
    }

    override fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ): Long {
        LogHelper.i(
            logTag,
            callDescription("queryLongResultInPT", from, ipcMode, threadMode) +
                ", query=${IZmPTAwareMessage.getNameForOrdinal(query)}, fallback=$fallback, requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        return impl?.queryLongResult(from, requestId, query, fallback, param, threadMode)
            ?: fallback
    }

    override fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ): String {
        LogHelper.i(
            logTag,
            callDescription("queryStringResultInPT", from, ipcMode, threadMode) +
                ", query=${IZmPTAwareMessage.getNameForOrdinal(query)}, fallback=$fallback, requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        return impl?.queryStringResult(from, requestId, query, fallback, param, threadMode)
            ?: fallback
    }

    override fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ): ByteArray {
        LogHelper.i(
            logTag,
            callDescription("queryResultInPT", from, ipcMode, threadMode) +
                ", query=${IZmPTAwareMessage.getNameForOrdinal(query)}, fallback=$fallback, requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        return impl?.queryResult(from, requestId, query, fallback, param, threadMode) ?: fallback
    }

    override fun sendResponse(
        from: Int,
        requestId: String,
        response: ByteArray?,
        ipcMode: Int,
        threadMode: Int,
    ) {
        // Unlike the other calls, a response carries no action or query code, so the log shows
        // only the request id.
        LogHelper.i(
            logTag,
            callDescription("responseToPT", from, ipcMode, threadMode) +
                ", requestId=$requestId"
        )
        val impl = resolveImpl(from, ipcMode)
        // As with sendMessage, a null bridge drops the response without any error.
        impl?.sendResponse(from, requestId, response, threadMode)
    }
}
