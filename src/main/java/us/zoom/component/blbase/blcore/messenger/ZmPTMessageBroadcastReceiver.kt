/*
 * Listens for broadcasts with the send-to-pt action and forwards them to the BlRequestHandler
 * given at construction. onReceive drops null intents and other actions, then chooses a process
 * method by the arg_type extra; unknown or missing types are ignored. Each process method reads
 * its extras and hands the handler call to runInThreadModeNonBlocked with the arg_thread_mode
 * value. It calls the same onMessage, onAction and onResponse callbacks that ZmPTServiceBinder
 * uses.
 */
package us.zoom.component.blbase.blcore.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import us.zoom.component.blbase.blcore.messenger.interfaces.BlRequestHandler
import us.zoom.component.blbase.blcore.utils.runInThreadModeNonBlocked
import us.zoom.libtools.utils.ReceiverUtils

/**
 * A broadcast receiver for messages sent to PT.
 */
class ZmPTMessageBroadcastReceiver(private val ptReceiver: BlRequestHandler) : BroadcastReceiver() {

    companion object {
        private const val TAG = "ZmPTMessageBroadcastReceiver"
    }

    fun unregister(context: Context) {
        context.unregisterReceiver(this)
    }

    private fun processMessage(intent: Intent) {
        // A missing arg_from or arg_thread_mode reads as -1, and that -1 is passed on unchanged.
        val from = intent.getIntExtra("arg_from", -1)
        val threadModel = intent.getIntExtra("arg_thread_mode", -1)
        val message = intent.getByteArrayExtra("arg_message")
        runInThreadModeNonBlocked(threadModel) {
            // A broadcast without arg_message reaches the handler as an empty array, never null.
            ptReceiver.onMessage(from, message ?: ByteArray(0))
        }
    }

    fun register(context: Context) {
        // Only this one action is added, matching the single action onReceive accepts.
        val intentFilter = IntentFilter().apply {
            addAction("us.zoom.videomeetings.send.to.pt")
        }
        // The permission string and a null fourth argument are passed through to ReceiverUtils
        // together with the filter.
        ReceiverUtils.registerReceiver(
            context,
            this,
            intentFilter,
            "us.zoom.videomeetings.permission-group.ipc.sender",
            null
        )
    }

    private fun processAction(intent: Intent) {
        val from = intent.getIntExtra("arg_from", -1)
        val threadModel = intent.getIntExtra("arg_thread_mode", -1)
        // A missing request id becomes an empty string below, while a missing arg_param stays
        // null.
        val requestId = intent.getStringExtra("arg_request_id")
        // A missing arg_action reads as -1 and is still delivered to onAction.
        val action = intent.getIntExtra("arg_action", -1)
        val param = intent.getByteArrayExtra("arg_param")
        runInThreadModeNonBlocked(threadModel) {
            ptReceiver.onAction(
                from,
                requestId ?: "",
                action,
                param
            )
        }
    }

    private fun processResponse(intent: Intent) {
        val from = intent.getIntExtra("arg_from", -1)
        val threadModel = intent.getIntExtra("arg_thread_mode", -1)
        val requestId = intent.getStringExtra("arg_request_id")
        // A missing arg_response is passed to onResponse as null.
        val response = intent.getByteArrayExtra("arg_response")
        runInThreadModeNonBlocked(threadModel) {
            ptReceiver.onResponse(from, requestId ?: "", response)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // The context argument is unused; only the intent drives dispatch.
        if (intent == null) return

        if (intent.action == "us.zoom.videomeetings.send.to.pt") {
            when (intent.getStringExtra("arg_type")) {
                "type_send_native_message" -> processMessage(intent)
                "type_do_action" -> processAction(intent)
                "type_response" -> processResponse(intent)
            }
        }
    }
}
