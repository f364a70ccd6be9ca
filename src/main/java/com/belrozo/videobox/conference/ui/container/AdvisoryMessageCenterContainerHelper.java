package com.belrozo.videobox.conference.ui.container;

import us.zoom.videomeetings.R;

/**
 * Finds the advisory message container of the current meeting layout: the multitasking layout
 * holds it under its own id.
 */
public class AdvisoryMessageCenterContainerHelper {
    public static final AdvisoryMessageCenterContainerHelper HELPER = new AdvisoryMessageCenterContainerHelper();

    private AdvisoryMessageCenterContainerHelper() {
    }

    /** The id of the advisory message container in the multitasking layout or the plain control layout. */
    public int getContainerId(boolean multitaskLayout) {
        return multitaskLayout ? R.id.advisoryMessageCenterContainerInMultitasking : R.id.advisoryMessageCenterContainer;
    }
}
