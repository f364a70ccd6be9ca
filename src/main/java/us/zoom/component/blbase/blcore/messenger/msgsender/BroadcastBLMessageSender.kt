/*
 * Delivers business-line messages as in-app broadcasts. A send, action or response packs its
 * arguments into an Intent whose action is specific to this sender's businessLine. The Intent is
 * restricted to the app's own package and sent through FileShareUtils.sendBroadcast with
 * PERMISSION_GROUP. The EXTRA_ and TYPE_ constants are the key set a receiver must read with.
 * Broadcasts carry no reply, so doActionInBL reports true once sent, and the four query methods
 * send nothing and return the caller's fallback.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import android.content.Context
import android.content.Intent
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.interfaces.PTMessageSender
import us.zoom.libtools.utils.FileShareUtils

class BroadcastBLMessageSender(
    private val appContext: Context,
    private val businessLine: Int,
) : PTMessageSender {

    companion object {
        private const val logTag = "ZmBroadcastBLMessageSender"

        //Security
        const val PERMISSION_GROUP = "us.zoom.videomeetings.permission-group.ipc.sender"

        //Action
        const val ACTION_SEND_TO_BL = "us.zoom.videomeetings.send.to.bl"

        const val ALERT_AVAILABLE = "alert_available"

        //Extra
        const val EXTRA_TYPE = "arg_type"
        const val EXTRA_TO = "arg_to"
        const val EXTRA_THREAD_MODE = "arg_thread_mode"
        const val EXTRA_MESSAGE = "arg_message"
        const val EXTRA_REQUEST_ID = "arg_request_id"
        const val EXTRA_ACTION = "arg_action"
        const val EXTRA_PARAM = "arg_param"
        const val EXTRA_RESPONSE = "arg_response"

        const val TYPE_SEND_NATIVE_MESSAGE = "type_send_native_message"
        const val TYPE_DO_ACTION = "type_do_action"
        const val TYPE_RESPONSE = "type_response"
    }

    /**
     * This is computed once at construction by joining ACTION_SEND_TO_BL and the line's name with
     * "--". If nameForOrdinal returned X, the action would be
     * "us.zoom.videomeetings.send.to.bl--X", and a receiver must register for that exact string.
     */
    private val sendToBlAction = ACTION_SEND_TO_BL + "--" + IZmBusinessLine.nameForOrdinal(businessLine)

    override fun sendNativeMessageToBL(
        to: Int,
        message: ByteArray,
        threadMode: Int
    ) {
        val intent = Intent(sendToBlAction)
        // setPackage limits delivery to components inside this same app package.
        intent.setPackage(appContext.packageName)
        intent.putExtra(EXTRA_TYPE, TYPE_SEND_NATIVE_MESSAGE)
        // EXTRA_TO carries the destination line, which can differ from the businessLine built into
        // the action string.
        intent.putExtra(EXTRA_TO, to)
        intent.putExtra(EXTRA_THREAD_MODE, threadMode)
        intent.putExtra(EXTRA_MESSAGE, message)
        FileShareUtils.sendBroadcast(appContext, intent, PERMISSION_GROUP)
    }

    override fun doActionInBL(
        to: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        val intent = Intent(sendToBlAction)
        intent.setPackage(appContext.packageName)
        // The TYPE value tells the receiver which of the other extras are present for this Intent.
        intent.putExtra(EXTRA_TYPE, TYPE_DO_ACTION)
        intent.putExtra(EXTRA_TO, to)
        intent.putExtra(EXTRA_THREAD_MODE, threadMode)
        intent.putExtra(EXTRA_REQUEST_ID, requestId)
        intent.putExtra(EXTRA_ACTION, action)
        // param may be null, and the extra is then stored as null, so the receiver must handle a
        // missing payload.
        intent.putExtra(EXTRA_PARAM, param)
        FileShareUtils.sendBroadcast(appContext, intent, PERMISSION_GROUP)
        // True only means the broadcast was handed off, not that any receiver ran the action.
        return true
    }

    override fun queryBooleanResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int
    ): Boolean {
        // No broadcast is sent for queries, since there is no channel for a reply; the caller
        // always gets its fallback.
        return fallback
    }

    override fun queryLongResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int
    ): Long {
        return fallback
    }

    override fun queryStringResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int
    ): String {
        return fallback
    }

    override fun queryResultInBL(
        to: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int
    ): ByteArray {
        return fallback
    }

    override fun responseToBL(to: Int, requestId: String, response: ByteArray?, threadMode: Int) {
        val intent = Intent(sendToBlAction)
        intent.setPackage(appContext.packageName)
        intent.putExtra(EXTRA_TYPE, TYPE_RESPONSE)
        intent.putExtra(EXTRA_TO, to)
        intent.putExtra(EXTRA_THREAD_MODE, threadMode)
        intent.putExtra(EXTRA_REQUEST_ID, requestId)
        // The response may be null, in which case the receiver reads a null EXTRA_RESPONSE under
        // the given request id.
        intent.putExtra(EXTRA_RESPONSE, response)
        FileShareUtils.sendBroadcast(appContext, intent, PERMISSION_GROUP)
    }
}
