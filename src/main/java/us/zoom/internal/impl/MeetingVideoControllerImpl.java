/*
 * Implements the SDK's in-meeting video controller by forwarding each call to native helper
 * singletons. Int results are converted with SdkErrorHelper into MobileRTCSDKError values, and
 * failures are logged. Camera and session operations look up a VideoSessionMgr for instance 4 when
 * GRMgr reports isInGR, and for instance 1 otherwise. Rotation is kept in the rotation field and
 * reapplied after camera switches: rotateMyVideo turns an index into degrees, getCameraRotation
 * combines those degrees with the sensor orientation, and applyDeviceRotation converts the result
 * back to a quarter-turn index. Several methods branch on the customized-meeting-UI flag: the
 * standard UI goes through ConfVideoModel, while the custom UI drives SDKVideoCapture directly or
 * is refused.
 */
package us.zoom.internal.impl;

import android.view.SurfaceHolder;

import audioroute.device.DeviceTextUtil;

import com.belrozo.nydus.VideoCapturer;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.confapp.CameraAccessHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.MediaDevice;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.module.ConfVideoModule;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.ViewModelRegistry;
import com.belrozo.videobox.conference.viewmodel.model.ConfVideoModel;
import com.belrozo.videobox.sdk.SDKConfUIHost;
import com.belrozo.videobox.sdk.SDKIncomingVideoState;
import com.belrozo.videobox.sdk.SDKVideoCapture;

import java.util.ArrayList;
import java.util.List;

import app.util2.MessageFormatter;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.impl.CameraControllerImpl;
import us.zoom.internal.eventtrack.SetVideoOrderHelperTrack;
import us.zoom.internal.helper.CameraOrientationHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.NativeCameraLensPropertys;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCameraControlHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.AutoFramingMode;
import us.zoom.sdk.AutoFramingParameter;
import us.zoom.sdk.CameraDevice;
import us.zoom.sdk.FaceRecognitionFailStrategy;
import us.zoom.sdk.ICameraController;
import us.zoom.sdk.ISetVideoOrderHelper;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.SDKVideoPreferenceSetting;
import us.zoom.sdk.VideoSize;
import us.zoom.sdk.ZoomSDK;

public class MeetingVideoControllerImpl implements InMeetingVideoController {
    private static final String LOG_TAG = "InMeetingVideoControllerImpl";

    /**
     * Last quarter-turn index accepted by rotateMyVideo (0 to 3). It starts at -1, so until
     * rotateMyVideo succeeds once, the rotateMyVideo(this.rotation) calls after a camera switch
     * fail the range check and apply no rotation.
     */
    private int rotation = -1;
    /**
     * Created on the first getSetVideoOrderHelper call and reused after that.
     */
    private ISetVideoOrderHelper setVideoOrderHelper;
    /**
     * A single callback instance, added to every holder passed to setVideoCaptureSurfaceHolder, so
     * all of them feed the same VideoCapturer.
     */
    private PreviewSurfaceCallback surfaceCallback = new PreviewSurfaceCallback();

