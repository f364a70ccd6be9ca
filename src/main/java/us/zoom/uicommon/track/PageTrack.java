/*
 * Keeps per-page timing records keyed by page name in one shared instance and turns them into load
 * and draw costs. A page is registered once, and any mark for a name with no record is ignored.
 * markDrawEnd sets the first draw end after the local data load ends and the final draw end after
 * the full load ends, and either can tell LaunchTrack a tab launched. Finished records reach the
 * PageRecordListener either at a launch page's first draw or when removeRecord takes them out.
 */
package us.zoom.uicommon.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import us.zoom.uicommon.stats.LaunchTrack;

public class PageTrack {

    private static final String TAG = "PageTrack";

    @NonNull
    private final Map<String, PageRecord> pageRecords = new HashMap<>();

    public interface PageRecordListener {
        void onRecordComplete(@NonNull PageRecord record);
    }

    @Nullable
    private PageRecordListener recordListener;

    public void setRecordListener(@Nullable PageRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    private static volatile PageTrack instance;

    /**
     * This uses the same double-checked locking over a volatile field as LaunchTrack.
     */
    public static PageTrack getInstance() {
        if (instance == null) {
            synchronized (PageTrack.class) {
                if (instance == null) {
                    instance = new PageTrack();
                }
            }
        }
        return instance;
    }

    private PageTrack() {
    }

    public void registerPage(@NonNull TrackConfig trackConfig) {
        // The first registration wins: a second config with the same page name keeps the old
        // record and its creation time.
        if (pageRecords.get(trackConfig.pageName) != null) {
            return;
        }
        pageRecords.put(trackConfig.pageName, new PageRecord(trackConfig));
    }

    public void markDataLoadStart(@NonNull String pageName) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        // A later call overwrites the start, so the data load costs are measured from the most
        // recent start.
        pageRecord.dataLoadStartMillis = System.currentTimeMillis();
    }

