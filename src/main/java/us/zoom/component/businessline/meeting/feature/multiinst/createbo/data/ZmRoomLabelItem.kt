/*
 * Holds the display state and click callbacks for one room label entry, with no logic of its own;
 * every property has a default, so callers pass only what they need.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

/**
 * As a data class, equals and hashCode include the callback lambdas, which compare by identity,
 * and copy() keeps the same lambda instances.
 */
data class ZmRoomLabelItem(
    var editingName: String = "",
    var roomName: String = "",
    var userCount: Long = 0L,
    val roomId: Int = 0,
    var isTemplateName: Boolean = true,
    val index: Long = 0,
    var unFold: Boolean = false,
    val isEditingName: Boolean = false,
    val onClickFold: () -> Unit = {},
    val onClickRename: () -> Unit = {},
    val onClickRemove: () -> Unit = {},
    val onClickAssign: () -> Unit = {},
    val onClickRenameDone: () -> Unit = {},
    val onNameChanged: (String) -> Unit = {},
    val onClickCancelEdit: () -> Unit = {},
    val onClickSaveEdit: () -> Unit = {},
    var canEditWhileStart: Boolean = true,
    var isBeSelectedMoveTo: Boolean = false,
    val onSelectChanged: () -> Unit = {},
    var isDefaultAssigned: Boolean = false,
    var enableSelected: Boolean = true,
    var boStatus: Int = 0,
    val onClickJoinCurrentRoom: () -> Unit = {},
    var canShowAssignBtn: Boolean = false,
    var showJoined: Boolean = false,
)
