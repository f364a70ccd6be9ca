/*
 * Builds a one-line memory summary for a stability report. It gives the Java heap use and limit
 * from Runtime and the device's available and total memory from ZmDeviceUtils, all in KB, as
 * semicolon-separated key=value pairs.
 */
package com.belrozo.videobox.stabilility;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.ZmDeviceUtils;

/**
 * The app's state at the time of a stability report (crash, freeze): its memory and the device's.
 */
public class StabilityInfoCollector {

    private static final StabilityInfoCollector instance = new StabilityInfoCollector();

    private StabilityInfoCollector() {
    }

    @NonNull
    public static StabilityInfoCollector getInstance() {
        return instance;
    }

    /** E.g. "javaHeapUsedKB=20480;javaHeapMaxKB=262144;availMemKB=1048576;totalMemKB=4194304". */
    @NonNull
    public String getExtraInfo() {
        Runtime runtime = Runtime.getRuntime();
        // Used heap is allocated minus free, and integer division by 1024 drops any remainder. For
        // example, 31457280 total minus 10485760 free is 20971520 bytes, which gives 20480.
        long heapUsedKB = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        long heapMaxKB = runtime.maxMemory() / 1024;
        return "javaHeapUsedKB=" + heapUsedKB
                + ";javaHeapMaxKB=" + heapMaxKB
                + ";availMemKB=" + ZmDeviceUtils.getAvailableMemorySizeInKB()
                + ";totalMemKB=" + ZmDeviceUtils.getTotalMemorySizeInKB();
    }
}
