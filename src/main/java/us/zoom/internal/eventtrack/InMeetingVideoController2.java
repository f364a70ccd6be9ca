/*
 * Wraps the meeting video controller so that each overridden video call is recorded in usage
 * tracking, while the caller gets back exactly the value the underlying call produced. Each
 * override first gets its result, either from MeetingVideoControllerImpl or straight from a helper
 * singleton such as ZoomMeetingSDKVideoHelper, ZoomMeetingSDKSettingHelper or ZMCameraMgr. Only
 * then does it record the call through ZoomMeetingSDKBridgeHelper. Calls that return
 * MobileRTCSDKError go to trackApiCall with the error's ordinal, so their outcome is logged. All
 * other calls go to EventTrackHelper.reportEvent, which gets only the method name, and no argument
 * is ever passed to either tracker.
 */
package us.zoom.internal.eventtrack;

import android.view.SurfaceHolder;

import com.belrozo.nydus.camera.ZMCameraMgr;

import java.util.List;

import us.zoom.internal.impl.MeetingVideoControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.sdk.AutoFramingMode;
import us.zoom.sdk.AutoFramingParameter;
import us.zoom.sdk.CameraDevice;
import us.zoom.sdk.FaceRecognitionFailStrategy;
import us.zoom.sdk.ICameraController;
import us.zoom.sdk.ISetVideoOrderHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.VideoSize;

/**
 * Because this is a subclass of the real implementation, any method not overridden here runs
 * through MeetingVideoControllerImpl with nothing recorded by this class.
 */
public class InMeetingVideoController2 extends MeetingVideoControllerImpl {
    /**
     * Label given to both trackers for every call in this class. It differs from the class name,
     * so renaming the class leaves recorded data unchanged, while editing this string changes it.
     */
    private static final String controllerName = "InMeetingVideoController";

