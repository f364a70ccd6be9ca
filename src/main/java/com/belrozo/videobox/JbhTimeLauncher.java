package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

/**
 * Looks up a module service after logging why it is asked for.
 */
public class JbhTimeLauncher {

    private JbhTimeLauncher() {
    }

    /**
     * Logs the message (a format string filled with args) under the tag, then returns the
     * registered service for the class, or null when none is registered.
     */
    @Nullable
    public static Object getServiceWithLog(@NonNull String tag, @NonNull String format, @NonNull Object[] args,
            @NonNull Class<?> clazz) {
        LogHelper.info(tag, format, args);
        return ServiceLocator.getService(clazz);
    }
}
