package us.zoom.uicommon.stats;

/**
 * Stats refresh listener
 */
public interface StatsRefreshListener {
    /**
     * refresh stats
     */
    void onRefresh();
}
