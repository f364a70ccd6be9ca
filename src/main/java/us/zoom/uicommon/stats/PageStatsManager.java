/*
 * Collects per-page performance figures while a Fragment page is on screen and reports them when
 * the page is removed. resumePage creates or reuses a PageState keyed by the page name and takes
 * an immediate sample, pausePage marks the state inactive, and removePage drops it, copies the
 * frame counter from the lifecycle listener and turns the accumulated sums into averages. Between
 * those calls, ZMStats refresh callbacks are reposted to the main thread and add a process or
 * memory sample to every active page. The single instance, its unsynchronized pageStates map and
 * both listeners are shared by all pages.
 */
package us.zoom.uicommon.stats;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import us.zoom.apm.stats.ZMStats;
import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.stats.stats.model.MemSnapshot;
import us.zoom.uicommon.track.PageLifecycleListener;
import us.zoom.uicommon.track.PageTrack;
import us.zoom.uicommon.track.TrackConfig;
import us.zoom.uicommon.track.TrackCounter;

/**
 * Page Level Stats Manager
 * <p>
 * record the performance data during the page finish
 */
public class PageStatsManager {

    /**
     * Log tag for the summary line written when a page finishes.
     */
    private static final String TAG = "APM-PageStats";

    /**
     * Volatile so that the unlocked first check in getInstance never sees a partly constructed
     * manager.
     */
    private static volatile PageStatsManager instance;

    /**
     * Load value at or above which a sample counts as high load, for both overall and app
     * frequency load; for example, samples of 79 and 80 add 0 and 1 to the count.
     */
    private static final int HIGH_LOAD_THRESHOLD = 80;

    @Nullable
    private PageLifecycleListener lifecycleListener;

    @Nullable
    private PageStatsListener statsListener;

    /**
     * Maps page names to states. Keys come from TrackConfig.pageName in resumePage and from the
     * pageKey argument in pausePage and removePage, so callers must pass the same string for the
     * same page, or pause and removal find nothing.
     */
    @NonNull
    private final Map<String, PageState> pageStates = new HashMap<>();

    /**
     * Main-looper handler, created with the manager, onto which the ZMStats refresh callbacks are
     * posted.
     */
    @NonNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PageStatsManager() {
        // The refresh listener is registered only in this private constructor, so it is added
        // once, for the singleton.
        ZMStats.Companion.addRefreshListener(new ZMStats.RefreshListener() {
            @Override
            public void onMemStatsRefreshed() {
                // Posting to the main looper runs the sampling on the main thread whatever thread
                // ZMStats calls back on, so pageStates is iterated on the same thread on which the
                // @UiThread methods modify it.
                mainHandler.post(() -> refreshMemStats());
            }

            @Override
            public void onProcStatsRefreshed() {
                mainHandler.post(() -> refreshProcStats());
            }

            private void refreshMemStats() {
                PageStatsManager.this.onMemRefresh();
            }

            private void refreshProcStats() {
                PageStatsManager.this.onProcRefresh();
            }
        });
    }

