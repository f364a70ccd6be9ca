/*
 * Runs a data-loss-prevention check on the outgoing text before the send chain continues. The
 * request's activity must be a ZMActivity; otherwise the chain fails with status 13.
 * DlpPolicyHelper.handleDlpPolicy gets a callback that logs and calls chain.execute. If the helper
 * reports a block and the action type for the text is 3, the chain fails with status 4 and stops.
 */
package us.zoom.zmsg.message.send.internal

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.util.DlpPolicyHelper

@StabilityInferred(parameters = 1)
class ChatDLPValidateInterceptor: ChainInterceptor {

    companion object {
        private const val TAG = "ChatDLPValidateInterceptor"
    }

    /**
     * Reports false, unlike the other interceptors here, which all report true.
     */
    override fun isRetryable(): Boolean {
        return false
    }

    override fun intercept(chain: ChainInterceptor.SendChain): MessageResponse {
        val message = chain.request
        val activity = message.activity
        val text = message.text.toString()
        val messengerInst = chain.call.messenger()
        return if (activity is ZMActivity) {
            val isABlocked = DlpPolicyHelper.handleDlpPolicy(
                activity,
                text,
                messengerInst,
                { _, _ ->
                    LogHelper.info(TAG, "passed dlp policy expectedly.")
                    chain.execute(message)
                },
                false
            )
            // A block stops the send only when the action type is 3. A block with any other action
            // type, or no block at all, falls through to chain.execute.
            if (isABlocked
                && DlpPolicyHelper.getDlpActionType(
                    text,
                    messengerInst
                ) == 3
            ) {
                val error = RuntimeException("dlp blocked this message to send.")
                chain.onFailure(
                    4,
                    error
                )
                // The failure goes to onFailure and is also returned as status 4, with the
                // request's session and thread ids.
                return MessageResponse(sessionId = message.sessionId, status = 4, threadId = message.threadId)
            } else {
                chain.execute(message)
            }
        } else {
            val error = RuntimeException("activity is not ZMActivity")
            chain.onFailure(
                13,
                error
            )
            MessageResponse(sessionId = message.sessionId, status = 13, threadId = message.threadId)
        }
    }
}
