package com.belrozo.videobox.conference.ui.container.control;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.confhelper.MyselfUserHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.helper.AttendeeHelper;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.HostInfoHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner;
import com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelRegistry;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ArchiveRefreshData;
import com.belrozo.videobox.dialog.DialogHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.meeting.ZmMeetingUtils;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.TipPopup;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import java.util.ArrayList;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.dialog.turnoff.TurnOnAgainFeaturesDialog;
import us.zoom.aicplus.conf.mgr.AicDialogManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * 会议状态提示栏,各种消息提示
 */
public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {

    /**
     * Prefix for log output from this container; the AI Companion refresh logs under a different
     * literal tag.
     */
    private static final String TAG = "ZmMeetingStatusContainer";

    /**
     * Delay in milliseconds for status refreshes posted through the handlers.
     */
    private static final int DELAY_MS = 120;

    @Nullable
    private View huddleView;
    @Nullable
    private TextView interpretationLabel;
    @Nullable
    private View interpretationButton;
    @Nullable
    private Button actionButton;
    @Nullable
    private TipPopup tipPopup;
    @Nullable
    private TextView titleText;
    @Nullable
    private View muteView;
    @Nullable
    private Flow iconFlow;
    @Nullable
    private Flow bottomFlow;
    @Nullable
    private AppCompatImageView lockIcon;
    @Nullable
    private AppCompatImageView govIcon;
    @Nullable
    private AppCompatImageView recordIcon;
    /**
     * Drives the lobby timer; when it is null the timer runs once and never reschedules itself.
     */
    private Handler delayHandler;
    @Nullable
    private View bottomBarView;
    @Nullable
    private AppCompatImageView bandwidthIcon;
    @Nullable
    private View cmaView;
    @Nullable
    private View galleryView;
    @Nullable
    private TextView recordingText;
    @Nullable
    private AppCompatImageView encryptionIcon;
    /** 音频安全控件 */
    @Nullable
    private AppCompatImageView audioWatermarkImage;
    @Nullable
    private AppCompatImageView liveStreamIcon;
    @Nullable
    private AppCompatImageView ndiIcon;
    @Nullable
    private View simuliveView;
    @Nullable
    private TextView countdownText;
    @Nullable
    private TextView lobbyText;
    @Nullable
    private AppCompatImageView captionIcon;
    @Nullable
    private LinearLayout labelLayout;
    @Nullable
    private TextView statusText;
    @Nullable
    private View broadcastingVideoPanel;
    @Nullable
    private TextView broadcastingSignLanguageLabel;
    @Nullable
    private View aiQuestionsButton;
    @Nullable
    private ZMAppCompatTextButton buttonAi;
    @Nullable
    private View aiPanelButton;
    @Nullable
    private ZmPairRoomPanel pairRoomPanel;
    @Nullable
    private View archiveView;
    @Nullable
    private View archiveBanner;
    @Nullable
    private View bannerView;
    @Nullable
    private View archiveButton;
    @Nullable
    private TextView controlCameraText;
    @Nullable
    private View switchToShareButton;
    @Nullable
    private View endRecordButton;
    @Nullable
    private TextView signLanguageText;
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
    private View backstageOnAirView;
    @Nullable
    private ZMCommonTextView actionText;

    @NonNull
    private final Handler mainHandler = new Handler();

    /**
     * Status-view owners that receive dispatched status updates; the list is created once and
     * never replaced.
     */
    @NonNull
    private final ArrayList<DispatchingStatusViewOwner> listeners = new ArrayList<>();

    @NonNull
    private final TopMeetingStatusContainer topStatusContainer = new TopMeetingStatusContainer();

    /**
     * Stays false until the container is set up, so refreshes can be skipped before the views
     * exist.
     */
    private boolean initialized = false;

    private final int blinkAnimResId = R.anim.zm_red_dot_shark_anim;

    /**
     * Keeps track of whether the disclaimer has already been shown, so it is not shown again.
     */
    private boolean disclaimerShown = false;

    private boolean isSipShown = false;

    private boolean isGrShown = false;

    @NonNull
    private final Observer<Boolean> muteObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean toolbarPresented) {
            if (toolbarPresented == null) {
                return;
            }
            onToolbarVisibilityChanged(toolbarPresented);
        }
    };

    @NonNull
    private final Observer<Boolean> sipObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean isHangUp) {
            if (isHangUp == null) {
                ErrorReporter.logNullPointer("SIP_CALL_EVENT");
                return;
            }
            if (actionButton != null) {
                actionButton.setVisibility(isHangUp ? View.VISIBLE : View.GONE);
            }
        }
    };

    // 每秒刷新一次
    @NonNull
    private final Runnable timerTask = new Runnable() {
        // Each run refreshes the lobby, then cancels any pending copy before posting the next one.
        // Without the cancel, calling the timer from a second place would double the tick rate.
        @Override
        public void run() {
            postRefreshLobby(MeetingStatusContainer.this);
            if (delayHandler != null) {
                delayHandler.removeCallbacks(timerTask);
                delayHandler.postDelayed(timerTask, 1000L);
            }
        }
    };

    // 自己处于静音状态且在主场景时返回 true
    private boolean isMutedInMainScene() {
        CmmUser myself = MyselfUserHelper.getMyself();
        if (myself == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatusObj = myself.getAudioStatusObj();
        if (audioStatusObj == null) {
            return false;
        }
        ZMActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
        if (switchSceneViewModel == null) {
            return false;
        }
        // Audio type 2 is never treated as muted. Otherwise the user must be muted and the main
        // principle scene must be showing.
        boolean muted = audioStatusObj.getAudiotype() != 2L && audioStatusObj.getIsMuted()
                && switchSceneViewModel.isPrincipleSceneShowing(PrincipleScene.MainScene);
        // In view-only mode an attendee counts as muted only if they are allowed to talk. A
        // listener who cannot talk gets no mute hint.
        if (ConfHelper.isInViewOnlyMode() && AttendeeHelper.isAttendee(true)) {
            muted = muted && myself.isViewOnlyUserCanTalk();
        }
        // Silent mode hides the mute state in every case.
        return muted && !ConfHelper.isInSilentMode();
    }

    @Override
    public boolean handleTouchEvent(View interceptView, @NonNull MotionEvent ev) {
        return false;
    }

    /**
     * Re-runs every status refresh in one pass. The status flow is laid out only after the
     * individual icons have set their visibility.
     */
    private void refreshAll() {
        refreshMeetingLockStatus();
        refreshEncryptionIcon();
        refreshRecordingStatus();
        refreshAiCompanionTurnOn();
        refreshMultiInstView();
        refreshLiveStreamStatus(false);
        refreshGovIcon();
        updateNdiIndicator();
        refreshArchivingStatus(false);
        refreshGrIcon();
        refreshBackstageView();
        refreshInterpretationStatus();
        refreshSimuliveStatus(false);
        refreshPairRoomPanel();
        refreshHuddleStatus();
        refreshSipCallStatus();
        refreshCaptionStatus(ZmMeetingUtils.isClosedCaptionOn());
        refreshNdiStatus();
        refreshStatusFlow();
        MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelRegistry.getInstance()
                .getViewModel(getActivity(), MeetingStatusModel.class.getName());
        refreshGalleryStatus();
        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        // With multiple CMA enabled, the CMA status replaces the archive refresh. Otherwise the
        // archive is refreshed only when the view model exists.
        if (confContext != null && confContext.isMultipleCMAEnabled()) {
            refreshMultipleCmaStatus();
        } else if (meetingStatusModel != null) {
            meetingStatusModel.refreshArchive(new ArchiveRefreshData(true, true));
        }
        HostInfoHelper.bindHostInfo(getActivity(), bottomBar, avatarView, nameText);
    }

    private void refreshNdiStatus() {
        updateNdiIndicator();
        MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelRegistry.getInstance()
                .getViewModel(getActivity(), MeetingStatusModel.class.getName());
        // A missing view model is reported, but the NDI indicator was already updated above.
        if (meetingStatusModel != null) {
            meetingStatusModel.onNdiBroadcastStatusChanged();
        } else {
            ErrorReporter.logNullPointer("onNDIBroadCastStatusChanged");
        }
    }

    private void updateMeetingTips() {
        // Tips need both the banner view and a live activity, so nothing is shown after detach.
        if (bannerView == null || getActivity() == null) {
            return;
        }

        showMeetingTipsIfNeeded();
    }

    private void refreshRecordingView() {
        boolean foreground = AudioForegroundHelper.isAudioForeground();
        if (aiPanelButton != null) {
            aiPanelButton.setVisibility(foreground ? View.VISIBLE : View.GONE);
        }

        final FragmentActivity activity = getActivity();
        // When audio is not in the foreground, dialogs are dismissed along with hiding the AI
        // panel button.
        if (activity != null && !foreground) {
            DialogHelper.dismiss(activity.getSupportFragmentManager());
        }
    }

    private void refreshWatermark() {
        if (audioWatermarkImage != null) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // Without a default conference context, the watermark keeps its current visibility.
            if (defaultConfContext != null) {
                audioWatermarkImage.setVisibility(defaultConfContext.isAudioWatermarkEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void refreshGrIcon() {
        // Returns before any view change when GR is off or its status is hidden, so the icon keeps
        // whatever state it had.
        if (!GRMgr.getInstance().isGREnable() || ConfFeatureHelper.shouldHideGrStatus()) {
            return;
        }

        if (archiveIcon == null) {
            return;
        }

        final ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
        if (switchSceneViewModel == null) {
            return;
        }
        // The icon shows only while in GR and not on the default drive scene; every other case
        // hides it.
        if (!switchSceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
                && GRMgr.getInstance().isInGR()) {
            archiveIcon.setVisibility(View.VISIBLE);
        } else {
            archiveIcon.setVisibility(View.GONE);
        }
    }

    private void refreshBackstageView() {
        // Uses the same GR gate as the icon, so the backstage view is left untouched when GR is
        // off.
        if (!GRMgr.getInstance().isGREnable() || ConfFeatureHelper.shouldHideGrStatus()) {
            return;
        }
        if (backstageOnAirView != null) {
            // Start-allowed takes precedence over the idle state. The off-air label shows with no
            // icon, and the on-air label shows with the in-progress drawable.
            if (MeetingCommonUtils.isGRStartAllowed()) {
                backstageOnAirView.setVisibility(View.VISIBLE);
                if (actionText != null) {
                    actionText.setText(R.string.zm_gr_backstage_offair_267913);
                    // 没有Icon
                    actionText.setCompoundDrawables(null, null, null, null);
                }
            } else if (MeetingCommonUtils.isIdleMeetingState()) {
                backstageOnAirView.setVisibility(View.VISIBLE);
                if (actionText != null) {
                    actionText.setText(R.string.zm_gr_backstage_onair_label_267913);
                    // The drawable needs a live activity; without one the label is still set but
                    // keeps its old drawable.
                    if (getActivity() != null) {
                        Drawable absoluteBg = getActivity().getDrawable(R.drawable.zm_live_webinar_inprogress);
                        actionText.setCompoundDrawablesWithIntrinsicBounds(absoluteBg, null, null, null);
                    }
                }
            } else {
                backstageOnAirView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 手语主播视频中显示主播语言
     */
    private void refreshSignLanguage() {

        // The interpretation view is refreshed first, even when the broadcast panel views are
        // absent.
        refreshSignInterpretationView();
        if (broadcastingVideoPanel == null || broadcastingSignLanguageLabel == null) {
            return;
        }
        // The panel starts hidden and becomes visible only when every condition below holds and
        // the language name is non-empty.
        broadcastingVideoPanel.setVisibility(View.GONE);
        SignInterpretationMgr signInterpretationObj = ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        // Checks only the user with id 1 as the sign-language interpreter.
        CmmUser userById = ConfUserHelper.getUser(1);
        if (signInterpretationObj != null
                && ZmMeetingUtils.isSignInterpretationStarted(signInterpretationObj)
                && userById != null
                && userById.isSignLanguageInterpreter()) {
            ConfAppProtos.SignInterpretationLanguageDetail interpreterLanguage = signInterpretationObj.getSignLanguageDetail(userById.getSignLanguageInterpreterLanguage());
            if (interpreterLanguage != null) {
                String languageLabel = interpreterLanguage.getDisplayName();
                if (!StringUtils.isEmptyOrNull(languageLabel) && getActivity() != null) {
                    broadcastingSignLanguageLabel.setEnabled(false);
                    broadcastingSignLanguageLabel.setText(languageLabel);
                    broadcastingVideoPanel.setVisibility(View.VISIBLE);
                    // The content description joins the broadcasting label and the language name
                    // with a comma, for example "label,Language".
                    broadcastingVideoPanel.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_language_interpretation_sign_label_broadcasting_330759) + "," + languageLabel);
                }
            }
        }
    }

    private void refreshMultiInstView() {
        if (bottomBarView == null) {
            return;
        }

        if (ZmVideoMultiInstHelper.isMultiInstEnabled()) {
            bottomBarView.setVisibility(View.VISIBLE);
            // The click listener is attached only while multi-instance is enabled and removed
            // otherwise, so a hidden bar cannot take clicks.
            bottomBarView.setOnClickListener(this);
        } else {
            bottomBarView.setVisibility(View.GONE);
            bottomBarView.setOnClickListener(null);
        }
    }

    private void refreshGovIcon() {
        // confview上GOV图标
        IDefaultConfContext mDefaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (govIcon == null || mDefaultConfContext == null) {
            return;
        }

        // The military government environment is checked first and wins over the plain government
        // icon.
        if (mDefaultConfContext.isGovMilEnvironment()) {
            govIcon.setVisibility(View.VISIBLE);
            govIcon.setImageResource(R.drawable.zm_mini_controller_element_dod);
        } else {
            if (mDefaultConfContext.isGovEnvironment()) {
                govIcon.setVisibility(View.VISIBLE);
                govIcon.setImageResource(R.drawable.zm_mini_controller_element_gov);
            } else {
                govIcon.setVisibility(View.GONE);
            }
        }
    }

    private void refreshAiCompanionTurnOn() {
        if (ConfMeetingUtil.isAicEnabled() && ConfHelper.isAiCompanionTurnOnAgainSupported()) {
            ConfAppProtos.AICompanionStatusWhenHostCohostJoin aiCompanionStatusWhenHostCohostJoin = ConfHelper.getAICompanionStatusWhenHostCohostJoin();
            if (aiCompanionStatusWhenHostCohostJoin != null) {
                LogHelper.e("ZmStatusContainer", " refreshIfNeedShowTurnOnAgain aiCompanionStatusWhenHostCohostJoin==" + aiCompanionStatusWhenHostCohostJoin.toString());
                // An option value of 0 means there is nothing to offer again, so no dialog is
                // shown.
                if (aiCompanionStatusWhenHostCohostJoin.getAicOption() != 0) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        AicDialogManager manager = AicDialogManager.getInstance();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        long aicOption = aiCompanionStatusWhenHostCohostJoin.getAicOption();
                        long assetsOption = aiCompanionStatusWhenHostCohostJoin.getAssetsOption();
                        // Any existing turn-on-again dialog is dismissed before a new one is
                        // shown, so repeated refreshes do not stack dialogs.
                        manager.dismissDialog(AicDialogFragmentType.ZmAicTurnOnAgainFeaturesDialogFragment);
                        TurnOnAgainFeaturesDialog.show(fragmentManager, aicOption, assetsOption);
                    }
                }
            }
        }
    }

}
