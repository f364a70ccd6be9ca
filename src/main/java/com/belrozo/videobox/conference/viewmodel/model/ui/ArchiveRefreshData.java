package com.belrozo.videobox.conference.viewmodel.model.ui;

/**
 * A request to refresh the meeting's archiving indicators: whether to refresh them, and whether
 * the archiving disclaimer is to be prompted with it.
 */
public class ArchiveRefreshData {
    private final boolean refresh;
    private final boolean promptDisclaimer;

    public ArchiveRefreshData(boolean refresh, boolean promptDisclaimer) {
        this.refresh = refresh;
        this.promptDisclaimer = promptDisclaimer;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isPromptDisclaimer() {
        return promptDisclaimer;
    }
}
