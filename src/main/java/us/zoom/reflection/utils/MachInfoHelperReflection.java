/*
 * Static wrappers that log their arguments and forward memory snapshot and process CPU usage
 * queries to MachInfoHelper, and the average CPU frequency query to ZmDeviceUtils.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.reflection.helper.MachInfoHelper;
import us.zoom.reflection.model.CmmMachInfo;

@Keep
public class MachInfoHelperReflection {
    private static final String TAG = "MachInfoHelperReflection";

    @NonNull
    public static CmmMachInfo getCmmMachInfo(int type, int pid) {
        LogHelper.info(TAG, "[getCmmMachInfo] is called, type=%d, pid=%d", type, pid);

        // The type and pid are passed through unchanged, and the returned CmmMachInfo is declared
        // non-null.
        return MachInfoHelper.getCmmMachInfo(type, pid);
    }

    /**
     * Private and not called from within this class, unlike the two public wrappers.
     */
    private static long getCpuFreqAvg() {
        LogHelper.info(TAG, "[getCpuFreqAvg] is called");

        return ZmDeviceUtils.getCpuFreqAvg();
    }

    public static double getProcessCpuUsage(int pid) {
        LogHelper.info(TAG, "[getProcessCpuUsage] is called, pid=%d", pid);

        return MachInfoHelper.getProcessCpuUsage(pid);
    }
}
