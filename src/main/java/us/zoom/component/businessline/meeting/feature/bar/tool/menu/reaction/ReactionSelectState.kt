/*
 * Selection flags for the feedback and raise-hand buttons. The all-false default means no button
 * is selected.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

data class ReactionSelectState(
    val yesSelected: Boolean = false,
    val noSelected: Boolean = false,
    val slowSelected: Boolean = false,
    val fastSelected: Boolean = false,
    val coffeeSelected: Boolean = false,
    val raiseHandSelected: Boolean = false
)
