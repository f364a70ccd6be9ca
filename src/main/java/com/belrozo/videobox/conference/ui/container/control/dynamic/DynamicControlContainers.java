/*
 * Hosts the meeting's dynamic control panels (language interpretation, legal transcript, closed
 * caption, live webinar, IdP verification and summary notice) in one bound root view and keeps
 * them in step with conference state. bindView registers LiveData and command observers, and each
 * observer sends its event to a refresh method. Each refresh method checks conference state and
 * then either inflates and refreshes a panel through the DynamicPanelManager or calls switchPanel
 * for that panel's layout. Incoming captions go into a CaptionView, and a delayed runnable clears
 * them after a timeout. Each caption layout change reports the caption's height and its gap above
 * the toolbar to the advisory message display container. Interpretation "ended" tips share a
 * bit-flag field and a 300 ms delayed runnable, so that close stop events produce a single tip.
 */
package com.belrozo.videobox.conference.ui.container.control.dynamic;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;
import com.belrozo.videobox.config.ConfigOptionUtils;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.CaptionHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ToolbarInfo;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.bottomsheet.BottomSheetHelper;
import com.belrozo.videobox.conference.ui.container.AdvisoryMessageCenterContainerHelper;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.CaptionViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.CcMessageInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.InterpretationTip;
import com.belrozo.videobox.view.tips.MicrophoneTip;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.view.tips.TipsManager;
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.business.BusinessConstants;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.helper.AdvisoryMessageCenterHelper;
import us.zoom.meeting.advisory.intent.AdvisoryMessageCenterIntent;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.fragment.FragmentDialogHelper;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.view.CaptionView;
import us.zoom.videomeetings.R;

public class DynamicControlContainers extends BaseContainer implements DynamicPanelHost {

