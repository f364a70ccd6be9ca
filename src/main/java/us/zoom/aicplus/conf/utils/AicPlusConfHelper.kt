package us.zoom.aicplus.conf.utils

import com.belrozo.videobox.confapp.MeetingPolicyProvider
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

object AicPlusConfHelper {
    /**
     * Checks against whatever conference instance is current at call time; use
     * hasConfPermissionFor to target a specific instance.
     */
    fun hasConfPermission(options: Int, action: Int): Boolean {
        return hasConfPermissionFor(MeetingSdkManager.getInstance().meetingContainer.confContainer.confInstApi.currentConfInstInfo, options, action)
    }

    fun hasConfPermissionFor(confInstInfo: ConfInstInfo, options: Int, action: Int): Boolean {
        return MeetingSdkManager.getInstance().meetingContainer.confContainer.confActionApi.isActionAllowed(confInstInfo, options, action)
    }

    /**
     * Returns the result of replyRequest; reqId and userId identify the request being answered and
     * agree chooses accept or reject.
     */
    fun sendRequestReply(reqId: String, userId: Long, action: Int, agree: Boolean): Boolean {
        return sendRequestReplyFor(MeetingSdkManager.getInstance().meetingContainer.confContainer.confInstApi.currentConfInstInfo, reqId, userId, action, agree)
    }

    fun sendRequestReplyFor(confInstInfo: ConfInstInfo, reqId: String, userId: Long, action: Int, agree: Boolean): Boolean {
        return MeetingPolicyProvider.getConfCtrl(MeetingSdkManager.getInstance()).replyRequest(confInstInfo, reqId, userId, action, agree)
    }

    /**
     * Both feature queries read the current conference instance on each call, so the result can
     * change when the active instance switches.
     */
    fun isFeatureEnabled(): Boolean {
        return MeetingPolicyProvider.getConfCtrl(MeetingSdkManager.getInstance()).isFeatureEnabled(MeetingSdkManager.getInstance().meetingContainer.confContainer.confInstApi.currentConfInstInfo)
    }

    fun isFeatureSupported(): Boolean {
        return MeetingPolicyProvider.getConfCtrl(MeetingSdkManager.getInstance()).isFeatureSupported(MeetingSdkManager.getInstance().meetingContainer.confContainer.confInstApi.currentConfInstInfo)
    }
}
