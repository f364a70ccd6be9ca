/*
 * Routes conference events to the picture-in-picture screen's view models and to scene switching.
 * attach() calls addUIListeners() and then the bind methods, which register observers on the
 * inherited liveDataGroup, keyed either by enum values or by integer command ids. Each observer
 * reads getActivity() when its event arrives. It then updates VideoPipModel or ActiveUserModel2,
 * applies proctoring share modes, or sends intents to the SwitchSceneViewModel. An audio state
 * listener adds and removes focusListener through startUIListeners() and stopUIListeners().
 * detach() first undoes registrations in removeUIListeners2(), then drops everything queued on
 * uiHandler, and only then calls super.detach().
 */
package com.belrozo.videobox.conference.ui.proxy.pip;

import android.app.Activity;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ProductionStudioMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.feature.LogMessageBuilder;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.FocusModeMgr;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.ZmConfPipActivity;
import com.belrozo.videobox.conference.ui.proxy.AbstractUIProxy;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.BOLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.AudioStateListener;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.pip.VideoPipModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import java.util.HashMap;

import us.zoom.business.BusinessConstants;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.ActivityLifecycleMgr;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.switchscene.data.ExternalUiSwitchSceneReason;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.AttendeeIntent;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ConfPipDialogUIProxy extends AbstractUIProxy {

    /**
     * Carries the delayed scene refresh posted by the deck observer, and is handed to
     * VideoPipModel.onAutoStartVideo. detach() clears every callback and message on it, so nothing
     * queued here runs after the proxy is detached.
     */
    @NonNull
    protected Handler uiHandler;

    public void showTip(@NonNull FragmentManager fragmentManager) {
    }

    public void dismissTip(@Nullable FragmentManager fragmentManager) {
    }

    public void clearTip(@Nullable FragmentManager fragmentManager) {
    }

    /**
     * One instance is built in the initializer and kept for the proxy's lifetime. removeListener
     * in stopUIListeners() therefore gets the same object that addListener received in
     * startUIListeners().
     */
    @NonNull
    private FocusModeMgr.FocusListener focusListener;

    {
        // The no-argument Handler constructor binds to the Looper of the thread that constructs
        // the proxy, so posted work runs on that thread.
        this.uiHandler = new Handler();
        // Both callbacks look up ActiveUserModel2 through the activity current at callback time,
        // not at construction time. If no model is registered for that activity, the event is
        // ignored.
        this.focusListener = new FocusModeMgr.FocusListener() {
            @Override
            public void onFocusModeChanged(int instType) {
                ActiveUserModel2 vm = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(ConfPipDialogUIProxy.this.getActivity(), ActiveUserModel2.class.getName());
                if (vm != null) {
                    vm.setFocusMode(instType);
                }
            }

            @Override
            public void onFocusModeEnded() {
                ActiveUserModel2 vm = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(ConfPipDialogUIProxy.this.getActivity(), ActiveUserModel2.class.getName());
                if (vm != null) {
                    vm.resetFocusState();
                }
            }
        };
    }

    /**
     * Forces the local share mode to match the proctoring share permission, but only when all of
     * these hold: proctoring is enabled in ConfHelper, the current meeting's focus mode is on and
     * not ending, and the conference's proctoring context exists and is enabled. If any check
     * fails, nothing changes. The method is called on host or co-host changes, on share focus
     * changes, and when proctoring turns on.
     */
    private void applyProctoringShareState() {
        if (ConfHelper.isProctoringModeEnabled()) {
            boolean meetingFocusModeOn = ZmConfMultiInstHelper.getInstance().isCurrentMeetingFocusModeOn();
            boolean focusModeEnding = ZmConfMultiInstHelper.getInstance().isFocusModeEnding();
            if (meetingFocusModeOn && !focusModeEnding) {
                ConfAppProtos.CmmProctoringModeContext proctoringModeContext = ZmConfMultiInstHelper.getInstance().getCurrentSetting().getConfInst().getProctoringModeContext();
                if (proctoringModeContext != null && proctoringModeContext.getEnabled()) {
                    // The share state and share mode are read and written for the conference
                    // instance type reported by ConfinstTypeProvider, wrapped as ConfInstInfo.
                    int instType = ConfinstTypeProvider.getConfinstType();
                    ShareSourceManager manager = MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareSourceManager();
                    ConfInstInfo instInfo = ConfInstBundleUtils.toConfInstInfo(instType);
                    int permittedShareModeByInstanceType = proctoringModeContext.getSharePermission();
                    // Only permissions 1 and 2 are acted on, and each is written unchanged as the
                    // share mode. For example, permission 2 with current state 1 calls
                    // setShareMode(info, 2). Permission 2 with state 2 makes no call. Any other
                    // permission value leaves the share mode untouched.
                    switch (permittedShareModeByInstanceType) {
                        case 1:
                            // Writes only when the state differs, so repeated events do not
                            // re-apply a mode that is already in effect.
                            if (manager.getShareState(instInfo) != 1) {
                                manager.setShareMode(instInfo, 1);
                            }
                            break;
                        case 2:
                            if (manager.getShareState(instInfo) != 2) {
                                manager.setShareMode(instInfo, 2);
                            }
                            break;
                    }
                }
            }
        }
    }

    public void showTipForState(@Nullable FragmentManager fragmentManager, int state) {
    }

    public void hideTip(FragmentManager fragmentManager) {
    }

    public void onActivityEvent(ZMActivity activity) {
    }

    /**
     * Builds the muted tip text from the spotlighted user's screen name. The user is resolved from
     * the spotlight id through the current instance's user setting. When that id matches no user,
     * no tip is requested.
     */
    private void showMutedForLeadershipTip() {
        ZMActivity activity = this.getActivity();
        if (activity != null) {
            long userId = ZmVideoMultiInstHelper.getSpotlightUserId();
            ZmCmmUserMultiHelper userMgr = ZmCmmUserMultiHelper.getInstance();
            CmmUser user = userMgr.getCurrentInstUserSetting().getUserById(userId);
            if (user != null) {
                String msg = activity.getString(R.string.zm_msg_muted_for_leadership_mode_started, new Object[]{StringUtils.safeString(user.getScreenName())});
                this.showTimedTip(activity.getSupportFragmentManager(), TipMessageType.TIP_MUTED_FOR_LEADERSHIP_MODE_STARTED.name(), (String) null, msg, BusinessConstants.TIP_DURATION);
            }
        }
    }

    /**
     * If someone is still in spotlight, the muted tip is shown instead of the stopped tip. The
     * stopped tip appears only once nobody is spotlighted.
     */
    private void showUnmutedForLeadershipTip() {
        ZMActivity activity = this.getActivity();
        if (activity != null) {
            if (ZmVideoMultiInstHelper.isSomeoneInSpotlight()) {
                this.showMutedForLeadershipTip();
            } else {
                this.showTimedTip(activity.getSupportFragmentManager(), TipMessageType.TIP_UNMUTED_FOR_LEADERSHIP_MODE_STOPPED.name(), (String) null, activity.getString(R.string.zm_msg_unmuted_for_leadership_mode_stopped), BusinessConstants.TIP_DURATION);
            }
        }
    }

    /**
     * The focus tip is skipped while proctoring mode is enabled, and when no activity is attached.
     */
    private void showFocusTipIfNeeded() {
        FragmentActivity activity = this.getActivity();
        if (activity != null && !ConfHelper.isProctoringModeEnabled()) {
            this.showTip(activity.getSupportFragmentManager());
        }
    }

    /**
     * Keeps the PiP video mute state in line with leadership mode and the local video flag. With
     * leadership video off, leadership mode available and my video on, it unmutes. With leadership
     * video on and my video off, it mutes. Every other combination leaves the model unchanged, for
     * example leadership unavailable with video on.
     */
    private void updateVideoAutoStartState() {
        boolean userOn = ZmVideoMultiInstHelper.isMyVideoOn();
        // Every lookup of the PiP video model in this class uses the same key.
        VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(this.getActivity(), VideoPipModel.class.getName());
        if (vm != null) {
            // All three conditions must hold to unmute. Leadership video being on always routes to
            // the second branch instead.
            if (!ZmVideoMultiInstHelper.isLeadershipVideoOn() && ZmVideoMultiInstHelper.isLeadershipModeAvailable() && userOn) {
                vm.muteVideo(false);
            } else if (ZmVideoMultiInstHelper.isLeadershipVideoOn() && !userOn) {
                vm.muteVideo(true);
            }

        }
    }

    /**
     * Asks the scene view model to re-evaluate the attendee layout after a video order change. It
     * does nothing without an activity or a scene view model.
     */
    private void switchSceneForVideoOrder() {
        ZMActivity activity = this.getActivity();
        if (activity != null) {
            SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            if (viewModel == null) {
                return;
            }

            viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnUserVideoOrderChanged));
        }
    }

    /**
     * Runs when the audio state listener reports active. Share state is refreshed and the model
     * reset only when an ActiveUserModel2 exists. The focus listener is added in either case.
     */
    public void startUIListeners() {
        ZMActivity activity = this.getActivity();
        ActiveUserModel2 model = (ActiveUserModel2) ConfViewModelProvider.getInstance().getConfModel(activity, ActiveUserModel2.class.getName());
        if (model != null) {
            ShareComponent.INSTANCE.getCommonShareUtil().refreshShareState(activity);
            model.reset();
        }

        // This is paired with removeListener in stopUIListeners(), which the same audio listener
        // calls when it becomes inactive.
        FocusModeMgr.getInstance().addListener(this.focusListener);
    }

    public void stopUIListeners() {
        FocusModeMgr.getInstance().removeListener(this.focusListener);
    }

    /**
     * Undoes listener registrations for the attached activity. It runs from detach() before
     * super.detach(), while getActivity() still returns the activity. With no activity, it only
     * logs a null pointer.
     */
    public void removeUIListeners2() {
        ZMActivity activity = this.getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("removeUIListeners");
        } else {
            // Focus mode state, the per-activity focus listeners and the volume receiver are torn
            // down only while the conference is still active. After the conference ends, these
            // calls are skipped.
            if (ConfInstMgr.getInstance().getMainStatus().isConfActive()) {
                FocusModeMgr.getInstance().clearAll();
                FocusModeMgr.getInstance().removeListenerForActivity(activity);
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().unregisterVolumeReceiver(activity);
            }

            // Finds the counterpart screen. From the PiP activity, it looks for the main
            // conference activity class supplied by SdkConfManager. From any other activity, it
            // looks for the PiP activity.
            Activity lastActivity;
            if (activity instanceof ZmConfPipActivity) {
                lastActivity = ActivityLifecycleMgr.getInstance().getActivityByClassName(SdkConfManager.getInstance().getConfActivityImplClass().getName());
            } else {
                lastActivity = ActivityLifecycleMgr.getInstance().getActivityByClassName(ZmConfPipActivity.class.getName());
            }

            LogHelper.e("ZmConfDialogUIProxy", LogMessageBuilder.build("removeUIListeners() called activity 1", lastActivity));
            // The app listener registered in addUIListeners() is removed only when the counterpart
            // screen is no longer tracked. It therefore stays registered while the other
            // conference screen is alive.
            if (lastActivity == null) {
                VideoStatusMgr.getInstance().unregisterAppListener();
            }
        }

    }

    /**
     * Any main session state change, whatever its value, is turned into the same user UI event
     * handling that ON_USER_UI_EVENTS uses.
     */
    private void bindMainSessionObserver(@NonNull ZMActivity activity) {
        HashMap<BOLiveDataType, Observer> observerMap = new HashMap<>();
        observerMap.put(BOLiveDataType.ON_MAIN_SESSION_STATE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ConfPipDialogUIProxy.this.handleUserUiEvent();
            }
        });
        this.liveDataGroup.addBOObservers(activity, activity, observerMap);
    }

    @Override
    @NonNull
    public String getProxyName() {
        // This is the same string used as the log tag throughout this class.
        return "ZmConfDialogUIProxy";
    }

    /**
     * Registers the observers for audio source, video auto start, proctoring and share source
     * commands, scoped to the given activity as its lifecycle owner. Each callback re-reads
     * getActivity() when it fires, rather than using the parameter.
     */
    public void bindMyAudioObservers(@Nullable ZMActivity activity) {
        HashMap<ZmConfUICmdType, Observer> observerMap = new HashMap<>();
        observerMap.put(ZmConfUICmdType.MY_AUDIO_SOURCE_TYPE_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ZMActivity topAct = ConfPipDialogUIProxy.this.getActivity();
                if (topAct != null) {
                    SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(topAct);
                    if (viewModel == null) {
                        return;
                    }

                    viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnMyAudioSourceTypeChanged));
                }
            }
        });
        observerMap.put(ZmConfUICmdType.VIDEO_AUTOSTART, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                // A null payload and a missing activity are reported the same way. The model's
                // auto start logic receives uiHandler, so anything it posts there is dropped on
                // detach().
                if (aBoolean != null && activity != null) {
                    VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(activity, VideoPipModel.class.getName());
                    if (vm == null) {
                        ErrorReporter.logNullPointer("CMD_VIDEO_AUTOSTART");
                    } else {
                        vm.onAutoStartVideo(ConfPipDialogUIProxy.this.uiHandler);
                    }
                } else {
                    ErrorReporter.logNullPointer("CMD_VIDEO_AUTOSTART");
                }
            }
        });
        observerMap.put(ZmConfUICmdType.ON_PROCTORING_MODE_STATUS_CHANGED, new Observer<ConfAppProtos.CmmProctoringModeContext>() {
            @Override
            public void onChanged(ConfAppProtos.CmmProctoringModeContext context) {
                ZMActivity topAct = ConfPipDialogUIProxy.this.getActivity();
                // When proctoring becomes enabled, the share mode is applied before the scene is
                // refreshed. The scene call always passes false for share start, so in full screen
                // it selects the proctoring viewer rather than the share viewer.
                if (context != null && topAct != null) {
                    if (context.getEnabled()) {
                        ConfPipDialogUIProxy.this.applyProctoringShareState();
                    }

                    ConfPipDialogUIProxy.this.onProctoringModeChanged(topAct, false);
                } else {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_STATUS_CHANGED");
                }
            }
        });
        observerMap.put(ZmConfUICmdType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStart) {
                ZMActivity topAct = ConfPipDialogUIProxy.this.getActivity();
                // Share state is refreshed first, so the scene decision in onProctoringModeChanged
                // sees current share data. isStart then picks between the share viewer and the
                // proctoring viewer.
                if (isStart != null && topAct != null) {
                    ShareComponent.INSTANCE.getCommonShareUtil().refreshShareState(topAct);
                    ConfPipDialogUIProxy.this.onProctoringModeChanged(topAct, isStart);
                } else {
                    ErrorReporter.logNullPointer("ON_PROCTORING_MODE_SHARE_STATUS_CHANGED");
                }
            }
        });
        observerMap.put(ZmConfUICmdType.SHARE_SOURCE_CHANGE, new Observer<ShareSource>() {
            @Override
            public void onChanged(ShareSource shareSource) {
                ZMActivity topAct = ConfPipDialogUIProxy.this.getActivity();
                if (topAct == null) {
                    ErrorReporter.logNullPointer("SHARE_SOURCE_CHANGE");
                } else {
                    // A share source change only matters while proctoring has started. The stored
                    // full-share-screen flag then stands in for the share start argument.
                    boolean isStart = ZmConfMultiInstHelper.getInstance().isProctoringModeStarted();
                    if (isStart) {
                        ConfPipDialogUIProxy.this.onProctoringModeChanged(topAct, ConfMultiInstStorageManagerForJava.getSharedStorage().isProctoringEnterFullShareScreen());
                    }

                }
            }
        });
        // The activity is passed twice, once as context and once as lifecycle owner, as in every
        // bind method here.
        this.liveDataGroup.addUICmdObservers(activity, activity, observerMap);
    }

    /**
     * Observers in this SparseArray are keyed by integer command ids and registered through
     * addUserCmdObservers. Their keys form a separate space from the attendee map, which also uses
     * key 21 but registers through addConfCmdLiveData.
     */
    public void bindHostObservers(@Nullable ZMActivity activity) {
        SparseArray<Observer> observerMap = new SparseArray<>();
        observerMap.put(1, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo videoInfo) {
                if (videoInfo == null) {
                    ErrorReporter.logNullPointer("CMD_HOST_CHANGED");
                } else {
                    // The host UI is refreshed before the focus tip check, so the proctoring share
                    // mode and the share state are already updated.
                    ConfPipDialogUIProxy.this.updateHostCoHostUi();
                    ConfPipDialogUIProxy.this.showFocusTipIfNeeded();
                }
            }
        });
        // Assign co-host events only refresh the host UI when the affected user is currently a
        // co-host, and revoke events only when the affected user is no longer one.
        observerMap.put(54, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo userId) {
                if (userId == null) {
                    ErrorReporter.logNullPointer("CMD_USER_REVOKECOHOST");
                } else {
                    // Co-host status is re-read from ConfHelper for the payload's instance type
                    // and user id rather than trusted from the event. As a result, this observer
                    // refreshes only when that user is not a co-host.
                    boolean isCoHost = ConfHelper.isCohostUser(userId.getConfInstType(), userId.getUserId());
                    if (!isCoHost) {
                        ConfPipDialogUIProxy.this.updateHostCoHostUi();
                    }
                }
            }
        });
        observerMap.put(53, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo userId) {
                if (userId == null) {
                    ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST");
                } else {
                    // The mirror of the key 54 observer: the refresh happens only when the user
                    // now reads as a co-host.
                    boolean isCoHost = ConfHelper.isCohostUser(userId.getConfInstType(), userId.getUserId());
                    if (isCoHost) {
                        ConfPipDialogUIProxy.this.updateHostCoHostUi();
                    }
                }
            }
        });
        observerMap.put(27, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo userId) {
                if (userId == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_MUTEBYHOST");
                } else {
                    // The null check here is what makes onVideoMutedByHost's non-null parameter
                    // hold.
                    ConfPipDialogUIProxy.this.onVideoMutedByHost(userId);
                }
            }
        });
        observerMap.put(21, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_TALKING_VIDEO");
                } else {
                    // A missing model silently drops the talking video update. Unlike the auto
                    // start path, nothing is reported.
                    VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(ConfPipDialogUIProxy.this.getActivity(), VideoPipModel.class.getName());
                    if (vm != null) {
                        vm.onUserActiveVideoForDeck(aLong);
                    }
                }
            }
        });
        observerMap.put(8, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_ACTIVE_VIDEO_FOR_DECK");
                } else {
                    VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(ConfPipDialogUIProxy.this.getActivity(), VideoPipModel.class.getName());
                    if (vm == null) {
                        return;
                    }

                    // The model reports whether its view changed. Only when it did not is a scene
                    // refresh scheduled, one second later.
                    boolean viewChanged = vm.handleActiveVideoForDeck(aLong);
                    if (!viewChanged) {
                        // Refresh the scene later unless a share scene is showing.
                        ConfPipDialogUIProxy.this.uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The activity and the scene view model are re-read when the
                                // runnable fires, because the proxy may have changed or lost its
                                // activity during the one-second wait.
                                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                                if (activity != null) {
                                    SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                                    if (viewModel == null) {
                                        return;
                                    }
                                    // Only the main scene is checked. A share viewer or immersive
                                    // share scene showing inside it cancels the refresh.
                                    PrincipleScene currentMainScene = PrincipleScene.MainScene;
                                    if (viewModel.isSceneShowing(currentMainScene, MainInsideScene.ShareViewerScene) || viewModel.isSceneShowing(currentMainScene, MainInsideScene.ImmersiveShareScene)) {
                                        return;
                                    }

                                    viewModel.sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.ActiveVideoForDeck));
                                }
                            }
                        }, 1000L);
                    }

                }
            }
        });
        observerMap.put(13, new Observer<ActiveVideoInfo>() {
            @Override
            public void onChanged(@Nullable ActiveVideoInfo aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_ACTIVE_VIDEO");
                } else {
                    VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(ConfPipDialogUIProxy.this.getActivity(), VideoPipModel.class.getName());
                    if (vm != null) {
                        // Active video updates go straight to the model. They are dropped when the
                        // model is missing.
                        vm.onUserActiveVideo(aLong);
                    }
                }
            }
        });
        this.liveDataGroup.addUserCmdObservers(activity, activity, observerMap);
    }

    /**
     * Applies the proctoring share mode first, then refreshes the share state. The tip is
     * dismissed only when the local user is neither host nor co-host.
     */
    private void updateHostCoHostUi() {
        applyProctoringShareState();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ShareComponent.INSTANCE.getCommonShareUtil().refreshShareState(activity);
            ZmCmmUserMultiHelper helper = ZmCmmUserMultiHelper.getInstance();
            if (!helper.getCurrentInstUserSetting().isHostCoHost()) {
                this.dismissTip(activity.getSupportFragmentManager());
            }

        }
    }

    public void showTimedTip(FragmentManager fragmentManager, String tipType, String title, String message, long duration) {
    }

    /**
     * Observers registered through addConfCmdLiveData, keyed by integer conference command ids.
     * Keys 155, 156 and 157 all lead to the same attendee control refresh intent.
     */
    public void bindAttendeeObservers(@Nullable ZMActivity activity) {
        SparseArray<Observer> observerMap = new SparseArray<>();
        // This observer checks the payload before the activity. The 155 and 156 observers test
        // both in one condition and report the same null log for either.
        observerMap.put(157, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_CONTROL_MODE_CHANGED");
                } else {
                    ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                    if (activity != null) {
                        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                        if (viewModel == null) {
                            return;
                        }

                        viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.RefreshAttendeeControl));
                    }
                }
            }
        });
        observerMap.put(155, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (aLong != null && activity != null) {
                    SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (viewModel == null) {
                        return;
                    }

                    viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.RefreshAttendeeControl));
                } else {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_LAYOUT_MODE_CHANGED");
                }
            }
        });
        // Keys 255 and 256 both re-evaluate the production studio scene. The boolean payload only
        // guards against null.
        observerMap.put(255, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (aBoolean != null && activity != null) {
                    ConfPipDialogUIProxy.this.updateProductionStudio();
                } else {
                    ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_CHANGED");
                }
            }
        });
        observerMap.put(256, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (aBoolean != null && activity != null) {
                    ConfPipDialogUIProxy.this.updateProductionStudio();
                } else {
                    ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_LIVING");
                }
            }
        });
        observerMap.put(156, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (aLong != null && activity != null) {
                    SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                    if (viewModel == null) {
                        return;
                    }

                    viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.RefreshAttendeeControl));
                } else {
                    ErrorReporter.logNullPointer("CMD_CONF_ATTENDEE_VIDEO_LAYOUT_FLAG_CHANGED");
                }
            }
        });
        // Runs the same auto start path as the VIDEO_AUTOSTART UI command, passing the shared
        // uiHandler.
        observerMap.put(7, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long error) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (error != null && activity != null) {
                    VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(activity, VideoPipModel.class.getName());
                    if (vm == null) {
                        ErrorReporter.logNullPointer("CMD_VIDEO_AUTOSTART");
                    } else {
                        vm.onAutoStartVideo(ConfPipDialogUIProxy.this.uiHandler);
                    }
                } else {
                    ErrorReporter.logNullPointer("CMD_VIDEO_AUTOSTART");
                }
            }
        });
        // The payload's value is ignored. The spotlight state read inside
        // showUnmutedForLeadershipTip decides which tip is requested.
        observerMap.put(21, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_LEADERSHIPMODE_STATUS_CHANGED");
                } else {
                    ConfPipDialogUIProxy.this.showUnmutedForLeadershipTip();
                }
            }
        });
        observerMap.put(22, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_VIDEO_LEADERSHIPMODE_ONOFF");
                } else {
                    // The leadership reaction runs before the scene is asked to reconsider video
                    // order.
                    ConfPipDialogUIProxy.this.onLeadershipModeChanged(aLong);
                    ConfPipDialogUIProxy.this.switchSceneForVideoOrder();
                }
            }
        });
        // A change to the send privilege only re-evaluates local video mute. Key 185 also does
        // this, then sends the receive privilege scene intent.
        observerMap.put(183, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ret) {
                if (ret == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_SEND_VIDEO_PRIVILEGE_CHANGED");
                } else {
                    ConfPipDialogUIProxy.this.updateVideoAutoStartState();
                }
            }
        });
        observerMap.put(184, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ret) {
                if (ret == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_RECV_VIDEO_PRIVILEGE_CHANGED");
                } else {
                    ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                    if (activity != null) {
                        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                        if (viewModel == null) {
                            return;
                        }

                        viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnReceiveVideoPrivilegeChanged));
                    }
                }
            }
        });
        observerMap.put(185, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ret) {
                if (ret == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_SEND_RECV_VIDEO_PRIVILEGE_CHANGED");
                } else {
                    // The mute state is updated before the scene intent, and it is updated even
                    // when no activity or scene view model exists.
                    ConfPipDialogUIProxy.this.updateVideoAutoStartState();
                    ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                    if (activity != null) {
                        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
                        if (viewModel == null) {
                            return;
                        }

                        viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnReceiveVideoPrivilegeChanged));
                    }
                }
            }
        });
        observerMap.put(158, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aLong) {
                if (aLong == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_FOLLOW_HOST_VIDEO_ORDER");
                } else {
                    ConfPipDialogUIProxy.this.switchSceneForVideoOrder();
                }
            }
        });
        // The integer payload is the instance type that onFocusModeChanged passes to
        // ZmVideoMultiInstHelper.getVideoSessionMgr.
        observerMap.put(216, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_MODE_CHANGED");
                } else {
                    ConfPipDialogUIProxy.this.onFocusModeChanged(result.intValue());
                }
            }
        });
        // Keys 228 and 229 both rerun the proctoring and host UI update.
        observerMap.put(228, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_SHARE_FOCUS_MODE_CHANGED");
                } else {
                    ConfPipDialogUIProxy.this.updateHostCoHostUi();
                }
            }
        });
        observerMap.put(229, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                if (result == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_SHARE_FOCUS_WHITELIST_CHANGED");
                } else {
                    ConfPipDialogUIProxy.this.updateHostCoHostUi();
                }
            }
        });
        // Whiteboard permission handling needs the activity, so a missing activity is reported
        // like a null payload.
        observerMap.put(251, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasPermission) {
                ZMActivity activity = ConfPipDialogUIProxy.this.getActivity();
                if (hasPermission != null && activity != null) {
                    MeetingWebWhiteboardUtils.onShareWhiteboardPermissionChanged(activity);
                } else {
                    ErrorReporter.logNullPointer("CMD_CONF_SHARE_WHITEBOARD_PERMISSION_CHANGED");
                }
            }
        });
        this.liveDataGroup.addConfCmdLiveData(activity, activity, observerMap);
    }

    /**
     * Registers the VideoStatusMgr app listener that removeUIListeners2() removes only once no
     * counterpart screen remains.
     */
    public void addUIListeners() {
        if (this.getActivity() == null) {
            ErrorReporter.logNullPointer("addUIListeners");
        } else {
            VideoStatusMgr.getInstance().registerAppListener();
        }
    }

    public void handleCommand(@NonNull ZMActivity topAct, int command) {
    }

    /**
     * Reacts to leadership mode toggling for the given instance. It skips entirely while GRMgr
     * reports being in GR, and for instance value 4. Without an activity or a local user, it also
     * does nothing.
     */
    private void onLeadershipModeChanged(int instance) {
        if (!GRMgr.getInstance().isInGR() && instance != 4) {
            ZMActivity topAct = this.getActivity();
            if (topAct != null) {
                ZmCmmUserMultiHelper userMgr = ZmCmmUserMultiHelper.getInstance();
                CmmUser myself = userMgr.getCurrentInstUserSetting().getMyself();
                if (myself != null) {
                    // The local user's node id is checked against spotlight first, before checking
                    // whether anyone else is spotlighted.
                    if (ZmVideoMultiInstHelper.isUserInSpotlight(myself.getNodeId())) {
                        LogHelper.e("ZmConfDialogUIProxy", "onVideoLeaderShipModeOnOff myself is in spotlight");
                        // Either leadership audio being enabled for this instance or being allowed
                        // to spotlight is enough to request the unmuted timed tip. Otherwise the
                        // tip is hidden and the activity event hook runs.
                        if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isLeadershipAudioEnabled(instance) || ZmVideoMultiInstHelper.isAllowedToSpotlight()) {
                            this.showTimedTip(topAct.getSupportFragmentManager(), TipMessageType.TIP_UNMUTED_FOR_LEADERSHIP_MODE_ON.name(), (String) null, topAct.getString(R.string.zm_msg_unmuted_for_leadership_on_744062), BusinessConstants.TIP_DURATION);
                        } else {
                            this.hideTip(topAct.getSupportFragmentManager());
                            this.onActivityEvent(topAct);
                        }
                    } else if (ZmVideoMultiInstHelper.isSomeoneInSpotlight()) {
                        LogHelper.e("ZmConfDialogUIProxy", "onVideoLeaderShipModeOnOff other is in spotlight");
                        this.showTipWithText(topAct.getSupportFragmentManager(), TipMessageType.TIP_UNMUTED_FOR_LEADERSHIP_MODE_ON.name());
                        this.hideTip(topAct.getSupportFragmentManager());
                    } else {
                        this.showTipWithText(topAct.getSupportFragmentManager(), TipMessageType.TIP_UNMUTED_FOR_LEADERSHIP_MODE_ON.name());
                        this.hideTip(topAct.getSupportFragmentManager());
                        LogHelper.e("ZmConfDialogUIProxy", "onVideoLeaderShipModeOnOff no one is in spotlight");
                    }

                }
            }
        }
    }

    public void showTipWithText(FragmentManager fragmentManager, String tipType) {
    }

    /**
     * super.attach() runs first, so getActivity() returns this activity inside the later calls and
     * observers. The bind calls then register on liveDataGroup with this activity as lifecycle
     * owner.
     */
    @Override
    public void attach(@NonNull ZMActivity activity) {
        super.attach(activity);
        this.addUIListeners();
        this.bindHostObservers(activity);
        this.bindAttendeeObservers(activity);
        this.bindMainSessionObserver(activity);
        this.bindHostChangeObserver(activity);
        this.bindMyAudioObservers(activity);
        // Ties the focus listener to audio state. onActive adds it through startUIListeners(), and
        // onInactive removes it through stopUIListeners().
        AudioStateHelper.addListener(activity, new AudioStateListener() {
            @Override
            public void onInactive() {
                ConfPipDialogUIProxy.this.stopUIListeners();
            }

            @Override
            public void onActive() {
                ConfPipDialogUIProxy.this.startUIListeners();
            }
        });
    }

    /**
     * Registers observers keyed by ZmConfLiveDataType. User UI events always trigger the attendee
     * scene intent. Host changes trigger it only under a flag condition.
     */
    public void bindHostChangeObserver(@Nullable ZMActivity activity) {
        HashMap<ZmConfLiveDataType, Observer> observerMap = new HashMap<>();
        observerMap.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
            @Override
            public void onChanged(ConfViewOptions options) {
                ConfPipDialogUIProxy.this.handleUserUiEvent();
            }
        });
        observerMap.put(ZmConfLiveDataType.HOST_CHANGE, new Observer<FourFlagInfo>() {
            @Override
            public void onChanged(@Nullable FourFlagInfo flagInfo) {
                if (flagInfo == null) {
                    ErrorReporter.logNullPointer("HOST_CHANGE");
                } else {
                    // Only flag C of the four-flag payload leads to a scene update. Host changes
                    // with it cleared are ignored.
                    if (flagInfo.isOptionC()) {
                        if (ConfPipDialogUIProxy.this.getActivity() == null) {
                            return;
                        }

                        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(ConfPipDialogUIProxy.this.getActivity());
                        if (viewModel == null) {
                            return;
                        }

                        viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnHostChanged));
                    }

                }
            }
        });
        this.liveDataGroup.addObservers(activity, activity, observerMap);
    }

    /**
     * Switches scene and producer audio to match whether the current producer is publishing.
     * Publishing selects the production studio scene and joins the producer audio channel. Not
     * publishing refreshes the scene and leaves the channel.
     */
    private void updateProductionStudio() {
        ZMActivity activity = this.getActivity();
        if (activity != null) {
            // This check comes first. Without a scene view model, the producer audio channel is
            // not joined or left either.
            SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity);
            if (viewModel == null) {
                return;
            }

            // The producer object is taken from the default conference instance. When it is null,
            // neither scene nor audio changes.
            ProductionStudioMgr psObj = ConfInstMgr.getInstance().getDefaultConfInst().getPSObj();
            if (psObj != null) {
                if (psObj.isCurrentProducerPublishing()) {
                    viewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.ProductionStudioScene, SwitchSceneReason.CurrentProducerIsPublishing));
                    psObj.joinProducerAudioChannel();
                } else {
                    viewModel.sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.CurrentProducerIsNotPublishing));
                    psObj.leaveProducerAudioChannel();
                }

            }
        }
    }

    /**
     * Shared by the main session observer and the ON_USER_UI_EVENTS observer. Both send the same
     * attendee intent, so either event re-evaluates the layout the same way.
     */
    private void handleUserUiEvent() {
        if (this.getActivity() != null) {
            SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(this.getActivity());
            if (viewModel == null) {
                return;
            }

            viewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnUserUIEventReceived));
        }
    }

    @Override
    public void detach() {
        // Runs first, while getActivity() still returns the attached activity that the listener
        // removal needs.
        this.removeUIListeners2();
        // A null token removes all pending callbacks and messages, including a deck refresh still
        // inside its one-second delay.
        this.uiHandler.removeCallbacksAndMessages((Object) null);
        super.detach();
    }

    /**
     * Picks the scene from two booleans. In full screen mode, share start selects the share viewer
     * and no share start selects the proctoring viewer. Outside full screen, the current scene is
     * refreshed for either value. For example, full screen with isShareStart false enters the
     * proctoring viewer.
     */
    private void onProctoringModeChanged(@NonNull ZMActivity topAct, boolean isShareStart) {
        // Full screen mode is read from the share component at call time, not passed in by the
        // caller.
        boolean isSharingScreen = ShareComponent.INSTANCE.getFullScreenModeUtil().isInFullScreenMode();
        SwitchSceneViewModel viewModel = SwitchSceneHelper.getSwitchSceneViewModel(topAct);
        if (viewModel == null) {
            return;
        }

        if (isSharingScreen) {
            if (isShareStart) {
                viewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.ShareViewerScene, SwitchSceneReason.OnSwitchProctoringAndShareViewer));
            } else {
                viewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene, MainInsideScene.ProctoringModeViewerScene, SwitchSceneReason.EnterProctoringMode));
            }
        } else {
            viewModel.sendUiIntent(new RefreshSceneIntent(RefreshSceneReason.OnProctoringModeChanged));
        }

    }

    /**
     * Looks up the video session for the given instance type and does nothing when there is none.
     * In focus mode, it either shows a message tip and updates camera state, or falls back to the
     * state tip hook. Outside focus mode, it clears the tip and runs the command hook.
     */
    private void onFocusModeChanged(int instType) {
        ZMActivity topAct = this.getActivity();
        if (topAct != null) {
            VideoSessionMgr videoSession = ZmVideoMultiInstHelper.getVideoSessionMgr(instType);
            if (videoSession != null) {
                if (videoSession.isInVideoFocusMode()) {
                    // When focus tips are supported, the tip goes through NormalMessageTip rather
                    // than this class's tip hooks, and camera state is updated with zero values
                    // for both long arguments.
                    if (ConfMeetingUtil.isFocusTipSupported()) {
                        TipParams tipParams = (new TipParams.TipParamsBuilder(TipMessageType.TIP_FOCUS_MODE_ENABLED_FOR_HOST_COHOST.name())).setMessageAndAccText(topAct.getString(R.string.zm_tip_focus_mode_host_cohost_start_success_271449)).build();
                        NormalMessageTip.show(topAct.getSupportFragmentManager(), tipParams);
                        CameraDeviceHelper.updateCameraState(instType, 0L, 0L);
                    } else {
                        this.showTipForState(topAct.getSupportFragmentManager(), 1);
                    }
                } else {
                    // Leaving focus mode clears the tip before the command hook runs.
                    this.clearTip(topAct.getSupportFragmentManager());
                    this.handleCommand(topAct, R.string.zm_acc_focus_mode_stop_271149);
                }

            }
        }
    }

    /**
     * Handles a host or co-host muting local video. The stored video-on flag is cleared first,
     * before any null check, so it is reset even when no activity or model is available.
     */
    private void onVideoMutedByHost(@NonNull ActiveVideoInfo userId) {
        ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoOnBeforePairZR(false);
        ZMActivity activity = this.getActivity();
        if (activity == null) {
            ErrorReporter.logNullPointer("sinkUserVideoMutedByHost");
        } else {
            VideoPipModel vm = (VideoPipModel) ConfViewModelProvider.getInstance().getConfModel(activity, VideoPipModel.class.getName());
            if (vm == null) {
                ErrorReporter.logNullPointer("sinkUserVideoMutedByHost");
            } else {
                // Video is muted in the model before the tip is built, so the mute takes effect
                // even if the user lookup below finds nobody.
                vm.muteVideo(true);
                String msg = activity.getString(R.string.zm_msg_video_muted_by_host);
                // The muting user is resolved in the conference instance given by the event's
                // instance type. A co-host gets the co-host text, and any other or unknown user
                // keeps the host text.
                CmmUser user = ConfInstMgr.getInstance().getConfInst(userId.getConfInstType()).getUserById(userId.getUserId());
                if (user != null && user.isCoHost()) {
                    msg = activity.getString(R.string.zm_msg_video_muted_by_cohost);
                }

                // This tip uses a fixed 3000 ms duration, while the other timed tips in this class
                // use BusinessConstants.TIP_DURATION.
                this.showTimedTip(activity.getSupportFragmentManager(), TipMessageType.TIP_VIDEO_MUTED_BY_HOST.name(), (String) null, msg, 3000L);
            }
        }
    }
}
