package com.belrozo.videobox;

import androidx.annotation.Nullable;

/**
 * A question with its right answers; text answers are compared with or without case.
 */
public interface Question {
    int getRightAnswerCount();

    @Nullable
    Answer getRightAnswerAt(int index);

    boolean isCaseSensitive();
}
