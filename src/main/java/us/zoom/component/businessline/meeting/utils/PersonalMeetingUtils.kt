package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

object PersonalMeetingUtils {

    fun getPersonalMeetingLink(): String {
        val sdkManager = MeetingSdkManager
        val meetingApi = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        val personalMeetingApi = sdkManager.getMeetingContainer().getMeetingInfoModule().getPersonalMeetingApi()
        // Resolves the meeting API first, then asks the personal meeting API for the link tied to
        // it.
        return personalMeetingApi.getPersonalMeetingLink(meetingApi)
    }
}
