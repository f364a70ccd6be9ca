/*
 * Immutable record of one room: its name and name flags, audio channel values, user limit and
 * counts, status, and the PboUser entries it holds. No field has a default, so every value must be
 * given.
 */
package us.zoom.feature.pbo.data.model

/**
 * The generated equals compares every field, including users, so the same users listed in a
 * different order make two items unequal.
 */
data class PboRoomItem(
    val id: Int,
    val name: String,
    val index: Long,
    val isTemplateName: Boolean,
    val creatorUniqueJoinIndex: Long,
    val audioChannelID: Long,
    val audioChannelIndicator: Long,
    val isNameHasChanged: Boolean,
    val userLimits: Int,
    val userCountOnMMR: Long,
    val hasUser: Boolean,
    val userCount: Long,
    val status: Int,
    val users: List<PboUser>
) {
    /**
     * Each entry in users prints through PboUser.toString, so this output nests ZmPBOUser texts.
     */
    override fun toString(): String {
        return "ZmPBORoomItem(id=$id, name=$name, index=$index, " +
            "isTemplateName=$isTemplateName, creatorUniqueJoinIndex=$creatorUniqueJoinIndex, " +
            "audioChannelID=$audioChannelID, audioChannelIndicator=$audioChannelIndicator, " +
            "isNameHasChanged=$isNameHasChanged, userLimits=$userLimits, " +
            "userCountOnMMR=$userCountOnMMR, hasUser=$hasUser, " +
            "userCount=$userCount, status=$status, users=$users)"
    }
}
