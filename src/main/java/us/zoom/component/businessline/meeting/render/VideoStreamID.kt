/*
 * Identifies a video stream by conference instance and user. isValid fails when the instance type
 * or the user ID is zero.
 */
package us.zoom.component.businessline.meeting.render

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

data class VideoStreamID(
    val confInstInfo: ConfInstInfo,
    val userID: Long
) {

    fun isValid(): Boolean {
        if (confInstInfo.confInstType == 0) {
            return false
        }
        if (userID == 0L) {
            return false
        }
        return true
    }
}
