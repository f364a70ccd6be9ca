/*
 * One answer, linked to its question by getQuestionID; state is a raw int.
 */
package us.zoom.sdk;

public interface IAnswerItem {
	String getAnswerID();
	String getQuestionID();
	String getSenderName();
	int getState();
	String getText();
	long getTimeStamp();
	boolean isLiveAnswer();
	boolean isPrivate();
	boolean isSenderMyself();
}
