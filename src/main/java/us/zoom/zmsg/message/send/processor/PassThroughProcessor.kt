/*
 * Forwards the request unchanged. It passes a copy of the bean down the chain after reporting a
 * response for the call.
 */
package us.zoom.zmsg.message.send.processor

import us.zoom.zmsg.message.send.listeners.MessageResponseBuilder
import us.zoom.zmsg.message.send.listeners.RequestInterceptor
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * This's just a non-operating [RequestInterceptor].
 */
class PassThroughProcessor(val emitter: MessageResponseBuilder) : RequestInterceptor {
    /**
     * A copy of the emitter's current bean is used, so later interceptors never receive the stored
     * instance itself.
     */
    override fun process(chain: RequestInterceptor.RequestChain): MessageResponse =
        process(chain, emitter.getMessageBean().copyWith())

    override fun process(chain: RequestInterceptor.RequestChain, newRequest: MessageBean): MessageResponse {
        val response = emitter.createResponse(chain.call)
        val requestImpl = newRequest.copyWith()
        chain.onResponse(response)
        // the subsequent interceptors would handle with the request.
        return chain.execute(requestImpl)
    }
}
