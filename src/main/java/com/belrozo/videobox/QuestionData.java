package com.belrozo.videobox;

/**
 * A poll's results: how many have answered it.
 */
public interface QuestionData {
    int getAnsweredCount();
}
