/*
 * Defines Long flags that each set a single bit, with every name giving its numeric value, so they
 * can be joined with bitwise or into one mask.
 */
package us.zoom.business.model.markup

object MarkupFlags {
    const val FLAG_8 = 1L shl 3
    const val FLAG_512 = 1L shl 9
    const val FLAG_2048 = 1L shl 11
    const val FLAG_32 = 1L shl 5
    const val FLAG_1024 = 1L shl 10
    const val FLAG_128 = 1L shl 7
    const val FLAG_4 = 1L shl 2
    const val FLAG_4096 = 1L shl 12
    const val STABLE = 0;
    const val FLAG_1 = 1L shl 0
    /**
     * FLAG_NONE is 0, because 0 shifted by any amount stays 0, so it sets no bit.
     */
    const val FLAG_NONE = 0L shl 0
    const val FLAG_256 = 1L shl 8
    const val FLAG_8192 = 1L shl 13
    const val FLAG_16 = 1L shl 4
    const val FLAG_64 = 1L shl 6
    const val FLAG_2 = 1L shl 1

}
