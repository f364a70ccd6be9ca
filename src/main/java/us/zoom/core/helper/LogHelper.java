/*
 * Formats a message with optional arguments and writes it to android.util.Log at the chosen level,
 * under the caller's tag or a default one. The single-letter methods v, d, i, w and e do the
 * writing; every longer name (debug, info, log, warn, error, logError and the rest) forwards to
 * one of them, and each Throwable overload passes the throwable on so Log appends its stack trace.
 * The format helper is shared with ZMLog.
 */
package us.zoom.core.helper;

import android.util.Log;

import java.util.Locale;

import com.belrozo.cmmlib.Logger;

/**
 * The SDK's log front: every level writes through android.util.Log.
 * Messages with arguments are formatted like String.format.
 */
public class LogHelper {

    private static Logger logger;

    private LogHelper() {
    }

    /** The engine's log writer, handed over when the SDK initialises. */
    public static void setLogger(Logger engineLogger) {
        logger = engineLogger;
    }

    /**
     * Package-private so ZMLog applies the same rules. A null message becomes an empty string, and
     * a message without arguments is returned as is, so a literal '%' in it is never read as a
     * format specifier.
     */
    static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            // Locale.US fixes digits and separators whatever the device locale, e.g.
            // format("%.1f", 2.5) gives "2.5" even where the decimal mark is a comma.
            return String.format(Locale.US, msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    /**
     * A null tag is replaced by a fixed default so every line still carries a tag.
     */
    private static String tag(String tag) {
        return tag == null ? "LogHelper" : tag;
    }

    public static void v(String tag, String msg, Object... args) {
        Log.v(tag(tag), format(msg, args));
    }

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag(tag), format(msg, args));
    }

    /**
     * The throwable goes to Log as its third argument, which prints its stack trace after the
     * message; the message is formatted as in the plain overload.
     */
    public static void d(String tag, Throwable t, String msg, Object... args) {
        Log.d(tag(tag), format(msg, args), t);
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void debug(String tag, Throwable t, String msg, Object... args) {
        d(tag, t, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag(tag), format(msg, args));
    }

    public static void i(String tag, Throwable t, String msg, Object... args) {
        Log.i(tag(tag), format(msg, args), t);
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void info(String tag, Throwable t, String msg, Object... args) {
        i(tag, t, msg, args);
    }

    /**
     * log and logFormat both write at info level, the same as i.
     */
    public static void log(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void logFormat(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        Log.w(tag(tag), format(msg, args));
    }

    public static void w(String tag, Throwable t, String msg, Object... args) {
        Log.w(tag(tag), format(msg, args), t);
    }

    public static void warn(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void warn(String tag, Throwable t, String msg, Object... args) {
        w(tag, t, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag(tag), format(msg, args));
    }

    public static void e(String tag, Throwable t, String msg, Object... args) {
        Log.e(tag(tag), format(msg, args), t);
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void error(String tag, Throwable t, String msg, Object... args) {
        e(tag, t, msg, args);
    }

    // The same levels under the other names callers use.

    public static void logVerbose(String tag, String msg, Object... args) {
        v(tag, msg, args);
    }

    public static void logDebug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void logDebug(String tag, Throwable t, String msg, Object... args) {
        d(tag, t, msg, args);
    }

    public static void logInfo(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void logInfo(String tag, Throwable t, String msg, Object... args) {
        i(tag, t, msg, args);
    }

    /**
     * logFormatted, like logFormat, writes at info level through the shared format helper; the
     * name adds no extra formatting.
     */
    public static void logFormatted(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void warning(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void warning(String tag, Throwable t, String msg, Object... args) {
        w(tag, t, msg, args);
    }

    public static void logWarning(String tag, String msg, Object... args) {
        w(tag, msg, args);
    }

    public static void logWarning(String tag, Throwable t, String msg, Object... args) {
        w(tag, t, msg, args);
    }

    public static void logError(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void logError(String tag, Throwable t, String msg, Object... args) {
        e(tag, t, msg, args);
    }

    public static void errorFormat(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    /**
     * logException and logThrowable write at error level; the overloads without a Throwable log
     * the message only, with no stack trace.
     */
    public static void logException(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void logException(String tag, Throwable t, String msg, Object... args) {
        e(tag, t, msg, args);
    }

    public static void logThrowable(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }

    public static void logThrowable(String tag, Throwable t, String msg, Object... args) {
        e(tag, t, msg, args);
    }
}
