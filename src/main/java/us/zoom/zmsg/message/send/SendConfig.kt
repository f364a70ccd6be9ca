/*
 * Open settings holder for sending that carries only the integer sendTimeout.
 */
package us.zoom.zmsg.message.send

open class SendConfig(
    val sendTimeout: Int
)
