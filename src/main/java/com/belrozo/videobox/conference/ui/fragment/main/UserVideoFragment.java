/*
 * Shows the active speaker's video and a local camera preview in the main conference scene,
 * linking both views to the ConfSceneModel's UserVideoUiProxy through two holder proxies.
 * registerUIs sets up the views, attaches the render view to renderViewProxy, and hands
 * speakerUiProxy and previewUiProxy to the scene model, with each holder also pointing back at
 * this fragment; unRegisterUIs releases the views and clears those links. initLiveData subscribes
 * observers that pass conference events to the scene model, most often to
 * updateContentSubscription. Once active-video data arrives or a stop-preview event fires, the
 * preview view is stopped, released, removed from its container and set to null, and it stays null
 * until the view is created again. Pause and resume stop and restart render listening, and resume
 * also re-checks the multitasking layout.
 */
package com.belrozo.videobox.conference.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.ui.view.render.ZmActiveUserVideoView;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.livedata.AnnotationLiveData;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.proxy.renderview.ActiveVideoViewProxy;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.ActiveVideoUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.ActiveVideoUiHolder;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.MyVideoTargetHolder;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.MyVideoUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserVideoUiProxy;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.LabelFlagInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;
import us.zoom.feature.video.views.ZmPreviewVideoView;
import com.belrozo.videobox.view.video.VideoRenderer;

import java.util.HashMap;
import java.util.List;

import us.zoom.common.render.RenderOperation;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.meeting.multitasking.controller.MultitaskingManager;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.SwitchToolbarVisibilityIntent;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.telemetry.jni.entities.ConnectionState;
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum;
import us.zoom.videomeetings.R;

/**
 * Fragment of show active user video
 */
public class UserVideoFragment extends BaseThumbnailFragment {
    /**
     * Used both as the tag given to the ActiveVideoViewProxy constructor and as the value getTAG
     * returns.
     */
    private static final String logTag = "ZmUserVideoFragment";

    /**
     * Receives the scene model's MyVideoUi calls; its target is the preview view and its secondary
     * target is this fragment, and both are set in registerUIs.
     */
    public static class PreviewUiProxy extends MyVideoTargetHolder<ZmPreviewVideoView, UserVideoFragment> {

        @Override
        public void setLabel(@NonNull String videoLabel) {
            // Does nothing once the target is cleared, as happens after stopPreviewDevice;
            // otherwise it shows the view, records the camera id through MeetingUtils3, then
            // starts the preview on that camera.
            ZmPreviewVideoView target = getTarget();
            if (target != null) {
                target.setVisibility(View.VISIBLE);
                MeetingUtils3.setPreviewCameraId(videoLabel);
                target.startPreview(videoLabel);
            }
        }

        @Override
        public void onMyVideoRotationChanged(int rotation) {
            final ZmPreviewVideoView target = getTarget();
            if (target != null) {
                target.onMyVideoRotationChanged(rotation);
            }
        }

        @Override
        public void stopRunning(boolean isReleased) {
            // A released stop tears the whole preview down through the fragment, and the early
            // return skips the plain stop; a non-released stop only halts the view, so it can run
            // again.
            if (isReleased) {
                final UserVideoFragment secondaryTarget = getSecondaryTarget();
                if (secondaryTarget != null) {
                    stopPreviewOf(secondaryTarget);
                }
                return;
            }

            final ZmPreviewVideoView target = getTarget();
            if (target != null) {
                target.stopRunning(false);
            }
        }
    }

