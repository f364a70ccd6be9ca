/*
 * Mutable label data for an unassigned room, defaulting to empty name, zero users and unFold
 * false.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

data class ZmUnAssignRoomLabelItem(
    var roomName: String = "",
    var userCount: Long = 0,
    var unFold: Boolean = false,
)
