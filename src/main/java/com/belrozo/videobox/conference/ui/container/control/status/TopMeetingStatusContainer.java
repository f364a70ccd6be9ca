/*
 * Drives the top status hints of the meeting view: a backstage hint, a line naming who shares
 * computer audio, an audio connect panel with an animated icon, and a sign language interpreter
 * waiting hint. bindView looks up the views and registers LiveData observers; those callbacks,
 * refresh and onSceneChanged feed the private refresh methods. Showing the audio sharing line
 * hides the connect panel and sets audioConnectHidden; hiding the line asks AudioConfPipModel to
 * show the connect status again. ConfViewModel.isTopStatusHidden suppresses the hints, and a
 * Handler holds the delayed panel hide until onContainerHidden clears it.
 */
package com.belrozo.videobox.conference.ui.container.control.status;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.SignInterpretationMgr;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.confapp.feature.gr.ZmMoveGrResultInfo;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.container.BaseContainer;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmShareLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.AudioConnectInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.HashMap;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class TopMeetingStatusContainer extends BaseContainer {

    /**
     * Used both as the log tag and as the container name returned by getContainerName.
     */
    private static final String TAG = "ZmTopMeetingStatusContainer";

    @Nullable
    private TextView inBackstageHintText;

    @Nullable
    private TextView audioSharingInfoText;
    
    @Nullable
    private TextView videoBroadcastingHintText;
    
    /**
     * True while the connect panel was hidden to make room for the audio sharing line.
     * restoreAudioConnectPanel(false) clears it and asks AudioConfPipModel to show the connect
     * status again. A hide caused by a scene change does not set it.
     */
    private boolean audioConnectHidden = false;
    
    @Nullable
    private TextView audioConnectText;
    
    @Nullable
    private ImageView audioConnectImage;
    
    @Nullable
    private View audioConnectPanel;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this container. In this class it only carries hideAudioConnectRunnable, and
     * onContainerHidden removes everything pending on it.
     */
    @NonNull
    private Handler handler = new Handler();

    /**
     * Posted with a 1000 ms delay after a success or failure status, and run at once for any other
     * status type. A null panel is skipped, but the log line is still written.
     */
    @NonNull
    private Runnable hideAudioConnectRunnable = new Runnable() {

        @Override
        public void run() {
            View view = audioConnectPanel;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility View.GONE mHideAudioConnectStatusRunnable");
        }
    };

    @Override
    public void bindView(@NonNull ViewGroup panelView) {
        super.bindView(panelView);

        // Views are looked up before the activity check. With no activity the fields are still set
        // but no observer is registered, so the hints change only through refresh and
        // onSceneChanged.
        this.inBackstageHintText = panelView.findViewById(R.id.txtInBackstageHint);
        this.audioSharingInfoText = panelView.findViewById(R.id.txtAudioShareInfo);
        this.videoBroadcastingHintText = panelView.findViewById(R.id.txtVideoBroadcastingHint);

        this.audioConnectText = panelView.findViewById(R.id.txtAudioConnect);
        this.audioConnectImage = panelView.findViewById(R.id.imgAudioConnect);
        this.audioConnectPanel = panelView.findViewById(R.id.panelAudioConnecting);

        ZMActivity parentActivity = getActivity();
        if (parentActivity == null) {
            ErrorReporter.logNullPointer("initData");
            return;
        }

        // 会议状态监听
        registerConfLiveDataObservers(parentActivity);
        // Registers the handler for backstage join and leave results through liveDataHelper's UI
        // command path.
        registerConfUiCmdObservers(parentActivity);

        // 演示状态监听
        registerShareObservers(parentActivity);

        // Video status updates feed only the sign language hint.
        registerVideoStatusObservers(parentActivity);
    }

    @Override
    public void onContainerHidden() {
        // With no bound view this returns early, so the superclass hide is skipped too.
        if(this.containerView == null) {
            return;
        }

        // Pending callbacks are removed before the superclass hides the container, so a delayed
        // hide cannot touch the panel afterwards.
        this.handler.removeCallbacksAndMessages(null);
        super.onContainerHidden();
    }

    @Override
    @NonNull
    public String getContainerName() {
        return TAG;
    }

    @Override
    public void refresh() {
        // Runs in a fixed order: backstage hint, audio sharing line without animation, hiding the
        // connect panel if the top status is hidden, sign language hint, then a request to
        // AudioConfPipModel to show the connect status again.
        refreshInBackstageHint();

        // false means no fade animation when the line changes visibility.
        updateAudioSharingInfo(false);

        refreshMainVideoAudioStatus();

        refreshSignLanguageHint();

        AudioConfPipModel pipdModel = (AudioConfPipModel) ConfViewModelProvider.getInstance()
                .getConfModel(getActivity(), AudioConfPipModel.class.getName());
        if (pipdModel != null) {
            pipdModel.showAudioConnectStatus();
        }
    }

    /**
     * Updates the connect panel only when the top status is not hidden and the main scene's
     * speaker scene is showing. In any other scene the call returns and the panel keeps its state.
     * A null activity or a missing panel view only reports a null pointer.
     */
    private void onAudioConnectStatusChange(@NonNull AudioConnectInfo info) {
        LogHelper.e(TAG, "onAudioConnectStatusChange curAudioConnectStatus=%s", info.toString());
        ZMActivity parentActivity = getActivity();
        if (parentActivity == null || audioConnectPanel == null || 
            audioConnectText == null || audioConnectImage == null) {
            ErrorReporter.logNullPointer("onAudioConnectStatusChange");
            return;
        }
        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(parentActivity, ConfViewModel.class.getName());
        if(viewModel != null && viewModel.isTopStatusHidden()) {
            return;
        }

        SwitchSceneViewModel sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(parentActivity);
        if(sceneViewModel != null && sceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.SpeakerScene)) {
            // 音频分享提示显示时,不显示音频连接状态
            if (audioSharingInfoText != null && audioSharingInfoText.getVisibility() == View.VISIBLE) {
                // Setting the flag means that when the sharing line later disappears,
                // restoreAudioConnectPanel asks for this status again instead of losing it.
                audioConnectPanel.setVisibility(View.GONE);
                LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility  View.GONE onAudioConnectStatusChange");
                audioConnectHidden = true;
                return;
            }
            LogHelper.e(TAG, "onAudioConnectStatusChange mTxtAudioSharing=%s" + audioSharingInfoText);
            // 音频连接状态
            CharSequence beforeText = audioConnectText.getText();
            // The text before the change is kept so the announcement below fires only when the
            // shown text differs. For example, a second connecting event for the same name is not
            // spoken again.
            String beforeStateDescription = beforeText != null ? beforeText.toString() : null;

            // The user's name goes through StringUtils.truncate with a limit of 32 before it is
            // put into the status string.
            String videoName = StringUtils.truncate(info.getName(), 32);
            if (info.getAudioConnectType() == 1) {// 连接中提示
                audioConnectPanel.setVisibility(View.VISIBLE);
                LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility  View.VISIBLE onAudioConnectStatusChange");
                audioConnectText.setText(parentActivity.getResources().getString(
                        R.string.zm_lbl_someone_is_connecting_audio_and_not_hear_123338, videoName));
                Drawable currentDrawable = audioConnectImage.getDrawable();
                // The animation is reloaded and started only when the image is not an
                // AnimationDrawable that is already running, so repeated connecting events do not
                // reset its frames.
                if (!(currentDrawable instanceof AnimationDrawable) || !((AnimationDrawable) currentDrawable).isRunning()) {
                    audioConnectImage.setImageResource(R.drawable.zm_audio_connecting);
                    // 播放语音连接动画
                    Drawable imageDrawable = audioConnectImage.getDrawable();
                    AnimationDrawable animationDrawable = imageDrawable instanceof AnimationDrawable ? (AnimationDrawable) imageDrawable : null;
                    if(animationDrawable != null) {
                        animationDrawable.start();
                    }
                }

            } else if (info.getAudioConnectType() == 2) {// 成功提示
                audioConnectText.setText(parentActivity.getResources().getString(R.string.zm_lbl_someone_connected_audio_123338, videoName));
                audioConnectImage.setImageResource(R.drawable.ic_audio_connect_status_success);
                // The hide is scheduled only while the panel is visible. Removing the old callback
                // first keeps a single pending hide, so the 1000 ms counts from the latest success
                // or failure event.
                if (audioConnectPanel.getVisibility() == View.VISIBLE) {
                    handler.removeCallbacks(hideAudioConnectRunnable);
                    handler.postDelayed(hideAudioConnectRunnable, 1000);// 自动消失
                }

            } else if (info.getAudioConnectType() == 3) {// 失败提示
                audioConnectText.setText(parentActivity.getResources().getString(
                        R.string.zm_lbl_someone_did_not_connect_audio_123338, videoName));
                audioConnectImage.setImageResource(R.drawable.ic_audio_connect_status_fail);
                // Same timing rule as the success branch: one pending hide, counted from this
                // event.
                if (audioConnectPanel.getVisibility() == View.VISIBLE) {
                    handler.removeCallbacks(hideAudioConnectRunnable);
                    handler.postDelayed(hideAudioConnectRunnable, 1000);// 自动消失
                }

            } else { // 其他状态
                // Runs the hide at once on the calling thread. Any delayed hide already posted
                // stays queued.
                hideAudioConnectRunnable.run();
            }
            CharSequence txtAudioConnectDescription = audioConnectText.getText();
            String afterStateDescription = txtAudioConnectDescription != null ? txtAudioConnectDescription.toString() : null;
            // Nothing is spoken without an accessibility service or when the text did not change.
            // The last branch leaves the text as it was, so it never triggers an announcement.
            if (!AccessibilityUtils.isAccessibilityServiceEnabled(parentActivity) ||
                    StringUtils.isSameString(beforeStateDescription, afterStateDescription)) {
                return;
            }
            AccessibilityUtils.announceTextWithMode(audioConnectPanel, audioConnectText.getText(), true);
        }
    }
    
    /**
     * Reads sharing state from the shared ShareComponent singleton rather than from this
     * container's state.
     */
    private boolean isShareActive() {
        ShareComponent component = ShareComponent.INSTANCE;
        return component.getCommonShareUtil().isSharing();
    }
    
    /** Refreshes the line naming who shares computer audio, without announcing it. */
    public void refreshAudioSharing() {
        updateAudioSharingInfo(false);
    }

    /**
     * Finds the user sharing pure computer audio in the share session of the share component's
     * conference instance, then looks that id up in the current conference instance. A user id of
     * 0 or an unknown user hides the line. isAnnounce is true from the share observers, giving a
     * fade, and false from refresh and refreshAudioSharing.
     */
    private void updateAudioSharingInfo(boolean isAnnounce) {
        CmmUser audioSharing = null;
        long userId = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareSessionControl()
                .getPureComputerAudioSharingUserId(ConfInstBundleUtils.toConfInstInfo(ShareComponent.INSTANCE.getConfInstanceType()));
        if (userId != 0) {
            audioSharing = ConfInstMgr.getInstance().getConfInst(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType()).getUserById(userId);
        }

        if (userId == 0 || audioSharing == null) {
            showAudioSharingPrompt(false, false);
            return;
        }

        // Without the text view there is nothing to show, so this returns before the sharing and
        // scene checks.
        if (this.audioSharingInfoText == null) {
            return;
        }

        if(!isShareActive()) {
            showAudioSharingPrompt(false, false);
            return;
        }

        ZMActivity parentActivity = getActivity();
        if (parentActivity == null) {
            return;
        }

        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(parentActivity, ConfViewModel.class.getName());
        // A missing view model, or scene view model below, leaves the line as it is rather than
        // hiding it.
        if(viewModel == null) {
            return;
        }

        SwitchSceneViewModel sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(parentActivity);
        if(sceneViewModel == null) {
            return;
        }

        // The line may show in the main scene's speaker, immersive share or normal immersive
        // scenes. onAudioConnectStatusChange, by contrast, only acts in the speaker scene.
        boolean isShareToSpeakerView = sceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.SpeakerScene);
        boolean isShareToNormalImmersive = sceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.ImmersiveShareScene)
                || sceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.NormalImmersiveScene);

        // 不在演讲者视图或沉浸式场景时不显示
        boolean isNeedHideAudioStatus = !(isShareToSpeakerView || isShareToNormalImmersive);

        // 音频分享时显示音频分享状态
        if (isNeedHideAudioStatus || !isShareActive() || viewModel.isTopStatusHidden()) {
            showAudioSharingPrompt(false, isAnnounce);
            return;
        }

        // The line is shown before its text is set, so the fade-in and the connect panel hide
        // happen first and the text follows in the same pass.
        showAudioSharingPrompt(true, isAnnounce);

        String displayName = audioSharing.getScreenName();
        // An empty or null screen name falls back to the bare email, without the sharing-audio
        // wording.
        if (StringUtils.isEmptyOrNull(displayName)) {
            audioSharingInfoText.setText(audioSharing.getEmail());
        } else {
            String infoSnapshotShown = parentActivity.getString(R.string.zm_lbl_someone_is_sharing_audio_41468, displayName);
            audioSharingInfoText.setText(infoSnapshotShown);
        }

        // Removes any compound drawables from all four sides of the text.
        this.audioSharingInfoText.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Outside the main scene's speaker scene, both audio hints are hidden directly without setting
     * audioConnectHidden. Entering that scene runs a full refresh. The sign language hint is
     * refreshed in both cases, so on the speaker path it is evaluated twice.
     */
    public void onSceneChanged(@NonNull PrincipleScene currScene, @NonNull InsideScene insideScene) {
        if(getActivity() == null) {
            return;
        }

        boolean isNotShowSpeakerUI = !(currScene == PrincipleScene.MainScene && insideScene == MainInsideScene.SpeakerScene);

        LogHelper.e(TAG, MessageFormatHelper.concat("ON_SCENE_CHANGING start. isNotShowSpeakerUI=", isNotShowSpeakerUI) );

        if (isNotShowSpeakerUI) {
            if (audioSharingInfoText != null) {
                audioSharingInfoText.setVisibility(View.GONE);
            }
            if (audioConnectPanel != null) {
                audioConnectPanel.setVisibility(View.GONE);
            }
            LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility  View.GONE ON_SCENE_CHANGING");
        } else {
            refresh();
        }

        refreshSignLanguageHint();
    }
    
    /**
     * Acts only on a real visibility change: showing a visible line or hiding a hidden one does
     * nothing, including no change to the connect panel. Showing hides the connect panel, and
     * hiding restores it. The fade animation is used only when isAnnounce is true.
     */
    private void showAudioSharingPrompt(boolean show, boolean isAnnounce) {
        ZMActivity parentActivity = getActivity();
        if (parentActivity == null) {
            return;
        }

        if (this.audioSharingInfoText == null) {
            ErrorReporter.logNullPointer("showAudioSharingPrompt");
            return;
        }

        if (show && audioSharingInfoText.getVisibility() != View.VISIBLE) {
            audioSharingInfoText.setVisibility(View.VISIBLE);
            if (isAnnounce) {
                Animation animationFadeIn = AnimationUtils.loadAnimation(parentActivity, R.anim.zm_fade_in);
                audioSharingInfoText.startAnimation(animationFadeIn);
            }
            restoreAudioConnectPanel(true);
        } else if (!show && audioSharingInfoText.getVisibility() == View.VISIBLE) {
            audioSharingInfoText.setVisibility(View.GONE);
            if (isAnnounce) {
                Animation animationFadeOut = AnimationUtils.loadAnimation(parentActivity, R.anim.zm_fade_out);
                audioSharingInfoText.startAnimation(animationFadeOut);
            }
            restoreAudioConnectPanel(false);
        }
    }

    /**
     * isOff true hides a visible connect panel and records that. isOff false acts only if a hide
     * was recorded: it clears the flag and asks AudioConfPipModel for the status again. Example:
     * sharing starts while connecting is shown, so the panel is gone and the flag is true. Sharing
     * stops, so the flag goes false and the status is requested again.
     */
    private void restoreAudioConnectPanel(boolean isOff) {
        if (isOff) {
            View view = audioConnectPanel;
            if (view != null && view.getVisibility() == View.VISIBLE) {
                audioConnectHidden = true;
                audioConnectPanel.setVisibility(View.GONE);
                LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility  View.GONE onAudioSharing");
            }
        } else if (this.audioConnectHidden) {
            audioConnectHidden = false;
            AudioConfPipModel pipdModel = (AudioConfPipModel) ConfViewModelProvider.getInstance()
                    .getConfModel(getActivity(), AudioConfPipModel.class.getName());
            if (pipdModel != null) {
                pipdModel.showAudioConnectStatus();
            }
        }
    }

    /**
     * Visible only when GRMgr reports isInGR, a ConfViewModel exists and the top status is not
     * hidden. A missing view model hides the hint.
     */
    private void refreshInBackstageHint() {
        if (inBackstageHintText == null) {
            ErrorReporter.logNullPointer("refreshInBackstageHint");
            return;
        }

        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(getActivity(), ConfViewModel.class.getName());

        if (GRMgr.getInstance().isInGR() && viewModel != null && !viewModel.isTopStatusHidden()) {
            inBackstageHintText.setVisibility(View.VISIBLE);
        } else {
            inBackstageHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Only ever hides the panel. Showing it is left to onAudioConnectStatusChange and
     * AudioConfPipModel.
     */
    private void refreshMainVideoAudioStatus() {
        if (audioConnectPanel == null) {
            ErrorReporter.logNullPointer("refreshMainVideoAudioStatus");
            return;
        }

        ConfViewModel viewModel = (ConfViewModel) ConfViewModelProvider.getInstance()
                .getViewModel(getActivity(), ConfViewModel.class.getName());
        if (viewModel != null && viewModel.isTopStatusHidden()) {
            audioConnectPanel.setVisibility(View.GONE);
            LogHelper.e(TAG, "mPanelAudioConnecting.setVisibility  View.GONE refreshMainVideoAudioStatus");
        }
    }

    /**
     * The hint is hidden first, so every early return leaves it hidden. It shows only when all of
     * these hold: sign interpretation is enabled, a sign language id is stored, the hint is not
     * disabled, no listed interpreter serves that language, and the sign language scene is
     * requested. Example: a stored id, no matching interpreter and the scene requested gives a
     * visible hint.
     */
    private void refreshSignLanguageHint() {
        if (videoBroadcastingHintText == null) {
            ErrorReporter.logNullPointer("refreshInBackstageHint");
            return;
        }
        ZMActivity parentActivity = getActivity();
        if(parentActivity == null) {
            return;
        }
        videoBroadcastingHintText.setVisibility(View.GONE);
        SignInterpretationMgr mgr = ConfInstMgr.getInstance().getDefaultConfInst().getSignInterpretationObj();
        if (!MeetingUtils2.isSignInterpretationEnabled(mgr)) {
            return;
        }

        String languageId = ConfMultiInstStorageManagerForJava.getSharedStorage().getSignLanguageId();
        if (StringUtils.isEmptyOrNull(languageId)) {
            return;
        }
        
        if(mgr == null || MeetingUtils2.isSignLanguageHintDisabled()) {
            return;
        }

        boolean hasIt = false;
        int confInstType = ConfinstTypeProvider.getConfinstType();
        // The local user counts among the interpreters only when isSelfIncluded returns true.
        boolean excludeSelf = !MeetingUtils2.isSelfIncluded();
        for (CmmUser user : ZmNativeUIMgr.getInstance().getSLInterpreters(confInstType, excludeSelf)) {
            String id = user.getSignLanguageInterpreterLanguage();
            // languageId is on the left because it is known non-empty here, while an interpreter's
            // language may be null.
            if (languageId.equals(id)) {
                hasIt = true;
                break;
            }
        }
        
        if(hasIt) {
            return;
        }
        
        SwitchSceneViewModel sceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(parentActivity);
        if(sceneViewModel == null) {
            return;
        }

        if (!sceneViewModel.isSceneShowingRequest(PrincipleScene.SignLanguageScene)) {
            return;
        }

        String infoSnapshotShown = getActivity().getResources().getString(
                R.string.zm_language_interpretation_interpreter_waiting_to_join_330759);

        videoBroadcastingHintText.setVisibility(View.VISIBLE);
        // The hint is spoken on every call that ends with it visible, not only when it first
        // appears.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(parentActivity)) {
            AccessibilityUtils.announceTextWithMode(videoBroadcastingHintText, infoSnapshotShown, true);
        }
    }

    /**
     * Starting and stopping pure computer audio viewing both rerun updateAudioSharingInfo with the
     * fade on, and that method decides on its own whether to show or hide. The Long payload is
     * only checked for null.
     */
    private void registerShareObservers(@NonNull ZMActivity activity) {
        // share 状态回调
        HashMap<ZmShareLiveDataType, Observer> shareLiveDataOb = new HashMap<>();
        shareLiveDataOb.put(ZmShareLiveDataType.START_VIEW_PURE_COMPUTER_AUDIO, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                ZMActivity parentActivity = getActivity();
                if (aLong == null || parentActivity == null) {
                    ErrorReporter.logNullPointer("SHARE_SETTING_TYPE_CHANGED");
                    return;
                }
                updateAudioSharingInfo(true);
            }
        });

        shareLiveDataOb.put(ZmShareLiveDataType.STOP_VIEW_PURE_COMPUTER_AUDIO, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                ZMActivity parentActivity = getActivity();
                if (aLong == null || parentActivity == null) {
                    ErrorReporter.logNullPointer("SHARE_SETTING_TYPE_CHANGED");
                    return;
                }
                updateAudioSharingInfo(true);
            }
        });

        liveDataHelper.addShareObservers(activity, activity, shareLiveDataOb);
    }

    private void registerConfLiveDataObservers(@NonNull ZMActivity activity) {
        HashMap<ZmConfLiveDataType, Observer> confLiveDataOb = new HashMap<>();
        // Connect status events go to onAudioConnectStatusChange only when their info is non-null.
        confLiveDataOb.put(ZmConfLiveDataType.SHOW_AUDIO_CONNECT_STATUS,
                new Observer<AudioConnectInfo>() {
                    @Override
                    public void onChanged(@Nullable AudioConnectInfo audioConnectInfo) {
                        if (audioConnectInfo == null) {
                            ErrorReporter.logNullPointer("SHOW_AUDIO_CONNECT_STATUS");
                            return;
                        }
                        onAudioConnectStatusChange(audioConnectInfo);
                    }
                });

        // 手语翻译员的语言列表变化
        confLiveDataOb.put(ZmConfLiveDataType.REFRESH_SIGN_LANGUAGE_INTERPRETATION,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean integer) {
                        // The Boolean value itself is ignored; any non-null update re-evaluates
                        // the hint.
                        if(integer == null) {
                            return;
                        }
                        refreshSignLanguageHint();
                    }
                });

        // 用户界面事件
        confLiveDataOb.put(ZmConfLiveDataType.ON_USER_UI_EVENTS,
                new Observer<ConfViewOptions>() {
                    @Override
                    public void onChanged(@Nullable ConfViewOptions confViewOptions) {
                        if(confViewOptions == null) {
                            ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                            return;
                        }
                        // Only a row count of 1 triggers the sign language refresh; other counts
                        // are ignored.
                        if (confViewOptions.getRowCount() == 1) {
                            refreshSignLanguageHint();
                        }
                    }
                });

        liveDataHelper.addObservers(activity, activity, confLiveDataOb);
    }
    
    /**
     * Any non-null user list update under this key re-evaluates the sign language hint against the
     * current interpreter list.
     */
    private void registerVideoStatusObservers(@NonNull ZMActivity activity) {
        SparseArray<Observer> videoStatusOb = new SparseArray<>();
        // Key 5 is the user command type these observers are registered under.
        videoStatusOb.put(5,
                new Observer<ConfUserListInfo>() {
                    @Override
                    public void onChanged(@Nullable ConfUserListInfo userInfo) {
                        if(userInfo == null) {
                            ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                            return;
                        }
                        refreshSignLanguageHint();
                    }
                });
        liveDataHelper.addUserCmdObservers(activity, activity, videoStatusOb);
    }

    /**
     * Backstage results arrive as ZmMoveGrResultInfo; a null result only reports a null pointer.
     */
    private void registerConfUiCmdObservers(@NonNull ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> confUiCmdOb = new HashMap<>();
        // 加入或离开后台的结果
        confUiCmdOb.put(ZmConfUICmdType.ON_UI_JOIN_LEAVE_BACKSTAGE_RESULT,
                new Observer<ZmMoveGrResultInfo>() {
                    @Override
                    public void onChanged(@Nullable ZmMoveGrResultInfo resultInfo) {
                        if (resultInfo == null) {
                            ErrorReporter.logNullPointer("initConfUICmdLiveData");
                            return;
                        }
                    }
                });

        liveDataHelper.addUICmdObservers(activity, activity, confUiCmdOb);
    }
}
