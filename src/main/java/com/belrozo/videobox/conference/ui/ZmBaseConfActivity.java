package com.belrozo.videobox.conference.ui;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Base of the conference screens. The process-state listener and the default task helper treat
 * any instance as "the meeting UI" (paused / background / PiP tracking).
 */
public class ZmBaseConfActivity extends ZMActivity {

    /**
     * Finishes the screen. When the meeting is being left, the screen goes without its exit
     * transition.
     */
    public void finish(boolean leaving) {
        finish();
        if (leaving) {
            overridePendingTransition(0, 0);
        }
    }
}
