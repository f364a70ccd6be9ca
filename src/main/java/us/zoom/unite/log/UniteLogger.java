package us.zoom.unite.log;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Logger of the unite web view layer; writes through LogHelper under one tag unless a tag is given.
 */
public final class UniteLogger {
    private static final String TAG = "UniteLogger";
    private static final UniteLogger INSTANCE = new UniteLogger();

    private UniteLogger() {
    }

    @NonNull
    public static UniteLogger getInstance() {
        return INSTANCE;
    }

    public void error(@NonNull Throwable t) {
        LogHelper.error(TAG, t, String.valueOf(t.getMessage()));
    }

    public void error(@NonNull String tag, @NonNull String msg) {
        LogHelper.error(tag, msg);
    }
}
