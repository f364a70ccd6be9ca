package us.zoom.proguard;

import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;

/**
 * Clears the marks a join or leave leaves on the meeting screen's state: the manual-recreate mark
 * and the recreating flag set when the screen was recreated for it.
 */
public final class ConfStateCleaner {

    private ConfStateCleaner() {
    }

    public static void clean() {
        ConfDataHelper.getInstance().resetManulRecreate();
        ConfRecreateHelper.setRecreating(false);
    }
}
