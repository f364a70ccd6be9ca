/*
 * Cleans and checks the message text before the rest of the chain runs. replaceZeroWidthSpaces is
 * applied to editableText first. A null editable then fails the chain with status 13 and returns
 * that response. Any non-null editable, even an empty one, proceeds through executeWithRequest.
 */
package us.zoom.zmsg.message.send.internal

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.message.send.MessageSendUtils
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.model.MessageResponse

@StabilityInferred(parameters = 1)
class EditableValidationInterceptor : ChainInterceptor {

    override fun isRetryable(): Boolean {
        return true
    }

    override fun intercept(chain: ChainInterceptor.SendChain): MessageResponse {
        val message = chain.request
        val editable = message.editableText
        MessageSendUtils.replaceZeroWidthSpaces(editable)

        return editable?.let {
            chain.executeWithRequest(message)
        } ?: run {
            val error = RuntimeException("invalid editable")
            chain.onFailure(13, error)
            MessageResponse(sessionId = message.sessionId, status = 13, threadId = message.threadId)
        }
    }
}
