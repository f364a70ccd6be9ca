package us.zoom.uicommon.widget;

import androidx.annotation.Nullable;

/**
 * A page's root view that takes the name of the page it belongs to, for page tracking.
 */
public interface TrackableView {
    void setPage(@Nullable String pageName);
}
