package us.zoom.sdk;

import java.util.List;

/**
 * One question with its answer list, upvote count, sender, and flags for answered, dismissed,
 * anonymous and live answering; state is a raw int, as in IAnswerItem.
 */
public interface IQAItemInfo {
	boolean amILiveAnswering();
	List<IAnswerItem> getAnswerList();
	String getLiveAnswerName();
	String getQuestionID();
	String getSenderName();
	int getState();
	String getText();
	long getTimeStamp();
	int getUpvoteNum();
	boolean hasLiveAnswers();
	boolean hasTextAnswers();
	boolean isAnonymous();
	boolean isLiveAnswering();
	boolean isMarkedAsAnswered();
	boolean isMarkedAsDismissed();
	boolean isMySelfUpvoted();
	boolean isSenderMyself();
}
