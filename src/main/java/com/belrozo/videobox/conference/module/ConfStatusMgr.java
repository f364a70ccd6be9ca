/*
 * Routes conference lifecycle signals from the conference instances to the UI, the audio and video
 * status managers, and resource cleanup. These signals are status notifications, command results,
 * user and UI events, and leave requests. Most state is kept in the main status object of
 * ConfInstMgr, which this singleton reads and writes. onLaunchConfParamReady sets up the sinks and
 * sessions of instances 1 and 2 and starts the USB camera monitor, and status 13 does the
 * meeting-start setup. Command result 1 sets the leave-complete flag, which
 * checkReleaseConfResource needs before it frees anything. Command status 1 then runs
 * handleConfLeaveComplete, which shows the end or leaving message, may prompt for a rating, and
 * leads to that release check.
 */
package com.belrozo.videobox.conference.module;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.belrozo.nydus.UVCDevice;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.uvc.USBMonitor;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.MeetingEndMessageActivity;
import com.belrozo.videobox.PTService;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.common.ArchInfoProvider;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ZoomRateHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.confapp.subchat.SubChatAPISink;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstStateMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.util.ServiceActionHelper;
import com.belrozo.videobox.util.EventTracker;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.ZmUtils;
import com.belrozo.videobox.utils.meeting.MeetingStateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.component.support.ui.uicommon.UiCommonCallbackHolder;
import us.zoom.common.render.CustomEventNotifier;
import us.zoom.common.render.GroupIndexGenerator;
import us.zoom.common.render.units.RenderUnitFactory;
import us.zoom.common.render.views.RenderViewManager;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionMarketPromptParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.component.businessline.meeting.utils.CameraUtils;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.feature.shareout.ShareOutManager;
import us.zoom.feature.shareout.di.SharePresenterDiContainer;
import us.zoom.feature.videoeffects.VideoEffectsManager;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.SerializationUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.module.api.chat.IChatService;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.share.base.ShareComponent;
import us.zoom.unite.reuse.ReuseUniteSafeWebViewManager;
import us.zoom.zmdb.ZMDB;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.callback.CustomEmojiSinkCallBack;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zspaces.jni.ZMSpacesZRMgr;

public class ConfStatusMgr {
    private static final String TAG = "ZmConfStatusMgr";

    /**
     * Created eagerly, and the constructor is private, so getInstance always returns this one
     * object.
     */
    @NonNull
    private static ConfStatusMgr instance = new ConfStatusMgr();


    /**
     * Holds resource holders queued by addListener until init passes them to ConfInstMgr and
     * empties the list. Holders added after init wait here until the next init call.
     */
    @NonNull
    private List<ConfResourceReleasable> listeners = new ArrayList<>(
    );

