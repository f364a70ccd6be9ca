/*
 * Contract that turns one body into a string and rebuilds it from that string, given a service
 * path.
 */
package us.zoom.zmsg.model.msgbody

interface MsgBodyProcessor<T> {
    fun serialize(body: T?): String?
    fun deserialize(text: String?, deserializationServicePath: String?): T?
}
