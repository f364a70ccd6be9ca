package com.belrozo.videobox.conference.ui.container.control;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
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
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfStreamHelper;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner;
import com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ArchiveRefreshData;
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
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
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.CaptionHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.DelayHideStatusView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.MeetingStatusViewDelegate;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.SharingAwareStatusView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.ActivityProvider;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.Refreshable;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.utils.AiCompanionControl;
import us.zoom.aicplus.conf.utils.LiveNotesControl;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent;
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import android.util.SparseArray;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledTimeInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.StartRecordInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TimedTextInfo;
import com.belrozo.videobox.dialog.AcrDialogHelper;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import java.util.HashMap;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.ToastUtils2;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo;
import com.belrozo.videobox.conference.model.data.CmaRegionChangeEvent;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.WallpaperChangedInfo;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.ui.bottomsheet.IndicatorPanelHelper;
import com.belrozo.videobox.conference.ui.bottomsheet.ConfBottomSheet;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.plist.model.ZmPlistViewModel;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.zmdb.ZMDB;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.model.data.ZmDialogTagType;
import com.belrozo.videobox.conference.module.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.actionsheet.SharedScreensActionSheet;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.RecordStatusInfo;
import com.belrozo.videobox.dialog.conf.ConfConfirmDialog;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.utils.ZoomDocsUtil;
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent;
import us.zoom.share.base.utils.CommonShareUtilImpl;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import android.view.ViewGroup;
import com.belrozo.videobox.adapter.AvatarDisplayPolicy;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.util.PtIpcHelper;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.meeting.sharesource.data.ShareSource;
import us.zoom.meeting.sharesource.data.ShareSourceSelection;
import us.zoom.meeting.sharesource.data.ShareSubscriptionList;
import android.content.res.Resources;
import android.view.ViewParent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.ui.dialog.NewAppsWithRealTimeAccessBottomSheet;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ZmMeetingStatusNotifications;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;
import com.belrozo.videobox.utils.meeting.MeetingTipHelper;
import us.zoom.business.BusinessConstants;
import us.zoom.libtools.utils.ThreadUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrozo.videobox.confapp.MyBandwidthLimitInfo;
import com.belrozo.videobox.conference.model.data.AlertDialogInfo;
import com.belrozo.videobox.conference.model.data.RecordingRequestResult;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo;
import com.belrozo.videobox.utils.meeting.MeetingIndicatorUtils;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.uicommon.widget.view.ZMTextButton;
import android.content.Intent;
import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.conference.ui.dialog.LobbyResultDialog;
import com.belrozo.videobox.conference.viewmodel.model.UserListViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.LobbyUIInfo;
import com.belrozo.videobox.dialog.conf.CloudDocDialog;
import com.belrozo.videobox.survivability.SurvivabilityMgr;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.libtools.utils.ClickUtils;
import us.zoom.meeting.sharesource.intent.ShareSourceControlIntent;
import us.zoom.uicommon.utils.DialogUtils;

/**
 * 会议状态提示栏,各种消息提示
 */
