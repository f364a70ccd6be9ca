/*
 * Records app start-up milestones as wall-clock millis and keeps one shared instance. From these
 * it derives offsets from the launch start and durations between phases. markLaunchStart sets the
 * base that the splash, home-create, app-initialized and tab offsets subtract from, so it must run
 * first. Each start and end mark keeps only its first call, because a positive stored value blocks
 * later calls. onTabLaunched records the tab name and its offset, then reportIfReady logs the
 * summary and notifies the listener, but only if enableTracking has already run.
 */
package us.zoom.uicommon.stats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class LaunchTrack {

    private static final String LOG_TAG = "APM-LaunchTrack";

    private long launchStartMillis;

    private long splashStartMillis;
    private long splashEndMillis;
    private long splashCost;

    private long homeCreateStartMillis;
    private long homeCreateTime;
    private long homeCreateEndMillis;
    private long homeCreateCost;

    private long tabLaunchEndMillis;
    private long tabLaunchCost;
    private long tabLaunchTime;


    private long initMainboardCost;
    @Nullable
    private String tabName;


    private long launchTime;


    private long splashStartTime;
    private long appInitializedTime;
    private boolean trackingEnabled;

    private static volatile LaunchTrack instance;
    @Nullable
    private StatsRefreshListener listener;

    public void setListener(@Nullable StatsRefreshListener listener) {
        this.listener = listener;
    }

    public void setInitMainboardCost(long initMainboardCost) {
        this.initMainboardCost = initMainboardCost;
    }

    /**
     * Only the first call counts: once tabLaunchTime is positive, later tabs are ignored, so at
     * most one tab name is recorded and reported.
     */
    public void onTabLaunched(@NonNull String tabName) {
        if (tabLaunchTime > 0L) {
            return;
        }
        this.tabName = tabName;
        tabLaunchTime = System.currentTimeMillis() - launchStartMillis;
        reportIfReady();
    }

    public long getAppInitializedTime() {
        return appInitializedTime;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance, and the lock stops two threads from both creating one.
     */
    public static LaunchTrack getInstance() {
        if (instance == null) {
            synchronized (LaunchTrack.class) {
                if (instance == null) {
                    instance = new LaunchTrack();
                }
            }
        }
        return instance;
    }

    /**
     * This is called only from onTabLaunched, so enabling tracking after the first tab launch
     * never produces a report.
     */
    private void reportIfReady() {
        if (!trackingEnabled || StringUtils.isEmptyOrNull(tabName)) {
            return;
        }
        LogHelper.log(LOG_TAG, toString());
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public long getHomeCreateCost() {
        return homeCreateCost;
    }

    public long getTabLaunchCost() {
        return tabLaunchCost;
    }

    public long getInitMainboardCost() {
        return initMainboardCost;
    }

    public long getSplashCost() {
        return splashCost;
    }

    public long getTabLaunchTime() {
        return tabLaunchTime;
    }

    public void markAppInitialized() {
        appInitializedTime = System.currentTimeMillis() - launchStartMillis;
    }

    public void markLaunchStart() {
        // Every offset is measured from this base; if it never runs, launchStartMillis stays 0 and
        // the offsets are raw epoch millis.
        launchStartMillis = System.currentTimeMillis();
    }

    public void enableTracking() {
        trackingEnabled = true;
    }

    public void markHomeCreateStart() {
        if (homeCreateStartMillis > 0L) {
            return;
        }
        homeCreateStartMillis = System.currentTimeMillis();
        homeCreateTime = homeCreateStartMillis - launchStartMillis;
    }

    public void markHomeCreateEnd() {
        if (homeCreateEndMillis > 0L) {
            return;
        }
        homeCreateEndMillis = System.currentTimeMillis();
        homeCreateCost = homeCreateEndMillis - homeCreateStartMillis;
    }

    public void markTabLaunchEnd() {
        if (tabLaunchEndMillis > 0L) {
            return;
        }
        tabLaunchEndMillis = System.currentTimeMillis();
        // The tab cost runs from the home-create end, while launchTime spans from the launch
        // start; for example, launch 1000, home end 1800 and tab end 2100 give tabLaunchCost 300
        // and launchTime 1100.
        tabLaunchCost = tabLaunchEndMillis - homeCreateEndMillis;
        launchTime = tabLaunchEndMillis - launchStartMillis;
    }

    public void markSplashEnd() {
        if (splashEndMillis > 0L) {
            return;
        }
        splashEndMillis = System.currentTimeMillis();
        // If markSplashStart never ran, splashStartMillis is 0 and the cost equals the raw end
        // timestamp.
        splashCost = splashEndMillis - splashStartMillis;
    }

    public void markSplashStart() {
        if (splashStartMillis > 0L) {
            return;
        }
        splashStartMillis = System.currentTimeMillis();
        splashStartTime = splashStartMillis - launchStartMillis;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZMLaunchTrack@" + tabName + ": {\n" +
                "appInitializedTime=" + appInitializedTime +
                ", splashStartTime=" + splashStartTime +
                ", homeCreateTime=" + homeCreateTime +
                ", launchTime=" + launchTime +
                ", tabLaunchTime=" + tabLaunchTime +
                ", splashCost=" + splashCost +
                ", initMainboardCost=" + initMainboardCost +
                ", homeCreateCost=" + homeCreateCost +
                "\n}";
    }
}
