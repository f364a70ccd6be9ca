/*
 * Process-wide singleton that connects the AI companion feature to the meeting SDK's universal UI
 * layer. It starts and stops AIC sessions through the SDK feature manager, and turns the feature
 * manager's mode for a conference instance into a dialog, an alert or a page visibility change. As
 * a UniversalUiEventSink, it also turns incoming command codes into the same kinds of UI actions.
 * Visibility and icon updates fan out to every AicPlusUniversalUiViewModel found in
 * ViewModelRegistry, dialogs go to AicDialogManager and short notices go to AicTipsToaster. It
 * keeps no mutable state of its own and reads SDK and ConfHelper values at call time.
 */
package us.zoom.aicplus.conf.mgr;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.sink.universalui.UniversalUiEventSink;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager;
import us.zoom.videomeetings.R;

public final class AicConfUniteManager implements UniversalUiEventSink {
    /**
     * Single name shared by getUniteName and openAicWebView, so both refer to the same reusable
     * web view entry.
     */
    private static final String uniteName = "conf_aic_unite_name";

    @NonNull
    public static AicConfUniteManager getInstance() {
        // Delegates to the holder, so the instance is created lazily when InstanceHolder is first
        // loaded; JVM class initialization makes that happen once even with concurrent callers.
        return InstanceHolder.getInstance();
    }

    private AicConfUniteManager() {
    }

    public boolean isAicSupported(@NonNull ConfInstInfo instInfo) {
        // Support is decided per conference instance by the SDK's AIC feature manager; this class
        // adds no checks of its own.
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().isFeatureSupported(instInfo);
    }

    public void startAicSession(@NonNull ConfInstInfo instInfo) {
        IDefaultConfStatus myInfo = ConfInstMgr.getInstance().getDefaultConfStatus();
        // A missing default conference status and a meeting query status of 2 both end the call
        // early, so neither the allow call nor the feature flag below runs.
        if (myInfo == null || myInfo.getMeetingQueryStatus() == 2) {
            return;
        }

        MeetingSdkManager sdkMgr = MeetingSdkManager.INSTANCE;
        // AIC is first allowed for this instance, then the feature manager flag is set with code
        // 2; stopAicSession makes the same flag call with code 1.
        AicPlusSdkHelper.getAicPlusApi(sdkMgr).allowAic(instInfo, true);
        sdkMgr.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(2, true);
    }

    public void stopAicSession(@NonNull ConfInstInfo instInfo) {
        // While the summary is locked, the stop request is ignored entirely: no command is sent
        // and the feature flag is left as it is.
        if (ConfHelper.isSummaryLocked()) {
            return;
        }

        MeetingSdkManager sdkMgr = MeetingSdkManager.INSTANCE;
        // Command 269 goes through the conference event bus for this instance before the flag is
        // set with code 1.
        sdkMgr.getMeetingContainer().getConfInst().getConfEventBus().handleConfCmd(instInfo, 269);
        sdkMgr.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().setFeatureEnabled(1, true);
    }

