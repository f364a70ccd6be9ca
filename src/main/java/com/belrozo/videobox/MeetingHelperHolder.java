package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.MeetingHelper;
import com.belrozo.videobox.ptapp.ZmPTApp;

/**
 * Hands out the engine's meeting list helper.
 */
public final class MeetingHelperHolder {

    private MeetingHelperHolder() {
    }

    /** The meeting list helper; null when the engine has none. */
    @Nullable
    public static MeetingHelper getMeetingHelper() {
        return ZmPTApp.getInstance().getConfApp().getMeetingHelper();
    }
}
