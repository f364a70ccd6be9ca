/*
 * Answers yes-or-no questions about the current meeting through the container in
 * MeetingSdkManager.instance. The isConfInstType checks compare the confInstType of the current
 * conference instance info with a fixed number. The remaining checks get a meeting parameter from
 * PersonalMeetingApiHelper and pass it to the conference status API or the event bus. No state is
 * held, so each call queries the SDK again.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

object ConfTypeUtils {

    private const val TAG = "ZmConfTypeUtils"

    fun isConfInstType4(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        // The safe call turns a missing instance into null, which never equals 4, so these checks
        // return false when there is no current instance.
        return currentInstInfo?.confInstType == 4
    }

    fun isConfInstType1(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        return currentInstInfo?.confInstType == 1
    }

    fun isConfInstType5(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        return currentInstInfo?.confInstType == 5
    }

    fun isConfInstType8(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val currentInstInfo = sdkManager.getMeetingContainer().confInst.getCurrentConfInstInfo()
        return currentInstInfo?.confInstType == 8
    }

    fun isPmiHosted(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val confParameter = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        val confStatusApi = sdkManager.getMeetingContainer().confInst.getConfStatus()
        // Returns the status API's in-meeting answer for the personal meeting parameter.
        return confStatusApi.isInMeeting(confParameter)
    }

    fun isPmiMeetingLocked(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val confParameter = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        val confStatusApi = sdkManager.getMeetingContainer().confInst.getConfStatus()
        return confStatusApi.isMeetingLocked(confParameter)
    }

    fun isVideoOn(): Boolean {
        val sdkManager = MeetingSdkManager.instance
        val attendInfo = PersonalMeetingApiHelper.getMeetingApi(sdkManager)
        val confEventBusApi = sdkManager.getMeetingContainer().confInst.getConfEventBus()
        return confEventBusApi.isVideoOn(attendInfo)
    }
}
