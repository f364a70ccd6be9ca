/*
 * Declares room switch callbacks with empty defaults. The result, status and failure events name a
 * feature type, while the finished and details events hand over rooms and results as byte arrays.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface MeetingRoomSwitchListener {
    fun onRoomSwitchResult(confInstInfo: ConfInstInfo, isOK: Boolean, featureType: Int) {}
    fun onRoomSwitchFinished(confInstInfo: ConfInstInfo, finalRoomBytes: ByteArray, switchResultBytes: ByteArray) {}
    fun onRoomSwitchDetails(confInstInfo: ConfInstInfo, newRoomBytes: ByteArray, oldRoomBytes: ByteArray, swithDetailsBytes: ByteArray) {}
    fun onRoomSwitchStatus(confInstInfo: ConfInstInfo, featureType: Int) {}
    fun onRoomSwitchFailed(confInstInfo: ConfInstInfo, featureType: Int) {}
}
