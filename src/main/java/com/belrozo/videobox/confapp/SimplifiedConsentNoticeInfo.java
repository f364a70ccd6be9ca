package com.belrozo.videobox.confapp;

/**
 * A consent notice of the meeting and whether the user asked not to see it again.
 */
public class SimplifiedConsentNoticeInfo {
    private final boolean dontAskAgainChecked;

    public SimplifiedConsentNoticeInfo(boolean dontAskAgainChecked) {
        this.dontAskAgainChecked = dontAskAgainChecked;
    }

    public boolean isDontAskAgainChecked() {
        return dontAskAgainChecked;
    }
}
