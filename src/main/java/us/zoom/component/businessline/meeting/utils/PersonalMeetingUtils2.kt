/*
 * Reads personal-meeting visibility and invite-link data from the shared MeetingSdkManager
 * instance. Each call gets a fresh meeting API handle from PersonalMeetingApiHelper and passes it
 * to status and controller queries. Both visibility checks test a caller bitmask against the
 * meeting status code, and one of them first requires getTimestamp to be true. The link getter
 * falls back to an empty string whenever a check fails.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.MeetingControllerProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

object PersonalMeetingUtils2  {

    fun isPersonalMeetingVisible(visibleOnType: Int): Boolean {
        val sdk = MeetingSdkManager.instance
        val commonView = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatus = sdk.getMeetingContainer().confInst.getConfStatus()

        val confController = sdk.getMeetingContainer().confInst.getConfController()
        if (!confController.getTimestamp(commonView)) {
            return false
        }
        // Bitwise test, for example visibleOnType 6 AND status code 4 gives 4, so true; with
        // status code 1 the result is 0, so false.
        val statusVisibleOn = (visibleOnType and confStatus.getMeetingStatusCode(commonView))
        return statusVisibleOn != 0
    }

    /**
     * Uses the same bitmask test without the getTimestamp gate.
     */
    fun isPersonalMeetingVisibleNow(visibleOnType: Int): Boolean {
        val sdk = MeetingSdkManager.instance
        val commonView = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatus = sdk.getMeetingContainer().confInst.getConfStatus()

        val statusVisibleOn = (visibleOnType and confStatus.getMeetingStatusCode(commonView))
        return statusVisibleOn != 0
    }

    //personal meeting link
    fun getPersonalLink(): String {
        val sdk = MeetingSdkManager.instance
        val commonView = PersonalMeetingApiHelper.getMeetingApi(sdk)
        val confStatus = MeetingControllerProvider.getConfStatusProvider(sdk)

        if (!confStatus.isHostVideoOn(commonView)) {
            return ""
        }
        val confController = sdk.getMeetingContainer().confInst.getConfController()
        if (!confController.getTimestamp(commonView)) {
            return ""
        }
        // A null link also becomes an empty string, so callers test for emptiness and not for
        // null.
        return confStatus.getInviteLink(commonView) ?: ""
    }
}
