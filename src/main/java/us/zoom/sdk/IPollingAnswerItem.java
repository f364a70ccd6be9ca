package us.zoom.sdk;

/**
 * Four string IDs placing one answer within a poll, question and sub-question.
 */
public interface IPollingAnswerItem {
	String getPollingID();
	String getPollingQuestionID();
	String getPollingSubQuestionID();
	String getPollingAnswerID();
}
