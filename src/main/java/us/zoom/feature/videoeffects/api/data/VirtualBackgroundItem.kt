/*
 * Holds one virtual background entry as a value object: a name, two paths, integer type, status,
 * index and drawalbeRes fields that default to 0, six read-only boolean flags, and mutable
 * accText, isSelected and canDelete. Every field sits in the primary constructor, so equals,
 * hashCode and copy cover all of them, the mutable ones included, and flipping isSelected changes
 * the hash.
 */
package us.zoom.feature.videoeffects.api.data

/**
 * Data class representing a virtual background item.
 */
data class VirtualBackgroundItem(
    val name: String = "",
    val path: String = "",
    val thumbPath: String = "",
    var accText: String = "",
    val type: Int = 0,
    val status: Int = 0,
    val index: Int = 0,
    val drawalbeRes: Int = 0,
    val isSelfAddedVB: Boolean = false,
    val isAdminAddedVB: Boolean = false,
    val isSystemDefaultVB: Boolean = false,
    val isForceSelectedVB: Boolean = false,
    val isOnZoomSummitVB: Boolean = false,
    val isBrandingVB: Boolean = false,
    var isSelected: Boolean = false,
    var canDelete: Boolean = false
) {
    /**
     * Overrides the generated text to print a ZmVirtualBackgroundItem prefix instead of the class
     * name, listing every property in declaration order.
     */
    override fun toString(): String {
        return "ZmVirtualBackgroundItem(" +
                "name=$name, " +
                "path=$path, " +
                "thumbPath=$thumbPath, " +
                "accText=$accText, " +
                "type=$type, " +
                "status=$status, " +
                "index=$index, " +
                "drawalbeRes=$drawalbeRes, " +
                "isSelfAddedVB=$isSelfAddedVB, " +
                "isAdminAddedVB=$isAdminAddedVB, " +
                "isSystemDefaultVB=$isSystemDefaultVB, " +
                "isForceSelectedVB=$isForceSelectedVB, " +
                "isOnZoomSummitVB=$isOnZoomSummitVB, " +
                "isBrandingVB=$isBrandingVB, " +
                "isSelected=$isSelected, " +
                "canDelete=$canDelete" +
                ")"
    }
}
