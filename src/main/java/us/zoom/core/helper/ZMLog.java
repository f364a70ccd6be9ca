/*
 * Writes formatted messages to android.util.Log at the chosen level, reusing LogHelper.format so
 * both log fronts treat null messages, missing arguments and bad patterns the same way. The
 * single-letter methods do the writing; debug, info, log, logFormat, warn and error forward to
 * them, and each Throwable overload hands the throwable to Log for its stack trace.
 */
package us.zoom.core.helper;

import android.util.Log;

/**
 * The SDK's older log front: every level writes through android.util.Log.
 * Messages with arguments are formatted like String.format.
 */
public class ZMLog {

    private ZMLog() {
    }

    /**
     * A null tag falls back to "ZMLog", which keeps these lines apart from those LogHelper writes
     * under its own default tag.
     */
    private static String tag(String tag) {
        return tag == null ? "ZMLog" : tag;
    }

    public static void v(String tag, String msg, Object... args) {
        Log.v(tag(tag), LogHelper.format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag(tag), LogHelper.format(msg, args));
    }

    /**
     * The throwable is passed as Log's third argument so its stack trace follows the formatted
     * message.
     */
    public static void d(String tag, Throwable t, String msg, Object... args) {
        Log.d(tag(tag), LogHelper.format(msg, args), t);
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void debug(String tag, Throwable t, String msg, Object... args) {
        d(tag, t, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag(tag), LogHelper.format(msg, args));
    }

    public static void i(String tag, Throwable t, String msg, Object... args) {
        Log.i(tag(tag), LogHelper.format(msg, args), t);
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void info(String tag, Throwable t, String msg, Object... args) {
        i(tag, t, msg, args);
    }

    /**
     * log and logFormat both write at info level, like i; the name does not change the formatting.
     */
    public static void log(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void logFormat(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag(tag), LogHelper.format(msg, args));
    }

    public static void w(String tag, Throwable t, String msg, Object... args) {
        Log.w(tag(tag), LogHelper.format(msg, args), t);
    }

    public static void warn(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void warn(String tag, Throwable t, String msg, Object... args) {
        w(tag, t, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag(tag), LogHelper.format(msg, args));
    }

    public static void e(String tag, Throwable t, String msg, Object... args) {
        Log.e(tag(tag), LogHelper.format(msg, args), t);
    }

    /**
     * error, with or without a throwable, writes at error level through e.
     */
    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void error(String tag, Throwable t, String msg, Object... args) {
        e(tag, t, msg, args);
    }
}
