/*
 * Lets callers check whether chat is enabled and register ChatSink receivers.
 */
package us.zoom.biz_interface_protocol.chat

interface ChatApi {
    fun addSink(sink: ChatSink)
    fun isChatEnabled(): Boolean
}
