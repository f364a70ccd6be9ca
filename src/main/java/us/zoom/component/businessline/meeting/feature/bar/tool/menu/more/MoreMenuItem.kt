/*
 * Holds one overflow-menu entry: its tag, icon and label resources, and its click action.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.more

data class MoreMenuItem(
    val tag: String = "",
    val iconId: Int = 0,
    val nameId: Int = 0,
    val onClick: () -> Unit = {},
)
