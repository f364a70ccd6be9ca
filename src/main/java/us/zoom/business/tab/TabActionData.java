package us.zoom.business.tab;

/**
 * The data that comes with a tab action; the subclasses carry what their action needs.
 */
public class TabActionData {
}
