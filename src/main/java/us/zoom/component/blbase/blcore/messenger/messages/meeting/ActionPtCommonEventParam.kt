/*
 * Serializable event code plus a raw byte payload; equals and hashCode are overridden because the
 * generated data-class versions would compare the ByteArray by reference.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionPtCommonEventParam(
    val event: Int,
    val content: ByteArray
) : Serializable {

    // Compares the array by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPtCommonEventParam) return false
        if (event != other.event) return false
        if (!content.contentEquals(other.content)) return false
        return true
    }

    /**
     * Folds the event into the content hash with factor 31, so instances that are equal by content
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = event
        result = 31 * result + content.contentHashCode()
        return result
    }
}
