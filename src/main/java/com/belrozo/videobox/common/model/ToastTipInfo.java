package com.belrozo.videobox.common.model;

import androidx.annotation.NonNull;

/**
 * A text tip for the meeting screen, sent to the UI with SHOW_TOAST_TIP: its text and how long
 * it stays shown.
 */
public class ToastTipInfo {
    @NonNull
    private final String text;
    private final int durationMs;

    public ToastTipInfo(@NonNull String text, int durationMs) {
        this.text = text;
        this.durationMs = durationMs;
    }

    @NonNull
    public String getText() {
        return text;
    }

    public int getDurationMs() {
        return durationMs;
    }

    @NonNull
    @Override
    public String toString() {
        return "ToastTipInfo{text=" + text + ", durationMs=" + durationMs + '}';
    }
}
