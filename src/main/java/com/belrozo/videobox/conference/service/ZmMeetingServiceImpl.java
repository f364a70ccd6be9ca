/*
 * Implements the meeting service interface as a routed service, and most methods forward to a
 * singleton manager or helper, to the platform IPC helper, or to the meeting engine wrapper; the
 * class keeps no state beyond its log tag. UI calls find the meeting activity now in front through
 * MeetingUiConfigManager and reach its view models there. Toolbar height queries go through
 * toConfViewModel, and scene switches go through the front activity's switch-scene view model.
 * Sidecar updates go to the default conference instance when it is a ZmDefaultConfInst. When a
 * lookup finds nothing, the call does nothing or returns zero, false or null.
 */
package com.belrozo.videobox.conference.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.immersive.util.ZmImmersiveUtils;
import com.belrozo.videobox.conference.context.ContextSessionDefaults;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.ZmDefaultConfInst;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.model.data.ToolbarInfo;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.multiinst.immersive.ImmersiveMultiInstHelper;
import com.belrozo.videobox.conference.ui.ZmBaseConfPermissionActivity;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.CaptionViewModel;
import com.belrozo.videobox.conference.module.status.ShareStatus;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.SDKDimensionUIType;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.BrowserUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.webwb.util.ZMWbSaver;

import java.util.List;

import us.belrozo.mdm.MdmManager;
import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.component.businessline.meeting.utils.EmojiUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.module.data.model.LobbyModels;
import us.zoom.meeting.multitasking.controller.MultitaskingManager;
import us.zoom.meeting.toolbar.controller.ToolbarController;
import us.zoom.meeting.toolbar.controller.intent.HideToolbarIntent;
import us.zoom.meeting.toolbar.controller.intent.ShowAndAutoHideToolbarIntent;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.proguard.ConfSceneHelper;
import us.zoom.proguard.ZmConfProxy;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.ZoomSDK;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.data.SwitchSceneReason;
import us.zoom.switchscene.datasource.GalleryInsideDataSource;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;
import us.zoom.switchscene.ui.intent.SwitchSceneBatchIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmeetingmsg.fragment.MeetingChatInputFragment;

/**
 * The meeting's module service: answers other modules' questions about the running meeting UI
 * from the meeting's engine wrappers, helpers and the meeting activity's view models. It does not
 * act as a module: createModule returns null and incoming bridge messages are ignored.
 */
@ZmRoute(group = "videobox", name = "IZmMeetingService", path = "/meeting/MeetingService")
public class ZmMeetingServiceImpl implements IZmMeetingService {
    /**
     * Tag for every log line written here; getModuleName returns it too, so renaming it also
     * renames the module.
     */
    private static final String TAG = "ZmMeetingServiceImpl";

    // region conference activity
    @Nullable
    @Override
    public String getConfActivityImplClassName() {
        // Built from getConfActivityImplClass, so it is the binary name of whatever activity class
        // SdkConfManager reports; that method is declared non-null, so no null check is made here.
        return getConfActivityImplClass().getName();
    }

    @NonNull
    @Override
    public Class<?> getConfActivityImplClass() {
        // The activity class is chosen by SdkConfManager at call time, unlike the fixed
        // integration activity class below.
        return SdkConfManager.getInstance().getConfActivityImplClass();
    }

    @Nullable
    @Override
    public Class<?> getIntegrationActivityClass() {
        // A fixed class, not looked up through the SDK conference manager.
        return IntegrationActivity.class;
    }

    @Override
    public void showInSimpleActivity(@NonNull Activity activity, int sessionType, @NonNull String fragmentClassName,
            @Nullable Bundle args, int requestCode, int animType, boolean inConfMode, int windowType) {
        SimpleActivity.show(activity, sessionType, fragmentClassName, args, requestCode, animType, inConfMode, windowType);
    }

    @Override
    public void returnToConf(@NonNull Activity activity) {
        // The true flag goes straight to AudioStateHelper.returnToConf; startMeetingForZapp makes
        // the same call.
        AudioStateHelper.returnToConf(activity, true);
    }

    @Override
    public void showWebPage(@NonNull Context context, @Nullable String url, @Nullable String title) {
        // A ZMActivity gets BrowserUtils.openUrlInActivity, which also takes the title; any other
        // context falls back to UiUtils.openUrl, and the title is not used.
        if (context instanceof ZMActivity) {
            BrowserUtils.openUrlInActivity((ZMActivity) context, url, title);
        } else {
            UiUtils.openUrl(context, url);
        }
    }