    @Override
    public long activeVideoUserID() {
        // The result is taken before tracking, so if the underlying call throws, no event is
        // recorded for that call; every override below keeps this order.
        long result = super.activeVideoUserID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "activeVideoUserID");
        return result;
    }

    @Override
    public MobileRTCSDKError askAttendeeStartVideo(long userId) {
        MobileRTCSDKError result = super.askAttendeeStartVideo(userId);

        // trackApiCall receives result.ordinal(), which is the constant's declaration position.
        // Reordering MobileRTCSDKError constants would shift every recorded code. A null result
        // would throw NullPointerException here, after the call has run but before anything is
        // recorded.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "askAttendeeStartVideo", result.ordinal());
        return result;
    }

    @Override
    public boolean canEnableAlphaChannelMode() {
        // The value is read from ZoomMeetingSDKVideoHelper directly, not through super, so
        // whatever MeetingVideoControllerImpl does for this method is not used; canUnmuteMyVideo,
        // getPinnedUser, isAlphaChannelModeEnabled and isUserPinned follow the same pattern.
        boolean result = ZoomMeetingSDKVideoHelper.getInstance().canEnableAlphaChannelMode();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canEnableAlphaChannelMode");
        return result;
    }

    @Override
    public boolean canSwitchCamera() {
        boolean result = super.canSwitchCamera();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canSwitchCamera");
        return result;
    }

    @Override
    public boolean canUnmuteMyVideo() {
        boolean result = ZoomMeetingSDKVideoHelper.getInstance().canUnmuteMyVideo();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "canUnmuteMyVideo");
        return result;
    }

    @Override
    public MobileRTCSDKError disableVideoAutoFraming() {
        MobileRTCSDKError result = super.disableVideoAutoFraming();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "disableVideoAutoFraming", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError enableAlphaChannelMode(boolean enable) {
        MobileRTCSDKError result = super.enableAlphaChannelMode(enable);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableAlphaChannelMode", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError enableVideoAutoFraming(AutoFramingMode autoFramingMode, AutoFramingParameter autoFramingParameter) {
        MobileRTCSDKError result = super.enableVideoAutoFraming(autoFramingMode, autoFramingParameter);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "enableVideoAutoFraming", result.ordinal());
        return result;
    }

    @Override
    public ICameraController getCameraController(long userId) {
        // A new CameraControllerEventTrack is built for the given user on every call instead of
        // using the superclass's controller. Two calls with the same userId therefore give two
        // distinct objects.
        ICameraController result = new CameraControllerEventTrack(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getCameraController");
        return result;
    }

    @Override
    public List<CameraDevice> getCameraDeviceList() {
        List<CameraDevice> result = super.getCameraDeviceList();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getCameraDeviceList");
        return result;
    }

    @Override
    public long getPinnedUser() {
        long result = ZoomMeetingSDKVideoHelper.getInstance().getPinnedUser();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getPinnedUser");
        return result;
    }

    @Override
    public String getSelectedCameraId() {
        String result = super.getSelectedCameraId();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getSelectedCameraId");
        return result;
    }

    @Override
    public ISetVideoOrderHelper getSetVideoOrderHelper() {
        ISetVideoOrderHelper result = super.getSetVideoOrderHelper();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getSetVideoOrderHelper");
        return result;
    }

    @Override
    public VideoSize getUserVideoSize(long userId) {
        VideoSize result = super.getUserVideoSize(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getUserVideoSize");
        return result;
    }

    @Override
    public AutoFramingMode getVideoAutoFramingMode() {
        // This reads from ZoomMeetingSDKSettingHelper rather than from super or the video helper;
        // isVideoAutoFramingEnabled and zoomCamera use the same setting helper.
        AutoFramingMode result = ZoomMeetingSDKSettingHelper.getInstance().getVideoAutoFramingMode();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getVideoAutoFramingMode");
        return result;
    }

    @Override
    public AutoFramingParameter getVideoAutoFramingSetting(AutoFramingMode autoFramingMode) {
        // The mode argument goes only to super, so a query for any mode is recorded under the same
        // single name.
        AutoFramingParameter result = super.getVideoAutoFramingSetting(autoFramingMode);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "getVideoAutoFramingSetting");
        return result;
    }

    @Override
    public boolean isAlphaChannelModeEnabled() {
        boolean result = ZoomMeetingSDKVideoHelper.getInstance().isAlphaChannelModeEnabled();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isAlphaChannelModeEnabled");
        return result;
    }

    @Override
    public boolean isBackCamera(String cameraId) {
        // Camera facing comes from the static ZMCameraMgr lookup on the given id, bypassing the
        // superclass; isFrontCamera does the same with its own lookup.
        boolean result = ZMCameraMgr.isBackCamera(cameraId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isBackCamera");
        return result;
    }

    @Override
    public boolean isFrontCamera(String cameraId) {
        boolean result = ZMCameraMgr.isFrontCamera(cameraId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isFrontCamera");
        return result;
    }

    @Override
    public boolean isIncomingVideoStopped() {
        boolean result = super.isIncomingVideoStopped();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isIncomingVideoStopped");
        return result;
    }

    @Override
    public boolean isMyVideoMuted() {
        boolean result = super.isMyVideoMuted();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isMyVideoMuted");
        return result;
    }

    @Override
    public boolean isShowAvatar() {
        boolean result = super.isShowAvatar();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isShowAvatar");
        return result;
    }

    @Override
    public boolean isStopIncomingVideoSupported() {
        boolean result = super.isStopIncomingVideoSupported();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isStopIncomingVideoSupported");
        return result;
    }

    @Override
    public boolean isUserPinned(long userId) {
        boolean result = ZoomMeetingSDKVideoHelper.getInstance().isUserPinned(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isUserPinned");
        return result;
    }

    @Override
    public boolean isUserVideoSpotLighted(long userId) {
        boolean result = super.isUserVideoSpotLighted(userId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isUserVideoSpotLighted");
        return result;
    }

    @Override
    public boolean isVideoAutoFramingEnabled() {
        boolean result = ZoomMeetingSDKSettingHelper.getInstance().isVideoAutoFramingEnabled();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "isVideoAutoFramingEnabled");
        return result;
    }

    @Override
    public MobileRTCSDKError muteMyVideo(boolean mute) {
        // Only the outcome ordinal is recorded, not the flag, so muteMyVideo(true) and
        // muteMyVideo(false) with the same result leave identical tracking entries.
        MobileRTCSDKError result = super.muteMyVideo(mute);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "muteMyVideo", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError pinVideo(boolean pin, long userId) {
        // Pin and unpin share the label "pinVideo", and userId is dropped, so tracking can tell
        // these calls apart only by their result.
        MobileRTCSDKError result = super.pinVideo(pin, userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "pinVideo", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError revokeCameraControlPrivilege() {
        MobileRTCSDKError result = super.revokeCameraControlPrivilege();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "revokeCameraControlPrivilege", result.ordinal());
        return result;
    }

    @Override
    public boolean rotateMyVideo(int rotation) {
        // A boolean return goes to reportEvent, so whether the rotation succeeded is not recorded,
        // only that rotateMyVideo was called.
        boolean result = super.rotateMyVideo(rotation);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "rotateMyVideo");
        return result;
    }

    @Override
    public MobileRTCSDKError setFaceRecognitionFailStrategy(FaceRecognitionFailStrategy failStrategy) {
        MobileRTCSDKError result = super.setFaceRecognitionFailStrategy(failStrategy);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setFaceRecognitionFailStrategy", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError setVideoAutoFramingMode(AutoFramingMode autoFramingMode) {
        MobileRTCSDKError result = super.setVideoAutoFramingMode(autoFramingMode);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setVideoAutoFramingMode", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError setVideoAutoFramingRatio(float ratio) {
        MobileRTCSDKError result = super.setVideoAutoFramingRatio(ratio);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "setVideoAutoFramingRatio", result.ordinal());
        return result;
    }

    @Override
    public void setVideoCaptureSurfaceHolder(SurfaceHolder surfaceHolder) {
        // There is no result to keep, but the event still comes after super returns, so an
        // exception from super skips the report.
        super.setVideoCaptureSurfaceHolder(surfaceHolder);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "setVideoCaptureSurfaceHolder");
    }

    @Override
    public MobileRTCSDKError showAvatar(boolean show) {
        MobileRTCSDKError result = super.showAvatar(show);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "showAvatar", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError spotLightVideo(boolean spotlight, long userId) {
        MobileRTCSDKError result = super.spotLightVideo(spotlight, userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "spotLightVideo", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError stopAttendeeVideo(long userId) {
        MobileRTCSDKError result = super.stopAttendeeVideo(userId);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "stopAttendeeVideo", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError stopIncomingVideo(boolean stop) {
        MobileRTCSDKError result = super.stopIncomingVideo(stop);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "stopIncomingVideo", result.ordinal());
        return result;
    }

    @Override
    public boolean switchCamera(String cameraId) {
        boolean result = super.switchCamera(cameraId);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "switchCamera");
        return result;
    }

    @Override
    public boolean switchToNextCamera() {
        boolean result = super.switchToNextCamera();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "switchToNextCamera");
        return result;
    }

    @Override
    public MobileRTCSDKError unSpotlightAllVideos() {
        MobileRTCSDKError result = super.unSpotlightAllVideos();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "unSpotlightAllVideos", result.ordinal());
        return result;
    }

    @Override
    public boolean zoomCamera(float zoomFactor) {
        // Zoom goes through ZoomMeetingSDKSettingHelper instead of super; its boolean outcome is
        // returned but never reaches the tracker.
        boolean result = ZoomMeetingSDKSettingHelper.getInstance().zoomCamera(zoomFactor);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), controllerName, "zoomCamera");
        return result;
    }
}
