package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

/**
 * The archiving state for the status bar's archive banner and tip: whether the meeting is being
 * archived, the archiving options (type; 0 is the general archive), whether its tip is to be
 * shown, and the tip's name (a TipMessageType name).
 */
public class TimedTextInfo {
    private final boolean archiving;
    private final long archiveType;
    private final boolean showTip;
    @Nullable
    private final String tipName;

    public TimedTextInfo(boolean archiving, long archiveType, boolean showTip, @Nullable String tipName) {
        this.archiving = archiving;
        this.archiveType = archiveType;
        this.showTip = showTip;
        this.tipName = tipName;
    }

    public boolean isArchiving() {
        return archiving;
    }

    public long getArchiveType() {
        return archiveType;
    }

    public boolean isShowTip() {
        return showTip;
    }

    @Nullable
    public String getTipName() {
        return tipName;
    }
}
