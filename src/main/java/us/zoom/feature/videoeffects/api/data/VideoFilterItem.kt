/*
 * Holds one video filter entry as a value object. Its integer fields default to -1 and its strings
 * to empty, while data, accText and three state flags stay mutable.
 */
package us.zoom.feature.videoeffects.api.data

/**
 * Data class representing a video filter item.
 */
data class VideoFilterItem(
    val type: Int = -1,
    val index: Int = -1,
    val category: Int = -1,
    val thumbnail: String = "",
    var data: String = "",
    val name: String = "",
    var accText: String = "",
    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var isDownloading: Boolean = false
) {
    /**
     * Replaces the generated text with a ZmVideoFilterItem prefix. The mutable flags still feed
     * equals and hashCode, so changing them changes both results.
     */
    override fun toString(): String {
        return "ZmVideoFilterItem(" +
                "type=$type, " +
                "index=$index, " +
                "category=$category, " +
                "thumbnail=$thumbnail, " +
                "data=$data, " +
                "name=$name, " +
                "accText=$accText, " +
                "isSelected=$isSelected, " +
                "isDisabled=$isDisabled, " +
                "isDownloading=$isDownloading" +
                ")"
    }
}
