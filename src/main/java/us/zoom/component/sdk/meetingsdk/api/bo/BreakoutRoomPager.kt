/*
 * Read-only queries on breakout-room state: counts, the current room, the local state code, and
 * paged room or user lists returned as nullable byte arrays.
 */
package us.zoom.component.sdk.meetingsdk.api.bo

interface BreakoutRoomPager {
    fun getLocalState(): Int
    fun getPreCreateUserCount(aIsInternal: Boolean, aIsMoveOut: Boolean): Long
    fun getBORoomUserCount(aRoomId: Int): Long
    fun getBoRoomList(aPageNo: Int, aPerPage: Int): ByteArray?
    fun getBoRoomUsersList(searchKey: Boolean, searchType: Int, roomId: Int, status: Int): ByteArray?
    fun getBoRoomCount(): Long
    fun getUnAssignUserCount(): Long
    fun isInBoMeeting(): Boolean
    fun getCurrentRoomId(): Int
}
