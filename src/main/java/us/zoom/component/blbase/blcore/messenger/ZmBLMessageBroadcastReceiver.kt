/*
 * Receives broadcasts addressed to one business line and hands their payloads to a
 * BLMessageReceiver. The action string includes the business line's name, so each instance only
 * handles intents for its own line. The arg_type extra selects the message, response or action
 * handler. Each handler reads its extras and then calls the receiver through
 * runInThreadModeNonBlocked with the sender's thread mode. register must come before delivery
 * starts, and unregister must use the same context.
 */
package us.zoom.component.blbase.blcore.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.interfaces.BLMessageReceiver
import us.zoom.component.blbase.blcore.utils.runInThreadModeNonBlocked
import us.zoom.libtools.utils.ReceiverUtils

/**
 * broadcast receiver that passes business line messages, actions and responses to [BLMessageReceiver]
 */
internal class ZmBLMessageBroadcastReceiver(
    private val blReceiver: BLMessageReceiver,
    private val businessLine: Int
    ) : BroadcastReceiver() {
    companion object {
        private const val TAG = "ZmBLMessageBroadcastReceiver"
    }

    private val action: String

    init {
        // The action is built once per instance; intents carrying any other action are ignored in
        // onReceive.
        action = "us.zoom.videomeetings.send.to.bl--${IZmBusinessLine.nameForOrdinal(businessLine)}"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a mismatched action is dropped, and a missing or unknown arg_type
        // matches no branch, so nothing is called.
        intent?.takeIf { it.action == action }?.let {
            when (it.getStringExtra("arg_type")) {
                "type_send_native_message" -> processMessage(it)
                "type_response" -> processResponse(it)
                "type_do_action" -> processAction(it)
            }
        }
    }

    /**
     * Registers only this instance's action, passing the IPC sender permission string to
     * ReceiverUtils along with the filter.
     */
    fun register(context: Context) {
        IntentFilter().apply {
            addAction(action)
            ReceiverUtils.registerReceiver(
                context, this@ZmBLMessageBroadcastReceiver, this, "us.zoom.videomeetings.permission-group.ipc.sender", null
            )
        }
    }

    /**
     * Must follow register on the same context, because Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(this@ZmBLMessageBroadcastReceiver)
    }

    private fun processMessage(intent: Intent) {
        // A missing int extra arrives as -1 and is passed on unchanged, both as the target line
        // and as the thread mode.
        val toBL: Int = intent.getIntExtra("arg_to", -1)
        val threadMode: Int = intent.getIntExtra("arg_thread_mode", -1)
        val blMessage = intent.getByteArrayExtra("arg_message")

        runInThreadModeNonBlocked(threadMode) {
            // A missing payload becomes an empty array, so the receiver never gets null from this
            // path.
            blReceiver.receiveMessageFromPT(toBL, blMessage?: byteArrayOf())
        }
    }

    private fun processAction(intent: Intent) {
        val toBL: Int = intent.getIntExtra("arg_to", -1)
        val threadMode: Int = intent.getIntExtra("arg_thread_mode", -1)
        val requestID: String? = intent.getStringExtra("arg_request_id")
        val action: Int = intent.getIntExtra("arg_action", -1)
        val blMessage = intent.getByteArrayExtra("arg_param")

        runInThreadModeNonBlocked(threadMode) {
            // A missing request ID becomes "", but the param array is passed through and may be
            // null.
            blReceiver.receiveActionFromPT(toBL, requestID?: "", action, blMessage)
        }
    }

    private fun processResponse(intent: Intent) {
        val toBL: Int = intent.getIntExtra("arg_to", -1)
        val threadMode: Int = intent.getIntExtra("arg_thread_mode", -1)
        val requestID: String? = intent.getStringExtra("arg_request_id")
        val blMessage = intent.getByteArrayExtra("arg_response")

        runInThreadModeNonBlocked(threadMode) {
            // As with actions, the request ID defaults to "" while the response bytes may be null.
            blReceiver.receiveResponseFromPT(toBL, requestID?: "", blMessage)
        }
    }
}
