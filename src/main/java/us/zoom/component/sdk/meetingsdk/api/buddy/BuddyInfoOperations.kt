/*
 * Reads attributes of a BuddyInfo through a separate operations object, so each query takes the
 * buddy as an argument instead of reading it from the value. Name, JID and email are nullable.
 * Encryption, guest, telephone, H.323, companion and similar states are Booleans. Node id and
 * raise-hand timestamp are Longs, while skin tone and role are plain Int codes.
 */
package us.zoom.component.sdk.meetingsdk.api.buddy

interface BuddyInfoOperations {
    fun isAudioUnencrypted(buddyInfo: BuddyInfo): Boolean
    fun isShareUnencrypted(buddyInfo: BuddyInfo): Boolean
    fun isVideoUnencrypted(buddyInfo: BuddyInfo): Boolean
    /**
     * Nullable, so any display of the name needs its own fallback.
     */
    fun getName(buddyInfo: BuddyInfo): String?
    fun getJID(buddyInfo: BuddyInfo): String?
    fun getEmail(buddyInfo: BuddyInfo): String?
    fun getNodeID(buddyInfo: BuddyInfo): Long
    fun getSkinTone(buddyInfo: BuddyInfo): Int
    fun getRole(buddyInfo: BuddyInfo): Int
    fun isGuest(buddyInfo: BuddyInfo): Boolean
    fun getRaisedHandStatus(buddyInfo: BuddyInfo): Boolean
    fun isOfflineUser(buddyInfo: BuddyInfo): Boolean
    fun isCrcFreeUser(buddyInfo: BuddyInfo): Boolean
    fun isCompanionZEUser(buddyInfo: BuddyInfo): Boolean
    fun isInCompanionMode(buddyInfo: BuddyInfo): Boolean
    fun isAttendeeCanTalk(buddyInfo: BuddyInfo): Boolean
    fun isAttendeeSupportTemporarilyFeature(buddyInfo: BuddyInfo): Boolean
    fun supportGreenRoom(buddyInfo: BuddyInfo): Boolean
    fun isSupportZESwitchCompanionMode(buddyInfo: BuddyInfo): Boolean
    fun isInAttentionMode(buddyInfo: BuddyInfo): Boolean
    fun getRaiseHandTimestamp(buddyInfo: BuddyInfo): Long
    fun isH323(buddyInfo: BuddyInfo): Boolean
    fun isTelephone(buddyInfo: BuddyInfo): Boolean
}
