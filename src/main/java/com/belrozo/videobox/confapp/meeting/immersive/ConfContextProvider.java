package com.belrozo.videobox.confapp.meeting.immersive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.core.helper.LogHelper;

/**
 * Gives the default conference context after logging why it is asked for.
 */
public class ConfContextProvider {

    private ConfContextProvider() {
    }

    /**
     * Logs the message (a format string filled with args) under the tag, then returns the default
     * conference instance's context, or null when there is none.
     */
    @Nullable
    public static IDefaultConfContext getConfContext(@NonNull String tag, @NonNull String format, @NonNull Object[] args) {
        LogHelper.info(tag, format, args);
        return ConfInstMgr.getInstance().getDefaultConfContext();
    }
}
