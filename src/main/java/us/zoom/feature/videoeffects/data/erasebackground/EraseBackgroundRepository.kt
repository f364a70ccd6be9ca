/*
 * Turns the erase-background effect on or off through one of two data-source paths, picked by the
 * enabled flag from veDataSource. The mask path enables with a pixel buffer that the nested
 * EraseMask loads from a drawable on the first mask-path enable and then reuses. Each call logs
 * the data source's result and returns it unchanged.
 */
package us.zoom.feature.videoeffects.data.erasebackground

import us.zoom.core.helper.LogHelper
import us.zoom.feature.videoeffects.api.EraseBackgroundDataSource
import us.zoom.feature.videoeffects.api.VideoEffectsDataSource
import us.zoom.feature.videoeffects.utils.VideoEffectsUtils
import us.zoom.videomeetings.R

class EraseBackgroundRepository(
    val utils: VideoEffectsUtils,
    val veDataSource: VideoEffectsDataSource,
    val ebDataSource: EraseBackgroundDataSource,
) {

    companion object {
        private const val TAG = "ZmEraseBackgroundRepository"
    }

    /**
     * One holder per repository. Once a load succeeds, loaded stays true, so later enables reuse
     * the same pixels without decoding again.
     */
    private var maskHolder = EraseMask(utils, R.drawable.zm_ic_erase_background_mask)

    /**
     * The flag is read again on each call, not remembered from the last enable.
     */
    fun disableEraseBackground(): Boolean {
        if (veDataSource.isEBEnabled()) {
            return ebDataSource.disableEraseBackground().also {
                LogHelper.log(TAG, "disableEraseBackground(), ret = [$it]")
            }
        } else {
            return ebDataSource.disableEraseBackgroundWithMask().also {
                LogHelper.log(TAG, "disableEraseBackgroundWithMask(), ret = [$it]")
            }
        }
    }

    fun enableEraseBackground(): Boolean {
        if (veDataSource.isEBEnabled()) {
            return ebDataSource.enableEraseBackground().also {
                LogHelper.log(TAG, "enableEraseBackground(), ret = [$it]")
            }
        } else {
            // If loading fails, loaded stays false, so the next enable tries again. This call
            // still sends the holder's current fields, which are 0, 0 and an empty array before
            // any load has succeeded.
            if (!maskHolder.loaded) {
                maskHolder.loadMask()
            }

            return ebDataSource.enableEraseBackgroundWithMask(
                maskHolder.width,
                maskHolder.height,
                maskHolder.pixels
            ).also {
                LogHelper.log(TAG, "enableEraseBackgroundWithMask(), ret = [$it]")
            }
        }
    }

    fun isEbApplied(): Boolean {
        return ebDataSource.isEBApplied().also {
            LogHelper.log(TAG, "isEBApplied() ret = [$it]")
        }
    }

    /**
     * Holds a drawable's size and ARGB pixels, copied out of a bitmap by loadMask.
     */
    class EraseMask(
        val utils: VideoEffectsUtils,
        val drawableId: Int,
    ) {

        /**
         * Set only after the pixels have been fully copied and the bitmap recycled.
         */
        var loaded: Boolean = false

        var width = 0
        var height = 0
        var pixels = IntArray(0)

        fun loadMask() {
            val bitmap = utils.loadBitmap(drawableId) ?: return
            val width = bitmap.width
            val height = bitmap.height
            // A missing bitmap or a zero dimension leaves every field as it was.
            if (width != 0 && height != 0) {
                this.width = width
                this.height = height
                val pixelsArray = try {
                    // One Int per pixel, so a 64 x 32 mask needs 2048 entries. If allocation runs
                    // out of memory, the bitmap is still recycled and loaded stays false.
                    IntArray(width * height)
                } catch (e: OutOfMemoryError) {
                    bitmap.recycle()
                    return
                }
                pixels = pixelsArray
                // The stride equals width, so rows are packed one after another with no gaps.
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

                bitmap.recycle()
                loaded = true
            }
        }
    }
}
