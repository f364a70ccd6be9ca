/*
 * Tracks and restores the local user's outgoing video, and routes video-related UI commands and
 * status events for each conference instance type. Whether my video is being sent is kept as the
 * loaded flag of the ConfDataStatus held by ConfInstMgr. Whether my video should be started is
 * kept in the shared multi-instance storage, which checkAndResumeMyVideo reads and then overwrites
 * with the outcome of its start attempt. The single, eagerly built instance registers itself with
 * ConfInstMgr when it is constructed, so ConfInstMgr.releaseConfResource also releases the video
 * status through it. An app-activation listener, added and removed by registerAppListener and
 * unregisterAppListener, passes the app's foreground state to the current video session.
 */
package com.belrozo.videobox.conference.module;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.auto.ConfUserHelper;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.feature.LogMessageBuilder;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ConfDataModel;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.UserStatusChangeData;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.kubi.KubiDeviceManager;
import com.belrozo.videobox.util.AppActivationMonitor;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.utils.meeting.MeetingUtils3;

import java.util.List;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.business.interfaces.AppActivationListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.videomeetings.R;

public class VideoStatusMgr implements ConfResourceReleasable {
    private final String tag = "ZmVideoStatusMgr";

    /**
     * Last camera-failure alert shown, kept so that a repeated failed start shows no second alert
     * while one is still on screen.
     */
    @Nullable
    private ZMAlertDialog cameraAlertDialog;
    /**
     * Plain flag that is set and read only through setVideoStarted and isVideoStarted; nothing
     * else in this class consults it.
     */
    private boolean videoStarted = false;

    /**
     * Built when the class is first loaded, so the constructor's registration with ConfInstMgr
     * happens before any getInstance caller gets the object.
     */
    @NonNull
    private static VideoStatusMgr instance = new VideoStatusMgr();

    public static @NonNull VideoStatusMgr getInstance() {
        return instance;
    }

    public void setVideoStarted(boolean isStarted) {
        videoStarted = isStarted;
    }

    /**
     * For any status other than 2, clears the user's video flag and records the reported source;
     * status 2 leaves both unchanged.
     */
    public void onUserVideoStatusChanged(@NonNull UserStatusChangeData userStatusChangeData) {
        final int status = userStatusChangeData.getStatus();
        if (status != 2) {
            final long userId = userStatusChangeData.getUserId();
            final String source = userStatusChangeData.getSource();
            MeetingUtils3.setUserVideoFlag(userId, false);

            MeetingUtils3.setUserVideoSource(userId, source);
        }
    }

    public @NonNull ConfDataModel getVideoStatus() {
        return ConfInstMgr.getInstance().getVideoStatus().getDataModel();
    }

    /**
     * The sending state is stored as the loaded flag of ConfInstMgr's video status, and
     * isMyVideoSending reads the same flag.
     */
    public void setMyVideoSending(boolean loaded) {
        ConfInstMgr.getInstance().getVideoStatus().setLoaded(loaded);
    }

