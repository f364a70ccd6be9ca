package com.belrozo.videobox.conference.ui;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * The picture-in-picture meeting window; lives beside the conference activity and is closed
 * when the conference ends.
 */
public class ZmConfPipActivity extends ZMActivity {

    /** Finishes the window; when the meeting is being left, without its exit transition. */
    public void finish(boolean leaving) {
        finish();
        if (leaving) {
            overridePendingTransition(0, 0);
        }
    }
}
