package com.belrozo.videobox.fragment;

import androidx.annotation.StringRes;

/**
 * One reportable issue: the engine's issue type and the string that labels it.
 */
public class ZMReportIssueMapping {
    private final int type;
    @StringRes
    private final int labelRes;

    public ZMReportIssueMapping(int type, @StringRes int labelRes) {
        this.type = type;
        this.labelRes = labelRes;
    }

    public int getType() {
        return type;
    }

    @StringRes
    public int getLabelRes() {
        return labelRes;
    }
}