    /**
     * Reads the feature mode for the instance and reacts to it. Returns true only for modes 1, 2
     * and 3, which also make every AIC page visible; every other mode, including unknown ones,
     * returns false after at most a dialog, an alert or an icon refresh.
     */
    public boolean handleAicStatus(@NonNull ViewModelStoreOwner store, @NonNull ConfInstInfo instInfo) {
        final int status = MeetingSdkManager.INSTANCE.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().getFeatureMode(instInfo);

        switch (status) {
            case 1:
                refreshModelsVisibility(true /* showing */);
                return true;

            // Example: mode 2 with summary enabled and not locked asks to turn on AI features for
            // the instance; with summary disabled or locked, the start-summary confirmation is
            // shown instead.
            case 2:
                refreshModelsVisibility(true /* showing */);
                if (ConfHelper.isSummaryEnabled() && !ConfHelper.isSummaryLocked()) {
                    AicDialogManager.getInstance().showRequestTurnOnAiFeatures(instInfo);
                } else {
                    AicDialogManager.getInstance().showStartSummaryConfirm();
                }

                return true;

            case 3:
                refreshModelsVisibility(true /* showing */);
                AicDialogManager.getInstance().showTurnOffAicRequest();
                return true;

            // From this case on, page visibility is left unchanged and each case breaks to the
            // final return false.
            case 4:
                AicDialogManager.getInstance().showRequestTurnOnAiFeatures(instInfo);
                break;

            case 5:
                AicDialogManager.getInstance().showNoPermissionAlert();
                break;

            case 6:
                AicDialogManager.getInstance().showStartSummaryConfirm();
                break;

            case 7:
                AicDialogManager.getInstance().showAlert(R.string.zm_aic_plus_need_admin_for_ai_806694);
                break;

            case 8:
                AicDialogManager.getInstance().showCheckStopAic();
                break;

            case 9:
                AicDialogManager.getInstance().showTurnOffAicRequest();
                break;

            case 10:
                AicDialogManager.getInstance()
                        .showRequestAicDisable(instInfo);
                break;

            case 11:
                AicDialogManager.getInstance()
                        .showAicEnableRequestAlt(instInfo);
                break;

            case 12:
                AicDialogManager.getInstance()
                        .showAicEnableRequest(instInfo);
                break;

            case 13:
                AicDialogManager.getInstance()
                        .showEnableAicDialog(instInfo, 4);
                break;

            case 14:
                AicDialogManager.getInstance()
                        .showEnableAicDialog(instInfo, 2);
                break;

            case 15:
                AicDialogManager.getInstance()
                        .showEnableAicDialog(instInfo, 1);
                break;

            case 16:
                // Mode 16 shows no dialog; it only has each registered view model refresh its
                // in-meeting AIC icon.
                notifyAicUnavailable();
                break;

            case 17:
                // Webinars get their own message; regular meetings get the same admin-required
                // text as mode 7.
                int resId = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_cannot_start_host_793510 :
                        R.string.zm_aic_plus_need_admin_for_ai_806694;
                AicDialogManager.getInstance().showAlert(resId);
                break;

            case 18:
                AicDialogManager.getInstance().showAlert(R.string.zm_aic_plus_admin_lower_client_for_ai_806694);
                break;

            case 19:
                AicDialogManager.getInstance().showTurnOffAllFeatures(false);
                break;

            default:
                break;
        }

        return false;
    }

    /**
     * Loops over every AicPlusUniversalUiViewModel currently in the registry, so the call has no
     * effect when none is registered. handleAicStatus passes true; onCommandReceived passes false
     * for command 3 and true for command 4.
     */
    public void refreshModelsVisibility(boolean isShowing) {
        ViewModelRegistry registry = ViewModelRegistry.getInstance();
        for (AicPlusUniversalUiViewModel viewModel : registry.findViewModels(AicPlusUniversalUiViewModel.class)) {
            viewModel.showOrHideAicPlusPage(isShowing);
        }
    }

    /**
     * Unlike refreshModelsVisibility(true), this calls each view model's force-show path, and it
     * is reached only through command 5.
     */
    private void forceShowAicPlusPage() {
        ViewModelRegistry registry = ViewModelRegistry.getInstance();
        for (AicPlusUniversalUiViewModel viewModel : registry.findViewModels(AicPlusUniversalUiViewModel.class)) {
            viewModel.forceShowAicPlusPage();
        }
    }

