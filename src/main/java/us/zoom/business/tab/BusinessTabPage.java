package us.zoom.business.tab;

import androidx.annotation.Nullable;

/**
 * A page shown as a tab of the main screen; its data is loaded when the tab is first shown.
 */
public interface BusinessTabPage {

    void lazyLoadData();

    default void onPageResume() {
    }

    /** Handles an action of the tab host; false when the page leaves it unhandled. */
    default boolean onZMTabHandleTabAction(@Nullable ZMTabAction action, @Nullable TabActionData data) {
        return false;
    }
}