    /**
     * Double-checked locking: once the instance exists, the fast path returns without locking. The
     * second null check inside the lock stops two threads that both saw null from creating two
     * managers, which would also register two refresh listeners.
     */
    public static PageStatsManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (PageStatsManager.class) {
            if (instance == null) {
                instance = new PageStatsManager();
            }
            return instance;
        }
    }

    /**
     * Called when the page is paused
     *
     * @param page    page host
     * @param pageKey page key
     */
    @UiThread
    public void pausePage(@NonNull Fragment page, @NonNull String pageKey) {
        PageState pageState = pageStates.get(pageKey);

        // A key that was never resumed, or was already removed, is ignored without notifying the
        // lifecycle listener.
        if (pageState == null) {
            return;
        }

        if (lifecycleListener != null) {
            lifecycleListener.onPagePaused(page);
        }

        // onMemRefresh and onProcRefresh skip inactive states, so a paused page stops accumulating
        // samples but keeps its sums until removal.
        pageState.active = false;
    }

    /**
     * Called when we resume or create a page
     *
     * @param page     page host{@link Fragment}
     * @param pageInfo page information
     */
    @UiThread
    public void resumePage(@NonNull Fragment page, @NonNull TrackConfig pageInfo) {
        PageState pageState = pageStates.get(pageInfo.pageName);

        // The first resume for a page name creates its state; later resumes reuse it, so samples
        // accumulate across pause and resume cycles.
        if (pageState == null) {
            pageState = new PageState(pageInfo);
            pageStates.put(pageInfo.pageName, pageState);
        }

        if (lifecycleListener != null) {
            // The second argument is true only on the first resume, since resumeCount is still 0
            // then and is incremented just below; for example, resume, pause, resume passes true
            // and then false.
            lifecycleListener.onPageResumed(page, pageState.resumeCount <= 0);
        }

        pageState.active = true;
        pageState.resumeCount++;
        // Each resume also takes one immediate sample of both process and memory stats, unless
        // ZMStats reports sampling paused.
        pageState.sampleStats();
    }

    @Nullable
    @UiThread
    public PageState removePage(@NonNull Fragment page, @NonNull String pageKey) {
        // Public entry for finishing a page: returns the averaged state, or null if the key has no
        // state.
        return finishPage(page, pageKey);
    }

    /**
     * Removes the page state and averages its collected stats
     *
     * @param page    page host
     * @param pageKey page key
     */
    @Nullable
    private PageState finishPage(@NonNull Fragment page, @NonNull String pageKey) {
        // Removing before averaging means refresh callbacks can no longer sample this state, and a
        // second removePage for the same key returns null. So averageStats, which divides the sums
        // in place, runs only once per state on this path.
        PageState pageState = pageStates.remove(pageKey);

        if (pageState == null) {
            return null;
        }

        if (lifecycleListener != null) {
            lifecycleListener.onPageFinish(page);

            // The frame record is read after onPageFinish has been delivered, and it is copied
            // only when both the lifecycle listener and its record exist; otherwise fpsRecord
            // keeps the counter created with the state.
            TrackCounter counter = lifecycleListener.getPageRecord(page);
            if (counter != null) {
                pageState.fpsRecord.copyFrom(counter);
            }
        }

        // After this call, the avg fields hold averages and the rate fields hold percentages
        // rather than running sums.
        pageState.averageStats();

        LogHelper.log(TAG, "PageStats@" + pageKey + "[" + pageState + "]");
        return pageState;
    }

    public void setLifecycleListener(@Nullable PageLifecycleListener listener) {
        this.lifecycleListener = listener;
    }

    public void setStatsListener(@Nullable PageStatsListener listener) {
        this.statsListener = listener;
    }

    @UiThread
    private void onMemRefresh() {
        // Only active pages sample, so a page that is paused during a refresh gets no figures for
        // that period.
        for (PageState state : pageStates.values()) {
            if (state.active) {
                state.memStats.sample();
            }
        }
    }

    @UiThread
    private void onProcRefresh() {
        for (PageState state : pageStates.values()) {
            if (state.active) {
                state.procStats.sample();
            }
        }
    }

    /**
     * @param host page record
     * @param r    page stats records
     */
    public void onStatsRecorded(@NonNull PageTrack.PageRecord host, @NonNull PageState r) {
        // Forwards to the stats listener when one is set; with none set, the record is dropped.
        if (statsListener != null) {
            statsListener.onStatsUpdate(host, r);
        }
    }

    /**
     * Static accessor for the manager's main-thread handler, for posting work onto the thread that
     * iterates pageStates.
     */
    public static Handler getHandler(@NonNull PageStatsManager manager) {
        return manager.mainHandler;
    }

    /**
     * Everything recorded for one page: process, memory and frame figures, plus the resume count
     * and active flag that PageStatsManager updates. Its sample and average methods mutate it in
     * place, so a state collects figures from its first resume until averageStats is called.
     */
    public static class PageState {
        public final ProcStats procStats = new ProcStats();
        public final MemStats memStats = new MemStats();
        public final TrackCounter fpsRecord = new TrackCounter();
        int resumeCount = 0;
        boolean active = false;
        final TrackConfig pageInfo;

        public PageState(TrackConfig pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Call once, after sampling ends: each call divides the current values by the sample count
         * again.
         */
        public void averageStats() {
            procStats.averageSamples();
            memStats.averageSamples();
        }

        public void sampleStats() {
            // When ZMStats reports sampling paused, neither stats object is sampled and neither
            // sample count rises, so that resume adds nothing to the averages.
            if (ZMStats.Companion.isSamplingPaused()) {
                return;
            }

            procStats.sample();
            memStats.sample();
        }

        @NonNull
        @Override
        public String toString() {
            return "{\n"
                    + "     resumeCount=" + resumeCount + ",\n"
                    + "     fpsRecord=" + fpsRecord + ",\n"
                    + "     procRecord=" + procStats + ",\n"
                    + "     memRecord=" + memStats + "\n"
                    + "}";
        }

    }

    /**
     * Process statistics gathered over samples. sample adds each snapshot's values into running
     * sums and counters; averageSamples later turns the load, priority, thread and descriptor sums
     * into averages and the high-load counts into percentages. The maxima, fault, I/O and
     * context-switch figures stay as peaks or totals.
     */
    public static class ProcStats {
        /**
         * Number of samples taken; averageSamples uses it as the divisor.
         */
        int updateCount = 0;
        private int maxThreads;
        private int maxFd;
        private long majFlt;
        private long minFlt;
        private int ioWait;
        private float ioWaitTime;
        private int volSwitches;
        private int involSwitches;
        private int freqLoad;//总频率
        private int appFreqLoad;//应用频率
        private int avgPriority;
        /**
         * Counts the samples whose freqLoad is at or above the threshold, until averageSamples
         * turns the count into a percentage of samples.
         */
        private int highLoadRate;
        private int appHighLoadRate;

        private int avgThreads;
        private int avgFd;

        public int getAppHighLoadRate() {
            return appHighLoadRate;
        }

        public int getAvgAppFreqLoad() {
            return appFreqLoad;
        }

        public int getAvgFd() {
            return avgFd;
        }

        public int getAvgFreqLoad() {
            return freqLoad;
        }

        public int getAvgPriority() {
            return avgPriority;
        }

        public int getAvgThreads() {
            return avgThreads;
        }

        public int getHighLoadRate() {
            return highLoadRate;
        }

        public int getInvolSwitches() {
            return involSwitches;
        }

        public int getIoWait() {
            return ioWait;
        }

        public float getIoWaitTime() {
            return ioWaitTime;
        }

        public long getMajFlt() {
            return majFlt;
        }

        public int getMaxFd() {
            return maxFd;
        }

        public int getMaxThreads() {
            return maxThreads;
        }

        public long getMinFlt() {
            return minFlt;
        }

        public int getVolSwitches() {
            return volSwitches;
        }

        @NonNull
        @Override
        public String toString() {
            return "{"
                    + "updates=" + updateCount
                    + ", avgFreqLoad=" + freqLoad
                    + ", avgAppFreqLoad=" + appFreqLoad
                    + ", avgPriority=" + avgPriority
                    + ", highLoadRate=" + highLoadRate
                    + ", appHighLoadRate=" + appHighLoadRate
                    + ", avgThreads=" + avgThreads
                    + ", avgFd=" + avgFd
                    + ", maxThreads=" + maxThreads
                    + ", maxFd=" + maxFd
                    + ", majFlt=" + majFlt
                    + ", minFlt=" + minFlt
                    + ", ioWait=" + ioWait
                    + ", ioWaitTime=" + ioWaitTime
                    + ", volSwitches=" + volSwitches
                    + ", involSwitches=" + involSwitches
                    + '}';
        }

        public void averageSamples() {
            // With no samples, the divisor is set to 1 so that nothing divides by zero. All sums
            // are then still 0, so every average is 0, and updateCount reads 1 afterwards.
            if (updateCount <= 0) {
                updateCount = 1;
            }

            avgThreads /= updateCount;
            avgFd /= updateCount;
            // Example with four samples of freqLoad 50, 90, 85 and 20: the sum 245 becomes 245 / 4
            // = 61 after integer truncation.
            freqLoad /= updateCount;
            appFreqLoad /= updateCount;
            avgPriority /= updateCount;
            // Multiplying by 100 before dividing keeps the percentage from truncating to 0. With
            // the same four samples, 90 and 85 reach the threshold, so highLoadRate counted 2 and
            // becomes 2 * 100 / 4 = 50; 1 high sample out of 3 gives 33.
            highLoadRate = highLoadRate * 100 / updateCount;
            appHighLoadRate = appHighLoadRate * 100 / updateCount;
        }

        public void sample() {
            // The sample is counted before the snapshot is read, so every call adds one to the
            // divisor even if all the snapshot values are 0.
            updateCount++;

            us.zoom.uicommon.stats.model.ProcStats snapshot = ZMStats.Companion.getProcSnapshot();

            int loadValue = snapshot.getFreqLoad();
            // Each load value is compared with the threshold and also added to the running sum
            // that averageSamples divides.
            if (loadValue >= HIGH_LOAD_THRESHOLD) {
                highLoadRate++;
            }
            freqLoad += loadValue;

            int appLoadValue = snapshot.getAppFreqLoad();
            if (appLoadValue >= HIGH_LOAD_THRESHOLD) {
                appHighLoadRate++;
            }
            appFreqLoad += appLoadValue;

            avgPriority += snapshot.getPriority();
            avgThreads += snapshot.getThreads();
            avgFd += snapshot.getFd();

            // Peaks start at 0 and only grow, while majFlt through involSwitches below are summed
            // across samples and never divided.
            maxThreads = maxInt(maxThreads, snapshot.getThreads());
            maxFd = maxInt(maxFd, snapshot.getFd());

            majFlt += snapshot.getMajFlt();
            minFlt += snapshot.getMinFlt();
            ioWait += snapshot.getIoWait();
            ioWaitTime += snapshot.getIoWaitTime();

            volSwitches += snapshot.getVolSwitches();
            involSwitches += snapshot.getInvolSwitches();
        }

    }

    /**
     * Memory statistics gathered the same way as ProcStats: maxima, sums later divided into
     * averages, and a low-memory count later turned into a percentage. GC counts and times are
     * summed without averaging.
     */
    public static class MemStats {
        int updateCount = 0;
        private long maxPss = 0;
        private long maxJava = 0;
        private long maxNatives = 0;
        private long maxGraphic = 0;
        private long avgPss = 0;
        private long avgJava = 0;
        private long avgNative = 0;
        private long avgGraphic = 0;
        private long avgAvail = 0;
        private long lowMemRate = 0;
        private long avgHeapTotal = 0;
        private long avgHeapFree = 0;
        private long avgHeapAllocated = 0;
        private long heapMax = 0;
        private int gcCount = 0;
        private int blockGcCount = 0;
        private long gcTime = 0;
        private long blockGcTime = 0;

        public long getAvgAvail() {
            return avgAvail;
        }

        public long getAvgGraphic() {
            return avgGraphic;
        }

        public long getAvgHeapAllocated() {
            return avgHeapAllocated;
        }

        public long getAvgHeapFree() {
            return avgHeapFree;
        }

        public long getAvgHeapTotal() {
            return avgHeapTotal;
        }

        public long getAvgJava() {
            return avgJava;
        }

        public long getAvgNative() {
            return avgNative;
        }

        public long getAvgPss() {
            return avgPss;
        }

        public int getBlockGcCount() {
            return blockGcCount;
        }

        public long getBlockGcTime() {
            return blockGcTime;
        }

        public int getGcCount() {
            return gcCount;
        }

        public long getGcTime() {
            return gcTime;
        }

        public long getHeapMax() {
            return heapMax;
        }

        public long getLowMemRate() {
            return lowMemRate;
        }

        public long getMaxGraphic() {
            return maxGraphic;
        }

        public long getMaxJava() {
            return maxJava;
        }

        public long getMaxNatives() {
            return maxNatives;
        }

        public long getMaxPss() {
            return maxPss;
        }

        @NonNull
        @Override
        public String toString() {
            return "{"
                    + "updates=" + updateCount
                    + ", lowMemRate=" + lowMemRate
                    + ", maxPss=" + maxPss + "MB"
                    + ", maxJava=" + maxJava + "MB"
                    + ", maxNatives=" + maxNatives + "MB"
                    + ", maxGraphic=" + maxGraphic + "MB"
                    + ", avgAvail=" + avgAvail + "MB"
                    + ", avgPss=" + avgPss + "MB"
                    + ", avgJava=" + avgJava + "MB"
                    + ", avgNative=" + avgNative + "MB"
                    + ", avgGraphic=" + avgGraphic + "MB"
                    + ", avgHeapTotal=" + avgHeapTotal + "MB"
                    + ", avgHeapFree=" + avgHeapFree + "MB"
                    + ", avgHeapAllocated=" + avgHeapAllocated + "MB"
                    + ", heapMax=" + heapMax + "MB"
                    + ", gcCount=" + gcCount
                    + ", blockGcCount=" + blockGcCount
                    + ", gcTime=" + gcTime
                    + ", blockGcTime=" + blockGcTime
                    + '}';
        }

        /**
         * As in ProcStats, lowMemRate becomes a percentage of samples: low-memory samples times
         * 100 over samples. Integer division truncates toward zero.
         */
        public void averageSamples() {
            if (updateCount <= 0) {
                updateCount = 1;
            }

            lowMemRate = lowMemRate * 100 / updateCount;
            avgAvail /= updateCount;
            avgPss /= updateCount;
            avgJava /= updateCount;
            avgNative /= updateCount;
            avgGraphic /= updateCount;
            avgHeapTotal /= updateCount;
            avgHeapFree /= updateCount;
            avgHeapAllocated /= updateCount;
        }

        public void sample() {
            // The sample is counted first, and then one memory snapshot is folded in.
            updateCount++;

            MemSnapshot snapshot = ZMStats.Companion.getMemSnapshot();

            // heapMax is overwritten with each snapshot's value rather than compared, so it holds
            // the value from the last sample rather than a peak.
            heapMax = snapshot.getHeapMax();
            maxPss = maxLong(maxPss, snapshot.getPss());
            maxJava = maxLong(maxJava, snapshot.getJavaMem());
            maxNatives = maxLong(maxNatives, snapshot.getNativeMem());
            maxGraphic = maxLong(maxGraphic, snapshot.getGraphicMem());

            gcCount += snapshot.getGcCount();
            blockGcCount += snapshot.getBlockGcCount();

            gcTime += snapshot.getGcTime();
            blockGcTime += snapshot.getBlockGcTime();

            // Counted here and converted by averageSamples; for example, 1 low-memory sample out
            // of 4 gives a lowMemRate of 25.
            if (snapshot.isLowMemory()) {
                lowMemRate++;
            }

            avgAvail += snapshot.getAvailMem();
            avgPss += snapshot.getPss();
            avgJava += snapshot.getJavaMem();
            avgNative += snapshot.getNativeMem();
            avgGraphic += snapshot.getGraphicMem();

            avgHeapTotal += snapshot.getHeapTotal();
            avgHeapFree += snapshot.getHeapFree();
            avgHeapAllocated += snapshot.getHeapAllocated();
        }
    }

    /**
     * Wrappers over Math.max for peak tracking: ProcStats uses maxInt and MemStats uses maxLong.
     */
    private static int maxInt(int a, int b) {
        return Math.max(a, b);
    }

    private static long maxLong(long a, long b) {
        return Math.max(a, b);
    }
}
