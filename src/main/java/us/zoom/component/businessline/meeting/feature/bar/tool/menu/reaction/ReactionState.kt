/*
 * Holds one flag per reaction panel telling whether it is shown; all default to false.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

data class ReactionState(
    val showDynamicEmojiPanel: Boolean = false,
    val showNormalEmojiPanel: Boolean = false,
    val showNVFPanel: Boolean = false,
    val showRaiseHandPanel: Boolean = false
)
