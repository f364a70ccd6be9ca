package com.belrozo.videobox.conference.multiinst.video;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The video sessions of the conference instances (by type, of the instance in use, of the default
 * one) and my camera's state in the instance in use, as the engine holds them.
 */
public final class ZmVideoMultiInstHelper {

    private ZmVideoMultiInstHelper() {
    }

    private static int currentConfInstType() {
        return ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType();
    }

    @Nullable
    public static VideoSessionMgr getVideoSessionMgr(int confInstType) {
        long handle = getVideoObjImpl(confInstType);
        return handle == 0 ? null : new VideoSessionMgr(handle);
    }

    @Nullable
    public static VideoSessionMgr getVideoSessionMgr() {
        return getVideoSessionMgr(currentConfInstType());
    }

    @Nullable
    public static VideoSessionMgr getDefaultVideoSessionMgr() {
        return getVideoSessionMgr(1);
    }

    @Nullable
    public static VideoSessionMgr getVideoObj(int confInstType) {
        return getVideoSessionMgr(confInstType);
    }

    @Nullable
    public static VideoSessionMgr getCurrentVideoObj() {
        return getVideoSessionMgr();
    }

    @Nullable
    public static VideoSessionMgr getVideoMgr() {
        return getVideoSessionMgr();
    }

    public static boolean isPreviewing() {
        VideoSessionMgr mgr = getVideoSessionMgr();
        return mgr != null && mgr.isPreviewing();
    }

    /** My video was stopped for an instance switch (to be restarted after it). */
    public static boolean getVideoStoppedForSwitch() {
        return getVideoStoppedForSwitchImpl();
    }

    public static boolean isMyVideoOn() {
        return isMyVideoOnImpl(currentConfInstType());
    }

    public static boolean isMyVideoStarted() {
        return isMyVideoStartedImpl(currentConfInstType());
    }

    public static boolean isVideoRunning() {
        return isVideoRunningImpl(currentConfInstType());
    }

    /** The video of the instance in use is the active one (my video runs in this instance). */
    public static boolean isCurrentVideoInstActive() {
        return isCurrentVideoInstActiveImpl(currentConfInstType());
    }

    public static boolean hasActiveVideo() {
        return hasActiveVideoImpl(currentConfInstType());
    }

    public static boolean isVideoDisabled() {
        return isVideoDisabledImpl(currentConfInstType());
    }

    public static boolean canStartVideo() {
        return canStartVideoImpl(currentConfInstType());
    }

    /** My camera is controlled by someone else (far-end camera control). */
    public static boolean isCameraControlled() {
        return isCameraControlledImpl(currentConfInstType());
    }

    /** The user chose to join with video without the preview prompt. */
    public static boolean isNeverConfirmVideoPrivacy() {
        return isNeverConfirmVideoPrivacyImpl(currentConfInstType());
    }

    public static boolean is3DAvatarAllowed() {
        return is3DAvatarAllowedImpl(currentConfInstType());
    }

    public static void setCameraLocked(boolean locked) {
        setCameraLockedImpl(currentConfInstType(), locked);
    }

    public static boolean canSwitchCamera() {
        return canSwitchCameraImpl(currentConfInstType());
    }

    public static boolean switchToCamera(String cameraId, boolean restart) {
        return switchToCameraImpl(currentConfInstType(), cameraId, restart);
    }

    public static boolean startVideoPreview() {
        return startVideoPreviewImpl(currentConfInstType());
    }

    /** The id the video session knows the user by, in the instance in use. */
    public static long convertUserId(long userId) {
        return convertUserIdImpl(currentConfInstType(), userId);
    }

    private static native long getVideoObjImpl(int confInstType);

    /** The user who controls my camera now (far-end camera control); 0 when no one does. */
    public static long getMyCamControllerId(int confInstType) {
        return getMyCamControllerIdImpl(confInstType);
    }

    private static native long getMyCamControllerIdImpl(int confInstType);

    private static native boolean getVideoStoppedForSwitchImpl();

    private static native boolean isMyVideoOnImpl(int confInstType);

    private static native boolean isCurrentVideoInstActiveImpl(int confInstType);

    private static native boolean isMyVideoStartedImpl(int confInstType);

    private static native boolean isVideoRunningImpl(int confInstType);

    private static native boolean hasActiveVideoImpl(int confInstType);

    private static native boolean isVideoDisabledImpl(int confInstType);

    private static native boolean canStartVideoImpl(int confInstType);

    private static native boolean isCameraControlledImpl(int confInstType);

    private static native boolean is3DAvatarAllowedImpl(int confInstType);

    private static native boolean isNeverConfirmVideoPrivacyImpl(int confInstType);

    private static native void setCameraLockedImpl(int confInstType, boolean locked);

