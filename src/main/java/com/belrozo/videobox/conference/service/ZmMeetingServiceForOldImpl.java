package com.belrozo.videobox.conference.service;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.ConfService;
import com.belrozo.videobox.confapp.component.ZMConfComponentMgr;
import com.belrozo.videobox.confapp.component.ZmBaseConfComponent;
import com.belrozo.videobox.confapp.component.ZmConfShareComponentInVideobox;
import com.belrozo.videobox.confapp.meeting.actionsheet.ShareActionSheet;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmShareCameraBtn;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.conference.model.pip.ZmViewPipProxyOwnerType;
import com.belrozo.videobox.conference.model.pip.ZmViewPipProxyType;
import com.belrozo.videobox.share.model.ShareContentViewType;
import com.belrozo.videobox.view.ConfToolbar;
import com.belrozo.videobox.view.btrecycle.ConfRecycleToolbar;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.interfaces.IModule;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.ZmModules;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.proguard.AbsVideoSceneMgr;
import us.zoom.proguard.AudioSharingEvent;
import us.zoom.proguard.CameraUtil;
import us.zoom.proguard.ConfReturnUtil;
import us.zoom.proguard.DensityUtil;
import us.zoom.proguard.LogUtil;
import com.belrozo.videobox.plist.adapter.MeetingListItem;
import us.zoom.proguard.NormalVideoScene;
import us.zoom.proguard.NormalVideoSceneMgr;
import us.zoom.proguard.PListPreferences;
import us.zoom.proguard.RemoteControlHelper;
import us.zoom.proguard.ServiceHelper;
import us.zoom.proguard.ShareContentHelper;
import us.zoom.proguard.ShareVideoScene;
import us.zoom.proguard.ViewPipProxyMgr;
import us.zoom.proguard.CameraIdHelper;
import us.zoom.proguard.ZappMessage;
import us.zoom.videomeetings.R;

/**
 * Adapter that forwards meeting-service calls to ConfActivity and the share component; every
 * Context-taking method is a no-op or returns a neutral value (null, 0, false) unless the context
 * is a ConfActivity.
 */
@ZmRoute(path = "/meeting/MeetingServiceForOld", name = "IZmMeetingServiceForOld", group = "videobox")
public class ZmMeetingServiceForOldImpl implements IZmMeetingServiceForOld {

    /**
     * Returns null when no share component is registered, so every caller must null-check before
     * using the scene manager.
     */
    @Nullable
    private static AbsVideoSceneMgr getAbsVideoSceneMgr() {
        ZmBaseConfComponent confShareComponentInVideobox = ZMConfComponentMgr.getInstance().getConfShareComponentInVideobox();
        if (confShareComponentInVideobox == null) {
            return null;
        }
        return confShareComponentInVideobox.getAbsVideoSceneMgr();
    }

    /**
     * Returns null when no share component is registered; callers treat null as "not sharing" and
     * skip the action.
     */
    @Nullable
    private static ShareVideoScene getShareVideoScene() {
        ZmConfShareComponentInVideobox confShareComponentInVideobox = ZMConfComponentMgr.getInstance().getConfShareComponentInVideobox();
        if (confShareComponentInVideobox == null) {
            return null;
        }
        return confShareComponentInVideobox.getShareVideoScene();
    }

