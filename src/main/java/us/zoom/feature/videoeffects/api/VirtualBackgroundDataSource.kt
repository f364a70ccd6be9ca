/*
 * Contract for virtual backgrounds, which are addressed by image path or GUID rather than by
 * (type, index). getPrevSelectedVB returns the type first and the path second, the reverse of
 * saveSelectedVB's parameter order. Image backgrounds are applied with a width-by-height pixel
 * array, while blur needs only the render handle.
 */
package us.zoom.feature.videoeffects.api

import us.zoom.feature.videoeffects.api.data.VirtualBackgroundItem

interface VirtualBackgroundDataSource {
    fun getNeedDownloadVBItemCount(): Int
    fun getNeedDownloadVBItemStatus(index: Int): Int
    fun isMinResourceDownloaded(): Boolean
    fun loadVBItems(): List<VirtualBackgroundItem>
    fun getPrevSelectedVB(): Pair<Int, String>
    fun saveSelectedVB(imagePath: String, type: Int): Boolean
    fun getVirtualBackgroundItemByGUID(guid: String): VirtualBackgroundItem
    fun addCustomImage(path: String): VirtualBackgroundItem
    fun removeItem(path: String): Boolean
    fun enableImageVBOnRender(renderHandle: Long, imagePath: String, width: Int, height: Int, pixels: IntArray): Boolean
    fun disableVBOnRender(renderHandle: Long): Boolean
    fun enableBlurVBOnRender(renderHandle: Long): Boolean
}
