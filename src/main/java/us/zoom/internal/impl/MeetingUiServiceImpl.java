/*
 * Implements the public meeting-UI service by sending each setting to one of several stores: the
 * shared preferences in PreferenceUtil, the in-memory config singletons, and the native storage
 * and UI-controller helpers. The one piece of per-instance state is the app's UI delegate, which a
 * fixed inner forwarder reads whenever a button or scene event fires. Most setters write a single
 * store and return at once. The exceptions are the picture-in-picture and minimize switches, which
 * clear each other, and the cloud whiteboard feedback URL, which is stored only after a feature
 * flag read succeeds.
 */
package us.zoom.internal.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.belrozo.annotate.sdk.SDKAnnoUIHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.UiDelegateListener;
import com.belrozo.videobox.sdk.UiDelegateRegistry;
import com.belrozo.videobox.sdk.VideoSceneController;

import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.internal.MeetingStateHelper;
import us.zoom.internal.MiniMeetingManager;
import us.zoom.internal.eventtrack.ZoomUIDelegateProxy;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKUIControllerHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.ICustomShareOptionItem;
import us.zoom.sdk.IMeetingInviteMenuItem;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.NewMeetingActivity;
import us.zoom.sdk.SimpleZoomUIDelegate;
import us.zoom.sdk.VideoScene;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomUIDelegate;
import us.zoom.sdk.ZoomUIService;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Methods hold no locks; every setting lives in an outside singleton or in preferences, so the
 * last call wins and nothing here resets on leaving a meeting.
 */
public class MeetingUiServiceImpl implements ZoomUIService {

    private static final String TAG = "ZoomUIServiceImpl";

    /**
     * Public so other code can read the same preference; isHideSelfViewEnabled and
     * enableHideSelfView both use this key, so renaming it loses values saved under the old key.
     */
    public static final String HIDE_SELF_VIEW_PREF_KEY = "hide_my_videos_view";

    /**
     * Holds the app's delegate wrapped in a ZoomUIDelegateProxy, or null; simpleDelegate reads it
     * on each event, so swapping it needs no re-registration.
     */
    private ZoomUIDelegate delegate;

    /**
     * Registered with UiDelegateRegistry only while an app delegate is set; every override calls
     * the current delegate. The boolean callbacks fall back to the default result only when there
     * is no delegate, while the void ones call both the delegate and super.
     */
    private SimpleZoomUIDelegate simpleDelegate = new SimpleZoomUIDelegate() {

        @Override
        public boolean onClickEndButton() {
            // Copying the field to a local keeps a concurrent setZoomUIDelegate(null) from nulling
            // it between the check and the call.
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickEndButton();
            }
            return super.onClickEndButton();
        }

