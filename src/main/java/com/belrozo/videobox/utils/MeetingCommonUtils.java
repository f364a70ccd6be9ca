/*
 * Static helpers that answer meeting questions for the UI: who may control or pin a camera,
 * whether audio or telephony options apply, which camera and rotation to use, and whether a
 * practice, debrief or view-only state blocks an action. Each method reads shared singletons (the
 * conference instance manager, the GR manager, the per-instance video session manager, the meeting
 * service from ServiceLocator) and passes their answer on. When a manager, context or service is
 * missing, most methods return false, 0 or null; isCallMeEnabled, isDialInEnabled and
 * isVoIPEnabled return true instead. The class keeps no state of its own apart from constants.
 * Shared state lives in those singletons, in two web-cache preference flags and in policy entry
 * 430.
 */
package com.belrozo.videobox.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.nydus.NydusUtil;
import com.belrozo.nydus.camera.StringConcatHelper;
import com.belrozo.nydus.camera.ZMCameraCharacteristic;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.adapter.AvatarDisplayPolicy;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.CmmWebAgentMgr;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ProductionStudioMgr;
import com.belrozo.videobox.confapp.StringFormatHelper;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.UserVideoSceneHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.jni.confinst.ZmBoMasterConfInst;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.bridge.BridgeHolder;
import us.zoom.common.capture.utils.CameraUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.libtools.core.MainThreadRunner;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;

/**
 * Holds only static members and is never instantiated. Several checks build on each other:
 * canRequestCameraControl calls isCameraControlAvailable, isUserCameraControllable,
 * isUserSendingVideo and isCamInControl. A change to one of those also changes every caller.
 */
public class MeetingCommonUtils {

    /**
     * Tag for most log lines here; the audio-related checks log under a separate tag.
     */
    private static final String LOG_TAG = "ZmMeetingCommonUtils";
    /**
     * MODE_ONE and MODE_TWO are the only two values getMeetingPolicyValue accepts from policy
     * entry 430; any other stored value is replaced by MODE_ONE's value.
     */
    public static  final int MODE_ONE = 1;
    public static  final int MODE_TWO = 2;

    /**
     * With a null context it returns 0 without resolving a camera id. Otherwise getCameraId picks
     * the camera, and CameraUtils computes that camera's rotation against the display.
     */
    public static int getCaptureRotation(@Nullable Context context, boolean isFrontCamera, boolean isCameraService) {
        if (context == null) {
            return 0;
        }
        return CameraUtils.getDisplayCameraRotation(context, getCameraId(isFrontCamera, isCameraService));
    }

    /** Maps a rotation index (0..3) to degrees. */
    public static int rotationToDegrees(int rotation) {
        // Only 1, 2 and 3 map to non-zero degrees, so 0, negative values and anything above 3 all
        // give 0; for example 2 gives 180 and 7 gives 0.
        switch (rotation) {
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Translates one integer key code into another through a fixed table of nested checks. Inputs
     * 1, 3, 5, 6, 8, 9, 66, 82, 83, 11 to 16 and 19 to 23 each have their own result. Every other
     * input, including 17, 18 and 0, falls through to 41. For example 66 gives 32, 12 gives 23 and
     * 20 gives 25.
     */
    public static int convertKeyCode(int keyCode) {
        if (keyCode != 1) {
            if (keyCode != 3) {
                if (keyCode != 66) {
                    if (keyCode != 5) {
                        if (keyCode != 6) {
                            if (keyCode != 8) {
                                if (keyCode != 9) {
                                    if (keyCode != 82) {
                                        if (keyCode != 83) {
                                            // Reached only after the nine single-value checks
                                            // above have failed; the inner switch below handles
                                            // the second range, 19 to 23.
                                            switch (keyCode) {
                                                case 11:
                                                    return 16;
                                                case 12:
                                                    return 23;
                                                case 13:
                                                    return 20;
                                                case 14:
                                                    return 21;
                                                case 15:
                                                    return 7;
                                                case 16:
                                                    return 31;
                                                default:
                                                    switch (keyCode) {
                                                        case 19:
                                                            return 24;
                                                        case 20:
                                                            return 25;
                                                        case 21:
                                                            return 26;
                                                        case 22:
                                                            return 27;
                                                        case 23:
                                                            return 29;
                                                        default:
                                                            return 41;
                                                    }
                                            }
                                        } else {
                                            return 86;
                                        }
                                    } else {
                                        return 85;
                                    }
                                } else {
                                    return 13;
                                }
                            } else {
                                return 18;
                            }
                        } else {
                            return 17;
                        }
                    } else {
                        return 22;
                    }
                } else {
                    return 32;
                }
            } else {
                return 15;
            }
        } else {
            return 14;
        }
    }

    /**
     * A GR start is allowed only when GR is enabled, the meeting is in a webinar practice session
     * or a debrief session, and GR is not already running. The last check makes a second start
     * attempt return false.
     */
    public static boolean isGRStartAllowed() {
        GRMgr grMgr = GRMgr.getInstance();
        if (!grMgr.isGREnable()) {
            return false;
        }
        if (!isWebinarPracticeSession() && !com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().isInDebriefSession()) {
            return false;
        }
        if (GRMgr.getInstance().isInGR()) {
            return false;
        }
        return true;
    }

    /**
     * Stricter than isGRStartAllowed: GR must already be running. It also returns false when the
     * user's status is blocked or when anyone is still in the main meeting.
     */
    public static boolean isGRActiveInMeeting() {
        GRMgr grMgr = GRMgr.getInstance();
        if (!grMgr.isGREnable()) {
            return false;
        }
        if ((!isWebinarPracticeSession() && !com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().isInDebriefSession()) || !GRMgr.getInstance().isInGR()) {
            return false;
        }
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getUserStatus().isBlocked()) {
            return false;
        }
        if (GRMgr.getInstance().isSomeoneInMainMeeting()) {
            return false;
        }
        return true;
    }

    /**
     * The meeting counts as idle only outside a webinar practice session, outside GR, and when the
     * meeting is not view-only.
     */
    public static boolean isIdleMeetingState() {
        if (isWebinarPracticeSession()) {
            return false;
        }
        if (GRMgr.getInstance().isInGR() || MeetingFeatureHelper.isViewOnlyMeeting()) {
            return false;
        }
        return true;
    }

    /**
     * Public entry point that clears unconditionally; clearWebViewCache is the variant that checks
     * shouldClearWebCache first and moves the work to the main thread.
     */
    public static void clearWebCache(Context context) {
        clearWebViewData(context);
    }

    /**
     * A temporary WebView is created only to reach the clearing calls, then destroyed. If creating
     * it throws, the error is logged and nothing is cleared. That includes the process-wide cookie
     * and web storage stores, which are cleared only after the view exists.
     */
    private static void clearWebViewData(@NonNull Context context) {
        WebView webView;
        try {
            webView = new WebView(context);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "getWebView failed");
            webView = null;
        }
        if (webView != null) {
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
            // Passing null means no callback is notified when the cookie removal completes.
            CookieManager.getInstance().removeAllCookies(null);
            WebStorage.getInstance().deleteAllData();
            webView.destroy();
        }
    }

