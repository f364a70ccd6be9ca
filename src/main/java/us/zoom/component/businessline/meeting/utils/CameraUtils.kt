/*
 * Chooses and reports camera ids for meeting video. Most methods build a conference instance info
 * with newConfInstInfo(9) from the container in MeetingSdkManager.instance, then ask its video
 * controller for the current device id or the device list. getNextCameraId cycles through that
 * list. getDefaultCameraToUse checks a candidate id against the list before it falls back to
 * ZMCameraMgr's default. refreshCamera restarts rendering of the current device at the display
 * rotation, and the policy answers come from CameraPolicyUtils. Failed lookups return an empty
 * string rather than null.
 */
package us.zoom.component.businessline.meeting.utils

import com.belrozo.nydus.camera.ZMCameraCharacteristic
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.UserStateProvider
import us.zoom.common.capture.data.CameraDataSource
import us.zoom.common.capture.utils.CameraUtils as CaptureCameraUtils
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.videomeetings.R

object CameraUtils {

    private const val TAG = "ZmCameraUtils"

    fun isFrontCameraAllowed(cameraId: String): Boolean {
        // When the sharing policy allows it, the answer is the camera policy alone and cameraId is
        // not consulted; otherwise it depends only on whether cameraId is a front camera.
        return if (CameraPolicyUtils.isCameraSharingPolicyAllowed()) {
            CameraPolicyUtils.isCameraPolicyAllowed()
        } else {
            isFrontCamera(cameraId)
        }
    }

    fun isFrontCamera(cameraId: String?): Boolean {
        // A null id is rejected before ZMCameraMgr is queried.
        if (cameraId == null || !ZMCameraMgr.isFrontCamera(cameraId)) {
            return false
        }
        return true
    }

    fun getCurrentCameraId(): String {
        val sdkManager = MeetingSdkManager.instance
        val videoModule = sdkManager.getMeetingContainer().videoService
        val currentInstInfo =
            sdkManager.getMeetingContainer().confInst.newConfInstInfo(9)
        // A null device id from the controller becomes an empty string.
        return videoModule.videoController.getVideoDeviceId(currentInstInfo) ?: ""
    }

    fun getNextCameraId(): String {
        val sdkManager = MeetingSdkManager.instance

        val confContainer = sdkManager.getMeetingContainer().confInst
        val videoModule = sdkManager.getMeetingContainer().videoService
        val currentInstInfo = confContainer.newConfInstInfo(9)
        // This may be null; then no entry matches and the search below starts from index 0.
        val curCamId = videoModule.videoController.getVideoDeviceId(currentInstInfo)

        videoModule.videoController.getVideoDeviceList(currentInstInfo)?.run {
            var mediaDevicesList: List<ConfAppProtos.ZmMediaDeviceProto>? =
                this.mediaDevicesList ?: return@run
            // An empty list is treated like a missing one, so the modulo below never divides by
            // zero.
            if (mediaDevicesList.isNullOrEmpty()) {
                mediaDevicesList = null
            }
            if (mediaDevicesList != null) {
                // when the current camera is not in the list, the search starts from index 0
                val index = (0 until mediaDevicesList.size).firstOrNull { i ->
                    StringUtils.isSameString(mediaDevicesList[i].devideID, curCamId)
                } ?: 0
                // Wraps to the start: with three devices and the current one at index 2, nextIndex
                // is (2 + 1) % 3 = 0; if the current camera is absent, index 0 gives nextIndex 1,
                // the second device.
                val nextIndex = (index + 1) % mediaDevicesList.size
                // A null entry or a null id yields an empty string.
                return mediaDevicesList[nextIndex]?.devideID ?: ""
            }
            // Reached only when the device list was empty.
            return ""
        }
        return ""
    }

