/*
 * Receives the outcome of an enqueued SendCall, either an exception or a MessageResponse.
 */
package us.zoom.zmsg.message.send

import us.zoom.zmsg.message.send.model.MessageResponse

interface SendCallback {

    fun onFailure(call: SendCall, e: Exception)

    fun onResponse(call: SendCall, response: MessageResponse)
}