        @Override
        public boolean onClickMoreButton() {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickMoreButton();
            }
            return super.onClickMoreButton();
        }

        @Override
        public boolean onClickInviteButton(Context context, List<IMeetingInviteMenuItem> list) {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickInviteButton(context, list);
            }
            return super.onClickInviteButton(context, list);
        }

        // Tells the in-meeting service the telephony status before asking the delegate, so it
        // happens even when the delegate handles the click; the cast needs getInMeetingService to
        // return InMeetingServiceImpl.
        @Override
        public boolean onClickAudioButton() {
            ((InMeetingServiceImpl) ZoomSDK.getInstance().getInMeetingService()).notifySelfTelephonyStatus();
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickAudioButton();
            }
            return super.onClickAudioButton();
        }

        @Override
        public boolean onClickVideoButton() {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickVideoButton();
            }
            return super.onClickVideoButton();
        }

        @Override
        public boolean onClickShareButton() {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickShareButton();
            }
            return super.onClickShareButton();
        }

        @Override
        public boolean onClickParticipantsButton() {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                return delegate.onClickParticipantsButton();
            }
            return super.onClickParticipantsButton();
        }

        @Override
        public void afterMeetingMinimized(Activity activity) {
            // Unlike the boolean callbacks, super runs after the delegate in every case, so the
            // default minimize handling is not skipped.
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                delegate.afterMeetingMinimized(activity);
            }
            super.afterMeetingMinimized(activity);
        }

        @Override
        public void onVideoSceneChanged(VideoScene oldScene, VideoScene curScene) {
            ZoomUIDelegate delegate = MeetingUiServiceImpl.this.delegate;
            if (delegate != null) {
                delegate.onVideoSceneChanged(oldScene, curScene);
            }
            super.onVideoSceneChanged(oldScene, curScene);
        }
    };


    @Override
    public void disablePIPMode(boolean isDisable) {
        // The key stores the inverse of the argument: disablePIPMode(true) saves false.
        PreferenceUtil.saveBooleanValue("PIP_mode_enabled", !isDisable);
        // PIP mode and minimized meeting exclude each other
        if (!isDisable) {
            MeetingUiConfigManager.getInstance().setMinimizeMeetingEnabled(false);
        }
    }

    @Override
    public void setNewMeetingUI(Class<? extends NewMeetingActivity> cls) {
        // Ignored during a meeting and for null. Only the class name is stored, so the class must
        // stay loadable by that name when the meeting screen is built.
        if (!us.zoom.internal.helper.MeetingStateHelper.isInMeeting(false, true) && cls != null) {
            PreferenceUtil.saveStringValue("sdk_zoom_ui_activity_new_meeting_ui", cls.getName());
        }
    }

    @Override
    public void setZoomUIDelegate(ZoomUIDelegate zoomUIDelegate) {
        // Null clears both the field and the registry entry. A non-null delegate is wrapped again
        // on each call, never reused.
        if (zoomUIDelegate != null) {
            delegate = new ZoomUIDelegateProxy(zoomUIDelegate);
        } else {
            delegate = null;
        }

        // The registry always gets the shared simpleDelegate, not the proxy, so the audio button's
        // telephony step still runs before the app's code.
        if (zoomUIDelegate != null) {
            UiDelegateRegistry.getInstance().setDelegate(simpleDelegate);
        } else {
            UiDelegateRegistry.getInstance().setDelegate((UiDelegateListener) null);
        }
    }

    @Override
    public void enableMinimizeMeeting(boolean enable) {
        MeetingUiConfigManager.getInstance().setMinimizeMeetingEnabled(enable);

        // Only enabling clears the PIP flag; enable(false) leaves it as it is, so a later
        // disablePIPMode(false) is needed to turn PIP back on.
        if (enable) {
            PreferenceUtil.saveBooleanValue("PIP_mode_enabled", false);
        }
    }

    @Override
    public void disableFreeMeetingNeedAdminUpgradeTips(boolean disable) {
        MeetingUiConfigManager.getInstance().setFreeMeetingUpgradeTipsDisabled(disable);
    }

    @Override
    public MobileRTCSDKError setCustomizedInvitationDomain(String companyDomain) {
        // Null and "" both fail here before any native call.
        if (TextUtils.isEmpty(companyDomain)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The native helper returns an int code; failures are logged with that code and mapped to
        // MobileRTCSDKError by SdkErrorHelper.toSdkError.
        int result = ZoomMeetingSDKUIControllerHelper.getInstance().setCustomizedInvitationDomain(companyDomain);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(TAG, "setCustomizedInvitationDomain result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public void prePopulateWebinarRegistrationInfo(String userEmail, String userName) {
        // A null argument skips its key and keeps any earlier value, while an empty string
        // overwrites it.
        if (userName != null) {
            PreferenceUtil.saveStringValue("screen_name", userName);
        }

        if (userEmail != null) {
            PreferenceUtil.saveStringValue("email", userEmail);
        }
    }

    @Override
    public MobileRTCSDKError setCustomizedPollingUrl(String url, boolean isSupportBatterySaver) {
        if (TextUtils.isEmpty(url)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // Same pattern as setCustomizedInvitationDomain: reject empty input, call native, log
        // non-success, map the code.
        int result = ZoomMeetingSDKUIControllerHelper.getInstance().setCustomizedPollingUrl(url, isSupportBatterySaver);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.log(TAG, "setCustomizedPollingUrl result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError setCloudWhiteboardFeedbackUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }


        // A one-element array serves as the out-parameter for the native read; it starts false so
        // a failed read counts as disabled.
        boolean[] isCloudWhiteBoardEnabled = new boolean[]{false};
        // The URL is applied only when the read returns 0 and the flag is true; it then goes to
        // the whiteboard UI helper, memory storage and the UI controller, in that order.
        if (ZoomMeetingSDKMemoryStorageHelper.getInstance()
                .getBooleanValue(6012, isCloudWhiteBoardEnabled) == 0 && isCloudWhiteBoardEnabled[0]) {
            SDKAnnoUIHelper.getInstance().configFeedbackUrlOnNewWhiteBoard(url);
            ZoomMeetingSDKMemoryStorageHelper.getInstance().setStringValue(6084, url, false);
            ZoomMeetingSDKUIControllerHelper.getInstance().setCloudWhiteboardFeedbackUrl(url);
            return MobileRTCSDKError.SDKERR_SUCCESS;
        }
        // Returned when the read fails or the flag is off; nothing is stored in that case, so the
        // URL must be set again later.
        return MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public void enableJavaScriptForShareWebView(boolean isEnable) {
        MeetingUiConfigManager.getInstance().setJavaScriptForShareWebViewEnabled(isEnable);
    }

    @Override
    public void hideCloudWhiteboardShareButton(boolean shouldHide) {
        // The UI helper and memory storage both get the value, so the whiteboard UI and the stored
        // setting stay in step.
        SDKAnnoUIHelper.getInstance().setHideShareButtonOnNewWhiteBoard(shouldHide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6080, shouldHide, false);
    }

    @Override
    public void hideCloudWhiteboardFeedbackButton(boolean shouldHide) {
        SDKAnnoUIHelper.getInstance().setHideFeedbackButtonOnNewWhiteBoard(shouldHide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6079, shouldHide, false);
    }

    @Override
    public void hideCloudWhiteboardAboutButton(boolean shouldHide) {
        // Only memory storage is written here; no SDKAnnoUIHelper call is made, unlike the share
        // and feedback buttons.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6081, shouldHide, false);
    }

    @Override
    public void hideRequestRecordPrivilegeDialog(boolean shouldHide) {
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6085, shouldHide, true);
    }

    @Override
    public void switchToVideoWall() {
        // The view-switch methods return nothing, so callers get no sign of whether the scene
        // changed.
        VideoSceneController.getInstance().switchToVideoWall();
    }

    @Override
    public void switchToSignLanguageView() {
        VideoSceneController.getInstance().switchToSignLanguageView();
    }

    @Override
    public void switchToPreviousPage() {
        VideoSceneController.getInstance().switchToPreviousPage();
    }

    @Override
    public void switchToNextPage() {
        VideoSceneController.getInstance().switchToNextPage();
    }

    @Override
    public void switchToDriveScene() {
        VideoSceneController.getInstance().switchToDriveScene();
    }

    @Override
    public void switchToActiveSpeaker() {
        VideoSceneController.getInstance().switchToActiveSpeaker();
    }

    @Override
    public void setCustomShareOptions(List<ICustomShareOptionItem> items) {
        // Replaces the whole list: earlier options are cleared first. A null list throws after the
        // clear, which leaves no custom options.
        MeetingUiConfigManager.getInstance().clearCustomShareOptions();
        for (ICustomShareOptionItem item : items) {
            MeetingUiConfigManager.getInstance().addCustomShareOption(item);
        }
    }

    @Override
    public void setHideShareOptions(List<Integer> optionIds) {
        // Same replace-all rule; entries must not be null, since each one is unboxed with
        // intValue.
        MeetingUiConfigManager.getInstance().clearHiddenShareOptions();
        for (Integer optionId : optionIds) {
            MeetingUiConfigManager.getInstance().addHiddenShareOption(optionId.intValue());
        }
    }

    @Override
    public void hiddenPromoToPanelist(boolean hidden) {
        MeetingUiConfigManager.getInstance().setPromoteToPanelistHidden(hidden);
    }

    @Override
    public boolean isTabletDevice() {
        // Decided from the device alone, not from meeting state.
        return ZmDeviceUtils.isTabletNew();
    }

    @Override
    public boolean isHideMeetingInputUserInfoWindow() {
        // The read's status code is ignored, so a failed read reports false. The key matches the
        // one written by setHideMeetingInputUserInfoWindow; each getter below reads its matching
        // setter's key.
        boolean[] hide = new boolean[]{false};
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6054, hide);
        return hide[0];
    }

    @Override
    public boolean isHideRegisterWebinarInfoWindow() {
        boolean[] hide = new boolean[]{false};
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6055, hide);
        return hide[0];
    }

    @Override
    public boolean isHideWebinarNameInputWindow() {
        boolean[] hide = new boolean[]{false};
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6056, hide);
        return hide[0];
    }

    @Override
    public boolean isHideRecoverMeetingDialog() {
        boolean[] hide = new boolean[]{false};
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6059, hide);
        return hide[0];
    }

    @Override
    public boolean isHideConfirmStartArchiveDialog() {
        boolean[] hide = new boolean[]{false};
        ZoomMeetingSDKMemoryStorageHelper.getInstance().getBooleanValue(6057, hide);
        return hide[0];
    }

    @Override
    public void setHideMeetingInputUserInfoWindow(boolean hide) {
        LogHelper.log(TAG, "setHideMeetingInputUserInfoWindow hide: " + hide);
        // The last argument here is true, unlike the whiteboard setters, which pass false.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6054, hide, true);
    }

    @Override
    public void setHideRegisterWebinarInfoWindow(boolean hide) {
        LogHelper.log(TAG, "setHideRegisterWebinarInfoWindow hide: " + hide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6055, hide, true);
    }

    @Override
    public void setHideWebinarNameInputWindow(boolean hide) {
        LogHelper.log(TAG, "setHideWebinarNameInputWindow hide: " + hide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6056, hide, true);
    }

    @Override
    public void setHideRecoverMeetingDialog(boolean hide) {
        LogHelper.log(TAG, "setHideRecoverMeetingDialog hide: " + hide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6059, hide, true);
    }

    @Override
    public void setHideConfirmStartArchiveDialog(boolean hide) {
        LogHelper.log(TAG, "setHideConfirmStartArchiveDialog hide: " + hide);
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6057, hide, true);
    }

    @Override
    public boolean showMiniMeetingWindow() {
        // Gives false without showing anything when a customized meeting UI is in use, when
        // minimizing is turned off, or when the front activity is not a ZmConfActivity.
        if (MeetingStateHelper.isCustomizedMeetingUi()) {
            return false;
        }

        if (!MeetingUiConfigManager.getInstance().isMinimizeMeetingEnabled()) {
            return false;
        }

        if (ZMActivity.getFrontActivity() instanceof ZmConfActivity) {
            MiniMeetingManager.getInstance().requestShowMiniMeeting(ZMActivity.getFrontActivity());
            return true;
        }
        return false;
    }

    @Override
    public void hideMiniMeetingWindow() {
        // Passes true to dismissMiniMeeting on every call, whether or not a mini window is
        // showing.
        MiniMeetingManager.getInstance().dismissMiniMeeting(true);
    }

    @Override
    public void hideJoinMeetingNamePasswordDialog(boolean hide) {
        MeetingUiConfigManager.getInstance().setJoinMeetingNamePasswordDialogHidden(hide);
    }

    @Override
    public void hideReactionsOnMeetingUI(boolean hide) {
        MeetingUiConfigManager.getInstance().setReactionsHidden(hide);
    }

    @Override
    public void setMiniMeetingViewSize(CustomizedMiniMeetingViewSize size) {
        MiniMeetingManager.getInstance().setCustomizedViewSize(size);
    }

    @Override
    public void hideMeetingInviteUrl(boolean hide) {
        MeetingUiConfigManager.getInstance().setMeetingInviteUrlHidden(hide);
    }

    @Override
    public void hideDisconnectAudio(boolean hide) {
        MeetingUiConfigManager.getInstance().setDisconnectAudioHidden(hide);
    }

    @Override
    public void hiddenChangeToAttendee(boolean hidden) {
        MeetingUiConfigManager.getInstance().setChangeToAttendeeHidden(hidden);
    }

    @Override
    public boolean isHideSelfViewEnabled() {
        // Defaults to false when the preference was never saved.
        return PreferenceUtil.readBooleanValue(HIDE_SELF_VIEW_PREF_KEY, false);
    }

    @Override
    public MobileRTCSDKError enableHideSelfView(boolean hideSelfView) {
        // Refused with WRONG_USAGE under a customized meeting UI, before the preference is
        // written.
        if (MeetingStateHelper.isCustomizedMeetingUi()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        PreferenceUtil.saveBooleanValue(HIDE_SELF_VIEW_PREF_KEY, hideSelfView);
        // The shared storage keeps the opposite sense (show my video), so hideSelfView=true saves
        // false there.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setShowMyVideoInGalleryView(!hideSelfView);
        // Tells the gallery cache its data changed so the gallery picks up the new self-view
        // setting.
        ZmGalleryDataCache.getInstance().onGalleryDataChanged();
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
