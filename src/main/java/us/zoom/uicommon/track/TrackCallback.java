/*
 * Callback contract for readiness, visibility and loading changes of a tracked item.
 */
package us.zoom.uicommon.track;

public interface TrackCallback {

    void onTrackReady();

    void onTrackVisibilityChanged(boolean isVisible);

    void onTrackLoadingChanged(boolean isLoading);
}
