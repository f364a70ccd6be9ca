package us.zoom.zmsg.message.send.internal

import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * Processor that stores the emitter's response for the call and continues the chain
 * with a copy of the emitter's message.
 */
public class EmitterMessageProcessor(
    private val emitter: MessageResponseBuilder
) : RequestInterceptor {

    public override fun process(chain: RequestInterceptor.RequestChain): MessageResponse {
        // The chain's current request is ignored. A copy of the emitter's bean is sent on instead.
        return process(chain, emitter.getMessageBean().copy())
    }

    public override fun process(chain: RequestInterceptor.RequestChain, newRequest: MessageBean): MessageResponse {
        val response = emitter.createResponse(chain.call)
        val request = newRequest.copy()
        // The response is stored before execute, so a chain already at its end returns it.
        chain.onResponse(response)
        return chain.execute(request)
    }
}