    /**
     * Refreshes the currently selected camera
     */
    fun refreshCamera() {
        val sdkManager = MeetingSdkManager.instance
        val currentAttendInfo = sdkManager.getMeetingContainer().confInst.newConfInstInfo(9)
        val videoApi = UserStateProvider.getVideoController(sdkManager)
        val currentCameraId = videoApi.getVideoDeviceId(currentAttendInfo)
        // Without a current device nothing is rendered; the rotation in degrees is turned into
        // quarter turns before it is passed on.
        if (currentCameraId != null) {
            val rotation = CaptureCameraUtils.getDisplayCameraRotation(sdkManager.appCtx, currentCameraId)
            videoApi.startRenderingDevice(currentAttendInfo, CaptureCameraUtils.degreesToQuarterTurns(rotation), 0L, currentCameraId)
        }
    }

    fun getCameraCount(): Int {
        return ZMCameraMgr.getNumberOfCameras()
    }

    fun getSelectedCameraOrDefault(): String {
        // A camera the user selected wins; an empty selection falls back to
        // getDefaultCameraToUse(false).
        return CameraDataSource.getInstance().getUserSelectedCamera()
            .ifEmpty { getDefaultCameraToUse(false) }
    }

    fun getCameraFacingLabelRes(cameraId: String): Int {
        // Maps the facing that ZMCameraMgr reports to an accessibility string; any other value
        // uses the switch-camera string.
        return when (ZMCameraMgr.getCameraFacing(cameraId)) {
            ZMCameraCharacteristic.FACING_FRONT -> R.string.zm_accessibility_current_front_camera_23059
            ZMCameraCharacteristic.FACING_BACK -> R.string.zm_accessibility_current_back_camera_23059
            ZMCameraCharacteristic.FACING_EXTERNAL -> R.string.zm_accessibility_current_external_camera_852426
            else -> {
                // unknown type
                R.string.zm_mi_switch_camera
            }
        }
    }

    /**
     * Returns selected fallback cameraId to use.
     */
    fun getDefaultCameraToUse(preferLastSelectedCamera: Boolean = false): String {
        val sdkManager = MeetingSdkManager.instance

        val confContainer = sdkManager.getMeetingContainer().confInst
        val videoModule = sdkManager.getMeetingContainer().videoService
        val pendingConfInstInfo = confContainer.getPendingConfInstInfo()
        // The status is read for the pending instance, while the camera id and device list below
        // come from newConfInstInfo(9).
        val status = confContainer.getConfEventBus().getConfStatus(pendingConfInstInfo)

        var selectedCameraId: String? = null
        // in conference statuses 5, 6, 10, 11 and 12 the current camera is taken as the failover camera
        if (!preferLastSelectedCamera && status != 6 && status != 5
            && status != 10 && status != 11
            && status != 12
        ) {
            val lastUsedCamera: String = getCurrentCameraId()
            // In this branch the current camera is kept only when ZMCameraMgr says it is not an
            // internal id; an internal id leaves selectedCameraId null, which leads to the
            // default.
            if (!ZMCameraMgr.isInternalCameraId(lastUsedCamera)) {
                LogHelper.e(TAG, "getDefaultCameraToUse, last used camera is not internal camera, camId=%s", lastUsedCamera)
                selectedCameraId = lastUsedCamera
            }
        } else {
            val camId: String = getCurrentCameraId()
            if (!StringUtils.isEmptyOrNull(camId)) {
                LogHelper.e(TAG, "getDefaultCameraToUse, failover, camId=%s", camId)
            }
            selectedCameraId = camId
        }

        // The candidate is returned only if a device with exactly the same id is in the current
        // device list; otherwise the default camera is used.
        if (!StringUtils.isEmptyOrNull(selectedCameraId)) {
            val pendingInstInfo = sdkManager.getMeetingContainer().confInst.newConfInstInfo(9)
            videoModule.videoController.getVideoDeviceList(pendingInstInfo)?.run {
                mediaDevicesList?.run {
                    indices.forEach { i ->
                        get(i)?.run {
                        devideID?.run {
                            if (selectedCameraId.equals(this)) {
                                // run is inline, so this return leaves getDefaultCameraToUse with
                                // the matching id, which is the receiver of the innermost run.
                                return this@run
                            }
                        }
                        }
                    }
                }
            }
        }

        // Default behavior, return the default camera id
        return ZMCameraMgr.getDefaultCameraId() ?: ""
    }
}
