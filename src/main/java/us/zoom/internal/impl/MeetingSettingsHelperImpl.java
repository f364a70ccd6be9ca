/*
 * Implements the MeetingSettingsHelper interface by routing each setting to one of several stores:
 * string keys in PreferenceUtil, numbered policies in ZMPolicyDataHelper, numbered keys in
 * ZoomMeetingSDKMemoryStorageHelper, PTSettingHelper, and MeetingUiConfigManager. Most getters
 * read back the same key their setter writes, but several keys hold the inverted value, and some
 * setters write two stores that the matching getter combines or only partly reads. Several setters
 * do nothing while MeetingStateHelper reports an active meeting, so they must be called before
 * joining. Echo cancellation is usable only while mic original input reports enabled, which ties
 * those setters and getters together.
 */
package us.zoom.internal.impl;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.text.TextUtils;
import android.util.Pair;


import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.user.PTSettingHelper;
import com.belrozo.videobox.common.user.SettingHelperProvider;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.util.ZMPolicyDataHelper;

import java.io.File;

import us.belrozo.mdm.MdmManager;
import us.belrozo.mdm.ZoomMdmPolicyProvider;
import us.zoom.biz_wrraper.utils.AudioPolicyUtils;
import us.zoom.common.meeting.render.utils.VideoRenderUnitHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSettingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKUIControllerHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.AudioFocusGainType;
import us.zoom.sdk.CustomizedNotificationData;
import us.zoom.sdk.DimensionType;
import us.zoom.sdk.DimensionValue;
import us.zoom.sdk.DisclaimerBannerConfig;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ReactionSkinToneType;
import us.zoom.sdk.SDKNotificationMgr;
import us.zoom.sdk.VideoAspectRatioType;

/**
 * Holds no instance state beyond the log tag, so each method acts on application-wide singletons
 * or static helpers, and separate instances see the same settings.
 */
public class MeetingSettingsHelperImpl implements MeetingSettingsHelper {
    private static final String TAG = "MeetingSettingsHelperImpl";

    /**
     * Reads the previous "audioAPIType" from the "helper_sp_file" preferences only so it can be
     * logged, then overwrites it with "java"; apply() commits the edit asynchronously. Called from
     * both preferred-audio-device setters whenever they receive a non-null device.
     */
    private void resetAudioApiType() {
        String audioapiType = VideoBoxApplication.getNonNullAppContext()
                .getSharedPreferences("helper_sp_file", Context.MODE_PRIVATE).getString("audioAPIType", null);
        VideoBoxApplication.getNonNullAppContext().getSharedPreferences("helper_sp_file", Context.MODE_PRIVATE).edit().putString("audioAPIType", "java").apply();
        LogHelper.info(TAG, "audioAPIType:" + audioapiType);
    }

    @Override
    public void disableAutoShowSelectJoinAudioDlgWhenJoinMeeting(boolean disable) {
        // Stored in SDK memory storage under key 6017 through the three-argument form, unlike the
        // two-argument form used for keys such as 6119.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6017, disable, false);
    }

    @Override
    public void disableChatUI(boolean disable) {
        PreferenceUtil.saveBooleanValue("sdk_no_chat", disable);
    }

    @Override
    public void disableClearWebKitCache(boolean disable) {
        PreferenceUtil.saveBooleanValue("sdk_disable_webkit_cache", disable);
    }

    @Override
    public boolean disableConfidentialWatermark(boolean disable) {
        // Unlike the other toggles, this one reports the downstream SDK app's boolean answer
        // directly to the caller.
        return ZmPTApp.getInstance().getSdkApp().disableConfidentialWatermark(disable);
    }

    @Override
    public void disableCopyMeetingUrl(boolean disable) {
        PreferenceUtil.saveBooleanValue("disable_copy_url", disable);
    }

    @Override
    public void disableLeaveMeetingWhenTaskRemoved(boolean disable) {
        PreferenceUtil.saveBooleanValue("disable_leave_task_removed", disable);
    }

    @Override
    public void disableShowMeetingNotification(boolean disable) {
        // The preference records the enabled state, so the argument is inverted: disable=true
        // stores false.
        PreferenceUtil.saveBooleanValue("sdk_enable_conf_notification", !disable);
    }

