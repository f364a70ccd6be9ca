/*
 * Holds one question entry for a list: an optional content string, a multi-select flag, a
 * case-sensitivity flag and a stored count, on top of the title, answer and subtitle kept by
 * BaseListItem. Every shorter constructor fills in defaults and forwards to the eight-argument
 * one, which sets itemType to 22.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.Nullable;

import com.belrozo.videobox.Answer;

public class QuestionItem extends BaseListItem {
    /**
     * Package-private, unlike the other fields, so code in this package can change it after
     * construction.
     */
    boolean multiSelect;
    @Nullable
    private String content;
    private int rightAnswerCount;
    private boolean caseSensitive;

    public QuestionItem(@Nullable String title) {
        this(title, null, null);
    }

    public QuestionItem(@Nullable String title, @Nullable Answer answer) {
        this(title, answer, null);
    }

    public QuestionItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle) {
        this(title, null, answer, subTitle, false);
    }

    public QuestionItem(@Nullable String title, @Nullable String content, @Nullable Answer answer, @Nullable String subTitle) {
        this(title, content, answer, subTitle, false);
    }

    public QuestionItem(@Nullable String title, @Nullable String content, @Nullable Answer answer, @Nullable String subTitle, boolean multiSelect) {
        // Defaults for the shorter chains: extraCount becomes 0 and the rightAnswerCount field
        // becomes -1.
        this(title, content, answer, subTitle, multiSelect, 0, -1, false);
    }

    public QuestionItem(@Nullable String title, @Nullable String content, @Nullable Answer answer, @Nullable String subTitle, boolean multiSelect, int rightAnswerCount) {
        this(title, content, answer, subTitle, multiSelect, rightAnswerCount, -1, false);
    }

    public QuestionItem(@Nullable String title, @Nullable String content, @Nullable Answer answer, @Nullable String subTitle, boolean multiSelect, int rightAnswerCount, int count, boolean caseSensitive) {
        super(title,answer,subTitle);
        this.itemType = 22;
        this.content = content;
        this.multiSelect = multiSelect;
        // The rightAnswerCount argument goes into extraCount, while the count argument is what
        // getRightAnswerCount later returns; for example (…, 2, 5, true) gives extraCount 2 and
        // getRightAnswerCount() 5.
        this.extraCount = rightAnswerCount;
        this.rightAnswerCount = count;
        this.caseSensitive = caseSensitive;
    }
    public void setContent(@Nullable String str) {
        this.content = str;
    }

    public void setCaseSensitive(boolean b) {
        this.caseSensitive = b;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    public int getRightAnswerCount() {
        return rightAnswerCount;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

}
