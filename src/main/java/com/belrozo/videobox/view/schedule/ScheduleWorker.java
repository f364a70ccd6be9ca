/*
 * Runs scheduled background work under WorkManager by passing the application context and this
 * worker's parameters to MeetingReminderHelper's implementation.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belrozo.cmmlib.LogTagFormatter;
import us.zoom.core.helper.LogHelper;

public class ScheduleWorker extends Worker {

    private static final String TAG = "ZmScheduleWorker";

    @Nullable
    private WorkerParameters workerParams;

    @Nullable
    private Context context;


    public ScheduleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        LogHelper.e(TAG,",ZmScheduleWorker context=="+context);

        this.workerParams = workerParams;
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        LogHelper.e(TAG, LogTagFormatter.format(TAG,",doWork", new Object[0], ",ZmScheduleWorker mContext==").append(context).toString());
        MeetingReminderHelper.getImpl().doScheduleWork(this.getApplicationContext(),workerParams);
        // Success is returned whatever doScheduleWork did, unless it throws, so WorkManager does
        // not retry this work.
        return Result.success();
    }
}
