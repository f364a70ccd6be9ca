/*
 * Member-less type that WhiteboardApi.addSink accepts as a registered receiver.
 */
package us.zoom.biz_interface_protocol.whiteboard

interface WhiteboardSink {
}
