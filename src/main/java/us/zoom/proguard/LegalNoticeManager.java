package us.zoom.proguard;

/**
 * Whether the user closed the legal notice panel in this meeting session.
 */
public final class LegalNoticeManager {
    private static final LegalNoticeManager INSTANCE = new LegalNoticeManager();

    private boolean dismissed = false;

    private LegalNoticeManager() {
    }

    public static LegalNoticeManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isDismissed() {
        return dismissed;
    }

    public synchronized void setNoticeDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
