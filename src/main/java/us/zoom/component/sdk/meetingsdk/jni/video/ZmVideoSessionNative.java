/*
 * Exposes the VideoController interface by turning each call into a call on a private JNI native
 * method. Every public method first checks MeetingSdkManager.instance.isInitialized() and, when
 * that is false, returns a fixed default (false, 0, 0L, null, an empty string or a boxed false)
 * or, for void methods, does nothing, so no native code runs before the SDK is ready. Otherwise
 * the ConfInstInfo is encoded to bytes by toSessionBytes and passed with the remaining arguments,
 * unchanged and unvalidated, to the native. The class keeps no fields, so each call encodes the
 * session again and holds no state between calls. getVideoDeviceList alone parses the native
 * result, a protobuf device list, before returning it.
 */
package us.zoom.component.sdk.meetingsdk.jni.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.video.VideoController;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmVideoSessionNative implements VideoController {

    /**
     * Forwards renderHandle and clear to stopVideoOnRenderImpl and returns its boolean; false is
     * also what an uninitialized SDK yields, so a caller cannot tell a native false from that
     * early return.
     */
    @Override
    public boolean startRenderer(@NonNull ConfInstInfo session, long renderHandle, boolean clear) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopVideoOnRenderImpl(toSessionBytes(session), renderHandle, clear);
    }

    /**
     * Passes renderHandle, userId and videoType in that order to showVideoOnRenderImpl; the native
     * takes the same order, so swapping the two long arguments would still compile.
     */
    @Override
    public boolean setUserWindowSize(@NonNull ConfInstInfo session, long renderHandle, long userId, int videoType) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return showVideoOnRenderImpl(toSessionBytes(session), renderHandle, userId, videoType);
    }

    /**
     * Void setter that hands agreed to setBiometricDisclaimerImpl; before initialization the flag
     * is dropped silently rather than queued for later.
     */
    @Override
    public void setVideoAgreed(@NonNull ConfInstInfo session, boolean agreed) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setBiometricDisclaimerImpl(toSessionBytes(session), agreed);
    }

    /**
     * Returns isStopIncomingVideoImpl for the session; setVideoStopped writes through
     * stopIncomingVideoImpl, the native with the matching name.
     */
    @Override
    public boolean isVideoActive(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isStopIncomingVideoImpl(toSessionBytes(session));
    }

    /**
     * Returns the int from getVideoMaskTransparencyImpl, or 0 before initialization, so 0 cannot
     * tell "not ready" apart from a native 0.
     */
    @Override
    public int getVideoMaskTransparency(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getVideoMaskTransparencyImpl(toSessionBytes(session));
    }

    /**
     * Returns the int produced by getNumberOfCamerasImpl; the uninitialized default is 0.
     */
    @Override
    public int getVideoResolution(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getNumberOfCamerasImpl(toSessionBytes(session));
    }

    /**
     * Reads isVideoFilterSettingPersistImpl; setVideoPersist writes through
     * setVideoFilterSettingPersistImpl, the native with the matching name.
     */
    @Override
    public boolean isVideoFrozen(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isVideoFilterSettingPersistImpl(toSessionBytes(session));
    }

    /**
     * Returns the int array from takePictureForOriginalVideoImpl for the given renderHandle; null
     * comes back before initialization and may come back from the native too, so callers must
     * check it.
     */
    @Override
    @Nullable
    public int[] getRendererPixels(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            // Null rather than an empty array, matching the @Nullable contract of this method.
            return null;
        }

        return takePictureForOriginalVideoImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Reads get3DAvatarShownPolicyImpl; setShowVideo writes through set3DAvatarShownPolicyImpl,
     * the native with the matching name.
     */
    @Override
    public boolean isVideoLocked(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return get3DAvatarShownPolicyImpl(toSessionBytes(session));
    }

    /**
     * Hands persist to setStudioEffectSettingPersistImpl; isVideoPending reads the native with the
     * matching name, isStudioEffectSettingPersistImpl.
     */
    @Override
    public void setVideoPersistent(@NonNull ConfInstInfo session, boolean persist) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setStudioEffectSettingPersistImpl(toSessionBytes(session), persist);
    }

    /**
     * Writes persist through set3DAvatarSettingPersistImpl; isVideoPaused reads back through
     * is3DAvatarSettingPersistImpl, the native with the matching name.
     */
    @Override
    public void setVideoPaused(@NonNull ConfInstInfo session, boolean persist) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        set3DAvatarSettingPersistImpl(toSessionBytes(session), persist);
    }

    /**
     * Returns startPreviewLipsyncImpl for renderHandle; isRendererVisible calls
     * stopPreviewLipsyncImpl, the native with the matching name, on the same kind of handle.
     */
    @Override
    public boolean isRendererRecording(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startPreviewLipsyncImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Returns startMyVideoImpl for renderHandle; isRendererActive calls stopMyVideoImpl, the
     * native with the matching name.
     */
    @Override
    public boolean isRendererStopped(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startMyVideoImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Passes userId to isLeaderofLeadModeImpl and returns its boolean; false also means the SDK is
     * not initialized.
     */
    @Override
    public boolean isUserVideoMuted(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isLeaderofLeadModeImpl(toSessionBytes(session), userId);
    }

    /**
     * Writes shown through set3DAvatarShownPolicyImpl; isVideoLocked reads back with
     * get3DAvatarShownPolicyImpl.
     */
    @Override
    public void setShowVideo(@NonNull ConfInstInfo session, boolean shown) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        set3DAvatarShownPolicyImpl(toSessionBytes(session), shown);
    }

    /**
     * Returns hasLastUsed3DAvatarImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoOn(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return hasLastUsed3DAvatarImpl(toSessionBytes(session));
    }

    /**
     * Reads isStudioEffectSettingPersistImpl; setVideoPersistent writes through
     * setStudioEffectSettingPersistImpl.
     */
    @Override
    public boolean isVideoPending(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isStudioEffectSettingPersistImpl(toSessionBytes(session));
    }

    /**
     * Void setter that passes enable to enableAttentionLightImpl; the native result, if any, is
     * not exposed.
     */
    @Override
    public void setVideoHighQuality(@NonNull ConfInstInfo session, boolean enable) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        enableAttentionLightImpl(toSessionBytes(session), enable);
    }

    /**
     * Returns the long from getActiveUserIDImpl; 0L is the uninitialized default, so 0 cannot tell
     * "not ready" apart from a native 0.
     */
    @Override
    public long getVideoRenderId(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }

        return getActiveUserIDImpl(toSessionBytes(session));
    }
    /**
     * Returns stopMyVideoImpl for renderHandle; isRendererStopped calls startMyVideoImpl, the
     * native with the matching name.
     */
    @Override
    public boolean isRendererActive(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopMyVideoImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Returns canSupport3DAvatarEffectImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoConnected(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return canSupport3DAvatarEffectImpl(toSessionBytes(session));
    }

    /**
     * Returns isInVideoFocusModeImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoWaiting(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isInVideoFocusModeImpl(toSessionBytes(session));
    }

    /**
     * Returns stopPreviewOriginalVideoImpl for renderHandle; subscribeDeviceVideo calls
     * startPreviewOriginalVideoImpl, the native with the matching name, with a device id as well.
     */
    @Override
    public boolean isRendererFullscreen(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopPreviewOriginalVideoImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Returns isLipsyncOpenedImpl for the session; isVideoOff uses the related
     * isLipsyncVirtualBackgroundOpenedImpl.
     */
    @Override
    public boolean isVideoHidden(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isLipsyncOpenedImpl(toSessionBytes(session));
    }

    /**
     * Passes userId to addToCameraControlGroupImpl; isUserVideoWaiting calls
     * removeFromCameraControlGroupImpl and isUserVideoEnabled reads isUserInCameraControlGroupImpl
     * for the same user id.
     */
    @Override
    public boolean isUserVideoSubscribed(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return addToCameraControlGroupImpl(toSessionBytes(session), userId);
    }

    @Override
    public void setCameraEnabled(@NonNull ConfInstInfo session, boolean enable,
                                 @NonNull String config) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        enableFaceAttributeMonitorImpl(toSessionBytes(session), enable, config);
    }

    /**
     * Passes effectType untouched to isFacialBiometricEffectTypeImpl; no range check is done in
     * Java.
     */
    @Override
    public boolean isVideoTypeSupported(@NonNull ConfInstInfo session, int effectType) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isFacialBiometricEffectTypeImpl(toSessionBytes(session), effectType);
    }

    /**
     * Passes userId to iCanControlltheCamImpl and returns its boolean.
     */
    @Override
    public boolean isUserSubscribed(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return iCanControlltheCamImpl(toSessionBytes(session), userId);
    }

    /**
     * Passes userId to querySubStatusImpl and returns its boolean, or false before initialization.
     */
    @Override
    public boolean isUserVideoActive(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return querySubStatusImpl(toSessionBytes(session), userId);
    }

    /**
     * Returns the long from whoControlTheCamImpl for userId; 0L is the uninitialized default.
     */
    @Override
    public long getUserVideoSsrc(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0L;
        }

        return whoControlTheCamImpl(toSessionBytes(session), userId);
    }

    /**
     * Writes persist through setVideoFilterSettingPersistImpl; isVideoFrozen reads
     * isVideoFilterSettingPersistImpl.
     */
    @Override
    public void setVideoPersist(@NonNull ConfInstInfo session, boolean persist) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setVideoFilterSettingPersistImpl(toSessionBytes(session), persist);
    }

    /**
     * Returns the string from getDefaultDeviceImpl; setCameraMirror writes through
     * setDefaultDeviceImpl, the native with the matching name.
     */
    @Override
    @Nullable
    public String getVideoDeviceId(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            // Returns an empty string rather than null before initialization, although the method
            // is marked @Nullable and the native may still return null.
            return "";
        }

        return getDefaultDeviceImpl(toSessionBytes(session));
    }

    /**
     * Writes neverConfirm through setNeverConfirmVideoPrivacyWhenJoinMeetingImpl; isVideoStopped
     * reads neverConfirmVideoPrivacyWhenJoinMeetingImpl.
     */
    @Override
    public void setNeverConfirm(@NonNull ConfInstInfo session, boolean neverConfirm) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }
        setNeverConfirmVideoPrivacyWhenJoinMeetingImpl(toSessionBytes(session), neverConfirm);
    }

    /**
     * Returns stopPreviewLipsyncImpl for renderHandle; startPreviewLipsyncImpl is reached through
     * isRendererRecording.
     */
    @Override
    public boolean isRendererVisible(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopPreviewLipsyncImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Returns has3DAvatarImpl for the session; isVideoOn uses the related hasLastUsed3DAvatarImpl.
     */
    @Override
    public boolean isVideoReady(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return has3DAvatarImpl(toSessionBytes(session));
    }

    /**
     * Passes enable to enable180pImpl and returns its boolean, so unlike most setters here the
     * caller learns whether the native accepted the call.
     */
    @Override
    public boolean setVideoRecording(@NonNull ConfInstInfo session, boolean enable) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return enable180pImpl(toSessionBytes(session), enable);
    }

    /**
     * Writes stop through stopIncomingVideoImpl; isVideoActive reads isStopIncomingVideoImpl.
     */
    @Override
    public void setVideoStopped(@NonNull ConfInstInfo session, boolean stop) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        stopIncomingVideoImpl(toSessionBytes(session), stop);
    }

    /**
     * Returns isLipsyncVirtualBackgroundOpenedImpl for the session, or false before
     * initialization.
     */
    @Override
    public boolean isVideoOff(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isLipsyncVirtualBackgroundOpenedImpl(toSessionBytes(session));
    }

    /**
     * Returns stopPreviewStaticCustom3DAvatarImpl for renderHandle; isRendererReady calls
     * startPreviewStaticCustom3DAvatarImpl, the native with the matching name.
     */
    @Override
    public boolean isRendererShown(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopPreviewStaticCustom3DAvatarImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Passes on to turnKubiDeviceOnOFFImpl; the call is dropped silently before initialization.
     */
    @Override
    public void setVideoOn(@NonNull ConfInstInfo session, boolean on) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        turnKubiDeviceOnOFFImpl(toSessionBytes(session), on);
    }

    /**
     * The second argument is a user id, not a render handle, and goes to
     * isRenderSubscribingUserImpl as such.
     */
    @Override
    public boolean isRendererPending(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isRenderSubscribingUserImpl(toSessionBytes(session), userId);
    }

    /**
     * Returns the int from getVideoTypeByIDImpl for userId, or 0 before initialization.
     */
    @Override
    public int getUserVideoQuality(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getVideoTypeByIDImpl(toSessionBytes(session), userId);
    }

    /**
     * Only queries: passes userId to isSelectedUserImpl and returns its boolean; setSelectedUser
     * and getActiveVideoUserId use other natives.
     */
    @Override
    public boolean selectVideoUser(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isSelectedUserImpl(toSessionBytes(session), userId);
    }

    /**
     * Returns the string from getBacksplashPathImpl for the session.
     */
    @Override
    @Nullable
    public String getVideoSource(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            // Empty string, not null, before initialization, as in getVideoDeviceId.
            return "";
        }

        return getBacksplashPathImpl(toSessionBytes(session));
    }

    /**
     * Passes userId to isUserCameraDirectlyControllableImpl and returns its boolean.
     */
    @Override
    public boolean isUserVideoConnected(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isUserCameraDirectlyControllableImpl(toSessionBytes(session), userId);
    }

    /**
     * Passes userId to removeFromCameraControlGroupImpl; isUserVideoSubscribed calls
     * addToCameraControlGroupImpl for the same id.
     */
    @Override
    public boolean isUserVideoWaiting(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return removeFromCameraControlGroupImpl(toSessionBytes(session), userId);
    }

    /**
     * Returns isSendingVideoImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoFullscreen(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isSendingVideoImpl(toSessionBytes(session));
    }

    /**
     * Returns stopShareDeviceImpl for renderHandle; isDeviceRendering calls startShareDeviceImpl
     * with a device id as well.
     */
    @Override
    public boolean isRendererHidden(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopShareDeviceImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Fetches the device list as serialized protobuf bytes from getCamListImpl and parses them
     * into ZmMediaDeviceListProto.
     */
    @Override
    @Nullable
    public ConfAppProtos.ZmMediaDeviceListProto getVideoDeviceList(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }

        // Both the native call and the parse sit in the try, so a native exception and a parse
        // failure both end in the same null.
        try {
            byte[] bytes = getCamListImpl(toSessionBytes(session));
            // A null array from the native throws here and is caught below; an empty array parses
            // to a message with every field at its default, not to null.
            return ConfAppProtos.ZmMediaDeviceListProto.parseFrom(bytes);
        } catch (Exception ex) {
            // Every exception is swallowed and reported as null, the same value as an
            // uninitialized SDK, so callers cannot tell the causes apart.
            return null;
        }
    }

    /**
     * Passes renderHandle and deviceId to startPreviewOriginalVideoImpl; the matching stop native
     * is reached through isRendererFullscreen.
     */
    @Override
    public boolean subscribeDeviceVideo(@NonNull ConfInstInfo session, long renderHandle,
                                        @NonNull String deviceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startPreviewOriginalVideoImpl(toSessionBytes(session), renderHandle, deviceId);
    }

    /**
     * Passes renderHandle and deviceId to startPreviewDeviceImpl; isRendererAttached calls
     * stopPreviewDeviceImpl for the same handle.
     */
    @Override
    public boolean unsubscribeDevice(@NonNull ConfInstInfo session, long renderHandle,
                                     @NonNull String deviceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startPreviewDeviceImpl(toSessionBytes(session), renderHandle, deviceId);
    }

    /**
     * Returns needTurnOnVideoWhenCanResendImpl for the session, or false before initialization.
     */
    @Override
    public boolean canStartVideo(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return needTurnOnVideoWhenCanResendImpl(toSessionBytes(session));
    }

    /**
     * Passes active to setMobileAppActiveStatusImpl; no result is returned to the caller.
     */
    @Override
    public void setVideoActive(@NonNull ConfInstInfo session, boolean active) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setMobileAppActiveStatusImpl(toSessionBytes(session), active);
    }

    /**
     * Passes enable to enableSmartEraseBackgroundImpl and returns its boolean; isVideoSharing
     * reads isEraseBackgroundOpenedImpl.
     */
    @Override
    public boolean setVideoFlagEnabled(@NonNull ConfInstInfo session, boolean enable) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return enableSmartEraseBackgroundImpl(toSessionBytes(session), enable);
    }

    /**
     * Returns stopPreviewDeviceImpl for renderHandle; the matching start native takes a device id
     * and is reached through unsubscribeDevice.
     */
    @Override
    public boolean isRendererAttached(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopPreviewDeviceImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Passes enable to enableVideoAlphaMaskImpl; getVideoMaskTransparency reads a related value
     * through its own native.
     */
    @Override
    public void setVideoStatus(@NonNull ConfInstInfo session, boolean enable) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        enableVideoAlphaMaskImpl(toSessionBytes(session), enable);
    }

    /**
     * Passes userId to canUserBeAddedToCameraControlGroupImpl and returns its boolean.
     */
    @Override
    public boolean isUserVideoLocked(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return canUserBeAddedToCameraControlGroupImpl(toSessionBytes(session), userId);
    }

    /**
     * Returns is3DAvatarEffectOpenedImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoDisabled(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return is3DAvatarEffectOpenedImpl(toSessionBytes(session));
    }

    /**
     * Returns startPreviewStaticCustom3DAvatarImpl for renderHandle; isRendererShown calls
     * stopPreviewStaticCustom3DAvatarImpl, the native with the matching name.
     */
    @Override
    public boolean isRendererReady(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startPreviewStaticCustom3DAvatarImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Reads hideNoVideoUserInWallViewImpl; setHideNoVideoUsers writes through
     * setHideNoVideoUserInWallViewImpl, the native with the matching name.
     */
    @Override
    public boolean isVideoRecording(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return hideNoVideoUserInWallViewImpl(toSessionBytes(session));
    }

    /**
     * Reads neverConfirmVideoPrivacyWhenJoinMeetingImpl; setNeverConfirm writes the same setting
     * through its setter native.
     */
    @Override
    public boolean isVideoStopped(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return neverConfirmVideoPrivacyWhenJoinMeetingImpl(toSessionBytes(session));
    }

    /**
     * Writes disable through disableAskToUnmuteWhenSpotlightedImpl; startVideo reads
     * isAskToUnmuteWhenSpotlightedDisabledImpl.
     */
    @Override
    public void setVideoDisabled(@NonNull ConfInstInfo session, boolean disable) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        disableAskToUnmuteWhenSpotlightedImpl(toSessionBytes(session), disable);
    }

    /**
     * Reads isLeadShipModeImpl; setSelectedUser writes through setLeadShipModeImpl, and
     * isUserVideoMuted asks isLeaderofLeadModeImpl about one user.
     */
    @Override
    public boolean isVideoShown(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isLeadShipModeImpl(toSessionBytes(session));
    }

    /**
     * Passes userId to isUserInCameraControlGroupImpl; the add and remove natives are reached
     * through isUserVideoSubscribed and isUserVideoWaiting.
     */
    @Override
    public boolean isUserVideoEnabled(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isUserInCameraControlGroupImpl(toSessionBytes(session), userId);
    }

    /**
     * Passes flag to getActiveDeckUserIDImpl and returns its long; the int literal 0 widens to 0L
     * before initialization.
     */
    @Override
    public long getFreewayVideoId(@NonNull ConfInstInfo session, boolean flag) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getActiveDeckUserIDImpl(toSessionBytes(session), flag);
    }

    /**
     * Returns the int from getMeetingScoreImpl, or 0 before initialization.
     */
    @Override
    public int getVideoQualityLevel(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getMeetingScoreImpl(toSessionBytes(session));
    }

    /**
     * Hands the components byte array, with renderHandle, to
     * applyCustom3DAvatarComponentWithoutStorageImpl without copying or checking it in Java.
     */
    @Override
    public boolean setRenderComponents(@NonNull ConfInstInfo session, long renderHandle,
                                       @NonNull byte[] components) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return applyCustom3DAvatarComponentWithoutStorageImpl(toSessionBytes(session), renderHandle,
                components);
    }

    /**
     * Passes renderHandle and label to setCustom3DAvatarActiveLabelImpl; label is not
     * range-checked here.
     */
    @Override
    public boolean setRenderElementCategory(@NonNull ConfInstInfo session, long renderHandle, int label) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return setCustom3DAvatarActiveLabelImpl(toSessionBytes(session), renderHandle, label);
    }

    /**
     * Passes renderHandle and deviceId to startShareDeviceImpl; the stop side,
     * stopShareDeviceImpl, takes only the handle and is reached through isRendererHidden.
     */
    @Override
    public boolean isDeviceRendering(@NonNull ConfInstInfo session, long renderHandle,
                                     @NonNull String deviceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return startShareDeviceImpl(toSessionBytes(session), renderHandle, deviceId);
    }

    /**
     * Passes renderHandle, userId and videoType to showActiveVideoImpl in that order;
     * subscribeUserVideoFloating uses showAttendeeVideoImpl with an extra flag.
     */
    @Override
    public boolean subscribeUserVideo(@NonNull ConfInstInfo session, long renderHandle, long userId,
                                      int videoType) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return showActiveVideoImpl(toSessionBytes(session), renderHandle, userId, videoType);
    }

    /**
     * Passes renderHandle and clear to stopShowVideoImpl; startRenderer forwards the same argument
     * shape to stopVideoOnRenderImpl.
     */
    @Override
    public boolean clearRenderer(@NonNull ConfInstInfo session, long renderHandle, boolean clear) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return stopShowVideoImpl(toSessionBytes(session), renderHandle, clear);
    }

    /**
     * Passes index to getControllableCameraByIndexImpl without a range check; getVideoStreamCount
     * forwards to getControllableCameraCountImpl.
     */
    @Override
    public long getVideoUserIdAt(@NonNull ConfInstInfo session, int index) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getControllableCameraByIndexImpl(toSessionBytes(session), index);
    }

    /**
     * Same argument order as subscribeUserVideo plus a trailing flag, all handed to
     * showAttendeeVideoImpl.
     */
    @Override
    public boolean subscribeUserVideoFloating(@NonNull ConfInstInfo session, long renderHandle, long userId,
                                              int videoType, boolean flag) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return showAttendeeVideoImpl(toSessionBytes(session), renderHandle, userId, videoType, flag);
    }

    /**
     * Passes enable then userId to setLeadShipModeImpl and returns its boolean; isVideoShown reads
     * isLeadShipModeImpl.
     */
    @Override
    public boolean setSelectedUser(@NonNull ConfInstInfo session, boolean enable, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return setLeadShipModeImpl(toSessionBytes(session), enable, userId);
    }

    /**
     * Passes deviceId and flag to setDefaultDeviceImpl; getVideoDeviceId reads back through
     * getDefaultDeviceImpl.
     */
    @Override
    public void setCameraMirror(@NonNull ConfInstInfo session, @NonNull String deviceId, boolean flag) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setDefaultDeviceImpl(toSessionBytes(session), deviceId, flag);
    }

    /**
     * Passes userId to isCamInControlImpl and returns its boolean, or false before initialization.
     */
    @Override
    public boolean isUserVideoOn(@NonNull ConfInstInfo session, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isCamInControlImpl(toSessionBytes(session), userId);
    }

    /**
     * Passes orientation untouched to setUIOrientationImpl and returns its boolean.
     */
    @Override
    public boolean setVideoOrientation(@NonNull ConfInstInfo session, int orientation) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return setUIOrientationImpl(toSessionBytes(session), orientation);
    }

    /**
     * Writes hide through setHideNoVideoUserInWallViewImpl; isVideoRecording reads
     * hideNoVideoUserInWallViewImpl.
     */
    @Override
    public void setHideNoVideoUsers(@NonNull ConfInstInfo session, final boolean hide) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setHideNoVideoUserInWallViewImpl(toSessionBytes(session), hide);
    }

    /**
     * Argument order is rotation, renderHandle, deviceId, matching rotateDeviceImpl; both int and
     * long sit before the string, so a swap of rotation and handle would be a type error only for
     * the handle.
     */
    @Override
    public boolean startRenderingDevice(@NonNull ConfInstInfo session, int rotation, long renderHandle,
                                        @NonNull String deviceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return rotateDeviceImpl(toSessionBytes(session), rotation, renderHandle, deviceId);
    }

    /**
     * Returns isCameraControlGroupAvailableImpl for the session, or false before initialization.
     */
    @Override
    public boolean stopVideo(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isCameraControlGroupAvailableImpl(toSessionBytes(session));
    }

    /**
     * Passes renderHandle and mirrorEffect to setMirrorEffectImpl and returns its boolean.
     */
    @Override
    public boolean setRenderMirrorEffect(@NonNull ConfInstInfo session, long renderHandle, int mirrorEffect) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return setMirrorEffectImpl(toSessionBytes(session), renderHandle, mirrorEffect);
    }

    /**
     * Passes the two handles in order to isSameVideoImpl and returns its boolean; nothing in Java
     * checks that they differ.
     */
    @Override
    public boolean swapVideoUsers(@NonNull ConfInstInfo session, long firstHandle, long secondHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isSameVideoImpl(toSessionBytes(session), firstHandle, secondHandle);
    }

    /**
     * Passes command, userId, value and flag to handleFECCCmdImpl in the same order and returns
     * its boolean.
     */
    @Override
    public boolean sendFeccCommand(@NonNull ConfInstInfo session, int command, long userId, int value,
                                   boolean flag) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return handleFECCCmdImpl(toSessionBytes(session), command, userId, value, flag);
    }

    /**
     * Passes inScene to setIAmInImmersiveSceneImpl; nothing is returned.
     */
    @Override
    public void setVideoEnabled(@NonNull ConfInstInfo session, boolean inScene) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return;
        }

        setIAmInImmersiveSceneImpl(toSessionBytes(session), inScene);
    }

    /**
     * Passes enable, width, height and mask to enableEraseBackgroundWithMaskImpl; mask may be null
     * and its length is not checked against width times height in Java.
     */
    @Override
    public boolean setVideoSnapshot(@NonNull ConfInstInfo session, boolean enable, int width,
                                    int height, @Nullable int[] mask) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return enableEraseBackgroundWithMaskImpl(toSessionBytes(session), enable, width, height, mask);
    }

    /**
     * Passes manual then userId to setManualModeImpl; isManualMode reads isManualModeImpl.
     */
    @Override
    public boolean setSpotlightUser(@NonNull ConfInstInfo session, boolean manual, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return setManualModeImpl(toSessionBytes(session), manual, userId);
    }

    /**
     * Returns the Object from getRenderingRectImpl; its concrete type is decided by the native.
     */
    @Override
    @Nullable
    public Object createVideoRenderer(@NonNull ConfInstInfo session, long renderHandle) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            // The false literal is autoboxed to Boolean.FALSE because the return type is Object,
            // so callers get a Boolean, not null, before initialization.
            return false;
        }

        return getRenderingRectImpl(toSessionBytes(session), renderHandle);
    }

    /**
     * Passes the frames array, frameInfo and type to triggerDynamicEmojiImpl without copying or
     * validating them.
     */
    @Override
    public boolean setVideoFrameSequence(@NonNull ConfInstInfo session,
                                         @NonNull int[][] frames, @NonNull int[] frameInfo, int type) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return triggerDynamicEmojiImpl(toSessionBytes(session), frames, frameInfo, type);
    }

    /**
     * Returns isAskToUnmuteWhenSpotlightedDisabledImpl for the session; setVideoDisabled writes
     * the same setting through its setter native.
     */
    @Override
    public boolean startVideo(@NonNull ConfInstInfo session) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isAskToUnmuteWhenSpotlightedDisabledImpl(toSessionBytes(session));
    }

    /**
     * Encodes the session through ProtoUtils.INSTANCE.encodeConfInstInfo; every public method
     * calls it once per call, so the bytes always reflect the ConfInstInfo as it is at that
     * moment.
     */
    @NonNull
    private byte[] toSessionBytes(@NonNull ConfInstInfo session) {
        return ProtoUtils.INSTANCE.encodeConfInstInfo(session);
    }

    /**
     * Instance native declarations bound through JNI; changing a name, a parameter list or this
     * class's package or name breaks the link to the native implementation, which shows up only
     * when the method is called.
     */
    private native boolean addToCameraControlGroupImpl(byte[] session, long userId);

    private native boolean applyCustom3DAvatarComponentWithoutStorageImpl(byte[] session,
                                                                          long renderHandle, byte[] components);

    private native boolean canSendLipSyncImpl(byte[] session);

    private native boolean canSupport3DAvatarEffectImpl(byte[] session);

    private native boolean canUserBeAddedToCameraControlGroupImpl(byte[] session, long userId);

    private native void disableAskToUnmuteWhenSpotlightedImpl(byte[] session, boolean disable);

    private native boolean enable180pImpl(byte[] session, boolean enable);

    private native void enableAttentionLightImpl(byte[] session, boolean enable);

    private native boolean enableEraseBackgroundWithMaskImpl(byte[] session, boolean enable,
                                                             int width, int height, int[] mask);

    private native void enableFaceAttributeMonitorImpl(byte[] session, boolean enable, String config);

    private native boolean enableSmartEraseBackgroundImpl(byte[] session, boolean enable);

    private native void enableVideoAlphaMaskImpl(byte[] session, boolean enable);

    private native boolean get3DAvatarShownPolicyImpl(byte[] session);

    private native long getActiveDeckUserIDImpl(byte[] session, boolean flag);

    private native long getActiveUserIDImpl(byte[] session);

    private native String getBacksplashPathImpl(byte[] session);

    private native byte[] getCamListImpl(byte[] session);

    private native long getControllableCameraByIndexImpl(byte[] session, int index);

    private native int getControllableCameraCountImpl(byte[] session);

    private native String getDefaultDeviceImpl(byte[] session);

    private native int getMeetingScoreImpl(byte[] session);

    private native int getNumberOfCamerasImpl(byte[] session);

    private native int getVideoMaskTransparencyImpl(byte[] session);

    private native Object getRenderingRectImpl(byte[] session, long renderHandle);

    private native long getSelectedUserImpl(byte[] session);

    private native long getVideoBgImageMgrHandleImpl(byte[] session);

    private native int getVideoTypeByIDImpl(byte[] session, long userId);

    private native boolean handleFECCCmdImpl(byte[] session, int command, long userId, int value,
                                             boolean flag);

    private native boolean has3DAvatarImpl(byte[] session);

    private native boolean hasLastUsed3DAvatarImpl(byte[] session);

    private native boolean hideNoVideoUserInWallViewImpl(byte[] session);

    private native boolean iCanControlltheCamImpl(byte[] session, long userId);

    private native boolean is3DAvatarEffectOpenedImpl(byte[] session);

    private native boolean is3DAvatarSettingPersistImpl(byte[] session);

    private native boolean isAskToUnmuteWhenSpotlightedDisabledImpl(byte[] session);

    private native boolean isAttentionLightEnabledImpl(byte[] session);

    private native boolean isCamInControlImpl(byte[] session, long userId);

    private native boolean isCameraControlGroupAvailableImpl(byte[] session);

    private native boolean isDeviceSupportHDVideoImpl(byte[] session);

    private native boolean isSupport3DAvatarImpl(byte[] session);

    private native boolean isEraseBackgroundOpenedImpl(byte[] session);

    private native boolean isFacialBiometricEffectTypeImpl(byte[] session, int effectType);

    private native boolean isInVideoFocusModeImpl(byte[] session);

    private native boolean isLeadShipModeImpl(byte[] session);

    private native boolean isLeaderofLeadModeImpl(byte[] session, long userId);

    private native boolean isLipsyncOpenedImpl(byte[] session);

    private native boolean isLipsyncVirtualBackgroundOpenedImpl(byte[] session);

    private native boolean isManualModeImpl(byte[] session);

    private native boolean isRenderSubscribingUserImpl(byte[] session, long userId);

    private native boolean isSameVideoImpl(byte[] session, long firstHandle, long secondHandle);

    private native boolean isSelectedUserImpl(byte[] session, long userId);

    private native boolean isSendingVideoImpl(byte[] session);

    private native boolean isStopIncomingVideoImpl(byte[] session);

    private native boolean isStudioEffectSettingPersistImpl(byte[] session);

    private native boolean isUserCameraDirectlyControllableImpl(byte[] session, long userId);

    private native boolean isUserInCameraControlGroupImpl(byte[] session, long userId);

    private native boolean isVideoFilterSettingPersistImpl(byte[] session);

    private native boolean isVideoStoppedByDisclaimerImpl(byte[] session);

    private native boolean needPromptBiometricDisclaimerImpl(byte[] session);

    private native boolean needTurnOnVideoWhenCanResendImpl(byte[] session);

    private native boolean neverConfirmVideoPrivacyWhenJoinMeetingImpl(byte[] session);

    private native boolean querySubStatusImpl(byte[] session, long userId);

    private native boolean removeFromCameraControlGroupImpl(byte[] session, long userId);

    private native boolean rotateDeviceImpl(byte[] session, int rotation, long renderHandle, String deviceId);

    private native void set3DAvatarSettingPersistImpl(byte[] session, boolean persist);

    private native void set3DAvatarShownPolicyImpl(byte[] session, boolean shown);

    private native void setBiometricDisclaimerImpl(byte[] session, boolean agreed);

    private native boolean setCustom3DAvatarActiveLabelImpl(byte[] session, long renderHandle, int label);

    private native void setDefaultDeviceImpl(byte[] session, String deviceId, boolean flag);

    private native void setHideNoVideoUserInWallViewImpl(byte[] session, boolean hide);

    private native void setIAmInImmersiveSceneImpl(byte[] session, boolean inScene);

    private native boolean setLeadShipModeImpl(byte[] session, boolean enable, long userId);

    private native boolean setManualModeImpl(byte[] session, boolean manual, long userId);

    private native boolean setMirrorEffectImpl(byte[] session, long renderHandle, int mirrorEffect);

    private native void setMobileAppActiveStatusImpl(byte[] session, boolean active);

    private native void setNeverConfirmVideoPrivacyWhenJoinMeetingImpl(byte[] session, boolean neverConfirm);

    private native void setStudioEffectSettingPersistImpl(byte[] session, boolean persist);

    private native boolean setUIOrientationImpl(byte[] session, int orientation);

    private native void setVideoFilterSettingPersistImpl(byte[] session, boolean persist);

    private native boolean showActiveVideoImpl(byte[] session, long renderHandle, long userId, int videoType);

    private native boolean showAttendeeVideoImpl(byte[] session, long renderHandle, long userId, int videoType,
                                                 boolean flag);

    private native boolean showVideoOnRenderImpl(byte[] session, long renderHandle, long userId, int videoType);

    private native boolean startMyVideoImpl(byte[] session, long renderHandle);

    private native boolean startPreviewDeviceImpl(byte[] session, long renderHandle, String deviceId);

    private native boolean startPreviewLipsyncImpl(byte[] session, long renderHandle);

    private native boolean startPreviewOriginalVideoImpl(byte[] session, long renderHandle, String deviceId);

    private native boolean startPreviewStaticCustom3DAvatarImpl(byte[] session, long renderHandle);

    private native boolean startShareDeviceImpl(byte[] session, long renderHandle, String deviceId);

    private native void stopIncomingVideoImpl(byte[] session, boolean stop);

    private native boolean stopMyVideoImpl(byte[] session, long renderHandle);

    private native boolean stopPreviewDeviceImpl(byte[] session, long renderHandle);

    private native boolean stopPreviewLipsyncImpl(byte[] session, long renderHandle);

    private native boolean stopPreviewOriginalVideoImpl(byte[] session, long renderHandle);

    private native boolean stopPreviewStaticCustom3DAvatarImpl(byte[] session, long renderHandle);

    private native boolean stopShareDeviceImpl(byte[] session, long renderHandle);

    private native boolean stopShowVideoImpl(byte[] session, long renderHandle, boolean clear);

    private native boolean stopVideoOnRenderImpl(byte[] session, long renderHandle, boolean clear);

    private native int[] takePictureForOriginalVideoImpl(byte[] session, long renderHandle);

    private native boolean triggerDynamicEmojiImpl(byte[] session, int[][] frames, int[] frameInfo,
                                                   int type);

    private native void turnKubiDeviceOnOFFImpl(byte[] session, boolean on);

    private native long whoControlTheCamImpl(byte[] session, long userId);

    /**
     * Returns the int from getControllableCameraCountImpl; getVideoUserIdAt passes its index to
     * getControllableCameraByIndexImpl.
     */
    @Override
    public int getVideoStreamCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getControllableCameraCountImpl(toSessionBytes(info));
    }

    /**
     * Returns the long from getVideoBgImageMgrHandleImpl; 0 is returned before initialization.
     */
    @Override
    public long getVideoSessionId(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getVideoBgImageMgrHandleImpl(toSessionBytes(info));
    }

    /**
     * Returns isSupport3DAvatarImpl for the session, or false before initialization.
     */
    @Override
    public boolean isSupport3DAvatar(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isSupport3DAvatarImpl(toSessionBytes(info));
    }

    /**
     * Returns isDeviceSupportHDVideoImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoSending(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isDeviceSupportHDVideoImpl(toSessionBytes(info));
    }

    /**
     * Returns needPromptBiometricDisclaimerImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoReceiving(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return needPromptBiometricDisclaimerImpl(toSessionBytes(info));
    }

    /**
     * Returns canSendLipSyncImpl for the session, or false before initialization.
     */
    @Override
    public boolean isCameraAvailable(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return canSendLipSyncImpl(toSessionBytes(info));
    }

    /**
     * Reads isEraseBackgroundOpenedImpl; setVideoFlagEnabled calls enableSmartEraseBackgroundImpl.
     */
    @Override
    public boolean isVideoSharing(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isEraseBackgroundOpenedImpl(toSessionBytes(info));
    }

    /**
     * Returns the long from getSelectedUserImpl, or 0 before initialization; selectVideoUser only
     * asks isSelectedUserImpl about one user.
     */
    @Override
    public long getActiveVideoUserId(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }

        return getSelectedUserImpl(toSessionBytes(info));
    }

    /**
     * Reads is3DAvatarSettingPersistImpl; setVideoPaused writes through
     * set3DAvatarSettingPersistImpl.
     */
    @Override
    public boolean isVideoPaused(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return is3DAvatarSettingPersistImpl(toSessionBytes(info));
    }

    /**
     * Returns isVideoStoppedByDisclaimerImpl for the session, or false before initialization.
     */
    @Override
    public boolean isVideoStoppedByDisclaimer(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isVideoStoppedByDisclaimerImpl(toSessionBytes(info));
    }

    /**
     * Reads isManualModeImpl; setSpotlightUser writes through setManualModeImpl.
     */
    @Override
    public boolean isManualMode(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }

        return isManualModeImpl(toSessionBytes(info));
    }
}
