/*
 * Immutable holder for one event's fields, with a default for each so any of them can be omitted
 * when constructing it.
 */
package us.zoom.feature.pbo.data.model

data class PboData(
    val eventType: Int = -1,
    val feedbackId: Long = 0L,
    val user: Long = -1L,
    val roomId: Long = -1L,
    val countDownEnabled: Boolean = true,
    val countDown: Int = 10
) {
    /**
     * Replaces the generated text, and the printed label is ZmPBOData rather than the class name.
     */
    override fun toString(): String {
        return "ZmPBOData(eventType=$eventType, feedbackId=$feedbackId, user=$user, roomId=$roomId, countDownEnabled=$countDownEnabled, countDown=$countDown)"
    }
}
