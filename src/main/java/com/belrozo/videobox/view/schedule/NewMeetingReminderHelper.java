/*
 * Keeps up to five meeting reminders queued as WorkManager one-time jobs, each tagged with the
 * meeting's real number and delayed until the chosen number of minutes before its start.
 * updateMeetingList and onMeetingEdited pass items to scheduleReminder, which drops reminders
 * whose time has passed, asks alreadyQueued, then enqueues through setMeetingReminder.
 * reminderPendingMap records each queued number with its start time, and its size is the only cap
 * on the count. When a job runs, doScheduleWork shows the notification, removes that meeting from
 * the map and, if a view model is bound, refills the queue from its reminder meetings.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.cmmlib.LogTagFormatter;
import com.belrozo.cmmlib.StringBuildHelper;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.MessageFormatUtil;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper;
import com.belrozo.videobox.fragment.ZmSelectMeetingReminderFragment;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.utils.meeting.AlterHostUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.meetinglist.ZmMeetingListViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.uicommon.activity.ZMActivity;

public class NewMeetingReminderHelper implements
        ScheduleEventHandler {
    private static final String TAG = "ZmNewMeetingReminderHelper";
    /**
     * 最大提醒数
     */
    private static final int MAX_REMINDERS = 5;
    /**
     * Source of meetings for refills; clearSchedule and clearReminders set it to null, which stops
     * the refills.
     */
    @Nullable
    private ZmMeetingListViewModel viewModel;
    /**
     * Maps a real meeting number to the start time its queued job was built for.
     * setMeetingReminder creates it lazily and clearReminders sets it back to null.
     */
    @Nullable
    private Map<Long, Long> reminderPendingMap;

    /**
     * Returns null instead of throwing when WorkManager.getInstance fails; every caller then skips
     * its WorkManager step.
     */
    @Nullable
    private WorkManager getWorkManager(@NonNull Context context) {
        WorkManager workManager = null;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (Exception e) {
            LogHelper.e(TAG, MessageFormatUtil.concat(",getWorkMangerInstance e msg ", e));
            return null;
        }
        return workManager;
    }

    /**
     * 释放资源
     */
    @Override
    public void clearSchedule() {
        // Only the view model is released; the pending map and the queued jobs remain.
        viewModel = null;
    }

    @Override
    public void onMeetingRemoved(long realMeetingNum) {
        LogHelper.e(TAG, MessageFormatHelper.concat(",removeReminderByItem begin realNum==", realMeetingNum));
        // The entry is removed first, which frees a slot under MAX_REMINDERS even when WorkManager
        // is unavailable below.
        if (reminderPendingMap != null) {
            reminderPendingMap.remove(realMeetingNum);
        }
        final WorkManager workManager = getWorkManager(
                VideoBoxApplication.getNonNullInstance().getApplicationContext());
        if (workManager == null) {
            return;
        }
        final Future<List<WorkInfo>> workInfoFutures =
                workManager.getWorkInfosByTag(String.valueOf(realMeetingNum));
        try {
            // get() blocks until WorkManager answers the tag query, and it is called again on
            // every pass of the loop.
            for (int i = 0; i < workInfoFutures.get().size(); i++) {
                LogHelper.e(TAG,
                        ",i==" + i + ",workInfoFetures==" + workInfoFutures.get().get(i)
                                .toString());
            }
        } catch (Exception e) {
            // 仅用于日志输出，忽略查询失败
        }
        // Jobs carry the meeting number as their tag (see setMeetingReminder), so this cancels
        // that meeting's reminder.
        workManager.cancelAllWorkByTag(String.valueOf(realMeetingNum));
    }

    /**
     * Cancels the job for each number in the pending map but leaves the map as it is; callers
     * clear it afterwards.
     */
    private void cancelAllReminderWorks(@Nullable Context context) {
        if (reminderPendingMap == null || context == null) {
            return;
        }
        @Nullable final WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        for (Map.Entry<Long, Long> longLongEntry : reminderPendingMap.entrySet()) {
            if (longLongEntry == null) {
                continue;
            }
            LogHelper.e(TAG,
                    ",clearWorkManger longLongEntry.getKey() ==" + longLongEntry.getKey()
                            + ",longLongEntry.getValue()==" + longLongEntry.getValue());
            Long originNo = longLongEntry.getKey();
            if (originNo == null) {
                continue;
            }
            workManager.cancelAllWorkByTag(
                    String.valueOf(originNo));
        }
    }

    /**
     * 根据 intent 中的会议号回到当前会议，或开始该会议。
     */
    @Override
    public void handleRecurringIntent(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.e(TAG, ",startMeeting context==" + context);
        long realMeetingNum = intent.getLongExtra(MeetingReminderHelper.KEY_REAL_NUMBER, 0L);
        LogHelper.e(TAG, MessageFormatHelper.concat(",startMeeting realMeetingNum==", realMeetingNum));
        // 0 is the value returned when the extra is missing, so nothing is started or resumed.
        if (realMeetingNum == 0L) {
            return;
        }
        if (MeetingUtils.isInMeeting()) {
            long activeBO = ZmPTApp.getInstance().getConfApp().getActiveMeetingNo();
            LogHelper.e(TAG, StringBuildHelper.newBuilder(",startMeeting check realMeetingNum==", realMeetingNum,
                    ",activeMeetingNo==").append(activeBO).toString());
            // Already in this meeting: return to its screen. In a different meeting: switch the
            // call to this number.
            if (activeBO == realMeetingNum) {
                AudioStateHelper.returnToConf(context, true);
            } else {
                LogHelper.e(TAG, MessageFormatHelper.concat(",startMeeting check realMeetingNum==", realMeetingNum));
                ZMSwitchCallConfIntentWrapper zop = 
                        new ZMSwitchCallConfIntentWrapper("", 
                                "", false, false, true, realMeetingNum);
                AlterHostUtils.switchCall(context, zop);
            }
        } else {
            // Not in any meeting: start only if the number still resolves to a scheduled item.
            ScheduledMeetingItem item = MeetingUtils.getMeetingItem(realMeetingNum);
            if (item != null) {
                LogHelper.e(TAG, ",startMeeting item != null");
                AlterHostUtils.startMeeting(context, item);
            } else {
                LogHelper.e(TAG, ",startMeeting item == null");
            }
        }
    }


    @Override
    public void handleSettingIntent(@NonNull Context context, @NonNull Intent intent) {
    }

    @Override
    public void handleCalendarIntent(@NonNull Context context, @NonNull Intent intent) {
    }

    @Override
    public void handleMeetingIntent(@NonNull Context context, @NonNull Intent intent) {
    }

    private void showReminderNotification(@NonNull Context context, long realMeetingNum, long startTime) {
        LogHelper.e(TAG, StringBuildHelper.newBuilder(",showMeetingReminder realMeetingNum==", realMeetingNum,
                ",startTime==").append(startTime).toString());
        // The reminder that has fired no longer counts as pending.
        if (reminderPendingMap != null) {
            reminderPendingMap.remove(realMeetingNum);
            LogHelper.e(TAG, ",showMeetingReminder mReminderPendingIntentMap.size()=="
                    + reminderPendingMap.size());
        }
        // 提醒数低于上限时，补充新的提醒
        if (viewModel != null && reminderPendingMap != null
                && reminderPendingMap.size() < MAX_REMINDERS) {
            // With needReset false, existing jobs stay and new meetings are added until five are
            // pending again. For example, after the fifth reminder fires the size is 4, so one
            // more meeting can be queued.
            updateMeetingList(viewModel.getReminderMeetings(), context, false);
        }
    }

    /**
     * Reads back the number and start time the job was built with; a missing key gives 0.
     */
    public void handleReminderWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        Data inputData = workerParams.getInputData();
        long realMeetingNum = inputData.getLong(MeetingReminderHelper.KEY_REAL_NUMBER, 0L);
        long startTime = inputData.getLong(MeetingReminderHelper.KEY_START_TIME, 0L);
        // checkF2fCanNotStart suppresses only the notification; the map update below runs in both
        // cases.
        if (!MeetingUtils.checkF2fCanNotStart(realMeetingNum)) {
            // Notification id 20 is the same one clearReminders cancels.
            NotificationMgr.cancelNotification(context, 20);
            NotificationMgr.showMeetingReminder(context, workerParams);
        } else {
            LogHelper.e(TAG, MessageFormatHelper.concat(",showMeetingReminder checkF2fCanNotStart realMeetingNum==",
                    realMeetingNum));
        }
        showReminderNotification(context, realMeetingNum, startTime);
    }


    @Override
    public void setMeetingListViewModel(@Nullable ZmMeetingListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Cancels the queued WorkManager jobs of tracked meetings, then drops all pending-map entries
     * and the view model.
     */
    public void clearReminders(@NonNull Context context) {
        LogHelper.e(TAG, ",clearMeetingReminder context==" + context);
        // Jobs are cancelled before the map is cleared, because cancelAllReminderWorks takes the
        // numbers to cancel from the map.
        if (reminderPendingMap != null) {
            cancelAllReminderWorks(context);
            reminderPendingMap.clear();
            // The map is set to null rather than left empty: scheduleReminder then skips the cap
            // check, and setMeetingReminder creates a fresh map.
            reminderPendingMap = null;
        }
        viewModel = null;
        NotificationMgr.cancelNotification(context, 20);
    }

    @Override
    public void onMeetingEdited(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        LogHelper.e(TAG, ",addReminderByItem begin==");
        Context context = VideoBoxApplication.getNonNullInstance().getApplicationContext();
        scheduleReminder(scheduledMeetingItem, context);
    }
    /**
     * Returns the start time moved back by the offset stored in the per-user preference; a stored
     * value that matches no branch leaves it unchanged. Example: a 10:00 start with
     * TEN_MINS_BEFORE gives 9:50, which is the start minus 600,000 ms.
     */
    private long getReminderTime(long itemStartTime) {

        String usrId = MeetingUtils.getUserKey();
        // The key includes the user key, so each account keeps its own reminder choice.
        int reminderTimeType = PreferenceUtil.readIntValue("meeting_reminder_action-".concat(usrId),
                0);
        LogHelper.e(TAG, ",getReminderTime reminderTimeType==" + reminderTimeType
                + ",itemStartTime==" + itemStartTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(itemStartTime);
        // Stored values are compared with enum ordinals, so reordering that enum changes what the
        // saved numbers mean.
        if (reminderTimeType == ZmSelectMeetingReminderFragment.reminderType.FIVE_MINS_BEFORE.ordinal()) {
            calendar.add(Calendar.MINUTE, -5);
        } else if (reminderTimeType == ZmSelectMeetingReminderFragment.reminderType.TEN_MINS_BEFORE.ordinal()) {
            calendar.add(Calendar.MINUTE, -10);
        } else if (reminderTimeType == ZmSelectMeetingReminderFragment.reminderType.FIFTY_MINS_BEFORE.ordinal()) {
            calendar.add(Calendar.MINUTE, -15);
        } else if (reminderTimeType == ZmSelectMeetingReminderFragment.reminderType.THIRTY_MINS_BEFORE.ordinal()) {
            calendar.add(Calendar.MINUTE, -30);
        } else if (reminderTimeType == ZmSelectMeetingReminderFragment.reminderType.ONE_HOUR_BEFORE.ordinal()) {
            calendar.add(Calendar.MINUTE, -60);
        }
        LogHelper.e(TAG, ",getReminderTime end calendar.getTimeInMillis()=="
                + calendar.getTimeInMillis());
        return calendar.getTimeInMillis();
    }


    @Override
    public void onScheduleUpdate() {
        LogHelper.e(TAG, ",onReminderConfigChanged");
        // With the setting off, all jobs are cancelled and the map and the view model are dropped.
        if (!MeetingUtils.isMeetingReminderChecked()) {
            Context context = VideoBoxApplication.getNonNullInstance().getApplicationContext();
            clearReminders(context);
            return;
        }
        if (viewModel != null) {
            Context context = VideoBoxApplication.getNonNullInstance().getApplicationContext();
            // needReset true cancels every queued job and rebuilds the queue, so a changed offset
            // applies to all meetings.
            updateMeetingList(viewModel.getReminderMeetings(), context, true);
        }
    }

    @Override
    public void updateMeetingList(@Nullable List<ScheduledMeetingItem> scheduledMeationgItems,
                                  @Nullable Context context, boolean needReset) {
        LogHelper.e(TAG, MessageFormatHelper.concat(",refreshReminderList needReset==", needReset));
        // Without a context WorkManager cannot be reached, so the call is ignored completely.
        if (context == null) {
            return;
        }
        if (scheduledMeationgItems == null || scheduledMeationgItems.isEmpty()
                || !MeetingUtils.isMeetingReminderChecked()) {
            // clearReminders also sets viewModel to null, so refills after a fired reminder stop
            // until setMeetingListViewModel is called again.
            clearReminders(context);
            return;
        }
        // Without needReset, existing jobs are kept and alreadyQueued decides for each meeting.
        if (needReset && reminderPendingMap != null) {
            cancelAllReminderWorks(context);
            reminderPendingMap.clear();
        }
        // Items are tried in list order; once five are pending the rest are skipped, so earlier
        // items take the slots.
        for (@Nullable ScheduledMeetingItem scheduledMeationgItem : scheduledMeationgItems) {
            if (scheduledMeationgItem == null) {
                continue;
            }
            scheduleReminder(scheduledMeationgItem, context);
        }
    }

    /**
     * 一次最多保留 5 个待执行的提醒。
     */
    private void scheduleReminder(@NonNull ScheduledMeetingItem scheduledMeationgItem, @Nullable Context context) {
        // A null map means nothing is queued yet, so no cap applies.
        if (reminderPendingMap != null) {
            LogHelper.e(TAG, ",refreshReminderList mReminderPendingIntentMap.size()=="
                    + reminderPendingMap.size());
            if (reminderPendingMap.size() >= MAX_REMINDERS) {
                LogHelper.e(TAG, ",refreshReminderList mReminderPendingIntentMap.size()>=5");
                return;
            }
        }
        long startReminderTime = getReminderTime(scheduledMeationgItem.getRealStartTime());
        LogHelper.e(TAG, ",refreshReminderList scheduledMeetingItem.getOriginalMeetingNo()=="
                + scheduledMeationgItem.getOriginalMeetingNo() + ",scheduledMeetingItem.getmRealMeetingNo()=="
                + scheduledMeationgItem.getmRealMeetingNo() + ",startReminderTime==" + startReminderTime);
        long currentTime = System.currentTimeMillis();
        // Example: a start 20 minutes away with a 10-minute offset gives 600,000 ms. A start 8
        // minutes away gives −120,000 ms, and the item is dropped.
        long delayTime = startReminderTime - currentTime;
        LogHelper.e(TAG, StringBuildHelper.newBuilder(",refreshReminderList diffTime==", delayTime,
                ",currentTime==").append(currentTime).toString());
        // 提醒时间已过
        if (delayTime <= 0L) {
            return;
        }
        // If the start time has changed, alreadyQueued cancels the old job and returns false, so
        // the meeting is queued again below.
        if (alreadyQueued(scheduledMeationgItem.getmRealMeetingNo(),
                scheduledMeationgItem.getRealStartTime(), context)
        ) {
            return;
        }
        LogHelper.e(TAG, ",refreshReminderList setMeetingReminder scheduledMeetingItem.getTopic()=="
                + scheduledMeationgItem.getTopic());
        if (context != null) {
            setMeetingReminder(scheduledMeationgItem, delayTime, TimeUnit.MILLISECONDS, context);
        }

    }

    /**
     * 判断会议是否已按相同的开始时间加入提醒队列；开始时间不同时移除旧记录并取消旧任务。
     */
    private boolean alreadyQueued(long originRealMeetingNo, long startTime,
                                  @Nullable Context context) {
        // A meeting number of 0 is always treated as not queued.
        if (context == null || reminderPendingMap == null || reminderPendingMap.isEmpty()
                || originRealMeetingNo == 0L) {
            return false;
        }
        LogHelper.e(TAG, LogTagFormatter.logAndBuild(TAG,
                StringBuildHelper.newBuilder(",alreadyAddToQueue originNo ==", originRealMeetingNo,
                        ",realStartTime==").append(startTime).toString(), new Object[0],
                ",alreadyAddToQueue mReminderPendingMap ==").append(reminderPendingMap.toString()).toString());
        if (!reminderPendingMap.containsKey(originRealMeetingNo)) {
            return false;
        }

        @Nullable final WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            // Without WorkManager the old job cannot be cancelled, so the entry is reported as
            // queued and left as it is.
            return true;
        }
        Iterator<Map.Entry<Long, Long>> iterator = reminderPendingMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, Long> longLongEntry = iterator.next();
            if (longLongEntry == null) {
                continue;
            }
            LogHelper.e(TAG,
                    ",alreadyAddToQueue longLongEntry.getKey() ==" + longLongEntry.getKey()
                            + ",longLongEntry.getValue()==" + longLongEntry.getValue());
            Long originNoValue = longLongEntry.getKey();
            // Comparing a Long with a long unboxes the Long, so this compares values, not
            // references; the same applies to the start-time check below.
            if (originNoValue == null ||
                    originNoValue != originRealMeetingNo) {
                continue;
            }
            Long originStartTimeValue = longLongEntry.getValue();
            if (originStartTimeValue == null) {
                continue;
            }
            // Same start time: the existing job is still correct.
            if (originStartTimeValue == startTime) {
                return true;
            }
            LogHelper.e(TAG,
                    ",alreadyAddToQueue remove");
            // Removing through the iterator avoids ConcurrentModificationException during the
            // walk. The stale job is then cancelled by tag, and the false result makes the caller
            // enqueue a new one.
            iterator.remove();
            workManager.cancelAllWorkByTag(
                    String.valueOf(originRealMeetingNo));
        }
        LogHelper.e(TAG,
                ",alreadyAddToQueue end");
        return false;
    }

    private void setMeetingReminder(
                            @NonNull ScheduledMeetingItem item, long delayTime,
                            TimeUnit timeUnit, @NonNull Context context) {
        LogHelper.e(TAG, MessageFormatHelper.concat(",setMeetingReminder delayTime==", delayTime));
        @Nullable final WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }

        long realMeetingNum = item.getmRealMeetingNo();
        // Cancelling by tag before enqueueing keeps at most one job per meeting number.
        workManager.cancelAllWorkByTag(
                String.valueOf(realMeetingNum));


        // The duration is multiplied by 60,000, treating it as minutes: 60 becomes 3,600,000 ms.
        Data inputWorkData = new Data.Builder()
                .putLong(MeetingReminderHelper.KEY_REAL_NUMBER, realMeetingNum)
                .putString(MeetingReminderHelper.KEY_TOPIC, item.getTopic())
                .putLong(MeetingReminderHelper.KEY_START_TIME, item.getRealStartTime())
                .putLong(MeetingReminderHelper.KEY_DURATION, item.getDuration() * 60L * 1000L)
                .build();
        // No constraints are set, so the job runs when its delay ends whatever the network or
        // battery state.
        Constraints constraints = new Constraints.Builder()
                .build();
        // The tag is the meeting number, which is the handle onMeetingRemoved and
        // cancelAllReminderWorks use to cancel the job.
        OneTimeWorkRequest scheduleReminderRequest =
                new OneTimeWorkRequest.Builder(ScheduleWorker.class)
                        .setInitialDelay(delayTime, timeUnit)

                        .setInputData(inputWorkData)
                        .setConstraints(constraints)
                        .addTag(String.valueOf(realMeetingNum))
                        .build();
        if (reminderPendingMap == null) {
            reminderPendingMap = new HashMap<>();
        }

        // Records the start time that alreadyQueued later compares against.
        reminderPendingMap.put(realMeetingNum, item.getRealStartTime());
        LogHelper.e(TAG, ",setMeetingReminder end realNum=="
                + realMeetingNum + ",results.getRealStartTime()==" + item.getRealStartTime());

        workManager.enqueue(scheduleReminderRequest);

    }

    @Override
    public void doScheduleWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        LogHelper.e(TAG, ",onDoWork workerParams==" + workerParams.toString());
        handleReminderWork(context, workerParams);
    }

    @Override
    public void onMeetingAdded(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        // Starting needs a live IMActivity instance; without one the request is dropped.
        ZMActivity activity = ZMActivity.getActivity(IMActivity.class.getName());
        if (activity == null) {
            return;
        }
        if (scheduledMeetingItem.canNotStartF2fMeeting()) {
            LogHelper.e(TAG, ",startReminderMeeting canNotStartF2fMeeting");
            return;
        }
        LogHelper.e(TAG, MessageFormatHelper.concat(",startReminderMeeting activity==", activity));
        AlterHostUtils.startMeeting(activity, scheduledMeetingItem);
    }
}
