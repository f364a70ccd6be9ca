/*
 * Holds bit constants for a 32-bit alignment value split into two 16-bit halves, exposed through
 * getters. lowPart and highPart mask out one half each without shifting it.
 */
package us.zoom.component.businessline.meeting.render

object RenderAlignment {
    private const val TAG = "ZmRenderAlignment"
    private const val LOW_MASK = 0xFFFF
    /**
     * 0xFFFF0000 is a Long literal, so toInt wraps it to the negative Int -65536, keeping the
     * upper 16 bits set.
     */
    private const val HIGH_MASK = 0xFFFF0000.toInt()
    private const val FLAG_BIT_0 = 1 shl 0
    private const val FLAG_BIT_1 = 1 shl 1
    private const val FLAG_BIT_2 = 1 shl 2
    private const val FLAG_BIT_16 = 1 shl 16
    private const val FLAG_BIT_17 = 1 shl 17
    private const val FLAG_BIT_18 = 1 shl 18
    /**
     * Combines one flag from each half: (1 shl 18) or (1 shl 2) = 0x40004. Then lowPart gives
     * FLAG_BIT_2 and highPart gives FLAG_BIT_18.
     */
    private const val FLAG_COMBINED = FLAG_BIT_18 or FLAG_BIT_2
    private const val SHIFT_WIDTH = 16
    private const val SHIFT_BASE = 0

    fun flagBit17(): Int = FLAG_BIT_17

    fun flagCombined(): Int = FLAG_COMBINED

    fun lowPart(alignment: Int): Int = alignment and LOW_MASK

    /**
     * The high half stays in place, so its result compares directly against FLAG_BIT_16 to
     * FLAG_BIT_18.
     */
    fun highPart(alignment: Int): Int = alignment and HIGH_MASK

    fun flagBit2(): Int = FLAG_BIT_2

    fun flagBit18(): Int = FLAG_BIT_18

    fun flagBit0(): Int = FLAG_BIT_0

    fun flagBit1(): Int = FLAG_BIT_1

    fun flagBit16(): Int = FLAG_BIT_16

    fun lowMask(): Int = LOW_MASK

    fun shiftBase(): Int = SHIFT_BASE

    fun highMask(): Int = HIGH_MASK

    fun shiftWidth(): Int = SHIFT_WIDTH
}
