/*
 * Holds one process-wide Debug.MemoryInfo snapshot behind a single shared instance and reads
 * memory figures from it. A caller gets the instance, stores a snapshot with build, and then reads
 * totals. Every reader returns 0, or null for getMemoryStat, while no snapshot is stored. The
 * figures come straight from Debug.MemoryInfo, whose totals are in kilobytes.
 */
package us.zoom.reflection.model;

import android.os.Debug;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;

@Keep
public class CmmMachInfo {
    @NonNull
    private static final CmmMachInfo instance = new CmmMachInfo();

    @Nullable
    private Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();

    private CmmMachInfo() {
    }

    @NonNull
    public static synchronized CmmMachInfo getInstance() {
        return instance;
    }

    @NonNull
    public CmmMachInfo build(@Nullable Debug.MemoryInfo memoryInfo) {
        // Writes to the shared instance rather than to this object and accepts null; after a null
        // build every reader falls back to 0 until a later build stores a snapshot.
        instance.memoryInfo = memoryInfo;
        return instance;
    }

    @Nullable
    public String getMemoryStat(@Nullable String statName) {
        if (memoryInfo == null) {
            return null;
        }
        return memoryInfo.getMemoryStat(statName);
    }

    public long getProcessMemUsage() {
        if (memoryInfo == null) {
            return 0L;
        }
        // Same figure as getTotalPss, widened to long.
        return memoryInfo.getTotalPss();
    }

    public int getSummaryCode() {
        try {
            if (memoryInfo == null) {
                return 0;
            }
            // The stat arrives as text, so it is parsed with 0 passed as the fallback value.
            String summaryCodeStr = memoryInfo.getMemoryStat("summary.code");
            return StringUtils.parseInt(summaryCodeStr, 0);
        } catch (Throwable e) {
            // Any failure in the lookup or the parse is handed to the default uncaught-exception
            // handler, and the method then returns 0.
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
        return 0;
    }

    public int getTotalPrivateClean() {
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPrivateClean();
    }

    public int getTotalPrivateDirty() {
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPrivateDirty();
    }

    public int getTotalPss() {
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalPss();
    }

    public int getTotalSwappablePss() {
        if (memoryInfo == null) {
            return 0;
        }
        return memoryInfo.getTotalSwappablePss();
    }

    public int getTotalUss() {
        // Private clean plus private dirty, for example 20000 + 50000 = 70000 kB; each part is 0
        // when no snapshot is stored.
        return getTotalPrivateClean() + getTotalPrivateDirty();
    }

    public int getUnknown() {
        if (memoryInfo == null) {
            return 0;
        }
        // Total PSS minus the other-category private dirty field, for example 120000 - 30000 =
        // 90000.
        return memoryInfo.getTotalPss() - memoryInfo.otherPrivateDirty;
    }

    @NonNull
    @Override
    public String toString() {
        return "CmmMachInfo{" +
                "TotalPss=" + getTotalPss() +
                ", SummaryCode=" + getSummaryCode() +
                '}';
    }
}
