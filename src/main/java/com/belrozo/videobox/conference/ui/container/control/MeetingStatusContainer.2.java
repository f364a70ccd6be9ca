package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentActivity;
import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.CaptionHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.DelayHideStatusView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.MeetingStatusViewDelegate;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.SharingAwareStatusView;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.ActivityProvider;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.DispatchingStatusViewOwner;
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.Refreshable;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.utils.AiCompanionControl;
import us.zoom.aicplus.conf.utils.LiveNotesControl;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.sharesource.helper.ShareSourceHelper;
import us.zoom.meeting.sharesource.intent.ShareSourceStatusChangedIntent;
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.ToolbarIntent;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Status-indicator area of the meeting controls. Each refresh method reads current conference
 * state and sets the visibility, text and accessibility description of one indicator; most return
 * early when their view or the activity is absent, so they are harmless to call before views are
 * bound.
 */
public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {
    private static final String TAG = "ZmStatusContainer";

    @Nullable
    private Flow iconFlow;
    @Nullable
    private Flow bottomFlow;
    @Nullable
    private AppCompatImageView recordIcon;
    private Handler delayHandler;
    @Nullable
    private View broadcastingVideoPanel;
    @Nullable
    private AppCompatImageView appsIcon;
    @Nullable
    private View archiveView;
    @Nullable
    private TextView broadcastingSignLanguageLabel;
    @Nullable
    private AppCompatImageView audioWatermarkImage;
    @Nullable
    private AppCompatImageView bandwidthIcon;
    @Nullable
    private AppCompatImageView bottomBarView;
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
    private View statusPanel;
    @Nullable
    private TextView lobbyText;
    @Nullable
    private ZmPairRoomPanel pairRoomPanel;
    @Nullable
    private View simuliveView;
    @Nullable
    private View cmaView;
    @Nullable
    private AppCompatImageView archiveIcon;
    private LinearLayout bottomBar;
    @NonNull
    private final ArrayList<DispatchingStatusViewOwner> listeners = new ArrayList<>();
    /**
     * Loaded again on every AI icon refresh, so each refresh that finds the indicator active
     * restarts the blink from the beginning.
     */
    private final int blinkAnimResId = R.anim.zm_red_dot_shark_anim;
    /**
     * Set once the summary disclaimer path has been taken, including the auto-start toast branch;
     * it is never reset in this class.
     */
    private boolean disclaimerShown = false;

    private void refreshAppsIcon() {
        ZMActivity activity = getActivity();
        if (activity == null || !ConfAppHelper.isAppsFeatureOn() || !ConfHelper.isConfAppsSupported()) {
            return;
        }
        // Reported rather than returned from, so a missing view is surfaced; execution then
        // continues and the dereferences below will fail.
        if (appsIcon == null) {
            ErrorReporter.throwNullPointer("refreshImgViewAppsUI");
        }
        CmmConfAppMgr confAppMgr = ConfInstMgr.getInstance().getDefaultConfInst().getConfAppMgr();
        // Without an app manager, any open apps tip is dismissed along with the icon so it cannot
        // remain pointing at a hidden anchor.
        if (confAppMgr == null) {
            dismissAppsTip(activity);
            appsIcon.setVisibility(View.GONE);
            return;
        }
        if (!ConfHelper.isConfAppsEnabled()) {
            dismissAppsTip(activity);
            appsIcon.setVisibility(View.GONE);
            return;
        }
        // The toolbar reveal and the tip happen only on the transition from hidden to visible, so
        // repeated refreshes while the icon is already shown do not show the tip again.
        if (appsIcon.getVisibility() != View.VISIBLE && getMeetingControlContainer() != null) {
            ToolbarController.dispatch(appsIcon, ToolbarIntent.ShowAndAutoHideToolbarIntent.INSTANCE);
            appsIcon.setVisibility(View.VISIBLE);
            if (confAppMgr.canShow() && !ConfHelper.isViewOnlyMode()
                    && !ShareComponent.Companion.getInstance().isDirectShareClient()
                    && !CompanionModeHelper.isInCompanionMode()) {
                // An existing tip is dismissed first so that only one apps tip is attached to the
                // fragment manager at a time.
                dismissAppsTip(activity);
                // The tip is anchored to the apps icon by id; it only positions correctly while
                // that icon is laid out and visible, which the line above ensures.
                TipParams tipParams = new TipParams.Builder(TipMessageType.TIP_ACCESS_APPS_DES.name(), 0L)
                        .setAnchorId(R.id.imgViewApps)
                        .setTip(activity.getString(R.string.zm_third_app_notice_tip_285462))
                        .setArrowDirection(1)
                        .build();
                NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
                // Records the tip as shown on the app manager so later logic there can tell the
                // user has seen it.
                confAppMgr.setTipShowed(true);
            }
        }
    }

    private void refreshGrIcon2() {
        if (null == lockIcon || null == getActivity()) {
            return;
        }

        // Visibility is reset to GONE first and then set from isUnmuteNeeded, so the icon always
        // ends in a state derived from current values rather than a previous call.
        lockIcon.setVisibility(View.GONE);
        lockIcon.setVisibility(isUnmuteNeeded() ? View.VISIBLE : View.GONE);

        // Attendees of a simulive webinar who are outside a GR session never see the lock icon,
        // whatever isUnmuteNeeded returned.
        if (ConfHelper.isSimuliveWebinar() && !ConfHelper.isHostOrPanelist() && !GRMgr.getInstance().isInGR()) {
            lockIcon.setVisibility(View.GONE);
        }
    }

    private void refreshAudioIcon() {
        if (bottomBarView == null) {
            return;
        }

        AudioSessionMgr sessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        Context context = getActivity();
        // With no current audio object the bottom bar icon keeps its previous visibility; only the
        // lock icon is refreshed.
        if (sessionMgr != null) {
            if (sessionMgr.canHostCohostUnmuteMeDirectly() && !ConfHelper.isViewOnlyMode()) {
                bottomBarView.setVisibility(View.VISIBLE);
                // Visibility is applied even without an activity; only the spoken description
                // needs a context for string lookup.
                if (context != null) {
                    String s;
                    // The pronoun inserted into the description differs between webinars and
                    // meetings, and the pop-up hint is appended in both cases, so screen readers
                    // say that tapping opens a pop-up.
                    if (ConfHelper.isWebinar()) {
                        s = context.getString(R.string.zm_meeting_moderated_unmute_icon_detail_816866,
                                context.getString(R.string.zm_meeting_moderated_unmute_pronoun_webinar_816866));
                        s += context.getString(R.string.zm_meeting_opens_pop_up_872841);
                    }else{
                        s = context.getString(R.string.zm_meeting_moderated_unmute_icon_detail_816866,
                                context.getString(R.string.zm_meeting_moderated_unmute_pronoun_meeting_816866));
                        s += context.getString(R.string.zm_meeting_opens_pop_up_872841);
                    }
                    bottomBarView.setContentDescription(s);
                }
            } else {
                bottomBarView.setVisibility(View.GONE);
            }
        }
        refreshGrIcon2();
    }

    private void refreshZappTimer() {
        final IZmZappConfService zappConfService = (IZmZappConfService) ServiceLocator.getService(IZmZappConfService.class);
        if (zappConfService != null) {

            // The delegate decides visibility from the owning activity and the zapp indicator is
            // forced hidden to match, so the zapp timer and the status icons are shown or hidden
            // together.
            boolean shouldHideIcon = MeetingStatusViewDelegate.Companion.shouldHideIcon(new ActivityProvider() {
                @Override
                public @Nullable FragmentActivity getActivity() {
                    return ownerActivityOf(MeetingStatusContainer.this);
                }
            });
            if (shouldHideIcon) {
                LogHelper.e(TAG, "\uff0crefreshZappTimer hide, shouldHideIcon==true");
            }
            zappConfService.setForceHideIndicator(shouldHideIcon);
        }
    }

    private void refreshInterpretation() {
        // The button is hidden up front; every early return below therefore leaves it hidden, and
        // it becomes visible only at the end once language details are found.
        if (interpretationButton != null && statusText != null && interpretationIcon != null) {
            interpretationButton.setVisibility(View.GONE);
        } else {
            return;
        }

        if (!AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isInterpretationEnabled()) {
            return;
        }
        InterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj();
        // Interpreters themselves get no indicator; it shows only to listeners after
        // interpretation has started.
        if (mgr == null || !MeetingUtils2.isInterpretationStarted(mgr) || MeetingUtils2.isInterpreter(mgr)) {
            return;
        }
        int lanId = mgr.getParticipantActiveLan();
        // A value of -1 means the participant has no active interpretation language selected,
        // which is the original audio.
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
                displayName = displayName.substring(0, 5) + "...";
            }
            if (statusText != null) {
                statusText.setText(displayName);
            }
        }
        final AppCompatActivity zmActivity = getActivity();
        if (zmActivity != null) {
            // If displayName is null or empty, the status text keeps its earlier value, and that
            // null or empty name is still passed into the accessibility string.
            interpretationButton.setContentDescription(zmActivity.getResources().getString(R.string.zm_accessibility_language_interpretation_88102, displayName));
            interpretationButton.setVisibility(View.VISIBLE);
        }
    }

    private void refreshStatusTags() {
        if (containerLayout == null) {
            return;
        }
        MeetingStatusModel statusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance()
                .getViewModel(getActivity(), MeetingStatusModel.class.getName());
        if (statusModel == null) {
            return;
        }
        List<String> tags = statusModel.getTags();
        HashSet<String> shownTags = new HashSet<>();
        // Existing tag views are indexed by their view tag so that only missing tags are added.
        // Views for tags no longer in the model are not removed here; only the container's
        // visibility follows an empty list.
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
        // Hidden up front, so any failed check below leaves the label hidden.
        if (signLanguageText != null) {
            signLanguageText.setVisibility(View.GONE);
        } else {
            return;
        }

        String id = ConfMultiInstStorageManagerForJava.getSharedStorage().getSignLanguageId();
        if (StringUtils.isEmptyOrNull(id)) {
            return;
        }
        ZMActivity zmActivity = getActivity();
        if (zmActivity == null) {
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(zmActivity);
        // The label shows only while the sign language scene is active, even when a language id is
        // stored.
        if (switchSceneViewModel == null || !switchSceneViewModel.isInScene(PrincipleScene.SignLanguageScene)) {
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
        // The application context is used here for the string lookup; the activity check above
        // only guards against a detached container.
        signLanguageText.setContentDescription(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_accessibility_button_99142, displayName));
        signLanguageText.setVisibility(View.VISIBLE);
    }

    private void refreshSimuliveStatus() {
        if (simuliveView == null) {
            return;
        }
        // Outside simulive webinars the CMA view is hidden together with the simulive view.
        if (!ConfHelper.isSimuliveWebinar()) {
            simuliveView.setVisibility(View.GONE);
            View cmaView = this.cmaView;
            if (cmaView != null) {
                cmaView.setVisibility(View.GONE);
            }
            return;
        }
        if (!ConfMeetingUtil.isSimuliveLive() && !ConfHelper.isSimuliveReplay()) {
            simuliveView.setVisibility(View.GONE);
        } else {
            simuliveView.setVisibility(View.VISIBLE);
        }
        if (simuliveView.getVisibility() == View.VISIBLE) {
            // The first-run tip shows only once per install, because of the stored preference
            // flag, and only to hosts and panelists when GR is not enabled.
            if (!ZmdbPreferenceStore.readBooleanValue("have_show_simulive", false) && ConfHelper.isHostOrPanelist()
                    && !GRMgr.getInstance().isGREnable()) {
                showSimuliveTip();
            }
            updateSimuliveText();
            // restart the once-per-second refresh
            (delayHandler = new Handler()).removeCallbacks(timerTask);
            delayHandler.postDelayed(timerTask, 1000L);
        }
    }

    public static ZMActivity getActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    private void onAiCompanionStateChanged(Boolean active) {
        refreshMeetingAIIcon();
    }

    private void refreshPairRoomPanel() {
        ZmPairRoomPanel panel = pairRoomPanel;
        if (panel != null) {
            panel.refreshPanel();
        }
    }

    public static ZMActivity activityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity hostActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    public static ZMActivity currentActivityOf(MeetingStatusContainer container) {
        return container.getActivity();
    }

    private void rebuildStatusViews() {
        // Cleared first so that rebuilding after a view re-inflation does not dispatch to stale
        // indicators twice.
        listeners.clear();

        // Indicators in the top icon flow open the bottom sheet when refreshed; indicators in the
        // bottom flow get no such callback.
        ArrayList<DispatchingStatusViewOwner> icons = getReferencedIndicators(iconFlow);
        icons.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                statusView.getViewDispatcher().setRefreshable(new Refreshable() {
                    @Override
                    public void onRefresh() {
                        showBottomSheet2(MeetingStatusContainer.this);
                    }
                });
            }
        });
        listeners.addAll(icons);

        listeners.addAll(getReferencedIndicators(bottomFlow));

        listeners.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                // The backstage and share icons use a delayed-hide delegate; every other indicator
                // uses a delegate that reacts to sharing state.
                if (statusView == getBackstageIcon(MeetingStatusContainer.this)
                        || statusView == getShareIcon(MeetingStatusContainer.this)) {
                    statusView.setStatusDelegate(new DelayHideStatusView(statusView));
                    return;
                }
                statusView.setStatusDelegate(new SharingAwareStatusView(statusView));
            }
        });
    }

    private void refreshMeetingAIIcon() {
        if (aiCompanionIcon == null) {
            return;
        }
        IDefaultConfContext context = ConfInstMgr.getInstance().getConfContext();
        if (context == null) {
            return;
        }
        IDefaultConfStatus status = ConfInstMgr.getInstance().getConfStatus();
        if (status == null) {
            return;
        }

        if (!ConfHelper.isAiCompanionSupported()) {
            aiCompanionIcon.setVisibility(View.GONE);
            return;
        }

        boolean isAICompanionActive = status.isAICompanionIndicatorActive();
        LogHelper.e(TAG, MessageFormatHelper.concat("\uff0crefreshMeetingAIIcon isVisibile==", isAICompanionActive));
        // When the companion indicator is off, the icon still shows if smart summary is enabled
        // and started, or if its disclaimer still needs to be prompted.
        if (!isAICompanionActive) {
            boolean isCurrentSummaryStarted = ConfHelper.isSmartSummaryEnabled() && ConfHelper.isSmartSummaryStarted();
            LogHelper.e(TAG, MessageFormatHelper.concat("\uff0crefreshMeetingAIIcon isCurrentSummaryStarted==", isCurrentSummaryStarted));
            boolean needPromptSmartSummaryDisclaimer = ConfHelper.needPromptSmartSummaryDisclaimer();
            // The logged values come from the context and status directly and can differ from the
            // ConfHelper value that is actually used below.
            LogHelper.e(TAG, "\uff0crefreshMeetingAIIcon needPromptSmartSummaryDisclaimer="
                    + context.needPromptSmartSummaryDisclaimer() + ", getMeetingQueryStatus="
                    + status.getMeetingQueryStatus() + ", needPromptQueryDisclaimer="
                    + context.needPromptQueryDisclaimer());
            isAICompanionActive = isCurrentSummaryStarted || needPromptSmartSummaryDisclaimer;
        }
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
        if (!ConfHelper.isAiCompanionSupported()) {
            return;
        }
        // The checks run in order: disclaimer allowed, not already handled by the JS side, and
        // still needed. Only then is either the auto-start toast shown or each registered
        // disclaimer view model told to show.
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

        if (LiveNotesControl.isAutoStartEnabled()) {
            checkAndShowAiAutoStartToast();
        } else {
            ArrayList<AicPlusDisclaimerViewModel> modelList = ViewModelRegistry.getInstance().getViewModels(AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel model : modelList) {
                model.b(true);
            }
        }
    }

    private void showSummaryDisclaimer() {
        // The flag is set before the activity and view model checks, so it stays true even when
        // the disclaimer could not be posted.
        if (!ConfHelper.isAiCompanionSupported()
                || (!ConfHelper.shouldShowSummaryDisclaimer(ConfHelper.isSmartSummaryStarted()))) {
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

            ZmMutableLiveData<Boolean> liveData = confViewModel.getLiveDataManager()
                    .getMutableLiveData(ZmConfLiveDataType.SHOW_SUMMARY_DISCLAIMER);
            if (liveData != null) {
                // postValue is used so this is safe to call off the main thread; observers receive
                // it on the main thread.
                liveData.postValue(true);
            }
        }
    }

    private void refreshMainScene() {
        LogHelper.e(TAG, "refreshMainScene");

        RefreshSceneIntent refreshSceneIntent = new RefreshSceneIntent(RefreshSceneReason.OnShareSwitchInGr);

        ZMActivity activity = getActivity();


        if (activity == null) {
            return;
        }

        SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);

        if (switchSceneViewModel == null) {
            return;
        }

        switchSceneViewModel.handleIntent(refreshSceneIntent);
    }

    private void refreshShareSource() {
        LogHelper.e(TAG, "refreshShareSource");
        ShareSourceViewModel sourceViewModel = ShareSourceHelper.INSTANCE.getShareSourceViewModel(getActivity());

        if (sourceViewModel == null) {
            return;
        }
        boolean isViewing = ConfInstMgr.getInstance().getShareMgr().isViewingShare();

        sourceViewModel.onShareSourceListChanged(new ShareSourceStatusChangedIntent.ViewingChanged(isViewing));
    }

    /**
     * The share source list is updated before the scene refresh, so the scene decision sees the
     * new viewing state.
     */
    private void refreshShareState() {
        refreshShareSource();
        refreshMainScene();
    }

    /**
     * Applies to every indicator registered by rebuildStatusViews; before the first rebuild the
     * list is empty and this does nothing.
     */
    private void dispatchViewState(boolean isVisible) {
        listeners.forEach(new Consumer<DispatchingStatusViewOwner>() {
            @Override
            public void accept(DispatchingStatusViewOwner statusView) {
                if (isVisible) {
                    statusView.getViewDispatcher().showView();
                } else {
                    statusView.getViewDispatcher().hideView();
                }
            }
        });
    }
}