    /**
     * Bit flags recording which kinds of interpretation stopped since the last end tip was posted;
     * they are OR-ed together, so language plus sign gives 1 | 2 = 3.
     */
    private static final int FLAG_LANGUAGE_INTERPRETATION = 1;
    private static final int FLAG_SIGN_LANGUAGE_INTERPRETATION = 2;
    private static final int FLAG_ALL_INTERPRETATION =
            FLAG_LANGUAGE_INTERPRETATION | FLAG_SIGN_LANGUAGE_INTERPRETATION;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this container. It carries the caption timeout and the interpretation end-tip runnables, and
     * release() removes everything still queued on it.
     */
    @NonNull
    private Handler mainHandler = new Handler();
    /**
     * Set by the interpretation and sign-language stop observers and read, then reset to 0, by
     * interpretationEndTipRunnable; the value stays within 0..3.
     */
    private int interpretationFlags = 0;
    @NonNull
    private DynamicPanelManager containerFactory = new DynamicPanelManager() {
        @Nullable
        @Override
        public ViewGroup getContainerView() {
            return getRootContainer();
        }

        @NonNull
        @Override
        public String getTag() {
            return "ZmDynamicControlContainerFactory in ZmDynamicControlContainers";
        }

        @Nullable
        @Override
        public ViewGroup createContainerView(int layoutResID) {
            // A layout with no nonzero entry in viewIds is reported and refused before the
            // layout-specific lookup below runs.
            if (viewIds.get(layoutResID) == 0) {
                ErrorReporter.report("ZmDynamicControlContainerFactory getViewGroup");
                return null;
            }
            // Exactly six panel layouts are accepted; any other resource id falls through to the
            // error report and a null result.
            if (layoutResID == R.layout.zm_dynamic_conf_language_interpretation) {
                return getInterpretationContainer();
            } else if (layoutResID == R.layout.zm_dynamic_conf_legal_transcription_panel) {
                return getLegalTranscriptContainer();
            } else if (layoutResID == R.layout.zm_dynamic_caption_panel) {
                return getCaptionPanelContainer();
            } else if (layoutResID == R.layout.zm_dynamic_live_webinar) {
                return getLiveWebinarContainer();
            } else if (layoutResID == R.layout.zm_dynamic_idp_verify_panel) {
                return getIdpVerifyContainer();
            } else if (layoutResID == R.layout.zm_summary_notification_panel) {
                return getSummaryNoticeContainer();
            }
            ErrorReporter.report("ZmDynamicControlContainerFactory getViewGroup");
            return null;
        }
    };
    @NonNull
    private Runnable captionRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            ZMActivity activity = getCaptionActivity();
            if (activity == null || activity.isDestroyed() || AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                return;
            }
            CaptionViewModel txtViewModel =
                    (CaptionViewModel) ConfViewModelProvider.getInstance().getViewModel(
                            activity, CaptionViewModel.class.getName());
            if (txtViewModel != null) {
                txtViewModel.setPendingCaption((String) null);
                txtViewModel.clearCaption();
            }
            hideAdvisoryMessage();
            containerFactory.switchPanel(R.layout.zm_dynamic_caption_panel);
        }
    };
    @NonNull
    private final Runnable interpretationEndTipRunnable = new Runnable() {
        @Override
        public void run() {
            ZMActivity activity = getEndTipActivity();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            String txt = activity.getString(R.string.zm_language_interpretation_all_end_tip_330759);
            int flag = getInterpretationFlags();
            if (flag == FLAG_LANGUAGE_INTERPRETATION) {
                txt = activity.getString(R.string.zm_language_interpretation_audio_end_tip_330759);
            } else if (flag == FLAG_SIGN_LANGUAGE_INTERPRETATION) {
                txt = activity.getString(R.string.zm_language_interpretation_video_end_tip_330759);
            }
            ConfViewModel confViewModel =
                    (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(
                            activity, ConfViewModel.class.getName());
            if (confViewModel != null) {
                confViewModel.postTip(txt);
            }
            // Resetting here means the next stop event starts a fresh combination instead of being
            // merged with one already reported.
            setInterpretationFlags(0);
        }
    };
    @NonNull
    private final Runnable captionLayoutRunnable = new Runnable() {
        @Override
        public void run() {
            // getOverlayContainer and getRootContainer both return containerView, so the null
            // check also protects the isAttachedToWindow call.
            if (getOverlayContainer() == null
                    || !getRootContainer().isAttachedToWindow()) {
                hideAdvisoryMessage();
                return;
            }

            CaptionView captionView = getCaptionViewContainer().findViewById(R.id.dynamicClosedCaption);
            if (captionView == null) {
                hideAdvisoryMessage();
                return;
            }

            updateAdvisoryContainer(captionView, captionView.getMeasuredHeight(), null);
        }
    };
    @NonNull
    private final CaptionView.HeightChangedListener captionHeightListener =
            new CaptionView.HeightChangedListener() {
                @Override
                public void onHeightChanged(int height, @NonNull CaptionView captionView) {
                    updateAdvisoryContainer(captionView, height, null);
                }
            };

    /**
     * Nothing to do here; this container updates itself through the observers registered in
     * bindView.
     */
    @Override
    public void refresh() {
    }

    /**
     * All entries are collected into one map and registered in a single addObservers call, with
     * the activity acting as both context and lifecycle owner. Each observer checks its own nulls
     * before acting.
     */
    private void registerConfLiveDataObservers(@NonNull final ZMActivity activity) {

        HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
        // 同声传译开启/关闭通知
        observers.put(ZmConfLiveDataType.REFRESH_INTERPRETATION,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        refreshInterpretationTip();
                    }
                });
        // The Boolean is passed on as a primitive, so true re-runs the caption refresh and false
        // hides the caption panel.
        observers.put(ZmConfLiveDataType.ON_CC_OPTION_CHANGE,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        refreshCaptionPanelVisibility(value);
                    }
                });
        // 同声传译开始
        observers.put(ZmConfLiveDataType.ON_INTERPRETATION_STARTED,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean interpretationStartedPair) {
                        FragmentActivity activity = getSummaryActivity();
                        if (interpretationStartedPair == null
                                || activity == null) {
                            return;
                        }
                        // Both branches dismiss open bottom sheets. Only a stop records the
                        // language flag and restarts the 300 ms end-tip timer.
                        if (interpretationStartedPair) {//start
                            BottomSheetHelper.dismissAll(activity.getSupportFragmentManager());
                        } else {//stop
                            BottomSheetHelper.dismissAll(activity.getSupportFragmentManager());
                            setInterpretationFlags(
                                    getInterpretationFlags() | FLAG_LANGUAGE_INTERPRETATION);
                            // Removing before posting keeps at most one end-tip run pending, so
                            // two stops within 300 ms share one tip.
                            getMainHandler().removeCallbacks(getEndTipRunnable());
                            getMainHandler().postDelayed(getEndTipRunnable(), 300);
                        }
                    }
                });

        // 手语翻译开启/关闭
        observers.put(ZmConfLiveDataType.ON_SIGNLANGUAGE_INTERPRETATION_STATUS_CHANGE,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isStart) {
                        FragmentActivity activity = getSignLanguageActivity();
                        if (isStart == null
                                || activity == null) {
                            return;
                        }
                        if (isStart) {//start
                            BottomSheetHelper.dismissAll(activity.getSupportFragmentManager());
                        } else {//stop
                            // A sign-language stop also dismisses any microphone tip (alone or
                            // combined with chat) before merging the sign flag into the pending
                            // end tip.
                            TipDialogUtils.dismissTip(activity.getSupportFragmentManager(),
                                    TipType.TIP_MICROPHONE.name(),
                                    StringUtils.combine(TipType.TIP_MICROPHONE.name(), TipType.TIP_CHAT.name()));
                            BottomSheetHelper.dismissAll(activity.getSupportFragmentManager());
                            setInterpretationFlags(
                                    getInterpretationFlags() | FLAG_SIGN_LANGUAGE_INTERPRETATION);
                            getMainHandler().removeCallbacks(getEndTipRunnable());
                            getMainHandler().postDelayed(getEndTipRunnable(), 300);
                        }
                    }
                });

        // 手语翻译状态变化
        observers.put(ZmConfLiveDataType.REFRESH_SIGN_LANGUAGE_INTERPRETATION,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean value) {
                        refreshInterpretationTip();
                    }
                });

        // 手语翻译成员状态变化
        observers.put(ZmConfLiveDataType.ON_SIGNLANGUAGE_INTERPRETATION_USER_STATUS_CHANGED,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isInterpreter) {
                        FragmentActivity activity = getCaptionContainerActivity();
                        if (isInterpreter == null
                                || activity == null) {
                            return;
                        }

                        // A user who is no longer an interpreter loses any microphone tip shown
                        // for the interpreter role.
                        if (!isInterpreter) {
                            TipDialogUtils.dismissTip(activity.getSupportFragmentManager(),
                                    TipType.TIP_MICROPHONE.name(),
                                    StringUtils.combine(TipType.TIP_MICROPHONE.name(), TipType.TIP_CHAT.name()));
                        }

                        final CmmUser mSelfUser = ConfInstMgr.getInstance().getConfInst(1).getMyself();
                        // The microphone tip logic runs when the local user is unknown or the
                        // interpreter is not allowed to talk; otherwise nothing more happens.
                        if (mSelfUser == null || !mSelfUser.isSignLanguageInterpreterAllowedToTalk()) {
                            showMicrophoneTip(!isInterpreter);
                        }
                    }
                });

        observers.put(ZmConfLiveDataType.ON_SIGN_LANGUAGE_INTERPRETER_ALLOWED_TO_TALK,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean isInterpreterAllowedToTalk) {
                        if (isInterpreterAllowedToTalk == null) {
                            return;
                        }
                        // A null value is ignored; true and false both reach showMicrophoneTip.
                        showMicrophoneTip(isInterpreterAllowedToTalk);
                    }
                });

        observers.put(ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED,
                new Observer<ZmConfViewMode>() {
                    @Override
                    public void onChanged(@Nullable ZmConfViewMode mode) {
                        // Only a return to the conference view acts. Phones refresh the
                        // interpretation tip and every device refreshes the IdP panel.
                        if (mode != null && mode == ZmConfViewMode.CONF_VIEW) {
                            if (!ZmDeviceUtils.isTabletNew(activity)) {
                                refreshInterpretationTip();
                            }
                            refreshIdpVerifyPanel(activity);
                        }
                    }
                });

        // caption
        observers.put(ZmConfLiveDataType.CLOSED_CAPTION_MESSAGE_RECEIVED,
                new Observer<CcMessageInfo>() {
                    @Override
                    public void onChanged(@Nullable CcMessageInfo ccMessageInfo) {
                        if (ccMessageInfo == null) {
                            return;
                        }
                        handleClosedCaptionMessage(ccMessageInfo);
                    }
                });

        observers.put(ZmConfLiveDataType.CONF_READY,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean confReady) {
                        if (confReady == null) {
                            return;
                        }
                        // Stores panel mode 1 when verification is required and 0 otherwise.
                        // refreshIdpVerifyPanel calls switchPanel for mode 0 and inflates the
                        // panel for any nonzero mode.
                        ConfMultiInstStorageManagerForJava.getSharedStorage()
                                .setIdpVerifyPanelMode(ConfHelper.isIdpVerifyRequired(1) ? 1 : 0);
                        refreshIdpVerifyPanel(activity);
                    }
                });

        observers.put(ZmConfLiveDataType.ON_IDP_VERIFY_RESULT,
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer result) {
                        // After a verification result the stored mode becomes 3 or 2, both
                        // nonzero, so the refresh that follows inflates and refreshes the panel
                        // when the other checks pass.
                        ConfMultiInstStorageManagerForJava.getSharedStorage()
                                .setIdpVerifyPanelMode(ConfHelper.isIdpVerifyRequired(1) ? 3 : 2);
                        refreshIdpVerifyPanel(activity);
                    }
                });

        // caption
        observers.put(ZmConfLiveDataType.ON_CAPTION_TIPS_SHOW,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean tipsInfo) {
                        // The tip is acted on only while an activity is attached; the Boolean's
                        // value itself is not examined.
                        ZMActivity activity = getHostActivity();
                        if (tipsInfo == null || activity == null) {
                            return;
                        }
                        showLegalTranscriptWithAdvisory();
                    }
                });
        observers.put(ZmConfLiveDataType.ON_CAPTION_STATUS_UPDATE,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean info) {
                        if (info == null) {
                            ErrorReporter.report("ON_CAPTION_STATUS_UPDATE");
                            return;
                        }
                        // A non-null update acts only when the legal transcript has stopped; the
                        // value is not otherwise read.
                        if (CaptionHelper.isLegalTranscriptStopped()) {
                            showLegalTranscriptPanel();
                        }
                    }
                });

        observers.put(ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean visibility) {
                        // When the toolbar is shown or hidden, the caption's bottom margin and the
                        // advisory gap are recomputed from the new toolbar metrics.
                        if (getRootContainer() == null) {
                            return;
                        }
                        CaptionView captionView = getCaptionViewContainer()
                                .findViewById(R.id.dynamicClosedCaption);
                        if (captionView == null) {
                            return;
                        }
                        updateCaptionView(captionView);
                    }
                });

        liveDataHelper.addObservers(
                activity,
                activity, observers);

    }

    /**
     * Presenting/webinar refresh commands and share source changes both re-evaluate the live
     * webinar panel. A null presenting value is reported and ignored, while a null share source
     * still refreshes.
     */
    private void registerConfUICmdObservers(@NonNull final ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> observers = new HashMap<>();
        observers.put(ZmConfUICmdType.ON_REFRESH_PRESENTING_AND_WATCHWEBINAR,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean value) {
                        if (value == null) {
                            ErrorReporter.report("initConfUICmdLiveData ON_REFRESH_PRESENTING_AND_WATCHWEBINAR");
                            return;
                        }
                        refreshLiveWebinarPanel();
                    }
                });

        observers.put(ZmConfUICmdType.AS_SHARE_SOURCE_CHANGED,
                new Observer<ShareSource>() {
                    @Override
                    public void onChanged(@Nullable ShareSource value) {
                        refreshLiveWebinarPanel();
                    }
                });
        liveDataHelper.addUICmdObservers(
                activity,
                activity, observers);
    }

    /**
     * Four checks come before inflation: conference connected, dynamic panels not hidden, not a
     * direct-share client, and a nonzero stored IdP mode. Failing any one calls switchPanel for
     * the IdP layout and returns. Only when all pass is the panel inflated and refreshed.
     */
    private void refreshIdpVerifyPanel(@NonNull final ZMActivity activity) {
        LogHelper.e("ZmDynamicControlContainers", "refreshIdpVerifyPanel");
        if (!ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected()) {
            containerFactory.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
            return;
        }

        if (ConfHelper.shouldHideDynamicPanels()) {
            containerFactory.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
            return;
        }

        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            containerFactory.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
            return;
        }

        IConfSharedStorage storageManagerForJava = ConfMultiInstStorageManagerForJava.getSharedStorage();
        if (storageManagerForJava.getIdpVerifyPanelMode() == 0) {
            containerFactory.switchPanel(R.layout.zm_dynamic_idp_verify_panel);
            return;
        }

        containerFactory.inflate(activity, R.layout.zm_dynamic_idp_verify_panel);
        BaseContainer idpContainer =
                containerFactory.getPanel(R.layout.zm_dynamic_idp_verify_panel);
        if (idpContainer != null) {
            idpContainer.refresh();
        }
    }

    /**
     * Every panel container accessor in this class, including the root and overlay accessors,
     * returns the same containerView. The accessors differ only in name.
     */
    private ViewGroup getInterpretationContainer() {
        return this.containerView;
    }

    private ViewGroup getLegalTranscriptContainer() {
        return this.containerView;
    }

    private ViewGroup getCaptionViewContainer() {
        return this.containerView;
    }

    /**
     * The activity accessors here and below all return getActivity(), so they can be null whenever
     * the base container has no activity.
     */
    private ZMActivity getHostActivity() {
        return getActivity();
    }

    private ViewGroup getCaptionPanelContainer() {
        return this.containerView;
    }

    private ViewGroup getLiveWebinarContainer() {
        return this.containerView;
    }

    private ViewGroup getIdpVerifyContainer() {
        return this.containerView;
    }

    private ViewGroup getSummaryNoticeContainer() {
        return this.containerView;
    }

    private ViewGroup getRootContainer() {
        return this.containerView;
    }

    private ZMActivity getCaptionActivity() {
        return getActivity();
    }

    private ZMActivity getEndTipActivity() {
        return getActivity();
    }

    private ZMActivity getConfActivity() {
        return getActivity();
    }

    private ZMActivity getSummaryActivity() {
        return getActivity();
    }

    private ZMActivity getSignLanguageActivity() {
        return getActivity();
    }

    private ZMActivity getCaptionContainerActivity() {
        return getActivity();
    }

    private ViewGroup getOverlayContainer() {
        return this.containerView;
    }

    private Handler getMainHandler() {
        return mainHandler;
    }

    private Runnable getEndTipRunnable() {
        return interpretationEndTipRunnable;
    }

    /**
     * Plain accessors for the end-tip flag field; all reads and writes come from main-handler
     * callbacks and LiveData observers.
     */
    private int getInterpretationFlags() {
        return interpretationFlags;
    }

    private void setInterpretationFlags(int flags) {
        interpretationFlags = flags;
    }

    /**
     * Returns (captionVisibleHeight, realToolbarTop) from the view model's ToolbarInfo, or null
     * when there is no activity or view model. Callers use first minus second as the
     * caption-to-toolbar gap.
     */
    @Nullable
    private Pair<Integer, Integer> getCaptionMarginPair() {
        ZMActivity activity = getActivity();
        if (activity != null) {
            ConfViewModel confViewModel =
                    (ConfViewModel) ConfViewModelProvider.getInstance()
                            .getViewModel(activity, ConfViewModel.class.getName());
            if (confViewModel != null) {
                ToolbarInfo toolbarInfo = confViewModel.getToolbarInfo();
                int captionVisibleHeight = toolbarInfo.getCaptionVisibleHeight();
                int realToolbarTop = toolbarInfo.getRealToolbarTop();
                return new Pair<>(captionVisibleHeight, realToolbarTop);
            }
        }
        return null;
    }

    /**
     * Order matters here. Disabled captions only reset the advisory position. Otherwise the legal
     * transcript notice is handled first, then a stored caption message wins over pending text.
     * Only when both are absent, or the pending text is empty, is the caption panel cleared.
     */
    private void refreshClosedCaptionPanel() {
        if (!CaptionHelper.isCaptionEnabled()) {
            hideAdvisoryMessage();
            return;
        }
        showLegalTranscriptWithAdvisory();

        String pendingText = null;
        CcMessageInfo messageInfo = null;
        CaptionViewModel txtViewModel =
                (CaptionViewModel) ConfViewModelProvider.getInstance().getViewModel(
                        getCaptionActivity(), CaptionViewModel.class.getName());
        if (txtViewModel != null) {
            pendingText = txtViewModel.getPendingCaption();
            messageInfo = txtViewModel.getCaptionMessage();
        }

        // A stored message is shown and its timeout restarted, so a scene switch or bind does not
        // extend an old caption's lifetime beyond one timeout.
        if (messageInfo != null) {
            displayCaptionMessage(messageInfo);
            scheduleCaptionRefresh(messageInfo);
        } else if (StringUtils.isEmptyOrNull(pendingText)) {
            hideAdvisoryMessage();
            containerFactory.switchPanel(R.layout.zm_dynamic_caption_panel);
        } else {
            showCaptionText(pendingText, false);
        }
            
    }

    /**
     * Looks up the advisory display container in the window's root view. The id comes from whether
     * the multi-task layout is used. The container is told no caption is shown, with zero height
     * and gap. A detached container skips the lookup entirely.
     */
    private void hideAdvisoryMessage() {
        if (containerView != null && containerView.isAttachedToWindow()) {
            View hostRoot = containerView.getRootView();
            if (hostRoot != null) {
                AdvisoryMessageDisplayContainer displayContainer = hostRoot.findViewById(
                        AdvisoryMessageCenterContainerHelper.HELPER.getContainerId(
                                ConfigOptionUtils.isUseMultiTaskLayout()));
                if (displayContainer != null) {
                    displayContainer.updateCaptionPosition(false, 0, 0);
                }
            }
        }
    }

    private void showLegalTranscriptPanel() {
        containerFactory.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
    }

    /**
     * Once the shared storage says the summary started, this returns true without checking whether
     * summary is still enabled. Otherwise it marks the summary started only when it is enabled, so
     * the first enabled check is sticky.
     */
    private boolean tryStartSummary() {
        if (ConfMultiInstStorageManagerForJava.getSharedStorage().isSummaryStarted()) {
            return true;
        } else {
            if (ConfHelper.isSummaryEnabled()) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStarted(true);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Runs only outside hidden-panel and direct-share modes. In order, it publishes
     * INTERPRETATION_CHANGE as true, refreshes the interpretation panel, updates the
     * sign-interpretation tip flag, then shows or dismisses the interpretation tip.
     */
    private void refreshInterpretationTip() {
        if (ConfHelper.shouldHideDynamicPanels() || ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return;
        }
        ZMActivity activity = getConfActivity();
        if (activity == null) {
            return;
        }
        ZmBaseConfViewModel viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel != null) {
            ZmMutableLiveData mutableLiveData = viewModel
                    .getMutableLiveData(ZmConfLiveDataType.INTERPRETATION_CHANGE);
            if (mutableLiveData != null) {
                mutableLiveData.setValue(Boolean.TRUE);
            }
        }
        refreshInterpretationPanel(
                activity,
                ConfInstMgr.getInstance().getDefaultConfInst().getInterpretationObj());
        SignInterpretationMgr mgr =
                ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        if (mgr != null) {
            updateSignInterpretationTip(activity, mgr);
        }
        FragmentManager mgrFragMgr = activity.getSupportFragmentManager();
        if (InterpretationTip.canShowTip(mgrFragMgr)) {
            // A tip already on screen is left alone. Otherwise the toolbar is shown and
            // auto-hidden, and a backstage-change tip is dismissed before the interpretation tip
            // appears.
            if (!TipsManager.isTipShown(mgrFragMgr, TipType.TIP_INTERPRETATION.name())) {
                ToolbarController.sendIntent(
                        getActivity(),
                        ShowAndAutoHideToolbarIntent.ForInterpretationTip.INSTANCE);
                String tipType = TipMessageType.TIP_BACKSTAGE_CHANGE.name();
                TipDialogUtils.dismissTip(mgrFragMgr, tipType,
                        StringUtils.combine(tipType, TipType.TIP_CHAT.name()));

                // Phones anchor the tip to the More button. Tablets show a message tip whose text
                // depends on which interpretation kinds are active, and it falls back to the audio
                // text when neither flag is set.
                if (!ZmDeviceUtils.isTabletNew(activity)) {
                    TipsManager.showTip(mgrFragMgr, R.id.btnMore,
                            TipType.TIP_INTERPRETATION.name());
                } else {
                    boolean isInterpretingLanguage =
                            InterpretationTip.getUpdateInterpretationUI();
                    boolean isInterpretingSignLanguage =
                            InterpretationTip.getUpdateSignInterpretationUI();
                    String interpretationTip =
                            activity.getString(R.string.zm_language_interpretation_tip_audio_330759);
                    if (isInterpretingLanguage && isInterpretingSignLanguage) {
                        interpretationTip =
                                activity.getString(R.string.zm_language_interpretation_tip_all_330759);
                    } else if (isInterpretingLanguage) {
                        interpretationTip =
                                activity.getString(R.string.zm_language_interpretation_tip_audio_330759);
                    } else if (isInterpretingSignLanguage) {
                        interpretationTip =
                                activity.getString(R.string.zm_language_interpretation_tip_sign_330759);
                    }
                    TipParams params = new TipParams.TipParamsBuilder(
                            TipType.TIP_INTERPRETATION.name(), 0L)
                            .setMessage(interpretationTip)
                            .build();
                    NormalMessageButtonTipNew.show(activity.getSupportFragmentManager(), params);
                }
            }
        } else {
            // When the tip may not be shown, only an existing tip that is a
            // NormalMessageButtonTipNew under the interpretation tag is dismissed.
            Fragment fragment = mgrFragMgr.findFragmentByTag(TipType.TIP_INTERPRETATION.name());
            if (fragment instanceof NormalMessageButtonTipNew) {
                NormalMessageButtonTipNew tip = (NormalMessageButtonTipNew) fragment;
                tip.dismiss();
            }
        }
    }

    private void refreshSummaryNotice() {
        FragmentActivity activity = getSummaryActivity();
        if (activity == null) {
            return;
        }
        if (!tryStartSummary()) {
            return;
        }

        containerFactory.switchPanel(R.layout.zm_summary_notification_panel);
        BaseDialogFragment dialogFragment =
                FragmentDialogHelper.findDialog(activity.getSupportFragmentManager(), 7);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        if (ConfHelper.needShowSummaryNotice()) {
            LogHelper.e("ZmDynamicControlContainers", "refreshSummaryLegalNotice begin");
            containerFactory.inflate(activity, R.layout.zm_summary_notification_panel);
            BaseContainer summaryNoticeContainer =
                    containerFactory.getPanel(R.layout.zm_summary_notification_panel);
            if (summaryNoticeContainer != null) {
                summaryNoticeContainer.refresh();
            }
        }
    }

    /**
     * Called for conference command 95. It updates the legal transcript panel's question text when
     * that panel is a LegalTranscriptPanel, and it resizes dialog 4, if open, to the size from
     * MeetingUtils2.
     */
    private void refreshLegalTranscriptState() {
        FragmentActivity activity = getSummaryActivity();
        if (activity == null) {
            return;
        }
        BaseContainer legalTranscriptPanel =
                containerFactory.getPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
        if (legalTranscriptPanel instanceof LegalTranscriptPanel) {
            ((LegalTranscriptPanel) legalTranscriptPanel).updateQuestionText();
        }
        BaseDialogFragment dialog = FragmentDialogHelper.findDialog(
                activity.getSupportFragmentManager(),
                4);
        if (dialog != null) {
            int[] size = MeetingUtils2.getTranscriptDialogSize();
            FragmentDialogHelper.resizeDialog(activity.getSupportFragmentManager(),
                    4, size[0], size[1]);
        }
    }

    /**
     * Without a FragmentActivity for the container, the notice is shown directly. When advisory
     * messages are to be skipped, nothing is shown at all. Otherwise a placeholder advisory
     * message is dispatched. Its callback calls switchPanel for the legal transcript layout and
     * reports LegalTranscriptShown, and a message the advisory center does not handle falls back
     * to the direct view.
     */
    private void showLegalTranscriptWithAdvisory() {
        FragmentActivity activity = UiUtils.getFragmentActivity(this.containerView);
        if (activity == null) {
            showLegalTranscriptView();
            return;
        }

        if (MeetingUtils2.shouldSkipAdvisoryMessage()) {
            return;
        }

        boolean handled = AdvisoryMessageCenterHelper.INSTANCE.dispatchMessage(
                activity,
                AdvisoryMessage.PlaceholderMessage.INSTANCE,
                new Function1<AdvisoryMessageCenterViewModel, Unit>() {
                    @Override
                    public Unit invoke(@NonNull AdvisoryMessageCenterViewModel viewModel) {
                        containerFactory.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
                        viewModel.dispatch(AdvisoryMessageCenterIntent.LegalTranscriptShown.INSTANCE);
                        return Unit.INSTANCE;
                    }
                });

        if (!handled) {
            showLegalTranscriptView();
        }
    }

    /**
     * Must be called on the main thread, which checkMainThread verifies. When no legal transcript
     * is available, or dialog 4 is already open, it calls switchPanel for the panel's layout
     * instead of inflating the panel. Otherwise it inflates and refreshes the panel.
     */
    private void showLegalTranscriptView() {
        LogHelper.e("ZmDynamicControlContainers", "showcLegalTranscriptView");
        ThreadUtils.checkMainThread("showcLegalTranscriptView");
        ZMActivity activity = getConfActivity();
        if (activity == null) {
            return;
        }
        if (!MeetingCallHelper.isLegalTranscriptAvailable()) {
            containerFactory.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
        } else {
            BaseDialogFragment dialog = FragmentDialogHelper.findDialog(
                    activity.getSupportFragmentManager(),
                    4);
            if (dialog != null) {
                containerFactory.switchPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
                return;
            }
            LogHelper.e("ZmDynamicControlContainers",
                    "onRealtimeClosedCaptionMessageReceived showcLegalTranscriptView 1");
            containerFactory.inflate(activity, R.layout.zm_dynamic_conf_legal_transcription_panel);
            BaseContainer container =
                    containerFactory.getPanel(R.layout.zm_dynamic_conf_legal_transcription_panel);
            if (container != null) {
                container.refresh();
            }
        }
    }

    /**
     * Unlike the timeout runnable, this clears only the pending text and leaves the stored caption
     * message in the view model. It also cancels any pending caption timeout.
     */
    private void hideCaptionPanel() {
        hideAdvisoryMessage();

        CaptionViewModel txtViewModel =
                (CaptionViewModel) ConfViewModelProvider.getInstance().getViewModel(getConfActivity(), CaptionViewModel.class.getName());
        if (txtViewModel != null) {
            txtViewModel.setPendingCaption((String) null);
        }
        containerFactory.switchPanel(R.layout.zm_dynamic_caption_panel);
        mainHandler.removeCallbacks(captionRefreshRunnable);
    }

    /**
     * Every path that does not show the webinar panel sets the toolbar's extra height to 0. The
     * shown panel reports its height, measured if needed. If inflate returns null, the previous
     * extra height is left unchanged.
     */
    private void refreshLiveWebinarPanel() {
        if (!GRMgr.getInstance().isGREnable()) {
            updateCaptionHeight(0);
            return;
        }
        if (!MeetingUtils2.isLiveWebinar()) {
            updateCaptionHeight(0);
            containerFactory.switchPanel(R.layout.zm_dynamic_live_webinar);
        } else {
            int height = 0;
            ZMActivity activity = getActivity();
            if (activity == null) {
                updateCaptionHeight(0);
                containerFactory.switchPanel(R.layout.zm_dynamic_live_webinar);
                return;
            }
            SwitchSceneViewModel switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            if (switchSceneViewModel == null || switchSceneViewModel.isSceneShowingRequest(PrincipleScene.DriveScene)) {
                updateCaptionHeight(0);
                containerFactory.switchPanel(R.layout.zm_dynamic_live_webinar);
                return;
            }

            View presentingView = containerFactory.inflate(
                    getConfActivity(),
                    R.layout.zm_dynamic_live_webinar);
            if (presentingView != null) {
                height = presentingView.getHeight();
                // A freshly inflated panel has not been laid out yet, so getHeight() is 0.
                // Measuring with AT_MOST Integer.MAX_VALUE in both dimensions gives its wrapped
                // content height instead.
                if (height == 0) {
                    presentingView.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                    Integer.MAX_VALUE, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(
                                    Integer.MAX_VALUE, View.MeasureSpec.AT_MOST));
                    height = presentingView.getMeasuredHeight();
                }
                updateCaptionHeight(height);
            }
        }
    }

    /**
     * super.bindView runs first so containerView is set before any observer or refresh uses it.
     * Caption and webinar refreshes wait for AudioStateHelper to report ready, and bindView
     * returns early with nothing registered when no activity is attached.
     */
    @Override
    public void bindView(@NonNull ViewGroup container) {
        super.bindView(container);
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        registerInterpretationObservers(activity);
        registerConfLiveDataObservers(activity);
        registerConfUICmdObservers(activity);
        AudioStateHelper.runWhenReady(activity, new Runnable() {
            @Override
            public void run() {
                refreshClosedCaptionPanel();
                refreshLiveWebinarPanel();
            }
        });
    }

    @NonNull
    @Override
    public String getContainerName() {
        return "ZmDynamicControlContainers";
    }

    /**
     * Drops every queued callback on mainHandler, so a caption timeout or end tip cannot run
     * against a released container.
     */
    @Override
    public void release() {
        super.release();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Refreshes all panels, then re-posts the caption layout pass. Removing it first keeps only
     * one pending run, however often this is called.
     */
    public void refreshCaptionLayout() {
        containerFactory.refreshPanels();
        View root = containerView;
        if (root != null) {
            root.removeCallbacks(captionLayoutRunnable);
            root.post(captionLayoutRunnable);
        }
    }

    private void handleCaptionMessage(@NonNull CcMessageInfo messageInfo) {
        displayCaptionMessage(messageInfo);
        scheduleCaptionRefresh(messageInfo);
    }

    /**
     * Stores the height as the toolbar's extra height in ConfViewModel; nothing is stored when the
     * view model is missing.
     */
    private void updateCaptionHeight(int height) {
        ConfViewModel confViewModel =
                (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(getConfActivity(),
                        ConfViewModel.class.getName());
        if (confViewModel != null) {
            confViewModel.getToolbarInfo().setExtraHeight(height);
        }
    }

    /**
     * DynamicPanelHost calls are forwarded unchanged to the shared panel manager, so outside
     * callers and this class share the same panel state.
     */
    @Nullable
    @Override
    public View inflate(@Nullable Context context, @LayoutRes int layoutResID) {
        return containerFactory.inflate(context, layoutResID);
    }

    @Override
    public void switchPanel(@LayoutRes int layoutResID) {
        containerFactory.switchPanel(layoutResID);
    }

    /**
     * The scene values are not consulted; any switch re-runs the caption and webinar refreshes
     * against the current state.
     */
    public void onSceneSwitched(@NonNull PrincipleScene principleScene,
                                @NonNull InsideScene insideScene) {
        refreshClosedCaptionPanel();
        refreshLiveWebinarPanel();
    }

    /**
     * Conference command observers are keyed by numeric command id; id 95 refreshes the legal
     * transcript state.
     */
    private void registerInterpretationObservers(@NonNull final ZMActivity activity) {
        SparseArray<Observer> observers = new SparseArray<>();
        observers.put(95,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean unused) {
                        refreshLegalTranscriptState();
                    }
                });
        liveDataHelper.addConfCmdLiveData(
                activity,
                activity, observers);
    }

    /**
     * A message not meant for display clears the caption exactly as empty pending text does,
     * including cancelling the timeout. Otherwise the caption panel is inflated, the CaptionView
     * positioned above the toolbar, and the text applied according to the live-translation mode.
     */
    private void displayCaptionMessage(@NonNull CcMessageInfo messageInfo) {
        boolean advisoryEnabled = messageInfo.isNeedShowClosedCaption();

        if (!advisoryEnabled) {
            CaptionViewModel txtViewModel =
                    (CaptionViewModel) ConfViewModelProvider.getInstance().getViewModel(
                            getCaptionActivity(), CaptionViewModel.class.getName());
            if (txtViewModel != null) {
                txtViewModel.setPendingCaption((String) null);
            }
            hideAdvisoryMessage();
            containerFactory.switchPanel(R.layout.zm_dynamic_caption_panel);
            mainHandler.removeCallbacks(captionRefreshRunnable);
        } else {
            containerFactory.inflate(getCaptionActivity(), R.layout.zm_dynamic_caption_panel);

            View rootView = (View) containerView;
            if (rootView == null) {
                return;
            }

            CaptionView captionView = rootView.findViewById(R.id.dynamicClosedCaption);
            if (captionView == null) {
                return;
            }

            updateCaptionView(captionView);
            // In translation mode the language label is only ever hidden here, when no caption
            // language is set. In normal mode it follows whether a language is set.
            if (CaptionHelper.isTranslationMode()) {
                if (StringUtils.isEmptyOrNull(CaptionHelper.getCaptionLanguage())) {
                    captionView.hideLanguageView();
                }
            } else {
                if (StringUtils.isEmptyOrNull(CaptionHelper.getCaptionLanguage())) {
                    captionView.hideLanguageView();
                } else {
                    captionView.showLanguageView();
                }
            }

            String messageText = messageInfo.getContent();
            if (ConfHelper.isLiveTranslationEnabled()) {
                int messageLevel = messageInfo.getErrCode();

                // Error code 1 replaces the caption with a not-supported notice naming the source
                // and target languages, both converted from long to int, and returns before any
                // text is set.
                if (messageLevel == 1) {
                    String srcLanguage = CaptionHelper.getLanguageName((int) messageInfo.getAudioLanguage());
                    String dstLanguage = CaptionHelper.getLanguageName((int) messageInfo.getLanguage());
                    captionView.setTranslatedCaption(
                            null,
                            captionView.getContext().getString(
                                    R.string.zm_translation_not_supported_tips_319814,
                                    srcLanguage, dstLanguage),
                            messageInfo.isFinal());
                    return;
                }
                // The language value also selects the display. 400 and 401 show plain captions,
                // 0..399 show translated captions, and any other value leaves the view's text
                // unchanged.
                long translationStatus = messageInfo.getLanguage();
                if (translationStatus == 400 || translationStatus == 401) {
                    captionView.setCaption(messageText, messageInfo.isFinal());
                    // Accessibility announcements are set only when the message asks for it and
                    // the display kind matches the translation mode, plain text outside it and
                    // translated text inside it.
                    if (!CaptionHelper.isTranslationMode()
                            && messageInfo.isAnnounce()) {
                        captionView.setContentDescription(messageText);
                    }
                } else if (translationStatus >= 0 && translationStatus < 400) {
                    captionView.setTranslatedCaption(null, messageText, messageInfo.isFinal());
                    if (CaptionHelper.isTranslationMode()
                            && messageInfo.isAnnounce()) {
                        captionView.setContentDescription(messageText);
                    }
                }
            } else {
                // Without live translation every displayable message is a plain caption, and the
                // view scrolls to its newest line.
                captionView.setCaption(messageText, messageInfo.isFinal());
                captionView.scrollToBottom();

                if (!CaptionHelper.isTranslationMode()
                        && messageInfo.isAnnounce()) {
                    captionView.setContentDescription(messageText);
                }
            }
        }
    }

    /**
     * A null manager does nothing. When interpretation is not started, the interpreter tip is
     * re-armed and switchPanel runs only for a panel that already exists. When it is started, the
     * tip is shown once and the existing panel refreshed, or a new one inflated.
     */
    private void refreshInterpretationPanel(@NonNull ZMActivity activity,
                                            @Nullable InterpretationMgr interpretationMgr) {
        if (interpretationMgr == null) {
            return;
        }

        int layoutResID = R.layout.zm_dynamic_conf_language_interpretation;
        if (!MeetingUtils2.isInterpretationStarted(interpretationMgr)) {
            interpretationMgr.setNeedShowInterpreterTip(true);
            if (containerFactory.getPanel(layoutResID) != null) {
                containerFactory.switchPanel(layoutResID);
            }
            return;
        }

        // The flag makes the interpreter tip a one-shot per interpretation session; it is set back
        // to true the next time interpretation is found not started.
        if (interpretationMgr.isNeedShowInterpreterTip()) {
            interpretationMgr.setNeedShowInterpreterTip(false);
            ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            if (viewModel != null) {
                viewModel.showInterpreterTip();
            }
        }

        BaseContainer container = containerFactory.getPanel(layoutResID);
        if (container != null) {
            container.refresh();
            return;
        }
        containerFactory.inflate(activity, layoutResID);
        BaseContainer newContainer = containerFactory.getPanel(layoutResID);
        // A newly inflated panel is refreshed only when it is an InterpretationPanel.
        if (!(newContainer instanceof InterpretationPanel)) {
            return;
        }
        newContainer.refresh();
    }

    private void handleClosedCaptionMessage(@NonNull CcMessageInfo ccMessageUIInfo) {
        LogHelper.e("ZmDynamicControlContainers",
                "onRealtimeClosedCaptionMessageReceived handleClosedCaptionMessageReceived, ccMessageUIInfo=%s",
                ccMessageUIInfo.toString());
        // Messages are displayed only when displayable, not hidden by the GR caption checks, and
        // when the shared storage's caption type is 1.
        if (ccMessageUIInfo.isDisplayable()
                && !(GRMgr.getInstance().isInGR()
                    && GRMgr.getInstance().isGRCaptionHidden())
                && ConfMultiInstStorageManagerForJava.getSharedStorage().getShowCaptionType() == 1) {
            handleCaptionMessage(ccMessageUIInfo);
        }

        // The waiting-for-manual-CC flag is cleared on any received message, whether or not it was
        // displayed.
        if (!ConfMultiInstStorageManagerForJava.getSharedStorage()
                .isWaitingForReceiveManuelCC()) {
            return;
        }
        ConfMultiInstStorageManagerForJava.getSharedStorage()
                .setWaitingForReceiveManuelCC(false);
    }

    private void refreshCaptionPanelVisibility(boolean show) {
        if (show) {
            refreshClosedCaptionPanel();
        } else {
            hideCaptionPanel();
        }
    }

    /**
     * Only updates the one-shot flag and shows nothing. An active sign interpreter consumes the
     * flag once, and any other state re-arms it to true.
     */
    private void updateSignInterpretationTip(@NonNull ZMActivity activity,
                                             @NonNull SignInterpretationMgr signInterpretationMgr) {
        if (MeetingUtils2.isSignInterpretationStarted(signInterpretationMgr) && MeetingUtils2.isSignInterpreter()) {
            if (!signInterpretationMgr.isNeedShowInterpreterTip()) {
                return;
            }
            signInterpretationMgr.setNeedShowInterpreterTip(false);
        } else {
            signInterpretationMgr.setNeedShowInterpreterTip(true);
        }
    }

    private void showMicrophoneTip(boolean isInterpreterAllowedToTalk) {
        ZMActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager mgrFragMgr = activity.getSupportFragmentManager();
        // Any microphone tip already shown is dismissed before the toolbar is raised and a new tip
        // is anchored to the audio button, so it is never stacked twice.
        if (MicrophoneTip.canShowTip(mgrFragMgr)) {
            TipDialogUtils.dismissTip(mgrFragMgr,
                    TipType.TIP_MICROPHONE.name(),
                    StringUtils.combine(TipType.TIP_MICROPHONE.name(), TipType.TIP_CHAT.name()));
            ConfViewModel confViewModel =
                    (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            ToolbarController.sendIntent(
                    getActivity(),
                    ShowAndAutoHideToolbarIntent.ForMicrophoneTip.INSTANCE);

            TipsManager.showTip(mgrFragMgr, R.id.btnAudio, TipType.TIP_MICROPHONE.name());
        }
    }

    /**
     * Empty content and an enabled accessibility service both skip the timeout. Otherwise the
     * timer restarts, so it counts from the latest message rather than the first.
     */
    private void scheduleCaptionRefresh(@NonNull CcMessageInfo messageInfo) {
        ZMActivity activity = getActivity();
        if (activity == null
                || StringUtils.isEmptyOrNull(messageInfo.getContent())
                || AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
            return;
        }

        mainHandler.removeCallbacks(captionRefreshRunnable);
        mainHandler.postDelayed(captionRefreshRunnable, BusinessConstants.timeoutMs);
    }

    /**
     * Empty or null text clears the caption panel and cancels the timeout. Other text is shown as
     * a final caption with the height listener attached. The content description is set only when
     * the caller says the advisory framework processed it.
     */
    private void showCaptionText(String captionText, boolean processedByAdvisoryFramework) {
        if (StringUtils.isEmptyOrNull(captionText)) {
            CaptionViewModel txtViewModel =
                    (CaptionViewModel) ConfViewModelProvider.getInstance().getViewModel(
                            getCaptionActivity(), CaptionViewModel.class.getName());
            if (txtViewModel != null) {
                txtViewModel.setPendingCaption((String) null);
            }
            hideAdvisoryMessage();
            containerFactory.switchPanel(R.layout.zm_dynamic_caption_panel);
            mainHandler.removeCallbacks(captionRefreshRunnable);
        } else {
            containerFactory.inflate(getCaptionActivity(), R.layout.zm_dynamic_caption_panel);

            View rootView = (View) containerView;
            if (rootView == null) {
                return;
            }

            CaptionView captionView = rootView.findViewById(R.id.dynamicClosedCaption);
            if (captionView == null) {
                return;
            }

            captionView.setOnHeightChangedListener(captionHeightListener);
            updateCaptionView(captionView);
            captionView.setCaption(captionText, true);

            if (processedByAdvisoryFramework) {
                captionView.setContentDescription(captionText);
            }
        }
    }

    /**
     * Only ConstraintLayout params are changed. bottomMargin = zm_margin_large + first - second;
     * for example, 16 + 120 - 40 = 96 px places the caption 80 px relative to the toolbar on top
     * of the base margin.
     */
    private void applyCaptionMargin(@NonNull View target, @NonNull Pair<Integer, Integer> margins) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        AppCompatActivity activity = getActivity();
        if (!(lp instanceof ConstraintLayout.LayoutParams) || activity == null) {
            return;
        }

        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) lp;
        Resources resources = activity.getResources();

        if (resources != null) {
            int baseMargin = resources.getDimensionPixelSize(R.dimen.zm_margin_large);
            constraintParams.bottomMargin = baseMargin + margins.first - margins.second;
            target.setLayoutParams(constraintParams);
        }
    }

    /**
     * Uses the same formula as applyCaptionMargin, but reads captionVisibleHeight and
     * realToolbarTop straight from ToolbarInfo instead of a precomputed pair.
     */
    private void applyCaptionDefaultMargin(@NonNull View target) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (!(lp instanceof ConstraintLayout.LayoutParams) || getActivity() == null) {
            return;
        }

        ConfViewModel confViewModel =
                (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(getActivity(), ConfViewModel.class.getName());
        if (confViewModel == null) {
            return;
        }

        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) lp;
        ToolbarInfo toolbarInfo = confViewModel.getToolbarInfo();
        Resources resources = getActivity().getResources();

        int captionVisibleHeight = toolbarInfo.getCaptionVisibleHeight();
        int realToolbarTop = toolbarInfo.getRealToolbarTop();

        if (resources != null) {
            int baseMargin = resources.getDimensionPixelSize(R.dimen.zm_margin_large);
            constraintParams.bottomMargin = baseMargin + captionVisibleHeight - realToolbarTop;
            target.setLayoutParams(constraintParams);
        }
    }

    /**
     * Positions the caption first, then reports its measured height and gap to the advisory
     * container so both use the same toolbar metrics.
     */
    private void updateCaptionView(@NonNull CaptionView captionView) {
        Pair<Integer, Integer> caption2ToolbarDistance = getCaptionMarginPair();
        if (caption2ToolbarDistance != null) {
            applyCaptionMargin(captionView, caption2ToolbarDistance);
            int measuredHeight = captionView.getMeasuredHeight();
            updateAdvisoryContainer(captionView, measuredHeight, caption2ToolbarDistance);
        }else {
            applyCaptionDefaultMargin(captionView);
            updateAdvisoryContainer(captionView, captionView.getMeasuredHeight(), null);
        }
    }

    /**
     * The gap comes from the margins pair as first minus second, or else from the view's
     * bottomMargin minus zm_margin_large. When that margin was set by the formula above, both give
     * the same value; for example, 96 - 16 = 80 = 120 - 40. Non-ConstraintLayout params give a gap
     * of -zm_margin_large. A hidden caption resets the position to false, 0, 0.
     */
    private void updateAdvisoryContainer(@NonNull final CaptionView target,
                                         final int contentHeight,
                                         @Nullable Pair<Integer, Integer> margins) {
        if (containerView == null || !containerView.isAttachedToWindow()) {
            return;
        }

        View hostRoot = containerView.getRootView();
        if (hostRoot == null) {
            return;
        }

        AdvisoryMessageDisplayContainer displayContainer = hostRoot.findViewById(
                AdvisoryMessageCenterContainerHelper.HELPER.getContainerId(
                        ConfigOptionUtils.isUseMultiTaskLayout()));
        if (displayContainer == null) {
            return;
        }

        if (target.isCaptionShown()) {
            int gapHeight = 0;
            if (margins == null) {
                ViewGroup.LayoutParams lp = target.getLayoutParams();
                if (lp instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) lp;
                    gapHeight = constraintParams.bottomMargin;
                }
                gapHeight -= hostRoot.getResources()
                        .getDimensionPixelSize(R.dimen.zm_margin_large);
            } else {
                gapHeight = margins.first - margins.second;
            }
            displayContainer.updateCaptionPosition(true, contentHeight, gapHeight);
        } else {
            displayContainer.updateCaptionPosition(false, 0, 0);
        }
    }

}
