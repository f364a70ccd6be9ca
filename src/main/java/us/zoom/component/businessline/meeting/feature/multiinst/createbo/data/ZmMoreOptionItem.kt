/*
 * Bundles four action callbacks and a canAddRoom flag, and every callback defaults to a no-op.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

data class ZmMoreOptionItem(
    val onClickRecreate: () -> Unit = {},
    val onClickAddRoom: () -> Unit = {},
    val onClickOptions: () -> Unit = {},
    val onClickCancel: () -> Unit = {},
    val canAddRoom: Boolean = true,
)
