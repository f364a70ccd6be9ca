/*
 * Describes a list entry of itemType 4 that carries a start and an end index next to the base
 * title, answer and subtitle; the shorter constructors default the count and both indices to 0.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.Answer;

public class RangeItem extends BaseListItem {
    private int startIndex;
    private int endIndex;

    public RangeItem(@Nullable String title) {
        this(title, null);
    }

    public RangeItem(@Nullable String title, @Nullable Answer answer) {
        this(title, answer, null, 0, 0, 0);
    }

    public RangeItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle) {
        this(title, answer, subTitle, 0, 0, 0);
    }

    /**
     * The indices are stored as given, with no check that startIndex is at most endIndex or that
     * either is non-negative.
     */
    public RangeItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle, int rightAnswerCount, int startIndex, int endIndex) {
        super(title, answer, subTitle);
        this.itemType = 4;
        this.extraCount = rightAnswerCount;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }
}
