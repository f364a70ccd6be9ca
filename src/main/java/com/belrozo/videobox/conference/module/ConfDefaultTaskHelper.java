/*
 * Holds conference-wide process state that outlives a single activity: the conference task id, an
 * event task manager, broadcast receivers and a countdown for leaving GR. registerReceivers and
 * unregisterReceivers pair up around the conference process. onPipModeChanged decides which
 * activity or task to bring forward when picture-in-picture starts or ends. startWaitingLeaveGr
 * runs a CountDownTimer that reports through ConfStateManager's message callback and finally calls
 * GRMgr.leaveGR.
 */
package com.belrozo.videobox.conference.module;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.broadcast.ZmUsbBroadCastReceiver;
import com.belrozo.videobox.common.model.ConfProcessStateImpl;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;
import com.belrozo.videobox.conference.state.ConfStateProxy;
import com.belrozo.videobox.conference.ui.ZmBaseConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfPipActivity;
import com.belrozo.videobox.emoji.ZmConfEmojiBroadCastReceiver;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.utils.ZmUtils;

import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.helper.ActivityLifecycleMgr;
import us.zoom.libtools.helper.EventTaskManager;
import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.libtools.utils.ThreadUtils;

public class ConfDefaultTaskHelper implements ConfResourceReleasable {

    private static final String LOG_TAG = "ZmConfUIStatusMgr";

    @NonNull
    private static ConfDefaultTaskHelper sInstance = new ConfDefaultTaskHelper();

    @Nullable
    private CountDownTimer mCountDownTimer;

    /**
     * Remaining milliseconds of the leave-GR countdown: above 0 means a countdown is running, and
     * 0 means none is.
     */
    private long mLeaveGrTimeout = 0;

    // -1 means no task id has been set
    private int mTaskId = -1;

    @Nullable
    private EventTaskManager mEventTasks;

    private ZmConfEmojiBroadCastReceiver mEmojiReceiver;

    private ZmUsbBroadCastReceiver mUsbReceiver;

    private ConfDefaultTaskHelper() {
        // 注册会议事件监听
        ConfInstMgr.getInstance().addListener(this);
    }

    @NonNull
    public static ConfDefaultTaskHelper getInstance() {
        return sInstance;
    }

    @Nullable
    public EventTaskManager getEventTasks() {
        return mEventTasks;
    }

    @Override
    public void releaseConfResource() {

    }

