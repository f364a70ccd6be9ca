/*
 * Holds an in-memory list of virtual background items loaded from the background data source and
 * passes selection, render and removal calls to that source, with debug logging. reloadData fills
 * the list, and getSelectedItem triggers that load when the list is empty. addCustomImage and
 * removeItem keep the list in step with the source after each change. Whether an item can be
 * removed depends on the effects source's permission, flags on the item and, while backgrounds are
 * locked, the item type. Render calls take a native render handle, and an image path is decoded
 * into two ints and an int array before it is passed on.
 */
package us.zoom.feature.videoeffects.data.virtualbackground

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.api.VirtualBackgroundDataSource
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils

class VirtualBackgroundRepository(
    val utils: VideoEffectsUtils,
    val veSource: VideoEffectsDataSource,
    val vbSource: VirtualBackgroundDataSource,
) {

    /**
     * Cache of the items. Only reloadData, addCustomImage and removeItem change it, and it stays
     * empty until one of them runs.
     */
    private val virtualBackgroundItems: MutableList<VirtualBackgroundItem> = mutableListOf()

    /**
     * Returns the live mutable list typed as read-only, so callers see later reloads and removals
     * through the same reference.
     */
    fun getItems(): List<VirtualBackgroundItem> {
        return virtualBackgroundItems
    }

    fun getPrevSelectedVB(): Pair<Int, String> {
        LogHelper.debug(TAG, "getPrevSelectedVB() called")
        val ret = vbSource.getPrevSelectedVB()
        LogHelper.debug(TAG, "getPrevSelectedVB() ret = [$ret]")
        return ret
    }

    fun saveSelectedVB(imagePath: String, type: Int): Boolean {
        LogHelper.debug(TAG, "saveSelectedVB() called, imagePath=$imagePath, type=$type")
        val ret = vbSource.saveSelectedVB(imagePath, type)
        LogHelper.debug(TAG, "saveSelectedVB() ret = [$ret]")

        return ret
    }

    fun reloadData() {
        LogHelper.info(TAG, "reloadData called, ")
        // Clears before loading so a reload replaces the list rather than appending duplicates of
        // items already held.
        virtualBackgroundItems.clear()
        val items = vbSource.loadVBItems()
        virtualBackgroundItems.addAll(items)
    }

    fun getSelectedItem(): VirtualBackgroundItem? {
        // An empty list is taken as not yet loaded, so a source that returns no items is asked
        // again on every call.
        if (virtualBackgroundItems.isEmpty()) {
            reloadData()
        }
        // Returns the first item flagged as force-selected, or null when there is none.
        return virtualBackgroundItems.find { it.isForceSelectedVB }
    }

    fun enableBlurVBOnRender(renderHandle: Long): Boolean {
        LogHelper.debug(TAG, "enableBlurVBOnRender() called with: renderHandle = [$renderHandle]")
        val ret = vbSource.enableBlurVBOnRender(renderHandle)
        LogHelper.debug(TAG, "enableBlurVBOnRender() ret = [$ret]")
        return ret
    }

    fun disableVBOnRender(renderHandle: Long): Boolean {
        LogHelper.debug(TAG, "disableVBOnRender() called with: renderHandle = [$renderHandle]")
        val ret = vbSource.disableVBOnRender(renderHandle)
        LogHelper.debug(TAG, "disableVBOnRender() ret = [$ret]")
        return ret
    }

    fun enableImageVBOnRender(renderHandle: Long, imagePath: String): Boolean {
        LogHelper.debug(
            TAG, "enableImageVBOnRender() called with: renderHandle = [${renderHandle}" +
                    "], imagePath = [${imagePath}]"
        )
        // The parts of the decoded triple go to the source in order as the two ints and the int
        // array, alongside the original path.
        val imageInfo: Triple<Int, Int, IntArray> = utils.decodeImage(imagePath)
        val ret = vbSource.enableImageVBOnRender(
            renderHandle, imagePath,
            imageInfo.first, imageInfo.second, imageInfo.third
        )
        LogHelper.debug(TAG, "enableImageVBOnRender() ret = [$ret]")
        return ret
    }

    fun addCustomImage(path: String): VirtualBackgroundItem {
        val item = vbSource.addCustomImage(path)
        LogHelper.debug(TAG, "addCustomImage() return: item=$item")

        // Appends the item the source returned without a reload, so it shows up in getItems at
        // once.
        virtualBackgroundItems.add(item)
        return item
    }

    fun getVirtualBackgroundItemByGuid(guid: String): VirtualBackgroundItem {
        val item = vbSource.getVirtualBackgroundItemByGUID(guid)
        LogHelper.debug(TAG, "getVirtualBackgroundItemByGUID() return: item=$item")
        return item
    }

    fun removeItem(item: VirtualBackgroundItem): Boolean {
        LogHelper.debug(TAG, "removeItem() called, item=$item")

        if (!isRemovable(item)) {
            return false
        }

        // The source is asked first, and the cached list is touched only when it reports success.
        // The result then says whether the item was found in the list.
        val ret = vbSource.removeItem(item.path)
        return if (ret) {
            virtualBackgroundItems.remove(item)
        } else {
            false
        }
    }

    fun canRemoveItem(item: VirtualBackgroundItem): Boolean {
        return isRemovable(item)
    }

    val isMinResourceDownloaded: Boolean
        get() {
            val ret = vbSource.isMinResourceDownloaded()
            LogHelper.debug(TAG, "isMinResourceDownloaded called, ret=$ret")
            return ret
        }

    private fun isRemovable(item: VirtualBackgroundItem): Boolean {
        if (!veSource.canRemoveVBImageVideo()) {
            return false
        }

        // An item with any of these four flags is never removable, whatever the lock state.
        if (item.isForceSelectedVB
            || item.isOnZoomSummitVB
            || item.isBrandingVB
            || item.isAdminAddedVB
        ) {
            return false
        }

        // While backgrounds are locked, items of types 0 and 2 stay. For example, an item of type
        // 1 is removable but one of type 2 is not.
        return if (veSource.isVideoVirtualBkgndLocked()) {
            item.type != 0
                    && item.type != 2
        } else true
    }

    /**
     * Checks only the cached list and does not call reloadData, so before any load it returns
     * false.
     */
    fun hasRemovableItem(): Boolean {
        for (item in virtualBackgroundItems) {
            if (isRemovable(item)) {
                return true
            }
        }
        return false
    }

    companion object {

        private const val TAG = "ZmVirtualBackgroundRepository"
    }
}
