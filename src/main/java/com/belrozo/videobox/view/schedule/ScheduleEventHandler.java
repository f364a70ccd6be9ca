/*
 * Declares the callbacks the schedule flow uses to hand meeting changes to a handler. It covers
 * additions, edits and removals by schedule id, and list refreshes from a meeting list. It has
 * separate entry points for meeting, setting, recurring and calendar intents, and for background
 * work driven by WorkManager parameters.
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

public interface ScheduleEventHandler {
    void onScheduleUpdate();

    void onMeetingRemoved(long scheduleId);

    void handleMeetingIntent(@NonNull Context context, @NonNull Intent intent);

    void doScheduleWork(@NonNull Context context, @NonNull WorkerParameters workerParameters);

    void onMeetingAdded(@NonNull ScheduledMeetingItem scheduledMeetingItem);

    void setMeetingListViewModel(@Nullable ZmMeetingListViewModel viewModel);

    /**
     * Both the list and the context may be null, so an implementation must accept null for either.
     */
    void updateMeetingList(@Nullable List<ScheduledMeetingItem> scheduledMeetingList, @Nullable Context context, boolean isPMIMeetings);

    void clearSchedule();

    void handleSettingIntent(@NonNull Context context, @NonNull Intent intent);

    void onMeetingEdited(@NonNull ScheduledMeetingItem scheduledMeetingItem);

    void handleRecurringIntent(@NonNull Context context, @NonNull Intent intent);

    void handleCalendarIntent(@NonNull Context context, @NonNull Intent intent);
}
