package com.belrozo.videobox.conference.ui.container.control.scrollable;

/**
 * The scrollable (multitasking) toolbar the control container hands its updates to.
 */
public interface ScrollableController {

    /** A meeting app started showing: the toolbar makes room for it. */
    void onConfZappShowing();
}
