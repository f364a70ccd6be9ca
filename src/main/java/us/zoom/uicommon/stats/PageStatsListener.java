package us.zoom.uicommon.stats;

import androidx.annotation.NonNull;

import us.zoom.uicommon.track.PageTrack;

/**
 * Page Stats Change Listener
 */
public interface PageStatsListener {
    /**
     * refresh page stats
     *
     * @param pageRecord current page record data
     * @param pageState  page stats data
     */
    void onStatsUpdate(@NonNull PageTrack.PageRecord pageRecord, @NonNull PageStatsManager.PageState pageState);
}
