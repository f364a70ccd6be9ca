/*
 * Static pass-throughs to the ConfProcessMgr singleton that start, check and end the conference
 * process and read its last error.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;

import com.belrozo.videobox.ptapp.ConfProcessMgr;

import java.io.IOException;

import us.zoom.core.helper.LogHelper;
import us.zoom.telemetry.jni.TelemetryHelper;

@Keep
public class ConfProcessMgrReflection {

    private static final String TAG = "ConfProcessMgrReflection";

    public static int createConfProcess(String command) throws IOException, InterruptedException {
        // Closes the start-conf telemetry trace step before the process is created, so the step is
        // recorded even if creation then throws; IOException and InterruptedException propagate to
        // the caller.
        TelemetryHelper.getInstance().trackEndLogTraceStep("start-conf", true, 0L, null, false);
        LogHelper.info(TAG, "[createConfProcess] is called, commandLine=%s", command);
        return ConfProcessMgr.getInstance().createConfProcess(command);
    }

    public static int getLastError() {
        LogHelper.info(TAG, "[getLastError] is called");
        return ConfProcessMgr.getInstance().getLastError();
    }

    public static boolean isConfProcessRunning() {
        // Not logged, unlike the other methods here.
        return ConfProcessMgr.getInstance().isConfProcessRunning();
    }

    public static boolean terminateConfProcess(int pid) {
        LogHelper.info(TAG, "[terminateConfProcess] is called");
        // The pid is passed through unchanged and is not logged.
        return ConfProcessMgr.getInstance().terminateConfProcess(pid);
    }
}