public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {

    /**
     * Log tag returned by getLogTag and passed by some of the log calls here; many other log calls
     * in this class pass their own literal tag instead, so searching logs by this tag alone misses
     * them.
     */
    private static final String TAG = "ZmMeetingStatusContainer";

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
     * Created lazily by refreshSimuliveStatus and then reused; it carries the repeating timerTask.
     * While it is still null, updateSimuliveCountdown cannot restart the one-second tick.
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

    /**
     * Bound to panelSimulive. refreshSimuliveStatus shows it during a simulive session or replay,
     * and that visibility gates both the first-time simulive tip and the start of the one-second
     * timer.
     */
    @Nullable
    private View simuliveView;

    /**
     * Bound to txtSimuliveCountDownContent inside the countdown tip; only written while the tip is
     * visible.
     */
    @Nullable
    private TextView countdownText;

    /**
     * Bound to textLobby; refreshLobbyView writes the lobby stream name into it whenever the lobby
     * shows.
     */
    @Nullable
    private TextView lobbyText;

    @Nullable
    private AppCompatImageView captionIcon;

    @Nullable
    private LinearLayout labelLayout;

    /**
     * Bound to showLanguageName. refreshInterpretation writes the active interpretation language
     * name into it, shortened when the name is long.
     */
    @Nullable
    private TextView statusText;

    /**
     * Bound to panelBroadcastingVideo. refreshSignLanguage hides it first and shows it, with the
     * interpreter's sign language label, only when every check passes.
     */
    @Nullable
    private View broadcastingVideoPanel;

    @Nullable
    private TextView broadcastingSignLanguageLabel;

    /**
     * Bound to pollIndicator. setIndicatorVisible and the polling observer set its visibility;
     * bindViews sets its click listener without a null check, so the layout has to contain this
     * id.
     */
    @Nullable
    private View aiQuestionsButton;

    /**
     * Bound to btnEnhancedMultiShare. setHostVisible shows it while proctoring mode runs, and a
     * tap opens the proctoring dialog through showTipDialog.
     */
    @Nullable
    private ZMTextButton buttonAi;

    /**
     * Bound to imgAudioBroadcasting. The no-argument refreshRecordingView shows it only while
     * audio is in the foreground.
     */
    @Nullable
    private View aiPanelButton;

    /**
     * Bound to panelPaired. bindViews marks it in-meeting with entrance type 1, and
     * refreshPairRoomPanel asks it to refresh when ready.
     */
    @Nullable
    private ZmPairRoomPanel pairRoomPanel;

    /**
     * Bound to panelLobby. refreshLobbyView shows it only while the lobby stream has started, and
     * a tap opens showLobbyAlert.
     */
    @Nullable
    private View archiveView;

    /**
     * Bound to imgArchive. The archiving and CMA paths show or hide it, its visibility gates
     * showArchiveTip, and a tap shows the archive tip.
     */
    @Nullable
    private View archiveBanner;

    /**
     * Bound to panelSwitchShareSource, the switch-share-source panel that hasMeetingTips fills
     * with the share count and avatar.
     */
    @Nullable
    private View bannerView;

    @Nullable
    private View archiveButton;

    /**
     * Bound to btnControlCamera; here it only gets a press-alpha effect, and a missing view is
     * reported.
     */
    @Nullable
    private TextView controlCameraText;

    /**
     * Bound to btnSwitchToShare. updateSwitchToShareButton shows it only in the speaker scene
     * while a share runs, and device test mode hides it from the start.
     */
    @Nullable
    private View switchToShareButton;

    /**
     * Bound to panelLiveStream and used as the live stream indicator by updateLiveStreamView; a
     * tap opens the record control dialog when ConfHelper allows it.
     */
    @Nullable
    private View endRecordButton;

    /**
     * Bound to showSignInterpretationLanguage. refreshSignLanguage2 shows the chosen sign language
     * name here while the sign language scene is requested.
     */
    @Nullable
    private TextView signLanguageText;

    /**
     * Bound to shareUserAvatar. hasMeetingTips shows the avatar of the user behind the selected
     * share source.
     */
    @Nullable
    private AvatarView hostAvatar;

    /**
     * Bound to shareInfo; hasMeetingTips writes the multi-share count text into it.
     */
    @Nullable
    private TextView hostNameText;

    /**
     * Bound to backstagePropmt. refreshGrIcon shows it while in GR outside the default drive
     * scene, and getBackstageIcon returns it so rebuildStatusViews can give it a delay-hide
     * delegate.
     */
    @Nullable
    private AppCompatImageView archiveIcon;
    /**
     * Bound to presentingPropmt. It is passed with avatarView and nameText to
     * AudioStateHelper.showPresenterInfo, and getShareIcon returns it so it gets a delay-hide
     * delegate.
     */
    private LinearLayout bottomBar;
    private AvatarView avatarView;
    /**
     * Bound to backstageWatchWebinar; a tap switches back to watching the webinar.
     */
    private TextView nameText;

    /**
     * Bound to backstageOnAir. refreshBackstageView chooses one of three states for it: off-air
     * text, on-air label with icon, or hidden.
     */
    @Nullable
    private View backstageOnAirView;

    /**
     * Bound to backstageText inside backstageOnAirView; its text and left drawable change with the
     * backstage state.
     */
    @Nullable
    private ZMCommonTextView actionText;

    /**
     * Carries the delayed record refresh and the delayed invitations tip; onDestroy removes
     * everything queued on it, so those posts never run after teardown.
     */
    @NonNull
    private final Handler mainHandler = new Handler();

    /**
     * Indicators collected from both flows by rebuildStatusViews. dispatchViewState walks this
     * list to detach or attach each indicator's view when a document starts or stops.
     */
    @NonNull
    private final ArrayList<DispatchingStatusViewOwner> listeners = new ArrayList<>();

    /**
     * Owned by this container: bound in bindViews, refreshed on toolbar changes, told about scene
     * changes, asked to refresh audio sharing, and destroyed in onDestroy.
     */
    @NonNull
    private final TopMeetingStatusContainer topStatusContainer = new TopMeetingStatusContainer();

    /**
     * Set by the first refreshViews call so that the status model's updateStatus(false, false)
     * runs only once.
     */
    private boolean initialized = false;

    /**
     * Blink animation loaded each time an indicator needs it, for the AI companion icon and the
     * recording indicator while they are active.
     */
    private final int blinkAnimResId = R.anim.zm_red_dot_shark_anim;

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
        @Override
        public void run() {
            // postRefreshLobby only calls updateSimuliveText, so each tick redraws the simulive
            // title and, while the countdown tip shows, its countdown.
            postRefreshLobby(MeetingStatusContainer.this);
            if (delayHandler != null) {
                // Removing before posting leaves a single pending tick even when
                // refreshSimuliveStatus or updateSimuliveCountdown queued one meanwhile; the task
                // re-posts itself every second until onDestroy removes it.
                delayHandler.removeCallbacks(timerTask);
                delayHandler.postDelayed(timerTask, 1000L);
            }
        }
    };

    /**
     * Bound to showLanguageImg. refreshInterpretation puts the language icon content into it
     * through CaptionHelper, and refreshInterpretationIcon ties its visibility to the
     * interpretation button.
     */
    @Nullable
    private TextView interpretationIcon;

    /**
     * Bound to showMeetingAIImg. It blinks while the AI companion counts as active and anchors the
     * AI toasts, and a plain toast is used whenever it is null.
     */
    @Nullable
    private AppCompatImageView aiCompanionIcon;

    /**
     * Bound to showMediaStreamContainer. It holds text labels added by setStatusTag and indicator
     * buttons added by addIndicatorButton, and each child carries its key as view tag so lookups
     * by tag find it.
     */
    @Nullable
    private LinearLayout containerLayout;

    @Nullable
    private View statusPanel;

    /**
     * Bound to imgNDI; updateNdiIndicator shows it while the default conference status reports NDI
     * broadcasting.
     */
    @Nullable
    private AppCompatImageView govIconFirst;

    /**
     * Bound to imgRecordAnim, the recording indicator. refreshRecordButton sets its visibility,
     * blink, description and whether it is clickable.
     */
    @Nullable
    private AppCompatImageView iconThird;

    /**
     * Bound to imgUnmuteBtn and used as the docs indicator. It shows while a document is open and
     * hides in updateRecordingStatus(false), and a tap opens CloudDocDialog.
     */
    @Nullable
    private AppCompatImageView cloudDocIcon;

    @Nullable
    private View zrView;

    @Nullable
    private View laceView;

    @Nullable
    private View grView;

    @Nullable
    private View babyWarningView;
    private boolean recordingStoppedShown = false;

    /**
     * Bound to constraintLayoutCenter. showGreenRoomView and hideGreenRoomView toggle it between
     * VISIBLE and INVISIBLE, so its space is always kept.
     */
    @Nullable
    private View centerLayout;

    @Nullable
    private TextView hostTitleText;

    /**
     * Registered in initViewModels on ON_TOOLBAR_VISIBILITY; null values are dropped so
     * onToolbarVisibilityChanged only ever sees true or false.
     */
    @NonNull
    private final Observer<Boolean> toolbarVisibilityObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean data) {
            if (data == null) {
                return;
            }
            onToolbarVisibilityChanged(data);
        }
    };

    /**
     * Bound to btnShareCamera; a tap cancels share-out, and taps closer than 1500 ms to the
     * previous one are ignored.
     */
    @Nullable
    private View ndiIconContainer;

    @Nullable
    private View bottomGroup;

    @Nullable
    private TextView statusRecordStatus;

    // 自己处于静音状态且在主场景时返回 true
    private boolean isMutedInMainScene() {
        // Any missing piece (myself, audio status, activity or scene model) yields false, so
        // refreshGrIcon2 hides the icon rather than show a muted state it cannot confirm.
        CmmUser myself = ConfInstMgr.getInstance().getDefaultConfInst().getMyself();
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
        // Three things must hold at once: an audio type other than 2, the muted flag, and a
        // pending request to show the main scene; for example a muted user whose audio type is 2
        // counts as not muted.
        boolean muted = audioStatusObj.getAudiotype() != 2L && audioStatusObj.getIsMuted()
                && switchSceneViewModel.isSceneShowingRequest(PrincipleScene.MainScene);
        // In a view-only meeting, a view-only user counts as muted only if that user may talk; a
        // view-only user who may not talk yields false.
        if (MeetingFeatureHelper.isViewOnlyMeeting() && ConfStreamHelper.isViewOnlyUser(true)) {
            muted = muted && myself.isViewOnlyUserCanTalk();
        }
        // Silent mode overrides everything above and makes the result false.
        return muted && !ConfHelper.isInSilentMode();
    }

    @Override
    public boolean handleTouchEvent(View interceptView, @NonNull MotionEvent ev) {
        // Never consumes a touch, so events always pass on to other handlers.
        return false;
    }

    private void refreshAll() {
        // Runs on UPDATE_UI_WHEN_SESSION_READY and re-reads every indicator's state in one pass;
        // each call below reads the conference state itself.
        refreshMeetingLockStatus();
        refreshEncryptionIcon();
        refreshRecordingStatus();
        refreshAiCompanionTurnOn();
        refreshMultiInstView();
        updateLiveStreamView(false);
        refreshGovIcon();
        updateNdiIndicator();
        refreshArchivingStatus(false);
        refreshGrIcon();
        refreshBackstageView();
        refreshInterpretation();
        refreshSimuliveStatus();
        refreshPairRoomPanel();
        refreshHuddleStatus();
        refreshSipCallStatus();
        refreshCaptionStatus(CaptionHelper.isCaptionEnabled());
        refreshNdiStatus();
        // Runs after the visibility refreshes above because it pads the icon flow only when at
        // least one of its referenced views is visible.
        updateReferencedPadding();
        MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), MeetingStatusModel.class.getName());
        refreshGalleryStatus();
        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        // With multiple CMA the CMA path handles archiving; otherwise the status model refreshes
        // the archive with disclaimer prompting on, after refreshArchivingStatus above already
        // asked with it off.
        if (confContext != null && confContext.isMultipleCMAEnabled()) {
            checkCmaInProgress();
        } else if (meetingStatusModel != null) {
            meetingStatusModel.refreshArchive(new ArchiveRefreshData(true, true));
        }
        // Redraws the presenting prompt (bottomBar, avatar and name) last, once the share and
        // scene state read above are current.
        AudioStateHelper.showPresenterInfo(getActivity(), bottomBar, avatarView, nameText);
    }

    private void refreshNdiStatus() {
        // Used by refreshAll and by the NDI broadcast command observer; the icon is updated first,
        // and a missing status model is only reported so nothing else fails.
        updateNdiIndicator();
        MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), MeetingStatusModel.class.getName());
        if (meetingStatusModel != null) {
            meetingStatusModel.onNdiBroadcastStatusChanged();
        } else {
            ErrorReporter.logNullPointer("onNDIBroadCastStatusChanged");
        }
    }

    private void updateMeetingTips() {
        if (bannerView == null || getActivity() == null) {
            return;
        }

        showMeetingTipsIfNeeded();
    }

    private void refreshRecordingView() {
        // Ties aiPanelButton to audio being in the foreground; when audio is not in the
        // foreground, any open bottom sheet is also dismissed.
        boolean foreground = AudioForegroundHelper.isAudioForeground();
        if (aiPanelButton != null) {
            aiPanelButton.setVisibility(foreground ? View.VISIBLE : View.GONE);
        }

        final FragmentActivity activity = getActivity();
        if (activity != null && !foreground) {
            BottomSheetHelper.dismiss(activity.getSupportFragmentManager());
        }
    }

    private void refreshWatermark() {
        // Without a default conference context the watermark keeps whatever visibility it had.
        if (audioWatermarkImage != null) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (defaultConfContext != null) {
                audioWatermarkImage.setVisibility(defaultConfContext.isAudioWatermarkEnabled() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void refreshGrIcon() {
        // When GR is off or its status should be hidden, the icon is left as it is rather than
        // hidden.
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
        // Shown only while in GR and not in the default drive scene; for example while driving in
        // GR it is hidden.
        if (!switchSceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)
                && GRMgr.getInstance().isInGR()) {
            archiveIcon.setVisibility(View.VISIBLE);
        } else {
            archiveIcon.setVisibility(View.GONE);
        }
    }

    private void refreshBackstageView() {
        // Same early exit as refreshGrIcon: nothing changes while GR is off or its status is
        // hidden.
        if (!GRMgr.getInstance().isGREnable() || ConfFeatureHelper.shouldHideGrStatus()) {
            return;
        }
        if (backstageOnAirView != null) {
            // Start allowed shows the off-air text without an icon, an idle meeting shows the
            // on-air label with the in-progress drawable on the left, and any other state hides
            // the view.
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

        // The scene-strip sign language text is refreshed first, independent of the broadcasting
        // panel handled below.
        refreshSignLanguage2();
        if (broadcastingVideoPanel == null || broadcastingSignLanguageLabel == null) {
            return;
        }
        // Hidden up front, so any failed check below leaves the panel hidden.
        broadcastingVideoPanel.setVisibility(View.GONE);
        SignInterpretationMgr signInterpretationObj = ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        // The user returned for id 1 must be a sign language interpreter; that user's language id
        // selects the language detail.
        CmmUser userById = ConfUserHelper.getUser(1);
        if (signInterpretationObj != null
                && MeetingUtils2.isSignInterpretationStarted(signInterpretationObj)
                && userById != null
                && userById.isSignLanguageInterpreter()) {
            ConfAppProtos.SignInterpretationLanguageDetail interpreterLanguage = signInterpretationObj.getSignLanguageDetail(userById.getSignLanguageInterpreterLanguage());
            if (interpreterLanguage != null) {
                String languageLabel = interpreterLanguage.getDisplayName();
                if (!StringUtils.isEmptyOrNull(languageLabel) && getActivity() != null) {
                    broadcastingSignLanguageLabel.setEnabled(false);
                    broadcastingSignLanguageLabel.setText(languageLabel);
                    broadcastingVideoPanel.setVisibility(View.VISIBLE);
                    // The content description is the broadcasting label, a comma, then the
                    // language name, read out by screen readers.
                    broadcastingVideoPanel.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_language_interpretation_sign_label_broadcasting_330759) + "," + languageLabel);
                }
            }
        }
    }

    private void refreshMultiInstView() {
        if (bottomBarView == null) {
            return;
        }

        // While hidden the panel also loses its click listener, and it gets the container back as
        // listener when shown again.
        if (ZmVideoMultiInstHelper.isMultiInstEnabled()) {
            bottomBarView.setVisibility(View.VISIBLE);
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

        // The military check comes first, so a context that reports both environments shows the
        // dod drawable.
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
        // Acts only when AI companion is on and turn-on-again is supported; a nonzero aic option
        // opens TurnOnAgainFeaturesDialog with both the aic and the assets option values.
        if (ConfMeetingUtil.isAicEnabled() && ConfHelper.isAiCompanionTurnOnAgainSupported()) {
            ConfAppProtos.AICompanionStatusWhenHostCohostJoin aiCompanionStatusWhenHostCohostJoin = ConfHelper.getAICompanionStatusWhenHostCohostJoin();
            if (aiCompanionStatusWhenHostCohostJoin != null) {
                LogHelper.e("ZmStatusContainer", " refreshIfNeedShowTurnOnAgain aiCompanionStatusWhenHostCohostJoin==" + aiCompanionStatusWhenHostCohostJoin.toString());
                if (aiCompanionStatusWhenHostCohostJoin.getAicOption() != 0) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        AicDialogManager manager = AicDialogManager.getInstance();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        long aicOption = aiCompanionStatusWhenHostCohostJoin.getAicOption();
                        long assetsOption = aiCompanionStatusWhenHostCohostJoin.getAssetsOption();
                        // Any earlier turn-on-again dialog is dismissed first, so the new one
                        // replaces it.
                        manager.dismissDialog(AicDialogFragmentType.ZmAicTurnOnAgainFeaturesDialogFragment);
                        TurnOnAgainFeaturesDialog.show(fragmentManager, aicOption, assetsOption);
                    }
                }
            }
        }
    }

    private void refreshAppsIcon() {
        ZMActivity activity = getActivity();
        // Returns without changing anything when the activity is missing or the apps feature is
        // off or unsupported.
        if (activity == null || !ConfAppHelper.isAppsFeatureOn() || !ConfHelper.isConfAppsSupported()) {
            return;
        }
        if (recordIcon == null) {
            ErrorReporter.logNullPointer("refreshImgViewAppsUI");
        }
        // Without an app manager, or with conference apps disabled, the apps tip is dismissed and
        // the icon hidden.
        CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        if (confAppMgr == null) {
            dismissAppsTip(activity);
            recordIcon.setVisibility(View.GONE);
            return;
        }
        if (!ConfHelper.isConfAppsEnabled()) {
            dismissAppsTip(activity);
            recordIcon.setVisibility(View.GONE);
            return;
        }
        // Only the change to visible does work, and only with a meeting control container: the
        // toolbar is shown and auto-hidden, the icon shows, and a call while it is already visible
        // changes nothing.
        if (recordIcon.getVisibility() != View.VISIBLE && getMeetingControlContainer() != null) {
            ToolbarController.sendIntent(recordIcon.getContext(), ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant01.INSTANCE);
            recordIcon.setVisibility(View.VISIBLE);
            // The notice tip is skipped in view-only meetings, for direct-share clients and in
            // companion mode; after it shows, the app manager records that the tip was shown.
            if (confAppMgr.canShow() && !MeetingFeatureHelper.isViewOnlyMeeting()
                    && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()
                    && !CompanionModeHelper.isInCompanionMode()) {
                dismissAppsTip(activity);
                TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_ACCESS_APPS_DES.name(), 0L)
                        .setAnchor(R.id.imgViewApps)
                        .setMessage(activity.getString(R.string.zm_third_app_notice_tip_285462))
                        .setArrowDirection(1)
                        .build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
                confAppMgr.setTipShowed(true);
            }
        }
    }

    /** Dismisses the apps notice tip (shown under the TIP_ACCESS_APPS_DES tag), if there is one. */
    private void dismissAppsTip(@NonNull ZMActivity activity) {
        TipDialogUtils.dismissTip(activity.getSupportFragmentManager(), TipMessageType.TIP_ACCESS_APPS_DES.name());
    }

    private void refreshGrIcon2() {
        // lockIcon also serves the conference lock; this overwrites that state with the muted
        // state from isMutedInMainScene.
        if (null == lockIcon || null == getActivity()) {
            return;
        }

        lockIcon.setVisibility(View.GONE);
        lockIcon.setVisibility(isMutedInMainScene() ? View.VISIBLE : View.GONE);

        // Simulive attendees who are neither host nor panelist and not in GR never see it,
        // whatever their mute state.
        if (ConfHelper.isSimulive() && !ConfHelper.isHostOrPanelist() && !GRMgr.getInstance().isInGR()) {
            lockIcon.setVisibility(View.GONE);
        }
    }

    private void refreshAudioIcon() {
        if (bottomBarView == null) {
            return;
        }

        // With no current audio session the panel keeps its visibility, and refreshGrIcon2 still
        // runs at the end.
        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        Context context = getActivity();
        if (sessionMgr != null) {
            // Shown when host or cohost can unmute this user directly outside view-only meetings;
            // the description fills in a webinar or meeting pronoun and then appends the
            // opens-pop-up hint.
            if (sessionMgr.canHostCohostUnmuteMeDirectly() && !MeetingFeatureHelper.isViewOnlyMeeting()) {
                bottomBarView.setVisibility(View.VISIBLE);
                if (context != null) {
                    String description;
                    if (ConfHelper.isWebinar()) {
                        description = context.getString(R.string.zm_meeting_moderated_unmute_icon_detail_816866,
                                context.getString(R.string.zm_meeting_moderated_unmute_pronoun_webinar_816866));
                        description += context.getString(R.string.zm_meeting_opens_pop_up_872841);
                    }else{
                        description = context.getString(R.string.zm_meeting_moderated_unmute_icon_detail_816866,
                                context.getString(R.string.zm_meeting_moderated_unmute_pronoun_meeting_816866));
                        description += context.getString(R.string.zm_meeting_opens_pop_up_872841);
                    }
                    bottomBarView.setContentDescription(description);
                }
            } else {
                bottomBarView.setVisibility(View.GONE);
            }
        }
        refreshGrIcon2();
    }

    private void refreshZappTimer() {
        // Acts only when the zapp conf service is registered with ServiceLocator.
        final IZmZappConfService zappConfService = ServiceLocator.getService(IZmZappConfService.class);
        if (zappConfService != null) {

            // The provider looks up the activity when asked rather than capturing it now.
            boolean shouldHideIcon = MeetingStatusViewDelegate.Companion.isSharingOrPresenting(new ActivityProvider() {
                @Override
                public @Nullable FragmentActivity getActivity() {
                    return activityOf(MeetingStatusContainer.this);
                }
            });
            if (shouldHideIcon) {
                LogHelper.e(TAG, "\uff0crefreshZappTimer hide, shouldHideIcon==true");
            }
            // True forces the zapp indicator hidden while sharing or presenting; false lets it
            // show again.
            zappConfService.setForceHideIndicator(shouldHideIcon);
        }
    }

    private void refreshInterpretation() {
        // Hides the button first; if any of the three views is missing, nothing at all happens.
        if (interpretationButton != null && statusText != null && interpretationIcon != null) {
            interpretationButton.setVisibility(View.GONE);
        } else {
            return;
        }

        // Each check below returns early and leaves the button hidden: interpretation disabled, no
        // manager, not started, this user is an interpreter, active language -1, or no details for
        // that language.
        if (!AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isInterpretationEnabled()) {
            return;
        }
        InterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        if (mgr == null || !MeetingUtils2.isInterpretationStarted(mgr) || MeetingUtils2.isInterpreter(mgr)) {
            return;
        }
        int lanId = mgr.getParticipantActiveLan();
        if (lanId == -1) {
            return;
        }
        ConfAppProtos.CustomInterpreteLanInfo lanInfo = mgr.getInterpreteLanDetailByIntID(lanId);
        if (lanInfo == null) {
            return;
        }
        CaptionHelper.setLanguageIcon(interpretationIcon, lanInfo.getIconContent());
        String displayName = lanInfo.getDisplayName();
        if (!StringUtils.isEmptyOrNull(displayName)) {
            // long language names are shortened to fit the indicator
            if (displayName.length() > 8) {
                // Names longer than 8 characters keep their first 5 plus three dots, e.g.
                // "Portuguese" (10 characters) becomes "Portu..." while "English" (7) stays whole.
                displayName = displayName.substring(0, 5) + "...";
            }
            if (statusText != null) {
                statusText.setText(displayName);
            }
        }
        // The content description is built from displayName even when it was empty, and the button
        // shows only when an activity exists.
        final AppCompatActivity zmActivity = getActivity();
        if (zmActivity != null) {
            interpretationButton.setContentDescription(zmActivity.getResources().getString(R.string.zm_accessibility_language_interpretation_88102, displayName));
            interpretationButton.setVisibility(View.VISIBLE);
        }
    }

    private void refreshStatusTags() {
        if (containerLayout == null) {
            return;
        }
        MeetingStatusModel statusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), MeetingStatusModel.class.getName());
        if (statusModel == null) {
            return;
        }
        List<String> tags = statusModel.getTags();
        HashSet<String> shownTags = new HashSet<>();
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            shownTags.add((String) containerLayout.getChildAt(i).getTag());
        }
        for (String tag : tags) {
            if (!shownTags.contains(tag)) {
                addTagView(tag);
            }
        }
        containerLayout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshSignLanguage2() {
        // The text is hidden up front, so every failed check below leaves it hidden.
        if (signLanguageText != null) {
            signLanguageText.setVisibility(View.GONE);
        } else {
            return;
        }

        // The chosen sign language id comes from shared multi-instance storage; an empty id means
        // nothing to show.
        String id = ConfMultiInstStorageManagerForJava.getSharedStorage().getSignLanguageId();
        if (StringUtils.isEmptyOrNull(id)) {
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(zmActivity);
        // Shown only while the sign language scene is requested and sign interpretation has
        // started.
        if (switchSceneViewModel == null || !switchSceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)) {
            return;
        }
        SignInterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        if (mgr == null || !MeetingUtils2.isSignInterpretationStarted(mgr)) {
            return;
        }
        ConfAppProtos.SignInterpretationLanguageDetail detail = mgr.getSignLanguageDetail(id);
        if (detail == null) {
            return;
        }
        final String displayName = detail.getDisplayName();
        if (StringUtils.isEmptyOrNull(displayName)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        signLanguageText.setText(displayName);
        signLanguageText.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_button_99142, displayName));
        signLanguageText.setVisibility(View.VISIBLE);
    }

    private void refreshSimuliveStatus() {
        if (simuliveView == null) {
            return;
        }
        // Outside simulive, both the simulive panel and the countdown tip are hidden and nothing
        // else runs.
        if (!ConfHelper.isSimulive()) {
            simuliveView.setVisibility(View.GONE);
            View cmaView = this.cmaView;
            if (cmaView != null) {
                cmaView.setVisibility(View.GONE);
            }
            return;
        }
        // The panel shows while in simulive or during a simulive replay.
        if (!ConfHelper.isInSimulive() && !ConfHelper.isSimuliveReplay()) {
            simuliveView.setVisibility(View.GONE);
        } else {
            simuliveView.setVisibility(View.VISIBLE);
        }
        if (simuliveView.getVisibility() == View.VISIBLE) {
            // The first-time tip shows only to host or panelist, only while GR is off, and only
            // until have_show_simulive is stored as true.
            if (!ZmdbPreferenceStore.getBoolean("have_show_simulive", false) && ConfHelper.isHostOrPanelist()
                    && !GRMgr.getInstance().isGREnable()) {
                showSimuliveTip();
            }
            updateSimuliveText();
            // restart the once-per-second refresh
            if (delayHandler == null) {
                // The handler is created once and then reused for every later restart.
                delayHandler = new Handler();
            }
            // Removing before posting leaves one pending tick; timerTask then re-posts itself each
            // second.
            delayHandler.removeCallbacks(timerTask);
            delayHandler.postDelayed(timerTask, 1000L);
        }
    }

    /**
     * This and the other static forwarders return the container's activity from getActivity, which
     * may be null; the callers check it.
     */
    public static ZMActivity getActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    // The observers and tips reach the container's activity through these, each for its own use.
    @Nullable
    public ZMActivity getMainActivity() {
        return getActivity();
    }

    @Nullable
    public ZMActivity getMeetingStatusActivity() {
        return getActivity();
    }

    public static ZMActivity getDisplayActivity(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getModelActivity(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getShareActivity(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getFragmentActivity(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getContextOwner(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getAiPanelOwner(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity getViewContext(MeetingStatusContainer container) {
        return container.getActivity();
    }

    /**
     * The argument is ignored; refreshMeetingAIIcon re-reads the state itself.
     */
    private void onAiCompanionStateChanged(Boolean active) {
        refreshMeetingAIIcon();
    }

    private void refreshPairRoomPanel() {
        // Reads the field once into a local so the null check and the call use the same value.
        ZmPairRoomPanel panel = pairRoomPanel;
        if (panel != null) {
            panel.refreshIfReady();
        }
    }

    public static ZMActivity hostActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity currentActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    private void rebuildStatusViews() {
        // Cleared first so a rebuild does not register any indicator twice.
        listeners.clear();

        // Indicators of the top-left flow get a Refreshable whose refresh opens the status bottom
        // sheet.
        ArrayList<DispatchingStatusViewOwner> icons = getReferencedIndicators(iconFlow);
        icons.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                statusView.getViewDispatcher().setStatusView(new Refreshable() {
                    @Override
                    public void refresh() {
                        showBottomSheet();
                    }
                });
            }
        });
        listeners.addAll(icons);

        // The top flow's indicators join the list without that refresher.
        listeners.addAll(getReferencedIndicators(bottomFlow));

        listeners.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                // Identity checks: the backstage prompt and the presenting prompt get
                // DelayHideStatusView, every other indicator gets SharingAwareStatusView; this
                // needs archiveIcon and bottomBar already bound.
                if (statusView == getBackstageIcon(MeetingStatusContainer.this)
                        || statusView == getShareIcon(MeetingStatusContainer.this)) {
                    statusView.dispatchDelegate(new DelayHideStatusView(statusView));
                    return;
                }
                statusView.dispatchDelegate(new SharingAwareStatusView(statusView));
            }
        });
    }

    private void refreshMeetingAIIcon() {
        // Returns without change when the icon, context or status is missing; hides it when AI
        // companion is unsupported.
        if (aiCompanionIcon == null) {
            return;
        }
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context == null) {
            return;
        }
        IDefaultConfStatus status = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (status == null) {
            return;
        }

        if (!ConfHelper.isAiCompanionSupported()) {
            aiCompanionIcon.setVisibility(View.GONE);
            return;
        }

        // When the indicator itself is not active, a running smart summary or a pending smart
        // summary disclaimer also counts as active.
        boolean isAICompanionActive = status.isAICompanionIndicatorActive();
        LogHelper.e(TAG, MessageFormatHelper.concat("\uff0crefreshMeetingAIIcon isVisibile==", isAICompanionActive));
        if (!isAICompanionActive) {
            boolean isCurrentSummaryStarted = ConfHelper.isSummaryEnabled() && ConfHelper.isSmartSummaryOn();
            LogHelper.e(TAG, MessageFormatHelper.concat("\uff0crefreshMeetingAIIcon isCurrentSummaryStarted==", isCurrentSummaryStarted));
            boolean needPromptSmartSummaryDisclaimer = ConfHelper.needPromptSmartSummaryDisclaimer();
            LogHelper.e(TAG, "\uff0crefreshMeetingAIIcon needPromptSmartSummaryDisclaimer="
                    + context.needPromptSmartSummaryDisclaimer() + ", getMeetingQueryStatus="
                    + status.getMeetingQueryStatus() + ", needPromptQueryDisclaimer="
                    + context.needPromptQueryDisclaimer());
            isAICompanionActive = isCurrentSummaryStarted || needPromptSmartSummaryDisclaimer;
        }
        // The blink is loaded on every call and started only when active; otherwise any running
        // animation is cleared before the icon hides.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), this.blinkAnimResId);
        if (isAICompanionActive) {
            aiCompanionIcon.setVisibility(View.VISIBLE);
            aiCompanionIcon.startAnimation(anim);
        }else{
            aiCompanionIcon.clearAnimation();
            aiCompanionIcon.setVisibility(View.GONE);
        }
    }

    private void refreshAicplusDisclaimer() {
        // Reached when live notes run; each check returns early, and a disclaimer already handled
        // by JS is left to it.
        if (!ConfHelper.isAiCompanionSupported()) {
            return;
        }
        boolean shouldShowDisclaimerView = LiveNotesControl.canShowDisclaimer(null);
        if (!shouldShowDisclaimerView) {
            return;
        }

        boolean shouldShowDisclaimerWithJS = ConfInstMgr.getInstance().getLiveNotesState().isDisclaimerHandledByJs();
        if (shouldShowDisclaimerWithJS) {
            return;
        }

        boolean shouldShowDisclaimerDialog = LiveNotesControl.needShowDisclaimer(null);
        if (!shouldShowDisclaimerDialog) {
            return;
        }

        // With auto start the original host gets a turned-on toast instead of a dialog; otherwise
        // every registered disclaimer view model is told to show its dialog.
        if (LiveNotesControl.isAutoStartEnabled()) {
            checkAndShowAiAutoStartToast();
        } else {
            List<AicPlusDisclaimerViewModel> modelList = ViewModelRegistry.getInstance().findViewModels(AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel model : modelList) {
                model.showLiveNotesDisclaimerDialog(true);
            }
        }
    }

    private void showSummaryDisclaimer() {
        if (!ConfHelper.isAiCompanionSupported()
                || (!ConfHelper.shouldShowSummaryDisclaimer(ConfHelper.isSmartSummaryOn()))) {
            return;
        }
        disclaimerShown = true;

        if (AiCompanionControl.isAutoStartEnabled()) {
            checkAndShowAiAutoStartToast();
        } else {
            ZMActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            ZmBaseConfViewModel confViewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
            if (confViewModel == null) {
                return;
            }

            ZmMutableLiveData<Boolean> liveData = confViewModel.getMutableLiveData(ZmConfLiveDataType.SHOW_SUMMARY_DISCLAIMER);
            if (liveData != null) {
                liveData.postValue(true);
            }
        }
    }

    private void refreshMainScene() {
        LogHelper.e(TAG, "refreshMainScene");

        // Asks the scene view model to refresh with reason OnShareSwitchInGr; skipped without an
        // activity or scene model.
        RefreshSceneIntent refreshSceneIntent = new RefreshSceneIntent(RefreshSceneReason.OnShareSwitchInGr);

        ZMActivity activity = getActivity();


        if (activity == null) {
            return;
        }

        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);

        if (switchSceneViewModel == null) {
            return;
        }

        switchSceneViewModel.sendUiIntent(refreshSceneIntent);
    }

    private void refreshShareSource() {
        LogHelper.e(TAG, "refreshShareSource");
        ShareSourceViewModel sourceViewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(getActivity());

        if (sourceViewModel == null) {
            return;
        }
        // Reads whether a share is being viewed right now and hands that to the share source model
        // as a ViewingChanged intent.
        boolean isViewing = us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper.getInstance().isViewingShare();

        sourceViewModel.sendIntent(new ShareSourceStatusChangedIntent.ViewingChanged(isViewing));
    }

    private void refreshShareState() {
        // Share source state first, then the main scene refresh that depends on it.
        refreshShareSource();
        refreshMainScene();
    }

    private void dispatchViewState(boolean isVisible) {
        // isVisible true, sent when a document starts, detaches every indicator's view; false,
        // sent when it stops, attaches them again.
        listeners.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                if (isVisible) {
                    statusView.getViewDispatcher().detachView();
                } else {
                    statusView.getViewDispatcher().attachView();
                }
            }
        });
    }

   private void registerCmdObservers(@Nullable ZMActivity zmActivity) {
      // Keys are conference command ids; the logged names tell which one.
      SparseArray<Observer> observers = new SparseArray<>();
      // Keys 59 and 61 refresh the lobby state; 60, 62 and 63 open the lobby result dialog with
      // the key as code and the received value.
      observers.put(59, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED");
               return;
            }
            // The second call passes streamStopped true, so a stopped lobby stream in a meeting
            // gets its stopped tip.
            refreshLobbyStatus(false);
            refreshLobbyView(false, true);
         }
      });
      observers.put(60, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_START_TIMEOUT");
               return;
            }
            // showConfDialog clears any preparing popup before showing the result for this code.
            showConfDialog(60, data);
         }
      });
      observers.put(61, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STOP_TIMEOUT");
               return;
            }
            refreshLobbyStatus(false);
         }
      });
      observers.put(62, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_START_FAIL");
               return;
            }
            showConfDialog(62, data);
         }
      });
      observers.put(63, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STOP_FAIL");
               return;
            }
            showConfDialog(63, data);
         }
      });
      observers.put(216, new Observer<Integer>() {
         @Override
         public void onChanged(@Nullable Integer data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_MODE_CHANGED");
               return;
            }
            refreshFocusMode();
         }
      });
      observers.put(182, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_BANDWIDTH_LIMIT_STATUS_CHANGED");
               return;
            }
            // Not silent, so a changed limit may also raise the bandwidth alert once.
            handleBandwidthLimit(false);
         }
      });
      observers.put(180, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_NDI_BROADCAST_STATUS_CHANGED");
               return;
            }
            refreshNdiStatus();
         }
      });
      observers.put(54, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            // Both the value and the activity must exist before the live stream indicator is
            // redrawn.
            ZMActivity zmActivity = getActivity();
            if (data == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LIVESTREAM_STATUS_CHANGED");
               return;
            }
            updateLiveStreamView(false);
         }
      });
      observers.put(28, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            // The practice-session flag is stored before the null checks, so a null value still
            // stores true; e.g. true stores false, while false or null store true.
            boolean isShowPracticeSessionBtn = data == null || !data.booleanValue();
            ConfInstMgr.getInstance().getMainStatus().setShowPracticeSessionBtn(isShowPracticeSessionBtn);
            ZMActivity zmActivity = activityOf(MeetingStatusContainer.this);
            if (data == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_SHOW_PARCTICESESSION_STATUS_CHANGED");
               return;
            }
            refreshPracticeView();
         }
      });
      observers.put(38, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean joinPracticeSession) {
            ZMActivity zmActivity = getActivity();
            if (joinPracticeSession == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PARCTICE_SESSION_CHANGED_FOR_ATTENDEE");
               return;
            }
            refreshPracticeView();
         }
      });
      observers.put(153, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean enable) {
            ZMActivity zmActivity = getActivity();
            if (enable == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_AVATAR_PERMISSION_CHANGED");
               return;
            }
            ZMActivity targetActivity = getActivity();
            // Avatar permission changes redraw the presenting prompt with the current activity.
            AudioStateHelper.showPresenterInfo(targetActivity, bottomBar, avatarView, nameText);
         }
      });

      observers.put(233, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean enable) {
            ZMActivity zmActivity = getActivity();
            if (enable == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_FOCUS_MODE_CHANGED");
               return;
            }
            ZMActivity targetActivity = getActivity();
            AudioStateHelper.showPresenterInfo(targetActivity, bottomBar, avatarView, nameText);
         }
      });
      observers.put(25, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_USER_SPEECH_TO_BO_STATUS_CHANGED");
               return;
            }
            refreshSpeechToBoView();
         }
      });
      observers.put(256, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean userId) {
            if (userId == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_LIVING");
               return;
            }
            // Producer changes re-evaluate the switch-share-source panel through hasMeetingTips.
            hasMeetingTips();
         }
      });
      observers.put(255, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean changed) {
            if (changed == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_CHANGED");
               return;
            }
            hasMeetingTips();
         }
      });
      observers.put(235, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean userId) {
            refreshPracticeView();
         }
      });
      observers.put(293, new Observer<Long>() {
         @Override
         public void onChanged(Long status) {
            if (status == null) {
               ErrorReporter.logNullPointer("CMD_CONF_RSGW_SOURCE_STATUS_CHANGED");
               return;
            }
            // Status 6 marks the source active and 7 inactive; any other value is ignored.
            if (status.longValue() == 6L) {
               setRsgwSourceActive(true);
            } else if (status.longValue() == 7L) {
               setRsgwSourceActive(false);
            }
         }
      });
      // The activity serves as both target and lifecycle owner; a null activity is passed on as
      // given.
      liveDataHelper.addConfCmdLiveData(zmActivity, zmActivity,
         observers);
   }

   private void showAiTip() {
      // Posts true to SHOW_AI_TIP; postValue lets this run from any thread.
      ZMActivity zmActivity = getActivity();
      if (zmActivity != null) {
         ZmBaseConfViewModel confViewModel = ConfViewModelProvider.getInstance().getConfViewModel(zmActivity);
         if (confViewModel != null) {
            ZmMutableLiveData liveData = confViewModel.getMutableLiveData(ZmConfLiveDataType.SHOW_AI_TIP);
            if (liveData != null) {
               liveData.postValue(true);
            }
         }
      }
   }

   private void registerArchiveDialogObservers(@NonNull ZMActivity zmActivity) {
      HashMap<ZmConfDialogLiveDataType, Observer> observers = new HashMap<>();
      observers.put(ZmConfDialogLiveDataType.SHOW_ARCHIVE_ERROR_DIALOG, new Observer<EnabledTimeInfo>() {
         @Override
         public void onChanged(@Nullable EnabledTimeInfo type) {
            if (type == null) {
               ErrorReporter.logNullPointer("SHOW_ARCHIVE_ERROR_DIALOG");
               return;
            }
            // An archive error hides the survivability view that getMuteBackground returns.
            View muteBackground = getMuteBackground();
            if (muteBackground != null) {
               muteBackground.setVisibility(View.GONE);
            }
         }
      });
      liveDataHelper.addDialogObservers(zmActivity, zmActivity, observers);
   }

   private void showArchiveTip() {
      // Needs the banner; skipped in restricted mode, for direct-share clients and in companion
      // mode.
      if (archiveBanner == null) {
         return;
      }
      if (!ConfHelper.isInRestrictedMode() && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()
         && !CompanionModeHelper.isInCompanionMode()) {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            if (confViewModel == null) {
               return;
            }
            // Only while the banner shows: the old archive tip is dismissed and a new one anchored
            // to imgArchive is shown, carrying the archive info link or an empty string when there
            // is none.
            if (archiveBanner.getVisibility() == View.VISIBLE) {
               FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               String tipName = TipMessageType.TIP_ARCHIVE_DES.name();

               TipDialogUtils.dismissTip(supportFragmentManager, tipName, StringUtils.combine(tipName, TipType.TIP_CHAT.name()));
               TipParams tipParams = new TipParams.TipParamsBuilder(tipName, 0L)
                  .setAnchor(R.id.imgArchive)
                  .setMovementMethod(true, confViewModel.getArchiveInfoLink() == null ? "" : confViewModel.getArchiveInfoLink())
                  .setArrowDirection(1)
                  .build();
               NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            }
         }
      }
   }

   private void registerLiveDataObservers(@NonNull ZMActivity zmActivity) {
      final HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
      observers.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
         @Override
         public void onChanged(@Nullable PollingStatus status) {
            if (status == null) {
               ErrorReporter.logNullPointer("ON_POLLING_STATUS_CHANGED");
               return;
            }
            // The polling indicator follows polling being enabled, and a started poll forces it
            // visible.
            refreshPollingStatus(MeetingUtils2.isPollingEnabled());
            if (status.isStarted()) {
               showPollingIndicator();
            }
         }
      });
      observers.put(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean hide) {
            hideRecordStatusView(MeetingStatusContainer.this);
         }
      });
      observers.put(ZmConfLiveDataType.CENTER_STARTING_RECORD, new Observer<StartRecordInfo>() {
         @Override
         public void onChanged(StartRecordInfo info) {
            // Shows or hides the starting-record label, then schedules the delayed record refresh.
            refreshRecordingView(info);
         }
      });
      observers.put(ZmConfLiveDataType.CONF_APP_LIST_UPDATED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean update) {
            if (update == null) {
               ErrorReporter.logNullPointer("initConfUICmdLiveData");
               return;
            }
            refreshAppsIcon();
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_ARCHIVE, new Observer<ArchiveRefreshData>() {
         @Override
         public void onChanged(@Nullable ArchiveRefreshData refreshData) {
            if (refreshData == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_ARCHIVE");
               return;
            }
            // The model refreshes its archive first, then the CMA banner and the participant
            // list's CMA icon are updated.
            MeetingStatusModel statusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(getMeetingStatusActivity(), MeetingStatusModel.class.getName());
            if (statusModel != null) {
               statusModel.refreshArchive(refreshData);
            }
            ZMActivity zmActivity = getActivity();
            if (zmActivity != null) {
               refreshCMAIcon(zmActivity);
               updateCmaIcon(zmActivity);
            }
         }
      });
      observers.put(ZmConfLiveDataType.ON_CMA_OPTION_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean status) {
            onCmaArchiveOptionChanged(status);
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_SUMMARY, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean refresh) {
            if (refresh == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_SUMMARY");
               return;
            }
            refreshMeetingAIIcon();
            refreshArchiveViews();
            updateSwitchToShareButton();
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_QUERY, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean refresh) {
            if (refresh == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_QUERY");
               return;
            }
            refreshMeetingAIIcon();
            refreshHostInfo();
            refreshAvatarView();
         }
      });
      observers.put(ZmConfLiveDataType.CMD_CONF_CMR_RECORDING_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_RECORD_STATUS");
            }
         }
      });
      observers.put(ZmConfLiveDataType.CMD_CONF_AI_COMPANION_NOTICE_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_AI_COMPANION_NOTICE_CHANGED");
               return;
            }
            refreshMeetingAIIcon();
         }
      });
      observers.put(ZmConfLiveDataType.UPDATE_UI_WHEN_SESSION_READY, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean data) {
            // Session ready re-runs the full refresh.
            refreshAll();
         }
      });
      observers.put(ZmConfLiveDataType.INTERPRETATION_CHANGE, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
            // The icon follows the button's visibility, so the button is refreshed first.
            refreshInterpretation();
            refreshInterpretationIcon();
         }
      });
      observers.put(ZmConfLiveDataType.REFRESH_SIGN_LANGUAGE_INTERPRETATION, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
            refreshSignLanguage();
         }
      });

      observers.put(ZmConfLiveDataType.MEETING_STATUS_HANDLE_ARCHIVE, new Observer<TimedTextInfo>() {
         @Override
         public void onChanged(@Nullable TimedTextInfo data) {
            if (data == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ARCHIVE");
               return;
            }
            refreshArchiveView(data);
         }
      });

      observers.put(ZmConfLiveDataType.MEETING_STATUS_HANDLE_ACR, new Observer<TimedTextInfo>() {
         @Override
         public void onChanged(@Nullable TimedTextInfo data) {
            if (data == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ACR");
               return;
            }
            refreshArchiveView(data);
            // The ACR dialog is shown only when the ACR disclaimer check returns false.
            if (!ConfInstMgr.getInstance().getDefaultConfInst().needPromptZoomPhoneACRDisclaimer()) {
               AcrDialogHelper.showDialog(zmActivity, TipMessageType.TIP_ZOOM_PHONE_ACR_DES.name());
            }
         }
      });

      observers.put(ZmConfLiveDataType.AUDIO_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean audioStatusChanged) {
            if (audioStatusChanged == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ARCHIVE");
               return;
            }
            refreshAudioIcon();
         }
      });
      observers.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
         @Override
         public void onChanged(@Nullable ConfViewOptions info) {
            if (info == null) {
               ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
               return;
            }
            // Only a one-row layout triggers a live stream redraw.
            if (info.getRowCount() == 1) {
               updateLiveStreamView(false);
            }
         }
      });
      observers.put(ZmConfLiveDataType.ON_CONF_SIMULIVE_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean notice) {
            // On false, the simulive tip is dismissed, the webinar-live toast shows, and the same
            // text is announced when an accessibility service is on.
            refreshSimuliveStatus();
            if (!notice) {
               ZMActivity activity = getActivity();
               if (activity != null) {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  String tipName = TipMessageType.TIP_SIMULIVE.name();
                  TipDialogUtils.dismissTip(fragmentManager, tipName, true);
                  ToastUtils2.INSTANCE.show(activity, activity.getString(R.string.zm_msg_webinar_live_tip_748839), 1);
                  if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                     View view = bottomBar;
                     if (view != null) {
                        AccessibilityUtils
                           .announceTextWithMode(view, activity.getString(R.string.zm_msg_webinar_live_tip_748839), true);
                     }
                  }
               }
            }
         }
      });
      observers.put(ZmConfLiveDataType.ON_CONF_SIMULIVE_COUNTDOWN_REMIDER_CHANGED, new Observer<Long>() {
         @Override
         public void onChanged(Long countdown) {
            updateSimuliveCountdown(countdown);
         }
      });

      observers.put(ZmConfLiveDataType.SHOW_SIMULIVE_TIP, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean show) {
            // Schedules the tip only in simulive and only until have_show_simulive is stored.
            if (!ZmdbPreferenceStore.getBoolean("have_show_simulive", false) && ConfHelper.isSimulive()) {
               scheduleSimuliveTip();
            }
         }
      });

      observers.put(ZmConfLiveDataType.ON_RESUME_STH_AFTER_SWITCH, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean status) {
            ZMActivity activity = getActivity();
            if (activity == null) {
               return;
            }
            // After a switch, VideoStatusMgr checks whether this user's video should resume and
            // resumes it.
            VideoStatusMgr.getInstance().checkAndResumeMyVideo(activity);
         }
      });

      liveDataHelper.addObservers(zmActivity, zmActivity, observers);
   }

    public static ZMActivity activityOf(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getActivity();
    }

    private void hideQuestionPanel() {
        // Hides the switch-share-source panel, then shows the multi-share tip through
        // TipDialogUtils when an activity exists.
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        final ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        showMultiShareTip(activity);
    }

    private void initConfUICmdLiveData(@NonNull ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> liveDataObservers = new HashMap<>();
        // A view-only talk change refreshes the tag and the audio icons without a tip.
        liveDataObservers.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                MeetingStatusContainer.refreshViewOnlyTalk(MeetingStatusContainer.this);
                MeetingStatusContainer.updateViewOnlyTalk(MeetingStatusContainer.this, false);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                // The boolean result of the app list request goes to showThirdAppDialog, which
                // hides the waiting dialog.
                MeetingStatusContainer.onConfAppListRequested(MeetingStatusContainer.this, success.booleanValue());
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT, new Observer<ZmMoveGrResultInfo>() {
            @Override
            public void onChanged(@Nullable ZmMoveGrResultInfo moveGrResultInfo) {
                if (moveGrResultInfo == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                // Marks the user as promoted to backstage, which later blocks the scheduled
                // simulive tip.
                ConfMultiInstStorageManagerForJava.getSharedStorage().setUserBePromoteToBackStageFlag(true);
                refreshSignLanguage();
                refreshMultiInstView();
                ZMActivity displayActivity = MeetingStatusContainer.getDisplayActivity(MeetingStatusContainer.this);
                AudioStateHelper.showPresenterInfo(displayActivity,
                        bottomBar,
                        avatarView,
                        nameText);
                MeetingStatusModel uiWrapperModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(
                        MeetingStatusContainer.getModelActivity(MeetingStatusContainer.this), MeetingStatusModel.class.getName());
                IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
                if (uiWrapperModel != null && confContext != null) {
                    // Disclaimer prompting is on only when a disclaimer is needed and the move was
                    // a successful leave; e.g. a successful join gives (true, false).
                    uiWrapperModel.setArchiveRefreshData(new ArchiveRefreshData(true, (ConfInstMgr.getInstance().getDefaultConfContext().needPromptZoomPhoneACRDisclaimer() || confContext.needPromptArchiveDisclaimer()) && !moveGrResultInfo.isJoin() && moveGrResultInfo.isSuccess()));
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_INDICATOR_TAB_RECEIVED, new Observer<ConfAppProtos.IndicatorTabReceivedProto>() {
            @Override
            public void onChanged(ConfAppProtos.IndicatorTabReceivedProto indicatorTabReceivedProto) {
                if (indicatorTabReceivedProto == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                // Empty tab ids are ignored; a new id is added to the model's list and gets a
                // button, and an id already listed is skipped.
                if (StringUtils.isEmptyOrNull(indicatorTabReceivedProto.getTabId())) {
                    return;
                }
                MeetingStatusModel uiWrapperModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(activity, MeetingStatusModel.class.getName());
                if (uiWrapperModel != null) {
                    List<String> tabs = uiWrapperModel.getIndicatorTabIds();
                    if (!tabs.contains(indicatorTabReceivedProto.getTabId())) {
                        tabs.add(indicatorTabReceivedProto.getTabId());
                        addIndicatorButton(indicatorTabReceivedProto.getTabId());
                    }
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_INDICATOR_TAB_DELETED, new Observer<String>() {
            @Override
            public void onChanged(String tabId) {
                if (tabId == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                FragmentActivity activity = MeetingStatusContainer.getFragmentActivity(MeetingStatusContainer.this);
                if (activity != null) {
                    MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(activity, MeetingStatusModel.class.getName());
                    if (meetingStatusModel != null) {
                        List<String> tabs = meetingStatusModel.getIndicatorTabIds();
                        if (tabs.contains(tabId)) {
                            // Known ids lose their button and list entry, and any open indicator
                            // panel is dismissed.
                            removeIndicatorButton(tabId, tabs);
                            IndicatorPanelHelper.dismiss(activity.getSupportFragmentManager());
                        }
                    }
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.AS_SHARE_SOURCE_CHANGED, new Observer<us.zoom.share.base.data.ShareSource>() {
            @Override
            public void onChanged(@Nullable us.zoom.share.base.data.ShareSource shareSource) {
                refreshSignLanguage();
                ZMActivity activity = MeetingStatusContainer.getShareActivity(MeetingStatusContainer.this);
                AudioStateHelper.showPresenterInfo(activity,
                        bottomBar,
                        avatarView,
                        nameText);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_ZOOM_EVENT_LOBBY_PREPARING, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer intValue) {
                if (intValue == null) {
                    ErrorReporter.logNullPointer("ON_ZOOM_EVENT_LOBBY_PREPARING");
                    return;
                }
                // Shows the preparing or stopping popup for the received action type.
                showLobbyPreparing(true, intValue);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                MeetingStatusContainer.refreshCloudDocIcon(MeetingStatusContainer.this);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_ZR_STATE_CHANGE, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("ON_ZR_STATE_CHANGE");
                    return;
                }
                MeetingStatusContainer.refreshZrState(MeetingStatusContainer.this);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_CMA_REGION_STATUS_CHANGED, new Observer<CmaRegionChangeEvent>() {
            @Override
            public void onChanged(CmaRegionChangeEvent event) {
                if (event == null) {
                    ErrorReporter.logNullPointer("ZmCMARegionChangeEvent");
                    return;
                }
                onCMARegionChanged(event);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_REQUEST_SMART_RECORDING_RESULT, new Observer<RecordingRequestResult>() {
            @Override
            public void onChanged(RecordingRequestResult result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("ZmCMARegionChangeEvent");
                    return;
                }
                onRecordingRequestResult(result);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_PROCTORING_MODE_STATUS_CHANGED, new Observer<ConfAppProtos.CmmProctoringModeContext>() {
            @Override
            public void onChanged(@Nullable ConfAppProtos.CmmProctoringModeContext context) {
                Context viewContext = MeetingStatusContainer.getViewContext(MeetingStatusContainer.this);
                if (context == null || viewContext == null) {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_STATUS_CHANGED");
                    return;
                }
                ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(MeetingStatusContainer.getContextOwner(MeetingStatusContainer.this));
                if (viewModel == null) {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_STATUS_CHANGED");
                    return;
                }
                // Proctoring start or stop updates the proctoring button, re-checks the share
                // panel, then posts a started or stopped tip through SHOW_NORMAL_MESSAGE_TIP.
                final boolean isFromStatusChanged = context.getEnabled();
                MeetingStatusContainer.updateProctoringStatus(MeetingStatusContainer.this, isFromStatusChanged);
                MeetingStatusContainer.this.hasMeetingTips();
                String tip;
                if (isFromStatusChanged) {
                    tip = viewContext.getString(R.string.zm_proctoring_mode_tips_started_660138);
                } else {
                    tip = viewContext.getString(R.string.zm_proctoring_mode_tips_stoped_660138);
                }
                TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name())
                        .setMessage(tip).build();
                ZmMutableLiveData liveData = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP);
                if (liveData != null) {
                    liveData.setValue(tipParams);
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_GALLERY_PLUS_WALLPAPER_CHANGED, new Observer<WallpaperChangedInfo>() {
            @Override
            public void onChanged(@Nullable WallpaperChangedInfo event) {
                ZMActivity activity = MeetingStatusContainer.activityOf(MeetingStatusContainer.this);
                if (event == null || activity == null) {
                    ErrorReporter.logNullPointer("ON_GALLERY_PLUS_WALLPAPER_CHANGED");
                    return;
                }
                // Unless wallpaper tips are hidden, names who changed it: a user's screen name, or
                // the host label when no user did; a missing user or empty name shows nothing.
                if (!ConfHelper.shouldHideWallpaperTip()) {
                    String userName;
                    if (event.isChangedByUser()) {
                        CmmUser user = ConfInstMgr.getInstance().getDefaultConfInst().getUserById(event.getUserId());
                        if (user == null) {
                            return;
                        }
                        userName = user.getScreenName();
                        if (StringUtils.isEmptyOrNull(userName)) {
                            return;
                        }
                    } else {
                        userName = activity.getString(R.string.zm_lbl_waiting_room_chat_title_host);
                    }
                    String tip = activity.getString(R.string.zm_meeting_wallpaper_changed_645296, userName);
                    // The tip stays for 4000 ms.
                    TipsManager.showTip(activity.getSupportFragmentManager(), false, tip, true, 4000L);
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_RECEIVE_TURN_OFF_AI_RSP_MSG, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer intValue) {
                if (MeetingStatusContainer.getAiPanelOwner(MeetingStatusContainer.this) == null || intValue == null) {
                    ErrorReporter.logNullPointer("ON_RECEIVE_TURN_OFF_AI_RSP_MSG");
                    return;
                }
                // Both the activity and the value must exist before the decline toast shows.
                MeetingStatusContainer.handleTurnOffAiResponse(MeetingStatusContainer.this, intValue.intValue());
            }
        });
        liveDataHelper.addUICmdObservers(activity, activity, liveDataObservers);
    }

    private void showArchiveTip2() {
        if (archiveIcon == null) {
            return;
        }
        // Shows the backstage tip; skipped when backstage tips are hidden, for direct-share
        // clients and in companion mode.
        if (ConfHelper.shouldHideBackstageTip() || ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()
                || CompanionModeHelper.isInCompanionMode()) {
            return;
        }
        ZMActivity activity = getActivity();
        if (activity != null && archiveIcon.getVisibility() == View.VISIBLE) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String tipName = TipMessageType.TIP_ARCHIVE_DES.name();
            // Any archive tip is dismissed first, then a backstage tip anchored to backstagePropmt
            // shows with the GR label, only while that icon is visible.
            TipDialogUtils.dismissTip(fragmentManager, tipName, StringUtils.compare(tipName, TipType.TIP_CHAT.name()));

            TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_BACKSTAGE.name(),
                    0L).setAnchor(R.id.backstagePropmt)
                    .setMessage(activity.getString(R.string.zm_gr_icon_message_344378, MeetingUtils2.getGrLabel())).setArrowDirection(1).build();
            NormalMessageTip.show(fragmentManager, tipParams);
        }
    }

    private void showVoteSubmittedTip() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        String tip = zmActivity.getString(R.string.zm_msg_polling_submit_233656);
        TipParams tipParams =
                new TipParams.TipParamsBuilder(TipMessageType.TIP_VOTE_SUBMITTED.name())
                        .setMessage(tip).setIconResId(R.drawable.zm_ic_tick).build();
        NormalMessageTip.show(
                zmActivity.getSupportFragmentManager(),
                tipParams
        );
    }

    private void resetShareViews() {
        // Used when the presenting prompt or its avatar is tapped: share status, then share source
        // and scene, then the share UI and presenter prompt are refreshed.
        ConfInstMgr.getInstance().getShareHelper().refreshShareStatus(true, false);
        refreshShareState();
        ShareComponent.INSTANCE.getCommonShareUtil().updateShareUI(getActivity());
        AudioStateHelper.showPresenterInfo(getActivity(), bottomBar, avatarView, nameText);
    }

    private void checkAiDisclaimer() {
        if (!ConfHelper.isAiCompanionSupported() || !ConfHelper.needShowAiDisclaimer()) {
            return;
        }
        isGrShown = true;
        if (AiCompanionControl.isAutoStartEnabled()) {
            checkAndShowAiAutoStartToast();
        } else {
            ZMActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
            if (viewModel == null) {
                return;
            }
            ZmMutableLiveData liveData = viewModel.getMutableLiveData(ZmConfLiveDataType.SHOW_AI_DISCLAIMER);
            if (liveData != null) {
                liveData.postValue(Boolean.TRUE);
            }
        }
    }

    private void showQueryToast() {
        LogHelper.e(MeetingStatusContainer.class.getName(), ",showQueryToast begin");
        if (com.belrozo.videobox.conference.model.toast.ConfToastState.getInstance().isSuppressed(2)) {
            com.belrozo.videobox.conference.model.toast.ConfToastState.getInstance().setSuppressed(2, false);
            return;
        }
        // While questions are running, remember to show the toast once they stop.
        if (ConfHelper.isAiQueryStarted()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), ",showQueryToast !meetingQuestionsStop");
            isGrShown = true;
            return;
        }
        if (getActivity() != null && ConfHelper.isAiCompanionSupported() && isGrShown) {
            isGrShown = false;
            this.checkAiOffToast(true);
        }
    }

    private void showSimuliveTip() {
        // Only while the simulive panel shows: an older tip is replaced and have_show_simulive is
        // stored as 1 through ZMDB.
        if (simuliveView != null) {
            FragmentActivity activity = getActivity();
            if (activity != null && simuliveView.getVisibility() == View.VISIBLE) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                TipMessageType tipType = TipMessageType.TIP_SIMULIVE;
                String tipName = tipType.name();
                TipDialogUtils.dismissTip(fragmentManager, tipName, StringUtils.compare(tipName, TipType.TIP_CHAT.name()));

                TipParams tipParams = new TipParams.TipParamsBuilder(tipType.name(),
                        0L).setAnchor(R.id.panelSimulive)
                        .setTitle(ContextCompat.getString(activity, R.string.zm_new_go_live_simulive_tip_title))
                        .setMessage(ContextCompat.getString(activity, R.string.zm_new_go_live_simulive_tip_content)).setArrowDirection(1).setShowCloseButton(true).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
                ZMDB.getInstance().putIntInGroup("have_show_simulive", "zmdb_section_sp", 1);
            }
        }
    }

    private void showSmartRecordingToast() {
        boolean isSmartRecordingStarted = ConfHelper.isSmartRecordingOn();
        boolean isSmartRecordingStopped = !isSmartRecordingStarted;
        // Remember that recording ran so the stopped toast is shown once it stops.
        if (isSmartRecordingStarted) {
            recordingStoppedShown = true;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (ConfHelper.isAiCompanionSupported() && ConfHelper.isSmartRecordingEnabled()) {
            boolean isSmartRecordingAssetsDel = ConfHelper.checkSmartRecordingOption(17);
            LogHelper.e("ZmStatusContainer", " showSmartRecordingToast isSmartRecordingStoped==" + isSmartRecordingStopped + ",isSmartRecordingAssetsDel==" + isSmartRecordingAssetsDel);
            if ((!isSmartRecordingStarted) && recordingStoppedShown) {
                recordingStoppedShown = false;
                String recordingStopped = context.getString(R.string.zm_iq_recording_stopped_647125);
                if (isSmartRecordingAssetsDel) {
                    recordingStopped = context.getString(R.string.zm_iq_recording_stopped_647125) + context.getString(R.string.zm_ask_host_turn_off_asset_delete_rc_toast_647125);
                }
                if (aiCompanionIcon != null) {
                    MeetingTipHelper.showAnchoredTip(recordingStopped, aiCompanionIcon, context);
                } else {
                    ToastUtils2.INSTANCE.show(context, recordingStopped, 1);
                }
            }
        }
    }

    private void updateCmaIcon(@NonNull ZMActivity activity) {
        LogHelper.e("ZmStatusContainer", "updateCMAIconInPlist: =");
        ZmPlistViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class);
        viewModel.getCmaIconLiveData().setValue(Boolean.TRUE);
        int confInstType = ConfInstMgr.getInstance().getDefaultConfInst().getConfInstType();
        ConfStatusData confStatusData = new ConfStatusData(confInstType,
                278, 0L);
        ConfUICommand uiCommand = new ConfUICommand<>(
                new ConfMessageParams(confInstType, ZmConfUICmdType.ON_CMA_STATUS_CHANGED),
                confStatusData);
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(uiCommand);
    }

    private void showSummaryToast() {
        if (com.belrozo.videobox.conference.model.toast.ConfToastState.getInstance().isSuppressed(1)) {
            com.belrozo.videobox.conference.model.toast.ConfToastState.getInstance().setSuppressed(1, false);
            return;
        }
        if (ConfHelper.isAiSummaryStarted()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), ",showSummaryToast isCurrentSummaryStarted");
            disclaimerShown = true;
            return;
        }
        if (getActivity() != null && ConfHelper.isAiCompanionSupported() && disclaimerShown) {
            disclaimerShown = false;
            this.checkAiOffToast(false);
        }
    }

    private void showBottomSheet() {
        // Reached through the Refreshable set by rebuildStatusViews; opens ConfBottomSheet only
        // when ConfHelper says the status bottom sheet should show.
        if (ConfHelper.shouldShowStatusBottomSheet()) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            ConfBottomSheet.show(activity.getSupportFragmentManager());
        }
    }

    public static ZMActivity activityOf2(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getActivity();
    }

    private void scheduleSimuliveTip() {
        // Skips when the tip is already stored as shown, the user was promoted to backstage, GR is
        // off, or this is not simulive.
        if (ZmdbPreferenceStore.getBoolean("have_show_simulive", false)
                || ConfMultiInstStorageManagerForJava.getSharedStorage().isUserBePromoteToBackStageFlag()) {
            return;
        }
        if (!GRMgr.getInstance().isGREnable()) {
            return;
        }
        if (!ConfHelper.isSimulive()) {
            return;
        }
        // re-check after a short delay, the state may have changed meanwhile
        Handler handler = new Handler();
        // A new Handler per call posts the recheck after 1000 ms, and both skip conditions are
        // read again then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ZmdbPreferenceStore.getBoolean("have_show_simulive", false)
                        || ConfMultiInstStorageManagerForJava.getSharedStorage().isUserBePromoteToBackStageFlag()) {
                    return;
                }
                showSimuliveTip();
            }
        }, 1000);
    }

    private void updateControlView() {
        // Refreshes the recording indicator from the pip model, clears recording visibility in the
        // audio status manager when not recording, and makes the starting-record label INVISIBLE.
        RecordStatusInfo recordStatusInfo = getPipUiModel();
        if (recordStatusInfo != null) {
            refreshRecordButton(recordStatusInfo);
            if (!recordStatusInfo.isRecordingActive()) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setRecordingVisible(false);
            }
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

        // The gov text by default; the dod text when the context is military.
        int resId = R.string.zm_accessibility_left_top_bar_gov_235253;
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext != null && confContext.isGovMilEnvironment()) {
            resId = R.string.zm_accessibility_left_top_bar_dod_715020;
        }
        // No tip while the icon is hidden.
        if (govIcon.getVisibility() != View.VISIBLE) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String tag = TipMessageType.TIP_GOV_MEETING.name();
        // Dismisses any earlier gov tip, then shows one anchored to imgGov.
        TipDialogUtils.dismissTip(fragmentManager, tag, StringUtils.isSameString(tag, TipType.TIP_CHAT.name()));

        TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_GOV_MEETING.name(), 0L)
                .setAnchor(R.id.imgGov)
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

        registerCmdObservers(activity);
        registerLiveDataObservers(activity);
        registerStatusObservers(activity);

        observeLiveData(activity);
        initConfUICmdLiveData(activity);
        observeGreenRoomShare(activity);

        observeAicPlusViewModels(activity);
        registerCloudDocObservers(activity);
        registerArchiveDialogObservers(activity);

        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }

        ZmMutableLiveData sipCallLiveData = viewModel.getMutableLiveData(
                ZmConfUICmdType.SIP_CALL_EVENT);
        if (sipCallLiveData != null) {
            // Observed for the activity's life (removed with it).
            sipCallLiveData.observe(activity, sipObserver);
        } else {
            ErrorReporter.logNullPointer("initData");
        }

        ZmMutableLiveData toolbarLiveData = viewModel.getConfLiveData(
                ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY);
        if (toolbarLiveData != null) {
            toolbarLiveData.observe(activity, toolbarVisibilityObserver);
        } else {
            ErrorReporter.logNullPointer("initData");
        }
    }

    private void openToolbarIfShown() {
        // Needs an active activity; the recording indicators are refreshed first, and if the
        // recording indicator is on screen the toolbar gets HideAll.
        ZMActivity activity = getActivity();
        if (activity == null || !activity.isActive()) {
            return;
        }
        updateControlView();
        if (iconThird != null && iconThird.isShown()) {
            getMeetingControlContainer();
            ToolbarController.sendIntent(activity, HideToolbarIntent.HideAll.INSTANCE);
        }
    }

    private void showTipDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Opens the proctoring dialog once an activity exists.
        showProctoringDialog();
    }

    private void showBannerBottomSheet() {
        if (bannerView == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Opens the shared screens action sheet when the panel and activity exist.
        SharedScreensActionSheet.show(activity.getSupportFragmentManager());
    }

    private void showProctoringDialog() {
        final Context ctx = getActivity();
        if(ctx == null)
            return;
        // The message depends on whether group private share is on; while proctoring runs the
        // positive button stops it, otherwise only a got-it button shows.
        int resId = ShareComponent.INSTANCE.getFullScreenModeUtil().isGroupPrivateShareEnabled() ? R.string.zm_enhanced_multi_share_icon_message_private_660138 : R.string.zm_enhanced_multi_share_icon_message_public_660138;
        ZMAlertDialog.Builder dialog = new ZMAlertDialog.Builder(ctx)
                .setCancelable(true)
                .setMessage(ctx.getString(resId))
                .setMessageCentered(true);
        if(ZmConfMultiInstHelper.getInstance().isProctoringModeStarted())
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
        // The countdown is read once for the test here and again for the text on the next line.
        long duration = ConfHelper.getSimuliveCountdown();
        String formatDuration = DateTimeFormatter2.formatDuration(ConfHelper.getSimuliveCountdown());
        if (this.recordingText != null) {
            // In simulive mode or multi-instance with 1 to 120 left, the title is colored yellow
            // from the duration to its end; e.g. 90 is highlighted, 0 or 121 are not.
            if ((ConfHelper.isSimuliveMode() || ConfHelper.isSimuliveInMultiInst()) && duration != 0 && duration <= 120) {
                String simuliveTitle = activity.getResources().getString(R.string.zm_new_simulive_title, formatDuration);
                SpannableString spannableString = new SpannableString(simuliveTitle);
                // indexOf finds where the formatted duration starts in the title, and the span
                // runs from there to the end of the string.
                int start = simuliveTitle.indexOf(formatDuration);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.zm_v1_yellow_B700)), start, simuliveTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                recordingText.setText(spannableString);

            } else {
                recordingText.setText(activity.getResources().getString(R.string.zm_new_simulive_title, formatDuration));
            }
            recordingText.setContentDescription(activity.getResources().getString(R.string.zm_new_simulive_titl_content_description, formatDuration));
        }
        // The countdown text updates only while the countdown tip shows; in simulive mode it gets
        // the same yellow span, otherwise it is hidden.
        if (cmaView != null && cmaView.getVisibility() == View.VISIBLE) {
            if (countdownText != null && ConfHelper.isSimuliveMode()) {
                countdownText.setVisibility(View.VISIBLE);
                String countdownTip = activity.getResources().getString(R.string.zm_new_go_live_simulive_countdown_time_tip, formatDuration);
                SpannableString spannableString = new SpannableString(countdownTip);
                int start = countdownTip.indexOf(formatDuration);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.zm_v1_yellow_B700)), start, countdownTip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        ConfConfirmDialog.showDialog(activity.getSupportFragmentManager());
    }

    private void updateNdiIndicator() {
        if (this.govIconFirst == null) {
            return;
        }
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confStatus == null) {
            return;
        }
        LogHelper.e("ZmStatusContainer","updateNDIIndicator: confStatus.isNDIBroadcasting()" +confStatus.isNDIBroadcasting() );
        this.govIconFirst.setVisibility(confStatus.isNDIBroadcasting() ? View.VISIBLE : View.GONE);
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
        // Webinars get a title-only dialog; meetings that are streaming get a stop-streaming
        // confirm; other meetings get a message dialog.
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
                                        // stopLiveStream(0) runs from the dialog's positive
                                        // button.
                                        MeetingUtils2.stopLiveStream(0);
                                    }
                                })
                        .setNegativeButton(R.string.zm_btn_cancel, null)
                        .create();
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
        // When requestConfAppList returns false the list is shown at once; otherwise a waiting
        // dialog tagged APPS_SIGNALING_TAG shows until ON_REQUEST_CONF_APP_LIST reports back.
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

        SwitchSceneViewModel model = SwitchSceneHelper.getSwitchSceneViewModel(activity);
        if (model == null) {
            return;
        }
        // Shown only when the speaker scene shows, a share runs in the current instance, the
        // control container allows share switching, and immersive mode is off.
        boolean isSpeakVideoInsideScene = model.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.SpeakerScene);

        BaseMeetingControlContainer meetingControlContainer = getMeetingControlContainer();

        // A missing button or control container is reported and nothing changes.
        if (this.switchToShareButton == null || meetingControlContainer == null) {
            ErrorReporter.logNullPointer("updateSwitchToShareButton");
            return;
        }
        CommonShareUtilImpl commonShareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        boolean isSharing = commonShareUtil.isShareRunning(ConfInstMgr.getInstance().getCurrentConfInstType());
        if (!isSpeakVideoInsideScene || !isSharing || !meetingControlContainer.isShareSwitchAvailable()
                || ImmersiveStatusMgr.getInstance().isImmersiveModeActive()) {
            this.switchToShareButton.setVisibility(View.GONE);
        } else {
            this.switchToShareButton.setVisibility(View.VISIBLE);
        }
    }

    private void checkCmaInProgress() {
        IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        // With a CMA in progress and options above zero, this is handled as an option change with
        // progress true.
        if (confStatus != null && confStatus.hasCMAInProgress() && confStatus.getCMAOptions() > 0L) {
            onCmaArchiveOptionChanged(true);
        }
    }

    private void switchToWatchWebinar() {
        // Stops viewing the presenter in the green room, refreshes share state and hides the share
        // view.
        ConfInstMgr.getInstance().getGreenRoomInst().updateViewPresenting(false, false);
        refreshShareState();
        ShareComponent shareComponent = ShareComponent.INSTANCE;
        shareComponent.getCommonShareUtil().hideShareView();
        // When isShareRunning(1) is false it switches to the main speaker scene and redraws the
        // presenter prompt.
        if (!shareComponent.getCommonShareUtil().isShareRunning(1)) {
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(getActivity());
            if (switchSceneViewModel != null) {
                switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.SpeakerScene, SwitchSceneReason.WatchWebniar));
            }
            AudioStateHelper.showPresenterInfo(getActivity(),bottomBar,avatarView,nameText);
        }
    }

    public void refreshViews() {
        updateSwitchToShareButton();
        if (!this.initialized) {
            this.initialized = true;
            // Only the first call pushes the initial updateStatus(false, false).
            MeetingStatusModel model = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(getActivity(), MeetingStatusModel.class.getName());
            if (model != null) {
                model.updateStatus(false, false);
            }
        }
        refreshWatermark();
        refreshAudioIcon();
    }

    public void recoverToWatchWebinar() {
        // Recovers only while the green room is viewing the presenter; otherwise it logs and
        // returns.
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
        // Sets the survivability view and re-sets its click listener on every call.
        if(ConfHelper.shouldShowMuteIcon()) {
            muteView.setVisibility(View.VISIBLE);
        } else {
            muteView.setVisibility(View.GONE);
        }

        this.muteView.setOnClickListener(this);
    }

    public void refreshAudioSharing() {
        topStatusContainer.refreshAudioSharing();
    }

    public void refreshAll2() {
        refreshZappTimer();
        refreshMeetingAIIcon();
        RecordStatusInfo recordStatusInfo = getPipUiModel();
        if (recordStatusInfo != null) {
            refreshRecordButton(recordStatusInfo);
        }
    }

    public boolean isSwitchToShareAllowed() {
        // All must hold: conference ready, not full screen, share switching not blocked, not a
        // view-only share, immersive mode off, and docs not both opened and active.
        return ConfStateHelper.isConfReady()
                && !ShareComponent.INSTANCE.getFullScreenModeUtil().isFullScreen()
                && !MeetingCommonUtils.isShareSwitchBlocked()
                && !ShareComponent.INSTANCE.getCommonShareUtil().isViewOnlyShare()
                && !ImmersiveMultiInstHelper.isImmersiveModeOn() && (!ZoomDocsUtil.ZoomDocsStatus.isDocsOpened() || !ZoomDocsUtil.ZoomDocsStatus.isDocsActive());
    }

    public void refreshCMAIcon(@NonNull ZMActivity activity) {
        LogHelper.e("ZmStatusContainer","refreshCMAIcon: ");
        // In GR the banner is always hidden; otherwise only a multiple-CMA context with a CMA in
        // progress and options above zero changes anything.
        if(GRMgr.getInstance().isInGR()) {
            if(archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }
            return;
        }

        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        if (confContext == null || !confContext.isMultipleCMAEnabled()) {
            return;
        }
        LogHelper.e("ZmStatusContainer","refreshCMAIcon: ");
        IConfStatus iConfStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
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
        // Non-empty archiving content becomes the archiving info on ConfViewModel and shows the
        // banner; empty content hides it.
        if (!StringUtils.isEmptyOrNull(archivingContent)) {
            CharSequence info =
                    AudioStateHelper.getArchivingInfo(activity,iConfStatus, iConfStatus.getCMAOptions(),archivingContent);

            ConfViewModel confViewModel =
                    (ConfViewModel) ConfViewModelProvider.getInstance()
                            .getViewModel(activity, ConfViewModel.class.getName());

            if (confViewModel != null) {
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

    public boolean hasMeetingTips() {
        // Returns whether the switch-share-source panel has something to show; every false path
        // except a missing user also hides the panel through hideQuestionPanel.
        if (bannerView == null || hostAvatar == null || hostNameText == null) {
            return false;
        }

        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return false;
        }

        if (!isSwitchToShareAllowed()) {
            LogHelper.e("ZmStatusContainer", "[updateSwitchShareSourcePanel] Faild, can not switch share source");
            hideQuestionPanel();
            return false;
        }
        ShareSourceHelper shareSourceHelper = ShareSourceHelper.INSTANCE;
        ShareSourceSelection selection = shareSourceHelper.getDisplayShareSubscriptionInfo(activity);
        ShareSubscriptionList shareSubscriptionList = shareSourceHelper.getCurrentShareSubscriptionList(activity);
        if (selection == null || shareSubscriptionList == null) {
            hideQuestionPanel();
            return false;
        }
        // At least two subscribed shares are needed; e.g. one share hides the panel, three writes
        // a count of 3.
        int shareViewCount = shareSubscriptionList.getList().size();
        if (shareViewCount <= 1) {
            hideQuestionPanel();
            return false;
        }
        hostNameText.setText(activity.getResources()
                .getString(R.string.zm_multi_share_btn_315033, shareViewCount));
        ShareSource selectedSource = selection.getSelectedType();
        CmmUser user = selectedSource.getUser();
        LogHelper.e("ZmStatusContainer", "[updateSwitchShareSourcePanel] user:" + user);
        // A missing user returns false without hiding the panel.
        if (user == null) {
            return false;
        }
        String screenName = user.getScreenName();
        // Avatar of the sharing user.
        AvatarView.AvatarOptions avatarOptions =
                new AvatarView.AvatarOptions(0, true);
        avatarOptions.setName(screenName, screenName);
        // Phone-only users get the phone avatar and H323 users their own; others get their small
        // picture when AvatarDisplayPolicy allows, else an empty path.
        if (user.isPureCallInUser()) {
            avatarOptions.setResource(R.drawable.avatar_phone_green, null);
        } else if (user.isH323User()) {
            avatarOptions.setResource(R.drawable.zm_h323_avatar, null);
        } else {
            if (AvatarDisplayPolicy.isEnabled()) {
                avatarOptions.setPath(user.getSmallPicPath());
            } else {
                avatarOptions.setPath("");
            }
        }
        hostAvatar.show(avatarOptions);
        // Set content description.
        String contentDescription;
        // The accessibility text names the kind: whiteboard or share type 26, docs or share type
        // 24, or a plain share; each ends with the menu-button hint.
        if (selectedSource instanceof ShareSource.WhiteBoard
                || isDocumentShareSource(selectedSource)) {
            contentDescription = activity.getResources()
                    .getString(R.string.zm_multi_share_btn_ax_for_white_board_695133, screenName, shareViewCount)
                    + ", " + activity.getResources().getString(R.string.zm_accessibility_menu_button_705928);
        } else if (selectedSource instanceof ShareSource.Docs
                || isDirectShareSource(selectedSource)) {
            contentDescription = activity.getResources()
                    .getString(R.string.zm_multi_share_btn_ax_for_zoom_docs_740757, screenName, shareViewCount)
                    + ", " + activity.getResources().getString(R.string.zm_accessibility_menu_button_705928);
        } else {
            contentDescription = activity.getResources()
                    .getString(R.string.zm_multi_share_btn_ax_315033, screenName, shareViewCount)
                    + ", " + activity.getResources().getString(R.string.zm_accessibility_menu_button_705928);
        }

        bannerView.setContentDescription(contentDescription);
        return true;
    }

    private boolean isDocumentShareSource(@NonNull ShareSource shareSourceC) {
        // True only for a NormalShare whose share type is 26.
        return ((shareSourceC instanceof ShareSource.NormalShare)
                && (ShareComponent.INSTANCE.getCommonShareUtil()
                        .getShareType(shareSourceC.getInstanceType(), shareSourceC.getShareSourceId()) == 26));
    }

    private void onLiveNotesChanged(Boolean liveNotesStared) {
        refreshMeetingAIIcon();
        // Always refreshes the AI icon; while live notes run it checks the disclaimer, otherwise
        // it clears the started-by-myself flag.
        if (LiveNotesControl.isLiveNotesStarted(null)) {
            refreshAicplusDisclaimer();
            return;
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage().setLiveNotesStartedByMySelf(false);
    }

    private void onSwitchShareSourceChanged(Boolean isShow) {
        hasMeetingTips();
    }

    private void onDocStopped(String emptyString) {
        // A document stopped, so the indicator views are attached again.
        LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView doc stoped");
        dispatchViewState(false);
    }

    private void observeAicPlusViewModels(@NonNull ZMActivity hostActivity) {
        ViewModelRegistry.getInstance();
        AicPlusUniversalUiViewModel universalUiViewModel =
                new ViewModelProvider(hostActivity).get(AicPlusUniversalUiViewModel.class);
        // The view model is scoped to the activity, so the two lookups share one instance; summary
        // changes refresh the AI icon and post SHOW_AI_TIP.
        universalUiViewModel.getSummaryLiveData().observe(hostActivity, observerr -> refreshAll(observerr));

        ViewModelRegistry.getInstance();
        AicPlusUniversalUiViewModel visibleViewModel = new ViewModelProvider(hostActivity).get(AicPlusUniversalUiViewModel.class);
        // AI icon changes go through onAiCompanionStateChanged, which ignores the value.
        visibleViewModel.getAicIconLiveData().observe(hostActivity, liveDataObserver -> onAiCompanionStateChanged(liveDataObserver));

        ViewModelRegistry.getInstance();
        AicPlusReceiveConfViewModel aicPlusReceiveConfViewModel = new ViewModelProvider(hostActivity).get(AicPlusReceiveConfViewModel.class);
        // Live notes status changes drive onLiveNotesChanged.
        aicPlusReceiveConfViewModel.getLiveNotesStatusLiveData().observe(hostActivity, liveDataObserver -> onLiveNotesChanged(liveDataObserver));
    }

    private void registerStatusObservers(@Nullable ZMActivity activity) {
        // Keyed by conference command id.
        SparseArray<Observer> observers = new SparseArray<>();
        // Key 11 shows the audio connect status through the pip model.
        observers.put(11, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo confUserListInfo) {
                if (confUserListInfo == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }
                LogHelper.e("ZmStatusContainer", "CMD_AUDIO_STATUS start");
                AudioConfPipModel audioConfPipModel =
                        (AudioConfPipModel) ConfViewModelProvider.getInstance().getConfModel(
                                activityOf(MeetingStatusContainer.this), AudioConfPipModel.class.getName());
                if (audioConfPipModel != null) {
                    audioConfPipModel.showAudioConnectStatus();
                }
            }
        });
        // Key 104 redraws the live stream indicator with content updates.
        observers.put(104, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }
                LogHelper.e("ZmStatusContainer", "CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED start");
                updateLiveStreamView(false);
            }
        });

        // Keys 53, 54 and 1 all redraw the presenter prompt and the avatar.
        observers.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("USER_STATUS_CHANGED");
                    return;
                }
                refreshUserStatus(MeetingStatusContainer.this);
            }
        });
        observers.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("USER_STATUS_CHANGED");
                    return;
                }
                refreshUserStatus(MeetingStatusContainer.this);
            }
        });
        observers.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo activeVideoInfo) {
                if (activeVideoInfo == null) {
                    ErrorReporter.logNullPointer("USER_STATUS_CHANGED");
                    return;
                }
                refreshUserStatus(MeetingStatusContainer.this);
            }
        });
        liveDataHelper.addUserCmdObservers(activity, activity, observers);
    }

    private void registerCloudDocObservers(ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
        // A share-icon refresh updates the docs icon and the switch-to-share button.
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshCloudDocShareIcon(MeetingStatusContainer.this);
            }
        });
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView wb start=" + aBoolean);
                // Only a true value marks a document started; false does nothing here.
                if (aBoolean) {
                    updateCloudDocumentStatus(MeetingStatusContainer.this, true);
                }
            }
        });
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_REALLY_CLOSED, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView wb really close");
                // A really closed document reattaches the indicator views.
                updateCloudDocumentStatus(MeetingStatusContainer.this, false);
            }
        });
        liveDataHelper.addUICmdObservers(activity, activity, observers);
    }

    @Override
    public void bindViews(@NonNull ViewGroup container) {
        // The parent binds first, then the top container, then each view; views that get a
        // listener without a null check here must exist in the layout.
        super.bindViews(container);
        topStatusContainer.bindView(container);
        centerLayout = container.findViewById(R.id.constraintLayoutCenter);
        titleText = container.findViewById(R.id.txtStartingRecord);
        iconFlow = container.findViewById(R.id.flowtopleft);
        bottomFlow = container.findViewById(R.id.flowtop);
        govIconFirst = container.findViewById(R.id.imgNDI);
        govIcon = container.findViewById(R.id.imgGov);
        govIcon.setOnClickListener(this);
        iconThird = container.findViewById(R.id.imgRecordAnim);
        bottomBarView = container.findViewById(R.id.panelFocusMode);
        recordIcon = container.findViewById(R.id.imgViewApps);
        recordIcon.setOnClickListener(this);
        endRecordButton = container.findViewById(R.id.panelLiveStream);
        endRecordButton.setOnClickListener(this);
        archiveView = container.findViewById(R.id.panelLobby);
        lobbyText = container.findViewById(R.id.textLobby);
        if (archiveView != null) {
            archiveView.setOnClickListener(this);
        }
        bandwidthIcon = container.findViewById(R.id.imgBandwidthLimit);
        audioWatermarkImage = container.findViewById(R.id.imgAudioWatermark);
        cloudDocIcon = container.findViewById(R.id.imgUnmuteBtn);
        if (cloudDocIcon != null) {
            cloudDocIcon.setOnClickListener(this);
        }
        lockIcon = container.findViewById(R.id.imgPersistentUnmute);
        interpretationButton = container.findViewById(R.id.showInterpretationLanguage);
        interpretationIcon = container.findViewById(R.id.showLanguageImg);
        interpretationButton.setOnClickListener(this);
        containerLayout = container.findViewById(R.id.showMediaStreamContainer);
        aiCompanionIcon = container.findViewById(R.id.showMeetingAIImg);
        if (aiCompanionIcon != null) {
            aiCompanionIcon.setOnClickListener(this);
        }
        signLanguageText = container.findViewById(R.id.showSignInterpretationLanguage);
        statusText = container.findViewById(R.id.showLanguageName);
        signLanguageText.setOnClickListener(this);
        broadcastingVideoPanel = container.findViewById(R.id.panelBroadcastingVideo);
        broadcastingSignLanguageLabel = container.findViewById(R.id.broadcastingVideo_sign_language_label);
        if (broadcastingVideoPanel != null) {
            broadcastingVideoPanel.setOnClickListener(this);
        }
        aiQuestionsButton = container.findViewById(R.id.pollIndicator);
        buttonAi = container.findViewById(R.id.btnEnhancedMultiShare);
        pairRoomPanel = container.findViewById(R.id.panelPaired);
        if (pairRoomPanel != null) {
            // The pair room panel is marked in-meeting with entrance type 1.
            pairRoomPanel.setInMeeting(true);
            pairRoomPanel.setEntranceType(1);
        }
        muteView = container.findViewById(R.id.survivabilityMode);
        aiPanelButton = container.findViewById(R.id.imgAudioBroadcasting);
        if (aiPanelButton != null) {
            aiPanelButton.setOnClickListener(this);
        }
        archiveBanner = container.findViewById(R.id.imgArchive);
        archiveBanner.setOnClickListener(this);
        bannerView = container.findViewById(R.id.panelSwitchShareSource);
        cmaView = container.findViewById(R.id.llSimuliveCountDownTip);
        galleryView = container.findViewById(R.id.ivSimuliveCountTipClose);
        if (galleryView != null) {
            galleryView.setOnClickListener(this);
        }
        countdownText = container.findViewById(R.id.txtSimuliveCountDownContent);
        simuliveView = container.findViewById(R.id.panelSimulive);
        recordingText = container.findViewById(R.id.simuliveInfo);
        if (simuliveView != null) {
            simuliveView.setOnClickListener(this);
        }
        hostAvatar = container.findViewById(R.id.shareUserAvatar);
        hostNameText = container.findViewById(R.id.shareInfo);
        if (bannerView != null) {
            bannerView.setOnClickListener(this);
        }
        archiveIcon = container.findViewById(R.id.backstagePropmt);
        if (archiveIcon != null) {
            archiveIcon.setOnClickListener(this);
        }
        backstageOnAirView = container.findViewById(R.id.backstageOnAir);
        actionText = container.findViewById(R.id.backstageText);
        getActivity();
        bottomBar = container.findViewById(R.id.presentingPropmt);
        if (bottomBar != null) {
            bottomBar.setOnClickListener(this);
        }
        avatarView = container.findViewById(R.id.presentingAvatar);
        if (avatarView != null) {
            avatarView.setOnClickListener(this);
        }
        nameText = container.findViewById(R.id.backstageWatchWebinar);
        if (nameText != null) {
            nameText.setOnClickListener(this);
        }
        aiQuestionsButton.setOnClickListener(this);
        if (buttonAi != null) {
            buttonAi.setOnClickListener(this);
        }
        ndiIconContainer = container.findViewById(R.id.btnShareCamera);
        ndiIconContainer.setOnClickListener(this);
        controlCameraText = container.findViewById(R.id.btnControlCamera);

        switchToShareButton = container.findViewById(R.id.btnSwitchToShare);
        switchToShareButton.setOnClickListener(this);
        // Device test mode hides the switch-to-share button from the start.
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode()) {
            switchToShareButton.setVisibility(View.GONE);
        }

        actionButton = container.findViewById(R.id.btn_back_to_call);
        // The initial state comes from PtIpcHelper; sipObserver and refreshSipCallStatus update it
        // later.
        actionButton.setVisibility(PtIpcHelper.getInstance().hasActivePhoneCall() ? View.VISIBLE : View.GONE);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PtIpcHelper.getInstance().backToPhoneCall();
            }
        });
        if (controlCameraText != null) {
            UiUtils.setPressAlphaEffect(controlCameraText);
        } else {
            ErrorReporter.logNullPointer("btnControlCamera");
        }
        // Observers register only after every field is set, and rebuildStatusViews runs last
        // because it reads iconFlow, bottomFlow, archiveIcon and bottomBar.
        initViewModels();
        rebuildStatusViews();
    }

    private void onDocStarted(String emptyString) {
        LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView doc started");
        dispatchViewState(true);
    }

    private void onToolbarVisibilityChanged(boolean isShowing) {
        ZMActivity activity = getActivity();
        // With the toolbar shown the apps icon shows only when apps exist; with it hidden the apps
        // tip shows and the icon hides.
        if (recordIcon != null) {
            CmmConfAppMgr appConfMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (appConfMgr == null) {
                recordIcon.setVisibility(View.GONE);
            } else {
                if (!isShowing && activity != null) {
                    showAccessAppsTip(activity);
                }
                AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance()
                        .getViewModel(activity, AppViewModel.class.getName());

                boolean hasApps = appViewModel != null && appViewModel.hasApps();
                recordIcon.setVisibility(isShowing && hasApps ? View.VISIBLE : View.GONE);
            }
        } else {
            ErrorReporter.logNullPointer("onToolbarVisibilityChanged");
        }
        // Then the share panel, switch-to-share button, top container and recording indicators
        // follow the toolbar state.
        updateBannerVisibility(isShowing);
        updateSwitchToShareButton();
        topStatusContainer.refresh();
        updateRecordingStatus(isShowing);
    }

    public static ZMActivity getContainerActivity(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getMainActivity();
    }

    public static ZMActivity getRootActivity(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getMainActivity();
    }

    public void onCmaArchiveOptionChanged(boolean isHasCMAProgress) {
        LogHelper.e(TAG, "handleCMAArchiveOptionChanged: isHasCMAProgress=" + isHasCMAProgress);
        // Turns the option change into a region event for this user's CMA region; a missing user
        // ends here.
        CmmUser myUser = ConfInstMgr.getInstance().getConfInst(1).getMyself();
        if (myUser == null) {
            return;
        }
        String region = myUser.getCMARegion();
        // A null region becomes empty so the event always carries a string.
        if (region == null) {
            region = "";
        }
        // Progress true gives state 1, which onCMARegionChanged handles by showing the reminder;
        // false gives 2, its failure path.
        int state = isHasCMAProgress ? 1 : 2;
        CmaRegionChangeEvent cmaRegionState = new CmaRegionChangeEvent(region, state);
        onCMARegionChanged(cmaRegionState);
    }

    @Override
    @NonNull
    public String getLogTag() {
        return TAG;
    }

    private void checkAndShowAiAutoStartToast() {
        LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast begin");
        // Only the original host with AI companion support sees it, and only while queries or
        // summary already run.
        if (!ConfHelper.isOriginalHost()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast !isOriginalHost");
            return;
        }
        if (!ConfHelper.isAiCompanionSupported()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast !isCanShowAI");
            return;
        }

        boolean isMeetingQuestIonsStarted = ConfHelper.isAiQueryStarted();
        boolean isMeetingSummaryStared = ConfHelper.isAiSummaryStarted();
        LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast isMeetingQuestIonsStarted==" + isMeetingQuestIonsStarted +
                ",isMeetingSummaryStared==" + isMeetingSummaryStared);
        if (isMeetingQuestIonsStarted || isMeetingSummaryStared) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast need show autoStart toast");
            Context context = getMainActivity();
            if (context == null) {
                return;
            }
            // Anchored to the AI icon when bound, else a plain toast.
            if (aiCompanionIcon != null) {
                MeetingTipHelper.showAnchoredTip(context.getString(us.zoom.videomeetings.R.string.zm_ai_turn_on_toast_647125), aiCompanionIcon, context);
            } else {
                ToastUtils2 t = ToastUtils2.INSTANCE;
                t.show(context, context.getString(us.zoom.videomeetings.R.string.zm_ai_turn_on_toast_647125), 1);
            }
            return;
        }
    }

    private void showAiDeclineToast(int type) {
        Context context = getMainActivity();
        if (context == null) {
            return;
        }
        // Type 1 uses the declined-turn-off text; any other value uses the declined-turn-on text.
        String message = context.getString((type == 1 ? us.zoom.videomeetings.R.string.zm_host_decline_turn_off_ai_647125 : us.zoom.videomeetings.R.string.zm_host_decline_turn_on_ai_680643));
        if (aiCompanionIcon != null) {
            MeetingTipHelper.showAnchoredTip(message, aiCompanionIcon, context);
        } else {
            ToastUtils2 t = ToastUtils2.INSTANCE;
            t.show(context, message, 1);
        }
    }

    private void updateLiveStreamView(boolean isUpdate) {
        // isUpdate true redraws visibility and description only; false also updates the stream
        // content through AudioStateHelper.
        if (endRecordButton == null) {
            return;
        }

        ZMActivity activity = getMainActivity();
        if (activity != null){
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            // The default drive scene always hides it.
            if (switchSceneViewModel != null && switchSceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)){
                endRecordButton.setVisibility(View.GONE);
                return;
            }
        }

        if (!ConfHelper.isLiveStreamAllowed()) {
            endRecordButton.setVisibility(View.GONE);
            return;
        }
        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            endRecordButton.setVisibility(View.GONE);
            return;
        }

        IDefaultConfStatus status = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (status == null) {
            return;
        }

        Context sContext = VideoBoxApplication.getNonNullSelfInstance();

        CmmUserList userList = ConfInstMgr.getInstance().getDefaultConfInst().getUserList();
        //获取本地直播人数
        boolean isLiveStream = (userList != null) && (userList.getLocalLiveStreamUserCount() > 0);

        // Order: conference live first, then local live streamers outside GR, then connecting;
        // e.g. not live with 2 local streamers outside GR shows the local URL label.
        if (status.isLiveOn()) {
            endRecordButton.setVisibility(View.VISIBLE);
            String where = MeetingUtils2.getLiveStreamUrl();
            endRecordButton.setContentDescription(sContext.getString(us.zoom.videomeetings.R.string.zm_live_btn_159402)+ " " + sContext.getString(us.zoom.videomeetings.R.string.zm_lbl_live_stream_info, where));
            if (!isUpdate) {
                AudioStateHelper.setLiveStreamContent(true, endRecordButton, where);
            }
        } else {
            if (isLiveStream && !GRMgr.getInstance().isInGR()) {
                endRecordButton.setVisibility(View.VISIBLE);
                String where = sContext.getString(us.zoom.videomeetings.R.string.zm_livestream_privilege_bottom_sheet_item_live_on_url_426839);
                endRecordButton.setContentDescription(sContext.getString(us.zoom.videomeetings.R.string.zm_live_btn_159402)+ " " + sContext.getString(us.zoom.videomeetings.R.string.zm_lbl_live_stream_info, where));
                if (!isUpdate) {
                    AudioStateHelper.setLiveStreamContent(true, endRecordButton, where);
                }
            } else {
                // While connecting it shows with its previous description and content.
                if (status.isLiveConnecting()) {
                    endRecordButton.setVisibility(View.VISIBLE);
                } else {
                    endRecordButton.setVisibility(View.GONE);
                    if (!isUpdate) {
                        AudioStateHelper.setLiveStreamContent(false, endRecordButton, "");
                    }
                }
            }
        }
    }

    private void checkWebinarArchiveTip(@NonNull ZMActivity mainActivity) {
        LogHelper.info(TAG, "checkWebinarArchiveTip");
        AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance().getViewModel(mainActivity, AppViewModel.class.getName());
        if (appViewModel != null) {
            LogHelper.e("checkWebinarArchiveTip", ",isWebinarArchiveShowed==" + ConfMultiInstStorageManagerForJava.getSharedStorage().isWebinarArchiveShowed()
                    + ",ZmBOHelper.isInNewBOMeeting()==" + ConfFeatureHelper.isInNewBOMeeting());
            // In a new BO meeting the reminder shows once per room id; otherwise once per session
            // for the webinar.
            if (ConfFeatureHelper.isInNewBOMeeting()) {
                long currentRoomId = ConfFeatureHelper.getCurrentRoomId();
                LogHelper.e("checkWebinarArchiveTip", ",isArchivedInBoRoom(currentRoomId)==" + ConfMultiInstStorageManagerForJava.getSharedStorage().isArchivedInBoRoom(currentRoomId)
                        + ",currentRoomId==" + currentRoomId);
                // The flag is set only when showConfirm reports the reminder shown, so a refused
                // show is retried next time.
                if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isArchivedInBoRoom(currentRoomId)) {
                    boolean showed = appViewModel.showConfirm(us.zoom.videomeetings.R.string.zm_meeting_being_archiving_236360, BusinessConstants.TIP_DURATION, true);
                    if (showed) {//强制展示一次，本session内不在提示
                        ConfMultiInstStorageManagerForJava.getSharedStorage().setArchivedInBoRoom(currentRoomId, true);
                    }
                }
            } else {
                if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isWebinarArchiveShowed()) {
                    boolean showed = appViewModel.showConfirm(us.zoom.videomeetings.R.string.zm_alert_remind_archived_title_webinar_267230, BusinessConstants.TIP_DURATION);
                    if (showed) {//强制展示一次，本session内不在提示
                        ConfMultiInstStorageManagerForJava.getSharedStorage().setWebinarArchiveShowed(true);
                    }
                }
            }
        }
    }

    private void updateReferencedPadding() {
        if (iconFlow != null) {
            AppCompatActivity activity = getMainActivity();
            if (activity == null) {
                return;
            }
            ViewParent parent = iconFlow.getParent();
            // Pads the flow's parent horizontally only if a referenced view is visible; e.g. all
            // hidden sets zero padding, and no referenced ids leave padding as is.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int[] referencedIds = iconFlow.getReferencedIds();
                if (referencedIds == null || referencedIds.length == 0) {
                    return;
                }

                boolean hasVisibleChildren = false;
                for (int referencedId : referencedIds) {
                    View view = constraintLayout.findViewById(referencedId);
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        hasVisibleChildren = true;
                        break;
                    }
                }

                Resources resources = activity.getResources();
                if (hasVisibleChildren) {
                    int padding = resources.getDimensionPixelSize(us.zoom.videomeetings.R.dimen.zm_margin_smaller_size);
                    constraintLayout.setPadding(padding, 0, padding, 0);
                } else {
                    constraintLayout.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    private void observeGreenRoomShare(ZMActivity activity) {
        HashMap<ZmShareLiveDataType, Observer> lifecycleOwner = new HashMap<>();
        lifecycleOwner.put(ZmShareLiveDataType.SHARE_EVENT_SHARE_STATE_CHANGE_IN_GREENROOM, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Green room share changes redraw the presenter prompt only when the conf instance
                // type is 4.
                if (ConfinstTypeProvider.getConfinstType() == 4) {
                    AudioStateHelper.showPresenterInfo(activityOf(MeetingStatusContainer.this), bottomBar,
                            avatarView, nameText
                    );
                }
            }
        });

        liveDataHelper.addShareObservers(activity, activity, lifecycleOwner);
    }

    private void observeLiveData(@NonNull ZMActivity activity) {
        LiveData<Boolean> changeShareState = ZoomDocsUtil.ZoomDocsLiveData.getRefreshShareIconLiveData(activity);
        // Each docs LiveData may be missing; those present are observed for the activity's
        // lifecycle.
        if (changeShareState != null) {
            changeShareState.observe(activity, this::onSwitchShareSourceChanged);
        }

        LiveData<String> onDocStarted = ZoomDocsUtil.ZoomDocsLiveData.getStartLiveData(activity);
        LiveData<String> onDocStopped = ZoomDocsUtil.ZoomDocsLiveData.getStopLiveData(activity);
        if (onDocStarted != null) {
            onDocStarted.observe(activity, this::onDocStarted);
        }
        if (onDocStopped != null) {
            onDocStopped.observe(activity, this::onDocStopped);
        }
    }

    @Nullable
    private RecordStatusInfo getPipUiModel() {
        // Returns the pip model's recording status, or null when the model is missing.
        AudioConfPipModel pipModel = (AudioConfPipModel) ConfViewModelProvider.getInstance().getConfModel(getMainActivity(), AudioConfPipModel.class.getName());
        if (pipModel == null) {
            return null;
        }
        return pipModel.getRecordingStatus();
    }

    private void updateBannerVisibility(boolean visible) {
        if (bannerView == null) {
            return;
        }
        // False hides the panel and shows the multi-share tip; true shows it, then hasMeetingTips
        // hides it again when nothing qualifies.
        if (!visible) {
            hideQuestionPanel();
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        hasMeetingTips();
    }

    private void showBottomSheet(@Nullable String fragmentTag) {
        // Opens the indicator panel for a tab tag; a null tag or activity does nothing.
        if (fragmentTag == null) {
            return;
        }

        FragmentActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }

        IndicatorPanelHelper.showPanel(fragmentTag, activity.getSupportFragmentManager());
    }

    private void showThirdAppDialog(boolean success) {
        FragmentActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
        // A success counts only if an app manager exists and the list parses; the waiting dialog
        // is hidden either way.
        if (success) {
            if (ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr() == null) {
                success = false;
            } else {
                success = AppListHelper.parseConfAppList(false);
            }
            LogHelper.e(TAG, "Performance, data parse");
        }
        ZmDialogTagType tagAppsSignal = ZmDialogTagType.APPS_SIGNALING_TAG;
        // Success opens the apps sheet; failure shows a load-failed alert with an OK button.
        showWaitingDialog(false, tagAppsSignal.name());
        if (success) {
            NewAppsWithRealTimeAccessBottomSheet.show(activity.getSupportFragmentManager());
            return;
        }
        showWaitingDialog(false, tagAppsSignal.name());
        new ZMAlertDialog.Builder(activity)
                .setMessageResource(us.zoom.videomeetings.R.string.zm_third_app_notice_load_failed_133459)
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null)
                .show();
    }

    public void checkToShowCmaReminder(@NonNull ZMActivity requireActivity) {
        LogHelper.e(TAG, "checkToShowCMAReminder: ");
        IConfStatus confStatusBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        if (confStatusBySceneSetting != null) {
            // Does nothing without a CMA in progress and options above zero.
            if (confStatusBySceneSetting.hasCMAInProgress()
                    && confStatusBySceneSetting.getCMAOptions() > 0) {
                LogHelper.e(TAG, "checkToShowCMAReminder: getCMAOptions  > 0");
                IConfContext confContextBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
                boolean isAudio = false;
                String archivingContent = MeetingUtils2.getArchivingContent(requireActivity, confStatusBySceneSetting, confStatusBySceneSetting.getCMAOptions(), isAudio);
                LogHelper.e(TAG, "checkToShowCMAReminder: archivingContent==  > 0" + archivingContent);
                // Content present: the archive message is posted, the banner shows, and the
                // archive tip shows when TipsManager allows; empty content hides the banner.
                if (!StringUtils.isEmpty(archivingContent)) {
                    CharSequence archiveMessage = AudioStateHelper.buildArchiveMessage(requireActivity, confStatusBySceneSetting, confStatusBySceneSetting.getCMAOptions(), archivingContent);
                    ConfViewModelProvider vmProvider = ConfViewModelProvider.getInstance();
                    ConfViewModel confViewModel = (ConfViewModel) vmProvider.getViewModel(requireActivity, ConfViewModel.class.getName());
                    if (confViewModel != null) {
                        confViewModel.postTip(archiveMessage);
                    }
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.VISIBLE);
                    }
                    if (TipsManager.tryShowTip(requireActivity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name())) {
                        LogHelper.e(TAG, "showArchiveTip: =");
                        showArchiveTip();
                    }
                } else {
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.GONE);
                    }
                }

                // The participant list's CMA icon updates whether or not there is content.
                updateCmaIcon(requireActivity);
                // Stops here when archiving is disabled or there is no content.
                if (ConfHelper.isArchiveDisabled()) {
                    return;
                }

                if (StringUtils.isEmpty(archivingContent)) {
                    return;
                }
                // Webinars get the once-only reminder; meetings get the tip and, when content
                // messages are enabled and the context asks, the archive reminder dialog.
                if (ConfHelper.isWebinar()) {
                    checkWebinarArchiveTip(requireActivity);
                } else {
                    showArchiveTip();
                    ConfAppProtos.archiveOptionStatus archiveStatus = confStatusBySceneSetting.getArchiveStatus(confStatusBySceneSetting.getCMAOptions());
                    // A missing archive status counts as content messages enabled.
                    boolean showByArchiveMessageDisabled = (archiveStatus == null ? true : !archiveStatus.getIsArchivingContentMessageDisabled());
                    if (showByArchiveMessageDisabled
                            && confContextBySceneSetting != null && confContextBySceneSetting.needPromptArchiveDisclaimer()) {
                        LogHelper.e(TAG, "needPromptArchiveDisclaimer:yes");

                        ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(requireActivity, ConfViewModel.class.getName());
                        if (confViewModel != null) {
                            LogHelper.e(TAG, "showDialogFragment: =");
                            confViewModel.postDialog(new DialogInfo(ZmDialogFragmentType.ARCHIVE_REMINDER, archivingContent));
                        }
                    }
                }
            }
        }
    }

    private void showMultiShareTip(@NonNull ZMActivity mainActivity) {
        // Shows the multi-share description tip through TipDialogUtils.
        TipDialogUtils.show(mainActivity.getSupportFragmentManager(), TipMessageType.TIP_MUlTI_SHARE_DES.name(), true);
    }

    private void updateRecordingStatus(boolean isHostRightNow) {
        ZMActivity mainActivity = getMainActivity();
        if (mainActivity == null) {
            return;
        }
        // Runs with the toolbar state from onToolbarVisibilityChanged and with false when a CMA
        // region ends.
        refreshZappTimer();

        // True refreshes AI, lobby state, recording, audio and live stream; false hides the
        // archive banner, apps icon, AI icon, docs icon and tag row.
        if (isHostRightNow) {
            refreshMeetingAIIcon();
            ZmMeetingStatusNotifications notifications = (ZmMeetingStatusNotifications) ConfViewModelProvider.getInstance().getViewModel(mainActivity, ZmMeetingStatusNotifications.class.getName());
            if (notifications != null) {
                notifications.updateLobbyState(false, false);
            }
            updateControlView();
            refreshMeetingAIIcon();
            refreshAudioIcon();
            refreshEndRecordButton();

        } else {

            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }

            // The apps icon is also disabled and stripped of its click listener.
            if (recordIcon != null) {
                recordIcon.clearAnimation();
                recordIcon.setOnClickListener(null);
                recordIcon.setContentDescription(mainActivity.getString(us.zoom.videomeetings.R.string.zm_record_status_recording));
                recordIcon.setEnabled(false);
                recordIcon.setVisibility(View.GONE);
            }
            if (aiCompanionIcon != null) {
                aiCompanionIcon.clearAnimation();
                aiCompanionIcon.setVisibility(View.GONE);
            }
            if (cloudDocIcon != null) {
                cloudDocIcon.setVisibility(View.GONE);
            }
            if (containerLayout != null) {
                containerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showAccessAppsTip(@NonNull ZMActivity mainActivity) {
        // Shows the access-apps description tip through TipDialogUtils.
        TipDialogUtils.show(mainActivity.getSupportFragmentManager(), TipMessageType.TIP_ACCESS_APPS_DES.name(), true);
    }

    public void onPause() {
        // The container's main refresh batch; initialize calls it too.
        refreshMultiInstView();
        // Passing true here redraws the live stream indicator without updating its content.
        updateLiveStreamView(true);
        refreshGovIcon();
        updateNdiIndicator();

        updateStatusView(true);

        refreshGrIcon();
        refreshBackstageView();

        updateControlView();

        // Silent, so no bandwidth alert can appear from this batch.
        handleBandwidthLimit(true);
        setIndicatorVisible(MeetingUtils2.isIndicatorEnabled());
        setHostVisible(ZmConfMultiInstHelper.getInstance().isProctoringModeStarted());
        refreshSignLanguage2();
        refreshRecordingView();

        refreshPairRoomPanel();
        refreshEndRecordButton();
        refreshSimuliveStatus();

        refreshTimer();
    }

    private void showRtmpStatusTip(boolean started) {
        ZMActivity activity = getActivity();
        if (activity != null) {
            ZmBaseConfViewModel viewModel = com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getConfViewModel(activity);
            if (viewModel != null) {
                String rtmpStatusTip = activity.getString(started ? ConfHelper.isHostOrCoHost() ? R.string.zm_rtmp_status_changed_tips_start_664246 : R.string.zm_rtmp_status_changed_tips_start_host_664246 : ConfHelper.isHostOrCoHost() ? R.string.zm_rtmp_status_changed_tips_stop_664246 : R.string.zm_rtmp_status_changed_tips_stop_host_664246);
                TipParams tipParams = new com.belrozo.videobox.conference.viewmodel.model.ui.TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name()).setMessage(rtmpStatusTip).build();
                us.zoom.libtools.lifecycle.ZmMutableLiveData singleMutableLiveData = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP);
                if (singleMutableLiveData != null) {
                    singleMutableLiveData.setValue(tipParams);
                }
            }
        }
    }

    /** The presenting prompt shows who shares now. */
    private void refreshHostInfo() {
        AudioStateHelper.showPresenterInfo(getActivity(), bottomBar, avatarView, nameText);
    }

    private void refreshAvatarView() {
        if (avatarView != null) {
            avatarView.invalidate();
        }
    }

    /** Adds the status tag's label to the tag row; the view carries the tag so it is not added twice. */
    private void addTagView(@NonNull String tag) {
        if (containerLayout == null) {
            return;
        }
        TextView tagView = new TextView(containerLayout.getContext());
        tagView.setText(tag);
        tagView.setTag(tag);
        containerLayout.addView(tagView);
    }

    /** The encryption icon shows in end-to-end encrypted meetings. */
    private void refreshEncryptionIcon() {
        if (encryptionIcon == null) {
            return;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        encryptionIcon.setVisibility(confContext != null && confContext.isE2EEncMeeting() ? View.VISIBLE : View.GONE);
    }

    private void setHostVisible(boolean visible) {
        if (this.buttonAi != null) {
            this.buttonAi.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void handleBandwidthLimit(boolean silent) {
        // Silent true only updates the icon; false may also show an alert once.
        if (this.bandwidthIcon != null) {
            IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
            if (confStatus == null) {
                LogHelper.warn("ZmStatusContainer", "handleBandwidthLimit: confStatus == null");
                return;
            }
            boolean isBandwidthLimitEnabled = confStatus.isBandwidthLimitEnabled();
            // The icon is hidden when the limit is off, or when the context asks to hide the
            // speedometer.
            int visibility = View.GONE;
            if (!isBandwidthLimitEnabled) {
                this.bandwidthIcon.setVisibility(View.GONE);
                return;
            }
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // Without a context the icon keeps its visibility.
            if (confContext != null) {
                AppCompatImageView appCompatImageView = this.bandwidthIcon;
                if (!confContext.isHideBandwidthSpeedometerIcon()) {
                    visibility = View.VISIBLE;
                }
                appCompatImageView.setVisibility(visibility);
            }
            if (!silent) {
                MyBandwidthLimitInfo limitInfo = confStatus.getMyBandwidthLimitInfo();
                // Both disabled uses the send-and-receive alert, otherwise send-only or
                // receive-only; each clears the show-again flag so the alert does not repeat.
                if (confStatus.getShowBandwidthLimitAgain()) {
                    if (limitInfo.isDisableSendVideo() && limitInfo.isDisableReceiveVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_send_receive_video_disabled_title_82445, R.string.zm_alert_bandwidth_send_receive_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    } else if (limitInfo.isDisableSendVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_send_video_disabled_title_82445, R.string.zm_alert_bandwidth_send_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    } else if (limitInfo.isDisableReceiveVideo()) {
                        showBandwidthAlert(R.string.zm_alert_bandwidth_receive_video_disabled_title_82445, R.string.zm_alert_bandwidth_receive_video_disabled_msg_82445);
                        confStatus.setShowBandwidthLimitAgain(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!this.isInitialized) {
            return;
        }
        this.topStatusContainer.onDestroy();
        // Drops the delayed record and invitation posts.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Stops the simulive ticks.
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeCallbacks(this.timerTask);
        }
        super.onDestroy();
    }

    public void dismissTipDialog() {
        // Allows lobby start or stop again and drops the popup so showTipPopup builds a fresh one.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setCanLobbyStartOrStop(true);
        if (this.tipPopup != null) {
            this.tipPopup.dismiss();
            this.tipPopup = null;
        }
    }

    private void updateStatusView(boolean visible) {
        // The argument is passed on as skipTips.
        refreshLobbyView(visible, false);
    }

    private void setIndicatorVisible(boolean visible) {
        if (this.aiQuestionsButton != null) {
            this.aiQuestionsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshIndicatorDefault(boolean visible) {
        // With false, showLobbyPreparing dismisses the popup before reading the action type.
        showLobbyPreparing(visible, -1000);
    }

    public void showMultiShareTip(@NonNull String sourceName) {
        if (this.bannerView != null) {
            ZMActivity activity = getActivity();
            // Shows the panel and a tip naming the source only when hasMeetingTips finds two or
            // more shares.
            if (activity != null && hasMeetingTips()) {
                this.bannerView.setVisibility(View.VISIBLE);
                refreshMultiShareView(activity);
                com.belrozo.videobox.conference.viewmodel.model.ui.TipParams tipParams = new com.belrozo.videobox.conference.viewmodel.model.ui.TipParams.TipParamsBuilder(TipMessageType.TIP_MUlTI_SHARE_DES.name(), BusinessConstants.TIP_DURATION).setAnchor(R.id.panelSwitchShareSource).setArrowDirection(1).setContentDescription(activity.getString(R.string.zm_multi_share_btn_tip_315033, sourceName)).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            }
        }
    }

    private void showBandwidthAlert(int titleRes, int messageRes) {
        // Skipped when alerts are suppressed or for direct-share clients; the non-cancelable alert
        // goes through ConfViewModel as BANDWIDTH_LIMIT_DISABLE_VIDEO.
        if (!ConfHelper.isAlertSuppressed() && !ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            ZMActivity activity = getActivity();
            if (activity != null) {
                ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity).setMessage(messageRes).setTitle(titleRes).setCancelable(false).setPositiveButton(R.string.zm_btn_ok, null);
                ConfViewModel confViewModel = (ConfViewModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel.class.getName());
                if (confViewModel != null) {
                    confViewModel.showAlertDialog(new AlertDialogInfo(builder, ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO));
                }
            }
        }
    }

    private void showInvitationsSent(int count) {
        ZMActivity activity = getActivity();
        if (activity != null) {
            // The plural text uses count both to pick the form and as the number, e.g. 1 or 3.
            com.belrozo.videobox.utils.InvitationTipUtils.showInvitationSentTip(activity.getSupportFragmentManager(), activity.getResources().getQuantityString(R.plurals.zm_msg_invitations_sent_439129, count, count));
        }
    }

    public void showTipPopup(@NonNull String text) {
        int topOffset;
        // An existing popup only gets new text.
        if (this.tipPopup != null) {
            this.tipPopup.updateText(text);
            return;
        }
        ZMActivity activity = getActivity();
        if (activity != null && MeetingUtils2.canShowTipPopup()) {
            Window window = activity.getWindow();
            if (window != null) {
                ConfViewModel confViewModel = (ConfViewModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
                if (confViewModel != null) {
                    // The popup sits below the toolbar: top height plus extra height, or 0 without
                    // ConfViewModel.
                    int topHeight = confViewModel.getToolbarInfo().getTopHeight();
                    topOffset = confViewModel.getToolbarInfo().getExtraHeight() + topHeight;
                } else {
                    topOffset = 0;
                }
                this.tipPopup = new TipPopup(activity, topOffset);
                this.tipPopup.updateText(text);
                this.tipPopup.showOn(window.getDecorView());
            }
        }
    }

    /**
     * Collects the views referenced by a Flow helper that implement DispatchingStatusViewOwner. The list
     * is empty when the flow is null, its parent is not a ConstraintLayout, or it has no
     * referenced ids.
     */
    private ArrayList<DispatchingStatusViewOwner> getReferencedIndicators(@Nullable Flow flow) {
        ArrayList<DispatchingStatusViewOwner> arrayList = new ArrayList<>();
        if (flow != null) {
            ViewParent parent = flow.getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int[] referencedIds = flow.getReferencedIds();
                if (referencedIds != null) {
                    for (int viewId : referencedIds) {
                        View child = constraintLayout.findViewById(viewId);
                        // Views that are not DispatchingStatusViewOwner are skipped.
                        if (child instanceof DispatchingStatusViewOwner) {
                            arrayList.add((DispatchingStatusViewOwner) child);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public void onSceneChanged(@NonNull PrincipleScene principleScene, @NonNull InsideScene insideScene) {
        // The top container hears of the scene first, then the sign language text follows the
        // scene.
        this.topStatusContainer.onSceneChanged(principleScene, insideScene);
        refreshSignLanguage2();
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull UIStatusInfo uIStatusInfo, boolean refresh) {
        // Ignores its arguments and runs the onPause refresh batch.
        onPause();
    }

    private void checkCMAWebinarToast(@NonNull ZMActivity zMActivity) {
        LogHelper.info("ZmStatusContainer", ",checkAndRefreshCMAWebinarToast checkWebinarArchiveTip begin");
        if (ConfHelper.isWebinar() && ZmConfMultiInstHelper.getInstance().isMultipleCMAEnabled() && ZmConfMultiInstHelper.getInstance().isCMAInProgress()) {
            LogHelper.info("ZmStatusContainer", ",checkAndRefreshCMAWebinarToast checkWebinarArchiveTip");
            checkWebinarArchiveTip(zMActivity);
        }
    }

    private void refreshAll(Boolean bool) {
        // Refreshes the AI icon and posts SHOW_AI_TIP; the argument is not read.
        refreshMeetingAIIcon();
        showAiTip();
    }

    private void updateSimuliveCountdown(long time) {
        AppCompatActivity activity = getActivity();
        // Only for host or cohost in simulive; restarts the tick when the handler exists.
        if (activity != null && ConfHelper.isHostOrCoHost() && ConfHelper.isSimulive()) {
            if (this.delayHandler != null) {
                this.delayHandler.removeCallbacks(this.timerTask);
                this.delayHandler.postDelayed(this.timerTask, 1000);
            }
            // Shows the countdown tip and, with an accessibility service on, announces the
            // countdown read from ConfHelper.
            if (this.cmaView != null) {
                this.cmaView.setVisibility(View.VISIBLE);
                String countdownTip = activity.getResources().getString(R.string.zm_new_go_live_simulive_countdown_time_tip, DateTimeFormatter2.formatDuration(ConfHelper.getSimuliveCountdown()));
                if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                    AccessibilityUtils.announceTextWithMode(this.cmaView, countdownTip, true);
                }
            }
        }
    }

    private void addIndicatorButton(@NonNull String tag) {
        AppCompatActivity activity = getActivity();
        if (activity != null) {
            ZMTextButton zMTextButton = new ZMTextButton(activity);
            // The tab id as tag lets removeIndicatorButton find it.
            zMTextButton.setTag(tag);
            ConfAppProtos.CmmIndicatorInfo info = MeetingIndicatorUtils.getIndicatorInfo(tag);
            // Without indicator info no button is made.
            if (info != null) {
                ConfAppProtos.CmmIndicatorTab tabInfo = info.getTabInfo();
                zMTextButton.setText(tabInfo.getTabName());
                Resources resources = activity.getResources();
                Resources resources2 = resources;
                // The tab icon loads asynchronously; when ready it is scaled to a 24dp square and
                // set as the left drawable.
                Glide.with(activity).asBitmap().load(tabInfo.getFilePath()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap2 = bitmap;
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap2, resources2.getDimensionPixelSize(R.dimen.zm_btn_height_24dp), resources2.getDimensionPixelSize(R.dimen.zm_btn_height_24dp), false);
                        Drawable bitmapDrawable = new BitmapDrawable(resources2, createScaledBitmap);
                        bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
                        zMTextButton.setCompoundDrawablesWithIntrinsicBounds(bitmapDrawable, null, null, null);
                        zMTextButton.setCompoundDrawablePadding(resources2.getDimensionPixelSize(R.dimen.zm_margin_smallest));
                    }
                });
                // The height is fixed to the same 24dp dimension used for the icon.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen.zm_btn_height_24dp));
                layoutParams.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small), 0);
                zMTextButton.setLayoutParams(layoutParams);
                zMTextButton.setTextColor(resources.getColor(R.color.zm_v1_white));
                // The unit is pixels, because getDimensionPixelSize already returns pixels.
                zMTextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.zm_font_normal_size));
                zMTextButton.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small), 0);
                zMTextButton.setVisibility(View.VISIBLE);
                // Added only when the tag row exists, and the row is shown then.
                if (this.containerLayout != null) {
                    zMTextButton.setOnClickListener(this);
                    this.containerLayout.addView(zMTextButton);
                    this.containerLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void removeIndicatorButton(@Nullable String tag, @NonNull List<String> list) {
        // A null row or empty tag does nothing.
        if (!(this.containerLayout == null || StringUtils.isEmptyOrNull(tag))) {
            ZMTextButton zMTextButton = null;
            int index = 0;
            while (true) {
                if (index >= this.containerLayout.getChildCount()) {
                    break;
                }
                View childAt = this.containerLayout.getChildAt(index);
                if (StringUtils.isSameString(tag, (String) childAt.getTag())) {
                    zMTextButton = (ZMTextButton) childAt;
                    break;
                }
                index++;
            }
            if (zMTextButton != null) {
                this.containerLayout.removeView(zMTextButton);
            }
            // The id leaves the list even when no child matched.
            list.remove(tag);
        }
    }

    private boolean isDirectShareSource(@NonNull ShareSource shareSource) {
        // True only for a NormalShare with share type 24.
        boolean result = false;
        if (!(shareSource instanceof ShareSource.NormalShare)) {
            return false;
        }
        if (ShareComponent.INSTANCE.getCommonShareUtil().getShareType(shareSource.getInstanceType(), shareSource.getShareSourceId()) == 24) {
            result = true;
        }
        return result;
    }

    private void onRecordingRequestResult(@NonNull RecordingRequestResult recordingRequestResult) {
        LogHelper.info("ZmStatusContainer", "onRequestStartRecordingResult: =");
        ZMActivity activity = getActivity();
        if (activity != null) {
            AppCompatActivity appCompatActivity = activity;
            // Any older result tip is dismissed first.
            TipDialogUtils.dismissTip(appCompatActivity.getSupportFragmentManager(), TipMessageType.TIP_REQUEST_SMART_RECORDING_RESULT.name(), StringUtils.isSameString(TipMessageType.TIP_REQUEST_SMART_RECORDING_RESULT.name(), TipType.TIP_CHAT.name()));
            // Timeout wins over decline; with neither, no tip shows.
            String resultMessage = recordingRequestResult.isTimeout() ? appCompatActivity.getString(R.string.zm_msg_request_host_record_timeout_608902) : recordingRequestResult.isDeclined() ? appCompatActivity.getString(R.string.zm_msg_request_host_record_decline_608902) : null;
            if (resultMessage != null) {
                TipsManager.showTip(activity.getSupportFragmentManager(), false, resultMessage, true, 4000);
            }
        }
    }

    private void onCMARegionChanged(@NonNull CmaRegionChangeEvent cmaRegionChangeEvent) {
        MeetingStatusModel meetingStatusModel;
        LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: isHasCMAProgress=");
        ZMActivity activity = getActivity();
        if (activity != null) {
            IConfStatus confStatusBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
            // Needs both the status and the banner.
            if (confStatusBySceneSetting != null && this.archiveBanner != null) {
                boolean shouldDismiss = true;
                // Status 0 tears down the archiving UI unless a CMA is in progress with options
                // above zero.
                if (cmaRegionChangeEvent.getStatus() == 0) {
                    if (confStatusBySceneSetting.hasCMAInProgress() && confStatusBySceneSetting.getCMAOptions() > 0) {
                        shouldDismiss = false;
                    }
                    if (shouldDismiss) {
                        AcrDialogHelper.dismiss(getActivity(), TipMessageType.TIP_NORMAL_ARCHIVE_DES.name());
                        LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: dismissShow");
                        updateRecordingStatus(false);
                        TipDialogUtils.dismissTip(activity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name(), true);
                    }
                }
                // Status 1 shows the reminder; status 2 is the failure path below.
                if (cmaRegionChangeEvent.getStatus() == 1) {
                    LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: ARCHIVE_STATUS_JOINED=");
                    checkToShowCmaReminder(activity);
                } else if (cmaRegionChangeEvent.getStatus() == 2) {
                    LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: ARCHIVE_STATUS_FAILED=");
                    CmmUser myself = ConfInstMgr.getInstance().getConfInst(1).getMyself();
                    if (myself != null) {
                        String cMARegion = myself.getCMARegion();
                        if (!StringUtils.isEmptyOrNull(cMARegion)) {
                            LogHelper.info("ZmStatusContainer", "OnCMARegionChanged: cmaRegion=" + cMARegion + ",zmCMARegionChangeEvent.getRegion()==" + cmaRegionChangeEvent.getRegion());
                            // Only the user's own non-empty region raises the error dialog and
                            // updates the CMA icon.
                            if (cMARegion.equals(cmaRegionChangeEvent.getRegion()) && (meetingStatusModel = (MeetingStatusModel) com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getConfModel(getActivity(), MeetingStatusModel.class.getName())) != null) {
                                us.zoom.libtools.lifecycle.ZmMutableLiveData mutableLiveData = meetingStatusModel.getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_ARCHIVE_ERROR_DIALOG);
                                if (mutableLiveData != null) {
                                    mutableLiveData.setValue(new EnabledTimeInfo(true, confStatusBySceneSetting.getCMAOptions()));
                                }
                                updateCmaIcon(activity);
                            }
                        }
                    }
                }
            }
        }
    }

    private void refreshArchiveView(@NonNull TimedTextInfo timedTextInfo) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // In GR the banner is hidden and nothing else happens.
        if (GRMgr.getInstance().isInGR()) {
            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }
        } else {
            ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());

            // Not archiving with type 0 removes the tip and banner; other types change nothing.
            if (!timedTextInfo.isArchiving()) {
                if (timedTextInfo.getArchiveType() == 0L) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    String tipTag = TipMessageType.TIP_ARCHIVE_DES.name();
                    TipDialogUtils.dismissTip(manager, tipTag, true);
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.GONE);
                    }
                }

            } else if (timedTextInfo.getArchiveType() == 0L
                    && !ConfInstMgr.getInstance().getDefaultConfInst().isInZoomPhoneACRState()) {
                // Archiving type 0 outside ACR state uses the plain archive text.
                String archiveTip = activity.getString(R.string.zm_archive_tip_185482);
                if (confViewModel != null) {
                    confViewModel.setArchiveText(archiveTip);
                }

                if (archiveBanner != null) {
                    archiveBanner.setVisibility(View.VISIBLE);
                } else {
                    ErrorReporter.report("refreshArchive");
                }

                // The tip is re-shown when it already shows or when asked for.
                if ((activity.getSupportFragmentManager().findFragmentByTag(TipMessageType.TIP_ARCHIVE_DES.name()) != null)) {
                    showArchiveTip();
                }

                if (timedTextInfo.isShowTip()) {
                    showArchiveTip();
                }
            } else {
                // Other archiving builds its text from the status; empty text hides the banner.
                IConfStatus confStatus = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
                if (confStatus == null) {
                    return;
                }
                if (archiveBanner != null) {
                    String archiveTip = MeetingUtils2.getArchiveTip(activity, confStatus, timedTextInfo.getArchiveType(), true);
                    if (!StringUtils.isEmptyOrNull(archiveTip)) {
                        CharSequence spannableText = AudioStateHelper.buildArchiveTipText(activity, confStatus, timedTextInfo.getArchiveType(), archiveTip);

                        ConfViewModel confViewModel1 = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
                        if (confViewModel1 != null) {
                            confViewModel1.setArchiveText(spannableText);
                        }

                        archiveBanner.setVisibility(View.VISIBLE);
                        if ((activity.getSupportFragmentManager().findFragmentByTag(TipMessageType.TIP_ARCHIVE_DES.name()) != null)) {
                            showArchiveTip();
                        }
                    } else {
                        archiveBanner.setVisibility(View.GONE);
                    }
                    if (timedTextInfo.isShowTip()) {
                        // A requested tip also opens a reminder dialog unless content messages are
                        // disabled: the normal archive tip gives an archive reminder, the ACR tip
                        // an ACR reminder.
                        if (!ConfHelper.shouldSkipArchiveReminder() && !StringUtils.isEmptyOrNull(archiveTip)) {
                            showArchiveTip();


                            ConfAppProtos.archiveOptionStatus archiveOptionStatus = confStatus.getArchiveStatus(timedTextInfo.getArchiveType());
                            if (archiveOptionStatus == null || !archiveOptionStatus.getIsArchivingContentMessageDisabled()) {

                                if (confViewModel != null){
                                    if (StringUtils.isSameString(timedTextInfo.getTipName(), TipMessageType.TIP_NORMAL_ARCHIVE_DES.name())) {
                                        archiveTip = MeetingUtils2.getArchiveTip(activity, confStatus, timedTextInfo.getArchiveType(), false);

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
                        // With no tip requested, webinars get the once-only reminder.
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

    private void checkAiOffToast(boolean isFromAiMeetingQuestions) {
        LogHelper.info(MeetingStatusContainer.class.getName(),
                MessageFormatHelper.concat(",checkAndShowAIOffToast isFromAIMeetingQuestions==", isFromAiMeetingQuestions));
        boolean needShowTurnOffToast;
        if (!isFromAiMeetingQuestions) {
            needShowTurnOffToast = ConfHelper.isAiQueryStarted();
            LogHelper.info(MeetingStatusContainer.class.getName(),
                    MessageFormatHelper.concat(",checkAndShowAIOffToast isMeetingQuestionsStarted==", needShowTurnOffToast));
            needShowTurnOffToast = !needShowTurnOffToast;
        } else {
            needShowTurnOffToast = ConfHelper.isAiSummaryStarted();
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
                    MeetingTipHelper.showAnchoredTip(toastText, anchorView, context);
                } else {
                    ToastUtils2.INSTANCE.show(context, toastText, 1);
                }
            }
        }
    }

    private void refreshRecordingView(@NonNull StartRecordInfo startRecordInfo) {
        // The label shows with the user name (empty when null), or goes INVISIBLE.
        if (startRecordInfo.isShow()) {
            if (titleText != null) {
                titleText.setText(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_lbl_starting_record,
                        StringUtils.safeString(startRecordInfo.getUserName())));

                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleText != null) {
                titleText.setVisibility(View.INVISIBLE);
            }
        }

        // After connectTimeoutMs, postRefreshRecording runs openToolbarIfShown.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                postRefreshRecording(MeetingStatusContainer.this);
            }
        }, BusinessConstants.connectTimeoutMs);
    }

    private void showLobbyPreparing(boolean show, @Nullable Integer actionType) {
        LogHelper.info("showLobbyPrepareOrStoping", "show/actionType:" + show + "/" + actionType);
        if (getActivity() == null) {
            return;
        }
        // False dismisses the popup; true with 1 shows preparing, 0 shows stopping, other values
        // nothing.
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

    private void showConfDialog(int code, long value) {
        // Clears the preparing popup before the result dialog shows.
        refreshIndicatorDefault(false);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        LobbyResultDialog.showLobbyResult(code, value, fragmentActivity.getSupportFragmentManager());
    }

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

        // Visible while recording outside the default drive scene.
        if (!switchSceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene) && recordStatusInfo.isRecordingActive()) {
            iconThird.setVisibility(View.VISIBLE);
        } else {
            iconThird.setVisibility(View.GONE);
        }

        Context nonNullSelfInstance = VideoBoxApplication.getNonNullSelfInstance();
        // Not my recording: no blink, not clickable. Connecting: not clickable, preparing text.
        // Otherwise clickable: blinking while running, still with paused text when paused.
        if (!recordStatusInfo.isCurUserRecording()) {
            iconThird.clearAnimation();
            iconThird.setEnabled(false);
            iconThird.setOnClickListener(null);
            iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_recording));
        } else if (recordStatusInfo.isCmrInConnecting()) {
            iconThird.setEnabled(false);
            iconThird.setOnClickListener(null);
            iconThird.setContentDescription(nonNullSelfInstance.getString(R.string.zm_record_status_preparing) + nonNullSelfInstance.getString(R.string.zm_lbl_recording));
        } else {
            iconThird.setEnabled(true);
            iconThird.setOnClickListener(this);
            if (!recordStatusInfo.isCmrPaused()) {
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

    private void handleInvitationsIntent(@Nullable Intent intent) {
        ZMActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        if (intent != null) {
            // A missing extra counts as 0.
            final int count = intent.getIntExtra("invitations_count", 0);
            // With spoken feedback on, the result is shown a second later
            if (AccessibilityUtils.isAccessibilityServiceEnabled(fragmentActivity)) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInvitationsSent(count);
                    }
                }, 1000L);
            } else {
                showInvitationsSent(count);
            }
        }
    }

    private void showWaitingDialog(boolean show, @NonNull String message) {
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(getActivity());
        if (viewModel == null) {
            ErrorReporter.report("");
            return;
        }
        // Show picks SHOW_WAITING_DIALOG, else HIDE_WAITING_DIALOG; the message serves as the
        // dialog tag.
        ZmMutableLiveData singleMutableLiveData = viewModel.getSingleLiveDataHolder().getSingleMutableLiveData(
                show ? ZmConfDialogLiveDataType.SHOW_WAITING_DIALOG : ZmConfDialogLiveDataType.HIDE_WAITING_DIALOG);
        if (singleMutableLiveData == null) {
            return;
        }
        singleMutableLiveData.setValue(message);
    }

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

        // While the lobby shows, the panel follows whether the stream started and gets the stream
        // name.
        if (lobbyUIInfo.isShowLobby()) {
            boolean streamStarted = MeetingUtils2.isLobbyStreamStarted();
            String streamName = ConfHelper.getLobbyStreamName();
            this.archiveView.setVisibility(streamStarted ? View.VISIBLE : View.GONE);
            if (this.lobbyText != null) {
                this.lobbyText.setText(streamName);
            }
            // Tips: the started tip once per session, or the stopped tip for meetings when
            // streamStopped is true.
            if (!skipTips) {
                if (streamStarted) {
                    if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isLobbyTipShown()) {
                        String startedTip = lobbyUIInfo.isWebinar() ? zMActivity.getString(R.string.zm_lobby_tips_webniar_livestream_started_377018, new Object[]{streamName})
                                : zMActivity.getString(R.string.zm_lobby_tips_meeting_livestream_started_377018, new Object[]{streamName});
                        TipsManager.showTip(zMActivity.getSupportFragmentManager(), false, startedTip, true, 4000L);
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

    public static void postRefreshRecording(MeetingStatusContainer container) {
        // Runs openToolbarIfShown on the given container.
        container.openToolbarIfShown();
    }

    public static void postRefreshLobby(MeetingStatusContainer container) {
        // Runs updateSimuliveText on the given container.
        container.updateSimuliveText();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        super.handleActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are never consumed here.
        if (resultCode == Activity.RESULT_OK) {
            // OK results with 1011 are consumed without action; 3001 carries the invitations
            // count.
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

    @Override
    public void onClick(View view) {
        ZMActivity zMActivity = getActivity();
        if (zMActivity == null) {
            return;
        }
        ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(zMActivity, ConfViewModel.class.getName());

        // Views are matched by identity; only the first match acts, then the tag check below runs
        // for every view.
        if (view == this.iconThird) {
            RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
            if (recordMgr == null) {
                return;
            }
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // No dialog when auto CMR forbids manual stop while recording is not paused.
            if (defaultConfContext == null || (defaultConfContext.isAutoCMRForbidManualStop() && !recordMgr.isCMRPaused())) {
                return;
            }
            if (confViewModel != null) {
                confViewModel.showDialog(ZmDialogFragmentType.RecordControl);
            }
        } else if (view == this.endRecordButton) {
            ConfInstMgr.getInstance().getDefaultConfStatus();
            // The record dialog opens only when ConfHelper.shouldShowRecordDialog holds.
            if (ConfHelper.shouldShowRecordDialog()) {
                if (confViewModel != null) {
                    confViewModel.showDialog(ZmDialogFragmentType.RecordControl);
                }
            }
        } else if (view == this.govIconFirst) {
            DialogUtils.showAlertDialog(zMActivity, zMActivity.getResources().getString(R.string.zm_msg_ndi_join_meeting_privacy_title_273356),
                    zMActivity.getResources().getString(R.string.zm_msg_ndi_join_meeting_privacy_273356, zMActivity.getResources().getString(R.string.zm_title_privacy_policy)),
                    R.string.zm_btn_ok, null);
        } else if (view == this.govIcon) {
            showGovTip();
        } else if (view == this.ndiIconContainer) {
            // Taps within 1500 ms of the last one are ignored.
            if (ClickUtils.isFastClick(view, 1500L)) {
                return;
            }
            ((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().cancelShareOut();
        } else if (view == this.switchToShareButton) {
            // Stops the current share source, then switches to the share viewer scene.
            ShareSourceViewModel shareSourceViewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(
                    zMActivity
            );

            if (shareSourceViewModel != null) {
                shareSourceViewModel.sendIntent(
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
            showBannerBottomSheet();
        } else if (view == this.simuliveView) {
            showSimuliveTip();
        } else if (view == this.galleryView) {
            if (this.cmaView != null) {
                this.cmaView.setVisibility(View.GONE);
            }
        } else if (view == this.recordIcon) {
            showAppsDialog();
        } else if (view == this.archiveView) {
            showLobbyAlert();
        } else if (view == this.bottomBarView) {
            ConfBottomSheet.show(zMActivity.getSupportFragmentManager());
        } else if (view == this.bottomBar || view == this.avatarView) {
            // The presenting prompt and its avatar both reset the share views.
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
            MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getConfModel(zMActivity, MeetingStatusModel.class.getName());
            // Only tags listed in the model's tip tags open an indicator panel.
            if (meetingStatusModel != null && meetingStatusModel.getTipTags().contains(tipTag)) {
                showBottomSheet(tipTag);
            }
        }
    }

    private void refreshMeetingLockStatus() {
        if (lockIcon == null) {
            return;
        }
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        // Visible only while the default status reports the conference locked.
        lockIcon.setVisibility(confStatus != null && confStatus.isConfLocked() ? View.VISIBLE : View.GONE);
    }

    private void refreshRecordingStatus() {
        RecordStatusInfo recordStatusInfo = getPipUiModel();
        if (recordStatusInfo != null) {
            refreshRecordButton(recordStatusInfo);
        }
    }

    private void refreshSipCallStatus() {
        if (actionButton != null) {
            // Follows PtIpcHelper's active phone call state.
            actionButton.setVisibility(PtIpcHelper.getInstance().hasActivePhoneCall() ? View.VISIBLE : View.GONE);
        }
    }

    private void refreshCaptionStatus(boolean captionEnabled) {
        if (captionIcon != null) {
            captionIcon.setVisibility(captionEnabled ? View.VISIBLE : View.GONE);
        }
    }

    private void showMeetingTipsIfNeeded() {
        updateBannerVisibility(hasMeetingTips());
    }

    private void refreshPollingStatus(boolean pollingEnabled) {
        if (aiQuestionsButton != null) {
            // Follows whether polling is enabled.
            aiQuestionsButton.setVisibility(pollingEnabled ? View.VISIBLE : View.GONE);
        }
    }

    private void showPollingIndicator() {
        if (aiQuestionsButton != null) {
            aiQuestionsButton.setVisibility(View.VISIBLE);
        }
    }

    public static View getBackstageIcon(MeetingStatusContainer container) {
        // Exposes the backstage prompt so rebuildStatusViews can match it by identity.
        return container.archiveIcon;
    }

    public static View getShareIcon(MeetingStatusContainer container) {
        // Exposes the presenting prompt for the same identity match.
        return container.bottomBar;
    }

    /**
     * Keys for setStatusTag labels; each key is also the view tag, so a label is never added
     * twice.
     */
    private static final String TAG_FOCUS_MODE = "focus_mode";
    private static final String TAG_PRACTICE_SESSION = "practice_session";
    private static final String TAG_SPEECH_TO_BO = "speech_to_bo";
    private static final String TAG_VIEW_ONLY_TALK = "view_only_talk";

    /**
     * Last known gateway source state; setRsgwSourceActive skips repeated values.
     */
    private boolean rsgwSourceActive = false;

    /** Shows or removes one label of the status tag strip. */
    private void setStatusTag(@NonNull String tag, boolean shown, int textRes) {
        if (containerLayout == null) {
            return;
        }
        // Finds the label by tag; shown adds it only when missing, not shown removes it.
        View existing = containerLayout.findViewWithTag(tag);
        if (!shown) {
            if (existing != null) {
                containerLayout.removeView(existing);
            }
        } else if (existing == null) {
            TextView tagView = new TextView(containerLayout.getContext());
            tagView.setText(textRes);
            tagView.setTag(tag);
            containerLayout.addView(tagView);
        }
        // The row shows while any child exists, indicator buttons included.
        containerLayout.setVisibility(containerLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void refreshArchivingStatus(boolean promptDisclaimer) {
        IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
        // With multiple CMA the CMA path runs instead of the archive refresh.
        if (confContext != null && confContext.isMultipleCMAEnabled()) {
            checkCmaInProgress();
            return;
        }
        MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), MeetingStatusModel.class.getName());
        if (meetingStatusModel != null) {
            meetingStatusModel.refreshArchive(new ArchiveRefreshData(true, promptDisclaimer));
        }
    }

    private void refreshArchiveViews() {
        refreshArchivingStatus(false);
    }

    private void refreshHuddleStatus() {
        if (huddleView == null) {
            return;
        }
        // Follows whether this is a huddle meeting.
        huddleView.setVisibility(ConfHelper.isHuddleMeeting() ? View.VISIBLE : View.GONE);
    }

    /** The close button of the countdown tip shows together with its tip. */
    private void refreshGalleryStatus() {
        if (galleryView == null) {
            return;
        }
        boolean tipShown = cmaView != null && cmaView.getVisibility() == View.VISIBLE;
        galleryView.setVisibility(tipShown ? View.VISIBLE : View.GONE);
    }

    private void refreshLobbyStatus(boolean skipTips) {
        refreshLobbyView(skipTips, false);
    }

    private void refreshFocusMode() {
        // Follows focus mode.
        setStatusTag(TAG_FOCUS_MODE, MeetingFeatureHelper.isFocusMode(), R.string.zm_status_focus_mode_label);
    }

    private void refreshPracticeView() {
        setStatusTag(TAG_PRACTICE_SESSION, MeetingCommonUtils.isWebinarPracticeSession(),
                R.string.zm_webinar_practice_mode_dlg_title_244724);
    }

    private void refreshSpeechToBoView() {
        setStatusTag(TAG_SPEECH_TO_BO, ConfHelper.hasSpeechToBoUser(), R.string.zm_status_speech_to_bo_label);
    }

    /** The live stream gateway's source went active or inactive: the live stream indicator follows. */
    private void setRsgwSourceActive(boolean active) {
        // Repeats of the same state change nothing.
        if (rsgwSourceActive == active) {
            return;
        }
        rsgwSourceActive = active;
        updateLiveStreamView(false);
    }

    @Nullable
    private View getMuteBackground() {
        // Returns the survivability view for the archive error observer.
        return muteView;
    }

    /** The language icon shows only while the interpretation button shows. */
    private void refreshInterpretationIcon() {
        if (interpretationIcon == null) {
            return;
        }
        // Copies the button's visibility to the icon.
        boolean shown = interpretationButton != null && interpretationButton.getVisibility() == View.VISIBLE;
        interpretationIcon.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void refreshViewOnlyTalk(MeetingStatusContainer container) {
        // Follows whether the view-only user may talk.
        container.setStatusTag(TAG_VIEW_ONLY_TALK, MeetingCommonUtils.isViewOnlyUserCanTalk(),
                R.string.zm_status_view_only_talk_label);
    }

    /** The view-only attendee was allowed or no longer allowed to talk: the audio indicators follow. */
    public static void updateViewOnlyTalk(MeetingStatusContainer container, boolean showTip) {
        container.refreshAudioIcon();
        // A tip shows only when asked and the user may talk; the observer passes false.
        if (showTip && MeetingCommonUtils.isViewOnlyUserCanTalk()) {
            ZMActivity activity = container.getActivity();
            if (activity != null) {
                TipsManager.showTip(activity.getSupportFragmentManager(), false,
                        activity.getString(R.string.zm_status_view_only_talk_label), true, 4000L);
            }
        }
    }

    public static void refreshCloudDocIcon(MeetingStatusContainer container) {
        if (container.cloudDocIcon == null) {
            return;
        }
        // Follows whether a document is open.
        container.cloudDocIcon.setVisibility(ZoomDocsUtil.ZoomDocsStatus.isDocsOpened() ? View.VISIBLE : View.GONE);
    }

    public static void refreshCloudDocShareIcon(MeetingStatusContainer container) {
        refreshCloudDocIcon(container);
        // Docs icon first, then the switch-to-share button.
        container.updateSwitchToShareButton();
    }

    /** The live stream panel doubles as the end button of a recording in progress. */
    private void refreshEndRecordButton() {
        updateLiveStreamView(true);
    }

    private void refreshMultiShareView(@NonNull ZMActivity activity) {
        // Hides the panel when hasMeetingTips finds nothing.
        if (!hasMeetingTips()) {
            hideQuestionPanel();
        }
    }

    private void showAiQuestions() {
        // Posts SHOW_AI_TIP.
        showAiTip();
    }

    private void showAiPanel() {
        showAiTip();
    }

    public static void hideRecordStatusView(MeetingStatusContainer container) {
        // Uses GONE, unlike the INVISIBLE used elsewhere.
        if (container.titleText != null) {
            container.titleText.setVisibility(View.GONE);
        }
    }

    public static void refreshZrState(MeetingStatusContainer container) {
        // Refreshes the pair room panel.
        container.refreshPairRoomPanel();
    }

    public static void handleTurnOffAiResponse(MeetingStatusContainer container, int type) {
        // Shows the decline toast for the type.
        container.showAiDeclineToast(type);
    }

    public static void updateProctoringStatus(MeetingStatusContainer container, boolean proctoringStarted) {
        // Shows the proctoring button while proctoring runs.
        container.setHostVisible(proctoringStarted);
    }

    public static void onConfAppListRequested(MeetingStatusContainer container, boolean requested) {
        // Hands the request result to showThirdAppDialog.
        container.showThirdAppDialog(requested);
    }

    public static void updateCloudDocumentStatus(MeetingStatusContainer container, boolean started) {
        // True detaches the indicators, false attaches them.
        if (started) {
            container.onDocStarted("");
        } else {
            container.onDocStopped("");
        }
    }

    public static void refreshUserStatus(MeetingStatusContainer container) {
        // Redraws the presenter prompt, then invalidates the avatar.
        container.refreshHostInfo();
        container.refreshAvatarView();
    }
}
