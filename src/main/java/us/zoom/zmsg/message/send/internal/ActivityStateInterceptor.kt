/*
 * Ends the send chain without calling chain.execute, returning status 12 when the request's
 * activity is alive and status 7 otherwise.
 */
package us.zoom.zmsg.message.send.internal

import us.zoom.libtools.utils.ActivityUtils2
import us.zoom.zmsg.message.send.listeners.ChainInterceptor
import us.zoom.zmsg.message.send.listeners.ChainInterceptor.SendChain
import us.zoom.zmsg.message.send.model.MessageResponse

/**
 * Activity state check interceptor.
 */
internal class ActivityStateInterceptor : ChainInterceptor {

    override fun isRetryable(): Boolean = false

    override fun intercept(chain: SendChain): MessageResponse {
        val request = chain.request
        // Activity is still alive.
        return if (ActivityUtils2.isActivityAlive(request.activity)) {
            MessageResponse(
                sessionId = request.sessionId,
                status = 12
            )
        } else {
            // Only this branch copies the request's threadId into the response.
            MessageResponse(
                sessionId = request.sessionId,
                status = 7,
                threadId = request.threadId
            )
        }
    }
}
