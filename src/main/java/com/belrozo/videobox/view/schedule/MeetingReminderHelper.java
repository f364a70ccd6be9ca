/*
 * Gives the app one front that forwards reminder events to a ScheduleEventHandler, which is a
 * NewMeetingReminderHelper created on first use. These events are list refreshes, setting changes,
 * job runs, meeting add, edit and remove, and view-model binding. Each forwarding method checks
 * impl for null, so none does anything until getImpl has run once. The KEY_ constants name the
 * intent extras and WorkManager input fields that the handler writes and reads, so both sides
 * depend on these exact strings.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.meetinglist.ZmMeetingListViewModel;

import java.util.List;

import us.zoom.core.helper.LogHelper;

public class MeetingReminderHelper {
    private static final String TAG = "ZmMeetingReminderHelper";

    /**
     * The handler reads KEY_REAL_NUMBER from the reminder intent, and writes it with KEY_TOPIC,
     * KEY_START_TIME and KEY_DURATION into each job's input data.
     */
    public static final String KEY_REAL_NUMBER = "Meeting_Real_Number";
    public static final String KEY_TOPIC = "meeting_Topic";
    public static final String KEY_START_TIME = "meeting_start_Time";
    public static final String KEY_DURATION = "meeting_duration";
    public static final String KEY_MEETING_NUMBER = "Meeting_Number";
    public static final String KEY_ORIGIN_MEETING_NO = "origin_meeting_no";


    /**
     * 预约的定时任务代理类
     */
    @Nullable
    private static ScheduleEventHandler impl;

    /**
     * Creates the handler on the first call and returns the same object on every later call; this
     * is the only place impl is assigned.
     */
    public static ScheduleEventHandler getImpl() {
        if (impl == null) {
            impl = new NewMeetingReminderHelper();
        }
        return impl;
    }

    private static final MeetingReminderHelper INSTANCE = new MeetingReminderHelper();

    /** The shared front; its methods act once getImpl has created the handler. */
    @NonNull
    public static MeetingReminderHelper getInstance() {
        return INSTANCE;
    }

    /** Reschedules the reminders of these meetings; needReset first cancels those already queued. */
    public void refreshReminders(@Nullable List<ScheduledMeetingItem> meetings, @Nullable Context context, boolean needReset) {
        if (impl != null) {
            impl.updateMeetingList(meetings, context, needReset);
        }
    }

    /**
     * Off clears every reminder; on cancels and rebuilds the queue from the bound view model's
     * meetings.
     */
    public void onReminderConfigChanged() {
        LogHelper.e(TAG, ",onReminderConfigChanged");
        if (impl != null) {
            impl.onScheduleUpdate();
        }
    }

    /**
     * Only the handler's view model is dropped; queued jobs stay, but fired reminders can no
     * longer refill the queue from the list.
     */
    public void unbindViewModel() {
        if (impl != null) {
            impl.clearSchedule();
        }
    }

    public void startMeeting(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.e(TAG, "startMeeting: ");
        if (impl != null) {
            impl.handleRecurringIntent(context, intent);
        }
    }

    public void bindViewModel(@Nullable ZmMeetingListViewModel viewModel) {
        if (impl != null) {
            impl.setMeetingListViewModel(viewModel);
        }
    }



    /**
     * The handler starts the meeting from a live IMActivity and does nothing when there is none or
     * when the item reports canNotStartF2fMeeting.
     */
    public void startReminderMeeting(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        LogHelper.e(TAG, "startReminderMeeting: ");
        if (impl != null) {
            impl.onMeetingAdded(scheduledMeetingItem);
        }
    }
    /**
     * Called when a scheduled job runs; the handler shows the notification and then tops the queue
     * back up.
     */
    public void onDoWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        LogHelper.e(TAG, "onDoWork: ");
        if (impl != null) {
            impl.doScheduleWork(context, workerParams);
        }
    }
    public void showMeetingReminder(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.e(TAG, "showMeetingReminder: ");
    }

    /**
     * The handler forgets the meeting's pending entry and cancels the WorkManager jobs tagged with
     * its number.
     */
    public void removeReminderByItem(long realMeetingNum) {
        LogHelper.e(TAG, "removeReminderByItem: ");
        if (impl != null) {
            impl.onMeetingRemoved(realMeetingNum);
        }
    }
    /**
     * Goes through onMeetingEdited: a job queued for the same start time is kept, and one with a
     * different start time is replaced.
     */
    public void addReminderByItem(@NonNull ScheduledMeetingItem scheduledMeetingItem) {
        LogHelper.e(TAG, "addReminderByItem: ");
        if (impl != null) {
            impl.onMeetingEdited(scheduledMeetingItem);
        }
    }
    public void goMeetingDetails(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.e(TAG, "goMeetingDetails: ");
    }

    public void stopReminder(@NonNull Context context, @NonNull Intent intent) {
        LogHelper.e(TAG, "stopReminder: ");
    }

}
