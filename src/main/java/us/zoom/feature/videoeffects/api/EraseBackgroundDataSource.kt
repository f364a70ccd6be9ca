/*
 * Turns background erasing on and off, either plainly or with a width-by-height pixel mask, and
 * reports whether it is applied.
 */
package us.zoom.feature.videoeffects.api

interface EraseBackgroundDataSource {
    fun isEBApplied(): Boolean
    fun enableEraseBackground(): Boolean
    fun enableEraseBackgroundWithMask(width: Int, height: Int, pixels: IntArray): Boolean
    fun disableEraseBackground(): Boolean
    fun disableEraseBackgroundWithMask(): Boolean
}
