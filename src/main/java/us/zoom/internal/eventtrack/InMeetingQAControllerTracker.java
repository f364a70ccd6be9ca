package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.MeetingQAControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKQAHelper;
import us.zoom.sdk.IAnswerItem;
import us.zoom.sdk.IQAItemInfo;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * Subclass that keeps each inherited Q&A operation and reports the call name under the controller
 * name after the real work returns, so the caller always receives the unchanged result.
 */
public class InMeetingQAControllerTracker extends MeetingQAControllerImpl {

    /**
     * Controller label sent with every event from this class; all methods share it so reports
     * group under one name.
     */
    private static final String qaControllerName = "InMeetingQAController";

    @Override
    public void addQAListener(InMeetingQAController.InMeetingQAListener listener) {
        // The listener is registered before the event is sent, so the report never precedes the
        // registration it describes.
        super.addQAListener(listener);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.e(),
            qaControllerName,
            "addQAListener"
        );
    }

    @Override
    public boolean addQuestion(String question, boolean anonymous) {
        boolean ret = super.addQuestion(question, anonymous);
        // Boolean results are not reported; only the controller and method names go out, whether
        // the call succeeded or not.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "addQuestion");
        return ret;
    }

    @Override
    public boolean answerQuestionPrivate(String questionId, String answerContent) {
        boolean ret = super.answerQuestionPrivate(questionId, answerContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "answerQuestionPrivate");
        return ret;
    }

    @Override
    public boolean answerQuestionPublic(String questionId, String answerContent) {
        boolean ret = super.answerQuestionPublic(questionId, answerContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "answerQuestionPublic");
        return ret;
    }

    @Override
    public boolean commentQuestion(String questionId, String commentContent) {
        boolean ret = super.commentQuestion(questionId, commentContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "commentQuestion");
        return ret;
    }

    @Override
    public boolean deleteAnswer(String answerId) {
        boolean ret = super.deleteAnswer(answerId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "deleteAnswer");
        return ret;
    }

    @Override
    public boolean deleteQuestion(String questionId) {
        boolean ret = super.deleteQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "deleteQuestion");
        return ret;
    }

    @Override
    public boolean dismissQuestion(String questionId) {
        boolean ret = super.dismissQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "dismissQuestion");
        return ret;
    }

    @Override
    public boolean enableAnonymousQuestion(boolean enable) {
        boolean ret = super.enableAnonymousQuestion(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "enableAnonymousQuestion");
        return ret;
    }

    @Override
    public MobileRTCSDKError enableAskQuestion(boolean enable) {
        MobileRTCSDKError ret = super.enableAskQuestion(enable);
        // Error-returning calls report through the bridge with the enum ordinal, so the result
        // code travels with the event; calling ordinal() needs a non-null result from the parent.
        ZoomMeetingSDKBridgeHelper.e().a(qaControllerName, "enableAskQuestion", ret.ordinal());
        return ret;
    }

    @Override
    public boolean enableAttendeeViewAllQuestion(boolean enable) {
        boolean ret = super.enableAttendeeViewAllQuestion(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "enableAttendeeViewAllQuestion");
        return ret;
    }

    @Override
    public MobileRTCSDKError enableMeetingQAFeature(boolean enable) {
        // Same pattern as enableAskQuestion: the result ordinal is reported, so reordering
        // MobileRTCSDKError constants changes the numbers that get reported.
        MobileRTCSDKError ret = super.enableMeetingQAFeature(enable);
        ZoomMeetingSDKBridgeHelper.e().a(qaControllerName, "enableMeetingQAFeature", ret.ordinal());
        return ret;
    }

    @Override
    public boolean enableQAComment(boolean enable) {
        boolean ret = super.enableQAComment(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "enableQAComment");
        return ret;
    }

    @Override
    public boolean enableQAVoteup(boolean enable) {
        boolean ret = super.enableQAVoteup(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "enableQAVoteup");
        return ret;
    }

    @Override
    public boolean endLiving(String questionId) {
        boolean ret = super.endLiving(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "endLiving");
        return ret;
    }

    /**
     * Read-only getters are reported on every call, so polling a count or list produces one event
     * per poll.
     */
    @Override
    public int getAllQuestionCount() {
        int ret = super.getAllQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getAllQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getAllQuestionList() {
        // The list from the parent is passed through as is; this method neither copies it nor
        // checks it for null.
        List<IQAItemInfo> ret = super.getAllQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getAllQuestionList");
        return ret;
    }

    @Override
    public IAnswerItem getAnswer(String answerId) {
        // Lookups by id are reported even when the parent returns no item for that id.
        IAnswerItem ret = super.getAnswer(answerId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getAnswer");
        return ret;
    }

    @Override
    public int getAnsweredQuestionCount() {
        int ret = super.getAnsweredQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getAnsweredQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getAnsweredQuestionList() {
        List<IQAItemInfo> ret = super.getAnsweredQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getAnsweredQuestionList");
        return ret;
    }

    @Override
    public int getDismissedQuestionCount() {
        int ret = super.getDismissedQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getDismissedQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getDismissedQuestionList() {
        List<IQAItemInfo> ret = super.getDismissedQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getDismissedQuestionList");
        return ret;
    }

    @Override
    public int getMyQuestionCount() {
        int ret = super.getMyQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getMyQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getMyQuestionList() {
        List<IQAItemInfo> ret = super.getMyQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getMyQuestionList");
        return ret;
    }

    @Override
    public int getOpenQuestionCount() {
        int ret = super.getOpenQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getOpenQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getOpenQuestionList() {
        List<IQAItemInfo> ret = super.getOpenQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getOpenQuestionList");
        return ret;
    }

    @Override
    public String getQALegalNoticesExplained() {
        String ret = super.getQALegalNoticesExplained();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getQALegalNoticesExplained");
        return ret;
    }

    @Override
    public String getQALegalNoticesPrompt() {
        String ret = super.getQALegalNoticesPrompt();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getQALegalNoticesPrompt");
        return ret;
    }

    @Override
    public IQAItemInfo getQuestion(String questionId) {
        IQAItemInfo ret = super.getQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "getQuestion");
        return ret;
    }

    @Override
    public boolean isAskQuestionAnonymouslyEnabled() {
        boolean ret = super.isAskQuestionAnonymouslyEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isAskQuestionAnonymouslyEnabled");
        return ret;
    }

    /**
     * This method does not call the parent; it queries the Q&A helper directly, so any override
     * logic in the parent is skipped here.
     */
    @Override
    public boolean isAskQuestionEnabled() {
        boolean ret = ZoomMeetingSDKQAHelper.c().e();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isAskQuestionEnabled");
        return ret;
    }

    @Override
    public boolean isAttendeeCanViewAllQuestions() {
        boolean ret = super.isAttendeeCanViewAllQuestions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isAttendeeCanViewAllQuestions");
        return ret;
    }

    /**
     * Like isAskQuestionEnabled, this reads the Q&A helper directly instead of going through the
     * parent.
     */
    @Override
    public boolean isMeetingQAFeatureOn() {
        boolean ret = ZoomMeetingSDKQAHelper.c().g();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isMeetingQAFeatureOn");
        return ret;
    }

    @Override
    public boolean isQACommentEnabled() {
        boolean ret = super.isQACommentEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isQACommentEnabled");
        return ret;
    }

    @Override
    public boolean isQAEnabled() {
        boolean ret = super.isQAEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isQAEnabled");
        return ret;
    }

    /**
     * Also read straight from the Q&A helper and not from the parent implementation.
     */
    @Override
    public boolean isQALegalNoticeAvailable() {
        boolean ret = ZoomMeetingSDKQAHelper.c().i();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isQALegalNoticeAvailable");
        return ret;
    }

    @Override
    public boolean isQAVoteupEnabled() {
        boolean ret = super.isQAVoteupEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "isQAVoteupEnabled");
        return ret;
    }

    @Override
    public void removeQAListener(InMeetingQAController.InMeetingQAListener listener) {
        // The listener is removed before the event is sent, which mirrors the order used in
        // addQAListener.
        super.removeQAListener(listener);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.e(),
            qaControllerName,
            "removeQAListener"
        );
    }

    @Override
    public boolean reopenQuestion(String questionId) {
        boolean ret = super.reopenQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "reopenQuestion");
        return ret;
    }

    @Override
    public boolean startLiving(String questionId) {
        boolean ret = super.startLiving(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "startLiving");
        return ret;
    }

    @Override
    public boolean voteupQuestion(String questionId, boolean voteup) {
        boolean ret = super.voteupQuestion(questionId, voteup);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.e(), qaControllerName, "voteupQuestion");
        return ret;
    }

}
