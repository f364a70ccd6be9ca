package us.zoom.feature.qa;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.zoom.feature.qa.entitys.BaseQaItem;
import us.zoom.feature.qa.entitys.QaAlertItem;
import us.zoom.feature.qa.entitys.QaCountedItem;
import us.zoom.feature.qa.entitys.QaIndexedItem;
import us.zoom.feature.qa.entitys.QaLinkItem;
import us.zoom.feature.qa.entitys.QaNoteItem;
import us.zoom.feature.qa.entitys.QaRankedItem;
import us.zoom.feature.qa.entitys.QaTextItem;
import us.zoom.libtools.utils.StringUtils;

/**
 * Helpers of the attendee Q&A lists: which actions the meeting allows, the questions of a list, and
 * the rows a question becomes.
 */
public final class ZMQAHelperNew {
    private ZMQAHelperNew() {
    }

    /** Attendees may upvote questions. */
    public static boolean isUpvoteEnabled() {
        return ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeUpvoteQuestion();
    }

    /** Attendees may comment on (answer) questions. */
    public static boolean isCommentEnabled() {
        return ConfInstMgr.getInstance().getDefaultConfInst().isAllowAttendeeAnswerQuestion();
    }

    /** Sorting by upvotes needs upvotes. */
    public static boolean isQaSortEnabled() {
        return isUpvoteEnabled();
    }

    public static boolean isSortMethodEnabled() {
        return isQaSortEnabled();
    }

    public static int getQuestionCount(int questionsMode) {
        return QAManager.getInstance().getQuestionCount(questionsMode);
    }

    @NonNull
    public static List<QAQuestion> getQuestions(int questionsMode, int sortMethod, int filter) {
        return QAManager.getInstance().getQuestions(questionsMode, sortMethod, filter);
    }

    /**
     * Rows of each question: the question (1), a live-answer note (2) when answered or being answered
     * live, its text answers (3: the first only unless the question is expanded), then for the
     * attendee lists the feedback bar (4: whether more answers are hidden and how many), for the
     * panelist lists the expand/collapse row (7, with the hidden count) when there are more answers
     * and the action row (6); and a divider (5).
     */
    @NonNull
    public static List<BaseQaItem> buildItems(int questionsMode, @Nullable List<QAQuestion> questions,
                                              @NonNull Map<String, String> expandedIds) {
        boolean panelist = questionsMode < QAQuestionsMode.MODE_ATTENDEE_ALL_QUESTIONS.ordinal();
        List<BaseQaItem> items = new ArrayList<>();
        if (questions == null) {
            return items;
        }
        for (QAQuestion question : questions) {
            String questionId = question == null ? null : question.getQuestionID();
            if (StringUtils.isEmptyOrNull(questionId)) {
                continue;
            }
            items.add(new QaTextItem(questionId, question));
            if (question.hasLiveAnswers() || question.getLiveAnsweringCount() > 0) {
                items.add(new QaNoteItem(questionId, question));
            }
            List<Integer> textAnswers = new ArrayList<>();
            int answerCount = question.getAnswerCount();
            for (int i = 0; i < answerCount; i++) {
                QAAnswer answer = question.getAnswerAt(i);
                if (answer != null && !answer.isLiveAnswer()) {
                    textAnswers.add(i);
                }
            }
            boolean expanded = expandedIds.containsKey(questionId);
            int shown = expanded ? textAnswers.size() : Math.min(1, textAnswers.size());
            for (int i = 0; i < shown; i++) {
                items.add(new QaIndexedItem(questionId, question, textAnswers.get(i)));
            }
            int more = Math.max(textAnswers.size() - 1, 0);
            if (panelist) {
                if (more > 0) {
                    items.add(new QaRankedItem(questionId, question, more));
                }
                items.add(new QaLinkItem(questionId, question));
            } else {
                items.add(new QaCountedItem(questionId, question, more > 0, more));
            }
            items.add(new QaAlertItem(questionId, question));
        }
        return items;
    }

    /** Someone is answering the question live. */
    public static boolean isAnsweringLive(@NonNull QaItemData item) {
        return item.getLiveAnsweringCount() > 0;
    }

    public static boolean hasAnswerItems(@NonNull QaItemData item) {
        return item.getAnswerCount() > 0;
    }

    /** "Name, Name..." of those typing an answer to the question, or "" when nobody is. */
    @NonNull
    public static String getTypingInfo(@NonNull Context context, @NonNull QaItemData item) {
        List<String> names = QAManager.getInstance().getTypingUserNames(item.getQuestionID());
        if (names.isEmpty()) {
            return "";
        }
        return StringUtils.join(names, ", ") + "...";
    }

    /** The live answerers' names, joined by ", ". */
    @NonNull
    public static String getLiveAnswerNames(@NonNull Context context, @NonNull QaItemData item) {
        List<String> names = item.getLiveAnswerNames();
        return names == null ? "" : StringUtils.join(names, ", ");
    }

    /** Width of each of count tabs across the screen, in pixels. */
    public static int getTabWidth(@NonNull Context context, int count) {
        return context.getResources().getDisplayMetrics().widthPixels / Math.max(count, 1);
    }
}
