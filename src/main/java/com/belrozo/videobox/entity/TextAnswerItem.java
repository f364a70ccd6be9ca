/*
 * Represents a typed-answer list entry (itemType 0) and checks it against a QuestionBank, using
 * the subtitle as the question id and getMeta()'s answer text as the user's text. The inherited
 * visible flag is reused to mark whether an answer was given, and isAnswerCorrect reports true
 * only once that flag is set.
 */
package com.belrozo.videobox.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.Answer;
import com.belrozo.videobox.Question;
import com.belrozo.videobox.QuestionBank;

import us.zoom.libtools.utils.StringUtils;

public class TextAnswerItem extends BaseListItem {

    boolean answered = false;

    public TextAnswerItem(@Nullable String s) {
        this(s, null);
    }

    /**
     * Stores into answered rather than any visibility state, so setVisible(true) is what lets
     * isAnswerCorrect succeed.
     */
    @Override
    public void setVisible(boolean b) {
        answered = b;
    }

    public TextAnswerItem(@Nullable String title, @Nullable Answer answer) {
        this(title, answer, null, 0);
    }

    public boolean isAnswerCorrect(@NonNull QuestionBank bank) {
        Question question = bank.getQuestionById(getSubtitle());
        if (question == null || getMeta() == null) {
            return false;
        }
        int rightAnswerCount = question.getRightAnswerCount();
        if (rightAnswerCount == 0) {
            return false;
        }
        // Right answers are tried in order and the first text match wins; a null right answer ends
        // the check with false even if a later one would match. Example: right answers "Paris" and
        // "paris", question not case-sensitive, meta text "PARIS" gives true on the first pass.
        for (int i = 0; i < rightAnswerCount; i++) {
            Answer rightAnswer = question.getRightAnswerAt(i);
            if (rightAnswer == null) {
                return false;
            }
            getMeta().getAnswerText();
            rightAnswer.getTextAnswer();
            if (answered && StringUtils.isEqual(getMeta().getAnswerText(), rightAnswer.getAnswerText(), question.isCaseSensitive())) {
                return true;

            }
        }
        return false;
    }

    @Override
    public boolean isVisible() {
        return answered;
    }

    public TextAnswerItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle) {
        this(title, answer, subTitle, 0);
    }


    public TextAnswerItem(@Nullable String title, @Nullable Answer answer, @Nullable String subTitle, int rightAnswerCount) {
        super(title, answer, subTitle);
        this.itemType = 0;
        this.extraCount = rightAnswerCount;
    }
}
