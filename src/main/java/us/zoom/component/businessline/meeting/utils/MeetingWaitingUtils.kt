/*
 * Decides whether the meeting held by the shared MeetingSdkManager instance is in a particular
 * waiting state by reading status, event-bus and conf-inst info from the container's confInst on
 * each call and storing nothing between calls.
 */
package us.zoom.component.businessline.meeting.utils

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager

object MeetingWaitingUtils {

    /* True when the pending meeting's info reports wait status 3.
    * */
     fun isWaitingForHost() : Boolean {

        val sdk = MeetingSdkManager.instance
        val confInstManager = sdk.getMeetingContainer().confInst
        val mPendingConfInstInfo = confInstManager.getPendingConfInstInfo()
        val confStatus = confInstManager.getConfStatus()
        val meetingControl = confInstManager.getConfEventBus()

        // Three checks must all pass for a true result: auto-gain on the pending info, host or
        // co-host on the last info, then wait status 3; failing any one returns false.
        if (confStatus.isAutoGain(mPendingConfInstInfo)) {
            if (meetingControl.isHostOrCoHost(confInstManager.getLastConfInstInfo())) {
                // Any wait status other than 3 falls through to false.
                when (confInstManager.getConfStatus().getMeetingWaitStatus(confInstManager.getPendingConfInstInfo())) {
                    3 -> {
                        return true
                    }
                }

            }

        }
        return false
    }
}
