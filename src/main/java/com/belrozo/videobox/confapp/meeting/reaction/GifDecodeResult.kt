/*
 * Holds decoded animation frames together with their per-frame delays, aligned by index, and can
 * thin them to a requested count by picking evenly spaced frames. Equality and hashing compare the
 * delay array by content and the bitmap list by list equality.
 */
package com.belrozo.videobox.confapp.meeting.reaction

import android.graphics.Bitmap

data class GifDecodeResult(
    val bitmapList: List<Bitmap>,
    val delays: IntArray?
) {
    /**
     * Returns this when no thinning is needed. Otherwise indices run evenly from first to last: 10
     * frames thinned to 4 give a step of 9/3 = 3.0 and indices 0, 3, 6, 9. The chosen bitmaps are
     * shared with this result, not copied.
     */
    fun extractFrames(targetFrameCount: Int): GifDecodeResult {
        if (targetFrameCount >= bitmapList.size) {
            return this
        }

        val indices = ArrayList<Int>(targetFrameCount).apply {
            val step = (bitmapList.size - 1).toDouble() / (targetFrameCount - 1)

            for (i in 0 until targetFrameCount) {
                add((i * step).toInt())
            }
        }

        val newBitmapList = mutableListOf<Bitmap>().apply {
            for (i in indices) {
                add(bitmapList[i])
            }
        }

        // Delays are taken at the same indices, so each kept frame keeps its own delay; null stays
        // null.
        val delays = delays?.run {
            indices.map { index -> delays[index] }.toIntArray()
        }

        return GifDecodeResult(newBitmapList, delays = delays)
    }

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GifDecodeResult

        if (bitmapList != other.bitmapList) return false
        if (delays != null) {
            if (other.delays == null) return false
            if (!delays.contentEquals(other.delays)) return false
        } else if (other.delays != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmapList.hashCode()
        result = 31 * result + (delays?.contentHashCode() ?: 0)
        return result
    }
}