    /**
     * Receives the scene model's ActiveVideoUi calls; render calls go to renderViewProxy and
     * progress or preview work goes to the owning fragment.
     */
    public static class SpeakerUiProxy
            extends ActiveVideoUiHolder<ActiveVideoViewProxy<ZmActiveUserVideoView>, UserVideoFragment> {

        @Override
        public void setActive(boolean isActive) {
            // Only toggles the progress bar and makes no render call; setProgressVisible also
            // ignores it unless subscription rendering is on.
            final UserVideoFragment secondaryTarget = getSecondaryTarget();
            if (secondaryTarget != null) {
                applyProgressVisible(secondaryTarget, isActive);
            }
        }

        @Override
        public void stopRender(boolean isReleased) {
            final VideoUi videoUi = getTarget();
            if (videoUi != null) {
                videoUi.stopRender(isReleased);
            }
        }

        @Override
        public void setVideoData(@NonNull ActiveVideoInfo data) {
            // The data is handed to the render view first, and the camera preview is torn down
            // after that, so the preview does not outlive the first active-video data.
            final VideoUi videoUi = getTarget();
            if (videoUi != null) {
                videoUi.setVideoData(data);
            }

            final UserVideoFragment secondaryTarget = getSecondaryTarget();
            if (secondaryTarget != null) {
                stopPreviewOf(secondaryTarget);
            }
        }

        @Override
        public void setRenderUnits(@NonNull List<RenderOperation> operations) {
            final VideoUi videoUi = getTarget();
            if (videoUi != null) {
                videoUi.setRenderUnits(operations);
            }
        }

        @Override
        public void clear() {
            final ActiveVideoUi videoUi = getTarget();
            if (videoUi != null) {
                videoUi.clear();
            }
        }

        @Override
        public void restartRender() {
            final ActiveVideoViewProxy<ZmActiveUserVideoView> target = getTarget();
            if (target != null) {
                target.restartRender();
            }
        }

        @Override
        public void clearRenderers() {
            final VideoUi videoUi = getTarget();
            if (videoUi != null) {
                videoUi.clearRenderers();
            }
        }

        @Nullable
        @Override
        public ActiveVideoInfo getVideoData() {
            // Null either when the target is cleared or when the target holds no data.
            final ActiveVideoUi videoUi = getTarget();
            return videoUi == null ? null : videoUi.getVideoData();
        }
    }

    @Nullable
    private ZmPreviewVideoView previewView;

    @Nullable
    private ZmActiveUserVideoView activeVideoView;

    /**
     * Wraps activeVideoView: attached in registerUIs, detached in unRegisterUIs, listener started
     * in onRealResume and stopped in onRealPause.
     */
    @NonNull
    private ActiveVideoViewProxy<ZmActiveUserVideoView> renderViewProxy =
            new ActiveVideoViewProxy<>(logTag);

    @NonNull
    private SpeakerUiProxy speakerUiProxy = new SpeakerUiProxy();

    @NonNull
    private PreviewUiProxy previewUiProxy = new PreviewUiProxy();

    /**
     * Parent of the preview view; stopPreviewDevice needs it to remove the preview and bails out
     * early when it is null.
     */
    @Nullable
    private ViewGroup videoContainer;

    /**
     * Shown or hidden only through setProgressVisible, and only while subscription rendering is
     * on.
     */
    @Nullable
    private ProgressBar progressBar;

    /**
     * Gives the scene model the thumbnail UI on demand; returns null when there is no scene model
     * or the thumbnail should not show, and otherwise re-registers the thumbnail UI on the proxy
     * before returning it.
     */
    @NonNull
    private final UserVideoUiProxy.ThumbnailUiProvider uiCallback = () -> {
        final ConfSceneModel sceneModel = getSceneModel(getActivity());
        if (sceneModel == null || !sceneModel.shouldShowUserThumbnail()) {
            return null;
        }
        sceneModel.getUserVideoUiProxy().setUserThumbnailUi(mUserThumbnailUI);
        return mUserThumbnailUI;
    };

    /**
     * Holds only the preview observers added in initPreviewLiveData; they are removed in
     * unRegisterUIs, apart from the observers kept by mAddOrRemoveConfLiveDataImpl.
     */
    @NonNull
    protected AnnotationLiveData liveDataRegistry = new AnnotationLiveData();

    @Nullable
    private static ConfSceneModel getSceneModel(@Nullable FragmentActivity activity) {
        // Looks the model up by class name; the result may be null, and every caller in this class
        // checks for that.
        return (ConfSceneModel) ConfViewModelProvider.getInstance()
                .getConfModel(activity, ConfSceneModel.class.getName());
    }

    @Nullable
    private static ActiveUserModel2 getActiveUserModel(@Nullable FragmentActivity activity) {
        return (ActiveUserModel2) ConfViewModelProvider.getInstance()
                .getConfModel(activity, ActiveUserModel2.class.getName());
    }

    @NonNull
    @Override
    public InsideScene getCurrentInsideScene() {
        return MainInsideScene.SpeakerScene;
    }

    @NonNull
    @Override
    public String getFragmentTAG() {
        return "user_video_fragment";
    }

    @NonNull
    @Override
    public VideoRenderer.Type getThumbnailRenderType() {
        return VideoRenderer.Type.SpeakerThumbnail;
    }

