/*
 * Describes one 3D avatar entry: fixed identity and origin fields, plus var fields (bg, accText,
 * downloading, selected, last-used, deletable) that can change after construction.
 */
package us.zoom.feature.videoeffects.api.data

import com.belrozo.videobox.confapp.ConfAppProtos.Custom3DAvatarID

/**
 * Data-class equality includes the var fields, so toggling isSelected changes equals and hashCode.
 */
data class Custom3DAvatarItem(
    val type: Int = -1,
    val index: Int = -1,
    val category: Int = -1,
    val thumbnail: String = "",
    val name: String = "",
    var bg: String = "",
    var accText: String = "",
    val customIdProto: Custom3DAvatarID = Custom3DAvatarID.newBuilder().build(),
    val isCustomizedAvatar: Boolean = false,
    val isAutoGenAvatar: Boolean = false,
    val isManuallyGenAvatar: Boolean = false,
    var isDownloading: Boolean = false,
    var isSelected: Boolean = false,
    var isLastUsed: Boolean = false,
    var canDelete: Boolean = false
)
