/*
 * One popup menu entry: text id, click action, optional icons, enabled unless set otherwise.
 */
package us.zoom.component.businessline.meeting.layout.common.data

data class ZmPopupMenuItem(
    val textId: Int,
    val onClick: () -> Unit,
    val leadingIconId: Int? = null,
    val trailingIconId: Int? = null,
    val enabled: Boolean = true
)
