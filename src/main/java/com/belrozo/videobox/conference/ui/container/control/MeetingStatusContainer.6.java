package com.belrozo.videobox.conference.ui.container.control;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.belrozo.videobox.adapter.AvatarDisplayPolicy;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel;
import com.belrozo.videobox.conference.viewmodel.model.AudioStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.control.status.TopMeetingStatusContainer;
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;
import java.util.HashMap;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.utils.LiveNotesControl;
import us.zoom.aicplus.conf.viewmodel.AicPlusReceiveConfViewModel;
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.meeting.sharesource.data.ShareSource;
import us.zoom.meeting.sharesource.data.ShareSourceSelection;
import us.zoom.meeting.sharesource.data.ShareSubscriptionList;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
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

    private LinearLayout bottomBar;
    private AvatarView avatarView;
    private TextView nameText;
    @NonNull
    private final TopMeetingStatusContainer topStatusContainer = new TopMeetingStatusContainer();
    @Nullable
    private View centerLayout;
    @Nullable
    private TextView titleText;
    @Nullable
    private Flow iconFlow;
    @Nullable
    private Flow bottomFlow;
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
    private AppCompatImageView bandwidthIcon;
    @Nullable
    private AppCompatImageView audioWatermarkImage;
    @Nullable
    private AppCompatImageView cloudDocIcon;
    @Nullable
    private AppCompatImageView lockIcon;
    @Nullable
    private View interpretationButton;
    @Nullable
    private TextView interpretationIcon;
    @Nullable
    private TextView statusText;
    @Nullable
    private AppCompatImageView aiCompanionIcon;
    @Nullable
    private LinearLayout containerLayout;
    @Nullable
    private TextView signLanguageText;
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
    private View muteView;
    @Nullable
    private View archiveBanner;
    @Nullable
    private View bannerView;
    @Nullable
    private View simuliveView;
    @Nullable
    private TextView recordingText;
    @Nullable
    private View cmaView;
    @Nullable
    private View galleryView;
    @Nullable
    private TextView countdownText;
    @Nullable
    private AvatarView hostAvatar;
    @Nullable
    private TextView hostNameText;
    @Nullable
    private AppCompatImageView archiveIcon;
    @Nullable
    private View backstageOnAirView;
    @Nullable
    private ZMCommonTextView actionText;

    /**
     * Refreshes the switch-share-source banner and returns true only when it was filled in: the
     * bound views and activity exist, switching is allowed, selection and subscription list are
     * present, more than one share view exists and the selected source has a user.
     */
    public boolean hasMeetingTips() {
        if (bannerView == null || hostAvatar == null || hostNameText == null) {
            return false;
        }

        AppCompatActivity activity = getActivity();
        if (activity == null) {
            return false;
        }

        // When switching is not allowed the panel is hidden before returning, so a banner from an
        // earlier state does not stay on screen.
        if (!isSwitchToShareAllowed()) {
            LogHelper.e("ZmStatusContainer", "[updateSwitchShareSourcePanel] Faild, can not switch share source");
            hideQuestionPanel();
            return false;
        }
        ShareSourceHelper shareSourceHelper = ShareSourceHelper.INSTANCE;
        ShareSourceSelection selection = shareSourceHelper.getSelection(activity);
        ShareSubscriptionList shareSubscriptionList = shareSourceHelper.getSubscriptionList(activity);
        // Either lookup may return null for this activity; both are needed below, so the panel is
        // hidden and nothing is drawn.
        if (selection == null || shareSubscriptionList == null) {
            hideQuestionPanel();
            return false;
        }
        // A single subscribed share leaves nothing to switch to, so the panel is hidden unless
        // there are at least two share views; an empty or one-item list returns false.
        int shareViewCount = shareSubscriptionList.getItems().size();
        if (shareViewCount <= 1) {
            hideQuestionPanel();
            return false;
        }
        // The label carries the share count, e.g. three subscribed shares put 3 into the format
        // string.
        hostNameText.setText(activity.getResources()
                .getString(R.string.zm_multi_share_btn_315033, shareViewCount));
        ShareSource selectedSource = selection.getSelectedSource();
        CmmUser user = selectedSource.getUser();
        LogHelper.e("ZmStatusContainer", "[updateSwitchShareSourcePanel] user:" + user);
        // Here the count text has already been set but the avatar and content description are left
        // as they were, and the panel is not hidden.
        if (user == null) {
            return false;
        }
        String screenName = user.getScreenName();
        // Avatar of the sharing user.
        AvatarView.AvatarOptions avatarOptions =
                new AvatarView.AvatarOptions(0, true);
        avatarOptions.setName(screenName, screenName);
        // Phone-only and H.323 participants get fixed drawables instead of a picture path; the
        // checks run in this order, so a user reporting both gets the phone avatar.
        if (user.isPureCallInUser()) {
            avatarOptions.setResource(R.drawable.avatar_phone_green, null);
        } else if (user.isH323User()) {
            avatarOptions.setResource(R.drawable.zm_h323_avatar, null);
        } else {
            // With avatars disabled an empty path is passed rather than leaving an earlier path in
            // the options.
            if (AvatarDisplayPolicy.isAvatarEnabled()) {
                avatarOptions.setPath(user.getSmallPicPath());
            } else {
                avatarOptions.setPath("");
            }
        }
        hostAvatar.show(avatarOptions);
        // Set content description.
        String contentDescription;
        // Whiteboard shares and normal shares whose type compares equal to 26 share one template.
        if (selectedSource instanceof ShareSource.WhiteboardShare
                || isDocumentShareSource(selectedSource)) {
            contentDescription = activity.getResources()
                    .getString(R.string.zm_multi_share_btn_ax_for_white_board_695133, screenName, shareViewCount)
                    + ", " + activity.getResources().getString(R.string.zm_accessibility_menu_button_705928);
        } else if (selectedSource instanceof ShareSource.DocsShare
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

    /**
     * True only for a normal share whose share type, looked up by instance type and user id,
     * equals 26.
     */
    private boolean isDocumentShareSource(@NonNull ShareSource shareSourceC) {
        return ((shareSourceC instanceof ShareSource.NormalShare)
                && (ShareComponent.INSTANCE.getShareApi()
                        .getShareType(shareSourceC.getInstType(), shareSourceC.getUserId()) == 26));
    }

    /**
     * The AI icon is refreshed on every change; the self-started flag in shared storage is cleared
     * only when live notes are not running, otherwise the disclaimer is refreshed instead.
     */
    private void onLiveNotesChanged(Boolean liveNotesStared) {
        refreshMeetingAIIcon();
        if (LiveNotesControl.isLiveNotesStarted(null)) {
            refreshAicplusDisclaimer();
            return;
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage().setLiveNotesStartedByMySelf(false);
    }

    /**
     * The flag value is ignored; the banner is recomputed from current share state each time.
     */
    private void onSwitchShareSourceChanged(Boolean isShow) {
        hasMeetingTips();
    }


    private void onDocStopped(String emptyString) {
        LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView doc stoped");
        dispatchViewState(false);
    }


    /**
     * All three observers are tied to the host activity lifecycle, so they stop with it. The
     * summary and icon observers read the same view model type from the same provider.
     */
    private void observeAicPlusViewModels(@NonNull ZMActivity hostActivity) {
        ViewModelRegistry.getInstance();
        AicPlusUniversalUiViewModel universalUiViewModel =
                new ViewModelProvider(hostActivity).get(AicPlusUniversalUiViewModel.class);
        universalUiViewModel.getSummaryLiveData().observe(hostActivity, observerr -> refreshAll(observerr));

        ViewModelRegistry.getInstance();
        AicPlusUniversalUiViewModel visibleViewModel = new ViewModelProvider(hostActivity).get(AicPlusUniversalUiViewModel.class);
        visibleViewModel.getAicIconLiveData().observe(hostActivity, liveDataObserver -> onAiStatusChanged(liveDataObserver));

        ViewModelRegistry.getInstance();
        AicPlusReceiveConfViewModel aicPlusReceiveConfViewModel = new ViewModelProvider(hostActivity).get(AicPlusReceiveConfViewModel.class);
        aicPlusReceiveConfViewModel.getLiveNotesStatusLiveData().observe(hostActivity, liveDataObserver -> onLiveNotesChanged(liveDataObserver));
    }


    /**
     * Each entry maps a conference command id to its observer; the helper registers them against
     * the activity as both owner and context.
     */
    private void registerStatusObservers(@Nullable ZMActivity activity) {
        // Keyed by conference command id.
        SparseArray<Observer> observers = new SparseArray<>();
        // Null payloads are reported and skipped; otherwise the audio model for the host activity
        // is told the audio status changed, if present.
        observers.put(11, new Observer<ConfUserListInfo>() {
            @Override
            public void onChanged(@Nullable ConfUserListInfo confUserListInfo) {
                if (confUserListInfo == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }
                LogHelper.e("ZmStatusContainer", "CMD_AUDIO_STATUS start");
                AudioConfPipModel audioConfPipModel =
                        (AudioConfPipModel) ConfViewModelProvider.getInstance().getViewModel(
                                getHostActivity(MeetingStatusContainer.this),
                                AudioStatusModel.class.getName());
                if (audioConfPipModel != null) {
                    audioConfPipModel.onAudioStatusChanged();
                }
            }
        });
        // Only a non-null payload triggers a live stream status update; its boolean value is not
        // used.
        observers.put(104, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean == null) {
                    ErrorReporter.logNullPointer("CMD_AUDIO_STATUS");
                    return;
                }
                LogHelper.e("ZmStatusContainer", "CMD_USER_LOCAL_LIVE_STREAM_STATUS_CHANGED start");
                updateLiveStreamStatus(MeetingStatusContainer.this, false);
            }
        });

        // Ids 53, 54 and 1 all run the same user status refresh; the payload is only checked for
        // null.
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
        observerHelper.registerCmdObservers(activity, activity, observers);
    }

    /**
     * Cloud document UI commands, keyed by command type and registered on the activity.
     */
    private void registerCloudDocObservers(ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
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
                // Only a true value marks the document as started; the stop is driven by the
                // really-closed command below, so a false value here changes nothing. A null value
                // would fail on unboxing.
                if (aBoolean) {
                    updateCloudDocumentStatus(MeetingStatusContainer.this, true);
                }
            }
        });
        observers.put(ZmConfUICmdType.CLOUD_DOCUMENT_REALLY_CLOSED, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView wb really close");
                updateCloudDocumentStatus(MeetingStatusContainer.this, false);
            }
        });
        observerHelper.registerUICmdObservers(activity, activity, observers);
    }

    /**
     * Looks up every status view and hooks up clicks, then builds view models and status views;
     * the last two steps run after binding because they use the fields set here.
     */
    @Override
    public void bindViews(@NonNull ViewGroup container) {
        super.bindViews(container);
        topStatusContainer.bindView(container);
        centerLayout = container.findViewById(R.id.constraintLayoutCenter);
        titleText = container.findViewById(R.id.txtStartingRecord);
        iconFlow = container.findViewById(R.id.flowtopleft);
        bottomFlow = container.findViewById(R.id.flowtop);
        govIconFirst = container.findViewById(R.id.imgNDI);
        govIcon = container.findViewById(R.id.imgGov);
        // Some lookups are dereferenced without a null check, so the layout must contain these ids
        // or binding throws.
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
            // The pair room panel is set up for in-meeting use with entrance type 1 before
            // anything is shown.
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
        // In device test mode the switch-to-share button is always hidden.
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isInDeviceTestMode()) {
            switchToShareButton.setVisibility(View.GONE);
        }

        actionButton = container.findViewById(R.id.btn_back_to_call);
        // The back-to-call button is visible only while a phone call is active at bind time; its
        // visibility is not re-evaluated here afterwards.
        actionButton.setVisibility(PTAppDelegation.getInstance().hasActivePhoneCall() ? View.VISIBLE : View.GONE);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PTAppDelegation.getInstance().backToPhoneCall();
            }
        });
        // The press effect needs the camera control view; when it is absent this is reported and
        // binding carries on.
        if (controlCameraText != null) {
            UiUtils.setPressAlphaEffect(controlCameraText);
        } else {
            ErrorReporter.logNullPointer("btnControlCamera");
        }
        initViewModels();
        rebuildStatusViews();
    }

    private void onDocStarted(String emptyString) {
        LogHelper.e("MeetingStatusViewDelegate", "checkMeetingStatusView doc started");
        dispatchViewState(true);
    }

    /**
     * Keeps toolbar-linked status items in step: the apps icon, banner, switch-to-share button,
     * top status and recording state all follow the toolbar visibility.
     */
    private void onToolbarVisibilityChanged(boolean isShowing) {
        ZMActivity activity = getActivity();
        if (recordIcon != null) {
            // Without a conference app manager the apps icon is always hidden and no tip is shown.
            CmmConfAppMgr appConfMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
            if (appConfMgr == null) {
                recordIcon.setVisibility(View.GONE);
            } else {
                // The access-apps tip is offered only when the toolbar is hidden and an activity
                // exists.
                if (!isShowing && activity != null) {
                    showAccessAppsTip(activity);
                }
                AppViewModel appViewModel = (AppViewModel) ConfViewModelProvider.getInstance()
                        .getViewModel(activity, AppViewModel.class.getName());

                // The apps icon shows only when the toolbar is showing and the app view model
                // exists and reports apps.
                boolean hasApps = appViewModel != null && appViewModel.hasApps();
                recordIcon.setVisibility(isShowing && hasApps ? View.VISIBLE : View.GONE);
            }
        } else {
            ErrorReporter.logNullPointer("onToolbarVisibilityChanged");
        }
        updateBannerVisibility(isShowing);
        updateSwitchToShareButton();
        topStatusContainer.onRefreshContent();
        updateRecordingStatus(isShowing);
    }

}
