/*
 * Sends requests to the PT side as Android broadcasts. Each outgoing call packs its arguments into
 * an Intent carrying sendToPtAction, pins it to this app's package, and hands it with
 * permissionGroupName to FileShareUtils.sendBroadcast. The argTypeKey extra tells the receiver
 * which of the other extras to read. A broadcast carries no reply, so doAction reports success
 * without waiting, and every query method returns its fallback without sending anything.
 */
package us.zoom.component.blbase.blcore.messenger.msgsender

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.component.blbase.blcore.messenger.interfaces.PtRequestBridge
import us.zoom.libtools.utils.FileShareUtils

@StabilityInferred(parameters = 0)
class BroadcastPtMessageSender(
    private val appCtx: Context,
) : PtRequestBridge {
    companion object {
        private const val logTag = "ZmBroadcastPTMessageSender"

        /**
         * Every intent built here uses this one action, and receivers tell the three kinds apart
         * only by the argTypeKey extra.
         */
        const val sendToPtAction = "us.zoom.videomeetings.send.to.pt"
        const val alertAvailableKey = "alert_available"

        const val argTypeKey = "arg_type"
        const val argFromKey = "arg_from"
        const val argThreadModeKey = "arg_thread_mode"
        const val argMessageKey = "arg_message"
        const val argRequestIdKey = "arg_request_id"
        const val argActionKey = "arg_action"
        const val argParamKey = "arg_param"
        const val argResponseKey = "arg_response"

        /**
         * Values for argTypeKey: typeSendNativeMessage goes with the from, thread-mode and message
         * extras; typeDoAction adds the request id, action and param; typeResponse adds the
         * request id and response.
         */
        const val typeSendNativeMessage = "type_send_native_message"
        const val typeDoAction = "type_do_action"
        const val typeResponse = "type_response"

        // permission group
        const val permissionGroupName =
            "us.zoom.videomeetings.permission-group.ipc.sender"
    }

    override fun sendMessage(
        from: Int,
        message: ByteArray,
        threadMode: Int,
    ) {
        val intent = Intent(sendToPtAction)
        // Setting the package keeps the broadcast to receivers inside this same app rather than
        // any app that registers the action.
        intent.setPackage(appCtx.packageName)
        intent.putExtra(argTypeKey, typeSendNativeMessage)
        intent.putExtra(argFromKey, from)
        intent.putExtra(argThreadModeKey, threadMode)
        intent.putExtra(argMessageKey, message)

        FileShareUtils.sendBroadcast(
            appCtx, intent, permissionGroupName
        )
    }

    /**
     * This is fire-and-forget: the true result only means the intent was handed off, not that PT
     * ran the action, and PtMessageSender returns it to its caller unchanged.
     */
    override fun doAction(
        from: Int,
        requestId: String,
        action: Int,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean {
        val intent = Intent(sendToPtAction)
        intent.setPackage(appCtx.packageName)
        intent.putExtra(argTypeKey, typeDoAction)
        intent.putExtra(argFromKey, from)
        intent.putExtra(argThreadModeKey, threadMode)
        intent.putExtra(argRequestIdKey, requestId)
        intent.putExtra(argActionKey, action)
        intent.putExtra(argParamKey, param)

        FileShareUtils.sendBroadcast(
            appCtx, intent, permissionGroupName
        )

        // assume that the action will be processed successfully
        return true
    }

    /**
     * No intent is built, so the query never reaches PT and the caller always gets back the
     * fallback it passed in. The same holds for the Long, String and ByteArray variants below.
     */
    override fun queryBooleanResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Boolean,
        param: ByteArray?,
        threadMode: Int,
    ): Boolean {
        // just return fallback in-place
        return fallback
    }

    override fun queryLongResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: Long,
        param: ByteArray?,
        threadMode: Int,
    ): Long {
        // just return fallback in-place
        return fallback
    }

    override fun queryStringResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: String,
        param: ByteArray?,
        threadMode: Int,
    ): String {
        // just return fallback in-place
        return fallback
    }

    override fun queryResult(
        from: Int,
        requestId: String,
        query: Int,
        fallback: ByteArray,
        param: ByteArray?,
        threadMode: Int,
    ): ByteArray {
        // just return fallback in-place
        return fallback
    }

    /**
     * Carries requestId alongside the response bytes, which may be null, under the typeResponse
     * tag.
     */
    override fun sendResponse(
        from: Int,
        requestId: String,
        response: ByteArray?,
        threadMode: Int,
    ) {
        val intent = Intent(sendToPtAction)
        intent.setPackage(appCtx.packageName)
        intent.putExtra(argTypeKey, typeResponse)
        intent.putExtra(argFromKey, from)
        intent.putExtra(argThreadModeKey, threadMode)
        intent.putExtra(argRequestIdKey, requestId)
        intent.putExtra(argResponseKey, response)

        FileShareUtils.sendBroadcast(
            appCtx, intent, permissionGroupName
        )
    }
}
