package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.belrozo.videobox.ConfFeatureHelper;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ZmDialogTagType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetLauncher;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.RecordStatusInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.dialog.ConfirmDialogFragment;
import com.belrozo.videobox.dialog.TipDialogFragment;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.ZoomDocsUtil;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtilImpl;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class MeetingStatusContainer extends BaseMainControlContainer
        implements View.OnClickListener {

    @Nullable
    private View switchToShareButton;

    @Nullable
    private TextView titleText;

    @Nullable
    private View centerLayout;

    @Nullable
    private Flow iconFlow;

    @Nullable
    private AppCompatImageView ndiIcon;

    @Nullable
    private AppCompatImageView govIcon;

    @Nullable
    private AppCompatImageView iconThird;

    @Nullable
    private View statusText;

    @Nullable
    private TextView hostNameText;

    @Nullable
    private TextView signLanguageText;

    @Nullable
    private LinearLayout containerLayout;

    @Nullable
    private TextView interpretationIcon;

    @Nullable
    private View archiveView;

    @Nullable
    private View muteView;

    @Nullable
    private View archiveBanner;

    @Nullable
    private View bannerView;

    @Nullable
    private TextView recordingText;

    @Nullable
    private View cmaView;

    @Nullable
    private TextView countdownText;

    @Nullable
    private AvatarView hostAvatar;

    @Nullable
    private TextView hostTitleText;

    @Nullable
    private AppCompatImageView archiveIcon;

    private LinearLayout bottomBar;
    private AvatarView avatarView;
    private TextView nameText;

    @Nullable
    private View backstageOnAirView;

    @Nullable
    private ZMCommonTextView actionText;

    @NonNull
    private final Handler mainHandler = new Handler();

    private boolean initialized = false;

    @NonNull
    private final Observer<Boolean> toolbarVisibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean data) {
            // A null visibility value is ignored instead of being treated as false.
            if (data == null) {
                return;
            }
            MeetingStatusContainer.onToolbarVisibilityChanged(MeetingStatusContainer.this, data);
        }
    };

    private void scheduleSimuliveTip() {
        // The tip is skipped once "have_show_simulive" is set or the user was promoted to
        // backstage. Nothing in this method sets the flag itself.
        if (ZmdbPreferenceStore.readBooleanValue("have_show_simulive", false)
                || ConfMultiInstStorageManagerForJava.getSharedStorage().isUserBePromoteToBackStageFlag()) {
            return;
        }
        if (!GRMgr.getInstance().isGREnable()) {
            return;
        }
        if (!ConfHelper.isSimuliveMeeting()) {
            return;
        }
        // re-check after a short delay, the state may have changed meanwhile
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ZmdbPreferenceStore.readBooleanValue("have_show_simulive", false)
                        || ConfMultiInstStorageManagerForJava.getSharedStorage().isUserBePromoteToBackStageFlag()) {
                    return;
                }
                MeetingStatusContainer.showSimuliveTip(MeetingStatusContainer.this);
            }
        }, 1000);
    }

    private void updateControlView() {
        RecordStatusInfo recordStatusInfo = getRecordStatusInfo();
        if (recordStatusInfo != null) {
            updateRecordStatus(recordStatusInfo);
            // Recording visibility in the audio status manager is only cleared here, never set.
            // Turning it back on is left to other paths.
            if (!recordStatusInfo.isRecording()) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setRecordingVisible(false);
            }
            // The title is hidden whenever any record status info exists, recording or not. When
            // the info is null, the title is left untouched.
            if (this.titleText != null) {
                this.titleText.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showGovTip() {
        if (govIcon == null) {
            return;
        }
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        int resId = R.string.zm_accessibility_left_top_bar_gov_235253;
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null && confContext.isGovMilEnvironment()) {
            resId = R.string.zm_accessibility_left_top_bar_dod_715020;
        }
        // No tip is shown for an icon that is not visible, even though the string was already
        // resolved.
        if (govIcon.getVisibility() != View.VISIBLE) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String tag = TipMessageType.TIP_GOV_MEETING.name();
        // Any tip already shown under the same tag is dismissed first, so repeated taps never
        // stack two gov tips.
        TipDialogUtils.dismissTip(fragmentManager, tag, StringUtils.isSameString(tag, TipType.TIP_CHAT.name()));

        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_GOV_MEETING.name(), 0L)
                .setAnchorId(R.id.imgGov)
                .setMessage(activity.getString(resId))
                .setArrowDirection(1)
                .build();
        NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
    }

    private void initViewModels() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("initData");
            return;
        }

        AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(activity, AppViewModel.class.getName());
        if (appViewModel != null) {
            appViewModel.loadData();
        } else {
            ErrorReporter.logNullPointer("initData");
        }

        initConfCmdObservers(activity);
        initConfLiveDataObservers(activity);
        initUserEventObservers(activity);

        initShareObservers(activity);
        initSceneObservers(activity);
        initGreenRoomObservers(activity);

        initWebinarObservers(activity);
        initRecordObservers(activity);
        initArchiveObservers(activity);

        // The observers above are registered even when the conf view model is missing. Only the
        // SIP call and toolbar visibility observers depend on it.
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }

        ZmMutableLiveData sipCallLiveData = viewModel.getLiveDataHolder().getCmdLiveData(
                ZmConfUICmdType.SIP_CALL_EVENT);
        if (sipCallLiveData != null) {
            // Each observer is wrapped and stored in liveDataObservers together with its live
            // data, so it can be removed from the same live data later.
            liveDataObservers.add(sipCallLiveData, sipCallLiveData.wrapObserver(sipCallObserver));
        } else {
            ErrorReporter.logNullPointer("initData");
        }

        ZmMutableLiveData toolbarLiveData = viewModel.getLiveDataHolder().getLiveData(
                ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY);
        if (toolbarLiveData != null) {
            liveDataObservers.add(toolbarLiveData, toolbarLiveData.wrapObserver(toolbarVisibilityObserver));
        } else {
            ErrorReporter.logNullPointer("initData");
        }
    }

    private void openToolbarIfShown() {
        ZMActivity activity = getActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }
        updateControlView();
        // Toolbars are hidden only when the third icon is really on screen; isShown also checks
        // that every ancestor is visible.
        if (iconThird != null && iconThird.isShown()) {
            // The result is discarded; this call only looks the container up.
            getMeetingControlContainer();
            ToolbarController.dispatch(activity, HideToolbarIntent.HideAll.INSTANCE);
        }
    }

    private void showTipDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        TipDialogFragment.show(activity.getSupportFragmentManager());
    }

    private void showBannerBottomSheet() {
        if (bannerView == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        BottomSheetLauncher.show(activity.getSupportFragmentManager());
    }

    private void showProctoringDialog() {
        final Context ctx = getActivity();
        if(ctx == null)
            return;
        // The message depends on private or public full-screen mode. The button depends on
        // proctoring mode: a stop action while proctoring, otherwise just an acknowledgement.
        int resId = ShareComponent.INSTANCE.getFullScreenModeUtil().isPrivateMode() ? R.string.zm_enhanced_multi_share_icon_message_private_660138 : R.string.zm_enhanced_multi_share_icon_message_public_660138;
        ZMAlertDialog.Builder dialog = new ZMAlertDialog.Builder(ctx)
                .setCancelable(true)
                .setMessage(ctx.getString(resId))
                .setMessageCentered(true);
        if(ConfFeatureHelper.isInProctoringMode())
            dialog.setPositiveButton(R.string.zm_enhanced_multi_share_icon_message_btn_660138, (dialogInterface, i) -> ZmConfMultiInstHelper.getInstance().stopProctoringMode());
        else
            dialog.setNegativeButton(R.string.zm_btn_got_it, null);
        dialog.create().show();
    }

    private void updateSimuliveText() {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        long duration = ConfHelper.getSimuliveCountdown();
        String formatDuration = DateTimeFormatter2.formatDuration(ConfHelper.getSimuliveCountdown());
        if (this.recordingText != null) {
            // Only a positive countdown of at most 120 gets the colored span; 0 is excluded, so a
            // finished or unset countdown falls back to plain text.
            if ((ConfMeetingUtil.isSimuliveMode() || ConfHelper.isSimuliveInMultiInst()) && duration != 0 && duration <= 120) {
                String string = activity.getResources().getString(R.string.zm_new_simulive_title, formatDuration);
                SpannableString spannableString = new SpannableString(string);
                // The span starts at the first occurrence of the formatted duration and runs to
                // the end of the string, so anything the resource places after the duration is
                // colored too. If the duration text did not appear, indexOf would give -1 and
                // setSpan would throw.
                int start = string.indexOf(formatDuration);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.zm_v1_yellow_B700)), start, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                recordingText.setText(spannableString);

            } else {
                recordingText.setText(activity.getResources().getString(R.string.zm_new_simulive_title, formatDuration));
            }
            recordingText.setContentDescription(activity.getResources().getString(R.string.zm_new_simulive_titl_content_description, formatDuration));
        }
        // The countdown line is only touched while the CMA view is shown; when it is hidden,
        // countdownText keeps whatever visibility it last had.
        if (cmaView != null && cmaView.getVisibility() == View.VISIBLE) {
            if (countdownText != null && ConfMeetingUtil.isSimuliveMode()) {
                countdownText.setVisibility(View.VISIBLE);
                String string = activity.getResources().getString(R.string.zm_new_go_live_simulive_countdown_time_tip, formatDuration);
                SpannableString spannableString = new SpannableString(string);
                // Same span rule as the recording text: from the first match of the duration to
                // the end of the string.
                int start = string.indexOf(formatDuration);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.zm_v1_yellow_B700)), start, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countdownText.setText(spannableString);

            } else if (countdownText != null) {
                countdownText.setVisibility(View.GONE);
            }
        }
    }

    private void showConfirmDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ConfirmDialogFragment.show(activity.getSupportFragmentManager());
    }

    private void updateNdiIndicator() {
        if (this.ndiIcon == null) {
            return;
        }
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confStatus == null) {
            return;
        }
        LogHelper.e("ZmStatusContainer","updateNDIIndicator: confStatus.isNDIBroadcasting()" +confStatus.isNDIBroadcasting() );
        this.ndiIcon.setVisibility(confStatus.isNDIBroadcasting() ? View.VISIBLE : View.GONE);
    }

    private void showLobbyAlert() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return;
        }
        // Webinars always get the webinar lobby title, whether or not they are streaming. The
        // streaming check applies only to meetings.
        if (confContext.isWebinar()){
            DialogFragmentHelper.newInstanceWithTitle(R.string.zm_lobby_webinar_alert_title_335919)
                    .show(activity.getSupportFragmentManager(), DialogFragmentHelper.class.getName());
        } else {
            if (ConfHelper.isStreaming()) {
                ZMAlertDialog dlg = new ZMAlertDialog.Builder(activity)
                        .setCancelable(true)
                        .setMessage(activity.getString(
                                R.string.zm_lobby_meeting_stop_alert_title_377018, ConfHelper.getStreamingServiceName()))
                        .setMessageCentered(true)
                        .setPositiveButton(R.string.zm_btn_stop_streaming,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The stream is stopped with argument 0, passed as it
                                        // stands.
                                        MeetingUtils2.stopLiveStream(0);
                                    }
                                })
                        .setNegativeButton(R.string.zm_btn_cancel, null)
                        .create();
                // Touches outside the dialog do not close it, but back still cancels it because it
                // stays cancelable. Canceling does not stop the stream.
                dlg.setCanceledOnTouchOutside(false);
                dlg.setCancelable(true);
                dlg.show();
            } else {
                DialogFragmentHelper.newInstanceWithMessage(R.string.zm_lobby_alert_msg_297019,
                        R.string.zm_lobby_meeting_alert_title_297019)
                        .show(activity.getSupportFragmentManager(), DialogFragmentHelper.class.getName());
            }

        }
    }

    private void showAppsDialog() {
        CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (confAppMgr == null) {
            return;
        }
        // When no list request is started, the app dialog opens right away. Otherwise a waiting
        // dialog with the APPS_SIGNALING tag is shown until the list arrives.
        boolean isRequesting = confAppMgr.requestConfAppList();
        if (!isRequesting) {
            showThirdAppDialog(true);
        } else {
            showWaitingDialog(true, ZmDialogTagType.APPS_SIGNALING_TAG.name());
        }
    }

    private void updateSwitchToShareButton() {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return ;
        }

        SwitchSceneViewModel model = SwitchSceneHelper.getViewModel(activity);
        if (model == null) {
            return;
        }
        boolean isSpeakVideoInsideScene = model.isInScene(PrincipleScene.MainScene, MainInsideScene.SpeakerScene);

        BaseMeetingControlContainer meetingControlContainer = getMeetingControlContainer();

        // Both the button and the meeting control container are required. Either one missing is
        // reported as a null pointer and leaves the button's visibility unchanged.
        if (this.switchToShareButton == null || meetingControlContainer == null) {
            ErrorReporter.logNullPointer("updateSwitchToShareButton");
            return;
        }
        CommonShareUtilImpl commonShareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        boolean isSharing = commonShareUtil.isSharing(commonShareUtil.getCurrentShareType());
        // The share switch button shows only in the speaker scene of the main scene, while
        // sharing, when the control container allows share switching, and outside immersive mode.
        // Any single failing condition hides it.
        if (!isSpeakVideoInsideScene || !isSharing || !meetingControlContainer.isShareSwitchAvailable()
                || ImmersiveStatusMgr.getInstance().isImmersiveModeOn()) {
            this.switchToShareButton.setVisibility(View.GONE);
        } else {
            this.switchToShareButton.setVisibility(View.VISIBLE);
        }
    }

    private void checkCmaInProgress() {
        IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        // Progress alone is not enough; the options must also be positive before the CMA status is
        // raised. Nothing here ever reports it as false.
        if (confStatus != null && confStatus.hasCMAInProgress() && confStatus.getCMAOptions() > 0L) {
            onCmaStatusChanged(true);
        }
    }

    private void switchToWatchWebinar() {
        // The green room view presenting state is cleared before the share state is refreshed, so
        // the refresh sees the new state.
        ConfInstMgr.getInstance().getGreenRoomInst().updateViewPresenting(false, false);
        refreshShareState();
        ShareComponent shareComponent = ShareComponent.INSTANCE;
        shareComponent.getCommonShareUtil().exitShareView(getActivity());
        // Share type 1 is passed as it stands. While that share type is active, the scene is not
        // switched and the presenter info is not shown.
        if (!shareComponent.getCommonShareUtil().isSharing(1)) {
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getViewModel(getActivity());
            if (switchSceneViewModel != null) {
                switchSceneViewModel.dispatch(new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.SpeakerScene, SwitchSceneReason.WatchWebniar));
            }
            AudioStateHelper.showPresenterInfo(getActivity(),bottomBar,avatarView,nameText);
        }
    }

    public void refreshViews() {
        updateSwitchToShareButton();
        // The initial status update runs only once per container, on the first refresh. Later
        // refreshes only update the switch button, the watermark and the audio icon.
        if (!this.initialized) {
            this.initialized = true;
            MeetingStatusModel model = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(), MeetingStatusModel.class.getName());
            if (model != null) {
                // The status model is started with both flags false.
                model.updateStatus(false, false);
            }
        }
        refreshWatermark();
        refreshAudioIcon();
    }

    public void recoverToWatchWebinar() {
        // Recovery happens only while the green room reports view presenting; switchToWatchWebinar
        // clears that state again.
        if (!ConfInstMgr.getInstance().getGreenRoomInst().isViewPresenting()) {
            LogHelper.e("ZmStatusContainer","[recoverToWatchWebinar] skip, not view presenting in green room");
            return;
        }
        LogHelper.e("ZmStatusContainer","[recoverToWatchWebinar] need recover");
        switchToWatchWebinar();
    }

    public void showGreenRoomView() {
        if (centerLayout != null) {
            centerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void refreshTimer() {
        if (this.muteView == null) {
            return;
        }
        if(ConfHelper.shouldShowMuteIcon()) {
            muteView.setVisibility(View.VISIBLE);
        } else {
            muteView.setVisibility(View.GONE);
        }

        // The click listener is set on every refresh, even while the mute view is hidden.
        this.muteView.setOnClickListener(this);
    }

    public void refreshAll2() {
        refreshZappTimer();
        refreshMeetingAIIcon();
        RecordStatusInfo recordStatusInfo = getRecordStatusInfo();
        if (recordStatusInfo != null) {
            updateRecordStatus(recordStatusInfo);
        }
    }

    public boolean isSwitchToShareAllowed() {
        // Switching to share needs a ready conference, no full-screen share, no block on share
        // switching, no view-only share, and no immersive mode. An open Docs view prevents it only
        // while it is also active.
        return ConfAppHelper.isConfReady()
                && !ShareComponent.INSTANCE.getFullScreenModeUtil().isFullScreen()
                && !MeetingCommonUtils.isShareSwitchBlocked()
                && !ShareComponent.INSTANCE.getCommonShareUtil().isViewOnlyShare()
                && !ImmersiveMultiInstHelper.isInImmersiveMode() && (!ZoomDocsUtil.ZoomDocsStatus.isDocsOpened() || !ZoomDocsUtil.ZoomDocsStatus.isDocsActive());
    }

    public void refreshCMAIcon(@NonNull ZMActivity activity) {
        LogHelper.e("ZmStatusContainer","refreshCMAIcon: ");
        // In the green room the archive banner is always hidden and no CMA info is computed.
        if(GRMgr.getInstance().isInGR()) {
            if(archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }
            return;
        }

        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        // Without a conf context, or with multiple CMA disabled, the banner is left in whatever
        // state it was in.
        if (confContext == null || !confContext.isMultipleCMAEnabled()) {
            return;
        }
        LogHelper.e("ZmStatusContainer","refreshCMAIcon: ");
        IConfStatus iConfStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        // With no CMA in progress, or options of 0 or less, the method returns without hiding an
        // existing banner. Only an empty archiving content hides it.
        if (iConfStatus == null ||
                !iConfStatus.hasCMAInProgress() ||
                iConfStatus.getCMAOptions() <= 0L) {
            return;
        }
        LogHelper.e("ZmStatusContainer","refreshCMAIcon: getCMAOptions  > 0");
        String archivingContent =
                MeetingUtils2.getArchivingContent(activity,
                        iConfStatus, iConfStatus.getCMAOptions(), false);
        LogHelper.e("ZmStatusContainer", "refreshCMAIcon: archivingContent==  > 0" + archivingContent);
        if (!StringUtils.isEmptyOrNull(archivingContent)) {
            CharSequence info =
                    AudioStateHelper.getArchivingInfo(activity,iConfStatus, iConfStatus.getCMAOptions(),archivingContent);

            ConfViewModel confViewModel =
                    (ConfViewModel) ConfViewModelProvider.getInstance()
                            .getViewModel(activity, ConfViewModel.class.getName());

            if (confViewModel != null) {
                // The archiving info is stored in the view model for observers to render. The
                // banner only toggles visibility.
                confViewModel.setArchivingInfo(info);
            }
            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.VISIBLE);
            }
        } else{
            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }
        }
    }

    public void hideGreenRoomView() {
        if (centerLayout != null) {
            centerLayout.setVisibility(View.INVISIBLE);
        }
    }

}
