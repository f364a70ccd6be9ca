package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.Nullable;

/**
 * One password rule: its text and whether the entered password meets it.
 */
public class PItem {
    @Nullable
    private final String ruleTxt;
    private final boolean correct;

    public PItem(@Nullable String ruleTxt, boolean correct) {
        this.ruleTxt = ruleTxt;
        this.correct = correct;
    }

    @Nullable
    public String getRuleTxt() {
        return ruleTxt;
    }

    public boolean isCorrect() {
        return correct;
    }
}
