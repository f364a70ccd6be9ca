/*
 * Empty interface that declares no members for callers to use.
 */
package us.zoom.biz_interface_protocol.meetingToolbar

interface MeetingToolbarApi {
}
