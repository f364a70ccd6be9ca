package us.zoom.component.sdk.meetingsdk.api.bo

/**
 * Breakout room operations return a Boolean for whether the request was accepted; payloads cross
 * as raw byte arrays.
 */
interface BreakoutRoomManager {

    fun broadcastMessage(bContainMainConf: Boolean, msg: String): Boolean

    fun setRoomLimit(roomId: Long, limit: Long): Boolean

    /**
     * Moving and assigning take a nullable user list and an Int room id, while other room calls
     * use a Long id.
     */
    fun moveUsersToRoom(users: List<Long>?, roomId: Int): Boolean
    fun assignUsersToRoom(users: List<Long>?, roomId: Int): Boolean

    fun removeUsers(users: List<Long>?, isForce: Boolean, bRemoveFromBO: Boolean): Boolean

    fun createRooms(boName: List<String>, isTemplate: Boolean): Boolean

    fun sendRoomMessage(roomId: Long, msg: String): Boolean

    fun renameRoom(roomId: Long, newName: String, isTemplate: Boolean): Boolean

    fun openRoom(roomId: Long): Boolean

    fun moveRooms(rooms: List<Int>?): Boolean

    /**
     * Snapshot, data and configs are serialized bytes and may be null when nothing is available.
     */
    val roomsSnapshot: ByteArray?
    val boData: ByteArray?

    fun setConfigs(configs: ByteArray): Boolean
    fun saveConfigs(configs: ByteArray): Boolean

    fun leaveBO(): Boolean

    fun start(): Boolean
    fun stop(): Boolean

    val isBoEnabled: Boolean
    val isBoReady: Boolean
    val isBoActive: Boolean
    val isBoRunning: Boolean
    val boId: Long

    val boStartTime: Long
    val boDuration: Long
    val configs: ByteArray?
    val isRoomAssigned: Boolean
    val attendeeCountInNewBo: Long
    val roomCount: Int

    /**
     * Room index lookups are keyed by join index, not by a user object.
     */
    val boState: Int
    fun getAttendeeRoomIndex(joinIndex: Long): Int
    fun getRoomIndex(joinIndex: Long): Int

}
