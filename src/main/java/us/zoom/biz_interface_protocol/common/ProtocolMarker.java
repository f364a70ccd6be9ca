package us.zoom.biz_interface_protocol.common;

/***
 * 功能标识
 */
public interface ProtocolMarker {
}