    @Override
    public void checkShareIcon(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).refreshToolbar();
        }
    }

    /**
     * Refreshes first so the hide acts on the current button set; a delay of 0 hides the toolbar
     * on the next scheduled tick rather than after the default timeout.
     */
    @Override
    public void checkShareIconAndHide(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ConfActivity confActivity = (ConfActivity) context;
            confActivity.refreshToolbar();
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
        // Starts ConfService with only an "args" marker and no extras; the service must cope with
        // that bare start.
        ServiceHelper.startService(null, "args", null, ConfService.class);
    }

    /**
     * The generic return type is inferred from the call site, so a caller expecting the wrong view
     * class gets a ClassCastException at the assignment, not here.
     */
    @Nullable
    @Override
    public <T extends View> T getAudioShareInfo(@Nullable Context context) {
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

    /**
     * Same result as getToolbarHeight; both delegate to ConfActivity.getToolbarHeight and give 0
     * outside a conference activity.
     */
    @Override
    public int getConfToolbarHeight(@Nullable Context context) {
        if (context instanceof ConfActivity) {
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
        ShareVideoScene shareVideoScene = getShareVideoScene();
        if (shareVideoScene != null) {
            return shareVideoScene.getRenderInfo();
        }
        return null;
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
     * Measures the toolbar actually on screen: the new recycle toolbar or the classic one
     * depending on the preference. A GONE toolbar counts as height 0, so a PDF view can use the
     * full area.
     */
    @Override
    public int getToolbarHeightForPDFView(@Nullable Context context) {
        int toolBarHeight = 0;
        if (context instanceof ConfActivity) {
            ConfActivity parentActivity = (ConfActivity) context;
            if (PListPreferences.isNewToolbar(context)) {
                ConfRecycleToolbar confToolbar = parentActivity.findViewById(R.id.confToolbarNew);
                if (confToolbar != null && confToolbar.getVisibility() != View.GONE) {
                    toolBarHeight = confToolbar.getHeight();
                }
            } else {
                // Unlike the new-toolbar branch, this lookup is not null-checked, so the classic
                // toolbar must exist in the layout whenever the new-toolbar preference is off.
                com.belrozo.videobox.view.ConfToolbar confToolbar = parentActivity.findViewById(R.id.confToolbar);
                if (confToolbar.getVisibility() != View.GONE) {
                    toolBarHeight = confToolbar.getHeight();
                }
            }
        }
        return toolBarHeight;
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

    /**
     * Compares the current touch Y with the earlier Y passed in. A downward drag longer than the
     * touch slop shows the toolbar and schedules its auto-hide; an upward drag beyond the slop
     * hides it. For example, with a slop of 8 px, y = 100 and event Y = 110 shows it, and event Y
     * = 95 does nothing.
     */
    @Override
    public boolean handleMotionEvent(@Nullable Context context, MotionEvent event, float y) {
        if (!(context instanceof ConfActivity)) {
            return false;
        }

        float touchSlop = DensityUtil.getTouchSlop(context);
        if (event.getY() - y > touchSlop) {
            ((ConfActivity) context).showToolbar(true, false);
            ((ConfActivity) context).hideToolbarDefaultDelayed();
        } else if (y - event.getY() > touchSlop) {
            ((ConfActivity) context).showToolbar(false, false);
        }

        // Returns true for every move inside a ConfActivity, including moves within the slop, so
        // the caller treats the event as consumed.
        return true;
    }

    @Override
    public void hideToolbarDefaultDelayed(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).hideToolbarDefaultDelayed();
        }
    }

    /**
     * True only when the current scene is a ShareVideoScene in big-share mode; a missing scene
     * manager is logged and reported as false.
     */
    @Override
    public boolean isInBigShareMode() {
        AbsVideoSceneMgr absVideoSceneMgr = getAbsVideoSceneMgr();
        if (absVideoSceneMgr == null) {
            LogUtil.log("Please note : Exception happens");
            return false;
        }

        MeetingListItem meetingListItem = absVideoSceneMgr.getCurrentScene();
        if (meetingListItem instanceof ShareVideoScene) {

            return ((ShareVideoScene) meetingListItem).isBigShareMode();
        }
        return false;
    }

    /**
     * Three-valued: null means the state is unknown (no manager or no current scene), not false.
     */
    @Nullable
    @Override
    public Boolean isInNormalVideoScene() {
        // This cast assumes the share component always supplies a NormalVideoSceneMgr; any other
        // AbsVideoSceneMgr subtype would throw ClassCastException here.
        NormalVideoSceneMgr normalVideoSceneMgr = (NormalVideoSceneMgr) getAbsVideoSceneMgr();
        if (normalVideoSceneMgr == null) {
            return null;
        }

        MeetingListItem meetingListItem = normalVideoSceneMgr.getCurrentScene();
        if (meetingListItem == null) {
            return null;
        }

        return meetingListItem instanceof NormalVideoScene;
    }

    @Override
    public boolean isInShareVideoScene() {
        ZmBaseConfComponent confShareComponentInVideobox = ZMConfComponentMgr.getInstance().getConfShareComponentInVideobox();
        if (confShareComponentInVideobox == null) {
            return false;
        }

        return confShareComponentInVideobox.isInShareVideoScene();
    }

    @Override
    public boolean isToolbarShowing(@Nullable Context context) {
        if (context instanceof ConfActivity) {
            ConfActivity confActivity = (ConfActivity) context;

            return confActivity.isToolbarShowing();
        }
        return false;
    }

    /**
     * Checks only the classic toolbar view and requires VISIBLE, so INVISIBLE counts as hidden.
     */
    @Override
    public boolean isToolbarShowingForShareView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return false;
        }

        ConfToolbar confToolbar = ((ConfActivity) context).findViewById(R.id.confToolbar);
        if (confToolbar != null && confToolbar.getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }

    /**
     * Sends the on-screen mouse view's top-left position to the shared screen, but only while
     * remote control is enabled and the remote mouse is ready.
     */
    @Override
    public void moveRCMouse(@Nullable FragmentActivity activity) {
        if (!(activity instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) activity;

        AbsVideoSceneMgr videoSceneMgr = confActivity.getVideoSceneMgr();
        View mouseView = confActivity.findViewById(R.id.rc_mouse);
        if (mouseView == null) {
            return;
        }

        if (videoSceneMgr != null) {
            MeetingListItem meetingListItem = videoSceneMgr.getCurrentScene();
            if (meetingListItem instanceof ShareVideoScene) {
                ShareVideoScene shareVideoScene = (ShareVideoScene) meetingListItem;

                if (shareVideoScene.isRemoteControlEnabled()
                    && shareVideoScene.isMouseReady()) {
                    shareVideoScene.moveMouseTo(mouseView.getLeft(), mouseView.getTop());
                }
            }
        }
    }

    @Override
    public void onConfShareComponentActivityDestroy() {
        ZmConfShareComponentInVideobox confShareComponentInVideobox = ZMConfComponentMgr.getInstance().getConfShareComponentInVideobox();
        if (confShareComponentInVideobox != null) {
            confShareComponentInVideobox.onActivityDestroy();
        }
    }

    /**
     * Whenever a share scene exists, the key is reported as handled even if it is neither Enter
     * nor Delete and nothing was sent. This keeps other keys from reaching the activity during a
     * share.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        ShareVideoScene shareVideoScene = getShareVideoScene();
        if (shareVideoScene != null) {
            switch (keyCode) {
                // Enter and Delete are mapped to the share scene's own codes 1 and 0, not to
                // Android key codes.
                case KeyEvent.KEYCODE_ENTER:
                    shareVideoScene.sendKeyCode(1);
                    break;
                case KeyEvent.KEYCODE_DEL:
                    shareVideoScene.sendKeyCode(0);
                    break;
            }
            res = true;
        }
        return res;
    }

    @Override
    public void onShareSourceContentTypeChanged(int shareGroupIndex, long sharingSource, int contentType) {
        // The getter is called twice; the second call could in principle return null if the
        // component is unregistered in between.
        if (getAbsVideoSceneMgr() != null) {
            getAbsVideoSceneMgr().onSourceContentTypeChanged(shareGroupIndex, sharingSource, contentType);
        }
    }

    /**
     * Marks share edit as active before refreshing, so the scene refreshes in edit state. The
     * refresh also runs when the share is shown in the immersive fragment, not only in the share
     * video scene.
     */
    @Override
    public void onStartEdit() {
        ZMConfComponentMgr.getInstance().onShareEdit(true);

        if (isInShareVideoScene() || ZmImmersiveMgr.getInstance().isInImmersiveShareFragment()) {

            AbsVideoSceneMgr absVideoSceneMgr = getAbsVideoSceneMgr();
            if (absVideoSceneMgr != null) {
                MeetingListItem currentScene = absVideoSceneMgr.getCurrentScene();
                if (currentScene instanceof ShareVideoScene) {
                    ShareVideoScene shareVideoScene = (ShareVideoScene) currentScene;
                    shareVideoScene.refreshEdit();
                }
            }
        }
    }

    /**
     * The boolean argument is ignored; any AudioSharingEvent triggers a refresh with false, and
     * any other object is rejected.
     */
    @Override
    public boolean refreshAudioSharing(Object o, boolean z) {
        if (!(o instanceof AudioSharingEvent)) {
            return false;
        }

        ZMConfComponentMgr.getInstance().refreshAudioSharing(false);

        return true;
    }

    @Override
    public void refreshBtnShareCamera(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) context;

        ZmShareCameraBtn zmShareCameraBtn = confActivity.findViewById(R.id.btnShareCamera);

        if (zmShareCameraBtn != null) {
            zmShareCameraBtn.refreshUI(ShareContentHelper.getShareContentViewType());
        }
    }

    /**
     * Uses the component manager's share scene directly; input is dropped silently when no share
     * scene exists.
     */
    @Override
    public void remoteControlCharInput(@NonNull String inputChar) {
        ShareVideoScene shareVideoScene = ZMConfComponentMgr.getInstance().getShareVideoScene();
        if (shareVideoScene == null) {
            return;
        }

        shareVideoScene.sendCharInput(inputChar);
    }

    @Override
    public void remoteControlKeyInput(int keyCode) {
        ShareVideoScene shareVideoScene = ZMConfComponentMgr.getInstance().getShareVideoScene();
        if (shareVideoScene == null) {
            return;
        }

        shareVideoScene.sendKeyCode(keyCode);
    }

    @Override
    public void setInRemoteControlMode(boolean value) {
        ShareVideoScene shareVideoScene = getShareVideoScene();
        if (shareVideoScene != null) {
            shareVideoScene.setRemoteControlMode(value);
        }
    }

    /**
     * The drawing button is always hidden while sharing the camera, or a camera picture that is
     * not allowed for this context. Otherwise it takes the requested visibility. The flashlight
     * button is attached to remote control only for a visible, non-big-mode toolbar.
     */
    @Override
    public void setToolBtnVisible(@Nullable Context context, int visible, boolean isBigMode, @NonNull ImageView imgBtnFlashLight) {
        ShareContentViewType shareContentViewType = ShareContentHelper.getShareContentViewType();
        if (shareContentViewType == ShareContentViewType.Camera || (shareContentViewType ==
            ShareContentViewType.CameraPic && !CameraUtil.isCameraPicAllowed(context))) {
            ViewPipProxyMgr.getInstance().setVisibility(ZmViewPipProxyOwnerType.CONF_MAIN_UI,
                ZmViewPipProxyType.ToolbarDrawingBtn, View.GONE);
        } else {
            ViewPipProxyMgr.getInstance().setVisibility(ZmViewPipProxyOwnerType.CONF_MAIN_UI,
                ZmViewPipProxyType.ToolbarDrawingBtn, visible);
            if (!isBigMode && visible == View.VISIBLE && context instanceof ConfActivity) {
                RemoteControlHelper.attachView((ConfActivity) context, imgBtnFlashLight);
            }
        }
    }

    /**
     * Attaching the button depends on hasFrontCamera, but its visibility depends only on turnOn.
     * This applies even when the context is not a ConfActivity.
     */
    @Override
    public void showFlashLight(@Nullable Context context, @NonNull ImageButton imgBtnFlashLight, boolean hasFrontCamera, boolean turnOn) {
        if (context instanceof ConfActivity) {
            if (hasFrontCamera) {
                RemoteControlHelper.attachView((ConfActivity) context, imgBtnFlashLight);
            }
        }
        ViewPipProxyMgr.getInstance().setVisibility(ZmViewPipProxyOwnerType.CONF_MAIN_UI,
            ZmViewPipProxyType.ImgBtnFlashLight, turnOn ? View.VISIBLE : View.GONE);
    }

    /**
     * When shown, the mouse is centred in the current scene through its FrameLayout margins. For
     * example, a 1080 by 1920 scene gives leftMargin 540 and topMargin 960.
     */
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
            // Assumes a scene manager and a current scene both exist whenever the mouse is made
            // visible; either being null throws here.
            int width = confActivity.getVideoSceneMgr().getCurrentScene().getWidth();
            int height = confActivity.getVideoSceneMgr().getCurrentScene().getHeight();

            // The mouse view's parent must be a FrameLayout, or this cast fails.
            FrameLayout.LayoutParams mouseViewLp = (FrameLayout.LayoutParams) mouseView.getLayoutParams();
            mouseViewLp.topMargin = height / 2;
            mouseViewLp.leftMargin = width / 2;
            mouseView.setLayoutParams(mouseViewLp);
            ViewPipProxyMgr.getInstance().setVisibility(ZmViewPipProxyOwnerType.CONF_MAIN_UI,
                ZmViewPipProxyType.RCMouseView, View.VISIBLE);
        } else {
            ViewPipProxyMgr.getInstance().setVisibility(ZmViewPipProxyOwnerType.CONF_MAIN_UI,
                ZmViewPipProxyType.RCMouseView, View.GONE);
        }
    }

    @Override
    public void stopAllScenes() {
        AbsVideoSceneMgr absVideoSceneMgr = getAbsVideoSceneMgr();

        if (absVideoSceneMgr != null) {
            absVideoSceneMgr.stopAll();
        } else {
            LogUtil.log("Please note : Exception happens");
        }
    }

    /**
     * Only a NormalVideoSceneMgr can switch scenes; any other manager, or none, makes this a
     * no-op.
     */
    @Override
    public void switchToDefaultScene() {
        AbsVideoSceneMgr absVideoSceneMgr = getAbsVideoSceneMgr();
        if (absVideoSceneMgr instanceof NormalVideoSceneMgr) {
            ((NormalVideoSceneMgr) absVideoSceneMgr).switchToDefaultScene();
        }
    }

    /**
     * Switches to the default scene first, then to the big share view; the reverse order would
     * leave the default scene on top.
     */
    @Override
    public void switchToDefaultSceneAndBigShareView(@Nullable Context context) {
        if (!(context instanceof ConfActivity)) {
            return;
        }

        ConfActivity confActivity = (ConfActivity) context;

        AbsVideoSceneMgr videoSceneMgr = confActivity.getVideoSceneMgr();
        if (videoSceneMgr instanceof NormalVideoSceneMgr) {
            NormalVideoSceneMgr sceneMgr = (NormalVideoSceneMgr) videoSceneMgr;
            sceneMgr.switchToDefaultScene();
            sceneMgr.switchToBigShareView();
        }
    }

    @Override
    public void switchToolbar(Context context) {
        if (context instanceof ConfActivity) {
            ((ConfActivity) context).switchToolbar();
        }
    }

    /**
     * This service provides no module instance for any mainboard type.
     */
    @Nullable
    @Override
    public IModule createModule(@NonNull ZmMainboardType type) {
        return null;
    }

    @Override
    public void dismissShareActionSheet(@NonNull FragmentActivity activity) {
        ShareActionSheet.dismiss(activity.getSupportFragmentManager());
    }

    @Nullable
    @Override
    public String getCurrentCameraId(boolean isFront) {
        return CameraIdHelper.getCameraId(isFront);
    }

    @NonNull
    @Override
    public String getModuleName() {
        return ZmModules.MODULE_MEETING.toString();
    }

    /**
     * Passes the manager straight through, so a null manager is handled by RemoteControlHelper.
     */
    @Override
    public boolean isInRemoteControlMode() {
        return RemoteControlHelper.isRemoteControlMode(getAbsVideoSceneMgr());
    }

    /**
     * Messages are accepted and ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull ZappMessage<T> message) {
    }

    /**
     * Forwards the active sharer to the scene manager only when one exists; otherwise the update
     * is dropped.
     */
    @Override
    public void onShareActiveUser(int shareGroupIndex, long sharingSource) {
        if (getAbsVideoSceneMgr() != null) {
            getAbsVideoSceneMgr().onShareActiveUser(shareGroupIndex, sharingSource);
        }
    }

    @Override
    public void onBeforeRemoteControlEnabled(boolean remoteControlEnabled) {
        ZMConfComponentMgr.getInstance().onBeforeRemoteControlEnabled(remoteControlEnabled);
    }

    @Override
    public void onShareEdit(boolean z) {
        ZMConfComponentMgr.getInstance().onShareEdit(z);
    }

    @Override
    public void returnToConf(@NonNull Context context) {
        ConfReturnUtil.returnToConf(context);
    }

    @Override
    public void shareByPathExtension(String path, boolean isRequire) {
        ZMConfComponentMgr.getInstance().shareByPathExtension(path, isRequire);
    }

    @Override
    public void showShareSheet() {
        ZMConfComponentMgr.getInstance().showShareSheet();
    }

    @Override
    public void showZmShareActionSheet(@NonNull FragmentActivity activity) {
        ShareActionSheet.show(activity.getSupportFragmentManager());
    }

    @Override
    public void sinkInMuteVideo(boolean mute) {
        ZMConfComponentMgr.getInstance().sinkInMuteVideo(mute);
    }

    @Override
    public void sinkShareUserSendingStatus(int shareGroupIndex, long sharingSource) {
        ZMConfComponentMgr.getInstance().sinkShareUserSendingStatus(shareGroupIndex, sharingSource);
    }

    @Override
    public void startShareScreen(Intent data) {
        ZMConfComponentMgr.getInstance().startShareScreen(data);
    }

    @Override
    public void startShareWebview(String wbs_token) {
        ZMConfComponentMgr.getInstance().startShareWebview(wbs_token);
    }

    @Override
    public void stopShare() {
        ZMConfComponentMgr.getInstance().stopShare();
    }
}
