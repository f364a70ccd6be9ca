package us.zoom.business.interfaces;

import androidx.annotation.Nullable;

import us.zoom.business.tab.TabActionData;
import us.zoom.business.tab.ZMTabAction;

/**
 * The page of a main tab, as the tab host sees it.
 */
public interface ITabContentPage {

    /** Where the page navigates for the given PAAP action; 0 when the action is not the page's. */
    int onZMTabGetPAAPNavigateLocate(@Nullable String action);

    /** Handles an action of the tab host; false when the page leaves it unhandled. */
    boolean onZMTabHandleTabAction(@Nullable ZMTabAction action, @Nullable TabActionData data);
}