    private static native boolean canSwitchCameraImpl(int confInstType);

    private static native boolean switchToCameraImpl(int confInstType, String cameraId, boolean restart);

    private static native boolean startVideoPreviewImpl(int confInstType);

    private static native long convertUserIdImpl(int confInstType, long userId);

    /** The camera mode of my video: 2 switches between cameras, above 2 needs the video tip. */
    public static int getMode() {
        return getModeImpl();
    }

    private static native int getModeImpl();

    /** Video runs over several conf instances (green room, new breakout rooms, personal breakout rooms). */
    public static boolean isMultiInstEnabled() {
        return ConfInstMgr.getInstance().isInSharedConf();
    }

    /** The video to subscribe beside a share: the user the engine picks for the instance in use (or the PiP screen). */
    @androidx.annotation.NonNull
    public static com.belrozo.videobox.conference.module.confinst.ConfInstUser getProperVideoToSubscribeInShareView(boolean inPip) {
        int confInstType = currentConfInstType();
        return new com.belrozo.videobox.conference.module.confinst.ConfInstUser(confInstType,
                getProperVideoToSubscribeInShareViewImpl(confInstType, inPip));
    }

    /** Videos of several conference instances may be shown at once. */
    public static boolean isMultiInstVideoEnabled() {
        return isMultiInstVideoEnabledImpl();
    }

    /** The meeting runs more than one conference instance (e.g. a breakout room beside the main session) now. */
    public static boolean isInMultiInstMode() {
        return isInMultiInstModeImpl();
    }

    /** Videos are subscribed (received) in the instance in use. */
    public static boolean isVideoSubscribeEnabled() {
        return isVideoSubscribeEnabledImpl(currentConfInstType());
    }

    private static native long getProperVideoToSubscribeInShareViewImpl(int confInstType, boolean inPip);

    private static native boolean isMultiInstVideoEnabledImpl();

    private static native boolean isInMultiInstModeImpl();

    private static native boolean isVideoSubscribeEnabledImpl(int confInstType);

    /** My audio and video state (and whether each can be turned on) as a joiner before entering the meeting; null when the engine has none. */
    @Nullable
    public static com.belrozo.videobox.confapp.ConfAppProtos.ConfJoinerVideoAudioStatus getConfJoinerVideoAudioStatus() {
        byte[] data = getConfJoinerVideoAudioStatusImpl(currentConfInstType());
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.confapp.ConfAppProtos.ConfJoinerVideoAudioStatus.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** My lipsync avatar is turned on (it stands in for my video while the camera is off). */
    public static boolean isLipsyncAvatarOn() {
        return isLipsyncAvatarOnImpl(currentConfInstType());
    }

    private static native byte[] getConfJoinerVideoAudioStatusImpl(int confInstType);

    private static native boolean isLipsyncAvatarOnImpl(int confInstType);

    /** The screen name of the user whose video is active (the current speaker) in the instance in use. */
    @Nullable
    public static String getActiveUserName() {
        return getActiveUserNameImpl(currentConfInstType());
    }

    /** The video session id of this device in the instance in use. */
    @Nullable
    public static String getVideoSessionId() {
        return getVideoSessionIdImpl(currentConfInstType());
    }

    private static native String getActiveUserNameImpl(int confInstType);

    private static native String getVideoSessionIdImpl(int confInstType);

    /** The user in the spotlight in the instance in use; 0 for none. */
    public static long getSpotlightUserId() {
        return getSpotlightUserIdImpl(currentConfInstType());
    }

    public static boolean isSomeoneInSpotlight() {
        return isSomeoneInSpotlightImpl(currentConfInstType());
    }

    public static boolean isUserInSpotlight(long userId) {
        return isUserInSpotlightImpl(currentConfInstType(), userId);
    }

    /** Users in the spotlight may talk (their audio is not held by leadership mode). */
    public static boolean isAllowedToSpotlight() {
        return isAllowedToSpotlightImpl(currentConfInstType());
    }

    /** Leadership mode (only the leaders' video is sent) is on in the instance in use. */
    public static boolean isLeadershipVideoOn() {
        return isLeadershipVideoOnImpl(currentConfInstType());
    }

    public static boolean isLeadershipModeAvailable() {
        return isLeadershipModeAvailableImpl(currentConfInstType());
    }

    private static native long getSpotlightUserIdImpl(int confInstType);

    private static native boolean isSomeoneInSpotlightImpl(int confInstType);

    private static native boolean isUserInSpotlightImpl(int confInstType, long userId);

    private static native boolean isAllowedToSpotlightImpl(int confInstType);

    private static native boolean isLeadershipVideoOnImpl(int confInstType);

    private static native boolean isLeadershipModeAvailableImpl(int confInstType);
}