    public void unregisterReceivers(@NonNull Context context) {
        // Clears the lifecycle listener before unregistering the receivers.
        ActivityLifecycleMgr.getInstance().setListener(null);

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a repeated call, or a call without a prior registerReceivers, is
        // swallowed here.
        try {
            if (mEmojiReceiver != null) {
                context.unregisterReceiver(mEmojiReceiver);
            }
            if (mUsbReceiver != null) {
                context.unregisterReceiver(mUsbReceiver);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public void registerReceivers(@NonNull Context context) {
        // The state and lifecycle listeners are set before the emoji and USB receivers are
        // created. The receiver fields are replaced on each call, so unregisterReceivers only
        // reaches the latest pair.
        ConfStateManager.getInstance().setListener(new ConfStateProxy());
        ActivityLifecycleMgr.getInstance().setListener(new ConfProcessStateImpl());
        mEmojiReceiver = new ZmConfEmojiBroadCastReceiver();
        mEmojiReceiver.register(context, ConfEmojiHelper.getInstance());
        mUsbReceiver = new ZmUsbBroadCastReceiver(true);
        mUsbReceiver.register(context);

        NotificationMgr.setup(context);
        ActivityUtils.addBlockedActivity(ZmConfPipActivity.class);
    }

    public int getTaskId() {
        return mTaskId;
    }

    public void onPipModeChanged(boolean isInPipMode, boolean autoMoveToBack) {
        // Entering PIP moves the conference activity's task back only when autoMoveToBack is set
        // and that activity is at least STARTED; in every other case nothing happens.
        if (isInPipMode) {
            Object baseActivity = ActivityLifecycleMgr.getInstance().getActivityByClassName(SdkConfManager.getInstance().getConfActivityImplClass().getName());
            if (baseActivity instanceof ZmBaseConfActivity) {
                LogHelper.e(LOG_TAG, "onPictureInPictureModeChanged baseConfActivity autoMoveToBack=%b currentState=%s", autoMoveToBack, ((ZmBaseConfActivity) baseActivity).getLifecycle().getCurrentState().name());
                if (autoMoveToBack) {
                    if (((ZmBaseConfActivity) baseActivity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        ThreadUtils.moveTaskToBack((Activity) baseActivity, true);
                    }
                }
            }
        } else {
            if (ActivityLifecycleMgr.getInstance().hasActivities()) {
                Activity topActivity = ActivityLifecycleMgr.getInstance().getTopActivity();
                LogHelper.e(LOG_TAG, "onPictureInPictureModeChanged baseConfActivity start getTopActivity=" + topActivity + " isNeedToConf=" + ConfProcessStateImpl.isNeedToConf());
                if (topActivity != null) {
                    // Another activity is on top, so the user is returned to the conference from
                    // that activity and no task is moved.
                    if (!(topActivity instanceof ZmBaseConfActivity) && !(topActivity instanceof ZmConfPipActivity)) {
                        AudioStateHelper.returnToConf(topActivity, true);
                        return;
                    }
                    ConfStateHelper.setReturnFromPip(true);
                    // When ConfProcessStateImpl reports that the conference UI must be shown
                    // again, a new conference activity is started instead of moving the stored
                    // task.
                    if (ConfProcessStateImpl.isNeedToConf()) {
                        Context context = VideoBoxApplication.getNonNullInstance();
                        AudioStateHelper.startConfActivity(context, Intent.FLAG_ACTIVITY_NEW_TASK);
                        return;
                    }
                    Context app = VideoBoxApplication.getNonNullInstance();
                    ThreadUtils.moveTaskToFront(app, mTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
                    return;
                }
            }
            // Reached when no activities are tracked or the top activity is null. The stored task
            // is moved to front, and the conference activity is also started when it is not
            // tracked or isNeedToConf is true.
            ConfStateHelper.setReturnFromPip(true);
            ThreadUtils.moveTaskToFront(VideoBoxApplication.getNonNullInstance(), mTaskId,
                    ActivityManager.MOVE_TASK_WITH_HOME);
            if (ActivityLifecycleMgr.getInstance().getActivityByClassName(SdkConfManager.getInstance().getConfActivityImplClass().getName()) == null || ConfProcessStateImpl.isNeedToConf()) {
                LogHelper.e(LOG_TAG, "onPictureInPictureModeChanged() called, confActivity isn't in the stack");
                Context app = VideoBoxApplication.getNonNullInstance();
                AudioStateHelper.startConfActivity(app, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            LogHelper.e(LOG_TAG, "onPictureInPictureModeChanged baseConfActivity end getTopActivity=" + ActivityLifecycleMgr.getInstance().getTopActivity());
        }
    }

    public void setTaskId(int taskId) {
        mTaskId = taskId;
    }

    /**
     * 设置事件任务池管理器
     *
     * @param eventTasks
     */
    public void setEventTasks(@Nullable EventTaskManager eventTasks) {
        mEventTasks = eventTasks;
        ZmUtils.log("setEventTasks eventTasks=" + mEventTasks);
    }


    public long getLeaveGrTimeout() {
        return mLeaveGrTimeout;
    }

    public boolean hasTaskId() {
        return mTaskId != -1;
    }

    public boolean isWaitingLeaveGr() {
        return mLeaveGrTimeout > 0;
    }

    public void startWaitingLeaveGr(final int taskId, long timeout) {
        // A running countdown takes precedence and later calls are ignored until it ends. A
        // timeout of 0 or less leaves mLeaveGrTimeout non-positive, so isWaitingLeaveGr stays
        // false and the next call is not blocked.
        if (isWaitingLeaveGr()) {
            return;
        }
        mLeaveGrTimeout = timeout;
        // The UI command is sent after mLeaveGrTimeout is set, so listeners that read
        // isWaitingLeaveGr see true.
        ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(taskId, ZmConfUICmdType.ON_WAITING_LEAVE_GR_CHANGED), null));
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms with the remaining time. For a 30000 ms timeout, getLeaveGrTimeout
        // reads roughly 30000, 29000, 28000 and so on; then onFinish sets it to 0, notifies the UI
        // again and leaves GR.
        mCountDownTimer = new CountDownTimer(timeout, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setLeaveGrTimeout(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                setLeaveGrTimeout(0);
                ConfStateManager.getInstance().getMsgCallback().onConfUICommand(new ConfUICommand(new ConfMessageParams(taskId, ZmConfUICmdType.ON_WAITING_LEAVE_GR_CHANGED), null));
                GRMgr.getInstance().leaveGR();
            }
        };
        mCountDownTimer.start();
    }

    public void endConf() {
        // First tells the conference activity that the conference is ending, if it is a
        // ZmConfActivity, and then finishes the PIP activity if one is tracked; the two steps do
        // not depend on each other.
        Class<? extends FragmentActivity> confActivityClass = SdkConfManager.getInstance().getConfActivityImplClass();
        Object baseActivity = ActivityLifecycleMgr.getInstance().getActivityByClassName(confActivityClass.getName());
        if (baseActivity instanceof ZmConfActivity) {
            ((ZmConfActivity) baseActivity).onBeforeEndConf();
        }

        Activity pipConfActivity = ActivityLifecycleMgr.getInstance().getActivityByClassName(ZmConfPipActivity.class.getName());
        if (pipConfActivity instanceof ZmConfPipActivity) {
            ((ZmConfPipActivity) pipConfActivity).finish(true);
        }
    }

    private void setLeaveGrTimeout(long leaveGrTimeout) {
        this.mLeaveGrTimeout = leaveGrTimeout;
    }

    /** The conference's task is known. */
    public boolean hasConfDefaultTaskId() {
        // Same test as hasTaskId: true once setTaskId has stored any value other than -1.
        return mTaskId != -1;
    }
}
