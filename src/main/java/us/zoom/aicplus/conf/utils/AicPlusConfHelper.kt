/*
 * Routes meeting option, request-reply and feature-state queries to the meeting SDK's conference
 * controller or to the policy provider's conf control. The shorter variants first resolve the
 * current conf instance info and return false when there is none. The variants ending in For take
 * that info explicitly and return the controller's answer unchanged.
 */
package us.zoom.aicplus.conf.utils

import com.belrozo.videobox.confapp.MeetingPolicyProvider
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

object AicPlusConfHelper {
    fun hasConfPermission(options: Int, action: Int): Boolean {
        return hasConfPermissionFor(MeetingSdkManager.instance.getMeetingContainer().confInst.getCurrentConfInstInfo() ?: return false, options, action)
    }

    fun hasConfPermissionFor(confInstInfo: ConfInstInfo, options: Int, action: Int): Boolean {
        // The result is whatever setOptionAction reports for these options and action; nothing
        // else is checked here.
        return MeetingSdkManager.instance.getMeetingContainer().confInst.getConfController().setOptionAction(confInstInfo, options, action)
    }

    fun sendRequestReply(reqId: String, userId: Long, action: Int, agree: Boolean): Boolean {
        return sendRequestReplyFor(MeetingSdkManager.instance.getMeetingContainer().confInst.getCurrentConfInstInfo() ?: return false, reqId, userId, action, agree)
    }

    fun sendRequestReplyFor(confInstInfo: ConfInstInfo, reqId: String, userId: Long, action: Int, agree: Boolean): Boolean {
        return MeetingSdkManager.instance.getMeetingContainer().confInst.getConfController().answerRequestAction(confInstInfo, reqId, userId, action, agree)
    }

    fun isFeatureEnabled(): Boolean {
        // The elvis return leaves the whole function with false before the policy controller is
        // asked, so having no current conference reads as disabled.
        return MeetingPolicyProvider.getConfCtrl(MeetingSdkManager.instance).isFeatureActive(MeetingSdkManager.instance.getMeetingContainer().confInst.getCurrentConfInstInfo() ?: return false)
    }

    fun isFeatureSupported(): Boolean {
        return MeetingPolicyProvider.getConfCtrl(MeetingSdkManager.instance).isFeatureSupported(MeetingSdkManager.instance.getMeetingContainer().confInst.getCurrentConfInstInfo() ?: return false)
    }
}
