/*
 * Adapts the meeting's own-video controls to the VideoApi interface. Most queries delegate to
 * ZmVideoMultiInstHelper, or to the default conf context behind a device or feature check, and
 * several members return fixed values. muteVideo is the core path: it stops or starts the user's
 * video through the VideoSessionMgr, records the outcome in shared storage and reports it to the
 * listener. onVideoButtonClick checks the conference connection, handles companion mode and then
 * toggles through muteVideo. setListener has to run before either of these, because both call the
 * listener without a null check.
 */
package us.zoom.biz_wrraper.video;

import com.belrozo.nydus.VideoCapturer;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.common.DeviceCapabilityUtils;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import java.util.ArrayList;

import us.zoom.biz_interface_protocol.video.VideoApi;
import us.zoom.biz_interface_protocol.video.VideoListener;
import us.zoom.biz_wrraper.video.utils.MeetingVideoUtils;
import us.zoom.biz_wrraper.video.utils.VideoTrackingUtils;
import us.zoom.component.businessline.meeting.utils.FuncUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.libtools.storage.PreferenceUtil;

public class VideoScene2 implements VideoApi {
    private static final String LOG_TAG = "ZmVideoScene";
    /**
     * Set only by setListener and read without a null check by muteVideo and onVideoButtonClick.
     */
    VideoListener listener;

