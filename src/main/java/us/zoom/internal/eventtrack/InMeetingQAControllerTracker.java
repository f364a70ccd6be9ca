/*
 * Wraps the in-meeting Q&A controller so that each public call is also recorded for usage
 * tracking. Every override first does the real work and then reports the call under the
 * qaControllerName label plus the method's own name. It then returns the result unchanged. The
 * work mostly runs through the superclass, but three status queries read from the
 * ZoomMeetingSDKQAHelper singleton instead. Methods that return MobileRTCSDKError log through
 * trackApiCall with the enum's ordinal as a result code. All other methods log through
 * EventTrackHelper.reportEvent, which gets no result value. Because reporting comes after the
 * work, a call that throws is never reported.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.MeetingQAControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKQAHelper;
import us.zoom.sdk.IAnswerItem;
import us.zoom.sdk.IQAItemInfo;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingQAControllerTracker extends MeetingQAControllerImpl {

    /**
     * Controller label sent with every event this class reports. Each call pairs it with a literal
     * method-name string, so changing it relabels all Q&A events at once.
     */
    private static final String qaControllerName = "InMeetingQAController";

    @Override
    public void addQAListener(InMeetingQAController.InMeetingQAListener listener) {
        // Registration is delegated before the event is reported. If the superclass call throws,
        // no addQAListener event is recorded.
        super.addQAListener(listener);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            qaControllerName,
            "addQAListener"
        );
    }

    @Override
    public boolean addQuestion(String question, boolean anonymous) {
        // The result is captured before reporting, so the caller gets exactly what the superclass
        // produced. Neither the question text nor the anonymous flag reaches the tracker, only the
        // method name.
        boolean ret = super.addQuestion(question, anonymous);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "addQuestion");
        return ret;
    }

    @Override
    public boolean answerQuestionPrivate(String questionId, String answerContent) {
        // The private and public answer paths are told apart only by their event names. The
        // question id and answer text stay out of the report.
        boolean ret = super.answerQuestionPrivate(questionId, answerContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "answerQuestionPrivate");
        return ret;
    }

    @Override
    public boolean answerQuestionPublic(String questionId, String answerContent) {
        boolean ret = super.answerQuestionPublic(questionId, answerContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "answerQuestionPublic");
        return ret;
    }

    @Override
    public boolean commentQuestion(String questionId, String commentContent) {
        boolean ret = super.commentQuestion(questionId, commentContent);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "commentQuestion");
        return ret;
    }

    @Override
    public boolean deleteAnswer(String answerId) {
        // Only the method name is reported. A false result (deletion refused) produces the same
        // event as a successful one.
        boolean ret = super.deleteAnswer(answerId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "deleteAnswer");
        return ret;
    }

    @Override
    public boolean deleteQuestion(String questionId) {
        boolean ret = super.deleteQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "deleteQuestion");
        return ret;
    }

    @Override
    public boolean dismissQuestion(String questionId) {
        boolean ret = super.dismissQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "dismissQuestion");
        return ret;
    }

    @Override
    public boolean enableAnonymousQuestion(boolean enable) {
        boolean ret = super.enableAnonymousQuestion(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "enableAnonymousQuestion");
        return ret;
    }

    @Override
    public MobileRTCSDKError enableAskQuestion(boolean enable) {
        // Unlike the boolean setters, this method's outcome is tracked. trackApiCall receives the
        // error's ordinal, its position in the MobileRTCSDKError declaration order, so reordering
        // those constants changes the reported codes. The superclass must return a non-null value,
        // because ordinal() is called on it.
        MobileRTCSDKError ret = super.enableAskQuestion(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(qaControllerName, "enableAskQuestion", ret.ordinal());
        return ret;
    }

    @Override
    public boolean enableAttendeeViewAllQuestion(boolean enable) {
        boolean ret = super.enableAttendeeViewAllQuestion(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "enableAttendeeViewAllQuestion");
        return ret;
    }

    @Override
    public MobileRTCSDKError enableMeetingQAFeature(boolean enable) {
        // Same pattern as enableAskQuestion: the returned error's ordinal becomes the tracked
        // result code, and the error itself goes back to the caller.
        MobileRTCSDKError ret = super.enableMeetingQAFeature(enable);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(qaControllerName, "enableMeetingQAFeature", ret.ordinal());
        return ret;
    }

    @Override
    public boolean enableQAComment(boolean enable) {
        boolean ret = super.enableQAComment(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "enableQAComment");
        return ret;
    }

    @Override
    public boolean enableQAVoteup(boolean enable) {
        // Boolean setters like this one report only that they were called. The enable flag and the
        // success result are both left out of the event.
        boolean ret = super.enableQAVoteup(enable);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "enableQAVoteup");
        return ret;
    }

    @Override
    public boolean endLiving(String questionId) {
        // Ending a live answer is reported as endLiving, separate from startLiving. Both forward
        // the same question id to the superclass first.
        boolean ret = super.endLiving(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "endLiving");
        return ret;
    }

    @Override
    public int getAllQuestionCount() {
        // The count passes through untouched. The event records that a count was read, not its
        // value.
        int ret = super.getAllQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getAllQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getAllQuestionList() {
        // The caller gets the same list reference the superclass returned. Nothing is copied,
        // filtered or wrapped here.
        List<IQAItemInfo> ret = super.getAllQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getAllQuestionList");
        return ret;
    }

    @Override
    public IAnswerItem getAnswer(String answerId) {
        // A lookup that finds nothing still reports getAnswer, because reporting does not depend
        // on ret.
        IAnswerItem ret = super.getAnswer(answerId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getAnswer");
        return ret;
    }

    @Override
    public int getAnsweredQuestionCount() {
        int ret = super.getAnsweredQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getAnsweredQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getAnsweredQuestionList() {
        List<IQAItemInfo> ret = super.getAnsweredQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getAnsweredQuestionList");
        return ret;
    }

    @Override
    public int getDismissedQuestionCount() {
        int ret = super.getDismissedQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getDismissedQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getDismissedQuestionList() {
        List<IQAItemInfo> ret = super.getDismissedQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getDismissedQuestionList");
        return ret;
    }

    @Override
    public int getMyQuestionCount() {
        int ret = super.getMyQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getMyQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getMyQuestionList() {
        List<IQAItemInfo> ret = super.getMyQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getMyQuestionList");
        return ret;
    }

    @Override
    public int getOpenQuestionCount() {
        int ret = super.getOpenQuestionCount();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getOpenQuestionCount");
        return ret;
    }

    @Override
    public List<IQAItemInfo> getOpenQuestionList() {
        List<IQAItemInfo> ret = super.getOpenQuestionList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getOpenQuestionList");
        return ret;
    }

    @Override
    public String getQALegalNoticesExplained() {
        // The legal notice text comes back exactly as the superclass gives it, and none of it goes
        // into the event.
        String ret = super.getQALegalNoticesExplained();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getQALegalNoticesExplained");
        return ret;
    }

    @Override
    public String getQALegalNoticesPrompt() {
        String ret = super.getQALegalNoticesPrompt();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getQALegalNoticesPrompt");
        return ret;
    }

    @Override
    public IQAItemInfo getQuestion(String questionId) {
        // As with getAnswer, the question lookup is reported whatever it returns.
        IQAItemInfo ret = super.getQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "getQuestion");
        return ret;
    }

    @Override
    public boolean isAskQuestionAnonymouslyEnabled() {
        boolean ret = super.isAskQuestionAnonymouslyEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isAskQuestionAnonymouslyEnabled");
        return ret;
    }

    @Override
    public boolean isAskQuestionEnabled() {
        // Bypasses the superclass and reads the flag straight from the ZoomMeetingSDKQAHelper
        // singleton. Whatever MeetingQAControllerImpl.isAskQuestionEnabled does is not run on this
        // path.
        boolean ret = ZoomMeetingSDKQAHelper.getInstance().isAskQuestionEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isAskQuestionEnabled");
        return ret;
    }

    @Override
    public boolean isAttendeeCanViewAllQuestions() {
        boolean ret = super.isAttendeeCanViewAllQuestions();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isAttendeeCanViewAllQuestions");
        return ret;
    }

    @Override
    public boolean isMeetingQAFeatureOn() {
        // Also answered by ZoomMeetingSDKQAHelper directly instead of the superclass, like
        // isAskQuestionEnabled.
        boolean ret = ZoomMeetingSDKQAHelper.getInstance().isMeetingQAFeatureOn();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isMeetingQAFeatureOn");
        return ret;
    }

    @Override
    public boolean isQACommentEnabled() {
        boolean ret = super.isQACommentEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isQACommentEnabled");
        return ret;
    }

    @Override
    public boolean isQAEnabled() {
        boolean ret = super.isQAEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isQAEnabled");
        return ret;
    }

    @Override
    public boolean isQALegalNoticeAvailable() {
        // The third query served by ZoomMeetingSDKQAHelper rather than the superclass. The
        // reporting step is unchanged.
        boolean ret = ZoomMeetingSDKQAHelper.getInstance().isQALegalNoticeAvailable();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isQALegalNoticeAvailable");
        return ret;
    }

    @Override
    public boolean isQAVoteupEnabled() {
        boolean ret = super.isQAVoteupEnabled();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "isQAVoteupEnabled");
        return ret;
    }

    @Override
    public void removeQAListener(InMeetingQAController.InMeetingQAListener listener) {
        // Mirrors addQAListener: delegate first, then report. A listener that was never added is
        // still reported as removed if the superclass returns normally.
        super.removeQAListener(listener);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            qaControllerName,
            "removeQAListener"
        );
    }

    @Override
    public boolean reopenQuestion(String questionId) {
        boolean ret = super.reopenQuestion(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "reopenQuestion");
        return ret;
    }

    @Override
    public boolean startLiving(String questionId) {
        // The question id goes only to the superclass. The event carries just startLiving.
        boolean ret = super.startLiving(questionId);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "startLiving");
        return ret;
    }

    @Override
    public boolean voteupQuestion(String questionId, boolean voteup) {
        // Casting a vote and withdrawing one (voteup false) are reported under the same
        // voteupQuestion name, so the event alone does not tell them apart.
        boolean ret = super.voteupQuestion(questionId, voteup);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), qaControllerName, "voteupQuestion");
        return ret;
    }

}
