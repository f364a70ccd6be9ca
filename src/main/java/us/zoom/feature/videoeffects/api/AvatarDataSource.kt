/*
 * Contract for preset 3D avatars, each addressed by a (type, index) pair for lookup, download
 * checks, selection and applying to a render handle. getPrevSelectedAvatar returns the same pair
 * shape, so its result can be passed back into the other methods.
 */
package us.zoom.feature.videoeffects.api

import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

interface AvatarDataSource {
    fun getAvatarItem(type: Int, index: Int): Custom3DAvatarItem
    fun isItemDownloading(type: Int, index: Int): Boolean
    fun isItemDataReady(type: Int, index: Int): Boolean
    fun downloadAvatarItemData(type: Int, index: Int): Boolean
    fun saveSelectedAvatar(type: Int, index: Int): Boolean
    fun loadAvatarItems(): List<Custom3DAvatarItem>
    fun getPrevSelectedAvatar(): Pair<Int, Int>
    fun enable3DAvatarOnRender(renderInfo: Long, type: Int, index: Int): Boolean
    fun disable3DAvatarOnRender(renderInfo: Long): Boolean
    fun isAvatarApplied(): Boolean
    fun isMinResourceDownloaded(): Boolean
    fun isLastUsedItem(type: Int, index: Int): Boolean
}
