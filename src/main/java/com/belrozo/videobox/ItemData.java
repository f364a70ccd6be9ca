package com.belrozo.videobox;

import androidx.annotation.Nullable;

/**
 * Data a list row carries (its meta); an answer row's meta gives the answer's text,
 * a selection row's meta how many are selected.
 */
public interface ItemData {
    @Nullable
    String getAnswerText();

    /** How many of the row's choices are selected. */
    int getSelectedCount();
}
