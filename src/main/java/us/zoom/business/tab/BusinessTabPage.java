package us.zoom.business.tab;

/**
 * A page shown as a tab of the main screen; its data is loaded when the tab is first shown.
 */
public interface BusinessTabPage {

    void lazyLoadData();

    default void onPageResume() {
    }
}
