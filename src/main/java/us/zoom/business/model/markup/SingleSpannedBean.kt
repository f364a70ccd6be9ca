/*
 * Holds one span as a start position, an end position and an untyped reservation value.
 */
package us.zoom.business.model.markup

data class SingleSpannedBean(
    private val startPos: Int,
    private val endPos: Int,
    private val reservation: Any?
) {
    companion object {
        const val STABLE = 8;
    }

    fun getStartPos(): Int {
        return startPos
    }

    fun getEndPos(): Int {
        return endPos
    }

    fun getReservation(): Any? {
        return reservation
    }

    /**
     * getEndOffset, getStartOffset and getReservationValue return the same fields as getEndPos,
     * getStartPos and getReservation.
     */
    fun getEndOffset(): Int {
        return endPos
    }

    fun getReservationValue(): Any? {
        return reservation
    }

    fun getStartOffset(): Int {
        return startPos
    }
}
