/*
 * Singleton that forwards tagged debug, info and error messages to a replaceable LogPrinter. A
 * message is dropped when no printer is set or the printer reports itself disabled. The printer
 * lives in a static field, so setSink on the shared instance changes the output for every caller,
 * including the static isLoggingEnabled check.
 */
package us.zoom.zmdb.util;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

@SuppressLint({"LogWithinDebug", "LogToZMDBLog"})
@SuppressWarnings("unused")
public class ZmdbLogger {

    // volatile lets the double-checked locking in getInstance publish a fully constructed instance
    // to other threads.
    private volatile static ZmdbLogger instance = null;
    private static LogPrinter sink;


    public static boolean isLoggingEnabled() {
        // The sink is read once into a local so the null check and the call use the same printer
        // even if setSink runs in between; the logging methods below do the same.
        LogPrinter current = sink;
        return current != null && current.isEnabled();
    }
    // Passing null silences all output until another printer is set.
    public void setSink(@Nullable LogPrinter printer) {
        sink = printer;
    }

    public static ZmdbLogger getInstance() {
        if (instance == null) {
            synchronized (ZmdbLogger.class) {
                if (instance == null) {
                    instance = new ZmdbLogger();
                }
            }
        }
        return instance;
    }

    public void error(String tag, String msg) {
        LogPrinter current = sink;
        if (current != null && current.isEnabled()) {
            current.e(tag, msg);
        }
    }

    public void error(String tag, Throwable e, String message) {
        LogPrinter current = sink;
        if (current != null && current.isEnabled()) {
            current.e(tag, e, message);
        }
    }

    public void debug(String tag, String msg) {
       LogPrinter current = sink;
       if (current != null && current.isEnabled()) {
            current.d(tag, msg);
       }
    }

    public void info(String tag, String message) {
        LogPrinter current = sink;
        if (current != null && current.isEnabled()) {
            current.i(tag, message);
        }
    }
}
