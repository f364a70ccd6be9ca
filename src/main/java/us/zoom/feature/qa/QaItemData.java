package us.zoom.feature.qa;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.feature.qa.entitys.QaUser;

/**
 * The data a Q&A list row shows: a question with its sender, votes, state and answers.
 */
public interface QaItemData {
    @Nullable
    String getQuestionID();

    @Nullable
    String getText();

    long getTimeStamp();

    QaUser getSenderUser();

    boolean isAnonymous();

    int getUpvoteNum();

    boolean isMarkedAsDismissed();

    int getAnswerCount();

    @Nullable
    QAAnswer getAnswerAt(int index);

    boolean hasLiveAnswers();

    int getLiveAnsweringCount();

    /** Names of those answering the question live. */
    @Nullable
    List<String> getLiveAnswerNames();
}
