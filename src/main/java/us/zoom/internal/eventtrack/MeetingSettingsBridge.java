/*
 * Exposes meeting settings to SDK callers and records each call through trackApiCall under the
 * name "MeetingSettingsHelper" together with an integer result code. After recording the call,
 * each override either hands off to the inherited implementation or reads or writes the value
 * itself. It writes to one of several stores: named preference keys, numbered keys in the
 * in-memory SDK store, numbered policy values, the PT setting helper, the UI config singleton, the
 * UI controller or the SDK app. Many setters share a preference key or helper with a getter in
 * this class, which makes the pair round-trip. Most methods report the success ordinal before any
 * work is done. Only enableEchoCancellation and setDimensionConfig run super first and record its
 * real result.
 */
package us.zoom.internal.eventtrack;

import android.app.Activity;
import android.media.AudioDeviceInfo;

import com.belrozo.videobox.common.user.PTSettingHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import us.zoom.internal.MeetingStateHelper;
import us.zoom.internal.impl.MeetingSettingsHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKUIControllerHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.sdk.AudioFocusGainType;
import us.zoom.sdk.CustomizedNotificationData;
import us.zoom.sdk.DimensionType;
import us.zoom.sdk.DimensionValue;
import us.zoom.sdk.DisclaimerBannerConfig;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ReactionSkinToneType;
import us.zoom.sdk.SDKNotificationMgr;
import us.zoom.sdk.VideoAspectRatioType;

/**
 * Each override is a thin wrapper. When adding a setting, record the call here and write to the
 * same store that its getter reads, or the two will not agree.
 */
public class MeetingSettingsBridge extends MeetingSettingsHelperImpl {
    private static final String TAG = "MeetingSettingsHelper";

