package com.belrozo.cmmlib;

/**
 * The engine's log writer, one per process; the SDK hands it to LogHelper and sets its level when
 * it initialises.
 */
public class Logger {
    private static final Logger instance = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return instance;
    }

    public native void setLevel(int level);
}
