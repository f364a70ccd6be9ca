/*
 * Room callbacks that, unlike the sibling sinks, carry no ConfInstInfo; every member has an empty
 * default body.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.universalui

interface UniversalUiRoomSink {
    fun onRoomListChanged() {}

    /**
     * @param roomId 房间ID
     */
    fun onRoomRemoved(roomId: Long) {}

    /**
     * @param roomCount 房间总数
     */
    fun onRoomCountChanged(roomCount: Long) {}

    /**
     * User additions and changes arrive as raw byte arrays, while the id-batch callbacks below use
     * IntArray rather than the Long ids of onRoomRemoved.
     */
    fun onUsersAdded(addList: ByteArray) {}

    fun onUsersModified(modifiedList: ByteArray) {}

    fun onRoomIdsRemoved(roomIds: IntArray) {}

    fun onRoomIdsChanged(roomIds: IntArray) {}

    /**
     * @param modifiedUser 用户数据
     */
    fun onRoomUserModified(roomId: Long, modifiedUser: ByteArray) {}

    /**
     * @param roomId 房间ID
     */
    fun onRoomClosed(roomId: Long) {}
}
