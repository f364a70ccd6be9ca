package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.belrozo.videobox.I420.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.TipDisplayHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.CmmUserListProvider;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.AppListHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.data.CmaRegionState;
import com.belrozo.videobox.conference.model.data.ZmDialogTagType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.bottomsheet.IndicatorPanelHelper;
import com.belrozo.videobox.conference.ui.dialog.NewAppsWithRealTimeAccessBottomSheet;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.PipViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ZmMeetingStatusNotifications;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.DialogInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.RecordStatusInfo;
import com.belrozo.videobox.utils.ZoomDocsUtil;
import com.belrozo.videobox.utils.meeting.MeetingTipHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import java.util.HashMap;
import us.zoom.business.BusinessConstants;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.widget.ToastUtils2;
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton;

public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {
    private static final String TAG = "ZmStatusContainer";

    private AvatarView avatarView;
    private TextView nameText;

    public static ZMActivity getContainerActivity(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getMainActivity();
    }

    @Nullable
    private AppCompatImageView aiCompanionIcon;

    public static ZMActivity getRootActivity(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getMainActivity();
    }

    public void onCmaArchiveOptionChanged(boolean isHasCMAProgress) {
        LogHelper.e(TAG, "handleCMAArchiveOptionChanged: isHasCMAProgress=" + isHasCMAProgress);
        // Reads the user from conference instance 1; without a current user no region change is
        // sent.
        CmmUser myUser = ConfInstMgr.getInstance().getConfInst(1).getMyself();
        if (myUser == null) {
            return;
        }
        String region = myUser.getCMARegion();
        // A null region becomes an empty string so CmaRegionState always gets a non-null region.
        if (region == null) {
            region = "";
        }
        // Maps the flag to a CMA state: 1 when CMA is in progress, 2 when not. The region passed
        // along is the current user's CMA region.
        int state = isHasCMAProgress ? 1 : 2;
        CmaRegionState cmaRegionState = new CmaRegionState(region, state);
        onCMARegionChanged(cmaRegionState);
    }

    @Override
    @NonNull
    public String getTag() {
        return TAG;
    }

    @Nullable
    private TextView statusText;

    @Nullable
    private Button actionButton;

    private void checkAndShowAiAutoStartToast() {
        LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast begin");
        // The auto-start toast is only for the original host, and only when AI may be shown.
        if (!ConfHelper.isOriginalHost()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast !isOriginalHost");
            return;
        }
        if (!ConfHelper.isCanShowAi()) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast !isCanShowAI");
            return;
        }

        boolean isMeetingQuestIonsStarted = ConfHelper.isMeetingQuestionsStarted();
        boolean isMeetingSummaryStared = ConfHelper.isMeetingSummaryStarted();
        LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast isMeetingQuestIonsStarted==" + isMeetingQuestIonsStarted +
                ",isMeetingSummaryStared==" + isMeetingSummaryStared);
        // Shown when either meeting questions or meeting summary has already started.
        if (isMeetingQuestIonsStarted || isMeetingSummaryStared) {
            LogHelper.e(MeetingStatusContainer.class.getName(), "checkAndShowAIAutoStartToast need show autoStart toast");
            Context context = getMainActivity();
            if (context == null) {
                return;
            }
            // The tip is anchored to the AI companion icon when that view exists, otherwise a
            // plain toast is used; the same rule applies in showAiDeclineToast.
            if (aiCompanionIcon != null) {
                MeetingTipHelper.showAnchoredTip(context.getString(us.zoom.videomeetings.R.string.zm_ai_turn_on_toast_647125), aiCompanionIcon, context);
            } else {
                ToastUtils2 t = ToastUtils2.INSTANCE;
                t.showToast(context.getString(us.zoom.videomeetings.R.string.zm_ai_turn_on_toast_647125), 1);
            }
            return;
        }
    }

    @Nullable
    private View endRecordButton;
    @Nullable
    private AppCompatImageView recordIcon;
    @Nullable
    private View archiveView;
    @Nullable
    private AppCompatImageView govIconFirst;
    @Nullable
    private AppCompatImageView cloudDocIcon;
    @Nullable
    private View bottomGroup;
    @Nullable
    private AppCompatImageView iconThird;
    @Nullable
    private TextView titleText;
    @Nullable
    private AppCompatImageView lockIcon;

    @Nullable
    private Flow iconFlow;
    @Nullable
    private LinearLayout containerLayout;

    @Nullable
    private ZMAppCompatTextButton buttonAi;
    @Nullable
    private View archiveBanner;
    @Nullable
    private View bannerView;
    @Nullable
    private Flow bottomFlow;

    private void showAiDeclineToast(int type) {
        Context context = getMainActivity();
        if (context == null) {
            return;
        }
        // Type 1 picks the declined-turn-off message; any other value picks the declined-turn-on
        // message.
        String message = context.getString((type == 1 ? us.zoom.videomeetings.R.string.zm_host_decline_turn_off_ai_647125 : us.zoom.videomeetings.R.string.zm_host_decline_turn_on_ai_680643));
        if (aiCompanionIcon != null) {
            MeetingTipHelper.showAnchoredTip(message, aiCompanionIcon, context);
        } else {
            ToastUtils2 t = ToastUtils2.INSTANCE;
            t.showToast(message, 1);
        }
    }

    private void updateLiveStreamView(boolean isUpdate) {
        if (endRecordButton == null) {
            return;
        }

        ZMActivity activity = getMainActivity();
        if (activity != null){
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            // In the default drive scene the live button is always hidden, before any live-stream
            // state is checked.
            if (switchSceneViewModel != null && switchSceneViewModel.isInScene(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene)){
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
        // With no default conference status the button keeps whatever visibility it already had.
        if (status == null) {
            return;
        }

        Context sContext = VideoBoxApplication.getNonNullSelfInstance();

        CmmUserList userList = CmmUserListProvider.getUserList();
        //获取本地直播人数
        boolean isLiveStream = (userList != null) && (userList.getLocalLiveStreamUserCount() > 0);

        if (status.isLiveOn()) {
            endRecordButton.setVisibility(View.VISIBLE);
            String where = MeetingUtils2.getLiveStreamUrl();
            // Content description is the live label plus the stream URL, so screen readers
            // announce where the stream goes.
            endRecordButton.setContentDescription(sContext.getString(us.zoom.videomeetings.R.string.zm_live_btn_159402)+ " " + sContext.getString(us.zoom.videomeetings.R.string.zm_lbl_live_stream_info, where));
            // Only a full refresh (isUpdate false) rewrites the button content; onPause passes
            // true and keeps the current content, changing only visibility and description.
            if (!isUpdate) {
                AudioStateHelper.setLiveStreamContent(true, endRecordButton, where);
            }
        } else {
            // Local live streamers keep the button visible even when the meeting-level live flag
            // is off, except inside a green room.
            if (isLiveStream && !GRMgr.getInstance().isInGR()) {
                endRecordButton.setVisibility(View.VISIBLE);
                String where = sContext.getString(us.zoom.videomeetings.R.string.zm_livestream_privilege_bottom_sheet_item_live_on_url_426839);
                endRecordButton.setContentDescription(sContext.getString(us.zoom.videomeetings.R.string.zm_live_btn_159402)+ " " + sContext.getString(us.zoom.videomeetings.R.string.zm_lbl_live_stream_info, where));
                if (!isUpdate) {
                    AudioStateHelper.setLiveStreamContent(true, endRecordButton, where);
                }
            } else {
                // While connecting, the button shows but its content is left as is, so the
                // previous label stays until the state settles.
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
        ThreadUtils.log("checkWebinarArchiveTip");
        AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance().getViewModel(mainActivity, AppViewModel.class.getName());
        if (appViewModel != null) {
            LogHelper.e("checkWebinarArchiveTip", ",isWebinarArchiveShowed==" + ConfMultiInstStorageManagerForJava.getSharedStorage().isWebinarArchiveShowed()
                    + ",ZmBOHelper.isInNewBOMeeting()==" + ConfFeatureHelper.isInNewBoMeeting());
            if (ConfFeatureHelper.isInNewBoMeeting()) {
                long currentRoomId = ConfFeatureHelper.getCurrentRoomId();
                LogHelper.e("checkWebinarArchiveTip", ",isArchivedInBoRoom(currentRoomId)==" + ConfMultiInstStorageManagerForJava.getSharedStorage().isArchivedInBoRoom(currentRoomId)
                        + ",currentRoomId==" + currentRoomId);
                // In a new breakout meeting the archive notice is tracked per room id, so each
                // room can show it once.
                if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isArchivedInBoRoom(currentRoomId)) {
                    boolean showed = appViewModel.showConfirm(us.zoom.videomeetings.R.string.zm_meeting_being_archiving_236360, BusinessConstants.TIP_DURATION, true);
                    // The flag is set only when showConfirm reports the tip was shown; if it was
                    // not, the check repeats on the next call.
                    if (showed) {//强制展示一次，本session内不在提示
                        ConfMultiInstStorageManagerForJava.getSharedStorage().setArchivedInBoRoom(currentRoomId, true);
                    }
                }
            } else {
                // Outside breakout rooms a single shared flag limits the webinar archive notice to
                // one showing.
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
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int[] referencedIds = iconFlow.getReferencedIds();
                // A Flow with no referenced views leaves the padding unchanged.
                if (referencedIds == null || referencedIds.length == 0) {
                    return;
                }

                // Side padding is added only when at least one referenced view is visible, so an
                // empty icon row takes no horizontal space.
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
                // Host views are refreshed only for conference instance type 4; other types ignore
                // the green-room share change.
                if (ConfinstTypeProvider.getConfinstType2() == 4) {
                    AudioStateHelper.updateHostViews(getMeetingActivity(MeetingStatusContainer.this), getStatusContainer(MeetingStatusContainer.this),
                            getHostAvatar(MeetingStatusContainer.this), getHostNameLabel(MeetingStatusContainer.this)
                    );
                }
            }
        });

        // The activity serves as both context and lifecycle owner, so the observer stops with the
        // activity.
        liveDataObserverHelper.addShareObservers(activity, activity, lifecycleOwner);
    }

    private void observeLiveData(@NonNull ZMActivity activity) {
        LiveData<Boolean> changeShareState = ZoomDocsUtil.ZoomDocsLiveData.getRefreshShareIconLiveData(activity);
        // Each ZoomDocs LiveData may be null; only the present ones are observed, bound to the
        // activity lifecycle.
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
        // Looked up under the PipViewModel key and cast to AudioConfPipModel. Returns null when no
        // model is registered.
        AudioConfPipModel pipModel = (AudioConfPipModel) ConfViewModelProvider.getInstance().getViewModel(getMainActivity(), PipViewModel.class.getName());
        if (pipModel == null) {
            return null;
        }
        return pipModel.getRecordingStatus();
    }

    private void updateBannerVisibility(boolean visible) {
        if (bannerView == null) {
            return;
        }
        // Hiding goes through hideQuestionPanel rather than setting the banner's visibility
        // directly.
        if (!visible) {
            hideQuestionPanel();
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        hasMeetingTips();
    }

    private void showBottomSheet(@Nullable String fragmentTag) {
        // A null tag opens nothing.
        if (fragmentTag == null) {
            return;
        }

        FragmentActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }

        IndicatorPanelHelper.show(fragmentTag, activity.getSupportFragmentManager());
    }

    private void showThirdAppDialog(boolean z) {
        FragmentActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
        // A true request still fails when there is no conf app manager or the app list does not
        // load, and the failure dialog is shown.
        if (z) {
            if (ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr() == null) {
                z = false;
            } else {
                z = AppListHelper.loadAppList(false);
            }
            LogHelper.e(TAG, "Performance, data parse");
        }
        ZmDialogTagType tagAppsSignal = ZmDialogTagType.APPS_SIGNALING_TAG;
        // The waiting dialog is dismissed before either outcome, so it never stays on screen
        // behind the sheet or alert.
        showWaitingDialog(false, tagAppsSignal.name());
        if (z) {
            NewAppsWithRealTimeAccessBottomSheet.show(activity.getSupportFragmentManager());
            return;
        }
        // Dismisses the waiting dialog a second time on the failure path before the alert opens.
        showWaitingDialog(false, tagAppsSignal.name());
        new ZMAlertDialog.Builder(activity)
                .setMessageResource(us.zoom.videomeetings.R.string.zm_third_app_notice_load_failed_133459)
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null)
                .show16();
    }

    public void checkToShowCmaReminder(@NonNull ZMActivity requireActivity) {
        LogHelper.e(TAG, "checkToShowCMAReminder: ");
        IConfStatus confStatusBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfStatusBySceneSetting();
        if (confStatusBySceneSetting != null) {
            // Runs only when CMA is in progress and at least one CMA option bit is set.
            if (confStatusBySceneSetting.hasCMAInProgress()
                    && confStatusBySceneSetting.getCMAOptions() > 0) {
                LogHelper.e(TAG, "checkToShowCMAReminder: getCMAOptions  > 0");
                IConfContext confContextBySceneSetting = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
                // Archiving content is always built for the non-audio form here.
                boolean isAudio = false;
                String archivingContent = MeetingUtils2.getArchivingContent(requireActivity, confStatusBySceneSetting, confStatusBySceneSetting.getCMAOptions(), isAudio);
                LogHelper.e(TAG, "checkToShowCMAReminder: archivingContent==  > 0" + archivingContent);
                // Empty archiving content hides the archive banner and skips every later tip and
                // dialog, but the CMA icon is still refreshed.
                if (!StringUtils.isEmpty(archivingContent)) {
                    CharSequence str = AudioStateHelper.buildArchiveMessage(requireActivity, confStatusBySceneSetting, confStatusBySceneSetting.getCMAOptions(), archivingContent);
                    ConfViewModelProvider vmProvider = ConfViewModelProvider.getInstance();
                    ConfViewModel confViewModel = (ConfViewModel) vmProvider.getViewModel(requireActivity, ConfViewModel.class.getName());
                    if (confViewModel != null) {
                        confViewModel.postTip(str);
                    }
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.VISIBLE);
                    }
                    // The archive tip is shown here only when TipsManager allows it; the
                    // non-webinar path below calls showArchiveTip again.
                    if (TipsManager.tryShowTip(requireActivity.getSupportFragmentManager(), TipMessageType.TIP_ARCHIVE_DES.name())) {
                        LogHelper.e(TAG, "showArchiveTip: =");
                        showArchiveTip();
                    }
                } else {
                    if (archiveBanner != null) {
                        archiveBanner.setVisibility(View.GONE);
                    }
                }

                updateCmaIcon(requireActivity);
                // When archiving is disabled the icon refresh above is the only update.
                if (ConfHelper.isArchiveDisabled()) {
                    return;
                }

                if (StringUtils.isEmpty(archivingContent)) {
                    return;
                }
                if (ConfHelper.isInWebinarMeeting()) {
                    checkWebinarArchiveTip(requireActivity);
                } else {
                    showArchiveTip();
                    ConfAppProtos.archiveOptionStatus archiveStatus = confStatusBySceneSetting.getArchiveStatus(confStatusBySceneSetting.getCMAOptions());
                    // A missing archive status counts as messages not disabled, so the disclaimer
                    // can still be prompted.
                    boolean showByArchiveMessageDisabled = (archiveStatus == null ? true : !archiveStatus.getIsArchivingContentMessageDisabled());
                    // The reminder dialog needs both that and a conference context that asks for
                    // the disclaimer.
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
        TipDisplayHelper.showTip(TipType.TIP_CHAT, TipMessageType.TIP_MUlTI_SHARE_DES.name(), mainActivity.getSupportFragmentManager(), TipMessageType.TIP_MUlTI_SHARE_DES.name());
    }

    @Nullable
    private TextView statusRecordStatus;

    private void updateRecordingStatus(boolean isHostRightNow) {
        ZMActivity mainActivity = getMainActivity();
        if (mainActivity == null) {
            return;
        }
        refreshZappTimer();

        // When the user is host right now, the AI icon is refreshed both before and after
        // updateControlView.
        if (isHostRightNow) {
            refreshMeetingAIIcon();
            ZmMeetingStatusNotifications notifications = (ZmMeetingStatusNotifications) ConfViewModelProvider.getInstance().getViewModel(mainActivity, ZmMeetingStatusNotifications.class.getName());
            if (notifications != null) {
                // The lobby state is reset to false/false.
                notifications.updateLobbyState(false, false);
            }
            updateControlView();
            refreshMeetingAIIcon();
            refreshAudioIcon();
            refreshEndRecordButton();

        } else {

            // When not host, the archive banner, record, AI and cloud doc icons and the container
            // layout are all hidden.
            if (archiveBanner != null) {
                archiveBanner.setVisibility(View.GONE);
            }

            if (recordIcon != null) {
                recordIcon.clearAnimation();
                // The record icon is also stripped of its click listener and disabled, and its
                // description reset to the recording label.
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
        TipDisplayHelper.showTip(TipType.TIP_CHAT, TipMessageType.TIP_ACCESS_APPS_DES.name(), mainActivity.getSupportFragmentManager(), TipMessageType.TIP_ACCESS_APPS_DES.name());
    }

    @Override
    public void onPause() {
        // onPause reruns the view refreshes; updateLiveStreamView and updateStatusView get true,
        // so live-stream content is not rebuilt.
        refreshMultiInstView();
        updateLiveStreamView(true);
        refreshGovIcon();
        updateNdiIndicator();

        updateStatusView(true);

        refreshGrIcon();
        refreshBackstageView();

        updateControlView();

        handleBandwidthLimit(true);
        setIndicatorVisible(MeetingUtils2.isIndicatorEnabled());
        // Host views are visible only while proctoring mode has started.
        setHostVisible(ZmConfMultiInstHelper.getInstance().isProctoringModeStarted());
        refreshSignLanguage2();
        refreshRecordingView();

        refreshPairRoom();
        refreshEndRecordButton();
        refreshSimulive();

        refreshTimer();
    }
}
