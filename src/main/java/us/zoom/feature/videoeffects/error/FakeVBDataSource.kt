/*
 * Implements VirtualBackgroundDataSource with fixed results and no state. loadVBItems is empty,
 * lookups and addCustomImage return new default items, counts and statuses are 0, and every save,
 * enable and disable call returns false.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.VirtualBackgroundDataSource
import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem

class FakeVBDataSource : VirtualBackgroundDataSource {
    companion object {
        private const val TAG = "FakeVBDataSource"
    }

    override fun loadVBItems(): List<VirtualBackgroundItem> {
        return emptyList()
    }

    /**
     * The path is ignored. The returned item is a default item, not one describing the added
     * image.
     */
    override fun addCustomImage(path: String): VirtualBackgroundItem {
        return VirtualBackgroundItem()
    }

    override fun removeItem(path: String): Boolean {
        return false
    }

    override fun isMinResourceDownloaded(): Boolean {
        return false
    }

    override fun getNeedDownloadVBItemCount(): Int {
        return 0
    }

    override fun getNeedDownloadVBItemStatus(index: Int): Int {
        return 0
    }

    override fun getVirtualBackgroundItemByGUID(guid: String): VirtualBackgroundItem {
        return VirtualBackgroundItem()
    }

    /**
     * Always type 0 with an empty path, which is the "none" selection under
     * VirtualBackgroundUseCase's type codes.
     */
    override fun getPrevSelectedVB(): Pair<Int, String> {
        return Pair(0, "")
    }

    override fun saveSelectedVB(imagePath: String, type: Int): Boolean {
        return false
    }

    override fun enableBlurVBOnRender(renderHandle: Long): Boolean {
        return false
    }

    /**
     * Width, height and pixel data are ignored along with the path, so the call never enables
     * anything.
     */
    override fun enableImageVBOnRender(
        renderHandle: Long,
        imagePath: String,
        width: Int,
        height: Int,
        pixels: IntArray
    ): Boolean {
        return false
    }

    override fun disableVBOnRender(renderHandle: Long): Boolean {
        return false
    }
}