    /**
     * Writes the flag under a numbered key in the in-memory store using the three-argument
     * setBooleanValue form. The other in-memory writes in this class pass only the key and the
     * value.
     */
    @Override
    public void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean disable) {
        // The success code is recorded before the store write, so the tracked result is
        // SDKERR_SUCCESS's ordinal even if the write below throws. The same holds for every method
        // that tracks first.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableAutoShowSelectJoinAudioDlgWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6017, disable, false);
    }

    /**
     * Persists the chat flag under preference key sdk_no_chat. No getter in this class reads that
     * key back.
     */
    @Override
    public void disableChatUI(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableChatUI", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_no_chat", disable);
    }

    /**
     * Shares the key sdk_disable_webkit_cache with isDisabledClearWebKitCache, so the value saved
     * here is the one that getter returns.
     */
    @Override
    public void disableClearWebKitCache(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableClearWebKitCache", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_disable_webkit_cache", disable);
    }

    /**
     * The result comes from the SDK app object, and its boolean is passed back to the caller
     * unchanged.
     */
    @Override
    public boolean disableConfidentialWatermark(boolean disable) {
        // The tracked code is fixed at success and recorded before the app call, so it does not
        // reflect the boolean returned below.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableConfidentialWatermark", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return ZmPTApp.getInstance().getSdkApp().disableConfidentialWatermark(disable);
    }

    /**
     * Stored under disable_copy_url. Nothing in this class reads that key.
     */
    @Override
    public void disableCopyMeetingUrl(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableCopyMeetingUrl", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("disable_copy_url", disable);
    }

    /**
     * Stored under disable_leave_task_removed. No getter here reads it back.
     */
    @Override
    public void disableLeaveMeetingWhenTaskRemoved(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableLeaveMeetingWhenTaskRemoved", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("disable_leave_task_removed", disable);
    }

    /**
     * Only adds tracking. Storing the setting is left entirely to super.
     */
    @Override
    public void disableShowMeetingNotification(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableShowMeetingNotification", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.disableShowMeetingNotification(disable);
    }

    /**
     * Writes through PTSettingHelper, the same helper that
     * isDisableShowVideoPreviewWhenJoinMeeting reads, so the setter and the getter agree.
     */
    @Override
    public void disableShowVideoPreviewWhenJoinMeeting(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "disableShowVideoPreviewWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PTSettingHelper.setVideoPreviewDisabled(disable);
    }

    /**
     * Uses the two-argument in-memory write under a numbered key. No getter in this class reads
     * that key.
     */
    @Override
    public void enable5GHighBandWidth(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enable5GHighBandWidth", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6119, enable);
    }

    /**
     * Tracks, then delegates. is720PEnabled also reads through super, so both sides of this
     * setting live there.
     */
    @Override
    public void enable720p(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enable720p", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.enable720p(enable);
    }

    /**
     * Sets a numbered policy value. isAutoAdjustMicVolumeOn reads through super rather than from
     * this policy id.
     */
    @Override
    public void enableAutoAdjustMicVolume(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableAutoAdjustMicVolume", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZMPolicyDataHelper.getInstance().setBooleanValue(162, enable);
    }

    /**
     * Forwards the flag to the UI controller singleton. No matching getter exists in this class.
     */
    @Override
    public void enableCloudWhiteboard(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableCloudWhiteboard", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKUIControllerHelper.getInstance().enableCloudWhiteboard(enable);
    }

    /**
     * Calls super first so the same int is both tracked and returned. The success-first order used
     * elsewhere would log success whatever super reports.
     */
    @Override
    public int enableEchoCancellation(boolean enable) {
        int enableEchoCancellation = super.enableEchoCancellation(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableEchoCancellation", enableEchoCancellation);
        return enableEchoCancellation;
    }

    /**
     * Delegates to super. The stop counterpart below follows the same pattern.
     */
    @Override
    public void enableForceAutoStartMyVideoWhenJoinMeeting(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableForceAutoStartMyVideoWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.enableForceAutoStartMyVideoWhenJoinMeeting(enable);
    }

    /**
     * Mirrors the start variant above: tracks, then delegates.
     */
    @Override
    public void enableForceAutoStopMyVideoWhenJoinMeeting(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableForceAutoStopMyVideoWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.enableForceAutoStopMyVideoWhenJoinMeeting(enable);
    }

    /**
     * In-memory write under a numbered key, with no getter here reading it.
     */
    @Override
    public void enableGrabShareWithoutReminder(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableGrabShareWithoutReminder", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6107, enable);
    }

    /**
     * Pairs with isGreenBorderEnableForShareScreen, which defaults to true. The border therefore
     * reads as enabled until false is saved here.
     */
    @Override
    public void enableGreenBorderForShareScreen(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableGreenBorderForShareScreen", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_enable_screen_share_green_border", enable);
    }

    /**
     * Keeps two stores in step by writing the same flag to both. Dropping either write would let
     * the PT setting and the policy value disagree.
     */
    @Override
    public void enableMicOriginalInput(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableMicOriginalInput", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PTSettingHelper.setMicOriginalInputEnabled(enable);
        ZMPolicyDataHelper.getInstance().setBooleanValue(320, enable);
    }

    /**
     * Delegates to super. isMirrorEffectEnabled reads the value back through super too.
     */
    @Override
    public void enableMirrorEffect(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableMirrorEffect", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.enableMirrorEffect(enable);
    }

    /**
     * Shares the key show_timer_enabled with isShowMyMeetingElapseTimeEnabled, which returns false
     * until this has saved true.
     */
    @Override
    public void enableShowMyMeetingElapseTime(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableShowMyMeetingElapseTime", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("show_timer_enabled", enable);
    }

    /**
     * Stored under sdk_use_connection_service. No getter in this class reads it.
     */
    @Override
    public void enableUseConnectionService(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableUseConnectionService", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_use_connection_service", enable);
    }

    /**
     * The setter goes through super, while isWhiteboardVideoViewEnabled reads the preference key
     * sdk_enable_switch_wb_with_normal_share directly.
     */
    @Override
    public void enableWhiteboardVideoView(boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "enableWhiteboardVideoView", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.enableWhiteboardVideoView(enable);
    }

    /**
     * The setter goes through super, while isCameraForceDisabled reads sdk_force_disable_camera
     * directly, defaulting to false when that key was never saved.
     */
    @Override
    public void forceDisableCamera(boolean disable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "forceDisableCamera", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.forceDisableCamera(disable);
    }

    /**
     * Read through super. setReactionSkinTone writes through super as well.
     */
    @Override
    public ReactionSkinToneType getReactionSkinTone() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "getReactionSkinTone", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getReactionSkinTone();
    }

    /**
     * Converts the stored value back to the public one. A stored value of 3 returns 4, which
     * matches a prior setSwitchVideoLayoutUserCountThreshold(4).
     */
    @Override
    public int getSwitchVideoLayoutUserCountThreshold() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "getSwitchVideoLayoutUserCountThreshold", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        // the stored threshold is one less than the public value
        return MeetingUiConfigManager.getInstance().getSwitchVideoLayoutThreshold() + 1;
    }

    /**
     * Read through super. setVideoAspectRatio writes through super as well.
     */
    @Override
    public VideoAspectRatioType getVideoAspectRatio() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "getVideoAspectRatio", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.getVideoAspectRatio();
    }

    /**
     * Stored under sdk_meeting_hidden_poll. No getter here reads it.
     */
    @Override
    public void hiddenPoll(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hiddenPoll", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_poll", hide);
    }

    /**
     * Stored under sdk_meeting_hidden_qa. No getter here reads it.
     */
    @Override
    public void hiddenQA(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hiddenQA", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_qa", hide);
    }

    /**
     * Shares its key with isHideAnnotationInScreenShareToolbar, which defaults to false.
     */
    @Override
    public void hideAnnotationInScreenShareToolbar(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hideAnnotationInScreenShareToolbar", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_annotation", hide);
    }

    /**
     * In-memory write under a numbered key, next to the one used by the open-in-browser variant
     * below.
     */
    @Override
    public void hideCloudWhiteboardHelperCenterButton(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hideCloudWhiteboardHelperCenterButton", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6082, hide);
    }

    /**
     * In-memory write under its own numbered key, distinct from the help-center button's key.
     */
    @Override
    public void hideCloudWhiteboardOpenInBrowserButton(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hideCloudWhiteboardOpenInBrowserButton", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6083, hide);
    }

    /**
     * Shares its key with isHideStopShareInScreenShareToolbar, which defaults to false.
     */
    @Override
    public void hideStopShareInScreenShareToolbar(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "hideStopShareInScreenShareToolbar", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_stopshare", hide);
    }

    /**
     * Even pure reads are tracked, so every getter call adds one tracking record.
     */
    @Override
    public boolean is720PEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "is720PEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.is720PEnabled();
    }

    /**
     * Returns false until setAlwaysShowMeetingToolbarEnabled has saved true under the same key.
     */
    @Override
    public boolean isAlwaysShowMeetingToolbarEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isAlwaysShowMeetingToolbarEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("always_show_meeting_toolbar", false);
    }

    /**
     * Read through super, not from the policy id that enableAutoAdjustMicVolume sets.
     */
    @Override
    public boolean isAutoAdjustMicVolumeOn() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isAutoAdjustMicVolumeOn", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isAutoAdjustMicVolumeOn();
    }

    /**
     * Read through super. setAutoConnectVoIPWhenJoinMeeting writes through super as well.
     */
    @Override
    public boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isAutoConnectVoIPWhenJoinMeetingEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isAutoConnectVoIPWhenJoinMeetingEnabled();
    }

    /**
     * Reads the key directly rather than going through super, and returns false when nothing has
     * been saved.
     */
    @Override
    public boolean isCameraForceDisabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isCameraForceDisabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_force_disable_camera", false);
    }

    /**
     * Read through super, paired with setCustomizedMeetingUIEnabled, which also delegates.
     */
    @Override
    public boolean isCustomizedMeetingUIEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isCustomizedMeetingUIEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isCustomizedMeetingUIEnabled();
    }

    /**
     * Reads the same PTSettingHelper value that disableShowVideoPreviewWhenJoinMeeting writes.
     */
    @Override
    public boolean isDisableShowVideoPreviewWhenJoinMeeting() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isDisableShowVideoPreviewWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PTSettingHelper.isVideoPreviewDisabled();
    }

    /**
     * Returns false when disableClearWebKitCache has never been called.
     */
    @Override
    public boolean isDisabledClearWebKitCache() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isDisabledClearWebKitCache", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_disable_webkit_cache", false);
    }

    /**
     * Read through super. The setter enableEchoCancellation also goes through super.
     */
    @Override
    public boolean isEchoCancellationOn() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isEchoCancellationOn", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isEchoCancellationOn();
    }

    /**
     * Shares no_gallery_videos_view with setGalleryVideoViewDisabled and defaults to false.
     */
    @Override
    public boolean isGalleryVideoViewDisabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isGalleryVideoViewDisabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("no_gallery_videos_view", false);
    }

    /**
     * The default is true, so this returns false only after enableGreenBorderForShareScreen(false)
     * has been saved.
     */
    @Override
    public boolean isGreenBorderEnableForShareScreen() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isGreenBorderEnableForShareScreen", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_enable_screen_share_green_border", true);
    }

    /**
     * Reads the key written by hideAnnotationInScreenShareToolbar.
     */
    @Override
    public boolean isHideAnnotationInScreenShareToolbar() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isHideAnnotationInScreenShareToolbar", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false);
    }

    /**
     * Read through super, paired with setClosedCaptionHidden.
     */
    @Override
    public boolean isHideClosedCaption() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isHideClosedCaption", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isHideClosedCaption();
    }

    /**
     * Read through super, while setHideNoVideoUsersEnabled writes through PTSettingHelper.
     */
    @Override
    public boolean isHideNoVideoUsersEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isHideNoVideoUsersEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isHideNoVideoUsersEnabled();
    }

    /**
     * Reads the key written by hideStopShareInScreenShareToolbar, defaulting to false.
     */
    @Override
    public boolean isHideStopShareInScreenShareToolbar() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isHideStopShareInScreenShareToolbar", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false);
    }

    /**
     * Reads enable_kubi_device, the key setKubiDeviceEnabled writes. Defaults to false.
     */
    @Override
    public boolean isKubiDeviceEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isKubiDeviceEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("enable_kubi_device", false);
    }

    /**
     * Read through super. enableMicOriginalInput writes to PTSettingHelper and to a policy value
     * instead.
     */
    @Override
    public boolean isMicOriginalInputEnable() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isMicOriginalInputEnable", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isMicOriginalInputEnable();
    }

    /**
     * Read through super, paired with enableMirrorEffect.
     */
    @Override
    public boolean isMirrorEffectEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isMirrorEffectEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isMirrorEffectEnabled();
    }

    /**
     * Read through super, paired with setMuteMyMicrophoneWhenJoinMeeting.
     */
    @Override
    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isMuteMyMicrophoneWhenJoinMeetingEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isMuteMyMicrophoneWhenJoinMeetingEnabled();
    }

    /**
     * Reads the key written by setNoLeaveMeetingButtonForHostEnabled, defaulting to false.
     */
    @Override
    public boolean isNoLeaveMeetingButtonForHostEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isNoLeaveMeetingButtonForHostEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("no_leave_meeting_button_for_host", false);
    }

    /**
     * Read through super, paired with setNoUserJoinOrLeaveTipEnabled.
     */
    @Override
    public boolean isNoUserJoinOrLeaveTipEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isNoUserJoinOrLeaveTipEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isNoUserJoinOrLeaveTipEnabled();
    }

    /**
     * Reads the key written by setNoVideoTileOnShareScreenEnabled, defaulting to false.
     */
    @Override
    public boolean isNoVideoTileOnShareScreenEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isNoVideoTileOnShareScreenEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false);
    }

    /**
     * Reads the timer key written by enableShowMyMeetingElapseTime.
     */
    @Override
    public boolean isShowMyMeetingElapseTimeEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isShowMyMeetingElapseTimeEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("show_timer_enabled", false);
    }

    /**
     * Answers with the mic original input flag by calling this object's own
     * isMicOriginalInputEnable override. That override tracks too, so one call here records two
     * tracking entries.
     */
    @Override
    public boolean isSupportEchoCancellation() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isSupportEchoCancellation", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return isMicOriginalInputEnable();
    }

    /**
     * Reads the flag from the UI config singleton that
     * setSwitchVideoLayoutAccordingToUserCountEnabled writes.
     */
    @Override
    public boolean isSwitchVideoLayoutAccordingToUserCountEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isSwitchVideoLayoutAccordingToUserCountEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return MeetingUiConfigManager.getInstance().isSwitchVideoLayoutByUserCountEnabled();
    }

    /**
     * Read through super, paired with setTurnOffMyVideoWhenJoinMeeting.
     */
    @Override
    public boolean isTurnOffMyVideoWhenJoinMeetingEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isTurnOffMyVideoWhenJoinMeetingEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return super.isTurnOffMyVideoWhenJoinMeetingEnabled();
    }

    /**
     * Reads the key directly, defaulting to false. enableWhiteboardVideoView writes through super
     * instead.
     */
    @Override
    public boolean isWhiteboardVideoViewEnabled() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "isWhiteboardVideoViewEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        return PreferenceUtil.readBooleanValue("sdk_enable_switch_wb_with_normal_share", false);
    }

    /**
     * Assigns the activity to a public field of the UI config singleton, which keeps that
     * reference until it is assigned again. Passing null clears it.
     */
    @Override
    public void setActivityForShowDisclaimer(Activity activity) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setActivityForShowDisclaimer", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        MeetingUiConfigManager.getInstance().disclaimerActivity = activity;
    }

    /**
     * Writes the key that isAlwaysShowMeetingToolbarEnabled reads.
     */
    @Override
    public void setAlwaysShowMeetingToolbarEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setAlwaysShowMeetingToolbarEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("always_show_meeting_toolbar", enabled);
    }

    /**
     * Forwards the relative path to super unchanged.
     */
    @Override
    public void setAnnotationSnapshotPathInAlbum(String relativePath) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setAnnotationSnapshotPathInAlbum", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setAnnotationSnapshotPathInAlbum(relativePath);
    }

    /**
     * Forwards the focus gain type to super unchanged.
     */
    @Override
    public void setAudioFocusType(AudioFocusGainType audioFocusGainType) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setAudioFocusType", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setAudioFocusType(audioFocusGainType);
    }

    /**
     * Delegates, paired with isAutoConnectVoIPWhenJoinMeetingEnabled.
     */
    @Override
    public void setAutoConnectVoIPWhenJoinMeeting(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setAutoConnectVoIPWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setAutoConnectVoIPWhenJoinMeeting(enabled);
    }

    /**
     * Stored under sdk_enable_claim_host_with_hostkey, with no getter here.
     */
    @Override
    public void setClaimHostWithHostKeyActionEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setClaimHostWithHostKeyActionEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_enable_claim_host_with_hostkey", enabled);
    }

    /**
     * Delegates, paired with isHideClosedCaption.
     */
    @Override
    public void setClosedCaptionHidden(boolean hidden) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setClosedCaptionHidden", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setClosedCaptionHidden(hidden);
    }

    /**
     * Saves the category string under its own preference key. The channel id and priority use
     * separate keys.
     */
    @Override
    public void setConfNotificationCategory(String channelCategory) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setConfNotificationCategory", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveStringValue("sdk_conf_notification_category", channelCategory);
    }

    /**
     * Saves the channel id string, kept apart from the category and priority keys.
     */
    @Override
    public void setConfNotificationChannelId(String channelId) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setConfNotificationChannelId", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveStringValue("sdk_conf_notification_channel_id", channelId);
    }

    /**
     * Saves the priority as an int preference, unlike the two string settings above.
     */
    @Override
    public void setConfNotificationPriority(int priority) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setConfNotificationPriority", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveIntValue("sdk_meeting_notification_priority", priority);
    }

    /**
     * Delegates, paired with isCustomizedMeetingUIEnabled.
     */
    @Override
    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setCustomizedMeetingUIEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setCustomizedMeetingUIEnabled(enabled);
    }

    /**
     * Splits the two arguments across two holders: the notification data goes to the notification
     * manager and the handle goes to the meeting state helper.
     */
    @Override
    public void setCustomizedNotificationData(CustomizedNotificationData customizedNotificationData, InMeetingNotificationHandle inMeetingNotificationHandle) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setCustomizedNotificationData", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        SDKNotificationMgr.setCustomizedNotificationData(customizedNotificationData);
        MeetingStateHelper.setNotificationHandle(inMeetingNotificationHandle);
    }

    /**
     * super runs first so its actual error is tracked and returned. A null result from super would
     * throw on ordinal() before anything is tracked.
     */
    @Override
    public MobileRTCSDKError setDimensionConfig(DimensionType dimensionType, DimensionValue dimensionValue) {
        MobileRTCSDKError dimensionConfig = super.setDimensionConfig(dimensionType, dimensionValue);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setDimensionConfig", dimensionConfig.ordinal());
        return dimensionConfig;
    }

    /**
     * Passes the banner config to the meeting state helper.
     */
    @Override
    public void setDisclaimerBannerUIConfig(DisclaimerBannerConfig disclaimerBannerConfig) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setDisclaimerBannerUIConfig", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        MeetingStateHelper.setDisclaimerBannerConfig(disclaimerBannerConfig);
    }

    /**
     * Writes no_gallery_videos_view, the key isGalleryVideoViewDisabled reads.
     */
    @Override
    public void setGalleryVideoViewDisabled(boolean disabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setGalleryVideoViewDisabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("no_gallery_videos_view", disabled);
    }

    /**
     * Takes no argument and always saves true. Nothing in this class writes false back.
     */
    @Override
    public void setHideEmojiDownloadNotification() {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setHideEmojiDownloadNotification", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_hide_emoji_download_notification", true);
    }

    /**
     * Writes through PTSettingHelper, while isHideNoVideoUsersEnabled reads through super.
     */
    @Override
    public void setHideNoVideoUsersEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setHideNoVideoUsersEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PTSettingHelper.setHideNoVideoUsers(enabled);
    }

    /**
     * Stored under its own key. No getter here reads it.
     */
    @Override
    public void setHideShareButtonInMeetingToolbar(boolean hide) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setHideShareButtonInMeetingToolbar", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_hide_share_button_in_meeting_toolbar", hide);
    }

    /**
     * Writes the key isKubiDeviceEnabled reads.
     */
    @Override
    public void setKubiDeviceEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setKubiDeviceEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("enable_kubi_device", enabled);
    }

    /**
     * Delegates, paired with isMuteMyMicrophoneWhenJoinMeetingEnabled.
     */
    @Override
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setMuteMyMicrophoneWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setMuteMyMicrophoneWhenJoinMeeting(mute);
    }

    /**
     * Call-in and call-out below are saved under separate keys, so each can be set on its own.
     */
    @Override
    public void setNoInviteH323RoomCallInEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setNoInviteH323RoomCallInEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_in", enabled);
    }

    /**
     * Saved under the call-out key, independent of the call-in flag.
     */
    @Override
    public void setNoInviteH323RoomCallOutEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setNoInviteH323RoomCallOutEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_out", enabled);
    }

    /**
     * Writes the key isNoLeaveMeetingButtonForHostEnabled reads.
     */
    @Override
    public void setNoLeaveMeetingButtonForHostEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setNoLeaveMeetingButtonForHostEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("no_leave_meeting_button_for_host", enabled);
    }

    /**
     * Delegates, paired with isNoUserJoinOrLeaveTipEnabled.
     */
    @Override
    public void setNoUserJoinOrLeaveTipEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setNoUserJoinOrLeaveTipEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setNoUserJoinOrLeaveTipEnabled(enabled);
    }

    /**
     * Writes the key isNoVideoTileOnShareScreenEnabled reads.
     */
    @Override
    public void setNoVideoTileOnShareScreenEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setNoVideoTileOnShareScreenEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        PreferenceUtil.saveBooleanValue("no_video_tile_on_share_screen", enabled);
    }

    /**
     * The value super returns is not used. Any call that does not throw returns true.
     */
    @Override
    public boolean setPreferredAudioInputDevice(AudioDeviceInfo audioDeviceInfo) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setPreferredAudioInputDevice", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setPreferredAudioInputDevice(audioDeviceInfo);
        return true;
    }

    /**
     * Like the input variant, discards super's result and returns true on any call that does not
     * throw.
     */
    @Override
    public boolean setPreferredAudioOutputDevice(AudioDeviceInfo audioDeviceInfo) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setPreferredAudioOutputDevice", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setPreferredAudioOutputDevice(audioDeviceInfo);
        return true;
    }

    /**
     * Forwards the index, path and enable flag to super unchanged.
     */
    @Override
    public void setPresetVBImage(int imageIndex, String imagePath, boolean enable) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setPresetVBImage", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setPresetVBImage(imageIndex, imagePath, enable);
    }

    /**
     * Delegates, paired with getReactionSkinTone.
     */
    @Override
    public void setReactionSkinTone(ReactionSkinToneType reactionSkinToneType) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setReactionSkinTone", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setReactionSkinTone(reactionSkinToneType);
    }

    /**
     * Writes the UI config flag that isSwitchVideoLayoutAccordingToUserCountEnabled reads.
     */
    @Override
    public void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean enabled) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setSwitchVideoLayoutAccordingToUserCountEnabled", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        MeetingUiConfigManager.getInstance().setSwitchVideoLayoutByUserCountEnabled(enabled);
    }

    @Override
    public void setSwitchVideoLayoutUserCountThreshold(int threshold) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setSwitchVideoLayoutUserCountThreshold", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        // Stores one less than given: 4 becomes 3, and the getter adds one back. At
        // Integer.MIN_VALUE the subtraction wraps to MAX_VALUE and the getter's addition wraps
        // back.
        MeetingUiConfigManager.getInstance().setSwitchVideoLayoutThreshold(threshold - 1);
    }

    /**
     * Delegates, paired with isTurnOffMyVideoWhenJoinMeetingEnabled.
     */
    @Override
    public void setTurnOffMyVideoWhenJoinMeeting(boolean turnOff) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setTurnOffMyVideoWhenJoinMeeting", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setTurnOffMyVideoWhenJoinMeeting(turnOff);
    }

    /**
     * Delegates, paired with getVideoAspectRatio.
     */
    @Override
    public void setVideoAspectRatio(VideoAspectRatioType videoAspectRatioType) {
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall("MeetingSettingsHelper", "setVideoAspectRatio", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
        super.setVideoAspectRatio(videoAspectRatioType);
    }
}
