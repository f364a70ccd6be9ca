/*
 * Implements BLMessageReceiver for messages that arrive from PT. Plain messages are forwarded as
 * raw bytes to the Meeting2PTIPCPort singleton. Every query and action callback only logs its
 * arguments and returns a fixed answer: null for the string, byte, boolean and long queries and
 * false for actions. The response callback only logs. In the log lines, the target, query and
 * action integers are turned into names through the nameForOrdinal helpers.
 */
package us.zoom.component.businessline.meeting.business

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.ipc.meeting.Meeting2PTIPCPort
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageReceiver
import us.zoom.component.blbase.blcore.messenger.messages.meeting.IZmMeetingAwareMessage
import us.zoom.core.helper.LogHelper

internal class MeetingMessageReceiver : BLMessageReceiver {

    companion object {
        private const val TAG = "ZmMeetingMessageReceiver"
    }

    /**
     * The to value identifies the receiving business line and is only logged; the byte payload is
     * passed on unchanged to the IPC port.
     */
    override fun receiveMessageFromPT(to: Int, message: ByteArray) {
        LogHelper.log(
            TAG,
            "receiveNativeMessageFromPT called, to=${IZmBusinessLine.nameForOrdinal(to)}"
        )
        Meeting2PTIPCPort.getInstance().onMessageReceived(message)
    }

    /**
     * Always returns null whatever the query, so callers get no string value from this receiver.
     */
    override fun receiveStringQueryFromPT(to: Int, requestId: String, query: Int, param: ByteArray?): String? {
        LogHelper.log(TAG, "receiveStringQueryFromPT called, to=${IZmBusinessLine.nameForOrdinal(to)}, query=${IZmMeetingAwareMessage.nameForOrdinal(query)}, requestId=${requestId}, ret=${null}")
        return null
    }

    /**
     * Logs the response and otherwise ignores it.
     */
    override fun receiveResponseFromPT(to: Int, requestId: String, response: ByteArray?) {
        LogHelper.log(TAG, "receiveResponseFromBL called, to=${IZmBusinessLine.nameForOrdinal(to)}, requestId=${requestId}")
    }

    override fun receiveQueryFromPT(to: Int, requestId: String, query: Int, param: ByteArray?): ByteArray? {
        LogHelper.log(TAG, "receiveQueryFromPT called, to=${IZmBusinessLine.nameForOrdinal(to)}, query=${IZmMeetingAwareMessage.nameForOrdinal(query)}, requestId=${requestId}, ret=${null}")
        return null
    }

    /**
     * Returns false for every action, whatever the param.
     */
    override fun receiveActionFromPT(to: Int, requestId: String, action: Int, param: ByteArray?): Boolean {
        LogHelper.log(TAG, "receiveActionFromPT called, to=${IZmBusinessLine.nameForOrdinal(to)}, action=${IZmMeetingAwareMessage.nameForOrdinal(action)}, requestId=${requestId}, ret=${false}")
        return false
    }

    override fun receiveBooleanQueryFromPT(to: Int, requestId: String, query: Int, param: ByteArray?): Boolean? {
        LogHelper.log(TAG, "receiveBooleanQueryFromBL called, to=${IZmBusinessLine.nameForOrdinal(to)}, query=${IZmMeetingAwareMessage.nameForOrdinal(query)}, requestId=${requestId}, ret=${null}")
        return null
    }

    override fun receiveLongQueryFromPT(to: Int, requestId: String, query: Int, param: ByteArray?): Long? {
        LogHelper.log(TAG, "receiveLongQueryFromPT called, to=${IZmBusinessLine.nameForOrdinal(to)}, query=${IZmMeetingAwareMessage.nameForOrdinal(query)}, requestId=${requestId}, ret=${null}")
        return null
    }
}
