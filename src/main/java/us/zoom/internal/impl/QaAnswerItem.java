/*
 * Wraps a Q&A answer object for the SDK's IAnswerItem interface. The constructor caches the
 * question and answer IDs. Before each read, every interface getter asks ZoomMeetingSDKQAHelper to
 * refresh the answer by the cached answer ID and then reads the wrapped object. clear() drops the
 * wrapped answer, and from then on the getters return fixed defaults.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZMBQAAnswer;
import us.zoom.internal.jni.helper.ZoomMeetingSDKQAHelper;
import us.zoom.sdk.IAnswerItem;

public class QaAnswerItem implements IAnswerItem {
    private ZMBQAAnswer answer;
    private String answerId;
    private String questionId;

    /**
     * An item built this way has no answer, so every interface getter returns its default until
     * nothing else changes it.
     */
    public QaAnswerItem() {
    }

    public QaAnswerItem(ZMBQAAnswer answer) {
        this.answer = answer;
        if (answer != null) {
            // The IDs are cached only for a non-null answer; otherwise both stay null.
            this.questionId = answer.getQuestionID();
            this.answerId = answer.getAnswerID();
        }
    }

    public String getAnswerId() {
        return this.answerId;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    /**
     * questionId is not cleared, so getQuestionId still returns the cached value after clear()
     * while getQuestionID returns null.
     */
    public void clear() {
        this.answer = null;
        this.answerId = null;
    }

    @Override
    public String getAnswerID() {
        if (this.answer == null) {
            // With no answer this getter returns an empty string, while the other String getters
            // return null.
            return "";
        }
        // The refresh uses the answer ID cached at construction, not the one read from the wrapped
        // answer afterwards.
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getAnswerID();
    }

    @Override
    public String getQuestionID() {
        if (this.answer == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getQuestionID();
    }

    @Override
    public String getSenderName() {
        if (this.answer == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getSenderName();
    }

    @Override
    public int getState() {
        if (this.answer == null) {
            return 0;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getState();
    }

    @Override
    public String getText() {
        if (this.answer == null) {
            return null;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getText();
    }

    @Override
    public long getTimeStamp() {
        if (this.answer == null) {
            return 0;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.getTimeStamp();
    }

    @Override
    public boolean isLiveAnswer() {
        if (this.answer == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.isLiveAnswer();
    }

    @Override
    public boolean isPrivate() {
        if (this.answer == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.isPrivate();
    }

    @Override
    public boolean isSenderMyself() {
        if (this.answer == null) {
            return false;
        }
        ZoomMeetingSDKQAHelper.getInstance().refreshAnswer(this.answerId);
        return this.answer.isSenderMyself();
    }
}
