/*
 * Defines one message-send operation, which runs either synchronously through execute, which may
 * throw IOException, or asynchronously through enqueue with a callback, and which can report
 * whether it was executed or canceled.
 */
package us.zoom.zmsg.message.send

import java.io.IOException
import us.zoom.zmsg.message.send.model.MessageBean
import us.zoom.zmsg.message.send.model.MessageResponse
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent

interface SendCall {

    fun dispatcher(): SendDispatcher

    fun messenger(): MessengerInstance

    fun navContext(): NavigationComponent

    fun timeout(): SendConfig

    fun enqueue(callback: SendCallback)

    @Throws(IOException::class)
    fun execute(): MessageResponse

    fun cancel()

    fun isExecuted(): Boolean

    fun isCanceled(): Boolean

    /**
     * Creates a call for a single MessageBean; SendClient implements this factory.
     */
    interface SendCallFactory {
        fun newCall(message: MessageBean): SendCall
    }
}
