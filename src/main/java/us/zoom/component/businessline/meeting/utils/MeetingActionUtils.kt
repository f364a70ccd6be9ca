/*
 * Queries and changes meeting state through the container in MeetingSdkManager.instance. Sharing
 * state comes from the call line type of the app context. The enabled and allowed checks go to the
 * conference status API and the event bus. The video mode setters send a fixed mode value for the
 * personal meeting parameter, and onInit does nothing.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.libtools.utils.ActivityUtils2

object MeetingActionUtils {

    fun isSharingState(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val callLineType = ActivityUtils2.getCallLineType(sdkManager.appCtx)
        // Only call line types 2 and 3 count as sharing.
        return callLineType == 2 || callLineType == 3
    }

    fun isPersonalMeetingEnabled(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        return sdkManager.getMeetingContainer().confInst.getConfStatus().isPersonalMeetingEnabled(meetingApi)
    }

    fun isCurrentMeetingAllowed(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.newConfInstInfo(9)
        // The meeting must be allowed by the status API and not blocked according to the event
        // bus; a disallowed meeting returns before the blocked check.
        if (!sdkManager.getMeetingContainer().confInst.getConfStatus().isMeetingAllowed(currentInstInfo)) {
            return false
        }

        return !sdkManager.getMeetingContainer().confInst.getConfEventBus().isMeetingBlocked(currentInstInfo)
    }

    fun enableVideoMode() {
        val sdkManager = MeetingSdkManager.instance
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        sdkManager.getMeetingContainer().confInst.getConfEventBus().setVideoMode(meetingApi, 0x41)
    }

    fun disableVideoMode() {
        val sdkManager = MeetingSdkManager.instance
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        sdkManager.getMeetingContainer().confInst.getConfEventBus().setVideoMode(meetingApi, 0)
    }

    fun onInit() {
    }
}
