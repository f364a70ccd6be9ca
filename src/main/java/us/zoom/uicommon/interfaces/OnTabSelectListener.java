package us.zoom.uicommon.interfaces;

/**
 * Hears which tab of a tab bar the user picks; a second tap on the current tab is a reselect.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
