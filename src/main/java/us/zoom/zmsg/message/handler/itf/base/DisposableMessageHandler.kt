package us.zoom.zmsg.message.handler.itf.base

/**
 * A message handler holding resources (requests, listeners) that its screen releases when its
 * view goes away.
 */
interface DisposableMessageHandler {
    fun dispose()
}
