/*
 * Tracks which UI the user is in, and pauses or resumes conference state as activities and the
 * process move between background and front. Two static timestamps from
 * SystemClock.elapsedRealtime let isInMeetingUI compare which happened last: one is taken when
 * onProcessEvent fires for a non-conference activity, and the other when a conference activity
 * goes to the background. Moving a conference process to the background marks the conference UI
 * paused, and a Handler clears the mark 3 seconds later. Returning to the front resumes video,
 * audio and a pending join, but only once the mainboard exists and is initialized.
 */
package com.belrozo.videobox.common.model;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.gr.CmmGREventSink;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.datahelper.data.IConfSharedStorage;
import com.belrozo.videobox.conference.context.ContextSessionMgr;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.ui.ZmBaseConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfPipActivity;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.util.NotificationMgr;

import audioroute.helper.NewAudioRouteHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.model.ActivityListener;
import us.zoom.libtools.utils.ThreadUtils;
import us.zoom.meeting.inperson.ZmPersonalMeetingMgr;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ActivityValidatorRegistry;

public class ConfProcessStateImpl implements ActivityListener {

    private static final String TAG = "ConfProcessStateImpl";

    /**
     * Both start at 0 and are shared by all instances. With neither set, lastInPTUITime >
     * lastInConfUITime is false, so isInMeetingUI depends only on isPTInFront.
     */
    private static long lastInPTUITime = 0;
    private static long lastInConfUITime = 0;

    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates this object,
     * and backgroundCheckTask runs on that thread.
     */
    @NonNull
    private Handler handler = new Handler();
    @NonNull
    private Runnable backgroundCheckTask = new Runnable() {

        @Override
        public void run() {
            ConfStateHelper.setConfUIPaused(false);
        }
    };

    /**
     * True when the app UI is in front, or when the app UI was entered after a conference activity
     * last went to the background. For example, a conference backgrounded at 5000 ms and an app UI
     * entered at 7000 ms gives true.
     */
    public static boolean isInMeetingUI() {

        LogHelper.log(TAG, "mLastInPTUI=%d mLastInConfUI=%d",
                lastInPTUITime,
                lastInConfUITime);

        return VideoBoxApplication.getNonNullSelfInstance().isPTInFront()
                || lastInPTUITime > lastInConfUITime;
    }

    @Override
    public void onUserInteraction() {

    }

    public static void setLastInPTUI(long ms) {
        // The value is stored before the main-thread check is made.
        lastInPTUITime = ms;
        ThreadUtils.checkMainThread("setLastInPTUI mLastInPTUI=" + lastInPTUITime);
    }

    @Override
    public void onMoveToFrontInStable(@NonNull Activity activity) {
        // Without an initialized mainboard, the method returns before the left-hind flag is
        // cleared, so that flag survives this call.
        Mainboard mainBoard = ZmMainBoardMgr.getMainboard();
        if (mainBoard == null || !mainBoard.isInitialized()) {
            return;
        }

        if (activity instanceof ZMActivity) {
            if (!(activity instanceof ZmConfPipActivity)
                    && !MeetingUiConfigManager.getInstance().isCustomMeetingUI()) {
                // Skipped for the picture-in-picture activity and for custom meeting UI. Other
                // ZMActivity instances copy the current video-stopped-for-switch state into shared
                // storage.
                ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoStoppedForSwitchCase(ZmVideoMultiInstHelper
                        .getVideoStoppedForSwitch());
            }
        }

        if (activity instanceof ZmBaseConfActivity) {
            IConfSharedStorage storage = ConfMultiInstStorageManagerForJava.getSharedStorage();
            // The flag is read here and cleared at the end of this method, so auto-connect sees
            // the value that was left from before this activity came to the front.
            if (storage.isUserLeftHind()) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().tryAutoConnectAudio((ZMActivity) activity);
            }
        }

        ZmPersonalMeetingMgr.INSTANCE.notifyActivity(activity);

        ConfMultiInstStorageManagerForJava.getSharedStorage().setUserLeftHind(false);
    }

    @Override
    public void onMoveToBackground(@NonNull Activity activity) {
        // Any activity going to the background cancels a pending clear of the paused flag, leaving
        // it set until a later timer or onActivityDestroyed resets it.
        handler.removeCallbacks(backgroundCheckTask);
        if (activity instanceof ZmBaseConfActivity) {
            lastInConfUITime = SystemClock.elapsedRealtime();
            LogHelper.log(TAG, "notifyMoveToBackground mLastInConfUI=" + lastInConfUITime);
        }
    }

    private void resumeGRJoin(Activity activity) {
        if (CmmGREventSink.getInstance().isGRJoinInBack()) {
            CmmGREventSink.getInstance().goConfForGRjoin(activity);
        }
    }

    @Override
    public void onProcessMoveToFront(@NonNull Activity activity) {
        // Removed before the mainboard check, so notification 14 goes away even when the rest of
        // this method is skipped.
        NotificationMgr.removeNotification(VideoBoxApplication.getNonNullInstance(), 14);

        Mainboard mainBoard = ZmMainBoardMgr.getMainboard();
        if (mainBoard == null
                || !mainBoard.isInitialized()) {
            return;
        }

        if (activity instanceof ZMActivity) {
            if (!MeetingUiConfigManager.getInstance().isCustomMeetingUI()) {
                VideoStatusMgr.getInstance().checkAndResumeMyVideo(activity);
            }
            if (!NewAudioRouteHelper.getInstance().isUsingNewAudioRouteManager()) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().resumeAudio(
                        ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType()
                );
            }
        }
        // Runs for any activity type, not only ZMActivity, but still only after the mainboard
        // check has passed.
        resumeGRJoin(activity);
    }

    @Override
    public void onProcessMoveToBackground(@NonNull Activity activity) {
        if (activity instanceof ZmBaseConfActivity) {
            // The flag is marked paused first, then any earlier timer is replaced so exactly one
            // clear is pending. For example, two background moves 1 s apart clear the flag 3 s
            // after the second move.
            ConfStateHelper.setConfUIPaused(true);

            // clear the paused state again after 3 seconds
            handler.removeCallbacks(backgroundCheckTask);
            handler.postDelayed(backgroundCheckTask, 3 * 1000);
        }
    }

    /** Another activity is being started from this one: leaving the meeting UI counts as entering the app (PT) UI. */
    @Override
    public void onProcessEvent(@NonNull Activity activity) {
        if (!(activity instanceof ZmBaseConfActivity)) {
            // Events from conference activities do not move lastInPTUITime forward.
            setLastInPTUI(SystemClock.elapsedRealtime());
        }
    }

    /** The meeting screen should be shown again: the app (PT) UI is neither in front nor was it entered last. */
    public static boolean isNeedToConf() {
        return !isInMeetingUI();
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;

            // ZmConfActivity is the only ZMActivity type that is not passed to the context session
            // manager.
            if (!(activity instanceof ZmConfActivity)) {
                ContextSessionMgr.getInstance().onActivityDestroyed(activity);
            }

            ActivityValidatorRegistry.getInstance().unregister(zmActivity);
            if (activity instanceof ZmBaseConfActivity) {
                // Clearing the flag here also covers a destroy that happens before the 3-second
                // timer fires, but the timer itself stays posted.
                ConfStateHelper.setConfUIPaused(false);
            }
        }
        // Reached for every destroyed activity, whether it is a ZMActivity or not.
        ZmPersonalMeetingMgr.INSTANCE.resumeActivity(activity);
    }
}
