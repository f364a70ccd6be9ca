package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

/**
 * The recording status text last announced to accessibility services on the meeting screen.
 */
public class RecordAnnounceModel extends ViewModel {
    @Nullable
    private String text;

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }
}