    /**
     * Restarts my camera only when every guard passes, checked in this order: a ZMActivity, a
     * current video session, a conference not yet left, no video block, a conference context, the
     * stored started flag set with video not disabled, and no silent mode.
     */
    public void checkAndResumeMyVideo(@NonNull final Activity activity) {
        LogHelper.info(tag, LogMessageBuilder.build("checkAndResumeMyVideo activity is =", activity));
        if (!(activity instanceof ZMActivity)) {
            LogHelper.error(tag, LogMessageBuilder.build("checkAndResumeMyVideo activity is =", activity));
            return;
        }
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getCurrentVideoObj();
        if (videoMgr == null) {
            LogHelper.error(tag, "checkAndResumeMyVideo : videoMgr is null");
            return;
        }
        ConfStatusMgr confStatusMgr = ConfStatusMgr.getInstance();
        if (confStatusMgr.isLeaveComplete()) {
            LogHelper.error(tag, "checkAndResumeMyVideo : isLeaveComplete");
            return;
        }
        // Block status 65536 does not start video here: each registered AicPlusDisclaimerViewModel
        // is marked to resume video later, and the method returns.
        if (MeetingUtils2.getVideoBlockStatus() == 65536) {
            List<AicPlusDisclaimerViewModel> allModels = ViewModelRegistry.getInstance()
                    .findViewModels(AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel viewModel : allModels) {
                viewModel.setPendingResumeVideo(true);
            }
            return;
        }

        // The context lookup also logs the stored started flag through the format string.
        IDefaultConfContext confContext = ConfContextProvider.getConfContext(tag,
                "checkAndResumeMyVideo: mIsVideoStarted=%b",
                new Object[]{ConfMultiInstStorageManagerForJava.getSharedStorage().isMyVideoStarted()});
        if (confContext == null) {
            return;
        }

        if (!ConfMultiInstStorageManagerForJava.getSharedStorage().isMyVideoStarted()
                || ZmVideoMultiInstHelper.isVideoDisabled()) {
            return;
        }

        if (confContext.inSilentMode()) {
            return;
        }

        if (MeetingUtils2.getVideoBlockStatus() != 0) {
            return;
        }

        // On success, a pending switch-case stop flag is cleared so it does not outlive the
        // restart.
        boolean result = videoMgr.startMyVideo(0);
        if (result) {
            if (ConfMultiInstStorageManagerForJava.getSharedStorage().isVideoStoppedForSwitchCase()) {
                ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoStoppedForSwitchCase(false);
            }
        }

        if (!result) {

            // When the block check for value 4 reports true, no alert is shown, but the failed
            // result is still stored below.
            if (MeetingUtils2.isVideoBlockedBy(4)) {
                return;
            }

            // Keeps at most one alert: a new one is shown only when none was shown before or the
            // last one is no longer showing.
            if (cameraAlertDialog == null || !cameraAlertDialog.isShowing()) {
                cameraAlertDialog = null;
                cameraAlertDialog = DialogUtils.showAlertDialog(((ZMActivity) activity),
                        R.string.zm_alert_start_camera_failed_title,
                        R.string.zm_alert_start_camera_failed_msg, R.string.zm_btn_ok);
            }
        }

        // Stores the outcome as the started flag, so after a failed start (result false) the next
        // call returns at the started check instead of retrying and alerting again.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(result);
    }

    /**
     * Returns true for commands handled here and false for all others, so the caller can pass the
     * rest on; confInstType selects the instance whose data is changed.
     */
    public boolean handleConfUICmd(int confInstType, int cmd, long lParam, boolean result) {
        switch (cmd) {
            // Command 5 refreshes my own video state only when result is true, but refreshes the
            // gallery either way.
            case 5:
                if (result) {
                    updateMyVideoStatus(confInstType);
                }
                ZmGalleryDataCache.getInstance().onGalleryDataChanged(confInstType);
                return true;
            case 13:
                ConfInstMgr.getInstance().getVideoStatus().getDataModel().resetVideoData(confInstType, lParam);
                return true;
            // Video data is reset first when the instance reports that nobody is sending video,
            // and is then updated with lParam in every case.
            case 8:
                if (ConfInstMgr.getInstance().getConfInst(confInstType).noOneIsSendingVideo()) {
                    ConfInstMgr.getInstance().getVideoStatus().getDataModel().resetVideoData(confInstType, lParam);
                }
                ConfInstMgr.getInstance().getVideoStatus().getDataModel().updateVideoData(confInstType, lParam);
                return true;
            case 43:
            case 44:
            case 45:
            case 92:
            case 65:
            case 66:
                ZmGalleryDataCache.getInstance().onGalleryDataChanged(confInstType);
                return true;
        }
        return false;
    }

