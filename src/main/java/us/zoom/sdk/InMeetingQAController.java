/*
 * Declares the meeting Q&A contract, where questions and answers are addressed by String IDs. Most
 * actions return a plain boolean, while enableAskQuestion and enableMeetingQAFeature return
 * MobileRTCSDKError instead. Question lists come paired with counts for all, answered, dismissed,
 * own and open questions. Listeners added with addQAListener receive outcomes and changes from
 * others, mostly as an ID that getQuestion or getAnswer can resolve.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;
import java.util.List;

public interface InMeetingQAController {
	void addQAListener(InMeetingQAListener qaListener);
	/**
	 * Returns a boolean directly. Separately, the listener's onAddQuestion callback reports a
	 * question ID together with a success flag.
	 */
	boolean addQuestion(String text, boolean anonymously);
	boolean answerQuestionPrivate(String questionId, String text);
	boolean answerQuestionPublic(String questionId, String text);
	boolean commentQuestion(String questionId, String text);
	boolean deleteAnswer(String answerId);
	boolean deleteQuestion(String questionId);
	boolean dismissQuestion(String questionId);
	boolean enableAnonymousQuestion(boolean yes);
	MobileRTCSDKError enableAskQuestion(boolean yes);
	boolean enableAttendeeViewAllQuestion(boolean yes);
	MobileRTCSDKError enableMeetingQAFeature(boolean yes);
	boolean enableQAComment(boolean yes);
	boolean enableQAVoteup(boolean yes);
	/**
	 * startLiving and endLiving form a pair on the same question ID. Their listener counterparts
	 * are onUserLivingReply and onUserEndLiving.
	 */
	boolean endLiving(String questionId);
	int getAllQuestionCount();
	List<IQAItemInfo> getAllQuestionList();
	IAnswerItem getAnswer(String id);
	int getAnsweredQuestionCount();
	List<IQAItemInfo> getAnsweredQuestionList();
	int getDismissedQuestionCount();
	List<IQAItemInfo> getDismissedQuestionList();
	int getMyQuestionCount();
	List<IQAItemInfo> getMyQuestionList();
	int getOpenQuestionCount();
	List<IQAItemInfo> getOpenQuestionList();
	String getQALegalNoticesExplained();
	String getQALegalNoticesPrompt();
	IQAItemInfo getQuestion(String id);
	boolean isAskQuestionAnonymouslyEnabled();
	boolean isAskQuestionEnabled();
	boolean isAttendeeCanViewAllQuestions();
	boolean isMeetingQAFeatureOn();
	boolean isQACommentEnabled();
	boolean isQAEnabled();
	boolean isQALegalNoticeAvailable();
	boolean isQAVoteupEnabled();
	/**
	 * The qualified parameter type is the same InMeetingQAListener that addQAListener takes.
	 */
	void removeQAListener(InMeetingQAController.InMeetingQAListener qaListener);
	boolean reopenQuestion(String questionId);
	boolean startLiving(String questionId);
	/**
	 * One method covers both voting and revoking, chosen by revokeFlag. The listener splits the
	 * two outcomes into onUpvoteQuestion and onRevokeUpvoteQuestion.
	 */
	boolean voteupQuestion(String questionId, boolean revokeFlag);

	interface InMeetingQAListener extends FeatureMarker {
		void onQAConnectStarted();
		void onQAConnected(boolean connected);
		void onAddQuestion(String questionId, boolean success);
		void onAddAnswer(String answerId, boolean success);
		void onQuestionMarkedAsDismissed(String questionId);
		void onReopenQuestion(String questionId);
		void onReceiveQuestion(String questionId);
		void onReceiveAnswer(String answerId);
		void onUserLivingReply(String questionId);
		void onUserEndLiving(String questionId);
		void onUpvoteQuestion(String questionId, boolean isChanged);
		void onRevokeUpvoteQuestion(String questionId, boolean isChanged);
		/**
		 * Delete callbacks carry lists, so one event can report several removed IDs at once.
		 */
		void onDeleteQuestion(List<String> questionList);
		void onDeleteAnswer(List<String> answerList);
		void onAllowAskQuestionAnonymousStatus(boolean enabled);
		void onAllowAttendeeViewAllQuestionStatus(boolean enabled);
		void onAllowAttendeeVoteupQuestionStatus(boolean enabled);
		void onAllowAttendeeCommentQuestionStatus(boolean enabled);
		void onAllowAskQuestionStatus(boolean enabled);
		void onMeetingQAStatusChanged(boolean enabled);
	}
}
