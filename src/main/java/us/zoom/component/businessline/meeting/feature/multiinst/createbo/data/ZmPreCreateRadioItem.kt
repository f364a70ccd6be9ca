/*
 * Holds one radio button's label, a mutable selected flag and its click callback.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.data

data class ZmPreCreateRadioItem(
    var selected: Boolean = false,
    val description: String,
    val onClick: () -> Unit = {},
)
