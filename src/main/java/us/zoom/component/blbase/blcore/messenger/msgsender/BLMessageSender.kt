/*
 * Routes each outgoing business-line message to one of three PTMessageSender channels: direct,
 * AIDL or broadcast. selectImpl picks the channel on every call from the target line and ipcMode.
 * Each public method first logs readable names for the target, IPC mode and thread mode, and for
 * actions and queries also the message code via describeMessage. It then forwards to the chosen
 * channel without ipcMode. Any channel may be null; then sends do nothing, doActionInBL yields
 * false and queries yield the caller's fallback.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineIPCMode
import us.zoom.component.blbase.blcore.messenger.IZmBusinessLineThreadMode
import us.zoom.component.blbase.blcore.messenger.messages.clips.IZmClipsAwareMessage
import us.zoom.component.blbase.blcore.messenger.messages.meeting.IZmMeetingAwareMessage
import us.zoom.component.blbase.blcore.messenger.interfaces.PTMessageSender as BusinessLineMessageChannel
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageSender as BusinessLineMessageSender
import us.zoom.component.blbase.blcore.messenger.interfaces.BusinessLineMessenger
import us.zoom.component.blbase.blcore.utils.BusinessLineUtils
import us.zoom.core.helper.LogHelper

/**
 * The three channel parameters are nullable, and which one serves a call is decided only in
 * selectImpl.
 */
class BLMessageSender(
    private val utils: BusinessLineUtils,
    private val blCommMgr: BusinessLineMessenger,
    private val directImpl: BusinessLineMessageChannel?,
    private val aidlImpl: BusinessLineMessageChannel?,
    private val broadcastImpl: BusinessLineMessageChannel?
) : BusinessLineMessageSender {

    companion object {
        private const val logTag = "ZmBLMessageSender"
    }

    override fun sendNativeMessageToBL(to: Int, message: ByteArray, ipcMode: Int, threadMode: Int) {
        LogHelper.log(
            logTag,
            "sendNativeMessageToBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}"
        )

        // With a null channel the message is dropped without error; the log line above is the only
        // trace.
        selectImpl(to, ipcMode)?.sendNativeMessageToBL(to, message, threadMode)
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int
    ): Boolean {
        LogHelper.log(
            logTag,
            "doActionInBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "action=${describeMessage(to, action)}, " +
                    "requestId=${requestId}"
        )
        // The elvis also covers a null channel, so false does not prove that the target refused
        // the action.
        return selectImpl(to, ipcMode)?.doActionInBL(to, requestId, action, param, threadMode)
            ?: false
    }

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int
    ): Boolean {
        LogHelper.log(
            logTag,
            "queryBooleanResultInBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "query=${describeMessage(to, query)}, " +
                    "fallback=$fallback, " +
                    "requestId=$requestId"
        )

        // The fallback is handed down so the channel can return it on its own failure, and it is
        // reused here when no channel is available.
        return selectImpl(to, ipcMode)?.queryBooleanResultInBL(
            to,
            requestId,
            query,
            fallback,
            param,
            threadMode
        ) ?: fallback
    }

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int
    ): Long {
        LogHelper.log(
            logTag,
            "queryLongResultInBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "query=${describeMessage(to, query)}, " +
                    "fallback=$fallback, " +
                    "requestId=$requestId"
        )

        return selectImpl(to, ipcMode)?.queryLongResultInBL(
            to,
            requestId,
            query,
            fallback,
            param,
            threadMode
        ) ?: fallback
    }

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int
    ): String {
        LogHelper.log(
            logTag,
            "queryStringResultInBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "query=${describeMessage(to, query)}, " +
                    "fallback=$fallback, " +
                    "requestId=$requestId"
        )

        return selectImpl(to, ipcMode)?.queryStringResultInBL(
            to,
            requestId,
            query,
            fallback,
            param,
            threadMode
        ) ?: fallback
    }

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        ipcMode: Int,
        threadMode: Int
    ): ByteArray {
        // ByteArray's toString gives a type-and-hash form, so this log shows the fallback array's
        // identity, not its bytes.
        LogHelper.log(
            logTag,
            "queryResultInBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "query=${describeMessage(to, query)}, " +
                    "fallback=$fallback, " +
                    "requestId=$requestId"
        )

        return selectImpl(to, ipcMode)?.queryResultInBL(
            to,
            requestId,
            query,
            fallback,
            param,
            threadMode
        ) ?: fallback
    }

    override fun responseToBL(to: Int, requestId: String, response: ByteArray?, ipcMode: Int, threadMode: Int) {
        LogHelper.log(
            logTag,
            "responseToBL called, " +
                    "to=${IZmBusinessLine.nameForOrdinal(to)}, " +
                    "ipcMode=${IZmBusinessLineIPCMode.nameOf(ipcMode)}, " +
                    "threadMode=${IZmBusinessLineThreadMode.nameOf(threadMode)}, " +
                    "requestId=${requestId}"
        )

        // Responses follow the same channel choice as requests. A null channel drops the response,
        // and the waiting side never receives it.
        selectImpl(to, ipcMode)?.responseToBL(to, requestId, response, threadMode)
    }

    /**
     * The ipcMode is honoured only for a line that passes isAllowedBusinessLine. For example,
     * ipcMode equal to AIDL.ordinal selects aidlImpl for an allowed line but directImpl for a
     * disallowed one. Any other ipcMode value, unknown ones included, also falls to directImpl.
     */
    private fun selectImpl(to: Int, ipcMode: Int): BusinessLineMessageChannel? {
        return if (utils.isAllowedBusinessLine(to)) {
            when (ipcMode) {
                // The match is against enum ordinals, so reordering the IZmBusinessLineIPCMode
                // constants changes which integer selects which channel.
                IZmBusinessLineIPCMode.AIDL.ordinal -> aidlImpl
                IZmBusinessLineIPCMode.Broadcast.ordinal -> broadcastImpl
                else -> directImpl
            }
        } else {
            directImpl
        }
    }

    /**
     * Only Meeting and Clips have message-name tables here. Any other target logs the fixed error
     * text, which affects only the log and does not stop the call.
     */
    private fun describeMessage(businessLine: Int, message: Int): String {
        return if (businessLine == IZmBusinessLine.Meeting.ordinal) {
            IZmMeetingAwareMessage.nameForOrdinal(message)
        } else if (businessLine == IZmBusinessLine.Clips.ordinal) {
            IZmClipsAwareMessage.nameOf(message)
        } else {
            "Error! Invalid Message!"
        }
    }
}
