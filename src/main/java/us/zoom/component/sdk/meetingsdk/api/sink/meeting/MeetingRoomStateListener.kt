/*
 * Declares room lifecycle callbacks with empty defaults, in which rooms are Int ids. Each start,
 * stop, change or exit event also reports a reason and a sponsorJoinIndex, while the error,
 * failure and error-report events carry only an error code.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface MeetingRoomStateListener {
    /**
     * subInstHandle is a Long handle, while the room id here is an Int, unlike the Long room ids
     * in the breakout listener.
     */
    fun onSubRoomResult(confInstInfo: ConfInstInfo, nRoomID: Int, isOK: Boolean, subInstHandle: Long) {}
    fun onRoomAvailable(confInstInfo: ConfInstInfo, nRoomID: Int) {}
    fun onSubRoomHandle(confInstInfo: ConfInstInfo, nRoomID: Int, subInstHandle: Long) {}
    fun onRoomStarted(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun onRoomError(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {}
    fun onRoomStopped(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun onRoomChanged(confInstInfo: ConfInstInfo, newRoomID: Int, oldRoomID: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun onRoomExited(confInstInfo: ConfInstInfo, nRoomID: Int, reason: Int, sponsorJoinIndex: Int) {}
    fun onRoomErrorReported(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {}
    fun onRoomFailed(confInstInfo: ConfInstInfo, nRoomID: Int, errorCode: Int) {}
    fun onRoomStateChanged(confInstInfo: ConfInstInfo, hasOldState: Boolean, oldState: Int, newState: Int) {}
}
