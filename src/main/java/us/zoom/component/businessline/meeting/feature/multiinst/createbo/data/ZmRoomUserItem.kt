/*
 * Carries one user's display and assignment state, with mutable flags, a background colour and two
 * click callbacks.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

import androidx.compose.ui.graphics.Color

/**
 * Its var fields feed equals and hashCode, so changing them on an instance kept in a hash set or
 * as a map key makes it unfindable.
 */
data class ZmRoomUserItem(
    var userName: String = "",
    val userAvatarUrl: String = "",
    var isAttendee: Boolean = false,
    val joinIndex: Long = 0L,
    /*false: not assigned. true: assigned*/
    var isAssigned: Boolean = false,
    var isPreAssigned: Boolean = false,
    var showNotJoined: Boolean = false,
    var isInBO: Boolean = false,
    var bgColor: Color = Color.Red,
    var isAssignSelected: Boolean = false,
    val onSelectChanged: () -> Unit = {},
    val onClickReAssign: () -> Unit = {},
    // > 0， 有默认房间 0：无默认房间
    val defaultAssignedRoomId: Int = 0,

    // 是否显示重新分配按钮
    val canReAssign: Boolean = true,
    
    var currentInRoomId: Int = 0
)
