/*
 * Mutable holder of broadcast message text, with permission and visibility flags defaulting to
 * false.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

data class ZmBroadCastStatus(
    var canBroadCastMessage: Boolean = false,
    var showBroadCast: Boolean = false,
    var broadCastValue: String = "",
)
