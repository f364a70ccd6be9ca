/*
 * Identifies a render unit by wallpaper id, source id and type, using defaults when ids are unset.
 */
package us.zoom.presentmode.viewer.render.data

import java.util.Objects

data class RenderUnitId(
    val wallPaperId: String = EMPTY_ID,
    val sourceId: Long = UNSET_SOURCE_ID,
    val type: RenderUnitType
) {
    companion object {
        private const val TAG = "RenderUnitId"
        const val EMPTY_ID = ""
        const val UNSET_SOURCE_ID = -1L
    }

    /**
     * Compares exactly the three constructor fields, and hashCode hashes the same three, so the
     * two stay consistent as map keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is RenderUnitId
                && wallPaperId == other.wallPaperId
                && sourceId == other.sourceId
                && type == other.type
    }

    override fun hashCode(): Int = Objects.hash(wallPaperId, sourceId, type)

    override fun toString(): String = "[RenderId] wallPaperId:$wallPaperId, sourceId:$sourceId, type:$type"
}