    @Override
    public void reset() {
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isSendVideoDisabled(int confInstType) {
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean handleVideoEvent(int event, String data, int value) {
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public void setListener(VideoListener videoListener) {
        this.listener = videoListener;
    }

    public void muteVideo(boolean mute) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();
        if (videoMgr == null) {
            LogHelper.e(LOG_TAG, "muteVideo: get videoMgr failed");
            return;
        }
        // This stays false when video is already off and mute is true, so the listener still
        // receives onVideoStopped.
        boolean videoStarted = false;
        // Both "video on before share" flags are cleared on every call, before the branch, even
        // when the call later returns early because sending is disabled.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoOnBeforeShare(false);
        MeetingWebWhiteboardUtils.setIsVideoOnBeforeShare(false);
        if (mute) {
            if (ZmVideoMultiInstHelper.isMyVideoOn()) {
                // The result is inverted, so videoStarted stays true only when the stop call fails
                // and the video is left running.
                videoStarted = videoMgr.stopMyVideo(0L) != 0;
            }
        } else {
            // A reason of 0 lets the start go ahead and 2 leaves companion mode first. Any other
            // nonzero reason goes to onVideoDisabled and returns here, so neither the stored
            // started flag nor onVideoStarted or onVideoStopped is touched.
            int disableSendVideoReason = MeetingVideoUtils.getDisableSendVideoReason();
            if (disableSendVideoReason == 2) {
                // leave companion mode, then go on to start the video
                CompanionModeHelper.leaveCompanionModeKeepVideo();
            } else if (disableSendVideoReason != 0) {
                this.listener.onVideoDisabled(disableSendVideoReason);
                return;
            }
            PreferenceUtil.removeValue("camera_is_freezed");
            videoStarted = videoMgr.startMyVideo(0L);
            // onCameraUnavailable fires only when the start fails and the capturer is not
            // capturing. onVideoStopped still follows below.
            if (!videoStarted && !VideoCapturer.getInstance().isCapturing()) {
                this.listener.onCameraUnavailable();
            }
        }
        // The stored flag and the callback both follow videoStarted. For example, unmuting with
        // startMyVideo returning false stores false and calls onVideoStopped.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(videoStarted);
        if (videoStarted) {
            this.listener.onVideoStarted();
        } else {
            this.listener.onVideoStopped();
        }
    }

    /**
     * May return null; every caller below falls back to false in that case.
     */
    private IDefaultConfContext getConfContext() {
        return ConfInstMgr.getInstance().getDefaultConfContext();
    }

    @Override
    public void cleanup() {
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isVirtualBackgroundEnabled() {
        // The device capability gate runs before the conf context is read. is3DAvatarEnabled and
        // isVideoFilterEnabled follow the same two-step pattern.
        if (!DeviceCapabilityUtils.isVirtualBackgroundSupported()) {
            return false;
        }
        IDefaultConfContext confContext = getConfContext();
        if (confContext != null) {
            return confContext.isVideoVirtualBkgndEnabled();
        }
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isSupported() {
        return true;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean toggleVideoSetting() {
        // Every path returns false. When the camera is not controlled, it is locked if video can
        // start, and otherwise a preview is opened instead. When it is controlled, it is unlocked.
        if (!ZmVideoMultiInstHelper.isCameraControlled()) {
            if (ZmVideoMultiInstHelper.canStartVideo()) {
                ZmVideoMultiInstHelper.setCameraLocked(true);
                return false;
            }
            ZmVideoMultiInstHelper.startVideoPreview();
            return false;
        }
        ZmVideoMultiInstHelper.setCameraLocked(false);
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean is3DAvatarEnabled() {
        if (!FuncUtils.INSTANCE.isSupport3DAvatar()) {
            return false;
        }
        IDefaultConfContext confContext = getConfContext();
        if (confContext != null) {
            return confContext.isVideo3DAvatarEnabled();
        }
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean onVideoButtonClick() {
        LogHelper.d(LOG_TAG, "onClick mBtnVideo");
        // If the conference is not connected, the click does nothing. Every path returns false.
        if (MeetingVideoUtils.canClickVideoButton()) {
            if (ZmVideoMultiInstHelper.getVideoMgr() == null) {
                LogHelper.e(LOG_TAG, "toggleVideoStatus: get videoMgr failed");
                return false;
            } else if (CompanionModeHelper.isInCompanionMode() && CompanionModeHelper.leaveCompanionModeKeepVideo()) {
                this.listener.onCompanionModeLeaveRequested();
                if (ZmVideoMultiInstHelper.isMyVideoOn()) {
                    VideoTrackingUtils.trackVideoState(false);
                    return false;
                }
            }
            // The tracked value is true on the mute path and false on the unmute path.
            if (ZmVideoMultiInstHelper.isMyVideoOn()) {
                muteVideo(true);
                VideoTrackingUtils.trackVideoState(true);
            } else {
                muteVideo(false);
                VideoTrackingUtils.trackVideoState(false);
            }
        }
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isVideoStopped() {
        // isVideoOn reads isVideoRunning while this reads isMyVideoOn, so the two query different
        // helper calls.
        return !ZmVideoMultiInstHelper.isMyVideoOn();
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isVideoFilterEnabled() {
        if (!DeviceCapabilityUtils.isVideoFilterSupported()) {
            return false;
        }
        IDefaultConfContext confContext = getConfContext();
        if (confContext != null) {
            return confContext.isVideoFilterEnabled();
        }
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean is3DAvatarVisible() {
        // All five checks must pass. The feature tags must contain the 3D avatar tag, and no
        // disable reason may share bit 16. 3D avatar must also be allowed, features unblocked and
        // preview mode off. The cast requires getFeatureTags to return an ArrayList.
        return ((ArrayList) VideoEffectsManager.INSTANCE.getFeatureTags()).contains("feature_tag_3d_avatar") && !MeetingVideoUtils.isSendVideoDisabled(16) && ZmVideoMultiInstHelper.is3DAvatarAllowed() && !MeetingFeatureHelper.isFeatureBlocked() && !ConfHelper.isInPreviewMode();
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isCameraLocked() {
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isVideoOn() {
        return ZmVideoMultiInstHelper.isVideoRunning();
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isLowLightEnabled() {
        return false;
    }

    @Override // us.zoom.biz_interface_protocol.video.VideoApi
    public boolean isSmartFrameEnabled() {
        return false;
    }
}
