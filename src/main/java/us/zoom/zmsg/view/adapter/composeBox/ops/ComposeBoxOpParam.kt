package us.zoom.zmsg.view.adapter.composeBox.ops

import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * A request to show one compose box option: its type, whether it is forced on, the chat's buddy
 * (one-to-one chats), whether the compose box is locked, and the group to check (group chats).
 */
data class ComposeBoxOpParam(
    val opType: Int,
    val isForced: Boolean = false,
    val buddy: ZmBuddyMetaInfo? = null,
    val isLocked: Boolean = false,
    val isGroupCheckRequired: Boolean = false,
    val groupId: String? = null,
)