    /** Told each time the conference status changes. */
    public interface ConfStatusListener {
        void onStatusChanged();
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners inside onStatusChanged without
     * a ConcurrentModificationException, because onConfStatusNotify iterates over a snapshot.
     */
    @NonNull
    private final List<ConfStatusListener> statusListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Registered with USBMonitor in checkInitUvcModule. A connected device becomes the active
     * camera, and a detached active camera is replaced by the preferred front camera.
     */
    private USBMonitor.DeviceListener usbListener = new USBMonitor.DeviceListener() {

        @Override
        public void onConnect(USBMonitor.UsbDeviceController deviceConnection) {
			// The native side is told of the attach first, then share-out is refreshed. The before
			// and after notifications bracket the switch so render listeners see the new device id
			// before and the selected camera id after.
			if (deviceConnection != null) {
				us.zoom.core.helper.LogHelper.info(TAG, "onConnect deviceInfo: " + deviceConnection.getDeviceInfo());
				USBMonitor.DeviceInfo deviceInfo = deviceConnection.getDeviceInfo();
				if (deviceInfo != null) {
					UVCDevice.getInstance().notifyDeviceAttach(deviceInfo.deviceName, true);

					us.zoom.core.helper.LogHelper.info(TAG, "onConnect switchToCam start ");
					((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().refreshShareOut();
					CustomEventNotifier.getInstance().notifyBeforeSwitchCamera(deviceInfo.deviceName);
					ZmVideoMultiInstHelper.switchToCamera(String.valueOf(deviceInfo.deviceName), true);
					// Reports the id CameraUtils holds after the switch, not the device name, so
					// listeners get whatever camera was actually selected.
					CustomEventNotifier.getInstance().notifyAfterSwitchCamera(CameraUtils.INSTANCE.getCurrentCameraId());
					us.zoom.core.helper.LogHelper.info(TAG, "onConnect switchToCam end ");

				}
			}
        }

        @Override
        public void onDetach(USBMonitor.UsbDeviceController deviceConnection) {

            if (deviceConnection != null) {
				us.zoom.core.helper.LogHelper.info(TAG, "onDetach deviceInfo: " + deviceConnection.getDeviceInfo());
				USBMonitor.DeviceInfo deviceInfo = deviceConnection.getDeviceInfo();
				if (deviceInfo != null) {
					// Once leave has completed, nothing is done for a detach: no camera switch, no
					// native detach notice and no after-switch notification.
					boolean isLeaveComplete = isLeaveComplete();
					us.zoom.core.helper.LogHelper.info(TAG, "onDetach isLeaveComplete =%b deviceInfo: " + deviceConnection.getDeviceInfo(), isLeaveComplete);
					if (!isLeaveComplete) {
						// Only when the removed device is the camera in use does the code fall
						// back. It dismisses the share-out alert when share-out is possible, then
						// switches to the preferred front camera if an id exists. With an empty id
						// no switch happens, but the after-switch notification below still fires.
						if ((deviceInfo.deviceName != null)
								&& deviceInfo.deviceName.equals(CameraUtils.INSTANCE.getCurrentCameraId())) {
							ShareComponent shareComponent = ShareComponent.INSTANCE;
							if (((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().canShareOut()) {
								((SharePresenterDiContainer) ShareOutManager.INSTANCE.getDiContainer()).getCommandUseCase().dismissAlert();

							}
							String frontCameraId = ZMCameraMgr.getPreferFrontCameraId();
							us.zoom.core.helper.LogHelper.info(TAG, "onDetach getPreferFrontCameraId frontCameraId=%s ", StringUtils.safeString(frontCameraId));

							if (!StringUtils.isEmptyOrNull(frontCameraId)) {
								CustomEventNotifier.getInstance().notifyBeforeSwitchCamera(frontCameraId);
								ZmVideoMultiInstHelper.switchToCamera(frontCameraId, true);
							}

						}

						// Runs for any detached device while leave is not complete, after the
						// fallback switch, so the native side learns of the removal once the new
						// camera is selected.
						UVCDevice.getInstance().notifyDeviceAttach(deviceInfo.deviceName, false);
						// Fires even when the detached device was not the current camera, so
						// listeners may get an after-switch notification with no matching
						// before-switch one.
						CustomEventNotifier.getInstance().notifyAfterSwitchCamera(CameraUtils.INSTANCE.getCurrentCameraId());


					}
				}
            }
        }

        @Override
        public void onCancel(USBMonitor.UsbDeviceController deviceConnection) {
            // A cancelled permission request only gets logged; no camera state changes.
            if (deviceConnection == null) {
                return;
            }
            us.zoom.core.helper.LogHelper.info(TAG, "onCancel deviceInfo: " + deviceConnection.getDeviceInfo());
        }
    };

    /**
     * Set by initContext; getAppContext falls back to the global context while this is null.
     */
    @androidx.annotation.Nullable
    private Context appContext;

    private ConfStatusMgr() {
    }

    /**
     * The meeting screen starts: the resource holders registered here are handed to ConfInstMgr,
     * which releases them with the conference resources.
     */
    public void init() {
        for (ConfResourceReleasable listener : listeners) {
            ConfInstMgr.getInstance().addListener(listener);
        }
        // Clearing after handing over keeps a later init call from registering the same holders
        // with ConfInstMgr again.
        listeners.clear();
    }

    /** Keeps the application context the USB camera monitor starts and stops with. */
    public void initContext(@NonNull Context context) {
        // Keeping the application context means this long-lived singleton does not hold on to a
        // shorter-lived context, such as an Activity, that was passed in.
        appContext = context.getApplicationContext();
    }

    @androidx.annotation.Nullable
    private Context getAppContext() {
        // This can still be null when initContext was never called and no global context exists.
        // Both callers, releaseConfResource and checkInitUvcModule, check for that.
        return appContext != null ? appContext : ZmBaseApplication.getContext();
    }

    @NonNull
    public static ConfStatusMgr getInstance() {
        return instance;
    }

    public void setConfLeaveFlag(boolean isLeaveComplete) {
        ConfInstMgr.getInstance().getMainStatus().setConfLeaveFlag(isLeaveComplete);
    }

    /** Stores whether the SDK app draws its own meeting UI; MeetingStateHelper.isCustomizedMeetingUi reads it. */
    public void setCustomizedMeetingUi(boolean customized) {
        us.zoom.libtools.storage.PreferenceUtil.saveBooleanValue("sdk_use_customized_meeting_ui", customized);
    }

    /** The meeting's own audio tips stay off while the SDK app draws its own meeting UI. */
    public boolean isAudioTipSuppressed() {
        return us.zoom.internal.MeetingStateHelper.isCustomizedMeetingUi();
    }

    public void setConfReadyFlag(boolean isConfReady) {
        ConfInstMgr.getInstance().getMainStatus().setConfReadyFlag(isConfReady);
    }

    public void setIsNewUIGLViewReleased(boolean isReleased) {

        us.zoom.core.helper.LogHelper.info(TAG, "setIsNewUIGLViewReleased() called with: mIsNewUIGLViewReleased = [" + isReleased + "]");
        ConfInstMgr.getInstance().getMainStatus().setIsNewUIGLViewReleased(isReleased);
    }

    /**
     * Called for user join, leave and other actions. The count is refreshed first, so the
     * multi-user flag and gallery refresh see the current number.
     */
    public void onUserStatusChanged(int confInstType, int action, long nodeId) {
        int confUserCount = updateAndGetUserCount();
        ConfInstMgr.getInstance().getMainStatus().setConfUserCount(confUserCount);
        // The multi-user flag is only ever set here, never cleared. For example, action 0 with 2
        // users sets it, while action 0 with 1 user or action 1 with 5 users leaves it as it was.
        if (action == 0 && confUserCount >= 2) {
            ConfInstMgr.getInstance().getMainStatus().setMultiUserJoined(true);
        }
        if (action == 0 || action == 1) {
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confInstType);
        }
        // The silent-mode check always looks at conference instance 1, whatever confInstType is
        // passed. The on-hold list comes from the default instance.
        if (AudioStateHelper.shouldNotifyOnHoldUsers()) {
            if (isUserInSilentMode(1, action, nodeId)) {
                List<CmmUser> list = ConfInstMgr.getInstance().getDefaultConfInst().getClientOnHoldUserList();
                NotificationMgr.showOnHoldUsersNotification(VideoBoxApplication.getGlobalContext(), list);
            }
        }
    }

    /**
     * Render views and units are cleared on every call, even before leave completes. The remaining
     * release work waits for the leave-complete flag set by onConfCmdResult for command 1.
     */
    public void checkReleaseConfResource() {
        ZmUtils.logInvocation("checkReleaseConfResource");

        RenderViewManager.getInstance().clear();
        RenderUnitFactory.getInstance().releaseAllUnits();

        // A failed forced release is only logged; the method carries on.
        if (!ConfInstMgr.getInstance().getMainStatus().forceReleaseAllUnits()) {
            us.zoom.core.helper.LogHelper.warn(TAG, "forceReleaseAllUnits failed");
        }

        boolean leaveComplete = isLeaveComplete();
        EventTracker.addLog(1006, "checkReleaseConfResource: " + leaveComplete);

        // On a completed leave the zapp feature is switched off, the auto-screen value in ZMDB is
        // reset to 0, and the meeting state is reset before the full resource release.
        if (leaveComplete) {
            IZmZappInternalService zappService = ServiceLocator.getService(IZmZappInternalConfService.class);
            if (zappService != null) {
                zappService.onToggleFeature(-1, false);
            }

            ZMDB.getInstance().putIntInGroup("zm_auto_screen", "zmdb_section_sp", 0);

            MeetingStateUtils.resetMeetingState();
            releaseConfResource();
        }
    }

    private void verifyAllUnitsReleased() {

        if (GroupIndexGenerator.hasGroupIndex2()) {
            us.zoom.core.helper.LogHelper.warn(TAG, "<!!!>Caution: some group indexes have not been released<!!!>");
        }

        int count = RenderUnitFactory.getInstance().getUnitCount();
        if (count > 0) {
            throw new IllegalStateException("Caution! There are " + count + " ZmRenderUnits that not released! Please check logs");
        }
    }

    /**
     * Returns true only for commands 58 and 59 while MeetingStateUtils says to ignore a call
     * decline. Those are then not stored. Every other command, and 58 or 59 when not ignored, is
     * written as the current conf status and false is returned. onConfLeaveRequested treats
     * reasons 58 and 59 as a declined call.
     */
    public boolean shouldSkipCommand(int cmd) {
        if (cmd == 58 || cmd == 59) {
            if (MeetingStateUtils.shouldIgnoreCallDecline()) {
                return true;
            }
        }
        ConfInstMgr.getInstance().getMainStatus().setConfStatus(cmd);
        return false;
    }

    private void releaseRenderResources() {
        CustomEventNotifier.getInstance().notifyCleanRenders();
    }

    /**
     * Runs before the UI is notified. When the audio status manager consumes the result, nothing
     * below runs, including the leave-complete flag for command 1.
     */
    public void onConfCmdResult(int confinst, @NonNull ConfStatusData confStatus) {
        if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onConfStatusUpdated(confStatus)) {
            return;
        }
        final int cmd = confStatus.getCmd();
        // Command 1 sets the flag that isLeaveComplete reads, which gates checkReleaseConfResource
        // and the USB detach handling.
        if (cmd == 1) {
            ConfInstMgr.getInstance().getMainStatus().setCommonLeaveComplete(true);
        } else if (cmd == 172) {
            IConfSharedStorage storageInstanceForUI = ConfMultiInstStorageManagerForJava.getSharedStorage();
            // Admit-all is stored as true for any value other than 1. For example, value 0 stores
            // true and value 1 stores false.
            storageInstanceForUI.setAdmitAll(confStatus.getValue() != 1);
        } else if (cmd == 8) {
            us.zoom.core.helper.LogHelper.info(TAG, "CMD_CONF_READY ZmCmdResult=" + confStatus);
            // On conference ready, a market-prompt check is broadcast over PT IPC, but only when
            // the meeting item has a non-empty host id. That id is serialized into the broadcast
            // parameter.
            ConfInstMgr.getInstance().getMainStatus().setConfReadyReceived(true);
            IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
            if (confContext != null) {
                us.zoom.core.helper.LogHelper.info(TAG, "MarketPromptMgr confContext");
                MeetingInfoProtos.MeetingInfoProto meetingInfoProto = confContext.getMeetingItem();
                if (meetingInfoProto != null) {
                    us.zoom.core.helper.LogHelper.info(TAG, "MarketPromptMgr meetingInfoProto");
                    String hostId = meetingInfoProto.getMeetingHostID();
                    if (!StringUtils.isEmptyOrNull(hostId)) {
                        us.zoom.core.helper.LogHelper.info(TAG, "MarketPromptMgr hostId=" + hostId);
                        PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_CHECK_MARKET_PROMPT.ordinal(),
                                SerializationUtils.serialize(new ActionMarketPromptParam(hostId)));
                    }
                }
            }
        } else if (cmd == 22) {
            // Camera state is reset with zero ids before the gallery refresh, so the gallery is
            // rebuilt from the reset state.
            CameraDeviceHelper.updateCameraState(confinst, 0L, 0L);
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confinst);
        } else if (cmd == 216) {
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confinst);
        } else if (cmd == 119) {
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confinst);
        } else if (cmd == 135) {
            MeetingCommonUtils.checkForceVBTips();
        } else if (cmd == 28) {
            // The flag is true only for value exactly 1; 0, 2 or any other value store false.
            ConfInstMgr.getInstance().getMainStatus().setConfCmdFlag(confStatus.getValue() == 1);
        }
    }

    /**
     * Runs after the UI has been notified. The audio manager and then the video manager may each
     * consume the status, and either stops further handling.
     */
    public void onConfCmdStatusAfterNotifyUI(@NonNull ConfStatusData status, boolean isContinued) {
        if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().handleConfEvent(status)) {
            return;
        }
        if (VideoStatusMgr.getInstance().onConfStatusEvent(status)) {
            return;
        }
        final int cmd = status.getCmd();
        if (cmd == 1) {
            ConfDefaultTaskHelper.getInstance().endConf();
            // handleConfLeaveComplete returns true only after it has run checkReleaseConfResource
            // itself. Every false return, including its early ones, leads to the check here, so
            // the check runs exactly once per leave.
            if (!handleConfLeaveComplete(status.getValue(), isContinued)) {
                us.zoom.core.helper.LogHelper.info(TAG, "onConfCmdStatusAfterNotifyUI: checkReleaseConfResource");

                checkReleaseConfResource();
            } else {
                us.zoom.core.helper.LogHelper.info(TAG, "onConfCmdStatusAfterNotifyUI: onConfLeaveComplete success");
            }
        } else if (cmd == 2) {
            ModuleDispatcher.getInstance().onConfCmdStatus();
        } else if (cmd == 52) {
            MeetingStateUtils.setStatusReceived(true);
        }
    }

    /**
     * Only the main thread refreshes the count from the current instance. Other threads get the
     * last stored count. On the main thread the method returns 0 while the default instance is not
     * initialized for the main board, and leaves the stored count untouched.
     */
    public int updateAndGetUserCount() {
        if (ThreadUtils.isMainThread()) {
            if (!ConfInstMgr.getInstance().getDefaultConfInst().isInitialForMainboard()) {
                return 0;
            }
            int userCount = ConfInstMgr.getInstance().getCurrentConfInst().getUserCount(true);
            ConfInstMgr.getInstance().getMainStatus().setConfUserCount(userCount);
        }
        return ConfInstMgr.getInstance().getMainStatus().getConfUserCount();
    }

    public long getConfTime() {
        return ConfInstMgr.getInstance().getMainStatus().getConfTime();
    }

    public int getConfIntState() {
        return ConfInstMgr.getInstance().getMainStatus().getConfIntState();
    }

    public boolean isConfActive() {
        return ConfInstMgr.getInstance().getMainStatus().isConfActive();
    }

    /**
     * Logs the flag on every call; isCommonLeaveComplete(false) reads the same flag without
     * logging.
     */
    public boolean isLeaveComplete() {
        return isCommonLeaveComplete(true);
    }

    public boolean isCommonLeaveComplete(boolean isPrint) {
        boolean isLeaveComplete = ConfInstMgr.getInstance().getMainStatus().isCommonLeaveComplete();
        if (isPrint) {
            us.zoom.core.helper.LogHelper.info(TAG, "isLeaveComplete() called newUI, mIsCommonLeaveComplete=" + isLeaveComplete);

        }
        return isLeaveComplete;
    }

    public boolean isConfFlagEnabled() {
        return ConfInstMgr.getInstance().getMainStatus().isConfFlagEnabled();
    }



    /**
     * errorcode is the value of the leave status and decides which end or leaving message is
     * shown. isPTMainStop decides whether the PT main-stop callback may take over cleanup. A true
     * return means checkReleaseConfResource has already run.
     */
    private boolean handleConfLeaveComplete(long errorcode, boolean isPTMainStop) {
        us.zoom.core.helper.LogHelper.info(TAG, "onConfLeaveComplete ret=" + errorcode);
        ZoomRateHelper zoomRateHelper = new ZoomRateHelper();

        boolean needPopRate = false;
        VideoBoxApplication app = VideoBoxApplication.getNonNullSelfInstance();
        if (app == null) {
            return false;
        }
        // The count of good-quality meetings is kept in preferences and updated only while it is
        // below 3. Once it reaches 3 it is never changed here again.
        int meetingTimes = PreferenceUtil.readIntValue("PREFERENCE_PROVIDER_DEFAULT_SP_NAME",
                ZoomRateHelper.getGoodQualityMeetingTimesKey(app), 0);
        if (meetingTimes < 3) {

            int leaveBackCode = ConfInstMgr.getInstance().getDefaultConfInst().getLeaveReason();
            us.zoom.core.helper.LogHelper.info(TAG, ",leaveReason==" + leaveBackCode);
            // A meeting counts when the leave reason is not 5, errorcode is 0 or 2, and the score
            // is above 90. Failing any of these resets the count to 0. A meeting that passes them
            // but lasted under 10 minutes neither counts nor resets. For example, a stored 2 plus
            // a 12-minute meeting scoring 95 becomes 3, and the rating prompt is queued if the app
            // can be rated.
            if (leaveBackCode != 5
                    && (errorcode == 2 || errorcode == 0)
                    && zoomRateHelper.getMeetingScore() > 90) {
                if (zoomRateHelper.getMeetingElapsedMinute() >= 10) {
                    String key = ZoomRateHelper.getGoodQualityMeetingTimesKey(app);
                    ++meetingTimes;
                    PreferenceUtil.saveIntValue("PREFERENCE_PROVIDER_DEFAULT_SP_NAME",
                            key, meetingTimes);
                    if (meetingTimes == 3 && ZmMimeTypeUtils.canRateApp(app)) {
                        needPopRate = true;
                    }
                }
            } else {
                PreferenceUtil.saveIntValue("PREFERENCE_PROVIDER_DEFAULT_SP_NAME",
                        ZoomRateHelper.getGoodQualityMeetingTimesKey(app), 0);
            }
        }

        // For most codes the end message is shown only when the user did not leave on their own.
        // After a user leave, only SDK mode shows a leaving message.
        switch ((int) errorcode) {
            case 1:
            case 3:
            case 6:
            case 9:
            case 10:
            case 11:
            case 13:
            case 15:
            case 16: {
                if (!ConfInstMgr.getInstance().getMainStatus().isLeaveByUser()) {
                    MeetingEndMessageActivity.showMeetingEndedMessage(app,
                            (int) errorcode,
                            ConfHelper.isNewMeetingEndUI()
                    );
                } else {
                    if (AppFlavor.isSDKMode()) {
                        MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(), null);
                    }
                }
                break;
            }
            // An original host with 1 or 2 gift meetings and a non-empty upgrade URL gets the
            // overload without the silent-mode argument. Any other host or count, for example 3
            // gifts, falls through to the variant that passes silent mode.
            case 2: {
                if (!ConfInstMgr.getInstance().getMainStatus().isLeaveByUser()) {
                    IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                    boolean isOriginalHost = confContext != null && confContext.getOrginalHost();
                    if (isOriginalHost) {
                        int freeMeetingGifs = confContext.getGiftMeetingCount();
                        String extendGiftUrl = confContext.getUpgradeUrl();
                        if (freeMeetingGifs > 0 && freeMeetingGifs < 3 && !StringUtils.isEmptyOrNull(extendGiftUrl)) {
                            MeetingEndMessageActivity.showMeetingEndedMessage(
                                    VideoBoxApplication.getNonNullInstance(),
                                    (int) errorcode,
                                    ConfHelper.isNewMeetingEndUI()
                            );
                            break;
                        }
                    }
                    MeetingEndMessageActivity.showMeetingEndedMessage(app,
                            (int) errorcode,
                            confContext != null && confContext.inSilentMode(),
                            ConfHelper.isNewMeetingEndUI()
                    );
                } else {
                    if (AppFlavor.isSDKMode()) {
                        MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(), null);
                    }
                }
                break;
            }
            // For an original host, a missing conf status, or an extended meeting without credits,
            // returns false at once. The rating broadcast, audio leave completion and cleanup
            // after the switch are then skipped, and the caller runs checkReleaseConfResource.
            case 4: {
                if (!ConfInstMgr.getInstance().getMainStatus().isLeaveByUser()) {
                    IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                    boolean isOriginalHost = confContext != null && confContext.getOrginalHost();
                    if (isOriginalHost) {
                        IDefaultConfStatus status = ConfInstMgr.getInstance().getDefaultConfStatus();
                        if (status == null) {
                            return false;
                        }
                        if (status.isMeetingAlreadyExtend()) {
                            ConfAppProtos.BasicPlusCredits extendFreeMeetingCredits = confContext.getUserBasicPlusCredits();
                            if (extendFreeMeetingCredits == null) {
                                return false;
                            }
                            int unusedCredits = extendFreeMeetingCredits.getUnused();
                            int totalCredits = extendFreeMeetingCredits.getTotal();
                            String expireDate = extendFreeMeetingCredits.getCreditsEffectTime();
                            long elapsedTime = status.getFreeMeetingElapsedTimeInSecs();
                            // An extended meeting with an empty expiry date falls through to the
                            // generic end message below.
                            if (!StringUtils.isEmptyOrNull(expireDate)) {
                                MeetingEndMessageActivity.showMeetingExtendedForOriginalHost(
                                        VideoBoxApplication.getNonNullInstance(),
                                        unusedCredits,
                                        totalCredits,
                                        expireDate,
                                        elapsedTime);
                                break;
                            }
                        } else {
                            int freeMeetingGifs = confContext.getGiftMeetingCount();
                            String extendGiftUrl = confContext.getUpgradeUrl();
                            // With the new end UI, a gift count of 0 or of 3 and above shows the
                            // time-out screen with flag true. Otherwise a positive count with a
                            // URL shows it with flag false. For example, new UI with 2 gifts and a
                            // URL reaches the second call.
                            if ((ConfHelper.isNewMeetingEndUI() && (freeMeetingGifs == 0 || freeMeetingGifs >= 3))) {
                                MeetingEndMessageActivity.showFreeMeetingTimeOutForOriginalHost(
                                        VideoBoxApplication.getNonNullInstance(),
                                        freeMeetingGifs, extendGiftUrl, true);
                                break;
                            }
                            if (freeMeetingGifs > 0 && !StringUtils.isEmptyOrNull(extendGiftUrl)) {
                                MeetingEndMessageActivity.showFreeMeetingTimeOutForOriginalHost(
                                        VideoBoxApplication.getNonNullInstance(),
                                        freeMeetingGifs, extendGiftUrl, false);
                                break;
                            }
                        }
                    }
                    MeetingEndMessageActivity.showMeetingEndedMessage(app,
                            (int) errorcode,
                            confContext != null && confContext.inSilentMode(),
                            ConfHelper.isNewMeetingEndUI()
                    );
                } else {
                    if (AppFlavor.isSDKMode()) {
                        MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(), null);
                    }
                }
                break;
            }
            case 7: {
                if (!ConfInstMgr.getInstance().getMainStatus().isLeaveByUser()) {
                    // The last network error code of the default instance is passed with the end
                    // message.
                    MeetingEndMessageActivity
                            .showMeetingEndedMessage(app, (int) errorcode,
                                    ConfInstMgr.getInstance().getDefaultConfInst().getLastNetworkErrorCode(),
                                    false,
                                    ConfHelper.isNewMeetingEndUI());
                } else {
                    if (AppFlavor.isSDKMode()) {
                        MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(), null);
                    }
                }
                break;
            }
            // These codes skip the user-leave check. The leave reason is passed to the instance as
            // a string, and the message carries the sub-conference leave error code. Nothing is
            // shown when the conf context is null.
            case 12:
            case 14: {
                IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                if (confContext != null) {
                    int subConfLeaveErrorCode = confContext.getSubConfLeaveErrorCode();
                    int leaveReason = ConfInstMgr.getInstance().getDefaultConfInst().getLeaveReason();
                    ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(String.valueOf(leaveReason), true);
                    MeetingEndMessageActivity.showMeetingEndedMessage(VideoBoxApplication.getNonNullInstance(),
                            (int) errorcode,
                            subConfLeaveErrorCode,
                            false,
                            ConfHelper.isNewMeetingEndUI()
                    );
                }
                break;
            }
            // Checked in order, and only the first match shows anything. Leave reason 45 comes
            // first, then an extended meeting for the original host, then errorcode 0 with leave
            // reason 2. Last is the generic leaving message, which is skipped on a silent leave.
            default: {
                int leaveBackCode = ConfInstMgr.getInstance().getDefaultConfInst().getLeaveReason();
                if (leaveBackCode == 45) {

                    us.zoom.core.helper.LogHelper.info(TAG, "host leave with put all user into waiting room");
                    MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(),
                            null, 45, -1, false);
                } else if (handleExtendMeetingEndForOriginalHost()) {
                    us.zoom.core.helper.LogHelper.info(TAG, "onConfLeaveComplete: handleExtendMeetingEndForOriginalHost");
                } else if (errorcode == 0 && leaveBackCode == 2) {
                    IDefaultConfContext leaveContextByLocal = ConfContextProvider.getConfContext(TAG, "MarketPromptMgr END_BY_SELF leaveReason = " + leaveBackCode, new Object[0]);
                    MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(),
                            null, 0, 2,
                            leaveContextByLocal != null && leaveContextByLocal.inSilentMode());
                } else if (!ConfInstMgr.getInstance().getMainStatus().isSilentLeave()) {

                    MeetingEndMessageActivity.showLeavingMessage(VideoBoxApplication.getNonNullInstance(), null);
                }
                break;
            }
        }

        // The rating prompt is broadcast only after the end message has been requested, and only
        // when this leave brought the count to exactly 3.
        if (needPopRate) {
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_RATE.ordinal(), null);
        }

        AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onConfLeaveComplete();


        // Short-circuiting means handlePTMainStop is called only when isPTMainStop is true. If
        // that callback handles the stop, nothing is cleaned here and false is returned, so the
        // caller runs the release check.
        if (!isPTMainStop || !ConfStateManager.getInstance().getMsgCallback().handlePTMainStop()) {
            us.zoom.core.helper.LogHelper.info(TAG, "onConfLeaveComplete, cleanupConf");
            SdkConfManager.getInstance().getLeaveHandler().cleanupConf();
            // In the SDK conference flow, cleanupConf still runs but the method returns false, so
            // onConfCmdStatusAfterNotifyUI runs checkReleaseConfResource instead.
            if (!SdkConfManager.getInstance().isSdkConfFlow()) {

                checkReleaseConfResource();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when context and status both exist, the meeting was extended, credits are
     * present and the expiry date is non-empty. In every other case nothing is shown and the
     * default branch moves on.
     */
    private boolean handleExtendMeetingEndForOriginalHost() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (confContext != null && confStatus != null) {
            us.zoom.core.helper.LogHelper.info(TAG,
                    "handleExtendMeetingEndForOriginalHost: isMeetingAlreadyExtend " + confStatus.isMeetingAlreadyExtend());
            if (confStatus.isMeetingAlreadyExtend()) {
                ConfAppProtos.BasicPlusCredits extendFreeMeetingCredits = confContext.getUserBasicPlusCredits();
                if (extendFreeMeetingCredits == null) {
                    return false;
                }
                int unusedCredits = extendFreeMeetingCredits.getUnused();
                int totalCredits = extendFreeMeetingCredits.getTotal();
                String expireDate = extendFreeMeetingCredits.getCreditsEffectTime();
                long elapsedTime = confStatus.getFreeMeetingElapsedTimeInSecs();
                if (!StringUtils.isEmptyOrNull(expireDate)) {
                    MeetingEndMessageActivity.showMeetingExtendedForOriginalHost(
                            VideoBoxApplication.getNonNullInstance(),
                            unusedCredits,
                            totalCredits,
                            expireDate,
                            elapsedTime);
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * The overload is chosen by the argument's static type. A ConfResourceReleasable is queued
     * until init, while a ConfStatusListener is called on every status notification.
     */
    public void addListener(@NonNull ConfResourceReleasable listener) {
        listeners.add(listener);
    }

    public void addListener(@NonNull ConfStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeListener(@NonNull ConfStatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * Status listeners run first, then the setup for the status, and ModuleDispatcher is told of
     * every status last.
     */
    public void onConfStatusNotify(int status, boolean isContinued) {
        for (ConfStatusListener listener : statusListeners) {
            listener.onStatusChanged();
        }
        if (status == 13) {
            IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
            if (confStatus != null) {
                Locale locale = RegionUtils.getCurrentLocale();
                // Builds language and country joined by a dash, for example "en-US". A locale with
                // no country gives "en-".
                String localeStr = locale.getLanguage() + "-" + locale.getCountry();
                confStatus.setLangcode(localeStr);
            }
            // The PT service is started only outside the SDK conference flow, matching
            // releaseConfResource, which stops the USB monitor only outside that flow.
            if (!SdkConfManager.getInstance().isSdkConfFlow()) {
                ServiceActionHelper.startService(PTService.START_ACTION, PTService.class);
            }
            reportOSArchInfo();

            IChatService chatService = ServiceLocator.getService(IMeetingChatService.class);
            if (chatService != null) {
                chatService.initChatUI();
            }

            UiCommonCallbackHolder.INSTANCE.setCallback(null);
            CustomEmojiMgr customEmojiMgr = MeetMessengerProvider.getInstance().getCustomEmojiMgr();
            if (customEmojiMgr != null) {
                customEmojiMgr.addUISinkCallback(CustomEmojiSinkCallBack.getInstance());
            }

            IZmZappInternalService zappService = ServiceLocator.getService(IZmZappInternalConfService.class);
            if (zappService != null) {
                // On meeting start the zapp feature is switched on with the instance's own enable
                // state. checkReleaseConfResource switches it off with -1 after leave.
                zappService.onToggleFeature(ConfInstMgr.getInstance().getDefaultConfInst().getZappEnableState(), true);
            }
            ZMSpacesZRMgr.getInstance().initialize(1);
        } else if (status == 23) {
            // Status 23 clears the conf UI preloaded flag. The PT main-stop callback runs only
            // when the status continues.
            VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(false);
            if (isContinued) {
                ConfStateManager.getInstance().getMsgCallback().handlePTMainStop();
            }
        }
        ModuleDispatcher.getInstance().onConfStatusChanged(status);
    }

    public void onConfEvent(int instType, int cmd, long eventType, int groupType, boolean isNominalEvent) {
        boolean handled;
        // Camera reset and the tips check run for every event before the audio manager, so they
        // still run when audio consumes the event and video handling is skipped.
        handleSpecialOperation(instType, cmd);  handleLeaveStateChange(instType, cmd, isNominalEvent);
        handled = AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onUserStatusChanged(instType, cmd, isNominalEvent, groupType, eventType);
        if (handled) {
            return;
        }
        VideoStatusMgr.getInstance().handleConfUICmd(instType, cmd, eventType, isNominalEvent);
    }


    /**
     * Reasons 0 and 10 pass the reason to the instance before asking it to leave. Reason 6 only
     * broadcasts an update prompt, and 58 or 59 mark the call declined and end the conference
     * instead of leaving it. Any other reason is ignored.
     */
    public void onConfLeaveRequested(int reason) {
        IDefaultConfInst confIns = ConfInstMgr.getInstance().getDefaultConfInst();

        switch (reason) {
            case 0:
            case 10:
                confIns.notifyConfLeaveReason(String.valueOf(reason), true);
                confIns.leaveConference();
                break;
            case 6:
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_UPDATE.ordinal(), null);
                break;
            case 59: case 58:
                us.zoom.core.helper.LogHelper.info(TAG, "onCallDeclined");
                ConfInstMgr.getInstance().getMainStatus().setCallDeclined(true);
                confIns.endConference();
                break;
            default:
                break;
        }
    }

    /**
     * Commands 1, 53, 54 and 66 reset the camera state of that instance with zero ids; any other
     * command does nothing.
     */
    private void handleSpecialOperation(int instType, int cmd) {
        switch (cmd) {
            case 1:
            case 66:
            case 53:
            case 54:
                CameraDeviceHelper.updateCameraState(instType, 0L, 0L);
                break;
            default:
                break;
        }
    }

    /**
     * Only nominal events are looked at; commands 5 and 10 re-check the forced virtual-background
     * tips.
     */
    private void handleLeaveStateChange(int instType, int cmd, boolean isNominalEvent) {
        if (isNominalEvent) {
            switch (cmd) {
                case 5:
                case 10:
                    MeetingCommonUtils.checkForceVBTips();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Action 1 looks the user up among users who have left and excludes failover users. Actions 0
     * and 2 look up a present user. Any other action, for example 3, gives false, as does a build
     * without silent-mode support.
     */
    private boolean isUserInSilentMode(int confInstType, int action, long userId) {
        if (!ConfHelper.isSilentModeSupported()) {
            return false;
        }
        if (action != 0) {
            if (action == 1) {
                CmmUserList userList = ConfInstMgr.getInstance().getConfInst(confInstType).getUserList();
                CmmUser user = null;
                if (userList != null) {
                    user = userList.getLeftUserById(userId);

                }
                return user != null && !user.isFailoverUser() && user.inSilentMode();
            }
            if (action != 2) {
                return false;
            }
        }
        CmmUser user = ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(userId);
        return user != null && user.inSilentMode();
    }


    private void releaseConfResource() {
        // When the SDK asks to keep conference resources, nothing below runs, including the
        // session and sink teardown.
        if (SdkConfManager.getInstance().shouldKeepConfResource()) {
            return;
        }

        // A call off the main thread is only reported; the release still goes ahead on that
        // thread.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("releaseConfResource");
        }
        ZmUtils.logInvocation("releaseConfResource");

        if (!AppFlavor.isSDKCustomizeUIMode()) {
            releaseRenderResources();
            ConfInstMgr.getInstance().getDefaultConfInst().cleanupConf();

            VideoBoxApplication.getNonNullSelfInstance().stopConfService();
        }
        if (!SdkConfManager.getInstance().isSdkConfFlow()) {
            Context appContext = getAppContext();
            if (appContext != null) {
                // Destroys the USB monitor that checkInitUvcModule started. Both happen only
                // outside the SDK conference flow.
                USBMonitor.getInstance().destroy(appContext);
            }
        }

        AicConfUniteManager.getInstance();

        ReuseUniteSafeWebViewManager.getInstance().destroyView("conf_aic_unite_name");

        // Sessions are torn down before sinks for instance 1, then instance 2. This is the reverse
        // of onLaunchConfParamReady, which sets up each sink before its session.
        ConfInstMgr.getInstance().releaseConfResource();
        ConfInstStateMgr.getInstance().uninitConfInstSession(1);
        ConfInstStateMgr.getInstance().unInitConfInstSink(1);
        ConfInstStateMgr.getInstance().uninitConfInstSession(2);
        ConfInstStateMgr.getInstance().unInitConfInstSink(2);
    }

    private void reportOSArchInfo() {
        // Joins the fields with commas into "android,release,ABI,hardware,board,arch,extra", which
        // is sent under the key os_arch_info on meeting start.
        String androidOsArchInfo = "android," + Build.VERSION.RELEASE + ","
                + ZmDeviceUtils.getPreferredCpuABI() + ","
                + Build.HARDWARE + ","
                + Build.BOARD + ","
                + ArchInfoProvider.getArchInfo() + ","
                + StringUtils.safeString(ArchInfoProvider.getExtraArchInfo());

		ConfInstMgr.getInstance().getDefaultConfInst().mmrMonitorLog("os_arch_info", androidOsArchInfo);

		us.zoom.core.helper.LogHelper.info(TAG, "reportOSArchInfo called, key=os_arch_info, content=" + androidOsArchInfo);
    }
    public void release() {
        ConfInstMgr.getInstance().getMainStatus().release();
    }

    /**
     * -1 clears the stored status; the next command that shouldSkipCommand does not skip
     * overwrites it.
     */
    public void resetConfStatus() {
        ConfInstMgr.getInstance().getMainStatus().setConfStatus(-1);
    }

    public void onLaunchConfParamReady() {
        // Each sink is set up before its session, instance 1 before instance 2. The launch-ready
        // flag is set only after both are in place.
        ConfInstStateMgr.getInstance().initConfInstSink(1);
        ConfInstStateMgr.getInstance().initConfInstSession(1);
        ConfInstStateMgr.getInstance().initConfInstSink(2);
        ConfInstStateMgr.getInstance().initConfInstSession(2);

        ConfInstMgr.getInstance().getMainStatus().setLaunchConfParamReady(true);

        VideoEffectsManager.INSTANCE.initialize();

        // The sub-chat sink is set up before the native sub-chat init, and the USB camera module
        // is started last.
        SubChatAPISink.getInstance().initialize();
        SubChatMgr.getInstance().nativeInit();

        us.zoom.core.helper.LogHelper.warn(TAG, "onLaunchConfParamReadyBeforeNotifyUI");
        checkInitUvcModule();
    }

    /**
     * Returns early without a context, or when the SDK forces the camera off. In the SDK
     * conference flow no monitor or listener is set up, which matches releaseConfResource skipping
     * the destroy there.
     */
    private void checkInitUvcModule() {
        Context appContext = getAppContext();
        if (appContext == null) {
            ErrorReporter.logNullPointer("checkInitUvcModule context is null");
            return;
        }
        if (SdkConfManager.getInstance().isCameraForceDisabled()) {
            us.zoom.core.helper.LogHelper.warn(TAG, "checkInitUvcModule camera permission disabled");
            return;
        }

        if (!SdkConfManager.getInstance().isSdkConfFlow()) {
            USBMonitor.getInstance().addListener(usbListener);
            USBMonitor.getInstance().start(appContext, new USBMonitor.CameraApiChecker() {
                @Override
                public boolean canRecognizeByCameraApi() {
                    // A USB device counts as recognized by the camera API only when ZMCameraMgr
                    // reports a non-empty external camera id.
                    return !StringUtils.isEmptyOrNull(ZMCameraMgr.getExternalCameraId());
                }
            });
        }
    }
}
