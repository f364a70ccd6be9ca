package com.belrozo.videobox;

import android.app.job.JobParameters;
import android.app.job.JobService;

import us.zoom.core.helper.LogHelper;

/**
 * The job the PBX call push schedules to wake the process for an incoming call; running it is the
 * wake-up itself, so there is no work left to do in the job.
 */
public class PBXJobService extends JobService {

    private static final String TAG = "PBXJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        LogHelper.info(TAG, "onStartJob jobId=" + (params != null ? params.getJobId() : -1));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
