/*
 * Member-less type that RecordApi.addSink accepts as a registered receiver.
 */
package us.zoom.biz_interface_protocol.record

interface RecordSink {
}
