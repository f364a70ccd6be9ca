/*
 * Contract for video filters, addressed by (type, index) pairs for readiness checks, downloads,
 * selection and rendering, and getPrevSelectedVF returns the same pair shape. enableVFOnRender
 * also takes a width-by-height pixel array, and addVideoForegroundImage places pixels in a
 * rectangle given by float edges.
 */
package us.zoom.feature.videoeffects.api

import us.zoom.feature.videoeffects.api.data.VideoFilterItem

interface VideoFilterDataSource {
    fun isMinResourceDownloaded(): Boolean
    fun loadVFItems(): MutableList<VideoFilterItem>
    fun isItemDownloading(type: Int, index: Int): Boolean
    fun isItemDataReady(type: Int, index: Int): Boolean
    fun downloadVFItemData(type: Int, index: Int): Boolean
    fun getVFItem(type: Int, index: Int): VideoFilterItem
    fun enableVFOnRender(renderHandle: Long, itemType: Int, itemIndex: Int, width: Int, height: Int, pixels: IntArray): Boolean
    fun disableVideoFilterOnRender(renderInfo: Long): Boolean
    fun isCustomFilter(type: Int): Boolean
    fun saveSelectedVF(type: Int, index: Int): Boolean
    fun addVideoForegroundImage(renderHandle: Long, left: Float, top: Float, right: Float, bottom: Float, pixels: IntArray): Boolean
    fun getPrevSelectedVF(): Pair<Int, Int>
}
