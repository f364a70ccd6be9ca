/*
 * Wraps the meeting UI service so each overridden setter, query and scene switch is recorded as an
 * API-usage event under "ZoomUIService". Every override does its work first, either through the
 * superclass or by writing straight to a singleton such as MeetingUiConfigManager,
 * MiniMeetingManager, VideoSceneController or the memory-storage helper, and reports afterwards.
 * Void and boolean methods report through EventTrackHelper, which attaches the last error type;
 * the methods returning MobileRTCSDKError instead call trackApiCall themselves with the result's
 * ordinal. Results pass back unchanged, and an exception from the work step skips the report.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.VideoSceneController;
import us.zoom.internal.MiniMeetingManager;
import us.zoom.internal.impl.MeetingUiServiceImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMemoryStorageHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.ICustomShareOptionItem;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.NewMeetingActivity;
import us.zoom.sdk.ZoomUIDelegate;

public class UiServiceEventTrack extends MeetingUiServiceImpl {
    /**
     * Category label shared by every event this class reports.
     */
    private static final String serviceName = "ZoomUIService";

    @Override
    public void disableFreeMeetingNeedAdminUpgradeTips(boolean disable) {
        // Writes the flag directly to the config manager singleton instead of going through the
        // parent implementation.
        MeetingUiConfigManager.getInstance().setDisableFreeMeetingNeedAdminUpgradeTips(disable);
        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "disableFreeMeetingNeedAdminUpgradeTips"
        );
    }

    @Override
    public void disablePIPMode(boolean disable) {
        // The parent applies the change; this override only adds the report afterwards.
        super.disablePIPMode(disable);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "disablePIPMode"
        );
    }

    @Override
    public MobileRTCSDKError enableHideSelfView(boolean enable) {
        MobileRTCSDKError result = super.enableHideSelfView(enable);

        // The ordinal of the returned error enum is tracked as the error code, so the recorded
        // number depends on the declaration order of the MobileRTCSDKError constants and would
        // shift if they were reordered.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                serviceName,
                "enableHideSelfView",
                result.ordinal()
        );

        return result;
    }

    @Override
    public void enableJavaScriptForShareWebView(boolean enable) {
        // Nothing here compares against the current value, so repeated calls with the same flag
        // each store it again and each produce an event.
        MeetingUiConfigManager.getInstance().setEnableJavaScriptForShareWebView(enable);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "enableJavaScriptForShareWebView"
        );
    }

    @Override
    public void enableMinimizeMeeting(boolean enable) {
        super.enableMinimizeMeeting(enable);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "enableMinimizeMeeting"
        );
    }

    @Override
    public void hiddenChangeToAttendee(boolean hide) {
        // Like the other hide flags in this class, written directly to the UI config singleton
        // rather than through the parent.
        MeetingUiConfigManager.getInstance().setHiddenChangeToAttendee(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hiddenChangeToAttendee"
        );
    }

    @Override
    public void hiddenPromoToPanelist(boolean hide) {
        MeetingUiConfigManager.getInstance().setHiddenPromoToPanelist(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hiddenPromoToPanelist"
        );
    }

    @Override
    public void hideCloudWhiteboardAboutButton(boolean hide) {
        // Writes straight to the memory-storage helper, keyed by the number 6081, with false as
        // the third argument; hideRequestRecordPrivilegeDialog makes the same call with another
        // key and true.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6081, hide, false);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideCloudWhiteboardAboutButton"
        );
    }

    @Override
    public void hideCloudWhiteboardFeedbackButton(boolean hide) {
        // Unlike the About button, the feedback and share buttons go through the parent
        // implementation.
        super.hideCloudWhiteboardFeedbackButton(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideCloudWhiteboardFeedbackButton"
        );
    }

    @Override
    public void hideCloudWhiteboardShareButton(boolean hide) {
        super.hideCloudWhiteboardShareButton(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideCloudWhiteboardShareButton"
        );
    }

    @Override
    public void hideDisconnectAudio(boolean hide) {
        MeetingUiConfigManager.getInstance().setHideDisconnectAudio(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideDisconnectAudio"
        );
    }

    @Override
    public void hideJoinMeetingNamePasswordDialog(boolean hide) {
        MeetingUiConfigManager.getInstance().setHideJoinMeetingNamePasswordDialog(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideJoinMeetingNamePasswordDialog"
        );
    }

    @Override
    public void hideMeetingInviteUrl(boolean hide) {
        MeetingUiConfigManager.getInstance().setHideMeetingInviteUrl(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideMeetingInviteUrl"
        );
    }

    @Override
    public void hideMiniMeetingWindow() {
        // Dismisses through the mini-meeting manager singleton, passing true, rather than calling
        // the parent.
        MiniMeetingManager.getInstance().dismissMiniMeeting(true);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideMiniMeetingWindow"
        );
    }

    @Override
    public void hideReactionsOnMeetingUI(boolean hide) {
        MeetingUiConfigManager.getInstance().setHideReactionsOnMeetingUI(hide);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideReactionsOnMeetingUI"
        );
    }

    @Override
    public void hideRequestRecordPrivilegeDialog(boolean hide) {
        // Same storage call as hideCloudWhiteboardAboutButton, but keyed by 6085 and with true as
        // the third argument.
        ZoomMeetingSDKMemoryStorageHelper.getInstance().setBooleanValue(6085, hide, true);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "hideRequestRecordPrivilegeDialog"
        );
    }

    @Override
    public boolean isHideConfirmStartArchiveDialog() {
        // Queries through the parent; the value is held until the event has been sent, then
        // returned as-is.
        boolean result = super.isHideConfirmStartArchiveDialog();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHideConfirmStartArchiveDialog"
        );

        return result;
    }

    @Override
    public boolean isHideMeetingInputUserInfoWindow() {
        boolean result = super.isHideMeetingInputUserInfoWindow();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHideMeetingInputUserInfoWindow"
        );

        return result;
    }

    @Override
    public boolean isHideRegisterWebinarInfoWindow() {
        boolean result = super.isHideRegisterWebinarInfoWindow();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHideRegisterWebinarInfoWindow"
        );

        return result;
    }

    @Override
    public boolean isHideSelfViewEnabled() {
        // Read from shared preferences under the key hide_my_videos_view; if that key has never
        // been written, the default false is returned and self view counts as not hidden.
        boolean result = PreferenceUtil.readBooleanValue(
                "hide_my_videos_view",
                false
        );

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHideSelfViewEnabled"
        );

        return result;
    }

    @Override
    public boolean isHideWebinarNameInputWindow() {
        boolean result = super.isHideWebinarNameInputWindow();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isHideWebinarNameInputWindow"
        );

        return result;
    }

    @Override
    public boolean isTabletDevice() {
        // Device type comes from ZmDeviceUtils.isTabletNew, bypassing the parent.
        boolean result = ZmDeviceUtils.isTabletNew();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "isTabletDevice"
        );

        return result;
    }

    @Override
    public void prePopulateWebinarRegistrationInfo(String email, String lastName) {
        // Both registration fields are handed to the parent unchanged; neither is part of the
        // tracked event.
        super.prePopulateWebinarRegistrationInfo(email, lastName);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "prePopulateWebinarRegistrationInfo"
        );
    }

    @Override
    public MobileRTCSDKError setCloudWhiteboardFeedbackUrl(String url) {
        // As in enableHideSelfView, the returned error's ordinal is tracked in place of the last
        // error type.
        MobileRTCSDKError result = super.setCloudWhiteboardFeedbackUrl(url);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                serviceName,
                "setCloudWhiteboardFeedbackUrl",
                result.ordinal()
        );

        return result;
    }

    @Override
    public void setCustomShareOptions(List<ICustomShareOptionItem> customShareOptionItems) {
        super.setCustomShareOptions(customShareOptionItems);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setCustomShareOptions"
        );
    }

    @Override
    public MobileRTCSDKError setCustomizedInvitationDomain(String url) {
        MobileRTCSDKError result = super.setCustomizedInvitationDomain(url);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                serviceName,
                "setCustomizedInvitationDomain",
                result.ordinal()
        );

        return result;
    }

    @Override
    public MobileRTCSDKError setCustomizedPollingUrl(String url, boolean force) {
        MobileRTCSDKError result = super.setCustomizedPollingUrl(url, force);

        // The force flag is only passed to the parent; the event carries just the result ordinal.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(
                serviceName,
                "setCustomizedPollingUrl",
                result.ordinal()
        );

        return result;
    }

    @Override
    public void setHideConfirmStartArchiveDialog(boolean hidden) {
        // Delegates to the parent, as does the paired getter isHideConfirmStartArchiveDialog.
        super.setHideConfirmStartArchiveDialog(hidden);


        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setHideConfirmStartArchiveDialog"
        );
    }

    @Override
    public void setHideMeetingInputUserInfoWindow(boolean hidden) {
        super.setHideMeetingInputUserInfoWindow(hidden);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setHideMeetingInputUserInfoWindow"
        );
    }

    @Override
    public void setHideRegisterWebinarInfoWindow(boolean hidden) {
        super.setHideRegisterWebinarInfoWindow(hidden);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setHideRegisterWebinarInfoWindow"
        );
    }

    @Override
    public void setHideShareOptions(List<Integer> hiddenShareOptions) {
        // The list of hidden option values is passed to the parent as given; this override neither
        // inspects nor copies it.
        super.setHideShareOptions(hiddenShareOptions);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setHideShareOptions"
        );
    }

    @Override
    public void setHideWebinarNameInputWindow(boolean hidden) {
        super.setHideWebinarNameInputWindow(hidden);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setHideWebinarNameInputWindow"
        );
    }

    @Override
    public void setMiniMeetingViewSize(CustomizedMiniMeetingViewSize customizedMiniMeetingViewSize) {
        // The size object goes to the mini-meeting manager singleton rather than to the parent.
        MiniMeetingManager.getInstance().setCustomizedViewSize(customizedMiniMeetingViewSize);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setMiniMeetingViewSize"
        );
    }

    @Override
    public void setNewMeetingUI(Class<? extends NewMeetingActivity> newMeetingActivityClas) {
        // The activity class is passed on to the parent; only the method name is reported.
        super.setNewMeetingUI(newMeetingActivityClas);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setNewMeetingUI"
        );
    }

    @Override
    public void setZoomUIDelegate(ZoomUIDelegate zoomUIDelegate) {
        super.setZoomUIDelegate(zoomUIDelegate);

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "setZoomUIDelegate"
        );
    }

    @Override
    public boolean showMiniMeetingWindow() {
        // Showing goes through the parent, whereas hideMiniMeetingWindow dismisses directly
        // through the manager.
        boolean result = super.showMiniMeetingWindow();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "showMiniMeetingWindow"
        );

        return result;
    }

    @Override
    public void switchToActiveSpeaker() {
        // Each scene switch calls the video scene controller singleton directly and returns
        // nothing, so callers get no result; the event is sent once the controller call returns.
        VideoSceneController.getInstance().switchToActiveSpeaker();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToActiveSpeaker"
        );
    }

    @Override
    public void switchToDriveScene() {
        VideoSceneController.getInstance().switchToDriveScene();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToDriveScene"
        );
    }

    @Override
    public void switchToNextPage() {
        VideoSceneController.getInstance().switchToNextPage();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToNextPage"
        );
    }

    @Override
    public void switchToPreviousPage() {
        VideoSceneController.getInstance().switchToPreviousPage();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToPreviousPage"
        );
    }

    @Override
    public void switchToSignLanguageView() {
        VideoSceneController.getInstance().switchToSignLanguageView();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToSignLanguageView"
        );
    }

    @Override
    public void switchToVideoWall() {
        // Last of the scene switches, keeping the same order of controller call first, then
        // report.
        VideoSceneController.getInstance().switchToVideoWall();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "switchToVideoWall"
        );
    }
}
