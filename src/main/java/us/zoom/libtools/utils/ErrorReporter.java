/*
 * Static error-logging helpers that write messages through LogHelper at error level, each under a
 * fixed tag that names the kind of problem, plus a lookup against a set of known error tags.
 */
package us.zoom.libtools.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;

import us.zoom.core.helper.LogHelper;

public class ErrorReporter {
    /**
     * Tags checked by containsKnownError, matched by exact string equality.
     */
    private final static HashSet<String> KNOWN_ERRORS = new HashSet<>();

    public static final String WRONG_THREAD_TAG = "videorenderer.glrun.called.on.wrong.thread";

    private static final boolean isTestMode() {
        return false;
    }

    public static void logDump(@NonNull String log, @Nullable String extra) {
        LogHelper.error("dump", extra);
    }

    public static boolean containsKnownError(@NonNull String tag) {
        return KNOWN_ERRORS.contains(tag);
    }

    public static void logRuntimeException(@NonNull RuntimeException e) {
        LogHelper.error("RuntimeException", e.toString());
    }

    public static void logThrowable(@NonNull Throwable e) {
        // Logs only e.toString(), which is the class name and message, not the stack trace.
        LogHelper.error("throwThrowable", e.toString());
    }

    public static void logIllegalThreadState(@NonNull String text) {
        LogHelper.error("IllegalThreadStateException", text);
    }

    /** Reports an error by its name (where it happened). */
    public static void report(@NonNull String text) {
        LogHelper.error("ErrorReport", text);
    }

    public static void report(@NonNull Throwable e) {
        // Delegates to logThrowable, so reported throwables share its tag and format.
        logThrowable(e);
    }

    /** Something arrived that the caller does not handle (a wrong type or state). */
    public static void reportUnexpected(@NonNull String text) {
        LogHelper.error("UnexpectedException", text);
    }

    public static void logNullPointer(@NonNull String text) {
        LogHelper.error("NullPointException", text);
    }
}
