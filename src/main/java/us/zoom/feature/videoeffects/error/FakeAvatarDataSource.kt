/*
 * Implements AvatarDataSource with fixed answers and no state. loadAvatarItems gives an empty
 * list, every query and action returns false, getAvatarItem returns a new default item, and
 * getPrevSelectedAvatar always returns (0, 0). Nothing is downloaded, saved or applied, so a
 * caller sees no items and every render call reports failure.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.AvatarDataSource
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

class FakeAvatarDataSource : AvatarDataSource {
    companion object {
        private const val TAG = "FakeAvatarDataSource"
    }

    override fun loadAvatarItems(): MutableList<Custom3DAvatarItem> {
        return mutableListOf()
    }

    /**
     * Returns a new default item for any type and index, including ones that loadAvatarItems never
     * lists.
     */
    override fun getAvatarItem(type: Int, index: Int): Custom3DAvatarItem {
        return Custom3DAvatarItem()
    }

    override fun isItemDataReady(type: Int, index: Int): Boolean {
        return false
    }

    override fun isItemDownloading(type: Int, index: Int): Boolean {
        return false
    }

    override fun downloadAvatarItemData(type: Int, index: Int): Boolean {
        return false
    }

    override fun isLastUsedItem(type: Int, index: Int): Boolean {
        return false
    }

    override fun enable3DAvatarOnRender(renderInfo: Long, type: Int, index: Int): Boolean {
        return false
    }

    override fun disable3DAvatarOnRender(renderInfo: Long): Boolean {
        return false
    }

    override fun isAvatarApplied(): Boolean {
        return false
    }

    override fun saveSelectedAvatar(type: Int, index: Int): Boolean {
        return false
    }

    override fun isMinResourceDownloaded(): Boolean {
        return false
    }

    override fun getPrevSelectedAvatar(): Pair<Int, Int> {
        return Pair(0, 0)
    }
}
