/*
 * Wraps a video-filter data source with logging and keeps a list of filter items in memory. Most
 * methods forward to vfSource and return its result. reloadData replaces the list, and
 * updateItemData changes the data of matching items in place. Enabling a custom filter first
 * decodes its stored data into pixels through utils. Other filters are enabled with zero sizes and
 * an empty array.
 */
package us.zoom.feature.videoeffects.data.videofilter

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.VideoFilterDataSource
import us.zoom.feature.videoeffects.api.data.VideoFilterItem
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils

class VideoFilterRepository(
    val utils: VideoEffectsUtils,
    val vfSource: VideoFilterDataSource,
) {

    companion object {
        private const val TAG = "ZmVideoFilterRepository"
    }

    /**
     * Empty until reloadData runs. Callers share this same mutable instance and see changes made
     * to it.
     */
    val items = mutableListOf<VideoFilterItem>()

    /**
     * Inside run, vfSource is the innermost receiver, so the unqualified call goes to the data
     * source instead of calling this wrapper again.
     */
    fun disableVideoFilterOnRender(renderInfo: Long) =
        vfSource.run {
            LogHelper.log(TAG, "disableVideoFilterOnRender() called, renderInfo=$renderInfo")
            disableVideoFilterOnRender(renderInfo).also {
                LogHelper.log(TAG, "disableVideoFilterOnRender(), ret=${it}")
            }
        }

    /**
     * Only the item's type and index reach the source.
     */
    fun downloadVFItemData(item: VideoFilterItem) =
        vfSource.run {
            LogHelper.log(TAG, "downloadVFItemData() called, item=$item")
            downloadVFItemData(item.type, item.index).also {
                LogHelper.log(TAG, "downloadVFItemData(), ret=${it}")
            }
        }

    fun enableVideoFilterOnRender(renderInfo: Long, type: Int, index: Int): Boolean {
        LogHelper.log(
            TAG,
            "enableVideoFilterOnRender() called with: renderHandle = [${renderInfo}], type = [${type}], index = [${index}]"
        )

        // The source decides which types count as custom. Only those fetch and decode item data.
        val ret = if (vfSource.isCustomFilter(type)) {
            val vfItem = vfSource.getVFItem(type, index)

            // The three values from loadPixels are passed on to enableVFOnRender in the same
            // order.
            val (widthWithHeight, pngWithMask, pixels) = utils.loadPixels(vfItem.data)

            vfSource.enableVFOnRender(
                renderInfo,
                type,
                index,
                widthWithHeight,
                pngWithMask,
                pixels,
            )
        } else {
            // In place of image data, non-custom filters send 0, 0 and an empty array.
            vfSource.enableVFOnRender(
                renderInfo, type, index, 0, 0, intArrayOf()
            )
        }

        return ret.also {
            LogHelper.log(TAG, "enableFaceMakeupOnRender() ret = [$it]")
        }
    }

    fun getPrevSelectedVF(): Pair<Int, Int> {
        LogHelper.log(TAG, "getPrevSelectedVF called")
        return vfSource.getPrevSelectedVF().also {
            LogHelper.log(TAG, "getPrevSelectedVF, ret=${it}")
        }
    }

    fun isItemDataReady(item: VideoFilterItem) =
        vfSource.run {
            LogHelper.log(TAG, "isItemDataReady() called, item=$item")
            isItemDataReady(item.type, item.index).also {
                LogHelper.log(TAG, "isItemDataReady(), ret=${it}")
            }
        }

    fun isItemDownloading(item: VideoFilterItem) =
        vfSource.run {
            LogHelper.log(TAG, "isItemDownloading() called, item=$item")
            isItemDownloading(item.type, item.index).also {
                LogHelper.log(TAG, "isItemDownloading(), ret=${it}")
            }
        }

    fun isMinResourceDownloaded(): Boolean {
        return vfSource.isMinResourceDownloaded().also {
            LogHelper.log(TAG, "isMinResourceDownloaded called, ret=${it}")
        }
    }

    /**
     * The list is cleared before adding, so it holds exactly the latest load. Items from earlier
     * loads are dropped and no longer refreshed by updateItemData.
     */
    fun reloadData() {
        LogHelper.info(TAG, "reloadData() called")
        items.clear()
        items += vfSource.loadVFItems()
    }

    fun saveSelectedVF(item: VideoFilterItem) =
        vfSource.run {
            LogHelper.log(TAG, "saveSelectedVF() called, item=$item")
            saveSelectedVF(item.type, item.index).also {
                LogHelper.log(TAG, "saveSelectedVF(), ret=${it}")
            }
        }

    fun saveSelectedVFAsNone() =
        vfSource.run {
            LogHelper.log(TAG, "saveSelectedVFAsNone() called")
            // Stores -1 for both type and index, using the same save call as a real selection.
            saveSelectedVF(-1, -1).also {
                LogHelper.log(TAG, "saveSelectedVFAsNone(), ret=${it}")
            }
        }

    /**
     * Changes every item that matches both type and index, not just the first, and fetches from
     * the source once per match. If nothing matches, nothing changes.
     */
    fun updateItemData(type: Int, index: Int) {
        LogHelper.log(TAG, "updateItemData() called, type=$type, index=$index")
        items.forEach {
            if (it.type == type && it.index == index) {
                it.data = vfSource.getVFItem(type, index).data
            }
        }
    }
}
