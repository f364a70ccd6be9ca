/*
 * Records whether video was on before a whiteboard share and turns video back on when the canvas
 * is destroyed. It also passes scene switches and memory logging to the meeting service. The flag
 * lives in shared conference storage: setVideoOnBeforeShare writes it, and checkOnCanvasDestroy
 * reads it and clears it before unmuting. Each service call is skipped when ServiceLocator returns
 * no meeting service.
 */
package com.belrozo.videobox.webwb.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;

import us.zoom.core.helper.LogHelper;
import us.zoom.module.api.meeting.IZmMeetingService;

public class MeetingWebMeetingUtils {

    private static final String TAG = "MeetingWebMeetingUtils";

    public static void setVideoOnBeforeShare(boolean bOn) {
        LogHelper.info(TAG, MessageFormatHelper.concat("setIsVideoOnBeforeShare, bOn =", bOn));
        ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoOnBeforeShare(bOn);
    }

    private static void restoreVideoState(@Nullable FragmentActivity activity) {
        LogHelper.info(TAG, "restoreVideoState");
        // Unmutes video (isMuted is false) on the conference view model resolved for the activity;
        // a null activity is still handed to the provider.
        setVideoMuted(ConfViewModelProvider.getInstance().getConfViewModel(activity), false);
    }

    public static void switchToWhiteboardScene(@Nullable ZmBaseConfViewModel confViewModel) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return;
        }
        iZmMeetingService.switchToWhiteBoardScene(confViewModel);
    }

    private static boolean isVideoOnBeforeShare() {
        boolean isVideoOnBeforeShare = ConfMultiInstStorageManagerForJava.getSharedStorage().isVideoOnBeforeShare();
        LogHelper.info(TAG, MessageFormatHelper.concat("isVideoOnBeforeShare, mVideoOnBeforeShare=", isVideoOnBeforeShare));
        return isVideoOnBeforeShare;
    }

    /**
     * Does nothing when no meeting service is registered, so the mute state then stays unchanged.
     */
    private static void setVideoMuted(@Nullable ViewModel viewModel, boolean isMuted) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService != null) {
            iZmMeetingService.sinkInMuteVideo(viewModel, isMuted);
        }
    }

    public static void switchToDefaultScene(@Nullable ZmBaseConfViewModel confViewModel) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return;
        }
        // The false flag is passed through to the service unchanged.
        iZmMeetingService.switchToDefaultSceneAndTryRestoreLastShow(confViewModel, false);
    }

    public static void wbMemLog(@NonNull String where) {
        IZmMeetingService iZmMeetingService = ServiceLocator.getService(IZmMeetingService.class);
        if (iZmMeetingService == null) {
            return;
        }
        iZmMeetingService.wbMemlog(where);
    }

    /**
     * If the flag is true, it is cleared to false and video is unmuted. If the flag is false,
     * nothing happens.
     */
    public static void checkOnCanvasDestroy(@Nullable FragmentActivity activity) {
        boolean videoOnBeforeShare = isVideoOnBeforeShare();
        if (videoOnBeforeShare) {
            LogHelper.info(TAG, "checkOnCanvasDestory");
            // The flag is cleared before the restore, so a repeated call finds it false and does
            // not restore again.
            setVideoOnBeforeShare(false);
            //恢复之前的视频状态
            restoreVideoState(activity);
        }
    }
}
