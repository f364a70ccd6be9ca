/*
 * Immutable snapshot of toolbar visibility: the wanted and current states, plus options for
 * posting, delay and focusing the first visible button.
 */
package us.zoom.meeting.toolbar.controller.data

data class ToolbarVisibilityStatus(
    val targetVisibility: Boolean,
    val currentVisibility: Boolean,
    val needPost: Boolean = false,
    val delayTime: Long = 0,
    val needForcusFirstVisibleButton: Boolean = false
) {
    /**
     * Example: target true and current false gives true.
     */
    val isVisibilityChanging: Boolean
        get() = targetVisibility != currentVisibility

    override fun toString(): String {
        return "[ToolbarVisibilityStatus] targetVisibility:$targetVisibility, currentVisibility:$currentVisibility, needPost:$needPost, delayTime:$delayTime, needForcusFirstVisibleButton:$needForcusFirstVisibleButton"
    }
}
