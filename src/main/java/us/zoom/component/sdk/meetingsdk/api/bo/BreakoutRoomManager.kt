/*
 * Declares the breakout-room command set. It covers creating, configuring, renaming, starting,
 * stopping and clearing rooms, moving users between rooms and the main session, and broadcasting
 * messages. Most commands report their outcome only as a Boolean. Room lists and configurations
 * come back as nullable raw byte arrays whose format this interface does not define, so callers
 * must parse them and handle null.
 */
package us.zoom.component.sdk.meetingsdk.api.bo

interface BreakoutRoomManager {
    fun broadcastMessage(aHasPin: Boolean, aMessage: String): Boolean
    /**
     * Room ids are Long here and in several other methods, but Int in removeAssignment, removeBO
     * and moveUserToBo, so callers may need to convert between the two.
     */
    fun joinBO(aRoomId: Long): Boolean
    fun getBoRoomList(): ByteArray?
    fun broadcastMessageToBO(aRoomId: Long, aMessage: String): Boolean
    /**
     * Configuration is passed as an opaque byte array, the same type getConfigs returns and
     * changeBoConfigs accepts.
     */
    fun createBoWithConfiguration(aConfigData: ByteArray): Boolean
    fun getCurrentRoomIdByJoinIndex(aUserIndex: Long): Int
    fun changeBoConfigs(aConfigData: ByteArray): Boolean
    fun getBORemainStopTime(): Long
    fun getBoStatus(): Int
    fun removeAssignment(aUserIds: List<Long>?, aRoomId: Int): Boolean
    fun createBO(aRoomName: List<String>, aIsAutoMove: Boolean): Boolean
    fun renameBO(aRoomIndex: Long, aOldRoomName: String, aIsAutoMove: Boolean): Boolean
    fun removeBO(aRoomIds: List<Int>?): Boolean
    fun setRoomUserLimits(aRoomId: Long, aMaxUserLimitCount: Long): Boolean
    fun moveUserToMainSession(aUserIndex: List<Long>?, aIsAutoMove: Boolean, aIncludeContactUser: Boolean): Boolean
    fun moveUserToBo(aUserList: List<Long>?, aRoomId: Int): Boolean
    fun getDefaultAssignedRoomIdByJoinIndex(aUserIndex: Long): Int
    fun getAttendeeCountInNewBo(): Long
    fun getConfigs(): ByteArray?
    fun getRoomCount(): Int
    fun canEditWhileStart(): Boolean
    fun getBORemainTimerTime(): Long
    fun getAssignedRoomId(): Long
    fun canBroadcastMessage(): Boolean
    fun needToBeBuild(): Boolean
    fun getBOList(): ByteArray?
    fun canControlBO(): Boolean
    fun clearAll(): Boolean
    fun leaveBO(): Boolean
    fun start(): Boolean
    fun stop(): Boolean
}
