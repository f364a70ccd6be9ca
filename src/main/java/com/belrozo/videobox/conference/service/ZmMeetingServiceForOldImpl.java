/*
 * Implements the legacy meeting-service interface registered under the route path, so callers
 * reach the meeting screen without depending on it directly. Most methods check that the given
 * Context is a ConfActivity, then look up one of its views by id or call one of its toolbar
 * methods. Scene state is read from, and changed through, the SwitchSceneViewModel of the front
 * ConfActivity by sending UI intents: refresh, extra state, leave and inside-scene switch.
 * Remote-control input goes to a fresh RemoteControlGestureDataSource, keyed by the id of the
 * share being viewed. Share-out actions go to the SharePresenterCommandUseCase from
 * ShareOutManager's DI container. The class keeps no fields; all state lives in the front activity
 * and in those singletons.
 */
package com.belrozo.videobox.conference.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.container.control.MeetingStatusContainer;
import com.belrozo.videobox.conference.ui.container.control.ShareCameraBtnContainer;
import com.belrozo.videobox.conference.ui.view.ZmBaseMainControlLayout;
import com.belrozo.videobox.util.ServiceActionHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.component.businessline.meeting.ZmMeetingService;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.usecase.SharePresenterCommandUseCase;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.meeting.remotecontrol.datasource.RemoteControlGestureDataSource;
import us.zoom.module.ZmModules;
import us.zoom.module.api.meeting.IRemoteControlHost;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.proguard.AudioSharingEvent;
import us.zoom.proguard.DensityUtil;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.data.ShareSource;
import us.zoom.switchscene.data.ExtralState;
import us.zoom.switchscene.data.MainInsideSceneSwitchedReason;
import us.zoom.switchscene.data.PrincipleSceneLeavedReason;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.MainInsideSceneSwitchIntent;
import us.zoom.switchscene.ui.intent.ISwitchSceneIntent;
import us.zoom.switchscene.ui.intent.PrincipleSceneLeaveIntent;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;
import us.zoom.switchscene.ui.intent.ShareExtraStateIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Adapter that forwards meeting-service calls to ConfActivity, the scene switcher and the share
 * components; every
 * Context-taking method is a no-op or returns a neutral value (null, 0, false) unless the context
 * is a ConfActivity.
 */
@ZmRoute(path = "/meeting/MeetingServiceForOld", name = "IZmMeetingServiceForOld", group = "videobox")
public class ZmMeetingServiceForOldImpl implements IZmMeetingServiceForOld {

    /**
     * The meeting screen on top, or null when the front activity is another screen; the
     * context-free members act on it.
     */
    @Nullable
    private static ConfActivity getConfActivity() {
        // getFrontActivity may yield null, and instanceof is false for null, so a missing front
        // activity and a non-meeting screen both end in null.
        ZMActivity activity = ZMActivity.getFrontActivity();
        return activity instanceof ConfActivity ? (ConfActivity) activity : null;
    }

    @Nullable
    private static SwitchSceneViewModel getSwitchSceneViewModel(@Nullable Context context) {
        // The instanceof test also rejects null, so callers can pass the possibly-null result of
        // getConfActivity() straight in.
        if (!(context instanceof ConfActivity)) {
            return null;
        }
        return SwitchSceneHelper.getSwitchSceneViewModel((ConfActivity) context);
    }

    /**
     * The scene shown on the meeting screen; null when there is no meeting screen or no scene.
     */
    @Nullable
    private static InsideScene getCurrentInsideScene() {
        // Front activity, then view model, then scene pair: a missing link at any step makes the
        // result null rather than throwing.
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel(getConfActivity());
        if (switchSceneViewModel == null) {
            return null;
        }
        // The pair holds the principle scene first and the inside scene second; only the inside
        // scene is used here, while stopAllScenes uses the first.
        Pair<PrincipleScene, InsideScene> scenePair = switchSceneViewModel.getCurrentScenePair();
        if (scenePair == null) {
            return null;
        }
        return scenePair.second;
    }

    /**
     * When there is no meeting screen on top, the intent is dropped without notice, so callers
     * cannot tell whether the scene change was requested.
     */
    private static void sendSwitchSceneIntent(@NonNull ISwitchSceneIntent intent) {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel(getConfActivity());
        if (switchSceneViewModel != null) {
            switchSceneViewModel.sendUiIntent(intent);
        }
    }

