/*
 * Callback contract for a page's fragment pausing, resuming (with whether it is on top) and
 * finishing, and for looking up its optional TrackCounter.
 */
package us.zoom.uicommon.track;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface PageLifecycleListener {

    @Nullable
    TrackCounter getPageRecord(@NonNull Fragment fragment);

    void onPagePaused(@NonNull Fragment fragment);

    void onPageResumed(@NonNull Fragment fragment, boolean isOnTop);

    void onPageFinish(@NonNull Fragment fragment);
}
