/*
 * Derives the lazy-grid key for an avatar item.
 */
package us.zoom.feature.videoeffects.ui.avatar

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

internal object AvatarItemKey : (Int, Custom3DAvatarItem) -> Any {
    override fun invoke(index: Int, item: Custom3DAvatarItem): Any {
        // An empty thumbnail gives the position as text, so index 3 yields "3".
        return if (item.thumbnail.isEmpty()) {
            index.toString()
        } else {
            "key_${item.type}_${item.index}_${item.thumbnail}"
        }
    }
}