    public void markDataLocalLoadEnd(@NonNull String pageName, boolean isSuccess) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        pageRecord.dataLocalLoadEndMillis = System.currentTimeMillis();
        pageRecord.dataLocalSuccess = isSuccess;
    }

    public void markDataLoadEnd(@NonNull String pageName, boolean isSuccess) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        pageRecord.dataLoadEndMillis = System.currentTimeMillis();
        pageRecord.dataSuccess = isSuccess;
    }

    /**
     * The listener hears about a removed record only if it reached a first or final draw end and was
     * not already reported as a launch page at its first draw; the record is returned either way.
     */
    @Nullable
    public PageRecord removeRecord(@NonNull String pageName) {
        // The record leaves the map before the listener is checked, so this path reports a record
        // at most once.
        PageRecord pageRecord = pageRecords.remove(pageName);
        if (recordListener != null && pageRecord != null) {
            // Only records that reached a draw end are reported
            if (pageRecord.firstDrawEndMillis <= 0 && pageRecord.finalDrawEndMillis <= 0) {
                return pageRecord;
            }
            // A launch page was already reported at its first draw
            if (pageRecord.trackConfig.isLaunchPage && pageRecord.firstDrawEndMillis > 0) {
                return pageRecord;
            }
            recordListener.onRecordComplete(pageRecord);
        }
        return pageRecord;
    }

    public void markDrawEnd(@NonNull String pageName) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        // The first draw end needs the local load to have ended. When that branch applies, the
        // else keeps the same call from also setting the final end. For example, local end 100 and
        // full end 300: a draw at 150 sets the first end, a draw at 320 sets the final end, and
        // later draws set nothing.
        if (pageRecord.firstDrawEndMillis <= 0 && pageRecord.dataLocalLoadEndMillis > 0) {
            pageRecord.firstDrawEndMillis = System.currentTimeMillis();
            // Launch pages are dispatched here at their first draw, which is why removeRecord
            // skips them later.
            if (pageRecord.trackConfig.isLaunchPage) {
                dispatchRecord(pageName, pageRecord);
            }
        } else if (pageRecord.finalDrawEndMillis <= 0 && pageRecord.dataLoadEndMillis > 0) {
            pageRecord.finalDrawEndMillis = System.currentTimeMillis();
            // Pages report the tab launch at the final draw. LaunchTrack ignores every call after
            // its first, so a launch page that already reported at its first draw adds nothing.
            if (pageRecord.trackConfig.trackOnSelect) {
                LaunchTrack.getInstance().onTabLaunched(pageName);
            }
        }
    }

    private void dispatchRecord(@NonNull String pageName, @NonNull PageRecord pageRecord) {
        if (recordListener != null) {
            recordListener.onRecordComplete(pageRecord);
        }
        if (pageRecord.trackConfig.trackOnSelect) {
            LaunchTrack.getInstance().onTabLaunched(pageName);
        }
    }

    public void markPageSelected(@NonNull String pageName) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        // The selection time is replaced while it is unset or not after view creation, so a
        // re-created view takes a fresh selection. For example, view 500 and selected 400 means
        // the next call overwrites it.
        if (pageRecord.pageSelectedMillis <= 0 || pageRecord.pageSelectedMillis <= pageRecord.viewCreatedMillis) {
            pageRecord.pageSelectedMillis = System.currentTimeMillis();
        }
    }

    public void markViewCreated(@NonNull String pageName) {
        PageRecord pageRecord = pageRecords.get(pageName);
        if (pageRecord == null) {
            return;
        }
        pageRecord.viewCreatedMillis = System.currentTimeMillis();
    }


    public static class PageRecord {

        long dataLoadStartMillis;
        long dataLocalLoadEndMillis;
        boolean dataLocalSuccess;
        long dataLoadEndMillis;
        boolean dataSuccess;

        @NonNull
        TrackConfig trackConfig;
        long pageCreatedMillis;
        long viewCreatedMillis;
        long pageSelectedMillis;
        long firstDrawEndMillis;
        long finalDrawEndMillis;

        public PageRecord(@NonNull TrackConfig trackConfig) {
            this.trackConfig = trackConfig;
            // The creation time is taken when the record is built, which normally happens at
            // registration.
            pageCreatedMillis = System.currentTimeMillis();
        }

        public long getDataLoadCost() {
            // This returns -1 when the end is before the start; two unset fields, both 0, give 0.
            return dataLoadEndMillis >= dataLoadStartMillis ? dataLoadEndMillis - dataLoadStartMillis : -1L;
        }

        public long getDataLocalLoadCost() {
            return dataLocalLoadEndMillis >= dataLoadStartMillis ? dataLocalLoadEndMillis - dataLoadStartMillis : -1L;
        }

        public long getFirstDrawCost() {
            if (pageCreatedMillis <= 0 || firstDrawEndMillis <= 0) {
                return -1L;
            }
            long cost = firstDrawEndMillis - pageCreatedMillis;
            // Time between view creation and a later selection, within the draw, counts as waiting
            // and is subtracted. For example, created 1000, view 1100, selected 1400 and first
            // draw 1600 give 600 - 300 = 300.
            if (pageSelectedMillis > 0 && pageSelectedMillis > viewCreatedMillis && pageSelectedMillis <= firstDrawEndMillis) {
                cost -= pageSelectedMillis - viewCreatedMillis;
            }
            return cost;
        }

        public long getTotalCost() {
            if (pageCreatedMillis <= 0) {
                return -1L;
            }
            // A final draw takes priority over the first draw; here the selection must fall
            // strictly before the final draw.
            if (finalDrawEndMillis > 0) {
                long cost = finalDrawEndMillis - pageCreatedMillis;
                if (pageSelectedMillis > 0 && pageSelectedMillis > viewCreatedMillis && pageSelectedMillis < finalDrawEndMillis) {
                    cost -= pageSelectedMillis - viewCreatedMillis;
                }
                return cost;
            }
            if (firstDrawEndMillis > 0) {
                return getFirstDrawCost();
            }
            return -1;
        }

        public long getDrawCostAfterData() {
            if (dataLoadEndMillis <= 0 || finalDrawEndMillis <= 0) {
                return -1L;
            }
            // This measures from the full data load end to the final draw, minus any wait until a
            // later selection. For example, load end 2000, selected 2300 and final draw 2500 give
            // 500 - 300 = 200.
            long cost = finalDrawEndMillis - dataLoadEndMillis;
            if (pageSelectedMillis > 0 && pageSelectedMillis > dataLoadEndMillis && pageSelectedMillis <= finalDrawEndMillis) {
                cost -= pageSelectedMillis - dataLoadEndMillis;
            }
            return cost;
        }

        @NonNull
        public String getPageName() {
            return trackConfig.pageName;
        }

        @NonNull
        @Override
        public String toString() {
            return "PageRecord{" +
                    "total=" + getTotalCost() +
                    ", first=" + getFirstDrawCost() +
                    ", pageCreated=" + pageCreatedMillis +
                    ", viewCreated=" + viewCreatedMillis +
                    ", dataLoadStart=" + dataLoadStartMillis +
                    ", dataLocalLoadEnd=" + dataLocalLoadEndMillis +
                    ", dataLocalSuccess=" + dataLocalSuccess +
                    ", dataLoadEnd=" + dataLoadEndMillis +
                    ", dataSuccess=" + dataSuccess +
                    ", pageSelected=" + pageSelectedMillis +
                    ", firstDrawEnd=" + firstDrawEndMillis +
                    ", finalDrawEnd=" + finalDrawEndMillis +
                    '}';
        }

    }
}
