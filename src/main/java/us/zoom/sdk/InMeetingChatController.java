/*
 * Sends, finds and deletes chat messages, transfers files, and reads or changes who may chat.
 * Messages are found by string ID through getAllChatMessageID and getChatMessageById. Privileges
 * split into a meeting attendee setting, a webinar attendee setting and a webinar panelist
 * setting, each with its own nested enum.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingChatController {
	/**
	 * Returns a boolean, while setPanelistChatPrivilege returns an error code.
	 */
	boolean allowAttendeeChat(MobileRTCWebinarChatPrivilege privilege);
	boolean changeAttendeeChatPrivilege(MobileRTCMeetingChatPrivilege privilege);
	MobileRTCSDKError deleteChatMessage(String messageId);
	List<String> getAllChatMessageID();
	String getChatLegalNoticesExplained();
	String getChatLegalNoticesPrompt();
	InMeetingChatMessage getChatMessageById(String msgId);
	long getMaxTransferFileSize();
	MobileRTCMeetingChatPrivilege getMeetingAttendeeChatPrivilege();
	MobileRTCWebinarPanelistChatPrivilege getPanelistChatPrivilege();
	String getShareMeetingChatStartedLegalNoticeContent();
	String getShareMeetingChatStoppedLegalNoticeContent();
	String getTransferFileTypeAllowList();
	MobileRTCWebinarChatPrivilege getWebinarAttendeeChatPrivilege();
	boolean isChatDisabled();
	boolean isChatMessageCanBeDeleted(String msgId);
	boolean isFileTransferEnable();
	boolean isMeetingChatLegalNoticeAvailable();
	boolean isPrivateChatDisabled();
	boolean isShareMeetingChatLegalNoticeAvailable();
	MobileRTCSDKError sendChatMsgTo(InMeetingChatMessage msg);
	MobileRTCSDKError setPanelistChatPrivilege(MobileRTCWebinarPanelistChatPrivilege privilege);
	MobileRTCSDKError transferFile(String filePath, long userID);
	MobileRTCSDKError transferFileToAll(String filePath);

	enum MobileRTCMeetingChatPrivilege {
		Everyone_Publicly_And_Privately,
		Host_Only,
		No_One,
		Everyone_Publicly,
		/**
		 * Invalid is fifth here but third in MobileRTCWebinarChatPrivilege, so the two enums'
		 * ordinals differ.
		 */
		Invalid,
	}

	enum MobileRTCWebinarChatPrivilege {
		All_Panelists_And_Attendees,
		All_Panelists,
		Invalid,
		No_One,
	}

	enum MobileRTCWebinarPanelistChatPrivilege {
		ChatPrivilege_AllPanelist,
		ChatPrivilege_All,
	}
}
