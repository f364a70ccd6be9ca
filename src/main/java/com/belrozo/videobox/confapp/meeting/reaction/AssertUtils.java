package com.belrozo.videobox.confapp.meeting.reaction;

import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;

/**
 * Reports a broken assumption: logged as an error, the caller goes on.
 */
public class AssertUtils {
    private static final String TAG = "AssertUtils";

    private AssertUtils() {
    }

    public static void fail(@Nullable String message) {
        LogHelper.logError(TAG, new IllegalStateException(message), "assert failed: " + message);
    }
}
