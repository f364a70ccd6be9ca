package us.zoom.common.ps.singlecamera

import com.belrozo.nydus.camera.ZMCameraMgr

/**
 * The one camera the presentation-studio (clips) capture uses: the device's default camera (the
 * front one when there is one).
 */
class ZmPSSingleCameraMgr {
    /** The camera id to capture with; empty when the device has no camera. */
    fun getCameraId(): String = ZMCameraMgr.getDefaultCameraId() ?: ""
}
