/*
 * Four string constants, each string identical to its field name; nothing here encodes an ordering
 * between them.
 */
package com.belrozo.videobox.sip.log;

public interface LogLevel {
    public static final String INFO = "INFO";

    public static final String DEBUG = "DEBUG";

    public static final String WARNING = "WARNING";

    public static final String ERROR = "ERROR";
}