    @NonNull
    @Override
    public String getTAG() {
        return logTag;
    }

    /**
     * Both observers are bound to the view lifecycle owner, so they follow the fragment's view
     * rather than the fragment itself.
     */
    private void initUserCmdLiveData() {
        final SparseArray<Observer> liveTable = new SparseArray<>();
        liveTable.put(20, (Observer<ConfUserListInfo>) data -> {
            if (data == null) {
                // The label only marks which handler got a null payload; nothing else is done for
                // it.
                ErrorReporter.logNullPointer("CMD_VIDEO_DATASIZECHANGED");
                return;
            }
            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel != null) {
                sceneModel.onVideoDataSizeChanged(data);
            }
        });
        liveTable.put(5, (Observer<ConfUserListInfo>) data -> {
            if (data == null) {
                ErrorReporter.logNullPointer("CMD_VIDEO_STATUS");
                return;
            }
            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel == null) {
                return;
            }

            // The two paths exclude each other: with subscription rendering on, a status change
            // only recomputes the subscription, and the per-user status handler is skipped.
            if (ConfHelper.isSubscriptionRenderEnabled()) {
                sceneModel.updateContentSubscription();
            } else {
                sceneModel.onVideoStatusChanged(data);
            }
        });

        mAddOrRemoveConfLiveDataImpl.addUserCmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveTable);
    }

    private void initSceneLiveData() {
        final SparseArray<Observer> liveTable = new SparseArray<>();
        liveTable.put(9, (Observer<Boolean>) data -> {
            if (data == null) {
                ErrorReporter.logNullPointer("CMD_CONF_1TO1");
                return;
            }

            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel != null) {
                sceneModel.onConfOneToOneChanged(data);
            }
        });
        liveTable.put(17, (Observer<Boolean>) data -> {
            if (data == null) {
                ErrorReporter.logNullPointer("CMD_CONF_VIDEOSENDINGSTATUS_CHANGED");
                return;
            }
            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel != null) {
                sceneModel.onVideoSendingStatusChanged();
            }
        });
        // Accepts any payload, null included, since it only triggers a subscription recompute.
        liveTable.put(276, (Observer<Object>) data -> {

            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel != null) {
                sceneModel.updateContentSubscription();
            }
        });

        mAddOrRemoveConfLiveDataImpl.addConfCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveTable);
    }

    /**
     * Registered through liveDataRegistry from registerUIs instead of initLiveData, so its
     * lifetime follows register and unregister.
     */
    private void initPreviewLiveData() {
        final SparseArray<Observer> liveTable = new SparseArray<>();
        liveTable.put(19, (Observer<Boolean>) data -> {
            if (data == null) {
                ErrorReporter.logNullPointer("CMD_CONF_VIDEO_STOP_IN_MEETING_PREVIEW");
                return;
            }
            // The Boolean value itself is ignored; any non-null payload tears the preview down.
            stopPreviewOf(this);
        });

        liveDataRegistry.addCmdLiveData(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveTable);
    }

    private void initConfLiveLiveData() {
        final HashMap<ZmConfLiveDataType, Observer> liveTable = new HashMap<>();
        // The value is ignored and may be null; the null check applies only to the scene model.
        liveTable.put(ZmConfLiveDataType.UPDATE_UI_STATUS, (Observer<Boolean>) data -> {
            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel == null) {
                ErrorReporter.logNullPointer("UPDATE_UI_STATUS");
                return;
            }

            sceneModel.updateContentSubscription();
        });

        liveTable.put(ZmConfLiveDataType.AUTO_MY_START_VIDEO, (Observer<Boolean>) data -> {
            if (data == null) {
                ErrorReporter.logNullPointer("AUTO_MY_START_VIDEO");
                return;
            }
            final ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel == null) {
                ErrorReporter.logNullPointer("AUTO_MY_START_VIDEO");
                return;
            }
            sceneModel.onAutoStartMyVideo();
        });

        liveTable.put(ZmConfLiveDataType.CONF_SESSION_READY_UI,
                (Observer<LabelFlagInfo>) data -> {
                    if (data == null) {
                        ErrorReporter.logNullPointer("ON_CONF_UIREADY");
                        return;
                    }
                    ConfSceneModel sceneModel = getSceneModel(getActivity());
                    if (sceneModel == null) {
                        ErrorReporter.logNullPointer("CONF_SESSION_READY_UI");
                        return;
                    }
                    sceneModel.onConfSessionReady();
                });

        liveTable.put(ZmConfLiveDataType.ON_USER_UI_EVENTS,
                (Observer<ConfViewOptions>) data -> {
                    if (data == null) {
                        ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                        return;
                    }
                    ConfSceneModel sceneModel = getSceneModel(getActivity());
                    if (sceneModel == null) {
                        ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
                        return;
                    }
                    // Passes the grid size, columns first and then rows.
                    sceneModel.onUserUiEvents(data.getColumnCount(), data.getRowCount());
                });

        // Runs on any payload, null included.
        liveTable.put(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE_TO_SWITCH_SCENE,
                (Observer<Boolean>) data -> {
                    ConfSceneModel sceneModel = getSceneModel(getActivity());
                    if (sceneModel != null) {
                        sceneModel.updateContentSubscription();
                    }
                });

        liveTable.put(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED,
                (Observer<ActiveVideoInfo>) data -> {
                    if (data == null) {
                        ErrorReporter.logNullPointer("ACTIVE_VIDEO_CHANGED");
                        return;
                    }
                    ConfSceneModel sceneModel = getSceneModel(getActivity());
                    if (sceneModel != null) {
                        sceneModel.updateContentSubscription();
                    }
                }

        );

        liveTable.put(ZmConfLiveDataType.MY_VIDEO_ROTATION_CHANGED,
                (Observer<Integer>) data -> {
                    if (data == null) {
                        ErrorReporter.logNullPointer("MY_VIDEO_ROTATION_CHANGED");
                        return;
                    }

                    ConfSceneModel sceneModel = getSceneModel(getActivity());
                    if (sceneModel != null) {
                        sceneModel.onMyVideoRotationChanged(data);
                    }
                }
        );

        mAddOrRemoveConfLiveDataImpl.addObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveTable);

    }

    private void initConfUICmdLiveData() {
        final HashMap<ZmConfUICmdType, Observer> liveTable = new HashMap<>();
        liveTable.put(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED, (Observer<Boolean>) data -> {
            // The payload is ignored; missing scene models are skipped without logging, unlike
            // most handlers here.
            ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel == null) {
                return;
            }
            sceneModel.onMyVideoStatusChanged();
        });
        liveTable.put(ZmConfUICmdType.ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED, (Observer<Boolean>) data -> {
            LogHelper.e(logTag, "ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED");
            ConfSceneModel sceneModel = getSceneModel(getActivity());
            if (sceneModel != null) {
                sceneModel.updateContentSubscription();
            }
        });
        // Registered as a raw observer, so the payload reaches onMultitaskingStateChanged as
        // Object.
        liveTable.put(ZmConfUICmdType.ON_MULTITASKING_STATE_CHANGED, data -> {
            onMultitaskingStateChanged(data);
        });
        mAddOrRemoveConfLiveDataImpl.addUICmdObservers(getActivity(), UiUtils.getViewLifecycleOwnerSafe(this), liveTable);
    }

    private void onMultitaskingStateChanged(Object data) {
        // NONE leaves the current visibility as it is; any other value is cast to
        // ZmMultitaskingContainerStateEnum, so it must be that type.
        if (data == ZmMultitaskingContainerStateEnum.NONE) {
            return;
        }
        updateThumbnailVisibility(((ZmMultitaskingContainerStateEnum) data));
    }

    private void updateThumbnailVisibility(ZmMultitaskingContainerStateEnum state) {
        if (mThumbnailRenderViewPanel == null) {
            return;
        }
        // The thumbnail panel is visible only while the multitasking container is HIDDEN; every
        // other state hides it.
        if (state == ZmMultitaskingContainerStateEnum.HIDDEN) {
            mThumbnailRenderViewPanel.setVisibility(View.VISIBLE);
        } else {
            mThumbnailRenderViewPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initLiveData() {
        // Registers the four observer groups; the preview observers are not part of this and are
        // added from registerUIs.
        initUserCmdLiveData();
        initSceneLiveData();
        initConfLiveLiveData();
        initConfUICmdLiveData();
    }

    /**
     * Reports that this fragment is not the share view.
     */
    @Override
    public boolean isViewShareUI() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_fragment_active_user_video_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // The render proxy learns of the mode change after the base class has handled it.
        renderViewProxy.onPictureInPictureModeChanged(isInPictureInPictureMode);

    }

    @Override
    public void onRealPause() {
        super.onRealPause();

        // The render listener stops before the views, and the views stop with false, not released,
        // so onRealResume can start them again.
        renderViewProxy.stopListener();
        // Each field is read once into a local so the null check and the call use the same
        // reference.
        final ZmPreviewVideoView previewView = this.previewView;
        if (previewView != null) {
            previewView.stopRunning(false);
        }
        final ZmActiveUserVideoView videoView = this.activeVideoView;
        if (videoView != null) {
            videoView.stopRunning(false);
        }
    }

    @Override
    public void onRealResume() {
        final FragmentActivity activity = getActivity();
        // Without an activity it returns before super.onRealResume, so the base resume work is
        // skipped as well.
        if (activity == null) {
            ErrorReporter.logNullPointer("onRealResume");
            return;
        }
        // Unlike pause, where super runs first, resume starts the listener and updates the layout
        // before calling super.
        renderViewProxy.startListener(activity, getViewLifecycleOwner());
        updateMultitaskingLayout();
        super.onRealResume();
    }

    @Override
    public void onThumbnailClicked() {
        final ConfSceneModel sceneModel = getSceneModel(getActivity());
        if (sceneModel != null) {
            sceneModel.onThumbnailClicked();
        }
    }

    @Override
    public void onThumbnailDoubleClicked() {

    }

    @Override
    public void onThumbnailLongClicked() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated, so any base-class code reached from there
        // already sees these fields set.
        videoContainer = view.findViewById(R.id.activeVideoContainer);
        previewView = view.findViewById(R.id.previewVideoView);
        activeVideoView = view.findViewById(R.id.videoView);
        progressBar = view.findViewById(R.id.videoProgressBar);

        super.onViewCreated(view, savedInstanceState);

        if (activeVideoView != null) {
            activeVideoView.setOnClickListener(new ZmActiveUserVideoView.ActiveVideoClickListener() {
                @Override
                public boolean onClick(float x, float y) {
                    // A single tap closes the multitasking bottom sheet when it is showing, then
                    // toggles the toolbar; returning true marks the tap as handled.
                    IZmMeetingService service =
                            ServiceLocator.getService(IZmMeetingService.class);
                    if (service != null) {
                        boolean multiTaskShowing = service.isMultitaskShowing();
                        if (multiTaskShowing) {
                            service.closeMultitaskingBottomSheet();
                        }
                    }
                    ToolbarController.sendIntent(activeVideoView.getContext(), SwitchToolbarVisibilityIntent.SwitchVisibilityOnSingleTap.INSTANCE);
                    return true;
                }

                @Override
                public void onDoubleClickUser(int status, long offset) {
                    // Fullscreen is switched on only when the model allows it, with offset used as
                    // the fullscreen user id; telemetry is sent whenever the model exists, whether
                    // or not the switch happened.
                    ActiveUserModel2 activeUserModel = getActiveUserModel(getActivity());
                    if (activeUserModel != null) {
                        if (activeUserModel.canSwitchFullscreen()) {
                            activeUserModel.setFullscreenMode(true);
                            activeUserModel.setFullscreenUserId(offset);
                        }
                        TelemetryHelper.getInstance().sendMeetingInteractWithMeetingPreference(638,
                                new ConnectionState());
                    }
                }
            });
        }

    }

    @Override
    public void registerUIs() {
        super.registerUIs();

        LogHelper.e(logTag, "registerUIs");

        if (previewView != null) {
            // The preview renders as StartPreview and the active view as BaseVideo, both bound to
            // the application context.
            previewView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.StartPreview, true);
        }

        if (activeVideoView != null) {
            activeVideoView.init(VideoBoxApplication.getNonNullInstance(), VideoRenderer.Type.BaseVideo, true, true);
            renderViewProxy.attachRenderView(activeVideoView);
        }

        final ConfSceneModel sceneModel = getSceneModel(getActivity());
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("registerUIs");
            return;
        }

        final UserVideoUiProxy userVideoUiProxy = sceneModel.getUserVideoUiProxy();
        // The thumbnail UI is set here only when it should show; uiCallback lets the scene model
        // fetch it later on.
        if (sceneModel.shouldShowUserThumbnail()) {
            userVideoUiProxy.setUserThumbnailUi(mUserThumbnailUI);
        }
        userVideoUiProxy.setActiveVideoUi(speakerUiProxy);
        userVideoUiProxy.setMyVideoUi(previewUiProxy);
        userVideoUiProxy.setVideoUiSource(uiCallback);

        // Holder targets are set after the holders are given to the proxy; calls made before that
        // find null targets and do nothing.
        speakerUiProxy.setTarget(renderViewProxy);
        speakerUiProxy.setSecondaryTarget(this);

        previewUiProxy.setTarget(previewView);
        previewUiProxy.setSecondaryTarget(this);

        // Preview observers are added only after the preview holder has its targets.
        initPreviewLiveData();
    }

    @Override
    public void unRegisterUIs() {
        super.unRegisterUIs();
        // Preview observers go first, so a stop-preview event cannot reach a preview view that is
        // being released.
        liveDataRegistry.removeObservers();
        if (previewView != null) {
            previewView.release();
        }
        renderViewProxy.dettachRenderView();
        if (activeVideoView != null) {
            activeVideoView.release();
        }

        final ConfSceneModel sceneModel = getSceneModel(getActivity());
        // Without a scene model it returns early, and the holders keep their targets.
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("unRegisterUIs");
            return;
        }
        final UserVideoUiProxy userVideoUiProxy = sceneModel.getUserVideoUiProxy();
        // The scene proxy is cleared before the holders lose their targets.
        userVideoUiProxy.clearAll();
        speakerUiProxy.clearTargets();
        previewUiProxy.clearTargets();
    }

    @NonNull
    public static UserVideoFragment newInstance() {
        return new UserVideoFragment();
    }

    /**
     * Static bridge that lets the nested holder classes reach the private setter.
     */
    public static void applyProgressVisible(@NonNull UserVideoFragment fragment, boolean visible) {
        fragment.setProgressVisible(visible);
    }

    private void setProgressVisible(boolean visible) {
        if (progressBar == null) {
            return;
        }
        // Without subscription rendering the progress bar is never touched, so it keeps whatever
        // visibility it already has.
        if (!ConfHelper.isSubscriptionRenderEnabled()) {
            return;
        }
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns true, since stopPreviewDevice has no other result.
     */
    public static boolean stopPreviewOf(@NonNull UserVideoFragment fragment){
        return fragment.stopPreviewDevice();
    }

    private boolean stopPreviewDevice() {
        if (videoContainer == null) {
            ErrorReporter.logNullPointer("stopPreviewDevice");
            return true;
        }
        // Stop, release, remove from the container, then null the field; a second call finds the
        // field null and only detaches the preview UI from the scene model.
        if (previewView != null) {
            previewView.stopRunning();
            previewView.release();
            videoContainer.removeView(previewView);
            previewView = null;
        }

        ConfSceneModel sceneModel = getSceneModel(getActivity());
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("stopPreviewDevice");
            return true;
        }
        // Detaching the MyVideoUi and clearing the holder's targets makes later preview calls from
        // the scene model do nothing.
        sceneModel.getUserVideoUiProxy().setMyVideoUi((MyVideoUi) null);
        previewUiProxy.clearTargets();
        return true;
    }

    @Override
    public void updateContentSubscription() {
        // Delegates to the scene model; the logged label differs from the method name.
        final ConfSceneModel sceneModel = getSceneModel(getActivity());
        if (sceneModel == null) {
            ErrorReporter.logNullPointer("checkPipMode");
            return;
        }
        sceneModel.updateContentSubscription();
    }

    // Shrinks or restores the video layout depending on the multitasking state and the video size
    private void updateMultitaskingLayout() {
        Context context = getContext();
        if (activeVideoView != null && videoContainer != null && context != null) {
            // In portrait with multitasking visible, a video that matches the container in either
            // dimension syncs the layout size, e.g. a 1080x1920 video in a 1080x1920 container. In
            // other cases, a video that differs in any dimension, e.g. 540x960 in 1080x1920,
            // refreshes the layout, and an exact match leaves it unchanged.
            int watchWidth = activeVideoView.getWidth();
            int watchHeight = activeVideoView.getHeight();
            int containerWidth = videoContainer.getWidth();
            int containerHeight = videoContainer.getHeight();
            if (MultitaskingManager.getController().isMultitaskingVisible() && UiUtils.isPortrait(context)) {
                if (watchWidth == containerWidth || watchHeight == containerHeight) {
                    MultitaskingManager.getController().syncLayoutSize();
                }
            } else {
               if (!(watchWidth == containerWidth && watchHeight == containerHeight)) {
                   MultitaskingManager.getController().refreshLayout();
               }
            }
        }
    }
}