    private void updateMyVideoStatus(int confInstType) {
        CmmUser newMyCmmUser = ConfUserHelper.getUser(confInstType);
        if (newMyCmmUser == null) {
            return;
        }
        boolean isSendingVideo = newMyCmmUser.isSendingVideo();
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(
                new ConfMessageParams(confInstType, ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED), null));
        if (isSendingVideo) {
            VideoSessionMgr mgr = ZmVideoMultiInstHelper.getVideoObj(confInstType);
            if (mgr != null) {
                mgr.onMyVideoStarted();
                IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
                if (defaultConfContext != null && defaultConfContext.isKubiEnabled()) {
                    mgr.turnKubiDeviceOnOFF(true);
                    KubiDeviceManager kubiMgr = KubiDeviceManager.getInstance(VideoBoxApplication.getInstance());
                    if (kubiMgr != null) {
                        kubiMgr.setDeviceOn(true);
                    }
                }
            }
        }
    }

    /**
     * Handles only command 17. It returns true for that command even when no default context
     * exists, and false for every other command.
     */
    public boolean onConfStatusEvent(@NonNull ConfStatusData statusData) {
        boolean isEventHandled = false;

        switch (statusData.getCmd()) {
            case 17:
                IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
                if (confContext == null) {
                    return true;
                }
                IConfInst confInst = ConfInstMgr.getInstance().getConfInst(statusData.getConfInstType());
                // Marks my video as sending only when it is not marked yet and the instance does
                // not report that nobody is sending video. In an audio-only meeting, if that
                // instance has an audio session, it then resets the preferred loudspeaker status
                // to -1 and tells the audio status manager about the instance type.
                if (!isMyVideoSending() && !confInst.noOneIsSendingVideo()) {
                    setMyVideoSending(true);
                    if (confContext.isAudioOnlyMeeting()) {
                        AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(statusData.getConfInstType());
                        if (audioMgr != null) {
                            audioMgr.setPreferedLoudSpeakerStatus(-1);
                            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onConfInstTypeSwitched(statusData.getConfInstType());
                        }
                    }
                }
                isEventHandled = true;
                break;
        }

        return isEventHandled;
    }

    /**
     * 判断自己是否发送了视频
     */
    public boolean isMyVideoSending() {
        return ConfInstMgr.getInstance().getVideoStatus().isLoaded();
    }

    /**
     * Private so the eager instance is the only one; registering here makes ConfInstMgr call
     * releaseConfResource on it when conference resources are released.
     */
    private VideoStatusMgr() {
        ConfInstMgr.getInstance().addListener(this);
    }

    public boolean isVideoStarted() {
        return videoStarted;
    }

    /**
     * Passes app foreground and background changes to whichever video session is current at that
     * moment, and only logs when there is none.
     */
    @NonNull
    private AppActivationListener appListener = new AppActivationListener() {
        @Override
        public void onAppActivated() {
            VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getCurrentVideoObj();
            if (videoMgr == null) {
                LogHelper.error(tag, "onAppActivated: videoMgr is null");
                return;
            }

            videoMgr.setMobileAppActiveStatus(true);
        }

        @Override
        public void onAppInactivated() {
            VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getCurrentVideoObj();
            if (videoMgr == null) {
                LogHelper.error(tag, "onAppInactivated: videoMgr is null");
                return;
            }

            videoMgr.setMobileAppActiveStatus(false);
        }
    };

    /**
     * Adds the same listener object that unregisterAppListener removes, so the two calls must be
     * paired on this instance.
     */
    public void registerAppListener() {
        AppActivationMonitor.getInstance().addListener(appListener);
    }

    public void unregisterAppListener() {
        AppActivationMonitor.getInstance().removeListener(appListener);
    }

    /**
     * Called from ConfInstMgr.releaseConfResource through the registration made in the
     * constructor.
     */
    @Override
    public void releaseConfResource() {
        ConfInstMgr.getInstance().getVideoStatus().release();
    }
}
