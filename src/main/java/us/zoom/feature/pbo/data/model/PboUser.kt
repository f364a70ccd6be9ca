/*
 * Immutable record of one user's join index, assignment flags, status and room ID.
 */
package us.zoom.feature.pbo.data.model

data class PboUser(
    val uniqueJoinIndex: Long,
    val isPreAssigned: Boolean,
    val isAssigned: Boolean,
    val status: Int,
    val roomID: Int
) {
    /**
     * Hand-written text labelled ZmPBOUser, which PboRoomItem output embeds once per user.
     */
    override fun toString(): String {
        return "ZmPBOUser(uniqueJoinIndex=$uniqueJoinIndex, " +
            "isPreAssigned=$isPreAssigned, isAssigned=$isAssigned, " +
            "status=$status, roomID=$roomID)"
    }
}