    /**
     * The id of the other participant's share being viewed; null when none is viewed or the share
     * is my own.
     */
    @Nullable
    private static Long getViewedShareSourceId() {
        // When the active share is local, the local user is the sharer, so there is no remote
        // share to view or control and the id is withheld.
        ShareSource shareSource = ShareComponent.INSTANCE.getCommonShareUtil().getActiveASShareSource(false);
        if (shareSource == null || shareSource.isLocal()) {
            return null;
        }
        // The id is boxed, so callers treat null as "no remote share viewed" before sending any
        // remote-control input.
        return shareSource.getShareSourceId();
    }

    private static void refreshScene() {
        // Content-type changes, active-user changes and sending-status changes all use this one
        // refresh with the same reason; their arguments are never passed on.
        sendSwitchSceneIntent(new RefreshSceneIntent(RefreshSceneReason.OnSelectedShareSourceChanged));
    }

    @Override
    public void checkShareIcon(@Nullable Context context) {
        // Only refreshes the toolbar; unlike checkShareIconAndHide, it leaves the toolbar's
        // visibility as it is.
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).refreshToolbar();
        }
    }

    @Override
    public void checkShareIconAndHide(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ConfActivity confActivity = (ConfActivity) context;
            confActivity.refreshToolbar();
            // The refresh runs first, so the hide, with a zero delay, acts on the already rebuilt
            // toolbar.
            confActivity.hideToolbarDelayed(0L);
        }
    }

    @Override
    public void disableToolbarAutoHide(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).disableToolbarAutoHide();
        }
    }

    @Override
    public void doServiceAction() {
        // Starts the meeting service with no command and no extras; the service must cope with
        // that bare start.
        ServiceActionHelper.sendCommand(null, "ARGS_EXTRA", null, ZmMeetingService.class);
    }

    @Nullable
    @Override
    public <T extends View> T getAudioShareInfo(@Nullable Context context) {
        // The generic return type leaves the check to the caller: findViewById's result is cast to
        // whatever T the caller assigns it to, so a mismatched type fails at the caller with a
        // ClassCastException.
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.txtAudioShareInfo);
    }

    @Nullable
    @Override
    public <T extends View> T getCloudDocView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.panelCloudDocument);
    }

    @Override
    public int getConfToolbarHeight(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            // Gives the same value as getToolbarHeight; both return ConfActivity.getToolbarHeight,
            // unlike getToolbarHeightForPDFView.
            return ((ConfActivity) context).getToolbarHeight();
        }
        return 0;
    }

    @Nullable
    @Override
    public <T extends View> T getPanelAudioSharing(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.panelAudioShare);
    }

    @Nullable
    @Override
    public <T extends View> T getPresentRoomLayer(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.presentRoom);
    }

    @Nullable
    @Override
    public <T extends View> T getRCFloatView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.rc_float_view);
    }

    @Nullable
    @Override
    public <T extends View> T getRCMouseView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.rc_mouse);
    }

    @Nullable
    @Override
    public Long getShareUnitRenderInfo() {
        // Despite its name, this returns only the id of the remote share being viewed, or null.
        return getViewedShareSourceId();
    }

    @Nullable
    @Override
    public <T extends View> T getShareView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.sharingView);
    }

    @Override
    public int getToolbarHeight(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            return ((ConfActivity) context).getToolbarHeight();
        }
        return 0;
    }

    /**
     * Measures the toolbar actually on screen; a hidden toolbar counts as height 0, so a PDF view
     * can use the full area.
     */
    @Override
    public int getToolbarHeightForPDFView(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            return MeetingCommonUtils.getToolbarVisibleHeight(context);
        }
        return 0;
    }

    @Override
    public int getTopBarHeight(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            return ((ConfActivity) context).getTopBarHeight();
        }
        return 0;
    }

    @Nullable
    @Override
    public <T extends View> T getWebCanvasOuterView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return null;
        }

        ConfActivity confActivity = (ConfActivity) context;

        return confActivity.findViewById(R.id.panelWebCanvasOuterView);
    }

    @Override
    public boolean handleMotionEvent(@Nullable Context context, MotionEvent event, float y) {
        if (!(context instanceof ConfActivity)) {
            return false;
        }

        // The touch slop, in pixels, sets the minimum drag distance, so small finger jitter
        // neither shows nor hides the toolbar.
        float touchSlop = DensityUtil.getTouchSlop(context);
        // Worked example with a slop of 8: starting y 100 and event y 110 gives 10 > 8, so the
        // toolbar shows and its timed hide is scheduled. Event y 85 gives 100 − 85 = 15 > 8, so it
        // hides. Event y 95 changes nothing.
        if (event.getY() - y > touchSlop) {
            ((ConfActivity) context).showToolbar(true, false);
            ((ConfActivity) context).hideToolbarDefaultDelayed();
        } else if (y - event.getY() > touchSlop) {
            ((ConfActivity) context).showToolbar(false, false);
        }

        // The event counts as handled for any ConfActivity, even when the drag stayed within the
        // slop and nothing changed.
        return true;
    }

    @Override
    public void hideToolbarDefaultDelayed(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).hideToolbarDefaultDelayed();
        }
    }

    /**
     * True only while the share being viewed fills the main scene.
     */
    @Override
    public boolean isInBigShareMode() {
        // A null scene (no meeting screen) compares unequal, so the result is false rather than
        // unknown; isInShareVideoScene makes the same test.
        return getCurrentInsideScene() == MainInsideScene.ShareViewerScene;
    }

    /**
     * Three-valued: null means the state is unknown (no meeting screen or no current scene), not
     * false.
     */
    @Nullable
    @Override
    public Boolean isInNormalVideoScene() {
        InsideScene insideScene = getCurrentInsideScene();
        if (insideScene == null) {
            return null;
        }

        // Only the speaker scene counts as normal video; every other known inside scene gives
        // false.
        return insideScene == MainInsideScene.SpeakerScene;
    }

    @Override
    public boolean isInShareVideoScene() {
        // Same comparison as isInBigShareMode, so the two always agree.
        return getCurrentInsideScene() == MainInsideScene.ShareViewerScene;
    }

    @Override
    public boolean isToolbarShowing(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ConfActivity confActivity = (ConfActivity) context;

            return confActivity.isToolbarShowing();
        }
        return false;
    }

    @Override
    public boolean isToolbarShowingForShareView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return false;
        }

        // This checks the toolbar view's own visibility flag rather than
        // ConfActivity.isToolbarShowing, so it can differ from isToolbarShowing.
        View confToolbar = ((ConfActivity) context).findViewById(R.id.confToolbar);
        // A missing toolbar view is treated as not showing.
        if (confToolbar != null && confToolbar.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }

    /**
     * Sends the on-screen mouse view's top-left position to the shared screen, but only while
     * remote control is on for a share being viewed.
     */
    @Override
    public void moveRCMouse(@Nullable FragmentActivity activity) {
        if (!(activity instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) activity;

        // getLeft and getTop are pixel offsets inside the mouse view's parent, and they are sent
        // unchanged as the pointer position.
        View mouseView = confActivity.findViewById(R.id.rc_mouse);
        if (mouseView == null) {
            return;
        }

        Long shareSourceId = getViewedShareSourceId();
        // Both conditions are needed: a remote share must be viewed, and the scene view model must
        // report remote-control mode.
        if (shareSourceId != null && isInRemoteControlMode()) {
            new RemoteControlGestureDataSource().onSingleMove(shareSourceId, mouseView.getLeft(), mouseView.getTop());
        }
    }

    @Override
    public void onConfShareComponentActivityDestroy() {
        // The use case comes from the shared DI container, not from the destroyed activity, so the
        // release reaches state that outlives the screen.
        SharePresenterCommandUseCase commandUseCase = ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase();
        // Dismisses the share sheet and the share alerts that belonged to the destroyed screen.
        commandUseCase.release();
    }

    /**
     * Whenever another participant's share is viewed, the key is reported as handled even if it
     * is neither Enter nor Delete and nothing was sent. This keeps other keys from reaching the
     * activity during a share.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        Long shareSourceId = getViewedShareSourceId();
        if (shareSourceId != null) {
            RemoteControlGestureDataSource remoteControl = new RemoteControlGestureDataSource();
            // Keys other than Enter and Delete match no case, so nothing is sent for them, yet res
            // still becomes true below.
            switch (keyCode) {
                // Enter and Delete are mapped to the remote control's own codes 1 and 0, not to
                // Android key codes.
                case KeyEvent.KEYCODE_ENTER:
                    remoteControl.onKeyTypeInput(shareSourceId, 1);
                    break;
                case KeyEvent.KEYCODE_DEL:
                    remoteControl.onKeyTypeInput(shareSourceId, 0);
                    break;
            }
            res = true;
        }
        return res;
    }

    @Override
    public void onShareSourceContentTypeChanged(int shareGroupIndex, long sharingSource, int contentType) {
        // None of the three arguments is used; any content-type change just triggers the common
        // scene refresh.
        refreshScene();
    }

    /**
     * Marks share edit as active; the scene refreshes itself in edit state.
     */
    @Override
    public void onStartEdit() {
        // This only sets edit state to true; it is cleared only when onShareEdit(false) is called.
        onShareEdit(true);
    }

    /**
     * The boolean argument is ignored; any AudioSharingEvent refreshes the audio-sharing line of
     * the meeting screen without announcing it, and any other object is rejected.
     */
    @Override
    public boolean refreshAudioSharing(Object event, boolean flag) {
        // The return value reflects only the event's type: true comes back even when no meeting
        // screen or status container was there to refresh.
        if (!(event instanceof AudioSharingEvent)) {
            return false;
        }

        // Uses the front activity rather than a passed context, since this method takes none.
        ConfActivity confActivity = getConfActivity();
        if (confActivity != null) {
            MeetingStatusContainer statusContainer = confActivity.getMeetingStatusContainer();
            if (statusContainer != null) {
                statusContainer.refreshAudioSharing();
            }
        }

        return true;
    }

    public void refreshBtnShareCamera(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) context;

        View controlLayout = confActivity.findViewById(R.id.end_layout);

        if (controlLayout instanceof ZmBaseMainControlLayout) {
            ShareCameraBtnContainer shareCameraBtnContainer = ((ZmBaseMainControlLayout) controlLayout).getShareCameraBtnContainer();
            if (shareCameraBtnContainer != null) {
                // Pushes the use case's current share-out data into the button container so the
                // button matches the present share state.
                shareCameraBtnContainer.onShareDataChanged(ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().getShareOutData());
            }
        }
    }

    /**
     * Sends to the share being viewed; input is dropped silently when no other participant's share
     * is viewed.
     */
    @Override
    public void remoteControlCharInput(@NonNull String inputChar) {
        // The string is sent whole, without splitting it into characters or key codes.
        Long shareSourceId = getViewedShareSourceId();
        if (shareSourceId == null) {
            return;
        }

        new RemoteControlGestureDataSource().onCharInput(shareSourceId, inputChar);
    }

    @Override
    public void remoteControlKeyInput(int keyCode) {
        // The key code is sent raw, unlike onKeyDown, which maps Enter and Delete to the codes 1
        // and 0.
        Long shareSourceId = getViewedShareSourceId();
        if (shareSourceId == null) {
            return;
        }

        new RemoteControlGestureDataSource().onKeyTypeInput(shareSourceId, keyCode);
    }

    @Override
    public void setInRemoteControlMode(boolean value) {
        // Remote-control mode is stored as an extra state on the scene view model;
        // isInRemoteControlMode queries that same view model.
        sendSwitchSceneIntent(new ShareExtraStateIntent(ExtralState.ShareExtralStateForRemoteControl, value));
    }

    /**
     * The drawing button is always hidden while sharing the camera (live or paused on a picture);
     * otherwise it takes the requested visibility. The flashlight button is attached to its control
     * only for a visible, non-big-mode toolbar.
     */
    @Override
    public void setToolBtnVisible(@Nullable Context context, int visible, boolean isBigMode, @NonNull ImageView imgBtnFlashLight) {
        // Null when the context is not a ConfActivity; setViewVisibility accepts null, so the
        // branches below need no check.
        View drawingBtn = context instanceof ConfActivity ? ((ConfActivity) context).findViewById(R.id.btnAnnotation) : null;
        // The command use case's canShareOut answers whether the camera is being shared.
        if (ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().canShareOut()) {
            setViewVisibility(drawingBtn, View.GONE);
        } else {
            setViewVisibility(drawingBtn, visible);
            // Only an exact View.VISIBLE attaches the flashlight button; INVISIBLE and GONE skip
            // it, and so does big mode.
            if (!isBigMode && visible == View.VISIBLE && context instanceof ConfActivity) {
                attachFlashLightButton(imgBtnFlashLight);
            }
        }
    }

    @Override
    public void showFlashLight(@Nullable Context context, @NonNull ImageButton imgBtnFlashLight, boolean hasFrontCamera, boolean turnOn) {
        // Attaching needs both a ConfActivity and a front camera, but the visibility change below
        // applies whatever the context is.
        if (context instanceof ConfActivity) {
            if (hasFrontCamera) {
                attachFlashLightButton(imgBtnFlashLight);
            }
        }
        imgBtnFlashLight.setVisibility(turnOn ? View.VISIBLE : View.GONE);
    }

    private static void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** A click on the button toggles the camera share's flashlight; its selected state shows it is on. */
    private static void attachFlashLightButton(@NonNull ImageView imgBtnFlashLight) {
        SharePresenterCommandUseCase commandUseCase = ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase();
        // The use case is captured once; the listener then re-reads isShareOutStarted after
        // showAlert, so the selected state follows whatever showAlert changed.
        imgBtnFlashLight.setSelected(commandUseCase.isShareOutStarted());
        // setOnClickListener replaces any earlier listener, so attaching again never stacks
        // handlers.
        imgBtnFlashLight.setOnClickListener(v -> {
            commandUseCase.showAlert();
            v.setSelected(commandUseCase.isShareOutStarted());
        });
    }

    @Override
    public void showRCMouse(@Nullable FragmentActivity activity, boolean visiable) {
        if (!(activity instanceof ConfActivity)) {
            return;
        }
        ConfActivity confActivity = (ConfActivity) activity;

        View mouseView = confActivity.findViewById(R.id.rc_mouse);
        if (mouseView == null) {
            return;
        }

        if (visiable) {
            // The mouse view's parent is the scene area, and it must be a FrameLayout, or this
            // cast fails.
            View sceneView = (View) mouseView.getParent();
            // Before the first layout pass both sizes are 0, so a mouse shown that early lands at
            // the top-left corner.
            int width = sceneView.getWidth();
            int height = sceneView.getHeight();

            // The layout params must be FrameLayout.LayoutParams, or this cast throws a
            // ClassCastException.
            FrameLayout.LayoutParams mouseViewLp = (FrameLayout.LayoutParams) mouseView.getLayoutParams();
            // Margins place the view's top-left corner, not its centre, at the scene midpoint; for
            // a 1080×720 scene, leftMargin is 540 and topMargin is 360.
            mouseViewLp.topMargin = height / 2;
            mouseViewLp.leftMargin = width / 2;
            mouseView.setLayoutParams(mouseViewLp);
            mouseView.setVisibility(View.VISIBLE);
        } else {
            mouseView.setVisibility(View.GONE);
        }
    }

    @Override
    public void stopAllScenes() {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel(getConfActivity());
        if (switchSceneViewModel == null) {
            return;
        }
        Pair<PrincipleScene, InsideScene> scenePair = switchSceneViewModel.getCurrentScenePair();
        if (scenePair != null) {
            // Only the current principle scene is left, with the reason OnRealPause; when there is
            // no current pair, nothing is sent.
            switchSceneViewModel.sendUiIntent(new PrincipleSceneLeaveIntent(scenePair.first, PrincipleSceneLeavedReason.OnRealPause));
        }
    }

    /**
     * Without a meeting screen on top, or a meeting service, this is a no-op.
     */
    @Override
    public void switchToDefaultScene() {
        ConfActivity confActivity = getConfActivity();
        // The service is looked up on each call, so it may be null when the meeting module is not
        // registered.
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (confActivity != null && meetingService != null) {
            meetingService.switchToDefaultSceneAndTryRestoreLastShow(meetingService.getMainConfViewModel(confActivity), false);
        }
    }

    @Override
    public void switchToDefaultSceneAndBigShareView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) context;

        // Both the service and the view model are needed; if either is missing, neither step runs.
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel(confActivity);
        if (meetingService != null && switchSceneViewModel != null) {
            meetingService.switchToDefaultSceneAndTryRestoreLastShow(meetingService.getMainConfViewModel(confActivity), false);
            // Sent after the default-scene call, so the share-viewer switch is the last request
            // the view model receives.
            switchSceneViewModel.sendUiIntent(new MainInsideSceneSwitchIntent(MainInsideScene.ShareViewerScene,
                MainInsideSceneSwitchedReason.OnRealResumed));
        }
    }

    @Override
    public void switchToolbar(Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).switchToolbar();
        }
    }

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No module lifecycle is supplied for any mainboard type.
        return null;
    }

    @Override
    public void dismissShareActionSheet(@NonNull FragmentActivity activity) {
        // The command use case's notifyShareStopped dismisses the share sheet.
        ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().notifyShareStopped();
    }

    @Nullable
    @Override
    public String getCurrentCameraId(boolean isFront) {
        // Only the front-or-back choice comes from the caller; the second argument is always
        // false.
        return MeetingCommonUtils.getCameraId(isFront, false);
    }

    @NonNull
    @Override
    public String getModuleName() {
        return ZmModules.MODULE_MEETING.toString();
    }

    /**
     * False without a meeting screen on top.
     */
    @Override
    public boolean isInRemoteControlMode() {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel(getConfActivity());
        return switchSceneViewModel != null && switchSceneViewModel.isInShareRemoteControlMode();
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
    }

    /**
     * Makes the meeting screen's scene follow the active sharer; without a meeting screen the
     * update is dropped.
     */
    @Override
    public void onShareActiveUser(int shareGroupIndex, long sharingSource) {
        // Both arguments are ignored; the same refresh is used for content-type and sending-status
        // changes.
        refreshScene();
    }

    @Override
    public void onBeforeRemoteControlEnabled(boolean remoteControlEnabled) {
        // The toolbar is told about the control status only when both the remote-control host and
        // a meeting screen exist.
        IRemoteControlHost remoteControlHost = ServiceLocator.getService(IRemoteControlHost.class);
        ConfActivity confActivity = getConfActivity();
        if (remoteControlHost != null && confActivity != null) {
            remoteControlHost.notifyControlingStatusChangedForToolbar(confActivity, remoteControlEnabled);
        }
    }

    @Override
    public void onShareEdit(boolean editing) {
        // Shares the extra-state intent type with setInRemoteControlMode; only the state key
        // differs.
        sendSwitchSceneIntent(new ShareExtraStateIntent(ExtralState.ShareExtralStateForEdit, editing));
    }

    @Override
    public void returnToConf(@NonNull Context context) {
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        // Unlike most methods here, any Activity is accepted, not only a ConfActivity.
        if (meetingService != null && context instanceof Activity) {
            meetingService.returnToConf((Activity) context);
        }
    }

    @Override
    public void shareByPathExtension(String path, boolean isRequire) {
        // Any front ZMActivity is used as the host, not only the meeting screen.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        SharePresenterCommandUseCase commandUseCase = ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase();
        // The extension picks the kind of share: an image, or else a document.
        if (ZmMimeTypeUtils.isImageFile(path)) {
            commandUseCase.shareFileOut(null, path, activity);
        } else {
            commandUseCase.shareSelectedFileOut(null, path, null, activity);
        }
    }

    @Override
    public void showShareSheet() {
        // Uses the front activity, whereas showZmShareActionSheet uses the activity the caller
        // passes in.
        ShareComponent.INSTANCE.getShareOutUtil().showShareSheet(ZMActivity.getFrontActivity());
    }

    @Override
    public void showZmShareActionSheet(@NonNull FragmentActivity activity) {
        ShareComponent.INSTANCE.getShareOutUtil().showShareSheet(activity);
    }

    @Override
    public void sinkInMuteVideo(boolean mute) {
        ConfActivity confActivity = getConfActivity();
        IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (confActivity != null && meetingService != null) {
            meetingService.sinkInMuteVideo(meetingService.getMainConfViewModel(confActivity), mute);
        }
    }

    @Override
    public void sinkShareUserSendingStatus(int shareGroupIndex, long sharingSource) {
        refreshScene();
    }

    @Override
    public void startShareScreen(Intent data) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            // The capture result Intent is dropped when no activity is in front.
            ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().onScreenCaptureResult(data, activity);
        }
    }

    @Override
    public void startShareWebview(String wbs_token) {
        // The token is handed to shareUrl unchanged as the address to share.
        ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().shareUrl(wbs_token);
    }

    @Override
    public void stopShare() {
        // The command use case's showShareOutPanel stops sending the share.
        ShareOutManager.INSTANCE.getDiContainer().getCommandUseCase().showShareOutPanel();
    }
}