    @Override
    public void onCommandReceived(@NonNull ConfInstInfo confInstInfo, int command) {
        AicDialogManager dialogMgr = AicDialogManager.getInstance();
        switch (command) {
            case 3:
                refreshModelsVisibility(false /* only hide */);
                break;

            case 4:
                refreshModelsVisibility(true /* showing */);
                break;

            case 5:
                forceShowAicPlusPage();
                break;

            case 8:
                AicDialogManager.getInstance().showStartSummaryConfirm();
                break;

            case 9:
                AicDialogManager.getInstance().showEnableAicDialog(confInstInfo, 4);
                break;

            case 14:
                AicDialogManager.getInstance().showStartQueryConfirm();
                break;

            case 15:
                // The checks run in order, and only the first match shows a toast. Example: access
                // request needed, no query access, summary enabled and not locked gives
                // showRequestTips(2), which maps to the request-access text; when none of the
                // three conditions holds, nothing is shown.
                if (ConfHelper.isAccessRequestNeeded() && !ConfHelper.hasQueryAccess()
                        && ConfHelper.isSummaryEnabled() && !ConfHelper.isSummaryLocked()) {
                    AicTipsToaster.getInstance().showRequestTips(2);
                } else if (ConfHelper.isQueryEnabled() && !ConfHelper.hasQueryAccess()) {
                    AicTipsToaster.getInstance().showRequestQuestionsTips();
                } else if (ConfHelper.isSummaryEnabled() && !ConfHelper.isSummaryLocked()) {
                    AicTipsToaster.getInstance().showSummaryRequestTips();
                }
                break;

            case 16:
                AicTipsToaster.getInstance().showSummaryRequestTips();
                break;

            case 17:
                AicTipsToaster.getInstance().showRequestAccessTips();
                break;

            case 18:
                dialogMgr.showAlert(R.string.zm_aic_plus_need_admin_for_ai_806694);
                break;

            case 19:
                AicDialogManager.getInstance().showTurnOffAicRequest();
                break;

            case 20:
                dialogMgr.showCheckStopAic();
                break;

            case 22:
                dialogMgr.showRequestAicDisable(confInstInfo);
                break;

            case 23:
                dialogMgr.showAicEnableRequestAlt(confInstInfo);
                break;

            case 24:
                dialogMgr.showAicEnableRequest(confInstInfo);
                break;

            case 25: {
                // Same webinar-or-meeting choice as mode 17 in handleAicStatus.
                int resId = ConfHelper.isWebinar() ? R.string.zm_aic_plus_webinar_cannot_start_host_793510 :
                        R.string.zm_aic_plus_need_admin_for_ai_806694;
                dialogMgr.showAlert(resId);
                break;
            }

            case 26:
                dialogMgr.showAlert(R.string.zm_aic_plus_admin_lower_client_for_ai_806694);
                break;

            case 38:
                dialogMgr.showCheckStopAic();
                break;

            case 32:
                MeetingSdkManager sdkMgr = MeetingSdkManager.INSTANCE;
                // Command 32 opens no UI here; it is passed back to the feature manager as action
                // 29.
                sdkMgr.getMeetingContainer().getUniversalUICtrl().getAicUniversalUiFeatureManager().dispatchAction(29);
                break;

            default:
                break;
        }
    }

    @Override
    public void onParamsChanged(@NonNull ConfInstInfo instInfo, @NonNull String params) {
        // 忽略
    }

    @NonNull
    public String getUniteName() {
        return uniteName;
    }

    /**
     * Sends an AIC request through the AIC plus API. The local user's node id is used only in host
     * view; otherwise, or when the current user is not found, 0 is sent. That same value fills
     * both the third and fifth arguments of sendAicRequest.
     */
    public void showAicDialog(int dialogType, boolean isManualInvite, boolean isHostView,
                              long defaultSelectedNodeId, long nodeId, @NonNull String extras) {
        CmmUser userInfo = ZmCmmUserMultiHelper.getInstance()
                .getDefaultInstUserSetting().getMyself();
        long myNodeId = userInfo != null ? userInfo.getNodeId() : 0;

        if (!isHostView) {
            myNodeId = 0;
        }

        AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).sendAicRequest(
                dialogType, isManualInvite, myNodeId, defaultSelectedNodeId, myNodeId, nodeId, extras);
    }

    /**
     * Only refreshes the AIC icon state on each registered view model and leaves page visibility
     * untouched.
     */
    private void notifyAicUnavailable() {
        ViewModelRegistry registry = ViewModelRegistry.getInstance();
        for (AicPlusUniversalUiViewModel viewModel : registry.findViewModels(AicPlusUniversalUiViewModel.class)) {
            viewModel.updateAicIconInMeetingStatus();
        }
    }

    public void openAicWebView() {
        // Discards the reusable web view held under the shared unite name.
        ReuseUniteSafeWebViewManager.getInstance().discardView(uniteName);
    }

    /**
     * Holder for lazy, once-only creation of the singleton; its private constructor keeps it from
     * being instantiated.
     */
    public static class InstanceHolder {
        private static final AicConfUniteManager INSTANCE = new AicConfUniteManager();

        private InstanceHolder() {
        }

        public static AicConfUniteManager getInstance() {
            return INSTANCE;
        }
    }
}
