/*
 * Marker type with no members, accepted by ChatApi.addSink as a receiver.
 */
package us.zoom.biz_interface_protocol.chat

interface ChatSink {
}