    /**
     * Returns false for a user the helper cannot find, so an unknown id and a known user with
     * video off look the same to callers.
     */
    public static boolean isUserSendingVideo(int confInstType, long userId) {
        CmmUser user = CmmUserHelper.getUserById(confInstType, userId);
        if (user != null) {
            return user.isSendingVideo();
        }
        return false;
    }

    /**
     * Each guard returns false: the conf app is not ready, there is no user, no audio status, or
     * no default conference context. Audio then counts as required when the audio type is not 2,
     * or when any of VoIP, call-me, dial-in or PSTN-client-only is enabled. For example, audio
     * type 2 with all four options off gives false.
     */
    public static boolean isAudioRequired(int confInstType) {
        if (!ConfAppHelper.isConfAppReady()) {
            return false;
        }
        CmmUser user = ConfUserHelper.getUser(confInstType);
        if (user == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatusObj = user.getAudioStatusObj();
        if (audioStatusObj == null) {
            return false;
        }
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext() == null) {
            return false;
        }
        // The four option checks run in order and stop at the first true one. isCallMeEnabled and
        // isDialInEnabled log, so the logged output depends on how far the evaluation got.
        if (2 != audioStatusObj.getAudiotype() || isVoIPEnabled() || isCallMeEnabled() || isDialInEnabled() || isPstnJoinClientOnly()) {
            return true;
        }
        return false;
    }

