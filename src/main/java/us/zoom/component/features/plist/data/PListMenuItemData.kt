/*
 * One menu entry: name ID, optional icon ID, click callback.
 */
package us.zoom.component.features.plist.data

data class PListMenuItemData(
    val nameID: Int,
    val iconID: Int? = null,
    val onClick: () -> Unit = {},
)
