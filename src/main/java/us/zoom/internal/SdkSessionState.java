package us.zoom.internal;

/**
 * Per-meeting session state of the SDK, reset when a meeting ends so the next one starts fresh.
 * Callers only reset it; it holds no values of its own yet.
 */
public class SdkSessionState {
    private static final SdkSessionState instance = new SdkSessionState();

    private SdkSessionState() {
    }

    public static SdkSessionState getInstance() {
        return instance;
    }

    public void reset() {
        // nothing is kept per session yet
    }
}
