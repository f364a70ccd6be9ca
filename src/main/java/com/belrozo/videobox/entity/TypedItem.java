/*
 * Carries a list entry with an optional label and a count in addition to the base title, answer
 * and subtitle; the full constructor marks it as itemType 3.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.Answer;

public class TypedItem extends BaseListItem {
    @Nullable
    private String label;
    private int count;

    public TypedItem(@Nullable String title, @Nullable Answer answer) {
        this(title, answer, null, null, 0, 0);
    }

    public TypedItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle) {
        this(title, answer, subTitle, null, 0, 0);
    }

    public TypedItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle, @Nullable String label, int rightAnswerCount, int count) {
        super(title, answer, subTitle);
        this.label = label;
        this.itemType = 3;
        this.extraCount = rightAnswerCount;
        this.count = count;
    }

    /**
     * Bypasses the full constructor, so itemType and extraCount keep whatever BaseListItem gave
     * them and label stays null.
     */
    public TypedItem(@Nullable String s) {
        super(s, null, null);
        count = 0;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
