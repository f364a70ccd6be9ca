package us.zoom.business.tab;

/**
 * Event bus event the tab host posts to its pages.
 */
public class ZMTabEvent {
}