    @Override
    public boolean isConfConnected() {
        // Only the default conference instance is asked, whichever instance the user is in.
        return ConfInstMgr.getInstance().getDefaultConfInst().isConfConnected();
    }

    @Override
    public boolean isMainBoardInitialize() {
        // A missing mainboard counts as not initialised instead of throwing.
        Mainboard mainboard = ZmMainBoardMgr.getMainboard();
        return mainboard != null && mainboard.isInitialized();
    }

    @Override
    public boolean isSDKConfAppCreated() {
        return ZmMainBoardMgr.isSDKConfAppCreated();
    }

    @Override
    public boolean isViewOnlyMeeting() {
        return MeetingFeatureHelper.isViewOnlyMeeting();
    }

    /** A webinar whose debrief session this user is in. */
    @Override
    public boolean isEnterWebinarByDebrief() {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        return confInst.isInDebriefSession() && ConfHelper.isWebinar();
    }

    @Override
    public boolean isDisableDeviceAudio() {
        return MdmManager.isDisableDeviceAudio();
    }

    @Override
    public boolean shouldShowDriverMode() {
        return ConfSceneHelper.isDriveModeEnabled();
    }

    /** The folder the meeting's saved whiteboards and annotations go to: the meeting's topic. */
    @Nullable
    @Override
    public String getRecordPath() {
        return MeetingUtils2.getMeetingTopic();
    }

