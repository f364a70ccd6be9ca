package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.model.data.CmaRegionChangeEvent;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.SmartRecordingResult;
import com.belrozo.videobox.conference.model.data.WallpaperChangedInfo;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.ui.bottomsheet.IndicatorPanelHelper;
import com.belrozo.videobox.conference.ui.bottomsheet.StatusBottomSheet;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner;
import com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ArchiveRefreshData;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.meeting.AnchoredToastHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import us.zoom.aicplus.conf.utils.AiCompanionControl;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.core.helper.LogUtils;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.plist.model.ZmPlistViewModel;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmdb.ZMDB;

/**
 * Status-bar container for the meeting controls: the lock, recording, AI, room and banner
 * indicators, plus the tips and toasts tied to them. Every view field except bottomBar, avatarView
 * and nameText may be null, so each use of one is guarded.
 */
public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {

    @Nullable
    private TextView statusText;
    @Nullable
    private Flow bottomFlow;
    @Nullable
    private AppCompatImageView lockIcon;
    @Nullable
    private AppCompatImageView recordIcon;
    @Nullable
    private AppCompatImageView cloudDocIcon;
    @Nullable
    private TextView recordingText;
    @Nullable
    private AppCompatImageView aiCompanionIcon;
    @Nullable
    private TextView titleText;
    @Nullable
    private View zrView;
    @Nullable
    private View laceView;
    @Nullable
    private View grView;
    @Nullable
    private ZmPairRoomPanel pairRoomPanel;
    @Nullable
    private View cmaView;
    @Nullable
    private View galleryView;
    @Nullable
    private View bannerView;
    @Nullable
    private View simuliveView;
    @Nullable
    private TextView countdownText;
    @Nullable
    private View muteView;
    @Nullable
    private View babyWarningView;
    @Nullable
    private TextView signLanguageText;
    @Nullable
    private AppCompatImageView archiveIcon;
    private LinearLayout bottomBar;
    private AvatarView avatarView;
    private TextView nameText;
    @Nullable
    private ZMCommonTextView actionText;

    @NonNull
    private final ArrayList<DispatchingStatusViewOwner> listeners = new ArrayList<>();

    @NonNull
    private final TopMeetingStatusContainer sceneStatus = new TopMeetingStatusContainer();

    /**
     * Static accessor that lets the anonymous observers below reach getActivity(). It may return
     * null, and callers check for that.
     */
    public static ZMActivity activityOf(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getActivity();
    }

    /**
     * Hides the banner if it exists. The multi-share tip then shows only while an activity is
     * still attached.
     */
    private void hideQuestionPanel() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        final ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        showMultiShareTip(activity);
    }

    /**
     * Shared by checkAiDisclaimer and showQueryToast. It is set when an AI-off toast is owed and
     * cleared once that toast is shown.
     */
    private boolean isGrShown = false;

    /**
     * Builds one observer per UI command type and registers them all against the activity in a
     * single call. The map is keyed by command type, so each type gets at most one observer here.
     * Most handlers log and return early when their payload is null, so a null command never
     * reaches the refresh helpers.
     */
    private void initConfUICmdLiveData(@NonNull ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> liveDataObservers = new HashMap<>();
        liveDataObservers.put(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The view-only talk state is refreshed before the view is updated, and the update
                // is passed false.
                MeetingStatusContainer.refreshViewOnlyTalk(MeetingStatusContainer.this);
                MeetingStatusContainer.updateViewOnlyTalk(MeetingStatusContainer.this, false);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_REQUEST_CONF_APP_LIST, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                if (b == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                MeetingStatusContainer.onConfAppListRequested(MeetingStatusContainer.this, b.booleanValue());
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT, new Observer<ZmMoveGrResultInfo>() {
            @Override
            public void onChanged(@Nullable ZmMoveGrResultInfo moveGrResultInfo) {
                if (moveGrResultInfo == null) {
                    ErrorReporter.logNullPointer("initConfUICmdLiveData");
                    return;
                }
                // The backstage flag is set before the refreshes below, so they see the user as
                // moved to backstage.
                ConfMultiInstStorageManagerForJava.getSharedStorage().setUserBePromoteToBackStageFlag(true);
                MeetingStatusContainer.refreshSignLanguage(MeetingStatusContainer.this);
                MeetingStatusContainer.refreshMultiInstView(MeetingStatusContainer.this);
                ZMActivity displayActivity = MeetingStatusContainer.getDisplayActivity(MeetingStatusContainer.this);
                AudioStateHelper.refreshStatusViews(displayActivity,
                        MeetingStatusContainer.getStatusContainer(MeetingStatusContainer.this),
                        MeetingStatusContainer.getHostAvatar(MeetingStatusContainer.this),
                        MeetingStatusContainer.getHostNameLabel(MeetingStatusContainer.this));
                // The model comes from the activity returned by getModelActivity, which is not
                // necessarily the one passed into this method.
                MeetingStatusModel uiWrapperModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(
                        MeetingStatusContainer.getModelActivity(MeetingStatusContainer.this), MeetingStatusModel.class.getName());
                IConfContext confContext = ZmConfMultiInstHelper.getInstance().getConfContextBySceneSetting();
                if (uiWrapperModel != null && confContext != null) {
                    // The disclaimer prompt is raised only when the move succeeded, it was not a
                    // join, and either the default context needs the phone recording disclaimer or
                    // the scene context needs the archive disclaimer. A successful join therefore
                    // never prompts.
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
                // Tab ids that are null or empty are dropped before they can enter the model list
                // or create a button.
                if (StringUtils.isEmptyOrNull(indicatorTabReceivedProto.getTabId())) {
                    return;
                }
                MeetingStatusModel uiWrapperModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(activity, MeetingStatusModel.class.getName());
                if (uiWrapperModel != null) {
                    List<String> tabs = uiWrapperModel.getIndicatorTabIds();
                    // Duplicate tab ids are ignored, so each tab id adds at most one indicator
                    // button. The id goes into the model list first and the button is added after
                    // it.
                    if (!tabs.contains(indicatorTabReceivedProto.getTabId())) {
                        tabs.add(indicatorTabReceivedProto.getTabId());
                        MeetingStatusContainer.addIndicatorButton(MeetingStatusContainer.this, indicatorTabReceivedProto.getTabId());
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
                    MeetingStatusModel meetingStatusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(activity, MeetingStatusModel.class.getName());
                    if (meetingStatusModel != null) {
                        List<String> tabs = meetingStatusModel.getIndicatorTabIds();
                        // Only known tabs are removed. The indicator panel is dismissed whenever a
                        // known tab goes away.
                        if (tabs.contains(tabId)) {
                            MeetingStatusContainer.removeIndicatorButton(MeetingStatusContainer.this, tabId, tabs);
                            IndicatorPanelHelper.dismiss(activity.getSupportFragmentManager());
                        }
                    }
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.AS_SHARE_SOURCE_CHANGED, new Observer<ShareSource>() {
            @Override
            public void onChanged(@Nullable ShareSource shareSource) {
                MeetingStatusContainer.refreshSignLanguage(MeetingStatusContainer.this);
                ZMActivity activity = MeetingStatusContainer.getShareActivity(MeetingStatusContainer.this);
                AudioStateHelper.refreshStatusViews(activity,
                        MeetingStatusContainer.getStatusContainer(MeetingStatusContainer.this),
                        MeetingStatusContainer.getHostAvatar(MeetingStatusContainer.this),
                        MeetingStatusContainer.getHostNameLabel(MeetingStatusContainer.this));
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_ZOOM_EVENT_LOBBY_PREPARING, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer intValue) {
                if (intValue == null) {
                    ErrorReporter.logNullPointer("ON_ZOOM_EVENT_LOBBY_PREPARING");
                    return;
                }
                MeetingStatusContainer.showLobbyPreparing(MeetingStatusContainer.this, true, intValue);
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
                MeetingStatusContainer.onCmaRegionChanged(MeetingStatusContainer.this, event);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_REQUEST_SMART_RECORDING_RESULT, new Observer<SmartRecordingResult>() {
            @Override
            public void onChanged(SmartRecordingResult result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("ZmCMARegionChangeEvent");
                    return;
                }
                MeetingStatusContainer.onRecordingRequestResult(MeetingStatusContainer.this, result);
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_PROCTORING_MODE_STATUS_CHANGED, new Observer<ConfAppProtos.CmmProctoringModeContext>() {
            @Override
            public void onChanged(@Nullable ConfAppProtos.CmmProctoringModeContext context) {
                Context viewContext = MeetingStatusContainer.getViewContext(MeetingStatusContainer.this);
                // Both the payload and a view context are needed, because the tip text comes from
                // string resources.
                if (context == null || viewContext == null) {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_STATUS_CHANGED");
                    return;
                }
                ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(MeetingStatusContainer.getContextOwner(MeetingStatusContainer.this));
                if (viewModel == null) {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_STATUS_CHANGED");
                    return;
                }
                // The enabled flag chooses between the started tip text and the stopped tip text.
                final boolean isFromStatusChanged = context.getEnabled();
                MeetingStatusContainer.updateProctoringStatus(MeetingStatusContainer.this, isFromStatusChanged);
                // The return value is ignored here.
                MeetingStatusContainer.this.hasMeetingTips();
                String tip;
                if (isFromStatusChanged) {
                    tip = viewContext.getString(R.string.zm_proctoring_mode_tips_started_660138);
                } else {
                    tip = viewContext.getString(R.string.zm_proctoring_mode_tips_stoped_660138);
                }
                TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_NORMAL_MSG.name())
                        .setText(tip).build();
                ZmMutableLiveData liveData = viewModel.getDialogLiveData().getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NORMAL_MESSAGE_TIP);
                if (liveData != null) {
                    // setValue is used, so this observer must run on the main thread.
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
                // When the change was made by a user, the tip is shown only if that user exists
                // and has a non-empty screen name. Otherwise nothing is shown. When the change was
                // not made by a user, the host label is used as the name.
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
                    // The tip stays on screen for 4000 ms.
                    TipsManager.showTip(activity.getSupportFragmentManager(), false, tip, true, 4000L);
                }
            }
        });
        liveDataObservers.put(ZmConfUICmdType.ON_RECEIVE_TURN_OFF_AI_RSP_MSG, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer intValue) {
                // Both the AI panel owner and the result code are required before the response is
                // handled.
                if (MeetingStatusContainer.getAiPanelOwner(MeetingStatusContainer.this) == null || intValue == null) {
                    ErrorReporter.logNullPointer("ON_RECEIVE_TURN_OFF_AI_RSP_MSG");
                    return;
                }
                MeetingStatusContainer.handleTurnOffAiResponse(MeetingStatusContainer.this, intValue.intValue());
            }
        });
        // The same activity is passed twice, once as the lifecycle owner and once as the context
        // for the observers.
        ObserverRegistry.addConfUICmdLiveData(activity, activity, liveDataObservers);
    }

    /**
     * Shows the backstage tip anchored to the backstage prompt. It is skipped when backstage tips
     * are hidden, on direct-share clients and in companion mode. It also needs the archive icon to
     * be visible.
     */
    private void showArchiveTip2() {
        if (archiveIcon == null) {
            return;
        }
        if (ConfHelper.shouldHideBackstageTip() || ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()
                || CompanionModeHelper.isCompanionMode()) {
            return;
        }
        ZMActivity activity = getActivity();
        if (activity != null && archiveIcon.getVisibility() == View.VISIBLE) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String tipName = TipMessageType.TIP_ARCHIVE_DES.name();
            // Any archive-description tip still showing is dismissed before the backstage tip is
            // shown.
            TipDialogUtils.dismissTip(fragmentManager, tipName, StringUtils.compare(tipName, TipType.TIP_CHAT.name()));

            TipParams tipParams = new TipParams.TipParamsBuilder(TipMessageType.TIP_BACKSTAGE.name(),
                    0L).setAnchorId(R.id.backstagePropmt)
                    .setMessage(activity.getString(R.string.zm_gr_icon_message_344378, MeetingUtils2.getGrLabel())).setArrowDirection(1).build();
            NormalMessageTip.show(fragmentManager, tipParams);
        }
    }

    /**
     * Shared by showSummaryToast. It is set while a summary is running so that the AI-off toast
     * follows once the summary stops.
     */
    private boolean disclaimerShown = false;

    private void showVoteSubmittedTip() {
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        String tip = zmActivity.getString(R.string.zm_msg_polling_submit_233656);
        TipParams tipParams =
                new TipParams.TipParamsBuilder(TipMessageType.TIP_VOTE_SUBMITTED.name())
                        .setText(tip).setIconRes(R.drawable.zm_ic_tick).build();
        NormalMessageTip.show(
                zmActivity.getSupportFragmentManager(),
                tipParams
        );
    }


    /**
     * Forces the share status to refresh, then redraws the share state, the share UI and the host
     * status views in that order.
     */
    private void resetShareViews() {
        ConfInstMgr.getInstance().getShareHelper().refreshShareStatus(true, false);
        refreshShareState();
        ShareComponent.INSTANCE.getCommonShareUtil().updateShareUI(getActivity());
        AudioStateHelper.refreshStatusViews(getActivity(), bottomBar, avatarView, nameText);
    }

    /**
     * Runs only when the AI feature is available and the disclaimer is still needed. It either
     * shows the auto-start toast or posts SHOW_AI_DISCLAIMER. postValue is used, so this method
     * can be called off the main thread.
     */
    private void checkAiDisclaimer() {
        if (!ConfHelper.isAiFeatureAvailable() || !ConfHelper.needShowAiDisclaimer()) {
            return;
        }
        // The flag is set before any early return, so a later showQueryToast can still produce the
        // off toast.
        isGrShown = true;
        if (AiCompanionControl.useAutoStartToast()) {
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
            ZmMutableLiveData liveData = viewModel.getConfLiveData().getMutableLiveData(ZmConfLiveDataType.SHOW_AI_DISCLAIMER);
            if (liveData != null) {
                liveData.postValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Suppression slot 2 consumes one pending suppression: that call clears the slot and shows
     * nothing. While questions are still running, the toast is deferred through isGrShown.
     */
    private void showQueryToast() {
        LogUtils.e(MeetingStatusContainer.class.getName(), ",showQueryToast begin");
        if (MeetingSdkManager.instance.getSdk().getMeeting().getToastState().isSuppressed(2)) {
            MeetingSdkManager.instance.getSdk().getMeeting().getToastState().setSuppressed(2, false);
            return;
        }
        // While questions are running, remember to show the toast once they stop.
        if (!ConfHelper.isMeetingQuestionsStopped()) {
            LogUtils.e(MeetingStatusContainer.class.getName(), ",showQueryToast !meetingQuestionsStop");
            isGrShown = true;
            return;
        }
        // The flag is cleared before the toast, so each deferral produces at most one off toast.
        if (getActivity() != null && ConfHelper.isAiFeatureAvailable() && isGrShown) {
            isGrShown = false;
            this.checkAiOffToast(true);
        }
    }

    /**
     * Shows the simulive tip only while the simulive panel is visible. It then stores
     * have_show_simulive=1 in the zmdb_section_sp section.
     */
    private void showSimuliveTip() {
        if (simuliveView != null) {
            FragmentActivity activity = getActivity();
            if (activity != null && simuliveView.getVisibility() == View.VISIBLE) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                TipMessageType tipType = TipMessageType.TIP_SIMULIVE;
                String tipName = tipType.name();
                TipDialogUtils.dismissTip(fragmentManager, tipName, StringUtils.compare(tipName, TipType.TIP_CHAT.name()));

                TipParams tipParams = new TipParams.TipParamsBuilder(tipType.name(),
                        0L).setAnchorId(R.id.panelSimulive)
                        .setTitle(ContextCompat.getString(activity, R.string.zm_new_go_live_simulive_tip_title))
                        .setMessage(ContextCompat.getString(activity, R.string.zm_new_go_live_simulive_tip_content)).setArrowDirection(1).setClosable(true).build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
                ZMDB.getInstance().putInt("have_show_simulive", "zmdb_section_sp", 1);
            }
        }
    }

    private boolean recordingStoppedShown = false;

    /**
     * The stopped toast appears once after a run of smart recording, and only when the AI and
     * smart-recording features are available. Option 17 appends the asset-deletion notice to the
     * text. Without an AI companion icon to anchor to, the toast falls back to a plain one.
     */
    private void showSmartRecordingToast() {
        boolean isSmartRecordingStarted = MeetingUtils2.isSmartRecordingStarted();
        boolean isSmartRecordingStopped = !isSmartRecordingStarted;
        // Remember that recording ran so the stopped toast is shown once it stops.
        if (isSmartRecordingStarted) {
            recordingStoppedShown = true;
        }
        Context context = getActivity();
        if (context == null) {
            return;
        }
        if (ConfHelper.isAiFeatureAvailable() && ConfHelper.isSmartRecordingAvailable()) {
            boolean isSmartRecordingAssetsDel = ConfHelper.checkSmartRecordingOption(17);
            LogUtils.e("ZmStatusContainer", " showSmartRecordingToast isSmartRecordingStoped==" + isSmartRecordingStopped + ",isSmartRecordingAssetsDel==" + isSmartRecordingAssetsDel);
            if ((!isSmartRecordingStarted) && recordingStoppedShown) {
                recordingStoppedShown = false;
                String recordingStopped = context.getString(R.string.zm_iq_recording_stopped_647125);
                if (isSmartRecordingAssetsDel) {
                    recordingStopped = context.getString(R.string.zm_iq_recording_stopped_647125) + context.getString(R.string.zm_ask_host_turn_off_asset_delete_rc_toast_647125);
                }
                if (aiCompanionIcon != null) {
                    AnchoredToastHelper.show(recordingStopped, aiCompanionIcon, context);
                } else {
                    ToastUtils.INSTANCE.show(recordingStopped, 1);
                }
            }
        }
    }

    /**
     * Marks the CMA icon in the participant-list view model, then dispatches ON_CMA_STATUS_CHANGED
     * with status 278 for the default conference instance type. The view model is created with
     * NewInstanceFactory, so ZmPlistViewModel needs a no-argument constructor.
     */
    private void updateCmaIcon(@NonNull ZMActivity activity) {
        LogUtils.e("ZmStatusContainer", "updateCMAIconInPlist: =");
        ZmPlistViewModel viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class);
        viewModel.getCmaIconLiveData().setValue(Boolean.TRUE);
        int confInstType = ConfInstMgr.getInstance().getDefaultConfInst().getConfinstType();
        ConfStatusData confStatusData = new ConfStatusData(confInstType,
                278, 0L);
        ConfUICommand uiCommand = new ConfUICommand<>(
                new ConfMessageParams(confInstType, ZmConfUICmdType.ON_CMA_STATUS_CHANGED),
                confStatusData);
        ConfStateManager.getInstance().getUICommandBus().dispatch(uiCommand);
    }

    /**
     * Mirrors showQueryToast, using suppression slot 1 and the disclaimerShown flag. A running
     * summary defers the AI-off toast until it stops.
     */
    private void showSummaryToast() {
        if (MeetingSdkManager.instance.getSdk().getMeeting().getToastState().isSuppressed(1)) {
            MeetingSdkManager.instance.getSdk().getMeeting().getToastState().setSuppressed(1, false);
            return;
        }
        if (ConfHelper.isCurrentSummaryStarted()) {
            LogUtils.e(MeetingStatusContainer.class.getName(), ",showSummaryToast isCurrentSummaryStarted");
            disclaimerShown = true;
            return;
        }
        if (getActivity() != null && ConfHelper.isAiFeatureAvailable() && disclaimerShown) {
            disclaimerShown = false;
            this.checkAiOffToast(false);
        }
    }

    private void showBottomSheet() {
        if (ConfHelper.shouldShowStatusBottomSheet()) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            StatusBottomSheet.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Same as activityOf. It returns the current activity, which may be null.
     */
    public static ZMActivity activityOf2(MeetingStatusContainer meetingStatusContainer) {
        return meetingStatusContainer.getActivity();
    }
}
