package com.belrozo.videobox.conference.model.data.innermsg;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A text for the UI to announce (accessibility): its kind and its string resource.
 */
public class AnnounceTextData {
    private final int type;
    @StringRes
    private final int textResId;

    public AnnounceTextData(int type, @StringRes int textResId) {
        this.type = type;
        this.textResId = textResId;
    }

    public int getType() {
        return type;
    }

    @StringRes
    public int getTextResId() {
        return textResId;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnnounceTextData{type=" + type + ", textResId=" + textResId + '}';
    }
}
