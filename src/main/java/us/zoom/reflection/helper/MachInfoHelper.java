/*
 * Gathers process and device memory and CPU figures from several Android sources: Runtime, Debug,
 * ActivityManager, /proc files and ProcessCpuTracker. getMemoryInfoTest only logs a snapshot from
 * each source. The public getters instead refresh the shared CmmMachInfo singleton from
 * ActivityManager's per-process Debug.MemoryInfo and then read from it. Because that singleton is
 * shared, each getter rebuilds it first, and a refresh that cannot run leaves the previous values
 * in place.
 */
package us.zoom.reflection.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import androidx.annotation.NonNull;

import com.belrozo.videobox.MessageFormatUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.Map;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.model.ProcessCpuTracker;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.reflection.model.CmmMachInfo;

public class MachInfoHelper {
    private static final String TAG = "MachInfoHelper";

    /**
     * The three sources that need no Context run first, so they are still logged when there is no
     * context or no ActivityManager.
     */
    public static void getMemoryInfoTest() {
        getMemoryInfoByRuntime();
        getMemoryInfoByDebugNative();
        getMemoryInfoByProMeminfoFile();

        Context context = AppContextProvider.getContext();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                getMemoryInfoByActivityManager(am);
                getMemoryInfoByDebug(am);

                int cpuKernelFrequency = ZmDeviceUtils.getCPUKernelFrequency(0, 0);
                // Measured for this process's own pid.
                double processCpuUsage = getProcessCpuUsage(android.os.Process.myPid());
                LogHelper.log(TAG, "cpuFreq: %d, processCpuUsage=%.2f",
                        cpuKernelFrequency,
                        processCpuUsage);
            }
        }
    }

    /**
     * Logs system-wide memory. useMem is totalMem minus availMem; for example, 4,000,000,000 total
     * with 1,500,000,000 available gives 2,500,000,000.
     */
    private static void getMemoryInfoByActivityManager(@NonNull ActivityManager am) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);

        long totalMem = memoryInfo.totalMem;
        long availMem = memoryInfo.availMem;
        long useMem = totalMem - availMem;

        LogHelper.log(TAG, "getMemoryInfoByActivityManager: %s\n",
                String.format(Locale.US, "totalMem=%d, availMem=%d, useMem=%d, lowMemory=%b, threshold=%d",
                        totalMem,
                        availMem,
                        useMem,
                        memoryInfo.lowMemory,
                        memoryInfo.threshold));
    }


    /**
     * Only one pid is requested, so exactly one entry is expected. A null array, any other length
     * or a null element skips all logging here.
     */
    private static void getMemoryInfoByDebug(@NonNull ActivityManager am) {
        int pid = android.os.Process.myPid();
        Debug.MemoryInfo[] debugMemoryInfos = am.getProcessMemoryInfo(new int[]{pid});
        if (debugMemoryInfos != null && debugMemoryInfos.length == 1 && debugMemoryInfos[0] != null) {
            Debug.MemoryInfo debugMemoryInfo = debugMemoryInfos[0];
            StringBuilder output = new StringBuilder();
            output.append("=========== Debug.MemoryInfo start ===========\n");
            output.append(String.format(Locale.US, "Mem: PSS=%d, SharedDirty=%d, PrivateDirty=%d\n",
                    debugMemoryInfo.getTotalPss(),
                    debugMemoryInfo.getTotalSharedDirty(),
                    debugMemoryInfo.getTotalPrivateDirty()));
            output.append(String.format(Locale.US, "Dalvik:[%d, %d, %d]\n",
                    debugMemoryInfo.dalvikPss,
                    debugMemoryInfo.dalvikSharedDirty,
                    debugMemoryInfo.dalvikPrivateDirty));

            output.append(String.format(Locale.US, "Native:[%d, %d, %d]\n",
                    debugMemoryInfo.nativePss,
                    debugMemoryInfo.nativeSharedDirty,
                    debugMemoryInfo.nativePrivateDirty));

            output.append(String.format(Locale.US, "Other:[%d, %d, %d]\n",
                    debugMemoryInfo.otherPss,
                    debugMemoryInfo.otherSharedDirty,
                    debugMemoryInfo.otherPrivateDirty));

            // build refreshes the shared CmmMachInfo from this snapshot, and the toString of its
            // result is added to the report; the singleton keeps these values afterwards.
            output.append(CmmMachInfo.getInstance().build(debugMemoryInfo).toString());
            output.append("=========== Debug.MemoryInfo end ===========\n");
            LogHelper.log(TAG, "getMemoryInfoByDebug: %s\n", output.toString());

            // Each stat is logged on its own line after the combined block.
            Map<String, String> memoryStats = debugMemoryInfo.getMemoryStats();
            for (String key : memoryStats.keySet()) {
                LogHelper.log(TAG, "getMemoryInfoByDebug: memoryStats key=%s, value=%s", key, memoryStats.get(key));
            }
        }
    }

    /**
     * Logs native heap figures, PSS and runtime stats for the calling process; all come from
     * static Debug calls, so no Context is needed.
     */
    private static void getMemoryInfoByDebugNative() {
        long nativeHeapSize = Debug.getNativeHeapSize();
        long nativeHeapFreeSize = Debug.getNativeHeapFreeSize();
        long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        long pss = Debug.getPss();

        LogHelper.log(TAG, "getMemoryInfoByDebugNative: %s\n",
                String.format(Locale.US, "nativeHeap=%d, nativeFree=%d, nativeAlloc=%d, Pss=%d",
                        nativeHeapSize,
                        nativeHeapFreeSize,
                        nativeHeapAllocatedSize,
                        pss));

        // When no stats map is returned, nothing more is logged.
        Map<String, String> runtimeStats = Debug.getRuntimeStats();
        if (runtimeStats != null) {
            for (String key : runtimeStats.keySet()) {
                LogHelper.log(TAG, "getMemoryInfoByDebugNative: getRuntimeStats key=%s, value=%s", key, runtimeStats.get(key));
            }
        }
    }

    /**
     * Echoes /proc/meminfo line by line. Try-with-resources closes both readers, and any failure,
     * such as an unreadable file, is logged instead of thrown; lines read before the failure stay
     * logged.
     */
    private static void getMemoryInfoByProMeminfoFile() {
        try (FileReader memFileReader = new FileReader("/proc/meminfo");
             BufferedReader bufferedReader = new BufferedReader(memFileReader)) {
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                LogHelper.log(TAG, "getMemoryInfoByProMeminfoFile: %s", line);
            }
        } catch (Exception e) {
            LogHelper.log(TAG, MessageFormatUtil.concat("getMemoryInfoByProMeminfoFile: Exception ", e));
        }
    }

    /**
     * Returns the shared singleton after refreshing it for pid. If the refresh cannot run, the
     * values from the previous build come back unchanged.
     */
    @NonNull
    public static CmmMachInfo getCmmMachInfo(int flag, int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance();
    }

    /**
     * getProcessMemPercent divides by this value.
     */
    public static long getTotalMemory() {
        return ZmDeviceUtils.getTotalMemorySizeInKB();
    }

    /**
     * Refreshes for pid, then reads total PSS from the singleton.
     */
    public static long getProcessMemUsage(int pid) {
        updateCmmMachInfo(pid);

        return CmmMachInfo.getInstance().getTotalPss();

    }

    public static float getProcessMemPercent() {
        long totalMemory = getTotalMemory();
        // Returning 0 for a zero or negative total avoids dividing by zero.
        if (totalMemory <= 0) {
            return 0.0f;
        }

        int pid = android.os.Process.myPid();

        long processMemUsage = getProcessMemUsage(pid);
        // Multiplying by 1.0f first forces float division, because integer division would truncate
        // to 0. For example, usage 200,000 and total 4,000,000 give 0.05 × 100 = 5.0.
        return processMemUsage * 1.0f / totalMemory * 100f;
    }

    /**
     * Updates the tracker for just this pid, then reads that pid's usage from the same instance.
     */
    public static double getProcessCpuUsage(int pid) {
        ProcessCpuTracker.getInstance().update(new int[]{pid});

        return ProcessCpuTracker.getInstance().getCpuUsage(pid);
    }

    /**
     * Uses the same refresh-then-read steps as getProcessMemUsage but returns the summary code.
     */
    public static long getProcessSummaryCode(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getSummaryCode();
    }

    /**
     * Mirrors the lookup in getMemoryInfoByDebug. A missing context, a missing service or anything
     * other than a single non-null entry leaves CmmMachInfo as it was, without any log.
     */
    private static void updateCmmMachInfo(int pid) {
        Context context = AppContextProvider.getContext();
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                Debug.MemoryInfo[] debugMemoryInfos = am.getProcessMemoryInfo(new int[]{pid});
                if (debugMemoryInfos != null && debugMemoryInfos.length == 1 && debugMemoryInfos[0] != null) {
                    CmmMachInfo.getInstance().build(debugMemoryInfos[0]);
                }
            }
        }
    }

    /**
     * Logs the Java heap as Runtime sees it. allocatedMemory is totalMemory minus freeMemory; for
     * example, 64 MB committed with 16 MB free gives 48 MB in use.
     */
    private static void getMemoryInfoByRuntime() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();

        long allocatedMemory = totalMemory - freeMemory;

        LogHelper.log(TAG, "getMemoryInfoByRuntime: %s\n",
                String.format(Locale.US, "maxMemory=%d, totalMemory=%d, freeMemory=%d, " +
                                "allocatedMemory=%d, availableProcessors=%d",
                        maxMemory,
                        totalMemory,
                        freeMemory,
                        allocatedMemory,
                        availableProcessors));

    }

    @Deprecated
    private static long getCpuFreqAvg() {
        return ZmDeviceUtils.getCpuFreqAvg();
    }

    /**
     * Returns the first /proc/cpuinfo line containing token, whole and unparsed. An empty string
     * means no line matched or reading failed, and a failure is logged rather than thrown.
     */
    @NonNull
    private static String getCPUInfo(@NonNull String token) {
        try (FileReader fileReader = new FileReader("/proc/cpuinfo");
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(token)) {
                    return line;
                }
            }
        } catch (Exception e) {
            LogHelper.log(TAG, MessageFormatUtil.concat("getCPUInfo: Exception ", e));
        }
        return "";
    }
}
