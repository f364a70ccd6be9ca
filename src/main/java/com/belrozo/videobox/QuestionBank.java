package com.belrozo.videobox;

import androidx.annotation.Nullable;

/**
 * The questions of a poll, looked up by id.
 */
public interface QuestionBank {
    @Nullable
    Question getQuestionById(@Nullable String questionId);
}