    @Override
    public void disableShowVideoPreviewWhenJoinMeeting(boolean disable) {
        // isDisableShowVideoPreviewWhenJoinMeeting reads back through the same PTSettingHelper.
        PTSettingHelper.setVideoPreviewDisabled(disable);
    }

    @Override
    public void enable5GHighBandWidth(boolean enable) {
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6119, enable);
    }

    @Override
    public void enable720p(boolean enable) {
        // Writes both the preference and policy 152, but is720PEnabled reads only the preference
        // (combined with device support), so policy 152 has no effect on that getter.
        PreferenceUtil.saveBooleanValue("sdk_enable_720p", enable);
        ZMPolicyDataHelper.getInstance().setBooleanValue(152, enable);
    }

    @Override
    public void enableAutoAdjustMicVolume(boolean enable) {
        // isAutoAdjustMicVolumeOn reads the same policy 162.
        ZMPolicyDataHelper.getInstance().setBooleanValue(162, enable);
    }

    @Override
    public void enableCloudWhiteboard(boolean isEnable) {
        ZoomMeetingSDKUIControllerHelper.getInstance().enableCloudWhiteboard(isEnable);
    }

    /**
     * Returns an int code instead of throwing: the fixed value 2 when echo cancellation is
     * unsupported, so the native helper is never called then; otherwise the native result is
     * mapped through SdkErrorHelper.toEchoCancellationError and its ordinal is returned, with
     * failures also logged.
     */
    @Override
    public int enableEchoCancellation(boolean enabled) {
        if (!isSupportEchoCancellation()) {
            return 2;
        }
        int enableEchoCancellation = ZoomMeetingSDKSettingHelper.getInstance().enableEchoCancellation(enabled);
        if (!SdkErrorHelper.isSuccess(enableEchoCancellation)) {
            LogHelper.error(TAG, "enableEchoCancellation error: " + enableEchoCancellation);
        }
        return SdkErrorHelper.toEchoCancellationError(enableEchoCancellation).ordinal();
    }

    @Override
    public void enableForceAutoStartMyVideoWhenJoinMeeting(boolean enabled) {
        // Force auto-start (6015) and force auto-stop (6016) exclude each other: enabling one
        // clears the other. Calling with false clears only this key, so both can end up false.
        // Example: start(true) then stop(true) leaves 6016=true and 6015=false.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6015, enabled, true, true);
        if (enabled) {
            ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6016, false, true, true);
        }
    }

    @Override
    public void enableForceAutoStopMyVideoWhenJoinMeeting(boolean enabled) {
        // Mirror of enableForceAutoStartMyVideoWhenJoinMeeting with the two keys swapped.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6016, enabled, true, true);
        if (enabled) {
            ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6015, false, true, true);
        }
    }

    @Override
    public void enableGrabShareWithoutReminder(boolean enable) {
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6107, enable);
    }

    @Override
    public void enableGreenBorderForShareScreen(boolean enable) {
        // isGreenBorderEnableForShareScreen defaults this key to true, so the border stays on
        // until false is stored here.
        PreferenceUtil.saveBooleanValue("sdk_enable_screen_share_green_border", enable);
    }

    @Override
    public void enableMicOriginalInput(boolean enabled) {
        PTSettingHelper.setMicOriginalInputEnabled(enabled);
        // Mic original input counts as on only when both the PTSettingHelper value and policy 320
        // are true, so both are written together.
        ZMPolicyDataHelper.getInstance().setBooleanValue(320, enabled);
    }

    @Override
    public void enableMirrorEffect(boolean isMirrorEffect) {
        // The preference key stores the disabled state (inverted), while policy 181 stores the
        // enabled state directly; isMirrorEffectEnabled consults the preference first.
        PreferenceUtil.saveBooleanValue("SDK_MIRROREFFECT_DISABLE", !isMirrorEffect);
        ZMPolicyDataHelper.getInstance().setBooleanValue(181, isMirrorEffect);
    }

    @Override
    public void enableShowMyMeetingElapseTime(boolean enable) {
        // Read back by isShowMyMeetingElapseTimeEnabled with a default of false.
        PreferenceUtil.saveBooleanValue("show_timer_enabled", enable);
    }

    @Override
    public void enableUseConnectionService(boolean use) {
        PreferenceUtil.saveBooleanValue("sdk_use_connection_service", use);
    }

    @Override
    public void enableWhiteboardVideoView(boolean isEnable) {
        // In a meeting, the call is only logged and the stored value stays as it was, so this must
        // be called before joining.
        if (MeetingStateHelper.isInMeeting(false, true)) {
            LogHelper.error(TAG, "enableWhiteboardShareSwitch should not be called in meeting");
        } else {
            PreferenceUtil.saveBooleanValue("sdk_enable_switch_wb_with_normal_share", isEnable);
        }
    }

    @Override
    public void enableZoomDocsInCustomUI(boolean isEnable) {
        // Same in-meeting guard; outside a meeting the value goes to memory-storage key 6108,
        // which isZoomDocsEnabledInCustomUI reads.
        if (MeetingStateHelper.isInMeeting(false, true)) {
            LogHelper.error(TAG, "enableZoomDocs should not be called in meeting");
        } else {
            ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6108, isEnable, true);
        }
    }

    @Override
    public void forceDisableCamera(boolean disable) {
        // Same in-meeting guard; isCameraForceDisabled reads the key back with a default of false.
        if (MeetingStateHelper.isInMeeting(false, true)) {
            LogHelper.error(TAG, "forceDisableCamera should not be called in meeting");
        } else {
            PreferenceUtil.saveBooleanValue("sdk_force_disable_camera", disable);
        }
    }

    @Override
    public ReactionSkinToneType getReactionSkinTone() {
        // The result of policy 355 is used without checking isSuccess. Values 1 to 6 map to
        // Default through Dark, and any other value gives None. setReactionSkinTone writes 1 for
        // None, so a tone set to None reads back as Default.
        int policyToneIndex = ZMPolicyDataHelper.getInstance().queryIntPolicy(355).getResult();
        ReactionSkinToneType toneType;
        switch (policyToneIndex) {
            case 1:
                toneType = ReactionSkinToneType.Default;
                break;
            case 2:
                toneType = ReactionSkinToneType.Light;
                break;
            case 3:
                toneType = ReactionSkinToneType.MediumLight;
                break;
            case 4:
                toneType = ReactionSkinToneType.Medium;
                break;
            case 5:
                toneType = ReactionSkinToneType.MediumDark;
                break;
            case 6:
                toneType = ReactionSkinToneType.Dark;
                break;
            default:
                toneType = ReactionSkinToneType.None;
                break;
        }
        return toneType;
    }

    @Override
    public int getSwitchVideoLayoutUserCountThreshold() {
        // The manager stores the threshold minus one, so one is added back here: setting 5 stores
        // 4 and this returns 5.
        return MeetingUiConfigManager.getInstance().getVideoLayoutUserCountThreshold() + 1;
    }

    @Override
    public VideoAspectRatioType getVideoAspectRatio() {
        // Only policy value 3 means ScaleToFit; every other value, including 2 written by
        // setVideoAspectRatio, reads as Original.
        if (ZMPolicyDataHelper.getInstance().queryIntPolicy(429).getResult() != 3) {
            return VideoAspectRatioType.Original;
        }
        return VideoAspectRatioType.ScaleToFit;
    }

    @Override
    public void hiddenPoll(boolean hidden) {
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_poll", hidden);
    }//禁用/启用投票功能

    @Override
    public void hiddenQA(boolean hidden) {
        PreferenceUtil.saveBooleanValue("sdk_meeting_hidden_qa", hidden);
    }//禁用/启用问答功能

    @Override
    public void hideAnnotationInScreenShareToolbar(boolean isHide) {
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_annotation", isHide);
    }

    @Override
    public void hideCloudWhiteboardHelperCenterButton(boolean isHide) {
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6082, isHide);
    }

    @Override
    public void hideCloudWhiteboardOpenInBrowserButton(boolean isHide) {
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6083, isHide);
    }

    @Override
    public void hideStopShareInScreenShareToolbar(boolean hide) {
        PreferenceUtil.saveBooleanValue("sdk_hide_screen_share_toolbar_stopshare", hide);
    }

    @Override
    public boolean is720PEnabled() {
        // Non-short-circuit & evaluates both operands, so device HD support is queried even when
        // the preference is false. The result is true only when the preference is true and the
        // device supports HD video.
        return PreferenceUtil.readBooleanValue("sdk_enable_720p", false) & ZmPTApp.getInstance().getCommonApp().isDeviceSupportHDVideo();
    }

    @Override
    public boolean isAlwaysShowMeetingToolbarEnabled() {
        return PreferenceUtil.readBooleanValue("always_show_meeting_toolbar", false);
    }

    @Override
    public boolean isAutoAdjustMicVolumeOn() {
        ZMPolicyDataHelper.BooleanQueryResult autoAdjustMicVolume = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(162);
        // A null query result counts as off. A non-null result is taken as it stands, without an
        // isSuccess check.
        return autoAdjustMicVolume != null ? autoAdjustMicVolume.getResult() : false;
    }

    @Override
    public boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        boolean isAutoConnectVoIPWhenJoinMeetingEnabled = false;
        // A failed query counts as option 0 for policy 428 and as false for policy 148. The result
        // is true only for option 1 together with VoIP on, which is exactly the pair
        // setAutoConnectVoIPWhenJoinMeeting writes when enabled.
        ZMPolicyDataHelper.IntQueryResult callinOption = ZMPolicyDataHelper.getInstance().queryIntPolicy(428);
        int callinSoption = callinOption.isSuccess() ? callinOption.getResult() : 0;
        ZMPolicyDataHelper.BooleanQueryResult voipOpt = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(148);
        boolean isOpenVoIP = voipOpt.isSuccess() ? voipOpt.getResult() : false;
        if(callinSoption == 1 && isOpenVoIP) {
            isAutoConnectVoIPWhenJoinMeetingEnabled = true;
        }
        return isAutoConnectVoIPWhenJoinMeetingEnabled;
    }

    @Override
    public boolean isCameraForceDisabled() {
        return PreferenceUtil.readBooleanValue("sdk_force_disable_camera", false);
    }

    @Override
    public boolean isCustomizedMeetingUIEnabled() {
        boolean customizedUI = false;
        // Outside SDK mode this returns false whatever the preference holds.
        if (AppFlavor.isSDKMode()) {
            customizedUI = PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false);
        }
        return customizedUI;
    }//是否使用定制窗口

    @Override
    public boolean isDisableShowVideoPreviewWhenJoinMeeting() {
        return PTSettingHelper.isVideoPreviewDisabled();
    }

    @Override
    public boolean isDisabledClearWebKitCache() {
        return PreferenceUtil.readBooleanValue("sdk_disable_webkit_cache", false);
    }

    @Override
    public boolean isEchoCancellationOn() {
        // Returns false without querying the native helper when unsupported, matching the early
        // return in enableEchoCancellation.
        if (!isSupportEchoCancellation()) {
            return false;
        }
        return ZoomMeetingSDKSettingHelper.getInstance().isEchoCancellationOn();
    }

    @Override
    public boolean isGalleryVideoViewDisabled() {
        return PreferenceUtil.readBooleanValue("no_gallery_videos_view", false);
    }

    @Override
    public boolean isGreenBorderEnableForShareScreen() {
        return PreferenceUtil.readBooleanValue("sdk_enable_screen_share_green_border", true);
    }

    @Override
    public boolean isHideAnnotationInScreenShareToolbar() {
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_annotation", false);
    }

    @Override
    public boolean isHideClosedCaption() {
        // The key stores whether captions are shown, so the result is inverted. Its default of
        // true means captions count as not hidden until setClosedCaptionHidden(true).
        return !PreferenceUtil.readBooleanValue("closed_caption_enabled", true);
    }

    @Override
    public boolean isHideNoVideoUsersEnabled() {
        boolean reverse = false;
        // Without an MDM provider, the result is false. If policy 161 is locked, reverse becomes
        // false and false is returned. If it is not locked, the policy's own boolean value is
        // returned. The value comes from the MDM provider, while setHideNoVideoUsersEnabled writes
        // through PTSettingHelper.
        ZoomMdmPolicyProvider zoomMdmPolicyProvider = ZmPTApp.getInstance().getCommonApp().getZoomMdmPolicyProvider();
        if (zoomMdmPolicyProvider != null) {
            reverse = zoomMdmPolicyProvider.isPolicyLocked(161);
            reverse = !reverse;
            if (reverse) {
                return zoomMdmPolicyProvider.queryBooleanPolicy(161);
            }
        }
        return reverse;
    }

    @Override
    public boolean isHideStopShareInScreenShareToolbar() {
        return PreferenceUtil.readBooleanValue("sdk_hide_screen_share_toolbar_stopshare", false);
    }

    @Override
    public boolean isKubiDeviceEnabled() {
        return PreferenceUtil.readBooleanValue("enable_kubi_device", false);
    }

    @Override
    public boolean isMicOriginalInputEnable() {
        // True only when the PTSettingHelper result is non-null, succeeded and is true, and policy
        // 320 is non-null and true. Any missing or failed piece yields false, which in turn marks
        // echo cancellation unsupported.
        ZMPolicyDataHelper.BooleanQueryResult hardEnable = PTSettingHelper.getMicOriginalInputResult();
        if (hardEnable != null && hardEnable.isSuccess()) {
            ZMPolicyDataHelper.BooleanQueryResult result = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(320);
            if (result == null) {
                return false;
            }
            return hardEnable.getResult() && result.getResult();
        }
        return false;
    }

    @Override
    public boolean isMirrorEffectEnabled() {
        // A stored disable flag wins outright; otherwise MdmManager decides.
        if (PreferenceUtil.readBooleanValue("SDK_MIRROREFFECT_DISABLE", false)) {
            return false;
        }
        return MdmManager.isMirrorEffectEnabled();
    }

    @Override
    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        // Returns false without reading the setting when no setting helper instance is available,
        // even though the read itself goes through a static PTSettingHelper method.
        if (SettingHelperProvider.getSettingHelper() == null) {
            return false;
        }
        return PTSettingHelper.isMuteMicWhenJoinMeeting();
    }

    @Override
    public boolean isNoLeaveMeetingButtonForHostEnabled() {
        return PreferenceUtil.readBooleanValue("no_leave_meeting_button_for_host", false);
    }

    @Override
    public boolean isNoUserJoinOrLeaveTipEnabled() {
        // A true preference returns true at once. Otherwise policy 426 decides in inverted form,
        // and a failed query also yields true. setNoUserJoinOrLeaveTipEnabled(false) stores
        // preference false and policy true, so this returns !true = false.
        if (!PreferenceUtil.readBooleanValue("no_user_join_or_leave_tip", false)) {
            ZMPolicyDataHelper.BooleanQueryResult hardEnable = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(426);
            if (!hardEnable.isSuccess()) {
                return true;
            }
            return !hardEnable.getResult();
        }
        return true;
    }

    @Override
    public boolean isNoVideoTileOnShareScreenEnabled() {
        return PreferenceUtil.readBooleanValue("no_video_tile_on_share_screen", false);
    }

    @Override
    public boolean isShowMyMeetingElapseTimeEnabled() {
        return PreferenceUtil.readBooleanValue("show_timer_enabled", false);
    }

    @Override
    public boolean isSupportEchoCancellation() {
        // Support is defined as mic original input being enabled, so enableMicOriginalInput(false)
        // makes both echo-cancellation methods short-circuit.
        return isMicOriginalInputEnable();
    }

    @Override
    public boolean isSwitchVideoLayoutAccordingToUserCountEnabled() {
        return MeetingUiConfigManager.getInstance().isSwitchVideoLayoutByUserCountEnabled();
    }//使用根据参会人数自动切换视频窗口布局的调整功能

    @Override
    public boolean isTurnOffMyVideoWhenJoinMeetingEnabled() {
        PTSettingHelper settingHelper = SettingHelperProvider.getSettingHelper();
        if (settingHelper == null) {
            return false;
        }
        return settingHelper.isTurnOffVideoWhenJoinMeeting();
    }

    @Override
    public boolean isWhiteboardVideoViewEnabled() {
        return PreferenceUtil.readBooleanValue("sdk_enable_switch_wb_with_normal_share", false);
    }

    @Override
    public boolean isZoomDocsEnabledInCustomUI() {
        // A one-element array acts as the out parameter for the memory-storage read; if it is
        // never filled, it keeps Java's default of false.
        boolean[] isEnable = new boolean[1];
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6108, isEnable);
        return isEnable[0];
    }

    @Override
    public void setActivityForShowDisclaimer(Activity activity) {
        MeetingUiConfigManager.getInstance().disclaimerActivity = activity;
    }//设置显示免责声明的Activity

    @Override
    public void setAlwaysShowMeetingToolbarEnabled(boolean enable) {
        PreferenceUtil.saveBooleanValue("always_show_meeting_toolbar", enable);
    }

    @Override
    public void setAnnotationSnapshotPathInAlbum(String relativePath) {
        // A null or empty path is ignored and the previous value stays. Otherwise a leading
        // separator is added if missing, so "Pictures/Notes" is stored as "/Pictures/Notes" on
        // Android.
        if (!TextUtils.isEmpty(relativePath)) {
            String topSep = File.separator;
            PreferenceUtil.saveStringValue("sdk_annotation_snapshot_path", !relativePath.startsWith(topSep) ? topSep + relativePath : relativePath);
        }
    }//设置截图保存的路径

    @Override
    public void setAudioFocusType(AudioFocusGainType type) {
        // Null falls back to NONE. The enum is stored by ordinal, so the stored number depends on
        // the declaration order of AudioFocusGainType.
        if (type == null) {
            type = AudioFocusGainType.AudioFocusGainType_NONE;
        }
        PreferenceUtil.saveIntValue("sdk_audio_focus_type", type.ordinal());
    }

    @Override
    public void setAutoConnectVoIPWhenJoinMeeting(boolean enabled) {
        // Writes policies 148 and 428 as a pair, (true, 1) or (false, 0), which are the two
        // conditions isAutoConnectVoIPWhenJoinMeetingEnabled checks.
        ZMPolicyDataHelper.getInstance().setBooleanValue(148, enabled);
        if (enabled) {
            ZMPolicyDataHelper.getInstance().setIntValue(428, 1);
        } else {
            ZMPolicyDataHelper.getInstance().setIntValue(428, 0);
        }
    }

    @Override
    public void setClaimHostWithHostKeyActionEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("sdk_enable_claim_host_with_hostkey", enabled);
    }

    @Override
    public void setClosedCaptionHidden(boolean enabled) {
        // Stored inverted, because the key records whether captions are shown: hiding them stores
        // false.
        PreferenceUtil.saveBooleanValue("closed_caption_enabled", !enabled);
    }//隐藏字幕文本框

    @Override
    public void setConfNotificationCategory(String channelCategory) {
        PreferenceUtil.saveStringValue("sdk_conf_notification_category", channelCategory);
    }

    @Override
    public void setConfNotificationChannelId(String channelId) {
        PreferenceUtil.saveStringValue("sdk_conf_notification_channel_id", channelId);
    }//设置channel id

    @Override
    public void setConfNotificationPriority(int channelImportance) {
        PreferenceUtil.saveIntValue("sdk_meeting_notification_priority", channelImportance);
    }

    @Override
    public void setCustomizedMeetingUIEnabled(boolean enable) {
        // Outside SDK mode or during a meeting the call is silently dropped, and the caller gets
        // no indication.
        if (AppFlavor.isSDKMode() && !MeetingStateHelper.isInMeeting(false, true)) {
            PreferenceUtil.saveBooleanValue("sdk_use_customized_meeting_ui", enable);
        }
    }//设置是否启用定制窗口

    @Override
    public void setCustomizedNotificationData(CustomizedNotificationData customizedNotificationData,
                                              InMeetingNotificationHandle handle) {
        // The fully qualified us.zoom.internal.MeetingStateHelper is a different class from the
        // imported us.zoom.internal.helper.MeetingStateHelper used for the in-meeting checks.
        SDKNotificationMgr.setCustomizedNotificationData(customizedNotificationData);
        us.zoom.internal.MeetingStateHelper.setNotificationHandle(handle);
    }//设置会议通知上的信息

    @Override
    public MobileRTCSDKError setDimensionConfig(DimensionType type, DimensionValue dimensionValue) {
        boolean iconRelated = false;
        boolean textRelated = false;
        // Null arguments are rejected first. Icon-size types must not receive a ValueSp, and
        // font-size types must not receive a ValueDp. Any type in neither group accepts either
        // unit. Example: Panel_ContentFontSize with a ValueDp returns SDKERR_WRONG_USAGE and
        // stores nothing.
        if (type == null || dimensionValue == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        iconRelated = type == DimensionType.AANPanel_LargeIconSize || type == DimensionType.AANPanel_SmallIconSize
                || type == DimensionType.Panel_LargeIconSize || type == DimensionType.Panel_SmallIconSize;
        textRelated = type == DimensionType.AANPanel_MainTitleFontSize || type == DimensionType.AANPanel_SecondTitleFontSize
                || type == DimensionType.AANPanel_ContentFontSize || type == DimensionType.Panel_MainTitleFontSize
                || type == DimensionType.Panel_SecondTitleFontSize || type == DimensionType.Panel_ContentFontSize;
        if (iconRelated && dimensionValue instanceof DimensionValue.ValueSp ||
                textRelated && dimensionValue instanceof DimensionValue.ValueDp) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        us.zoom.internal.MeetingStateHelper.setDimensionValue(type, dimensionValue);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }//设置窗口内的某些dimension尺寸

    @Override
    public void setDisclaimerBannerUIConfig(DisclaimerBannerConfig bannerConfig) {
        us.zoom.internal.MeetingStateHelper.setDisclaimerBannerConfig(bannerConfig);
    }

    @Override
    public void setGalleryVideoViewDisabled(boolean disable) {
        PreferenceUtil.saveBooleanValue("no_gallery_videos_view", disable);
    }

    @Override
    public void setHideEmojiDownloadNotification() {
        PreferenceUtil.saveBooleanValue("sdk_hide_emoji_download_notification", true);
    }//屏蔽表情正在下载的通知

    @Override
    public void setHideNoVideoUsersEnabled(boolean disabled) {
        // The parameter named disabled is passed straight through as the hide flag, so true means
        // hide.
        PTSettingHelper.setHideNoVideoUsers(disabled);
    }

    @Override
    public void setHideShareButtonInMeetingToolbar(boolean isHide) {
        PreferenceUtil.saveBooleanValue("sdk_hide_share_button_in_meeting_toolbar", isHide);
    }

    @Override
    public void setKubiDeviceEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("enable_kubi_device", enabled);
    }

    @Override
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean enabled) {
        // With no setting helper instance the call is a silent no-op, matching the false returned
        // by the getter in that case.
        if (SettingHelperProvider.getSettingHelper() == null) {
            return;
        }
        PTSettingHelper.setMuteMicWhenJoinMeeting(enabled);
    }

    @Override
    public void setNoInviteH323RoomCallInEnabled(boolean enable) {
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_in", enable);
    }

    @Override
    public void setNoInviteH323RoomCallOutEnabled(boolean enable) {
        PreferenceUtil.saveBooleanValue("sdk_no_invite_room_call_out", enable);
    }

    @Override
    public void setNoLeaveMeetingButtonForHostEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_leave_meeting_button_for_host", enabled);
    }

    @Override
    public void setNoUserJoinOrLeaveTipEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_user_join_or_leave_tip", enabled);
        // The policy holds the inverse of the preference; isNoUserJoinOrLeaveTipEnabled reads the
        // two in that combination.
        ZMPolicyDataHelper.getInstance().setBooleanValue(426, !enabled);
    }

    @Override
    public void setNoVideoTileOnShareScreenEnabled(boolean enabled) {
        PreferenceUtil.saveBooleanValue("no_video_tile_on_share_screen", enabled);
    }

    @Override
    public boolean setPreferredAudioInputDevice(AudioDeviceInfo device) {
        // Logged at error level on every call. A null device is still passed to the manager, but
        // only a non-null device triggers resetAudioApiType. The method always returns true.
        LogHelper.error(TAG, "setPreferredAudioInputDevice " + (device == null ? "null" : device.toString()));
        MeetingUiConfigManager.getInstance().setPreferredAudioInputDevice(device);
        if (device != null) {
        //reset audio api type
            resetAudioApiType();
        }
        return true;
    }//设置会议中的音频输入设备

    @Override
    public boolean setPreferredAudioOutputDevice(AudioDeviceInfo device) {
        // Same flow as setPreferredAudioInputDevice, for the output side.
        LogHelper.error(TAG, "setPreferredAudioOutputDevice " + (device == null ? "null" : device.toString()));
        MeetingUiConfigManager.getInstance().setPreferredAudioOutputDevice(device);
        if (device != null) {
        //reset audio api type
            resetAudioApiType();
        }
        return true;
    }//设置会议中的音频输出设备

    @Override
    public void setPresetVBImage(int index, String vbkey, boolean selected) {
        // Works only when customized meeting UI is enabled; an empty or null key is logged and
        // ignored. Otherwise the pair (index, selected) goes into the preload states under
        // PRESET_VB_PREFIX followed by the key.
        if (!isCustomizedMeetingUIEnabled()) {
            LogHelper.error(TAG, "setPresetVBImage fail for not custom ui mode");
            return;
        }
        if (StringUtils.isEmptyOrNull(vbkey)) {
            LogHelper.error(TAG, "setPresetVBImage fail for null vbkey");
        } else {
            us.zoom.internal.MeetingStateHelper.getPreloadStates().put(us.zoom.internal.MeetingStateHelper.PRESET_VB_PREFIX + vbkey, new Pair<>(index, selected));
        }
    }//设置在自定义UI中预设虚拟背景情况

    @Override
    public void setReactionSkinTone(ReactionSkinToneType skinTone) {
        int audioSkinTone;
        // A Java switch on a null enum throws NullPointerException, so null is not accepted. None,
        // Default and any unlisted constant all store 1.
        switch (skinTone) {
            case None:
                audioSkinTone = 1;
                break;
            case Default:
                audioSkinTone = 1;
                break;
            case Light:
                audioSkinTone = 2;
                break;
            case MediumLight:
                audioSkinTone = 3;
                break;
            case Medium:
                audioSkinTone = 4;
                break;
            case MediumDark:
                audioSkinTone = 5;
                break;
            case Dark:
                audioSkinTone = 6;
                break;
            default:
                audioSkinTone = 1;
                break;
        }
        ZMPolicyDataHelper.getInstance().setIntValue(355, audioSkinTone);
    }

    @Override
    public void setSwitchVideoLayoutAccordingToUserCountEnabled(boolean enabled) {
        MeetingUiConfigManager.getInstance().setSwitchVideoLayoutByUserCountEnabled(enabled);
    }

    @Override
    public void setSwitchVideoLayoutUserCountThreshold(int userCountThreshold) {
        // Stored minus one, the inverse of the getter: a threshold of 1 is stored as 0.
        MeetingUiConfigManager.getInstance().setVideoLayoutUserCountThreshold(userCountThreshold - 1);
    }

    @Override
    public void setTurnOffMyVideoWhenJoinMeeting(boolean enabled) {
        PTSettingHelper settingHelper = SettingHelperProvider.getSettingHelper();
        if (settingHelper == null) {
            return;
        }
        settingHelper.setTurnOffVideoWhenJoinMeeting(enabled);
    }

    @Override
    public void setVideoAspectRatio(VideoAspectRatioType videoAspectRatioType) {
        int videoType;
        // A null argument throws NullPointerException at the switch. Only ScaleToFit writes 3;
        // every other type writes 2, which the getter reads as Original.
        switch (videoAspectRatioType) {
            case ScaleToFit:
                videoType = 3;
                break;
            default:
                videoType = 2;
                break;
        }
        ZMPolicyDataHelper.getInstance().setIntValue(429, videoType);
    }
}
