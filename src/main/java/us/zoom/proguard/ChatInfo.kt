package us.zoom.proguard

/**
 * What a deep link learns of a chat the user is not in.
 */
data class ChatInfo(
    val isPrivate: Boolean,
    val isExists: Boolean,
    val isSameOrg: Boolean,
    val groupName: String?
)
