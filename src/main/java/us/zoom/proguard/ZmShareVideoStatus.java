package us.zoom.proguard;

/** Whether my video was stopped because sharing started (apart from a mute the user chose). */
public final class ZmShareVideoStatus {
    private static final ZmShareVideoStatus INSTANCE = new ZmShareVideoStatus();

    private boolean mVideoStopped;

    private ZmShareVideoStatus() {
    }

    public static ZmShareVideoStatus getInstance() {
        return INSTANCE;
    }

    public void setVideoStopped(boolean stopped) {
        mVideoStopped = stopped;
    }
}
