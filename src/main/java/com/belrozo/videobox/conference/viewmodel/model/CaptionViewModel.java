package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.belrozo.videobox.conference.viewmodel.model.ui.CcMessageInfo;

/**
 * The meeting screen's caption state: the last caption message received and the caption text
 * waiting to be shown, kept across the caption panel's re-creation.
 */
public class CaptionViewModel extends ViewModel {
    @Nullable
    private String pendingCaption;
    @Nullable
    private CcMessageInfo captionMessage;

    @Nullable
    public String getPendingCaption() {
        return pendingCaption;
    }

    public void setPendingCaption(@Nullable String caption) {
        pendingCaption = caption;
    }

    @Nullable
    public CcMessageInfo getCaptionMessage() {
        return captionMessage;
    }

    public void setCaptionMessage(@Nullable CcMessageInfo message) {
        captionMessage = message;
    }

    /** Forgets the caption message shown last. */
    public void clearCaption() {
        captionMessage = null;
    }
}
