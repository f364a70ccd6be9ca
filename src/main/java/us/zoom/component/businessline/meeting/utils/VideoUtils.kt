/*
 * Camera and local-video helpers over the shared MeetingSdkManager instance. Two boolean policies
 * can override the camera manager's front-camera answer. The video toggle and the status check
 * each build a new conf-inst info with argument 9 and pass it to video controllers; the toggle
 * logs both its request and its result.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.confapp.UserStateProvider
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper

object VideoUtils {
    private const val TAG = "ZmVideoUtils"

    fun isFrontCamera(cameraID: String): Boolean {
        // An empty ID is never reported as front-facing.
        if (cameraID.isEmpty()) return false
        // When policy 434 is true, policy 181 alone decides and ZMCameraMgr is not consulted.
        if (ZMPolicyDataHelper.getInstance().queryBooleanPolicy(434).result) {
            return ZMPolicyDataHelper.getInstance().queryBooleanPolicy(181).result
        }
        return ZMCameraMgr.isFrontCamera(cameraID)
    }

    //Start or stop my video
    fun startOrStopVideo(start : Boolean): Boolean {
        LogHelper.log(TAG, "startOrStopMyVideo called, start=$start")
        val sdk = MeetingSdkManager.instance
        val mCommonView = sdk.getMeetingContainer().confInst.newConfInstInfo(9)
        val userLayoutControl = UserStateProvider.getVideoController(sdk)
        var isSuccess = false
        if (start) {
            // On start, the isRendererStopped result becomes the return value, and success also
            // refreshes the camera; stopping returns isRendererActive with no refresh.
            isSuccess = userLayoutControl.isRendererStopped(mCommonView, 0L)
            if (isSuccess) {
                 CameraUtils.refreshCamera()
            }
        } else {
            isSuccess =userLayoutControl.isRendererActive(mCommonView, 0L)
        }

        LogHelper.log(TAG, "startOrStopMyVideo end, ret=$isSuccess")
        return isSuccess
    }
    fun isMyVideoOn(): Boolean {
        val sdk = MeetingSdkManager.instance
        val mCommonView = sdk.getMeetingContainer().confInst.newConfInstInfo(9)
        // Status comes from the container's videoService controller, not the UserStateProvider
        // controller that the toggle uses.
        val meetingControl = sdk.getMeetingContainer().videoService.videoController
        return meetingControl.isVideoOn(mCommonView)
    }




}
