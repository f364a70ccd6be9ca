package us.zoom.zmdb.util;

/**
 * Output sink that ZmdbLogger forwards to; isEnabled gates every call made through ZmdbLogger.
 */
public interface LogPrinter {

    /**
     * @return true if logging is enabled
     */
    boolean isEnabled();

    void d(String tag, String message);

    void e(String tag, String message);

    void e(String tag, Throwable e, String message);

    void i(String tag, String message);
}
