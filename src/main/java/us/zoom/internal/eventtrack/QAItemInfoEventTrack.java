/*
 * Wraps one Q&A question so that each read of its data is reported to the SDK bridge. Every
 * accessor calls the parent, which supplies the question's text, sender, state, votes and answers,
 * then records the accessor name through reportEvent before returning the value unchanged. No
 * outcome code is sent, because none of these methods return an SDK error. Reading many fields of
 * one question therefore produces one report per field read.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.QAItemInfo;
import us.zoom.internal.jni.helper.ZMBQAQuestion;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IAnswerItem;

public class QAItemInfoEventTrack extends QAItemInfo {

    /**
     * Shared label for all reports from question items, regardless of which question instance made
     * them.
     */
    private static final String TAG ="IQAItemInfo";

    /**
     * Leaves the parent's data to its own no-argument constructor; accessors then return whatever
     * the parent holds without a question.
     */
    public QAItemInfoEventTrack() {
    }

    public QAItemInfoEventTrack(ZMBQAQuestion pQuestion) {
        // Parent reads its fields from the given native question; this wrapper adds nothing before
        // or after.
        super(pQuestion);
    }

    @Override
    public boolean amILiveAnswering() {
        // Boolean state checks are reported the same way as string getters: by name only, never
        // with the value returned.
        boolean ret = super.amILiveAnswering();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "amILiveAnswering");
        return ret;
    }

    @Override
    public List<IAnswerItem> getAnswerList() {
        // The answer list comes straight from the parent and is not copied here; callers get the
        // same list object the parent returns.
        List<IAnswerItem> ret = super.getAnswerList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getAnswerList");
        return ret;
    }

    @Override
    public String getLiveAnswerName() {
        String ret = super.getLiveAnswerName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getLiveAnswerName");
        return ret;
    }

    @Override
    public String getQuestionID() {
        String ret = super.getQuestionID();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getQuestionID");
        return ret;
    }

    @Override
    public String getSenderName() {
        String ret = super.getSenderName();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getSenderName");
        return ret;
    }

    @Override
    public int getState() {
        // The state is returned as a raw int from the parent; this class does not interpret or map
        // it.
        int ret = super.getState();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getState");
        return ret;
    }

    @Override
    public String getText() {
        String ret = super.getText();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getText");
        return ret;
    }

    @Override
    public long getTimeStamp() {
        // Timestamp is passed through unchanged, so its unit is whatever the parent supplies.
        long ret = super.getTimeStamp();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getTimeStamp");
        return ret;
    }

    @Override
    public int getUpvoteNum() {
        // One report per call, so polling the vote count repeatedly sends one event per poll.
        int ret = super.getUpvoteNum();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "getUpvoteNum");
        return ret;
    }

    @Override
    public boolean hasLiveAnswers() {
        // hasLiveAnswers and hasTextAnswers are tracked under separate names even though both
        // describe the answers on this question.
        boolean ret = super.hasLiveAnswers();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "hasLiveAnswers");
        return ret;
    }

    @Override
    public boolean hasTextAnswers() {
        boolean ret = super.hasTextAnswers();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "hasTextAnswers");
        return ret;
    }

    @Override
    public boolean isAnonymous() {
        boolean ret = super.isAnonymous();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isAnonymous");
        return ret;
    }

    @Override
    public boolean isLiveAnswering() {
        boolean ret = super.isLiveAnswering();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isLiveAnswering");
        return ret;
    }

    @Override
    public boolean isMarkedAsAnswered() {
        // Answered and dismissed flags are read separately; each read sends its own report.
        boolean ret = super.isMarkedAsAnswered();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isMarkedAsAnswered");
        return ret;
    }

    @Override
    public boolean isMarkedAsDismissed() {
        boolean ret = super.isMarkedAsDismissed();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isMarkedAsDismissed");
        return ret;
    }

    @Override
    public boolean isMySelfUpvoted() {
        boolean ret = super.isMySelfUpvoted();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isMySelfUpvoted");
        return ret;
    }

    @Override
    public boolean isSenderMyself() {
        // Last accessor follows the same pattern: read from the parent first, then report, then
        // return.
        boolean ret = super.isSenderMyself();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), TAG, "isSenderMyself");
        return ret;
    }
}
