package us.zoom.business.tab;

/**
 * The actions the tab host passes on to the page of a tab.
 */
public enum ZMTabAction {
    TAB_ACTION_ON_MEETING_LOG_EVENT_TRACK
}