    @Override
    public void sendConfReadyToPt() {
        // The action is sent as the enum constant's ordinal, so reordering IZmPTAwareMessage
        // changes the number the other process receives; this action carries no payload.
        PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_MEETING_READY.ordinal(), null);
    }

    /** Feature 1 is the apps feature of the meeting; the toggle goes to the conference's apps service. */
    @Override
    public void onToggleFeature(int feature, boolean enabled) {
        us.zoom.module.api.zapp.internal.IZmZappInternalService service =
                com.belrozo.videobox.ServiceLocator.getService(us.zoom.module.api.zapp.internal.IZmZappInternalConfService.class);
        // When the apps service is not registered, the toggle is dropped without a log line.
        if (service != null) {
            service.onToggleFeature(feature, enabled);
        }
    }

    /**
     * Moving between conference instances (main meeting, breakout room, backstage): the audio
     * state manager hears of the new instance and the one left.
     */
    @Override
    public void checkResetAudioState(int newConfInstType, int oldConfInstType) {
        LogHelper.info(TAG, "checkResetAudioState new=%d old=%d", newConfInstType, oldConfInstType);
        AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onConfInstChanged(newConfInstType, oldConfInstType);
    }
    // endregion

    // region chat
    @Nullable
    @Override
    public Object createChatInputFragment(boolean isGroup) {
        // A new fragment is made on each call; the group flag travels in its arguments under the
        // key isGroup, and the fragment must read it with that same key.
        MeetingChatInputFragment fragment = new MeetingChatInputFragment();
        Bundle args = new Bundle();
        args.putBoolean("isGroup", isGroup);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Object getUISessionAbstractFactory() {
        return ContextSessionDefaults.getDefault();
    }

    @Override
    public boolean isEmojiAnimationEnabled() {
        return EmojiUtils.INSTANCE.isEmojiAnimationEnabled();
    }

    @Nullable
    @Override
    public String getEmojiVersionForSDK() {
        return ZmMessengerModule.getInstance().getEmojiVersionInfo();
    }
    // endregion

    // region permissions
    @Override
    public void requestPermission(@NonNull Activity activity, @NonNull String permission, int requestCode, long delay) {
        // Only the meeting permission activity is given the delay; for any other activity the
        // permission is requested at once through PermissionUtils, and the delay is not used.
        if (activity instanceof ZmBaseConfPermissionActivity) {
            ((ZmBaseConfPermissionActivity) activity).requestPermission(permission, requestCode, delay);
        } else {
            PermissionUtils.requestPermission(activity, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void requestPermissionsCompatForNonZmActivity(@NonNull Fragment fragment, @NonNull String[] permissions,
            int requestCode) {
        // The request goes through the fragment's own requestPermissions, so the result arrives in
        // that fragment's onRequestPermissionsResult and not in its activity's.
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override
    public void showPermissionUnableAccessDialog(@NonNull FragmentManager fragmentManager, @NonNull String permission) {
        PermissionUnableAccessDialog.showDialog(fragmentManager, permission);
    }
    // endregion

    // region SDK customisation
    @Override
    public boolean isSDKCustomizeUIMode() {
        return AppFlavor.isSDKCustomizeUIMode();
    }

    /** The SDK's meeting settings name no theme of their own: the activity keeps its manifest theme. */
    @Override
    public void setThemeForSDK(@NonNull Activity activity) {
        LogHelper.info(TAG, "setThemeForSDK %s", activity.getClass().getName());
    }

    /** The SDK's meeting settings name nothing to apply to an activity's base context. */
    @Override
    public void onAfterAttachBaseContextForSDK(@NonNull Activity activity) {
        LogHelper.info(TAG, "onAfterAttachBaseContextForSDK %s", activity.getClass().getName());
    }

    /** The SDK's meeting settings offer no screenshot blocking. */
    @Override
    public boolean enableBlockScreenshots() {
        return false;
    }

    @Override
    public int getCustomizedDisclaimerBackgroundForSDK() {
        return R.drawable.disclaimer_background;
    }

    @Override
    public void setAlertDialogDimension(@NonNull View decorView) {
        SdkConfManager.getInstance().applyUIDimension(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ALERT_DIALOG, decorView);
    }
    // endregion

    // region toolbar, scenes and video
    @Nullable
    @Override
    public ViewModel getMainConfViewModel(@Nullable FragmentActivity activity) {
        // The view model is looked up by class name; the activity may be null and the result may
        // be null or of another type, which is why toConfViewModel checks the type before using
        // it.
        return ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
    }

    /** The meeting activity's main view model: the one given, else the one of the meeting now in front. */
    @Nullable
    private ConfViewModel toConfViewModel(@Nullable ViewModel viewModel) {
        // Example: a CaptionViewModel passed in is not a ConfViewModel, so the front meeting
        // activity's main view model is used instead; with no meeting activity the result is null,
        // and the toolbar queries report hidden or 0.
        if (viewModel instanceof ConfViewModel) {
            return (ConfViewModel) viewModel;
        }
        ViewModel main = getMainConfViewModel(MeetingUiConfigManager.getInstance().getConfActivity());
        return main instanceof ConfViewModel ? (ConfViewModel) main : null;
    }

    @Nullable
    private static SwitchSceneViewModel getSwitchSceneViewModel() {
        FragmentActivity activity = MeetingUiConfigManager.getInstance().getConfActivity();
        // With no meeting activity in front there is no scene view model, so the scene requests
        // below are dropped and the scene queries return false.
        return activity == null ? null : SwitchSceneHelper.getSwitchSceneViewModel(activity);
    }

    @Override
    public boolean isToolbarShowing(@Nullable ViewModel viewModel) {
        ConfViewModel confViewModel = toConfViewModel(viewModel);
        return confViewModel != null && confViewModel.isToolbarVisible();
    }

    @Override
    public int getToolbarHeight(@Nullable ViewModel viewModel) {
        ConfViewModel confViewModel = toConfViewModel(viewModel);
        // Gives the bottom toolbar height whether or not the toolbar is shown;
        // getToolbarVisibleHeight is the variant that reports 0 while it is hidden.
        return confViewModel == null ? 0 : confViewModel.getToolbarInfo().getBottomHeight();
    }

    @Override
    public int getToolbarVisibleHeight(@Nullable ViewModel viewModel) {
        ConfViewModel confViewModel = toConfViewModel(viewModel);
        // A hidden toolbar and a missing view model are both reported as 0, so a caller cannot
        // tell them apart.
        if (confViewModel == null || !confViewModel.isToolbarVisible()) {
            return 0;
        }
        return confViewModel.getToolbarInfo().getBottomHeight();
    }

    @Override
    public int getConfToolbarHeight(@Nullable ViewModel viewModel) {
        // Same value as getToolbarHeight, including the full height while the toolbar is hidden.
        return getToolbarHeight(viewModel);
    }

    @Override
    public int getTopBarHeight(@Nullable ViewModel viewModel) {
        ConfViewModel confViewModel = toConfViewModel(viewModel);
        // Top bar height from the same ToolbarInfo, again given whether or not the top bar is
        // visible.
        return confViewModel == null ? 0 : confViewModel.getToolbarInfo().getTopHeight();
    }

    @Override
    public int getTopBarVisibleHeight(@Nullable ViewModel viewModel) {
        ConfViewModel confViewModel = toConfViewModel(viewModel);
        // Uses the top toolbar's own visibility flag, which is separate from the bottom flag
        // checked in getToolbarVisibleHeight.
        if (confViewModel == null || !confViewModel.isTopToolbarVisible()) {
            return 0;
        }
        ToolbarInfo toolbarInfo = confViewModel.getToolbarInfo();
        return toolbarInfo.getTopHeight();
    }

    @Override
    public boolean isInEdit(@Nullable ViewModel viewModel) {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        // True only while the front meeting's scene view model reports share edit mode; false when
        // there is no meeting activity.
        return switchSceneViewModel != null && switchSceneViewModel.isInShareEditMode();
    }

    /** Forced full screen hides the toolbars; leaving it shows them again, hiding after the usual delay. */
    @Override
    public void setForceFullScreen(@Nullable ViewModel viewModel, boolean forceFullScreen) {
        FragmentActivity activity = MeetingUiConfigManager.getInstance().getConfActivity();
        // Without a meeting activity in front, the request is dropped and not kept for later.
        if (activity == null) {
            return;
        }
        if (forceFullScreen) {
            ToolbarController.sendIntent(activity, HideToolbarIntent.HideAll.INSTANCE);
        } else {
            ToolbarController.sendIntent(activity, ShowAndAutoHideToolbarIntent.ShowAndAutoHideToolbarIntentVariant01.INSTANCE);
        }
    }

    /** The presenter's cloud document is shown in the share-present scene. */
    @Override
    public void onPresenterCloudDocUIShowed(@Nullable ViewModel viewModel) {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        if (switchSceneViewModel != null) {
            // The principle scene and its inside scene are named together in one batch intent.
            switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene,
                    MainInsideScene.SharePresentScene, SwitchSceneReason.MeetingServiceRequest));
        }
    }

    @Override
    public void setSharePauseStateChange(@Nullable ViewModel viewModel, boolean paused) {
        // The pause flag is written to the ShareStatus held by ConfInstMgr, not to any view model.
        ShareStatus shareStatus = ConfInstMgr.getInstance().getUserStatus();
        shareStatus.setSharePaused(paused);
    }

    @Override
    public void sinkInMuteVideo(@Nullable ViewModel viewModel, boolean mute) {
        // mute true stops the video and mute false starts it; when no video session manager
        // exists, neither happens (see openOrCloseVideo).
        openOrCloseVideo(!mute);
    }

    @Override
    public void switchToWhiteBoardScene(@Nullable ViewModel viewModel) {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        if (switchSceneViewModel != null) {
            switchSceneViewModel.sendUiIntent(new SwitchSceneBatchIntent(PrincipleScene.MainScene,
                    MainInsideScene.WhiteboardScene, SwitchSceneReason.MeetingServiceRequest));
        }
    }

    @Override
    public void switchToDefaultSceneAndTryRestoreLastShow(@Nullable ViewModel viewModel, boolean restoreLastShow) {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        if (switchSceneViewModel != null) {
            // restoreLastShow true asks for Recover and false asks for Refresh; the target is the
            // default principle scene that the scene view model reports.
            switchSceneViewModel.sendUiIntent(new SwitchPrincipleSceneIntent(switchSceneViewModel.getDefaultPrincipleScene(),
                    restoreLastShow ? SwitchPrincipleSceneReason.Recover : SwitchPrincipleSceneReason.Refresh));
        }
    }

    /** The users of the conference instance, one gallery page per page's worth of tiles. */
    @Override
    public int getPageCountInGalleryView(int confInstType) {
        // An unknown instance type yields no instance and 0 pages.
        IConfInst confInst = ConfInstMgr.getInstance().getConfInst(confInstType);
        if (confInst == null) {
            return 0;
        }
        int perPage = ZmConfProxy.getGalleryItemsPerPage();
        int users = confInst.getUserCount(true);
        // A page size of zero or less would make the division below fail, so all users go on one
        // page, or on none when the instance has no users.
        if (perPage <= 0) {
            return users > 0 ? 1 : 0;
        }
        // Ceiling division: 10 users at 4 per page gives (10 + 3) / 4 = 3 pages, 8 users gives
        // exactly 2, and 0 users gives 0.
        return (users + perPage - 1) / perPage;
    }

    @Override
    public boolean canSwitchToGalleryView(int confInstType) {
        MeetingSettingsHelper settings = ZoomSDK.getInstance().getMeetingSettingsHelper();
        // A null settings helper does not block gallery view; only an explicit disable in the SDK
        // settings does.
        if (settings != null && settings.isGalleryVideoViewDisabled()) {
            return false;
        }
        return new GalleryInsideDataSource().canShowForLayout(1);
    }

    @Override
    public void openOrCloseVideo(boolean open) {
        com.belrozo.videobox.confapp.VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();
        // With no video session manager, nothing is started or stopped and the shared storage
        // keeps its old flag.
        if (videoMgr == null) {
            return;
        }
        if (open) {
            // The stored flag is the result of startMyVideo, so a start that fails is recorded as
            // not started.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(videoMgr.startMyVideo(0L));
        } else if (ZmVideoMultiInstHelper.isMyVideoOn()) {
            videoMgr.stopMyVideo(0L);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(false);
        }
    }

    /** The sign-language interpretation scene can be switched to in the meeting now in front. */
    @Override
    public boolean canUseSignInterpretation() {
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        return switchSceneViewModel != null && switchSceneViewModel.canSwitchToSignLanguageScene();
    }

    @Override
    public boolean isImmersiveModeEnabled() {
        // Reported as the inverse of the immersive manager's disabled flag.
        return !ZmImmersiveMgr.getInstance().isImmerseModeDisabled();
    }

    @Override
    public boolean isInImmersiveShareFragment() {
        // Needs both a resumed fragment tracked by the immersive manager and a non-empty immersive
        // share source id.
        return ZmImmersiveMgr.getInstance().getCurrentResumedFragment() != null
                && !ZmImmersiveUtils.INSTANCE.getImmersiveShareSourceId().isEmpty();
    }

    @Override
    public boolean immersiveLayoutReady() {
        // Ready means immersive mode is on and the data manager has a custom layout XML; if either
        // is missing, the result is false.
        return ImmersiveMultiInstHelper.isImmersiveModeOn()
                && ZmImmersiveMgr.getInstance().getDataMgr().getCustomLayoutXml() != null;
    }

    /** While immersive mode is on, the gallery scene that shows it is asked for again. */
    @Override
    public void tryToRecoverImmersiveUI() {
        if (!ImmersiveMultiInstHelper.isImmersiveModeOn()) {
            return;
        }
        SwitchSceneViewModel switchSceneViewModel = getSwitchSceneViewModel();
        if (switchSceneViewModel != null) {
            // Asks for the gallery view principle scene with the reason Recover.
            switchSceneViewModel.sendUiIntent(new SwitchPrincipleSceneIntent(PrincipleScene.GalleryViewScene,
                    SwitchPrincipleSceneReason.Recover));
        }
    }
    // endregion

    // region share and whiteboard
    @Override
    public void setShareFleFromPT(@Nullable Uri uri) {
        // The URI is stored as given, null included, in the multi-instance shared storage.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setShareFileFromPT(uri);
    }

    @Override
    public void setShowShareTip(boolean show) {
        ConfMultiInstStorageManagerForJava.getSharedStorage().setShouldShowShareFileTip(show);
    }

    @Override
    public void stopPresentToRoom(boolean stop) {
        // The flag is serialized with SerializationUtils and sent with the action's ordinal, so
        // the receiving process must deserialize it the same way.
        PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_STOP_PRESENT_TO_ROOM.ordinal(),
                SerializationUtils.serialize(stop));
    }

    @Override
    public void docShareSelectContact(@NonNull String contactId) {
        PtIpcHelper.getInstance().selectDocShareContact(contactId);
    }

    @Override
    public void wbMemlog(@NonNull String where) {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is total memory minus free memory from Runtime; max is the heap limit, so
        // comparing the two shows how close the process is to running out at the logged point.
        LogHelper.info(TAG, "wbMemlog %s: used=%d max=%d", where,
                runtime.totalMemory() - runtime.freeMemory(), runtime.maxMemory());
    }

    /**
     * The SDK hands exported whiteboards to no outside receiver, so nothing is exported here and
     * the saver keeps its own save and result.
     */
    @Override
    public boolean exportWhiteboardFileBySDK(@NonNull Fragment fragment) {
        return false;
    }
    // endregion

    // region multitasking and captions
    @Override
    public boolean isMultitaskEnabled() {
        // Multitasking counts as enabled only while MultitaskingManager holds an API reference.
        return MultitaskingManager.INSTANCE.getApiRef() != null;
    }

    @Override
    public boolean isMultitaskShowing() {
        // The enabled check comes first, so the controller is not asked while there is no API
        // reference; closeMultitaskingBottomSheet guards the same way.
        return isMultitaskEnabled() && MultitaskingManager.getController().isMultitaskingVisible();
    }

    @Override
    public void closeMultitaskingBottomSheet() {
        if (isMultitaskEnabled()) {
            MultitaskingManager.getController().dismissBottomSheet();
        }
    }

    @Override
    public void hideCaptions(@NonNull FragmentActivity activity) {
        // The caption view model is found by class name; if this activity has none, or it has
        // another type, nothing is cleared.
        ViewModel viewModel = ConfViewModelProvider.getInstance().getViewModel(activity, CaptionViewModel.class.getName());
        if (viewModel instanceof CaptionViewModel) {
            ((CaptionViewModel) viewModel).clearCaption();
        }
    }

    /** No screen of the meeting shows the whole translation; the captions stay as they are. */
    @Override
    public void showFullTranslationUI(@NonNull FragmentActivity activity) {
        LogHelper.info(TAG, "showFullTranslationUI %s", activity.getClass().getName());
    }
    // endregion

    // region apps, rooms and sidecar
    /** The meeting's main thumbnail stops and hides (its session keeps the renderer for a later run). */
    @Override
    public void hideThumbnail() {
        // The command is tagged with the instance type that ConfinstTypeProvider gives at call
        // time, so it goes to whichever instance is current then.
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                new ConfMessageParams(ConfinstTypeProvider.getConfinstType(), ZmConfUICmdType.MAIN_THUMBNAIL_STOP), null));
    }

    @Override
    public void writeZappOpenedInfo(@NonNull String appId, @Nullable String appName) {
        LogHelper.info(TAG, "writeZappOpenedInfo appId=%s appName=%s", appId, appName);
    }

    /** The app asks for a meeting: the one running is brought to the front. */
    @Override
    public void startMeetingForZapp(@NonNull FragmentActivity activity, @NonNull String appId) {
        // With no active SDK conference, nothing happens.
        if (SdkConfManager.getInstance().isSdkConfActive()) {
            AudioStateHelper.returnToConf(activity, true);
        }
    }

    @Override
    public boolean isPairedZR() {
        return PtIpcHelper.getInstance().isPairedZR();
    }

    @Override
    public boolean canControlZRMeeting() {
        return PtIpcHelper.getInstance().canControlZRMeeting();
    }

    @Override
    public void openZoomAppOnZR(@Nullable String appId, @Nullable String appName, int openSource,
            @Nullable String homeUrl, boolean fromShareSheet) {
        // Any exception from the IPC call is logged with its message and swallowed, so the caller
        // gets no sign of the failure.
        try {
            PtIpcHelper.getInstance().openZoomAppOnZR(appId, appName, openSource, homeUrl, fromShareSheet);
        } catch (Exception e) {
            LogHelper.error(TAG, "openZoomAppOnZR failed: " + e.getMessage());
        }
    }

    @Nullable
    private static ZmDefaultConfInst getDefaultConfInst() {
        // The sidecar calls below need a ZmDefaultConfInst; any other implementation gives null,
        // and those calls then do nothing.
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        return confInst instanceof ZmDefaultConfInst ? (ZmDefaultConfInst) confInst : null;
    }

    @Override
    public void doUpdateActivateCTAItem(@NonNull List<?> ctaItems) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst == null) {
            return;
        }
        ConfAppProtos.CTAItemInfoList.Builder builder = ConfAppProtos.CTAItemInfoList.newBuilder();
        for (Object item : ctaItems) {
            // Items of any other type are skipped, so a list holding none of them still sends an
            // empty serialized list.
            if (item instanceof LobbyModels.CtaItem) {
                // Each id passes through StringUtils.safeString before reaching the protobuf
                // setter, and protobuf setters in Java do not accept null.
                builder.addCtaItemInfos(ConfAppProtos.CTAItemInfo.newBuilder()
                        .setCtaId(StringUtils.safeString(((LobbyModels.CtaItem) item).getId())));
            }
        }
        // The whole list goes across as one serialized protobuf byte array.
        confInst.updateActivateCTAItems(builder.build().toByteArray());
    }

    @Override
    public void doUpdateCTAInfo(@NonNull String info, int index) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst != null) {
            confInst.updateCTAInfo(info, index);
        }
    }

    @Override
    public void doUpdateActivateDocumentItems(@NonNull List<?> documentItems) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst == null) {
            return;
        }
        // Same shape as doUpdateActivateCTAItem: only SidecarDocumentItem entries are kept, each
        // id goes through safeString, and the result is sent as one byte array.
        ConfAppProtos.DocumentItemInfoList.Builder builder = ConfAppProtos.DocumentItemInfoList.newBuilder();
        for (Object item : documentItems) {
            if (item instanceof LobbyModels.SidecarDocumentItem) {
                builder.addDocItemInfos(ConfAppProtos.DocumentItemInfo.newBuilder()
                        .setDocId(StringUtils.safeString(((LobbyModels.SidecarDocumentItem) item).getId())));
            }
        }
        confInst.updateActivateDocumentItems(builder.build().toByteArray());
    }

    @Override
    public void doUpdateDocumentInfo(@Nullable String documentId, int statusCode) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        // A null document id is dropped here and is not passed to the instance.
        if (confInst != null && documentId != null) {
            confInst.updateDocumentInfo(documentId, statusCode);
        }
    }

    @Override
    public void updateActivateSpeakerItems(@NonNull List<?> speakerItems) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst == null) {
            return;
        }
        // Same pattern for speakers: only SidecarSpeakerItem entries are kept and sent as one byte
        // array.
        ConfAppProtos.SpeakerItemInfoList.Builder builder = ConfAppProtos.SpeakerItemInfoList.newBuilder();
        for (Object item : speakerItems) {
            if (item instanceof LobbyModels.SidecarSpeakerItem) {
                builder.addSpeakerInfo(ConfAppProtos.SpeakerItemInfo.newBuilder()
                        .setId(StringUtils.safeString(((LobbyModels.SidecarSpeakerItem) item).getId())));
            }
        }
        confInst.updateActivateSpeakerItems(builder.build().toByteArray());
    }

    @Override
    public void doUpdateSpeakerInfo(@Nullable String speakerId, int actionCode) {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        // As with documents, a null speaker id is dropped.
        if (confInst != null && speakerId != null) {
            confInst.updateSpeakerInfo(speakerId, actionCode);
        }
    }

    @Override
    public void requestSidecarCTAUrl() {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst != null) {
            confInst.requestSidecarCTAUrl();
        }
    }

    @Override
    public void requestSidecarResourceUrl() {
        ZmDefaultConfInst confInst = getDefaultConfInst();
        if (confInst != null) {
            confInst.requestSidecarResourceUrl();
        }
    }

    @Override
    public void showPermissionDialog(@NonNull String permission) {
        // The dialog needs a ZMActivity's fragment manager; when the front activity is of any
        // other type, or there is none, no dialog is shown.
        Activity front = ZMActivity.getFrontActivity();
        if (front instanceof ZMActivity) {
            PermissionUnableAccessDialog.showDialog(((ZMActivity) front).getSupportFragmentManager(), permission);
        }
    }

    /** Starts the engine's download of the document into the cache folder; its request id, null when none started. */
    @Nullable
    @Override
    public String doDownloadDocumentByUrl(@Nullable String url, @Nullable String cacheDocumentPath, @Nullable String name,
            @Nullable String zmk) {
        // A null URL, or a meeting SDK that is not initialised, starts nothing and returns null.
        if (url == null || !MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        // The other three strings go through safeString; the engine takes them in the order zmk,
        // name, path, which is not the order of this method's parameters, and the download targets
        // the active conference instance.
        return confInst.getConfEventBus().downloadDocumentByUrl(confInst.getActiveConfInstInfo(), url,
                StringUtils.safeString(zmk), StringUtils.safeString(name), StringUtils.safeString(cacheDocumentPath));
    }
    // endregion

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // No lifecycle module is created for any mainboard type.
        return null;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> msg) {

    }
}