    /**
     * All conditions must hold, and they are checked in order until one fails. Camera control must
     * not be restricted and the control group must be available. The target user's camera must be
     * directly controllable and sending video, and not already under control. The device must not
     * be in companion mode.
     */
    public static boolean canRequestCameraControl(int confInstType, long userId) {
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().isCameraControlRestricted() || !isCameraControlAvailable(confInstType) || !isUserCameraControllable(confInstType, userId) || !isUserSendingVideo(confInstType, userId) || isCamInControl(confInstType, userId) || CompanionModeHelper.isInCompanionMode()) {
            return false;
        }
        return true;
    }

    /**
     * Same as canRequestCameraControl without the per-user controllability, video and
     * companion-mode checks. It only asks whether control is unrestricted, available and not
     * already active for the user.
     */
    public static boolean canRequestControlNoGroup(int confInstType, long userId) {
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().isCameraControlRestricted() || !isCameraControlAvailable(confInstType) || isCamInControl(confInstType, userId)) {
            return false;
        }
        return true;
    }

    /**
     * Like the other video-manager wrappers, a missing manager for the instance type is logged and
     * treated as "no".
     */
    public static boolean isUserInCameraGroup(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isUserInCameraControlGroup: cannot get video manager.");
            return false;
        }
        return videoMgr.isUserInCameraControlGroup(userId);
    }

    /**
     * Returns null and reports a null-pointer event through requireNotNull when the meeting
     * service is not registered.
     */
    @Nullable
    public static Class<?> getConfActivityClass() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "getConfActivityImplClass")) {
            return iZmMeetingService.getConfActivityImplClass();
        }
        return null;
    }

    public static boolean isUserHandRaised(int confInstType, long userId) {
        CmmUser user = CmmUserHelper.getUserById(confInstType, userId);
        if (user == null) {
            return false;
        }
        return user.getRaiseHandState();
    }

    /**
     * Always false; nothing here turns legacy camera mode on.
     */
    public static boolean isLegacyCameraMode() {
        return false;
    }

    /**
     * Writes the value as-is to policy entry 430 without checking it. getMeetingPolicyValue later
     * replaces anything other than 1 or 2 with 1.
     */
    public static void setMeetingPolicy(int value) {
        ZMPolicyDataHelper.getInstance().setIntValue(430, value);
    }

    /**
     * Returns the manager's own result, or false when no video manager exists for the instance
     * type.
     */
    public static boolean removeUserFromCameraGroup(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "removeFromCameraControlGroup: cannot get video manager.");
            return false;
        }
        return videoMgr.removeFromCameraControlGroup(userId);
    }

    /**
     * The SDK preference "sdk_disable_webkit_cache" overrides everything else. Otherwise a PT
     * login clears only when "conf_webview_need_clear_cache" is set, and any other login always
     * clears. For example, a PT login with the flag unset gives false, and a non-PT login gives
     * true.
     */
    public static boolean shouldClearWebCache() {
        if (PreferenceUtil.readBooleanValue("sdk_disable_webkit_cache", false)) {
            return false;
        }
        if (isPTLogin()) {
            return PreferenceUtil.readBooleanValue("conf_webview_need_clear_cache", false);
        }
        return true;
    }

    /**
     * True only for a webinar whose context has the practice-session feature on and whose status
     * reports being in a practice session. A missing context or status counts as not in practice.
     */
    public static boolean isWebinarPracticeSession() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        boolean inPracticeSession = false;
        if (defaultConfContext == null) {
            return false;
        }
        if (!defaultConfContext.isWebinar()) {
            return false;
        }
        IDefaultConfStatus defaultConfStatus = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfStatus();
        if (defaultConfStatus == null) {
            return false;
        }
        if (defaultConfContext.isPracticeSessionFeatureOn() && defaultConfStatus.isInPracticeSession()) {
            inPracticeSession = true;
        }
        return inPracticeSession;
    }

    /**
     * Outside GR this is always true; inside GR it is true only while the CC temporary option is
     * open.
     */
    public static boolean isCCTempOptionAllowed() {
        if (!GRMgr.getInstance().isInGR() || GRMgr.getInstance().isCCTempOptionOpened()) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 pages when the meeting service is missing; callers cannot tell that apart from an
     * empty gallery.
     */
    public static int getGalleryPageCount(int confInstType) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "getPageCountInGalleryView")) {
            return iZmMeetingService.getPageCountInGalleryView(confInstType);
        }
        return 0;
    }

    /**
     * Only the host of conference instance type 1 changes anything, and only when the requested
     * mode differs from the current attendee layout mode. The requested mode is not stored
     * directly: 0 becomes live layout on, any other value live layout off. For example, current
     * mode 1 and request 0 gives setLiveLayoutMode(true), while request 0 with current mode 0 does
     * nothing.
     */
    public static void setAttendeeLayoutMode(int layoutMode) {
        CmmUser user = ConfUserHelper.getUser(1);
        boolean isLiveLayout = true;
        if (user != null && user.isHost()) {
            IDefaultConfStatus defaultConfStatus = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfStatus();
            if (defaultConfStatus != null && defaultConfStatus.getAttendeeVideoLayoutMode() != layoutMode) {
                if (layoutMode != 0) {
                    isLiveLayout = false;
                }
                defaultConfStatus.setLiveLayoutMode(isLiveLayout);
            }
        }
    }

    /**
     * Sends camera-control command 14 for the user with flag false through the video session
     * manager. startCameraControl uses command 11 with flag true.
     */
    public static boolean stopCameraControl(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "onStopCameraControl: cannot get video manager.");
            return false;
        }
        return videoMgr.handleFECCCmd(14, userId, false);
    }

    /**
     * Unlike getCaptureRotation, this passes the context and camera id straight to CameraUtils
     * with no null check here.
     */
    public static int getCameraRotation(@Nullable Context context, @Nullable String cameraId) {
        return CameraUtils.getDisplayCameraRotation(context, cameraId);
    }

    public static boolean canControlCamera(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "canControlltheCam: cannot get video manager.");
            return false;
        }
        return videoMgr.canControlltheCam(userId);
    }

    /**
     * A user can be hidden from the gallery only if they are not spotlighted, not pinned (selected
     * in the video manager) and have no hand raised. The checks run in that order, and the first
     * match is logged as the reason.
     */
    public static boolean canHideUserInGallery(int confInstType, long userId) {
        LogHelper.info(LOG_TAG, StringFormatHelper.buildMessage("canHideSmartGalleryMainRoomUserInGalleryView() called with: confInstType = [", confInstType, "], mainUserId = [", userId).append("]").toString());
        if (ZmNativeUIMgr.getInstance().isUserSpotlighted(confInstType, userId)) {
            LogHelper.info(LOG_TAG, "^^^ return false, isUserSpotlighted");
            return false;
        } else if (isUserPinned(confInstType, userId)) {
            LogHelper.info(LOG_TAG, "^^^ return false, isUserPinned");
            return false;
        } else if (isUserHandRaised(confInstType, userId)) {
            LogHelper.info(LOG_TAG, "^^^ return false, isUserRaisedHand");
            return false;
        } else {
            LogHelper.info(LOG_TAG, "^^^ return true");
            return true;
        }
    }

    /**
     * Returns false when no video manager exists, otherwise the manager's verdict on adding the
     * user to the control group.
     */
    public static boolean canAddUserToCameraGroup(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "canUserBeAddedToCameraControlGroup: cannot get video manager.");
            return false;
        }
        return videoMgr.canUserBeAddedToCameraControlGroup(userId);
    }

    /**
     * Returns node id 0 when the instance has no user list or the list has no self entry. The
     * getConfInst result itself is used without a null check.
     */
    public static long getSelfNodeId(int confInstType) {
        CmmUser myself;
        LogHelper.info(LOG_TAG, StringConcatHelper.concat("getSelfNodeId() called with: type = [", confInstType, "]"));
        CmmUserList userList = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfInst(confInstType).getUserList();
        if (userList == null || (myself = userList.getMyself()) == null) {
            return 0;
        }
        return myself.getNodeId();
    }

    /**
     * Manual mode is the state pinVideo turns on and unPinVideo turns off.
     */
    public static boolean isManualPinMode(int confInstType) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isPinned: cannot get video manager.");
            return false;
        }
        return videoMgr.isManualMode();
    }

    /**
     * The current camera id is used only when the front camera is requested, video is active or
     * previewing, or a camera service is running. Otherwise, or if that id is empty, it falls back
     * to the default camera, and then to the front camera. The result can still be null or empty
     * if all three lookups give nothing.
     */
    @Nullable
    public static String getCameraId(boolean isFrontCamera, boolean isCameraService) {
        String cameraId = null;
        if (isFrontCamera || ZmVideoMultiInstHelper.hasActiveVideo() || ZmVideoMultiInstHelper.isPreviewing() || isCameraService) {
            cameraId = us.zoom.component.businessline.meeting.utils.CameraUtils.INSTANCE.getCurrentCameraId();
        }
        if (StringUtils.isEmptyOrNull(cameraId)) {
            cameraId = ZMCameraMgr.getDefaultCameraId();
        }
        if (StringUtils.isEmptyOrNull(cameraId)) {
            return ZMCameraMgr.getFrontCameraId();
        }
        return cameraId;
    }

    /**
     * Uses the same camera choice as getCaptureRotation, but computes rotation from the given
     * screen rotation through NydusUtil instead of the display.
     */
    public static int getRotation(boolean isFrontCamera, int screenRotation, boolean isCameraService) {
        return NydusUtil.getRotation(getCameraId(isFrontCamera, isCameraService), screenRotation);
    }

    /**
     * Treats the stored disable reason as a bit set and matches on either equality or any shared
     * bit. For example, with stored reason 6, asking for 2 gives true (2 & 6 = 2) and asking for 1
     * gives false. Asking for 0 is true only when the stored reason is also 0. A missing context
     * always gives false.
     */
    public static boolean isSendVideoDisabled(int reason) {
        IConfContext confContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfContext2();
        if (confContext == null) {
            return false;
        }
        int disableSendVideoReason = confContext.getDisableSendVideoReason();
        if (disableSendVideoReason == reason || (reason & disableSendVideoReason) > 0) {
            return true;
        }
        return false;
    }

    /**
     * An empty or null wallpaper id gives null without a lookup; otherwise the id is resolved
     * through the default instance's web agent by getGalleryPlusWallpaperById.
     */
    @Nullable
    public static ConfAppProtos.MeetingLayoutWallpaperProto getGalleryPlusWallpaper() {
        String galleryPlusWallpaper = ZmConfMultiInstHelper.getInstance().getGalleryPlusWallpaper();
        if (StringUtils.isEmptyOrNull(galleryPlusWallpaper)) {
            return null;
        }
        return getGalleryPlusWallpaperById(galleryPlusWallpaper);
    }

    public static int getGalleryPlusTransparency() {
        return ZmConfMultiInstHelper.getInstance().getGalleryPlusTransparency();
    }

    /**
     * Passes the value straight to CameraUtils.degreesToQuarterTurns and returns its result
     * unchanged.
     */
    public static int getCaptureState(int value) {
        return CameraUtils.degreesToQuarterTurns(value);
    }

    /**
     * A user can be focused only when they are sending video and the camera cannot be controlled.
     * Returning false for controllable cameras keeps focus and camera control from being offered
     * together.
     */
    public static boolean canFocusUser(int confInstType, long userId) {
        if (canControlCamera(confInstType, userId) || !isUserSendingVideo(confInstType, userId)) {
            return false;
        }
        return true;
    }

    /**
     * The mode is used as an ordinal into ZmConfViewMode. With N constants, valid modes run from 0
     * to N-1. Anything outside that range reports a null-pointer event and returns null instead of
     * throwing ArrayIndexOutOfBoundsException.
     */
    @Nullable
    public static ZmConfViewMode getConfViewMode(int mode) {
        ZmConfViewMode[] values = ZmConfViewMode.values();
        if (mode < 0 || mode > values.length - 1) {
            ErrorReporter.logNullPointer("getConfViewMode");
            return null;
        }
        return values[mode];
    }

    @Nullable
    public static ConfAppProtos.CmmAudioStatus getMyAudioStatus(int confInstType) {
        CmmUser myself;
        // The instance is fetched before the readiness check, so getConfInst must not fail even
        // when the conf app is not ready.
        IConfInst confInst = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfInst(confInstType);
        if (!ConfAppHelper.isConfAppReady()) {
            return null;
        }
        if ((myself = confInst.getMyself()) == null) {
            return null;
        }
        return myself.getAudioStatusObj();
    }

    /**
     * Writes -1, a value below every mode canSwitchToSpeakerView treats as a switchable mode;
     * after a reset that method's answer depends only on isModeAvailable.
     */
    public static void resetLayoutMode() {
        com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getMainStatus().setMode(-1);
    }

    public static boolean isUserPinned(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isUserPinned: cannot get video manager.");
            return false;
        }
        return videoMgr.isSelectedUser(userId);
    }

    /**
     * Returns 0 when there is no conference context; the same stored value is what
     * isSendVideoDisabled tests against.
     */
    public static int getDisableSendVideoReason() {
        IConfContext confContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfContext2();
        if (confContext == null) {
            return 0;
        }
        return confContext.getDisableSendVideoReason();
    }

    /**
     * An empty camera id from getCameraId defaults the facing to front instead of querying
     * ZMCameraMgr with no id.
     */
    public static int getCameraFacing(boolean isFrontCamera, boolean isCameraService) {
        String cameraId = getCameraId(isFrontCamera, isCameraService);
        if (StringUtils.isEmptyOrNull(cameraId)) {
            return ZMCameraCharacteristic.FACING_FRONT;
        }
        return ZMCameraMgr.getCameraFacing(cameraId);
    }

    /**
     * Falls back to false, with a null-pointer report, when the meeting service is not registered.
     */
    public static boolean canSwitchToGalleryView(int confInstType) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "canSwitchToGalleryView")) {
            return iZmMeetingService.canSwitchToGalleryView(confInstType);
        }
        return false;
    }

    /**
     * Effects are reset before the forced virtual-background tips check runs.
     * BridgeHolder.getInstance() is called for its side effect only, before the service
     * lookup.
     */
    public static void checkForceVBTips() {
        VideoEffectsManager.INSTANCE.resetEffects();
        BridgeHolder.getInstance();
        IMainService iMainService = BridgeHolder.getInstance().getService(IMainService.class);
        if (iMainService != null) {
            // Passes null as the argument; if IMainService is not registered, the effects are
            // still reset but the tips check is skipped.
            iMainService.checkShowForceVBTipsDueToLipsync(null);
        }
    }

    /**
     * The start-side counterpart of stopCameraControl, sending command 11 with flag true for the
     * user.
     */
    public static boolean startCameraControl(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "onStartCameraControl: cannot get video manager.");
            return false;
        }
        return videoMgr.handleFECCCmd(11, userId, true);
    }

    /**
     * Unlike the requireNotNull wrappers, a missing service here is ignored silently with no
     * report.
     */
    public static void stopPresentToRoom(boolean stop) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService != null) {
            iZmMeetingService.stopPresentToRoom(stop);
        }
    }

    /**
     * False covers both a missing web agent and a download that did not start; callers cannot tell
     * the two apart.
     */
    public static boolean startDownloadGalleryWallpaper(@NonNull String str) {
        CmmWebAgentMgr webAgentMgr = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getWebAgentMgr();
        if (webAgentMgr == null || !webAgentMgr.startDownloadGalleryPlusWallpaper(str)) {
            return false;
        }
        return true;
    }

    /**
     * Used as a gate by canRequestCameraControl and canRequestControlNoGroup; a missing manager
     * makes both deny the request.
     */
    public static boolean isCameraControlAvailable(int confInstType) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isCameraControlGroupAvailable: cannot get video manager.");
            return false;
        }
        return videoMgr.isCameraControlGroupAvailable();
    }

    /**
     * Only a FragmentActivity can supply the main conference view model, so any other context,
     * including null, gives height 0 before the service is looked up. getToolbarVisibleHeight,
     * getTopBarVisibleHeight, getConfToolbarHeight and isToolbarShowing follow the same pattern.
     */
    public static int getTopBarHeight(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) {
            return 0;
        }
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return 0;
        }
        return iZmMeetingService.getTopBarHeight(iZmMeetingService.getMainConfViewModel((FragmentActivity) context));
    }

    public static boolean isToolbarShowing(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) {
            return false;
        }
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return false;
        }
        return iZmMeetingService.isToolbarShowing(iZmMeetingService.getMainConfViewModel((FragmentActivity) context));
    }

    public static boolean canUseSignInterpretation() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "canUseSignInterpretation")) {
            return iZmMeetingService.canUseSignInterpretation();
        }
        return false;
    }

    /**
     * The Uri is forwarded as given, including null. A missing service is reported and the call is
     * dropped.
     */
    public static void setShareFileFromPT(@Nullable Uri uri) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "setShareFleFromPT")) {
            iZmMeetingService.setShareFleFromPT(uri);
        }
    }

    public static int getTopBarVisibleHeight(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) {
            return 0;
        }
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return 0;
        }
        return iZmMeetingService.getTopBarVisibleHeight(iZmMeetingService.getMainConfViewModel((FragmentActivity) context));
    }

    public static void tryToRecoverImmersiveUI() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "tryToRecoverImmersiveUI")) {
            iZmMeetingService.tryToRecoverImmersiveUI();
        }
    }

    /**
     * Clearing runs on the main thread. The "conf_webview_need_clear_cache" flag is reset
     * after the attempt whether the attempt succeeded or threw, so a failure is not retried on the
     * next call.
     */
    public static void clearWebViewCache(@NonNull final Context context) {
        if (!shouldClearWebCache()) {
            return;
        }
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                LogHelper.info(MeetingCommonUtils.LOG_TAG, "clearWebViewCache");
                try {
                    MeetingCommonUtils.clearWebCache(context);
                } catch (Throwable e) {
                    LogHelper.info("ZmMeetingCommonUtils clearWebViewCache", "clear webview cache failed: " + e.getMessage());
                    ErrorReporter.logThrowable(e);
                }
                PreferenceUtil.saveBooleanValue("conf_webview_need_clear_cache", false);
            }
        });
    }

    public static boolean isImmersiveShareFragment() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isInImmersiveShareFragment")) {
            return iZmMeetingService.isInImmersiveShareFragment();
        }
        return false;
    }

    public static void setShowShareTip(boolean show) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "setShowShareTip")) {
            iZmMeetingService.setShowShareTip(show);
        }
    }

    /**
     * Goes through the current setting's conference instance, while the gallery-plus wallpaper
     * lookups go through the default instance's web agent.
     */
    @Nullable
    public static ConfAppProtos.PresenterLayoutWallpaperProto getPresenterLayoutWallpaper(@NonNull String str) {
        return ZmConfMultiInstHelper.getInstance().getCurrentSetting().getConfInst().getPresenterLayoutWallpaper(str);
    }

    /**
     * Returns the manager's answer for direct control of the user's camera, or false when no
     * manager exists.
     */
    public static boolean isUserCameraControllable(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isUserCameraDirectlyControllable: cannot get video manager.");
            return false;
        }
        return videoMgr.isUserCameraDirectlyControllable(userId);
    }

    /**
     * A missing context gives true. Telephony being off, the "no_dial_out_to_phone" parameter,
     * telephony being disabled, or the context not supporting telephony each give false. Otherwise
     * call-out is possible when the meeting's call-out type is non-zero or when phone infos exist
     * and the number-mismatch flag is set. In a view-only meeting, toll-free call-out for
     * attendees must also be enabled.
     */
    public static boolean isCallMeEnabled() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            LogHelper.info(LOG_TAG, "isCallMeEnabled() confContext==null");
            return true;
        }
        MeetingInfoProtos.MeetingInfoProto meetingItem = defaultConfContext.getMeetingItem();
        if (meetingItem != null && meetingItem.getTelephonyOff()) {
            LogHelper.info(LOG_TAG, "isCallMeEnabled() getTelephonyOff");
            return false;
        } else if (defaultConfContext.getAppContextParams().getBoolean("no_dial_out_to_phone", false)) {
            LogHelper.info(LOG_TAG, "isCallMeEnabled() ConfParams.CONF_PARAM_NO_DIAL_OUT");
            return false;
        } else if (ConfHelper.isTelephonyDisabled()) {
            return false;
        } else {
            if (defaultConfContext.notSupportTelephony()) {
                return false;
            }
            boolean canCallOutByPhoneInfo = true;
            boolean supportsCallOut = meetingItem != null && meetingItem.getSupportCallOutType() != 0;
            // getUserPhoneInfos returns null for an empty list as well, so a meeting with zero
            // stored phone infos never enables call-out by this path. For example, call-out type 0
            // and no phone infos gives false.
            if (getUserPhoneInfos() == null || !isPstnPhoneNumberNotMatch()) {
                canCallOutByPhoneInfo = false;
            }
            if (MeetingFeatureHelper.isViewOnlyMeeting()) {
                return (supportsCallOut || canCallOutByPhoneInfo) && defaultConfContext.isAttendeeTollFreeCallOutEnabled();
            }
            return supportsCallOut || canCallOutByPhoneInfo;
        }
    }

    public static int getToolbarVisibleHeight(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) {
            return 0;
        }
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return 0;
        }
        return iZmMeetingService.getToolbarVisibleHeight(iZmMeetingService.getMainConfViewModel((FragmentActivity) context));
    }

    public static boolean canShowZRCControl() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "canShowZRCControl")) {
            return CompanionModeHelper.isZRControlSupported() && iZmMeetingService.canControlZRMeeting();
        }
        return false;
    }

    /**
     * True only inside GR with an active conference outside a practice session, no client counted
     * by getClientWithoutOnHoldUserCount(true), and at least one view-only user. Any counted
     * client makes the result false even when view-only users are present.
     */
    public static boolean isInGRWithViewOnly() {
        boolean hasViewOnlyUser = false;
        if (!GRMgr.getInstance().isInGR()) {
            return false;
        }
        if (!ConfStateHelper.isConfActive() || isWebinarPracticeSession() || com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getBaseDefaultConfInst().getClientWithoutOnHoldUserCount(true) > 0) {
            return false;
        }
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getViewOnlyUserCount() > 0) {
            hasViewOnlyUser = true;
        }
        return hasViewOnlyUser;
    }

    /**
     * A missing context gives true; disabled or unsupported telephony gives false; otherwise the
     * context's call-in support decides.
     */
    public static boolean isDialInEnabled() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            LogHelper.info(LOG_TAG, "isDialInEnabled() confContext==null");
            return true;
        } else if (ConfHelper.isTelephonyDisabled()) {
            return false;
        } else {
            if (defaultConfContext.notSupportTelephony()) {
                return false;
            }
            return defaultConfContext.isSupportCallIn();
        }
    }

    /**
     * The prompt is blocked when GR is disabled, the caller passes isDisabled, any client is
     * counted by getClientWithoutOnHoldUserCount(true), a requested check did not pass, or the GR
     * switch is blocked. It is also blocked while the feature manager is switching or
     * GR-switching. A webinar practice session blocks it too, unless the meeting is view-only.
     */
    public static boolean canShowGRPrompt(boolean needCheck, boolean checkPassed, boolean isDisabled) {
        boolean allowed = true;
        if (!GRMgr.getInstance().isGREnable() || isDisabled || com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getBaseDefaultConfInst().getClientWithoutOnHoldUserCount(true) > 0 || (needCheck && !checkPassed) || ConfFeatureHelper.isGRSwitchBlocked()) {
            return false;
        }
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getFeatureManager().isSwitching() || com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getFeatureManager().isGrSwitchIng()) {
            return false;
        }
        if (!MeetingFeatureHelper.isViewOnlyMeeting() && isWebinarPracticeSession()) {
            allowed = false;
        }
        return allowed;
    }

    /**
     * A missing meeting service means device audio counts as not disabled; this is also what
     * isVoIPEnabled assumes in that case.
     */
    public static boolean isDisableDeviceAudio() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService != null) {
            return iZmMeetingService.isDisableDeviceAudio();
        }
        return false;
    }

    public static boolean isEnterWebinarByDebrief() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isEnterWebinarByDebrief")) {
            return iZmMeetingService.isEnterWebinarByDebrief();
        }
        return false;
    }

    /**
     * A missing manager reports zero controllable cameras; with the manager present, valid indexes
     * for getControllableCameraByIndex are governed by the manager.
     */
    public static int getControllableCameraCount(int confInstType) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "getControllableCameraCount: cannot get video manager.");
            return 0;
        }
        return videoMgr.getControllableCameraCount();
    }

    /**
     * Removes only the first entry, and only when the list has more than one entry and that first
     * entry is the local user. The list is changed in place and returned. For example, [me, A]
     * becomes [A], while a single-entry [me] is kept as it is.
     */
    @NonNull
    public static List<CmmUser> filterOwnUser(int confInstType, @NonNull List<CmmUser> list) {
        if (list.size() > 1) {
            CmmUser cmmUser = list.get(0);
            if (cmmUser != null && ConfHelper.isMyself(confInstType, cmmUser.getNodeId())) {
                list.remove(0);
            }
        }
        return list;
    }

    /**
     * Returns null when the default instance has no web agent; otherwise the agent's result for
     * that wallpaper id, which may itself be null.
     */
    @Nullable
    public static ConfAppProtos.MeetingLayoutWallpaperProto getGalleryPlusWallpaperById(@NonNull String str) {
        CmmWebAgentMgr webAgentMgr = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getWebAgentMgr();
        if (webAgentMgr != null) {
            return webAgentMgr.getGalleryPlusWallpaperById(str);
        }
        return null;
    }

    public static int getConfToolbarHeight(@Nullable Context context) {
        if (!(context instanceof FragmentActivity)) {
            return 0;
        }
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return 0;
        }
        return iZmMeetingService.getConfToolbarHeight(iZmMeetingService.getMainConfViewModel((FragmentActivity) context));
    }

    /**
     * Pinning is refused in GR, without a default video manager, for user id 0, and while
     * leadership mode is on. Only after all four checks pass does it turn manual mode on for the
     * user.
     */
    public static boolean pinVideo(long userId, boolean fromUser) {
        if (GRMgr.getInstance().isInGR()) {
            return false;
        }
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "pinVideo: cannot get video manager.");
            return false;
        }
        LogHelper.info(LOG_TAG, "pinVideo, userId=%d", Long.valueOf(userId));
        if (userId == 0 || !isLeadShipModeOff(fromUser)) {
            return false;
        }
        videoMgr.setManualMode(true, userId);
        return true;
    }

    /**
     * Returns false when there is no default video manager, so a missing manager blocks pinning as
     * if leadership mode were on.
     */
    private static boolean isLeadShipModeOff(boolean fromUser) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoMgr == null) {
            return false;
        }
        return !videoMgr.isLeadShipMode();
    }

    /**
     * Used by both camera-control request checks; true there means a request is already in effect,
     * so a new one is refused.
     */
    public static boolean isCamInControl(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "isCamInControl: cannot get video manager.");
            return false;
        }
        return videoMgr.isCamInControl(userId);
    }

    /**
     * Returns user id 0 when no video manager exists; 0 is also the id pinVideo and unPinVideo
     * treat as "no user".
     */
    public static long getControllableCameraByIndex(int confInstType, int index) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "getControllableCameraByIndex: cannot get video manager.");
            return 0;
        }
        return videoMgr.getControllableCameraByIndex(index);
    }

    /**
     * Returns the manager's result, or false when the instance type has no video manager.
     */
    public static boolean addToCameraControlGroup(int confInstType, long userId) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(confInstType);
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "addToCameraControlGroup: cannot get video manager.");
            return false;
        }
        return videoMgr.addToCameraControlGroup(userId);
    }

    /**
     * Reports a null-pointer event for a null object and returns false, so callers can branch
     * instead of throwing. The string concatenation turns a null name into "null" in the report.
     */
    public static <T> boolean requireNotNull(@Nullable T obj, @Nullable String name) {
        if (obj == null) {
            ErrorReporter.logNullPointer("" + name);
            return false;
        }
        return true;
    }

    public static long getVideoSessionUser(long userId) {
        return ZmVideoMultiInstHelper.convertUserId(userId);
    }

    /**
     * Lists with fewer than two users give false without scanning. Otherwise every user is checked
     * in index order, and the first PSTN user found gives true.
     */
    private static boolean hasPstnUser(@Nullable CmmUserList confUserList) {
        if (confUserList == null || confUserList.getUserCount() < 2) {
            return false;
        }
        int userCount = confUserList.getUserCount();
        for (int i = 0; i < userCount; i++) {
            if (ConfFeatureHelper.isPstnUser(confUserList.getUserAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdapterEnabled() {
        return AvatarDisplayPolicy.isEnabled();
    }

    /**
     * A null status counts as allowing avatars, but focus mode in the current meeting turns
     * avatars off regardless of the status.
     */
    public static boolean isAvatarAllowed(@Nullable IConfStatus iConfStatus) {
        if ((iConfStatus == null || iConfStatus.isAvatarAllowed()) && !ZmConfMultiInstHelper.getInstance().isCurrentMeetingFocusModeOn()) {
            return true;
        }
        return false;
    }

    /**
     * Starts the download through the current setting's conference instance, matching where
     * getPresenterLayoutWallpaper reads from.
     */
    public static boolean startDownloadPresenterWallpaper(@NonNull String str) {
        return ZmConfMultiInstHelper.getInstance().getCurrentSetting().getConfInst().startDownloadPresenterLayoutWallpaper(str);
    }

    public static boolean isConfConnected() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isConfConnected")) {
            return iZmMeetingService.isConfConnected();
        }
        return false;
    }

    public static boolean isCloudWhiteboardEnabled() {
        return com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().isCloudWhiteboardEnabled();
    }

    /**
     * True when the main status mode is 2 or higher, or when no mode is available; modes 0 and 1
     * with a mode available give false. After resetLayoutMode sets -1, only the availability check
     * can make this true.
     */
    public static boolean canSwitchToSpeakerView() {
        if (com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getMainStatus().getMode() >= 2 || !com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getMainStatus().isModeAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * A view-only meeting always hides users without video. Otherwise the default video manager's
     * wall-view setting decides, and a missing manager counts as not hiding.
     */
    public static boolean shouldHideNoVideoUsers() {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        boolean hideNoVideoUser = true;
        if (videoMgr == null || !videoMgr.hideNoVideoUserInWallView()) {
            hideNoVideoUser = false;
        }
        return hideNoVideoUser || MeetingFeatureHelper.isViewOnlyMeeting();
    }

    /** A headset (wired or bluetooth) is connected. */
    public static boolean isHeadsetConnected() {
        return audioroute.device.HeadsetUtil.getInstance().isHeadsetOn();
    }

    /** The device's loudspeaker is on for the call audio. */
    public static boolean isSpeakerEnabled() {
        // Looks up the audio service through the application instance. A null AudioManager gives
        // false instead of throwing.
        android.media.AudioManager am = (android.media.AudioManager) com.belrozo.videobox.VideoBoxApplication.getNonNullInstance()
                .getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.isSpeakerphoneOn();
    }

    /** The leave reason the engine records for a conference error code. */
    public static int errorCodeToLeaveReason(int errorCode) {
        // Public wrapper around the native mapping; the conversion itself happens in native code.
        return errorCodeToLeaveReasonImpl(errorCode);
    }

    private static native int errorCodeToLeaveReasonImpl(int errorCode);

    /**
     * Checks only conf instance type 1: I am the meeting's host.
     */
    public static boolean isHost() {
        CmmUser user = ConfUserHelper.getUser(1);
        return user != null && user.isHost();
    }

    /**
     * Counts the breakout-room moderator as well as host and co-host, and only for conference
     * instance type 1.
     */
    public static boolean isHostOrCoHost() {
        CmmUser user = ConfUserHelper.getUser(1);
        if (user != null && (user.isHost() || user.isCoHost() || user.isBOModerator())) {
            return true;
        }
        return false;
    }

    public static boolean isImmersiveModeEnabled() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isImmersiveModeEnabled")) {
            return iZmMeetingService.isImmersiveModeEnabled();
        }
        return false;
    }

    public static boolean isUserVideoSceneEnabled() {
        return UserVideoSceneHelper.isUserVideoSceneEnabled();
    }

    public static boolean isMainBoardInitialized() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isMainBoardInitialize")) {
            return iZmMeetingService.isMainBoardInitialize();
        }
        return false;
    }

    public static boolean needShowPresenterNameWatermark() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null || !defaultConfContext.needShowPresenterNameToWaterMark()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the meeting item's PSTN-join-with-client-only flag, logging it; a missing context or
     * meeting item gives false.
     */
    public static boolean isPstnJoinClientOnly() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = defaultConfContext.getMeetingItem();
            if (meetingItem != null) {
                LogHelper.info("ZmMeetingCommonUtilsAudio", "isPSTNJoinWithZoomClientOnly()==" + meetingItem.getPSTNJoinWithZoomClientOnly());
                return meetingItem.getPSTNJoinWithZoomClientOnly();
            }
        }
        return false;
    }

    /**
     * Reads the meeting item's number-mismatch call-out flag, logging it; a missing context or
     * meeting item gives false. isCallMeEnabled combines this with the presence of phone infos.
     */
    public static boolean isPstnPhoneNumberNotMatch() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = defaultConfContext.getMeetingItem();
            if (meetingItem != null) {
                LogHelper.info("ZmMeetingCommonUtilsAudio", "isPSTNPhoneNumberNotMatchCallout()==" + meetingItem.getPstnPhoneNumberNotMatchCallout());
                return meetingItem.getPstnPhoneNumberNotMatchCallout();
            }
        }
        return false;
    }

    /**
     * A missing context counts as not a PT login, so shouldClearWebCache then clears
     * unconditionally.
     */
    public static boolean isPTLogin() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        }
        return defaultConfContext.isPTLogin();
    }

    public static boolean isSDKConfAppCreated() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isSDKConfAppCreated")) {
            return iZmMeetingService.isSDKConfAppCreated();
        }
        return false;
    }

    public static boolean isViewOnlyMeeting() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "isViewOnlyMeeting")) {
            return iZmMeetingService.isViewOnlyMeeting();
        }
        return false;
    }

    /**
     * True only in a view-only meeting where the local user of instance type 1 is not allowed to
     * talk; outside view-only meetings it is always false.
     */
    public static boolean isViewOnlyUserCannotTalk() {
        if (!MeetingFeatureHelper.isViewOnlyMeeting() || isViewOnlyUserCanTalk()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the permission from the local user of instance type 1; a missing user counts as unable
     * to talk.
     */
    public static boolean isViewOnlyUserCanTalk() {
        CmmUser user = ConfUserHelper.getUser(1);
        if (user == null || !user.isViewOnlyUserCanTalk()) {
            return false;
        }
        return true;
    }

    /**
     * With a meeting item, VoIP is enabled only if VoIP is not switched off and device audio is
     * not disabled. A missing context or a missing meeting item both give true.
     */
    public static boolean isVoIPEnabled() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = defaultConfContext.getMeetingItem();
            if (meetingItem != null) {
                LogHelper.info("ZmMeetingCommonUtilsAudio", "isVoIPEnabled() meetingItem.getVoipOff()==" + meetingItem.getVoipOff() + " ZMPolicyUIHelper.isDisableDeviceAudio()==" + isDisableDeviceAudio());
                return !meetingItem.getVoipOff() && !isDisableDeviceAudio();
            }
        } else {
            LogHelper.info(LOG_TAG, "isVoIPEnabled() confContext==null");
        }
        return true;
    }

    /**
     * Requires an active conference, a context with assign-new-host on leave enabled, and a PSTN
     * user in the master conference's list, which hasPstnUser checks as described there.
     */
    public static boolean canAssignNewHost() {
        if (!ConfStateHelper.isConfActive()) {
            return false;
        }
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext != null && defaultConfContext.isLeaveAssignNewHostEnabled()) {
            return hasPstnUser(ZmBoMasterConfInst.getInstance().getMasterConfUserList());
        }
        return false;
    }

    public static boolean shouldShowDriverMode() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "shouldShowDriverMode")) {
            return iZmMeetingService.shouldShowDriverMode();
        }
        return false;
    }

    /**
     * Returns CameraUtils.getCameraFacing() unchanged.
     */
    public static int getCaptureDeviceCount() {
        return CameraUtils.getCameraFacing();
    }

    /**
     * Reads policy entry 430 and accepts only 1 or 2. A failed query or any other value writes 1
     * back and returns 1. For example, after setMeetingPolicy(5) this returns 1 and overwrites the
     * stored 5.
     */
    public static int getMeetingPolicyValue() {
        ZMPolicyDataHelper.IntQueryResult queryResult = ZMPolicyDataHelper.getInstance().queryIntPolicy(430);
        if (queryResult.isSuccess()) {
            int result = queryResult.getResult();
            if (result == 1 || result == 2) {
                return result;
            }
        }
        ZMPolicyDataHelper.getInstance().setIntValue(430, 1);
        return 1;
    }

    /**
     * Performs exactly the same PSTN-user check on the master conference's list as
     * canAssignNewHost, without the conference-state and context checks.
     */
    public static boolean hasMasterConfUser() {
        return hasPstnUser(ZmBoMasterConfInst.getInstance().getMasterConfUserList());
    }

    /**
     * Unpinning is refused in GR, without a default video manager, outside manual mode, and when
     * no user is selected. Otherwise manual mode is turned off for the currently selected user,
     * the one pinVideo set.
     */
    public static boolean unPinVideo() {
        if (GRMgr.getInstance().isInGR()) {
            return false;
        }
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoMgr == null) {
            LogHelper.error(LOG_TAG, "unPinVideo: cannot get video manager.");
            return false;
        } else if (!videoMgr.isManualMode()) {
            return false;
        } else {
            long selectedUser = videoMgr.getSelectedUser();
            if (selectedUser == 0) {
                return false;
            }
            videoMgr.setManualMode(false, selectedUser);
            return true;
        }
    }

    public static boolean isImmersiveLayoutReady() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "immersiveLayoutReady")) {
            return iZmMeetingService.immersiveLayoutReady();
        }
        return false;
    }

    @Nullable
    public static Class<?> getIntegrationActivityClass() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (requireNotNull(iZmMeetingService, "getIntegrationActivityClass")) {
            return iZmMeetingService.getIntegrationActivityClass();
        }
        return null;
    }

    /**
     * Returns null when the meeting service is missing, without the null-pointer report the
     * requireNotNull wrappers produce.
     */
    @Nullable
    public static String getRecordPath() {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return null;
        }
        return iZmMeetingService.getRecordPath();
    }

    /**
     * Returns null for a missing context, a missing phone-info list or an empty list. Otherwise it
     * returns a new ArrayList holding the entries, so changes by the caller do not reach the list
     * returned by the proto.
     */
    @Nullable
    public static List<MeetingInfoProtos.UserPhoneInfo> getUserPhoneInfos() {
        IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
        ArrayList arrayList = null;
        if (defaultConfContext == null) {
            return null;
        }
        MeetingInfoProtos.UserPhoneInfoList userPhoneInfos = defaultConfContext.getUserPhoneInfos();
        if (userPhoneInfos == null) {
            LogHelper.info("ZmMeetingCommonUtilsAudio", "isPSTNgetUserPhoneInfo()== null");
            return null;
        }
        List<MeetingInfoProtos.UserPhoneInfo> userPhoneInfosList = userPhoneInfos.getUserPhoneInfosList();
        if (!(userPhoneInfosList == null || userPhoneInfosList.size() == 0)) {
            arrayList = new ArrayList(userPhoneInfosList);
        }
        return arrayList;
    }

    /**
     * Each failing condition is logged with its reason: video companion mode, not view-only,
     * missing context, production studio disabled, missing production studio manager, or current
     * producer not publishing. Only when none of these applies does the viewer show.
     */
    public static boolean canShowProductionStudioViewer() {
        if (CompanionModeHelper.isInVideoCompanionMode()) {
            LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, isInVideoCompanionMode()");
            return false;
        } else if (!MeetingFeatureHelper.isViewOnlyMeeting()) {
            LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, !isViewOnlyMeeting()");
            return false;
        } else {
            IDefaultConfContext defaultConfContext = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfContext();
            if (defaultConfContext == null) {
                LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, confContext == null");
                return false;
            } else if (!defaultConfContext.isProductionStudioEnabled()) {
                LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, !confContext.isProductionStudioEnabled()");
                return false;
            } else {
                ProductionStudioMgr psObj = com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getDefaultConfInst().getPSObj();
                if (psObj == null) {
                    LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, psMgr == null");
                    return false;
                } else if (!psObj.isCurrentProducerPublishing()) {
                    LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() return false, !psMgr.isCurrentProducerPublishing()");
                    return false;
                } else {
                    LogHelper.info(LOG_TAG, "canShowProductionStudioViewer() called, return true");
                    return true;
                }
            }
        }
    }

    /** The count of pending requests of the conf instance (camera control requests). */
    public static int getRequestCount(int confInstType) {
        // getRequestCount, getRequestId, shouldShowRequest and shouldNotify are thin wrappers that
        // pass their arguments unchanged to the matching native methods declared below.
        return getRequestCountImpl(confInstType);
    }

    /** The requesting user of the pending request at the index. */
    public static long getRequestId(int confInstType, int index) {
        return getRequestIdImpl(confInstType, index);
    }

    /** A dialog is due for the user's pending request (not yet answered or shown). */
    public static boolean shouldShowRequest(int confInstType, long userId) {
        return shouldShowRequestImpl(confInstType, userId);
    }

    /** A notice about the user is due (repeated notices about the same user are held back). */
    public static boolean shouldNotify(int confInstType, long userId) {
        return shouldNotifyImpl(confInstType, userId);
    }

    /**
     * Implemented in native code; the Java side adds no checks on the instance type or index.
     */
    private static native int getRequestCountImpl(int confInstType);
    private static native long getRequestIdImpl(int confInstType, int index);
    private static native boolean shouldShowRequestImpl(int confInstType, long userId);
    private static native boolean shouldNotifyImpl(int confInstType, long userId);

    /** Switching the viewed share source is blocked while this user presents a share. */
    public static boolean isShareSwitchBlocked() {
        // Reads the presenter state from the share helper singleton; a true result means this
        // client is presenting.
        return us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper.getInstance().isPresenter();
    }
}
