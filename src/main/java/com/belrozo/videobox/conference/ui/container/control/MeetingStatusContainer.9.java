package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.TipDisplayHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.dialog.LobbyResultDialog;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.UserListViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.LobbyUIInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.RecordStatusInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.StartRecordInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TimedTextInfo;
import com.belrozo.videobox.dialog.ConfInfoDialog;
import com.belrozo.videobox.dialog.conf.CloudDocDialog;
import com.belrozo.videobox.dialog.conf.RecordPromptDialog;
import com.belrozo.videobox.survivability.SurvivabilityMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.utils.meeting.TooltipHelper;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import us.zoom.business.BusinessConstants;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ClickUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.meeting.sharesource.intent.ShareSourceControlIntent;
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.uicommon.widget.ToastUtils2;
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {
    @Nullable
    private View ndiIconContainer;
    @Nullable
    private TextView controlCameraText;
    @Nullable
    private View switchToShareButton;
    @Nullable
    private Button actionButton;

    @Nullable
    private TextView titleText;
    @Nullable
    private AppCompatImageView govIconFirst;
    @Nullable
    private AppCompatImageView govIcon;
    @Nullable
    private AppCompatImageView iconThird;
    @Nullable
    private View bottomBarView;
    @Nullable
    private AppCompatImageView recordIcon;

    @Nullable
    private View endRecordButton;
    @Nullable
    private View archiveView;
    @Nullable
    private TextView lobbyText;

    @Nullable
    private AppCompatImageView cloudDocIcon;
    @Nullable
    private View interpretationButton;
    @Nullable
    private AppCompatImageView aiCompanionIcon;

    @Nullable
    private TextView signLanguageText;
    @Nullable
    private View aiQuestionsButton;

    @Nullable
    private ZMAppCompatTextButton buttonAi;

    @Nullable
    private View aiPanelButton;

    @Nullable
    private View muteView;
    @Nullable
    private View archiveBanner;
    @Nullable
    private View bannerView;
    @Nullable
    private View simuliveView;
    @Nullable
    private View cmaView;
    @Nullable
    private View galleryView;

    @Nullable
    private AvatarView hostAvatar;

    @Nullable
    private TextView hostNameText;
    @Nullable
    private AppCompatImageView archiveIcon;
    private LinearLayout bottomBar;
    private AvatarView avatarView;
    private TextView nameText;

    @Nullable
    private ZMCommonTextView actionText;

    @NonNull
    private final Handler mainHandler = new Handler();

    private final int blinkAnimResId = R.anim.zm_red_dot_shark_anim;

    /**
     * Keeps the archive banner, the archive description tip and the reminder dialogs in step with
     * the timed archive state. Inside a GR session the banner is always hidden and nothing else
     * changes.
     */
    private void refreshArchiveView(@NonNull TimedTextInfo timedTextInfo) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (GRMgr.getInstance().isInGR()) {
            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }
        } else {
            ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());

            // Not archiving: only archive type 0 clears anything here. For any other type the
            // banner and the tip stay as they were.
            if (!timedTextInfo.isArchiving()) {
                // Type 0 is the general archive. Its description tip is dismissed and the banner
                // is hidden together, so the tip never outlives its banner.
                if (timedTextInfo.getArchiveType() == 0L) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    String tipTag = TipMessageType.TIP_ARCHIVE_DES.name();
                    TipDisplayHelper.dismissTip(TipType.TIP_CHAT, tipTag, manager, tipTag);
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.GONE);
                    }
                }

            } else if (timedTextInfo.getArchiveType() == 0L
                    && !ConfInstMgr.getInstance().getDefaultConfInst().isInZoomPhoneACRState()) {
                String archiveTip = activity.getString(R.string.zm_archive_tip_185482);
                if (confViewModel != null) {
                    confViewModel.setArchiveText(archiveTip);
                }

                if (archiveBanner != null) {
                    archiveBanner.setVisibility(View.VISIBLE);
                } else {
                    // The banner view should exist whenever this branch runs. A missing view is
                    // reported instead of failing silently.
                    ErrorReporter.report("refreshArchive");
                }

                // Both calls may run on one update, once to refresh a visible tip and once for an
                // explicit request, so showArchiveTip is called twice.
                if (TipsManager.isTipShowing(activity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name())) {
                    showArchiveTip();
                }

                if (timedTextInfo.isShowTip()) {
                    showArchiveTip();
                }
            } else {
                // Any other archiving state needs the scene's conference status to build the tip
                // text. Without it the method returns and leaves the banner untouched.
                IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
                if (confStatus == null) {
                    return;
                }
                if (archiveBanner != null) {
                    // The final true asks for the banner form of the tip. The dialog below asks
                    // again with false to get the long form.
                    String archiveTip = MeetingUtils2.getArchiveTip(activity, confStatus, timedTextInfo.getArchiveType(), true);
                    // An empty tip means there is nothing to disclose, so the banner is hidden
                    // rather than shown blank.
                    if (!StringUtils.isEmptyOrNull(archiveTip)) {
                        CharSequence spannableText = AudioStateHelper.buildArchiveTipText(activity, confStatus, timedTextInfo.getArchiveType(), archiveTip);

                        ConfViewModel confViewModel1 = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
                        if (confViewModel1 != null) {
                            confViewModel1.setArchiveText(spannableText);
                        }

                        archiveBanner.setVisibility(View.VISIBLE);
                        // An archive tip that is already on screen is shown again so it picks up
                        // the new text.
                        if (TipsManager.isTipShowing(activity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name())) {
                            showArchiveTip();
                        }
                    } else {
                        archiveBanner.setVisibility(View.GONE);
                    }
                    if (timedTextInfo.isShowTip()) {
                        // The reminder depends on both the skip flag and a non-empty banner tip.
                        // An empty tip suppresses the reminder dialog as well.
                        if (!ConfHelper.shouldSkipArchiveReminder() && !StringUtils.isEmptyOrNull(archiveTip)) {
                            showArchiveTip();


                            // A null option status counts as "content message not disabled", so
                            // the dialog is still offered.
                            ConfAppProtos.archiveOptionStatus archiveOptionStatus = confStatus.getArchiveStatus(timedTextInfo.getArchiveType());
                            if (archiveOptionStatus == null || !archiveOptionStatus.getIsArchivingContentMessageDisabled()) {

                                if (confViewModel != null){
                                    // The tip name chooses the dialog. The normal archive tip gets
                                    // the long archive text and the phone ACR tip gets the fixed
                                    // audio string. Any other name shows no dialog.
                                    if (StringUtils.isSameString(timedTextInfo.getTipName(), TipMessageType.TIP_NORMAL_ARCHIVE_DES.name())) {
                                        archiveTip = MeetingUtils2.getArchiveTip(activity, confStatus, timedTextInfo.getArchiveType(), false);

                                        // The long form can be empty even when the banner form was
                                        // not. In that case no dialog is shown.
                                        if (!StringUtils.isEmptyOrNull(archiveTip)) {
                                            confViewModel.showMessageDialog(new DialogInfo(ZmDialogFragmentType.ARCHIVE_REMINDER, archiveTip));
                                        }
                                    } else if(StringUtils.isSameString(timedTextInfo.getTipName(), TipMessageType.TIP_ZOOM_PHONE_ACR_DES.name())){
                                        archiveTip = activity.getString(R.string.zm_archive_audio_236360);

                                        confViewModel.showMessageDialog(new DialogInfo(ZmDialogFragmentType.ACR_REMINDER, archiveTip));
                                    }
                                }
                            }
                        }
                    } else {
                        // With no tip requested and archiving in progress, only webinars run the
                        // extra archive tip check.
                        if (timedTextInfo.isArchiving()) {
                            if (ConfHelper.isWebinar()) {
                                checkWebinarArchiveTip(activity);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the AI turn-off hint only when the other AI feature is not running. The hint is a
     * tooltip anchored on the AI icon when it exists, and a toast otherwise.
     */
    private void checkAiOffToast(boolean isFromAiMeetingQuestions) {
        LogHelper.info(MeetingStatusContainer.class.getName(),
                MessageFormatHelper.concat(",checkAndShowAIOffToast isFromAIMeetingQuestions==", isFromAiMeetingQuestions));
        boolean needShowTurnOffToast;
        if (!isFromAiMeetingQuestions) {
            needShowTurnOffToast = ConfHelper.isMeetingQuestionsStarted();
            LogHelper.info(MeetingStatusContainer.class.getName(),
                    MessageFormatHelper.concat(",checkAndShowAIOffToast isMeetingQuestionsStarted==", needShowTurnOffToast));
            // The flag is inverted here: a started feature means no toast.
            needShowTurnOffToast = !needShowTurnOffToast;
        } else {
            needShowTurnOffToast = ConfHelper.isSummaryStarted();
            LogHelper.info(MeetingStatusContainer.class.getName(), MessageFormatHelper.concat(",checkAndShowAIOffToast isSummaryStarted==", needShowTurnOffToast));
            needShowTurnOffToast = !needShowTurnOffToast;
        }
        LogHelper.info(MeetingStatusContainer.class.getName(),
                MessageFormatHelper.concat(",checkAndShowAIOffToast needShowTurnOffToast==", needShowTurnOffToast));
        if (needShowTurnOffToast) {
            Context context = getActivity();
            if (context != null) {
                String toastText = context.getString(R.string.zm_ai_turn_off_toast_647125);
                AppCompatImageView anchorView = aiCompanionIcon;
                if (anchorView != null) {
                    TooltipHelper.showTooltip(toastText, anchorView, context);
                } else {
                    ToastUtils2.INSTANCE.showToast(toastText, 1);
                }
            }
        }
    }

    /**
     * Shows the "starting record" title with a null-safe label while showing is true. Otherwise
     * the title becomes INVISIBLE, not GONE, so the layout does not shift.
     */
    private void refreshRecordingView(@NonNull StartRecordInfo startRecordInfo) {
        if (startRecordInfo.isShowing()) {
            if (titleText != null) {
                titleText.setText(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_starting_record,
                        StringUtils.safeString(startRecordInfo.getLabel())));

                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleText != null) {
                titleText.setVisibility(View.INVISIBLE);
            }
        }

        // Posted on every call, visible or not. Each call queues another delayed refresh, so
        // repeated calls within the timeout queue several runs.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postRefreshRecording(MeetingStatusContainer.this);
            }
        }, BusinessConstants.connectTimeoutMs);
    }

    /**
     * Hiding always dismisses the tip, whatever the action type. Showing needs an action type: 1
     * shows "preparing", 0 shows "stopping", and null or any other value shows nothing.
     */
    private void showLobbyPreparing(boolean show, @Nullable Integer actionType) {
        LogHelper.info("showLobbyPrepareOrStoping", "show/actionType:" + show + "/" + actionType);
        if (getActivity() == null) {
            return;
        }
        if (!show) {
            dismissTipDialog();
            return;
        }

        if (actionType == null) {
            return;
        }

        if (actionType == 1) {
            showTipPopup(getActivity().getString(R.string.zm_lobby_preparing_livesteam_335919));
        } else if (actionType == 0) {
            showTipPopup(getActivity().getString(R.string.zm_lobby_stoping_livesteam_335919));
        }
    }

    /**
     * The indicator is reset before the activity check, so it changes even when no dialog can be
     * shown.
     */
    private void showConfDialog(int code, long value) {
        refreshIndicatorDefault(false);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        LobbyResultDialog.show(code, value, fragmentActivity.getSupportFragmentManager());
    }

    /**
     * Syncs the record icon's visibility, clickability, blink animation and spoken description
     * with the recording state. Without the icon or an activity, nothing changes.
     */
    private void refreshRecordButton(@NonNull RecordStatusInfo recordStatusInfo) {
        if (iconThird == null) {
            return;
        }
        ZMActivity zMActivity = getActivity();
        if (zMActivity == null) {
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(zMActivity);
        if (switchSceneViewModel == null) {
            return;
        }

        // In the default drive scene the record icon is hidden even while recording, but its state
        // below is still updated.
        if (!switchSceneViewModel.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene) && recordStatusInfo.isVisible()) {
            iconThird.setVisibility(View.VISIBLE);
        } else {
            iconThird.setVisibility(View.GONE);
        }

        Context nonNullSelfInstance = VideoBoxApplication.getNonNullSelfInstance();
        // The three states are checked in order: disabled, then preparing, then active. A disabled
        // icon stops blinking and ignores clicks.
        if (!recordStatusInfo.isEnabled()) {
            iconThird.clearAnimation();
            iconThird.setEnabled(false);
            iconThird.setOnClickListener(null);
            iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_recording));
        } else if (recordStatusInfo.isPreparing()) {
            iconThird.setEnabled(false);
            iconThird.setOnClickListener(null);
            iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_preparing) + nonNullSelfInstance.getString(R.string.zm_lbl_recording));
        } else {
            iconThird.setEnabled(true);
            iconThird.setOnClickListener(this);
            // Active and not paused: blink and return early, so the paused path below is skipped.
            if (!recordStatusInfo.isPaused()) {
                Animation loadAnimation = AnimationUtils.loadAnimation(nonNullSelfInstance, blinkAnimResId);
                iconThird.startAnimation(loadAnimation);
                iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_recording));
                return;
            }
            if (iconThird != null) {
                iconThird.clearAnimation();
                iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_paused));
            }
        }
    }

    /**
     * Reads the count of sent invitations from the result. A null intent shows nothing.
     */
    private void handleInvitationsIntent(@Nullable Intent intent) {
        ZMActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        if (intent != null) {
            // A missing count defaults to 0, so the sent message is still shown.
            final int count = intent.getIntExtra("invitations_count", 0);
            // With spoken feedback on, the result is shown a second later
            if (AccessibilityUtils.isSpokenFeedbackEnabled(fragmentActivity)) {
                // The delay gives spoken feedback time to finish before the result is announced.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postShowInvitationsSent(MeetingStatusContainer.this, count);
                    }
                }, 1000L);
            } else {
                showInvitationsSent(count);
            }
        }
    }

    /**
     * Sends the message through the single-use live data for showing or hiding the waiting dialog.
     * A missing conference view model is reported.
     */
    private void showWaitingDialog(boolean show, @NonNull String message) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(getActivity());
        if (viewModel == null) {
            ErrorReporter.report("");
            return;
        }
        ZmMutableLiveData singleMutableLiveData = viewModel.getConfDialogLiveData().getSingleMutableLiveData(
                show ? ZmConfDialogLiveDataType.SHOW_WAITING_DIALOG : ZmConfDialogLiveDataType.HIDE_WAITING_DIALOG);
        if (singleMutableLiveData == null) {
            return;
        }
        singleMutableLiveData.setValue(message);
    }

    /**
     * Updates the lobby stream view and, unless skipTips is set, shows the started or stopped tip.
     * A disabled lobby always hides the view.
     */
    private void refreshLobbyView(boolean skipTips, boolean streamStopped) {
        ZMActivity zMActivity = getActivity();
        if (this.archiveView == null || zMActivity == null) {
            return;
        }
        UserListViewModel userListViewModel = (UserListViewModel) ConfViewModelProvider.getInstance().getViewModel(zMActivity, UserListViewModel.class.getName());

        if (userListViewModel == null) {
            ErrorReporter.report("refreshLobbyView");
            return;
        }

        LobbyUIInfo lobbyUIInfo = userListViewModel.getLobbyUIInfo();

        if (lobbyUIInfo.isLobbyEnabled()) {
            boolean streamStarted = MeetingUtils2.isLobbyStreamStarted();
            String streamName = ConfHelper.getLobbyStreamName();
            // The lobby view is visible only while the stream runs. The name is still written to
            // the text when it is hidden.
            this.archiveView.setVisibility(streamStarted ? View.VISIBLE : View.GONE);
            if (this.lobbyText != null) {
                this.lobbyText.setText(streamName);
            }
            if (!skipTips) {
                if (streamStarted) {
                    // The started tip is shown once per session. The flag lives in shared
                    // multi-instance storage, so other instances see it as shown too.
                    if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isLobbyTipShown()) {
                        String string = lobbyUIInfo.isWebinar() ? zMActivity.getString(R.string.zm_lobby_tips_webniar_livestream_started_377018, new Object[]{streamName})
                                : zMActivity.getString(R.string.zm_lobby_tips_meeting_livestream_started_377018, new Object[]{streamName});
                        TipsManager.showTip(zMActivity.getSupportFragmentManager(), false, string, true, 4000L);
                        ConfMultiInstStorageManagerForJava.getSharedStorage().setLobbyTipShown(true);
                    }
                } else if (streamStopped && !lobbyUIInfo.isWebinar()) {
                    TipsManager.showTip(zMActivity.getSupportFragmentManager(), false, zMActivity.getString(R.string.zm_lobby_tips_stream_stoped_335919), true, 4000L);
                }
            }
        } else {
            this.archiveView.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point for the delayed runnables, which call back into the given container.
     */
    public static void postRefreshRecording(MeetingStatusContainer container) {
        container.openToolbarIfShown();
    }

    public static void postRefreshLobby(MeetingStatusContainer container) {
        container.updateSimuliveText();
    }

    /**
     * Returns true only when this container handled the result, so other handlers can take the
     * rest.
     */
    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult_2(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK. Cancelled or failed results are never consumed here.
        if (resultCode == -1) {
            // This request is consumed with no further action once it succeeds.
            if (requestCode == 1011) {
                return true;
            }
            if (requestCode == 3001) {
                handleInvitationsIntent(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by view identity. Only one branch runs, but the tag check below runs for every
     * click.
     */
    @Override
    public void onClick(View view) {
        ZMActivity zMActivity = getActivity();
        if (zMActivity == null) {
            return;
        }
        ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(zMActivity, ConfViewModel.class.getName());

        if (view == this.iconThird) {
            RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
            if (recordMgr == null) {
                return;
            }
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // A recording that cannot be stopped manually opens no control dialog unless it is
            // paused. A null context also blocks the dialog.
            if (defaultConfContext == null || (defaultConfContext.isAutoCMRForbidManualStop() && !recordMgr.isCMRPaused())) {
                return;
            }
            if (confViewModel != null) {
                confViewModel.showDialog(ZmDialogFragmentType.RecordControl);
            }
        } else if (view == this.endRecordButton) {
            ConfInstMgr.getInstance().getDefaultConfStatus();
            if (ConfHelper.shouldShowRecordDialog()) {
                RecordPromptDialog.show(zMActivity.getSupportFragmentManager());
            }
        } else if (view == this.govIconFirst) {
            DialogUtils.showAlert(zMActivity, zMActivity.getResources().getString(R.string.zm_msg_ndi_join_meeting_privacy_title_273356),
                    zMActivity.getResources().getString(R.string.zm_msg_ndi_join_meeting_privacy_273356, zMActivity.getResources().getString(R.string.zm_title_privacy_policy)),
                    zMActivity.getResources().getString(R.string.zm_btn_ok));
        } else if (view == this.govIcon) {
            showGovTip();
        } else if (view == this.ndiIconContainer) {
            // Clicks within 1.5 seconds of the last one are dropped, so stopShare is not sent
            // twice.
            if (ClickUtils.isFastClick(view, 1500L)) {
                return;
            }
            ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().stopShare();
        } else if (view == this.switchToShareButton) {
            // The share is stopped first and the scene is then switched to the share viewer. Each
            // step runs only if its view model exists.
            ShareSourceViewModel shareSourceViewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(
                    zMActivity
            );

            if (shareSourceViewModel != null) {
                shareSourceViewModel.handleShareSourceControlIntent(
                        ShareSourceControlIntent.StopSharing.INSTANCE
                );
            }

            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(
                    zMActivity
            );
            if (switchSceneViewModel != null) {
                switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(
                        PrincipleScene.MainScene,
                        MainInsideScene.ShareViewerScene,
                        SwitchSceneReason.OnSwitchToShareButtonClick
                ));
            }
        } else if (view == this.interpretationButton) {
            if (confViewModel != null) {
                confViewModel.showDialog(ZmDialogFragmentType.LanguageInterpretationDialog);
            }
        } else if (view == this.signLanguageText) {
            if (confViewModel != null) {
                confViewModel.showDialog(ZmDialogFragmentType.LanguageInterpretationDialog);
            }
        } else if (view == this.aiQuestionsButton) {
            showAiQuestions();
        } else if (view == this.buttonAi) {
            showTipDialog();
        } else if (view == this.aiPanelButton) {
            showAiPanel();
        } else if (view == this.archiveBanner) {
            showArchiveTip();
        } else if (view == this.bannerView) {
            onBannerClick();
        } else if (view == this.simuliveView) {
            onSimuliveClick();
        } else if (view == this.galleryView) {
            // Tapping the gallery view only hides the CMA view.
            if (this.cmaView != null) {
                this.cmaView.setVisibility(View.GONE);
            }
        } else if (view == this.recordIcon) {
            showAppsDialog();
        } else if (view == this.archiveView) {
            showLobbyAlert();
        } else if (view == this.bottomBarView) {
            ConfInfoDialog.show(zMActivity.getSupportFragmentManager(), 2);
        } else if (view == this.bottomBar || view == this.avatarView) {
            resetShareViews();
        } else if (view == this.nameText) {
            switchToWatchWebinar();
        } else if (view == this.archiveIcon) {
            showArchiveTip2();
        } else if (view == this.aiCompanionIcon) {
            showAiTip();
        } else if (view == this.muteView) {
            SurvivabilityMgr.showSurvivabilityDialog(getActivity());
        } else if (view == this.cloudDocIcon) {
            CloudDocDialog.show(zMActivity.getSupportFragmentManager());
        }

        // A view tagged with a known tip name also opens that tip's sheet
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tipTag = (String) tag;
            MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(zMActivity, MeetingStatusModel.class.getName());
            if (meetingStatusModel != null && meetingStatusModel.getTipTags().contains(tipTag)) {
                showBottomSheet(tipTag);
            }
        }
    }


}
