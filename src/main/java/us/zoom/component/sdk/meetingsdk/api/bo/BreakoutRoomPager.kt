package us.zoom.component.sdk.meetingsdk.api.bo

interface BreakoutRoomPager {

    val currentRoomId: Int
    val boEndTime: Long
    val boStartTime: Long
    val isPagingEnabled: Boolean
    /**
     * Both flags change how the page timestamp is computed.
     */
    fun getPageTimestamp(pre_create_contain_attendee: Boolean, needToBuild: Boolean): Long
    /**
     * Pages are addressed by index with a caller-chosen room count per page; the result may be
     * null.
     */
    fun getRoomPage(page_index: Int, show_room_count: Int): ByteArray?
    fun getFilteredRoomPage(
        isUnassign: Boolean,
        roomId: Int,
        page_index: Int,
        show_room_count: Int
    ): ByteArray?
    fun getRoomPageIndex(roomId: Int): Long
    val roomPageCount: Int
}
