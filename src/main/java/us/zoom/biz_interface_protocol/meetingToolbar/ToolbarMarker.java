package us.zoom.biz_interface_protocol.meetingToolbar;

/***
 * 功能标识
 */
public interface ToolbarMarker {
}
