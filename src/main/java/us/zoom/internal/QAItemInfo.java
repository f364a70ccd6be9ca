/*
 * Presents a native Q&A question as an IQAItemInfo. Each getter first asks the QA helper to
 * refresh the question by the id captured at construction, then reads the wrapped handle. When no
 * question is held, after the no-argument constructor or reset, getters skip the refresh and
 * return null, false or 0.
 */
package us.zoom.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.internal.impl.QaAnswerItem;
import us.zoom.internal.jni.helper.ZMBQAQuestion;
import us.zoom.internal.jni.helper.ZoomMeetingSDKQAHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.sdk.IAnswerItem;
import us.zoom.sdk.IQAItemInfo;

public class QAItemInfo implements IQAItemInfo {
    private ZMBQAQuestion question;
    /**
     * Captured once in the constructor and used only as the refresh key. It stays null for a null
     * question and becomes an empty string on reset.
     */
    private String questionId;

    public QAItemInfo() {
    }

    public QAItemInfo(ZMBQAQuestion question) {
        this.question = question;
        if (question != null) {
            questionId = question.getQuestionId();
        }
    }

    public boolean isReadyToAnswer() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isReadyToAnswer();
    }

    @Override
    public boolean amILiveAnswering() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.amILiveAnswering();
    }

    /**
     * Drops the handle, so every getter afterwards returns its empty value without refreshing.
     */
    public void reset() {
        question = null;
        questionId = "";
    }

    @Override
    public List<IAnswerItem> getAnswerList() {
        if (question == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        List<String> answerList = question.getAnswerIdList();
        if (answerList == null || answerList.isEmpty()) {
            return null;
        }

        List<IAnswerItem> iAnswerItems = new ArrayList<>();
        for (String answerId : answerList) {
            if (TextUtils.isEmpty(answerId)) {
                continue;
            }
            IAnswerItem answerItem;
            answerItem = new QaAnswerItem(
                    ZoomMeetingSDKQAHelper.getInstance().getAnswer(answerId));
            iAnswerItems.add(answerItem);
        }
        return iAnswerItems;
    }

    @Override
    public String getLiveAnswerName() {
        if (question == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        List<String> nameList = question.getLiveAnswerNames();
        if (nameList == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (String zmaqLiveAnswerNameItem : nameList) {
            if (!StringUtils.isEmpty(zmaqLiveAnswerNameItem)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(zmaqLiveAnswerNameItem);
            }
        }
        return sb.toString();
    }

    @Override
    public String getQuestionID() {
        if (question == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getQuestionId();
    }

    @Override
    public String getSenderName() {
        if (question == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getSenderName();
    }

    @Override
    public int getState() {
        if (question == null) {
            return 0;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getState();
    }

    @Override
    public String getText() {
        if (question == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getText();
    }

    @Override
    public long getTimeStamp() {
        if (question == null) {
            return 0;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getTimeStamp();
    }

    @Override
    public int getUpvoteNum() {
        if (question == null) {
            return 0;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.getUpvoteNum();
    }

    @Override
    public boolean hasLiveAnswers() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.hasLiveAnswers();
    }

    @Override
    public boolean hasTextAnswers() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.hasTextAnswers();
    }

    @Override
    public boolean isAnonymous() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isAnonymous();
    }

    /**
     * True when the question is being live-answered by anyone, including this user, so it is at
     * least as often true as amILiveAnswering.
     */
    @Override
    public boolean isLiveAnswering() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isLiveAnswering() || question.amILiveAnswering();
    }

    @Override
    public boolean isMarkedAsAnswered() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isMarkedAsAnswered();
    }

    @Override
    public boolean isMarkedAsDismissed() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isMarkedAsDismissed();
    }

    @Override
    public boolean isMySelfUpvoted() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isMySelfUpvoted();
    }

    @Override
    public boolean isSenderMyself() {
        if (question == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshQuestion(questionId);
        return question.isSenderMyself();
    }
}
