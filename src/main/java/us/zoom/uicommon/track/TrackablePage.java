/*
 * Default lifecycle hooks that a fragment-backed page mixes in to feed PageTrack and
 * PageStatsManager from its TrackConfig. Each hook does nothing while getTrackConfig returns null,
 * which is the default. registerPageRecord must run before the data, view and selection marks,
 * because PageTrack ignores names it has no record for. trackPageLaunch takes out the PageTrack
 * record and, if trackFragment is set, the PageStatsManager state, then passes both to
 * PageStatsManager.onStatsRecorded.
 */
package us.zoom.uicommon.track;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import us.zoom.uicommon.stats.PageStatsManager;
import us.zoom.uicommon.widget.TrackableView;

public interface TrackablePage {

    @NonNull
    Fragment getFragment();

    @Nullable
    default TrackConfig getTrackConfig() {
        return null;
    }

    /**
     * Starting the page reports its launch right away, using whatever marks have been recorded so
     * far.
     */
    default void onPageStarted() {
        trackPageLaunch();
    }

    default void markDataLoadStart() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        PageTrack.getInstance().markDataLoadStart(trackConfig.pageName);
    }

    default void markDataLocalLoaded(boolean isSuccess) {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        PageTrack.getInstance().markDataLocalLoadEnd(trackConfig.pageName, isSuccess);
    }

    default void markDataLoadEnd(boolean isSuccess) {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        PageTrack.getInstance().markDataLoadEnd(trackConfig.pageName, isSuccess);
    }

    default void registerPageRecord() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        PageTrack.getInstance().registerPage(trackConfig);
    }

    default void onViewCreated(@NonNull View view) {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        // A TrackableView root is tagged with the page name before view creation is marked.
        if (view instanceof TrackableView) {
            ((TrackableView)view).setPage(trackConfig.pageName);
        }
        PageTrack.getInstance().markViewCreated(trackConfig.pageName);
    }

    default void trackPageLaunch() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }

        // Removal ends tracking for this name: later marks are ignored until registerPageRecord
        // runs again.
        PageTrack.PageRecord pageRecord = PageTrack.getInstance().removeRecord(trackConfig.pageName);

        PageStatsManager.PageState pageState = null;
        if (trackConfig.trackFragment) {
            pageState = PageStatsManager.getInstance().removePage(getFragment(), trackConfig.pageName);
        }

        if (pageRecord == null) {
            // If no record found, construct one without cost information
            pageRecord = new PageTrack.PageRecord(trackConfig);
        }

        // With trackFragment off, PageStatsManager is never asked, so a fresh state is built from
        // the config.
        if (pageState == null) {
            pageState = new PageStatsManager.PageState(trackConfig);
        }

        PageStatsManager.getInstance().onStatsRecorded(pageRecord, pageState);
    }

    default void onPageResume() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        if (trackConfig.trackFragment) {
            PageStatsManager.getInstance().resumePage(getFragment(), trackConfig);
        }
    }

    default void onPageSelected() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        PageTrack.getInstance().markPageSelected(trackConfig.pageName);
    }

    default void onPageStopped() {
        TrackConfig trackConfig = getTrackConfig();
        if (trackConfig == null) {
            return;
        }
        if (trackConfig.trackFragment) {
            PageStatsManager.getInstance().pausePage(getFragment(), trackConfig.pageName);
            // Only pages tracked through PageStatsManager can report again on stop;
            // trackLaunchOnResume without trackFragment does nothing here.
            if (trackConfig.trackLaunchOnResume) {
                trackPageLaunch();
            }
        }
    }
}
