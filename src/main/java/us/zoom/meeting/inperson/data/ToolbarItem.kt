/*
 * Sealed hierarchy of four toolbar shapes, so a when over ToolbarItem can cover every case without
 * an else branch.
 */
package us.zoom.meeting.inperson.data

sealed class ToolbarItem {

    /**
     * Only the left button may be absent; center and right must be supplied.
     */
    data class DefaultItem constructor(
        val isRecordingInProgress: Boolean,

        val leftItem: ZmToolbarBtnItem? = null,
        val centerItem: ZmToolbarBtnItem,
        val rightItem: ZmToolbarBtnItem
    ) : ToolbarItem()

    /**
     * Only des and pause lack defaults and must be given.
     */
    data class FloatingItem(
        val isRecordingOn: Boolean = false,

        val eventName: String = "",
        val time: Long = 0L,
        val showAnimation: Boolean = true,
        val listData: List<Int> = emptyList(),
        val des: Int,
        val pause: ZmToolbarBtnItem
    ) : ToolbarItem()

    data class MiniItem(

        val pause: ZmToolbarBtnItem,
        val onBarClick: () -> Unit
    ) : ToolbarItem()

    data class RecordingItem constructor(
        val item: RecordingControlBarItem
    ) : ToolbarItem()
}