    /**
     * Combines a device rotation in degrees with the camera's sensor orientation and returns the
     * frame rotation in degrees (0 to 359). A null camera id returns 0 without any logging or
     * lookup.
     */
    private int getCameraRotation(String cameraId, int deviceRotation) {
        if (cameraId == null) {
            return 0;
        } else {
            LogHelper.log(LOG_TAG, MessageFormatter.concatenate("getRotation for camera: ", cameraId, ": orientation: ", deviceRotation));
            int rotation = 0;
            int sensorOrientation = ZMCameraMgr.getOrientation(cameraId);
            // round the device rotation to the nearest multiple of 90
            deviceRotation = (deviceRotation + 45) / 90 * 90;
            // When CameraOrientationHelper reports the camera as reversed, the formulas swap: a
            // back camera uses the subtractive form and any other camera uses the additive form.
            if (!CameraOrientationHelper.isReversed(cameraId)) {
                if (ZMCameraMgr.isFrontCamera(cameraId)) {
                    // The +360 keeps the value non-negative, because Java's % takes the sign of
                    // the dividend. Example: front sensor 270 with device 90 gives
                    // (270-90+360)%360 = 180.
                    rotation = (sensorOrientation - deviceRotation + 360) % 360;
                } else {
                    // Example: back sensor 90 with device 90 gives 180, and with device 270 it
                    // gives (90+270)%360 = 0.
                    rotation = (sensorOrientation + deviceRotation) % 360;
                }
            } else if (ZMCameraMgr.isBackCamera(cameraId)) {
                rotation = (sensorOrientation - deviceRotation + 360) % 360;
            } else {
                rotation = (sensorOrientation + deviceRotation) % 360;
            }

            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("getRotation rotation: ", rotation));
            return rotation;
        }
    }

    /**
     * Converts a degree value into the quarter-turn index that VideoSessionMgr.rotateDevice takes,
     * and returns that call's result. It returns false when no session object exists for the
     * chosen instance.
     */
    private boolean applyDeviceRotation(int preCameraRotation) {
        boolean isInGR = GRMgr.getInstance().isInGR();
        int instId = isInGR ? 4 : 1;
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
        if (videoObj != null) {
            if (preCameraRotation != 0) {
                if (preCameraRotation == 90) {
                    preCameraRotation = 1;
                } else if (preCameraRotation == 180) {
                    preCameraRotation = 2;
                } else if (preCameraRotation == 270) {
                    preCameraRotation = 3;
                } else {
                    // Any value that is not exactly 90, 180 or 270, for example 45, falls back to
                    // index 0.
                    preCameraRotation = 0;
                }
            } else {
                preCameraRotation = 0;
            }
            return videoObj.rotateDevice(preCameraRotation, 0L);
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when no session object exists, so canSwitchCamera then reports false.
     */
    private int getCameraCount() {
        boolean isInGR = GRMgr.getInstance().isInGR();
        int instId = isInGR ? 4 : 1;
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
        return videoObj == null ? 0 : videoObj.getAllNumberOfCameras();
    }

    /**
     * Stops or restarts my camera around a switch. The standard UI sets the running flag on the
     * ConfVideoModel, if one is registered. The custom UI pauses or resumes SDKVideoCapture
     * instead.
     */
    private void setVideoRunning(boolean running) {
        // This is us.zoom.internal.MeetingStateHelper, a different class from the imported
        // us.zoom.internal.helper.MeetingStateHelper that the in-meeting checks use.
        if (!us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
            ConfVideoModel confUserModel = (ConfVideoModel) ViewModelRegistry.getInstance()
                    .getModel(SDKConfUIHost.getInstance().getViewModelOwner(), ConfVideoModel.class.getName());
            if (confUserModel != null) {
                confUserModel.setCameraRunning(running);
            }
        } else {
            if (!running) {
                SDKVideoCapture.getInstance().pause();
            } else {
                SDKVideoCapture.getInstance().resume();
            }
        }
    }

    @Override
    public long activeVideoUserID() {
        // Returns -1 as the "no user" result when not in a meeting, without asking the native
        // helper.
        if (!MeetingStateHelper.isInMeeting()) {
            return -1;
        }
        return ZoomMeetingSDKMeetingHelper.getInstance().getActiveVideoUserId(true);
    }

    @Override
    public MobileRTCSDKError askAttendeeStartVideo(long userID) {
        // Only failures are logged; the raw native code is always converted to the SDK error enum
        // and returned.
        int ret = ZoomMeetingSDKVideoHelper.getInstance().askAttendeeStartVideo(userID);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, "askAttendeeStartVideo for user: " + userID + " result: " + ret);
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public boolean canEnableAlphaChannelMode() {
        return ZoomMeetingSDKVideoHelper.getInstance().canEnableAlphaChannelMode();
    }

    @Override
    public boolean canSwitchCamera() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user == null) {
            return false;
        }
        // A single camera gives false here, even if video can otherwise be sent.
        if (ZoomMeetingSDKVideoHelper.getInstance().canUserSendVideo(user.getNodeId())
                && getCameraCount() >= 2 && CameraAccessHelper.canUseCamera()
                && !ConfVideoModule.getInstance().isCameraBlocked()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canUnmuteMyVideo() {
        return ZoomMeetingSDKVideoHelper.getInstance().canUnmuteMyVideo();
    }

    @Override
    public MobileRTCSDKError disableVideoAutoFraming() {
        int ret = ZoomMeetingSDKSettingHelper.getInstance().disableVideoAutoFraming();
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("disableVideoAutoFraming fail:  result: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError enableAlphaChannelMode(boolean enable) {
        int ret = ZoomMeetingSDKVideoHelper.getInstance().enableAlphaChannelMode(enable);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("enableAlphaChannelMode fail:  result: ", ret));
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError enableVideoAutoFraming(
            AutoFramingMode autoFramingMode,
            AutoFramingParameter autoFramingParam
    ) {
        // Either argument being null returns SDKERR_INVALID_PARAMETER without reaching native
        // code.
        if (autoFramingParam != null && autoFramingMode != null) {
            int mode = autoFramingMode.ordinal();
            // The enums are sent to native code by ordinal, so reordering the AutoFramingMode or
            // FaceRecognitionFailStrategy constants would change the values sent. A null
            // fail_Strategy defaults to the _none constant's ordinal.
            int failStratgy = FaceRecognitionFailStrategy.FaceRecognitionFailStrategy_none.ordinal();
            if (autoFramingParam.fail_Strategy != null) {
                failStratgy = autoFramingParam.fail_Strategy.ordinal();
            }
            int ret = ZoomMeetingSDKSettingHelper.getInstance().enableVideoAutoFraming(mode, autoFramingParam.ratio, failStratgy);
            if (!SdkErrorHelper.isSuccess(ret)) {
                LogHelper.log(LOG_TAG, "enableVideoAutoFraming fail: " + autoFramingParam + " result: " + ret);
            }
            return SdkErrorHelper.toSDKError(ret);
        }
        return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
    }

    @Override
    public ICameraController getCameraController(long userId) {
        // A new controller object is built on every call for the given user id; none are cached
        // here.
        return new CameraControllerImpl(userId);
    }

    /**
     * Builds a CameraDevice for each camera reported by the session, including lens properties. It
     * returns null, not an empty list, when there is no session object or the session reports no
     * cameras.
     */
    @Override
    public List<CameraDevice> getCameraDeviceList() {
        List<CameraDevice> cameraDeviceList = new ArrayList<>();
        boolean isInGR = GRMgr.getInstance().isInGR();
        int instId = isInGR ? 4 : 1;
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
        if (videoObj == null) {
            return null;
        } else {
            List<MediaDevice> list = videoObj.getAllCamList();
            if (list != null && list.size() != 0) {
                NativeCameraLensPropertys cameraLensPropertys;
                for (int i = 0; i < list.size(); ++i) {
                    // A fresh properties object is made for each device, and the settings helper
                    // fills it in as an out-parameter.
                    cameraLensPropertys = new NativeCameraLensPropertys();
                    MediaDevice device = list.get(i);
                    ZoomMeetingSDKSettingHelper.getInstance().getCameraLensProperties(device.getDeviceId(), cameraLensPropertys);
                    // Front and back are checked through ZMCameraMgr. Any camera that is neither
                    // front nor back is reported as CAMERA_TYPE_UVC. The selected flag comes from
                    // the MediaDevice.
                    if (ZMCameraMgr.isFrontCamera(device.getDeviceId())) {
                        cameraDeviceList.add(new CameraDevice(device.getDeviceId(), device.getDeviceName(), CameraDevice.CAMERA_TYPE_FRONT, device.isSelectedDevice(), cameraLensPropertys.horizontalAngle, cameraLensPropertys.verticalAngle, cameraLensPropertys.apertureValue, cameraLensPropertys.focalLength, cameraLensPropertys.maxZoomFactor));
                    } else if (ZMCameraMgr.isBackCamera(device.getDeviceId())) {
                        cameraDeviceList.add(new CameraDevice(device.getDeviceId(), device.getDeviceName(), CameraDevice.CAMERA_TYPE_BACK, device.isSelectedDevice(), cameraLensPropertys.horizontalAngle, cameraLensPropertys.verticalAngle, cameraLensPropertys.apertureValue, cameraLensPropertys.focalLength, cameraLensPropertys.maxZoomFactor));
                    } else {
                        cameraDeviceList.add(new CameraDevice(device.getDeviceId(), device.getDeviceName(), CameraDevice.CAMERA_TYPE_UVC, device.isSelectedDevice(), cameraLensPropertys.horizontalAngle, cameraLensPropertys.verticalAngle, cameraLensPropertys.apertureValue, cameraLensPropertys.focalLength, cameraLensPropertys.maxZoomFactor));
                    }
                }

                return cameraDeviceList;
            } else {
                return null;
            }
        }
    }

    @Override
    public long getPinnedUser() {
        return ZoomMeetingSDKVideoHelper.getInstance().getPinnedUser();
    }

    @Override
    public String getSelectedCameraId() {
        boolean isInGR = GRMgr.getInstance().isInGR();
        int instId = isInGR ? 4 : 1;
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
        // Returns an empty string when no session object exists; otherwise returns the session's
        // default device id.
        return videoObj == null ? "" : videoObj.getDefaultDevice();
    }

    @Override
    public ISetVideoOrderHelper getSetVideoOrderHelper() {
        if (this.setVideoOrderHelper == null) {
            this.setVideoOrderHelper = new SetVideoOrderHelperTrack();
        }

        return this.setVideoOrderHelper;
    }

    @Override
    public VideoSize getUserVideoSize(long l) {
        // Reads index 0 as width and index 1 as height from the array the native helper returns.
        int[] iSize = ZoomMeetingSDKMeetingHelper.getInstance().getUserVideoSize(l);
        return new VideoSize(iSize[0], iSize[1]);
    }

    @Override
    public AutoFramingMode getVideoAutoFramingMode() {
        return ZoomMeetingSDKSettingHelper.getInstance().getVideoAutoFramingMode();
    }

    @Override
    public AutoFramingParameter getVideoAutoFramingSetting(AutoFramingMode autoFramingMode) {
        AutoFramingParameter outAutoFramingParameter = new AutoFramingParameter();
        // The native helper fills the out-parameter. On a failed result the partly filled object
        // is dropped and null is returned.
        int ret = ZoomMeetingSDKSettingHelper.getInstance().getVideoAutoFramingSetting(autoFramingMode, outAutoFramingParameter);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("getVideoAutoFramingSetting fail:  result: ", ret));
            return null;
        } else {
            return outAutoFramingParameter;
        }
    }

    @Override
    public boolean isAlphaChannelModeEnabled() {
        return ZoomMeetingSDKVideoHelper.getInstance().isAlphaChannelModeEnabled();
    }

    @Override
    public boolean isBackCamera(String cameraId) {
        return ZMCameraMgr.isBackCamera(cameraId);
    }

    @Override
    public boolean isFrontCamera(String cameraId) {
        return ZMCameraMgr.isFrontCamera(cameraId);
    }

    @Override
    public boolean isIncomingVideoStopped() {
        // With the customized meeting UI this always returns false and never queries the native
        // state.
        if (us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
            return false;
        }
        return ZoomMeetingSDKVideoHelper.getInstance().isIncomingVideoStopped();
    }

    @Override
    public boolean isMyVideoMuted() {
        // Muted is the negation of the native "video on" state.
        return !ZoomMeetingSDKVideoHelper.getInstance().isMyVideoOn();
    }

    @Override
    public boolean isShowAvatar() {
        // Returns false on devices without 3D avatar support, whatever the native setting is.
        if (!ZoomSDK.getInstance().get3DAvatarSettings().is3DAvatarSupportedByDevice()) {
            return false;
        }
        return ZoomMeetingSDKVideoHelper.getInstance().isShowAvatar();
    }

    @Override
    public boolean isStopIncomingVideoSupported() {
        if (us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
            return false;
        } else {
            return ZoomMeetingSDKVideoHelper.getInstance().isStopIncomingVideoSupported();
        }
    }

    @Override
    public boolean isUserPinned(long userId) {
        return ZoomMeetingSDKVideoHelper.getInstance().isUserPinned(userId);
    }

    @Override
    public boolean isUserVideoSpotLighted(long userID) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        GRMgr.getInstance().isInGR();

        // The spotlight state is read for the conference instance type that is current at call
        // time.
        return ZmNativeUIMgr.getInstance()
                .isUserSpotlighted(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType(), userID);
    }

    @Override
    public boolean isVideoAutoFramingEnabled() {
        return ZoomMeetingSDKSettingHelper.getInstance().isVideoAutoFramingEnabled();
    }

    @Override
    public MobileRTCSDKError muteMyVideo(boolean mute) {
        int result;
        if (mute) {
            result = ZoomMeetingSDKVideoHelper.getInstance().muteMyVideo();
            if (!SdkErrorHelper.isSuccess(result)) {
                LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("muteVideo result: ", result));
            }
        } else {
            // The preference is removed before the unmute attempt, so it is cleared even when the
            // unmute fails.
            PreferenceUtil.removeValue("camera_is_freezed");
            result = ZoomMeetingSDKVideoHelper.getInstance().unmuteMyVideo();
            if (!SdkErrorHelper.isSuccess(result)) {
                LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("unMuteVideo result: ", result));
            }
        }
        if (!us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi() && SdkErrorHelper.isSuccess(result)) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(!mute);
        }
        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public MobileRTCSDKError pinVideo(boolean pin, long userID) {
        // The customized meeting UI is refused with SDKERR_WRONG_USAGE before any native call.
        if (us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        } else {
            int ret;
            if (pin) {
                ret = ZoomMeetingSDKVideoHelper.getInstance().pinVideo(userID);
            } else {
                ret = ZoomMeetingSDKVideoHelper.getInstance().unpinVideo(userID);
            }
            if (!SdkErrorHelper.isSuccess(ret)) {
                LogHelper.log(LOG_TAG, "pinVideo: " + pin + " error: " + ret);
            }

            return SdkErrorHelper.toSDKError(ret);
        }
    }

    @Override
    public MobileRTCSDKError revokeCameraControlPrivilege() {
        // The revoke call's own return is not used. The result comes from the last-error helper,
        // so it reflects whatever error the native layer last recorded.
        ZoomMeetingSDKCameraControlHelper.getInstance().revokeCameraControl();
        return SdkErrorHelper.toSDKError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public boolean rotateMyVideo(int degree) {
        int preCameraRotation;
        // The range is checked before storing, so an invalid index leaves the saved rotation
        // unchanged.
        if (degree < 0 || degree > 3) {
            return false;
        } else {
            // The index is saved before the camera lookup, so it is kept for later camera switches
            // even if this call then returns false.
            this.rotation = degree;
            String activeCameraId = null;
            boolean isInGR = GRMgr.getInstance().isInGR();
            int instId = isInGR ? 4 : 1;
            VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
            if (videoObj != null) {
                // The session's default device is used only while my video is on or a preview is
                // running. Otherwise, or if that id is empty, it falls back to ZMCameraMgr's
                // default camera. With no session object, the front camera id is used.
                if (ZoomMeetingSDKVideoHelper.getInstance().isMyVideoOn() || videoObj.isPreviewing()) {
                    activeCameraId = videoObj.getDefaultDevice();
                }
                if (StringUtils.isEmptyOrNull(activeCameraId)) {
                    activeCameraId = ZMCameraMgr.getDefaultCameraId();
                }
            } else {
                activeCameraId = ZMCameraMgr.getFrontCameraId();
            }
            if (StringUtils.isEmptyOrNull(activeCameraId)) {
                return false;
            } else {
                // Index 1 maps to 270 and index 3 maps to 90, so the index and the degrees run in
                // opposite directions. Any other value cannot reach this switch because of the
                // earlier range check.
                switch (degree) {
                    case 0:
                    default:
                        preCameraRotation = 0;
                        break;
                    case 1:
                        preCameraRotation = 270;
                        break;
                    case 2:
                        preCameraRotation = 180;
                        break;
                    case 3:
                        preCameraRotation = 90;
                }

                // Worked chain: a back camera with sensor 90 at index 3 gives 90 degrees, then
                // (90+90)%360 = 180, and applyDeviceRotation passes quarter-turn 2.
                preCameraRotation = this.getCameraRotation(activeCameraId, preCameraRotation);
                return this.applyDeviceRotation(preCameraRotation);
            }
        }
    }

    @Override
    public MobileRTCSDKError setFaceRecognitionFailStrategy(FaceRecognitionFailStrategy faceRecognitionFailStrategy) {
        // Null returns SDKERR_INVALID_PARAMETER. Otherwise the enum ordinal is passed to native
        // code, so the constant order matters.
        if (faceRecognitionFailStrategy == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        int ret = ZoomMeetingSDKSettingHelper.getInstance().setFaceRecognitionFailStrategy(faceRecognitionFailStrategy.ordinal());
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, "setFaceRecognitionFailStrategy fail: " + faceRecognitionFailStrategy + " result: " + ret);
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError setVideoAutoFramingMode(AutoFramingMode autoFramingMode) {
        if (autoFramingMode == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The mode is sent by ordinal, as in enableVideoAutoFraming.
        int ret = ZoomMeetingSDKSettingHelper.getInstance().setVideoAutoFramingMode(autoFramingMode.ordinal());
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, "setVideoAutoFramingMode fail: " + autoFramingMode + " result: " + ret);
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public MobileRTCSDKError setVideoAutoFramingRatio(float videoAutoFramingRatio) {
        // The ratio goes to the native helper as given; no range check is done here.
        int ret = ZoomMeetingSDKSettingHelper.getInstance().setVideoAutoFramingRatio(videoAutoFramingRatio);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.log(LOG_TAG, "setVideoAutoFramingRatio fail: " + videoAutoFramingRatio + " result: " + ret);
        }
        return SdkErrorHelper.toSDKError(ret);
    }

    @Override
    public void setVideoCaptureSurfaceHolder(SurfaceHolder surfaceHolder) {
        // A null holder throws here. Passing the same holder more than once adds the shared
        // callback again each time.
        surfaceHolder.addCallback(surfaceCallback);
        surfaceHolder.setType(3);
    }

    @Override
    public MobileRTCSDKError setVideoQualityPreference(SDKVideoPreferenceSetting vpSetting) {
        int result = ZoomMeetingSDKVideoHelper.getInstance().setVideoQualityPreference(vpSetting);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("setVideoQualityPreference fail:  result: ", result));
        }

        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public MobileRTCSDKError showAvatar(boolean bShow) {
        if (!ZoomSDK.getInstance().get3DAvatarSettings().is3DAvatarSupportedByDevice()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int result = ZoomMeetingSDKVideoHelper.getInstance().showAvatar(bShow);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, "showAvatar show: " + bShow + ",result: " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public MobileRTCSDKError spotLightVideo(boolean spotlight, long userID) {
        int result = 0;
        if (spotlight) {
            // Chooses spotlight or unspotlight for the same user id; both results share the
            // logging and conversion below.
            result = ZoomMeetingSDKVideoHelper.getInstance().spotlightVideo(userID);
        } else {
            result = ZoomMeetingSDKVideoHelper.getInstance().unspotlightVideo(userID);
        }
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, "spotLightVideo " + spotlight + " error " + result);
        }

        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public MobileRTCSDKError stopAttendeeVideo(long userID) {
        int result = ZoomMeetingSDKVideoHelper.getInstance().stopAttendeeVideo(userID);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, "stopAttendeeVideo for user: " + userID + " result: " + result);
        }
        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public MobileRTCSDKError stopIncomingVideo(boolean bStop) {
        // The customized meeting UI is refused with SDKERR_WRONG_USAGE.
        if (us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int result = ZoomMeetingSDKVideoHelper.getInstance().stopIncomingVideo(bStop);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, "stopIncomingVideo bStop: " + bStop + ",result: " + result);
        } else {
            // The local incoming-video state is recorded only after native success, so a failed
            // call leaves it unchanged.
            SDKIncomingVideoState.getInstance().setIncomingVideoStopped(bStop);
        }
        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public boolean switchCamera(String cameraDeviceId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        boolean isHost = ZoomMeetingSDKMeetingHelper.getInstance().isHost();
        if (isHost) {
            return false;
        } else if (!this.canSwitchCamera()) {
            return false;
        } else {
            boolean isInGR = GRMgr.getInstance().isInGR();
            int instId = isInGR ? 4 : 1;
            VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
            String curDevice;
            if (videoObj == null) {
                return false;
            } else {
                int cameraSum = this.getCameraCount();
                if (cameraSum < 1) {
                    return false;
                } else {
                    curDevice = videoObj.getDefaultDevice();
                    // Asking for the already selected device returns true without stopping the
                    // camera.
                    if (StringUtils.isSameString(cameraDeviceId, curDevice)) {
                        return true;
                    } else {
                        // The camera is stopped before the switch. If the switch fails and my
                        // video is off, it stays stopped and false is returned.
                        this.setVideoRunning(false);
                        if (videoObj.switchCamera(cameraDeviceId) || ZoomMeetingSDKVideoHelper.getInstance().isMyVideoOn()) {
                            // After a switch, video is restarted and the saved rotation index is
                            // reapplied, because rotation depends on the new camera's sensor
                            // orientation.
                            this.setVideoRunning(true);
                            this.rotateMyVideo(this.rotation);
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
    }

    @Override
    public boolean switchToNextCamera() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        } else {
            boolean isHost = ZoomMeetingSDKMeetingHelper.getInstance().isHost();
            if (isHost) {
                return false;
            } else if (!this.canSwitchCamera()) {
                return false;
            } else {
                boolean isInGR = GRMgr.getInstance().isInGR();
                int instId = isInGR ? 4 : 1;
                VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getVideoObj(instId);
                if (videoObj == null) {
                    return false;
                } else {
                    int cameraSum = this.getCameraCount();
                    if (cameraSum < 1) {
                        return false;
                    } else {
                        // The standard UI hands the whole switch to ConfVideoModel, with no stop,
                        // restart or rotation here. A missing model returns false.
                        if (!us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi()) {
                            ConfVideoModel confUserModel = (ConfVideoModel) ViewModelRegistry.getInstance()
                                    .getModel(SDKConfUIHost.getInstance().getViewModelOwner(), ConfVideoModel.class.getName());
                            if (confUserModel != null) {
                                return confUserModel.switchToNextCamera(true);
                            } else {
                                return false;
                            }
                        } else {
                            // The custom UI follows switchCamera's sequence: stop capture, switch,
                            // then restart and reapply the saved rotation on success.
                            this.setVideoRunning(false);
                            if (videoObj.switchToNextCam(true) || ZoomMeetingSDKVideoHelper.getInstance().isMyVideoOn()) {
                                this.setVideoRunning(true);
                                this.rotateMyVideo(this.rotation);
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
    }

    @Override
    public MobileRTCSDKError unSpotlightAllVideos() {
        int result = ZoomMeetingSDKVideoHelper.getInstance().unSpotlightAllVideos();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(LOG_TAG, DeviceTextUtil.wrapText("unSpotlightAllVideos result: ", result));
        }

        return SdkErrorHelper.toSDKError(result);
    }

    @Override
    public boolean zoomCamera(float value) {
        // Passes the zoom value to the settings helper as given and returns its result.
        return ZoomMeetingSDKSettingHelper.getInstance().zoomCamera(value);
    }

    /**
     * Hands preview-surface lifecycle events to the VideoCapturer singleton.
     */
    public class PreviewSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Gives the new surface to the capturer so capture can draw on it.
            VideoCapturer.getInstance().setSurfaceHolder(holder);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Tells the capturer that this holder's surface is no longer valid.
            VideoCapturer.getInstance().onSurfaceInvalidated(holder);
        }
    }
}
