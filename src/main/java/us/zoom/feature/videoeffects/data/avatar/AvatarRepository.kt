/*
 * Keeps an in-memory list of 3D avatar items gathered from two sources, and sends each per-item
 * query to the source that owns that item. Items whose isCustomizedAvatar flag is set go to the
 * customized source, keyed by a proto ID built from type and index. All other items go to the
 * avatar source by raw type and index. The list is filled by reloadData, and selectedItem and
 * getBgOfAvatar call it themselves when the list is empty, while findItem, updateItemData and
 * hasCustomItem do not, so they see nothing until a load has happened. Selection state and render
 * calls are passed straight to the avatar source.
 */
package us.zoom.feature.videoeffects.data.avatar

import com.belrozo.videobox.confapp.ConfAppProtos

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.AvatarDataSource
import us.zoom.feature.videoeffects.api.CustomizedAvatarDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.data.Custom3DAvatarItem

/**
 * Holds its three sources for its whole life, and items is the only state it keeps itself.
 */
class AvatarRepository(
    val veSource: VideoEffectsDataSource,
    val avatarSource: AvatarDataSource,
    val cusAvatarSource: CustomizedAvatarDataSource
) {
    companion object {
        private const val TAG = "Zm3DAvatarRepository"
    }

    /**
     * Mutable and public, with customized items first and animal items after them, in the order
     * reloadData appends them. updateItemData and removeItem change it in place.
     */
    val items = mutableListOf<Custom3DAvatarItem>()

    /**
     * Returns the same value as selectedItem, so reading it may trigger reloadData.
     */
    val defaultItemToShow: Custom3DAvatarItem
        get() {
            val ret = this.selectedItem
            LogHelper.debug(TAG, "getDefaultItemToShow(), ret=$ret")
            return ret
        }

    val prevSelectedAvatar: Pair<Int?, Int?>
        get() {
            LogHelper.debug(TAG, "getPrevSelectedAvatar called")
            val ret = avatarSource.getPrevSelectedAvatar()
            LogHelper.debug(TAG, "getPrevSelectedAvatar, ret=$ret")
            return ret
        }

    /**
     * Scans the list for the saved (type, index) pair from the avatar source and returns the first
     * match; for example, a saved pair (2, 5) returns the first item with type 2 and index 5.
     */
    val selectedItem: Custom3DAvatarItem
        get() {
            if (items.isEmpty()) {
                reloadData()
            }
            val (type, index) = avatarSource.getPrevSelectedAvatar()
            for (item in items) {
                if (type == item.type && index == item.index) {
                    return item
                }
            }
            // Fall back to the first item, or an empty default item when there is none
            return if (items.isNotEmpty()) items.first() else Custom3DAvatarItem()
                .apply {
                    // apply binds only to the else branch, so this log runs only when the empty
                    // default item is built, not when the first item is returned.
                    LogHelper.debug(TAG, "getPrevSelectedItem(), ret=$this")
                }
        }

    /**
     * Clears the list first, so a call with both features disabled leaves it empty. Customized
     * items are added before animal items, which decides what the fallback in selectedItem
     * returns.
     */
    fun reloadData() {
        LogHelper.info(TAG, "reloadData() called")
        items.clear()
        val enable3DAvatar = veSource.isCustom3DAvatarEnabled()
        if (enable3DAvatar) {
            val enableGen = veSource.isEnableGenerateAvatarFromPicture()
            // The true argument and the picture-generation flag are passed through as given; their
            // meaning lives in the customized source.
            val list = cusAvatarSource.loadCustomizedAvatarItems(true, enableGen)
            items.addAll(list)
        }
        if (veSource.isAnimalAvatarEnabled()) {
            val list2 = avatarSource.loadAvatarItems()
            items.addAll(list2)
        }
    }

    /**
     * Returns the owning source's answer unchanged and does not touch the list.
     */
    fun downloadItemData(item: Custom3DAvatarItem): Boolean {
        LogHelper.debug(TAG, "downloadAvatarItemData() called, item=$item")
        val ret: Boolean
        if (isCustomAvatarItem(item)) {
            val id = buildAvatarId(item)
            ret = cusAvatarSource.downloadAvatarItemData(id)
            LogHelper.debug(TAG, "downloadAvatarItemData(), ret=$ret")
            return ret
        } else {
            val ret2 = avatarSource.downloadAvatarItemData(item.type, item.index)
            LogHelper.debug(TAG, "downloadAvatarItemData(), ret=$ret2")
            return ret2
        }
    }

    /**
     * Updates every matching item, not just the first. Customized items get a fixed special path
     * as their background, and animal items copy the bg fetched fresh from the avatar source.
     */
    fun updateItemData(type: Int, index: Int) {
        LogHelper.debug(TAG, "updateItemData() called, type=$type, index=$index")
        for (item in items) {
            if (item.type == type && item.index == index) {
                if (isCustomAvatarItem(item)) {
                    item.bg = "special_image_path:customized_avatar"
                } else {
                    val animalItem = avatarSource.getAvatarItem(type, index)
                    item.bg = animalItem.bg
                }
            }
        }
    }

    /**
     * A linear scan that returns the first match or null; it does not reload, so it returns null
     * whenever the list is empty.
     */
    fun findItem(type: Int, index: Int): Custom3DAvatarItem? {
        LogHelper.debug(TAG, "downloadElementItemData() called, type=$type, index=$index")
        items.forEach {
            if (it.type == type && it.index == index) {
                return it
            }
        }
        return null
    }

    fun isItemDownloading(item: Custom3DAvatarItem): Boolean {
        LogHelper.debug(TAG, "isItemDownloading() called, item=$item")
        val ret: Boolean
        if (isCustomAvatarItem(item)) {
            val id = buildAvatarId(item)
            ret = cusAvatarSource.isAvatarItemDownloading(id)
            LogHelper.debug(TAG, "isItemDownloading(), ret=$ret")
            return ret
        } else {
            val ret2 = avatarSource.isItemDownloading(item.type, item.index)
            LogHelper.debug(TAG, "isItemDownloading(), ret=$ret2")
            return ret2
        }
    }

    fun isItemDataReady(item: Custom3DAvatarItem): Boolean {
        LogHelper.debug(TAG, "isItemDataReady() called, item=$item")
        val ret: Boolean
        if (isCustomAvatarItem(item)) {
            val id = buildAvatarId(item)
            ret = cusAvatarSource.isAvatarItemDataReady(id)
            LogHelper.debug(TAG, "isItemDataReady(), ret=$ret")
            return ret
        } else {
            val ret2 = avatarSource.isItemDataReady(item.type, item.index)
            LogHelper.debug(TAG, "isItemDataReady(), ret=$ret2")
            return ret2
        }
    }

    /**
     * Always asks the avatar source, even for customized items.
     */
    fun isLastUsedItem(item: Custom3DAvatarItem): Boolean {
        LogHelper.debug(TAG, "isLastUsedItem() called, item=$item")
        val ret = avatarSource.isLastUsedItem(item.type, item.index)
        LogHelper.debug(TAG, "isLastUsedItem(), ret=$ret")
        return ret
    }

    /**
     * Reloads when the list is empty, then returns the first matching item's bg, or an empty
     * string when no item matches.
     */
    fun getBgOfAvatar(type: Int, index: Int): String {
        LogHelper.debug(TAG, "getBgOfAvatar() called with: type = [$type], index = [$index]")
        if (items.isEmpty()) {
            reloadData()
        }
        for (item in items) {
            if (item.type == type && item.index == index) {
                val bg = item.bg
                LogHelper.debug(TAG, "getBgOfAvatar called, bg=$bg")
                return bg
            }
        }
        return ""
    }

    fun enable3DAvatarOnRender(renderInfo: Long, type: Int, index: Int): Boolean {
        LogHelper.debug(
            TAG,
            "enable3DAvatarOnRender() called with: renderHandle = [" + renderInfo +
                "], type = [" + type +
                "], index = [" + index + "]"
        )
        val ret = avatarSource.enable3DAvatarOnRender(renderInfo, type, index)
        LogHelper.debug(TAG, "enable3DAvatarOnRender() ret = [$ret]")
        return ret
    }

    fun disable3DAvatarOnRender(renderInfo: Long): Boolean {
        LogHelper.debug(TAG, "disable3DAvatarOnRender() called, renderInfo=$renderInfo")
        val ret = avatarSource.disable3DAvatarOnRender(renderInfo)
        LogHelper.debug(TAG, "disable3DAvatarOnRender(), ret=$ret")
        return ret
    }

    fun saveSelectedAvatarAsNone(): Boolean {
        LogHelper.debug(TAG, "saveSelectedAvatarAsNone() called")
        // type and index of -1 mean that no avatar is selected
        val ret = avatarSource.saveSelectedAvatar(-1, -1)
        LogHelper.debug(TAG, "saveSelectedAvatarAsNone(), ret=$ret")
        return ret
    }

    fun saveSelectedAvatar(type: Int, index: Int): Boolean {
        LogHelper.debug(TAG, "saveSelectedAvatar() called, type=$type, index=$index")
        val ret = avatarSource.saveSelectedAvatar(type, index)
        LogHelper.debug(TAG, "saveSelectedAvatar(), ret=$ret")
        return ret
    }

    fun hasCustomItem(): Boolean {
        items.forEach {
            if (isCustomItem(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Only customized items can be removed. The item leaves the list only after the customized
     * source reports success, and the result is then whether the list actually held it. Non-custom
     * items return false without any source call.
     */
    fun removeItem(item: Custom3DAvatarItem): Boolean {
        val ret: Boolean
        LogHelper.debug(TAG, "removeItem() called, item=$item")
        if (isCustomItem(item)) {
            ret = cusAvatarSource.removeAvatarItem(item.customIdProto)
            if (ret) {
                return items.remove(item)
            }
            return ret
        }
        return false
    }

    /**
     * Both sources must report true, and the customized source is not queried once the avatar
     * source returns false.
     */
    fun isMinResourceDownloaded(): Boolean {
        val animalRet = avatarSource.isMinResourceDownloaded()
        if (!animalRet) {
            LogHelper.info(TAG, "isMinResourceDownloaded called, avatar return false")
            return false
        }
        val cuAvtRet = cusAvatarSource.isMinResourceDownloaded()
        if (!cuAvtRet) {
            LogHelper.info(TAG, "isMinResourceDownloaded called, cusAvatar return false")
            return false
        }
        LogHelper.info(TAG, "isMinResourceDownloaded called, ret=true")
        return true
    }

    fun isAvatarApplied(): Boolean {
        val ret = avatarSource.isAvatarApplied()
        val msg = "isVBApplied() ret = [$ret]"
        LogHelper.debug(TAG, msg)
        return ret
    }

    /**
     * Marks the ID as a whole item rather than an element; the download, downloading and readiness
     * queries to the customized source all use it.
     */
    private fun buildAvatarId(item: Custom3DAvatarItem): ConfAppProtos.Custom3DAvatarID {
        return ConfAppProtos.Custom3DAvatarID.newBuilder()
            .setType(item.type)
            .setIndex(item.index)
            .setIsItem(true)
            .setIsElement(false)
            .build()
    }

    private fun isCustomAvatarItem(item: Custom3DAvatarItem): Boolean {
        return item.isCustomizedAvatar
    }

    /**
     * Makes the same check as isCustomAvatarItem, but is public for callers outside the class.
     */
    fun isCustomItem(item: Custom3DAvatarItem): Boolean {
        return item.isCustomizedAvatar
    }
}
