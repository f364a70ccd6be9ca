package us.zoom.component.sdk.meetingsdk.api.buddy

/**
 * State queries are passed the buddy record rather than being methods on it, so records stay plain
 * identifiers.
 */
interface BuddyInfoOperations {
    fun getDisplayName(info: BuddyInfo): String?
    fun isGuest(info: BuddyInfo): Boolean

    /**
     * Media and presence flags for a single buddy.
     */
    fun isAudioMuted(info: BuddyInfo): Boolean
    fun isVideoOn(info: BuddyInfo): Boolean
    fun isSharing(info: BuddyInfo): Boolean
    fun isHandRaised(info: BuddyInfo): Boolean
    fun isInWaitingRoom(info: BuddyInfo): Boolean
    fun getRole(info: BuddyInfo): Int
    fun isPromoted(info: BuddyInfo): Boolean
    fun isMuted(info: BuddyInfo): Boolean
    fun isRecording(info: BuddyInfo): Boolean
    fun isSpeaking(info: BuddyInfo): Boolean

    /**
     * Profile fields return null when not available.
     */
    fun getAvatarUrl(info: BuddyInfo): String?

    fun getEmail(info: BuddyInfo): String?

    fun getJoinTime(info: BuddyInfo): Long

    fun isPinned(info: BuddyInfo): Boolean

    fun isSpotlighted(info: BuddyInfo): Boolean

    /**
     * Local and activity queries sit beside role and status, which are plain Int codes.
     */
    fun isLocal(info: BuddyInfo): Boolean
    fun getLastActiveTime(info: BuddyInfo): Long
    fun isCoHost(info: BuddyInfo): Boolean
    fun getStatus(info: BuddyInfo): Int
    fun isVerified(info: BuddyInfo): Boolean
    fun isBlocked(info: BuddyInfo): Boolean
}
