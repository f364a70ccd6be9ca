/*
 * One chat message: sender and receiver IDs and names, content, time, target flags for everyone,
 * panelists or waiting room, thread data, and rich text styles and segments.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingChatMessage {
	long getReceiverUserId();
	long getSenderUserId();
	boolean isComment();
	String getContent();
	String getMsgId();
	long getTime();
	boolean isChatToAll();
	boolean isChatToAllPanelist();
	boolean isChatToWaitingroom();
	boolean isThread();
	ZoomSDKChatMessageType getChatMessageType();
	String getSenderDisplayName();
	String getReceiverDisplayName();
	List<IRichTextStyleItem> getTextStyleItemList();
	List<SegmentDetails> getSegmentDetails();
	String getThreadId();
}
