/*
 * Implements VideoFilterDataSource as a source with no filters. Loading gives an empty list, and
 * each item query reports not downloading, not ready and not custom. Every save, download and
 * render call returns false without acting. No state is kept, so saveSelectedVF has no effect on
 * what getPrevSelectedVF returns.
 */
package us.zoom.feature.videoeffects.error

import us.zoom.feature.videoeffects.api.VideoFilterDataSource
import us.zoom.feature.videoeffects.api.data.VideoFilterItem

class FakeVFDataSource2: VideoFilterDataSource {

    companion object {
        private const val TAG = "FakeVFDataSource"
    }

    /**
     * A new ArrayList is built on each call, so a caller that adds to the list changes no later
     * result.
     */
    override fun loadVFItems(): MutableList<VideoFilterItem> {
        return ArrayList()
    }

    override fun isItemDownloading(type: Int, index: Int): Boolean {
        return false
    }

    override fun getPrevSelectedVF(): Pair<Int, Int> {
        return Pair(0, 0)
    }

    override fun saveSelectedVF(type: Int, index: Int): Boolean {
        return false
    }

    override fun isMinResourceDownloaded(): Boolean {
        return false
    }

    override fun addVideoForegroundImage(
        renderHandle: Long, left: Float, top: Float, right: Float, bottom: Float,
        pixels: IntArray
    ): Boolean {
        return false
    }

    override fun isCustomFilter(type: Int): Boolean {
        return false
    }

    override fun isItemDataReady(type: Int, index: Int): Boolean {
        return false
    }

    override fun downloadVFItemData(type: Int, index: Int): Boolean {
        return false
    }

    /**
     * Returns a default VideoFilterItem for any type and index, even though loadVFItems lists no
     * items.
     */
    override fun getVFItem(type: Int, index: Int): VideoFilterItem {
        return VideoFilterItem()
    }

    override fun enableVFOnRender(
        renderHandle: Long, itemType: Int, itemIndex: Int,
        width: Int, height: Int, pixels: IntArray
    ): Boolean {
        return false
    }

    override fun disableVideoFilterOnRender(renderInfo: Long): Boolean {
        return false
    }

}
