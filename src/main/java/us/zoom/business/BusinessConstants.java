/*
 * Groups tuning numbers such as delays, timeouts, retry limits and sizes, plus a few mutable
 * static settings that any code can reassign at runtime.
 */
package us.zoom.business;

/**
 * Contains constants
 * 含一些常值
 */
public class BusinessConstants {
    public static final int MAX_ATTEMPTS = 2;
    public static final long POLL_DELAY_MS = 300;
    public static final long RETRY_DELAY_MS = 300;
    public static final long SESSION_TIMEOUT_MS = 20000;
    public static final long REFRESH_INTERVAL_MS = 600;
    public static final int PAGE_SIZE = 100;
    public static final int MAX_ITEMS = 8;
    /**
     * The delay constants mix types: DELAY_SHORT_MS and DELAY_EXTENDED_MS are int while the other
     * DELAY_ values are long, which matters where a caller passes one to an int parameter.
     */
    public final static int DELAY_SHORT_MS = 500;
    public final static long DELAY_MEDIUM_MS = 2000;
    public final static long DELAY_LONG_MS = 3000;
    public final static long DELAY_SECOND_MS = 1000;
    public final static int DELAY_EXTENDED_MS = 4000;
    public final static int DELAY_FIVE_SEC_MS = 5000;
    /**
     * DELAY_FIVE_SEC_MS and DELAY_MAX_MS share the value 5000 but are separate constants, so
     * changing one does not change the other.
     */
    public final static int DELAY_MAX_MS = 5000;
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_VISIBLE = 1;
    public static final int FLAG_ACTIVE = 1;
    public static final int STATE_PENDING = 2;
    public static final int TIMEOUT_DEFAULT_MS = 10000;
    public static final int REQUEST_TIMEOUT_MS = 30000;
    public static final int HANDSHAKE_TIMEOUT_MS = 25000;
    public static final int ONE_SECOND_MS = 1000;
    public static final int TWO_SECONDS_MS = 2000;
    /**
     * These fields are not final, so they are not inlined into callers; every reader sees the
     * current value, and a write anywhere changes it for the whole process.
     */
    public static int timeoutMs = 10000;
    public static int connectTimeoutMs = 3000;
    public static int readTimeoutMs = 6000;
    public static int writeTimeoutMs = 6000;
    public static int pollIntervalMs = 1000;
    public static int heartbeatIntervalMs = 2000;
    public static int maxRetryCount = 100;
    public static int batchSize = 200;

    /** Key of the live-stream disclaimer alert among the alerts shown once per meeting screen. */
    public static final String LIVE_STREAM_ALERT_KEY = "live_stream_alert";
    /** How long a timed in-meeting tip stays on screen. */
    public static final long TIP_DURATION = 5000;
}
