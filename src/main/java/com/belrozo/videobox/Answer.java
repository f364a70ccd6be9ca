package com.belrozo.videobox;

import androidx.annotation.Nullable;

/**
 * One answer of a question: the text shown for it and the text typed as answer.
 */
public interface Answer extends ItemData {
    @Nullable
    String getTextAnswer();
}
