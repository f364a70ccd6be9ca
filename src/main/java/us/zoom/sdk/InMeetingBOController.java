/*
 * Entry point for BOs: status queries, voice broadcast to BOs, and five role helpers (creator,
 * admin, assistant, attendee, data), with listeners told when each right is gained or lost.
 */
package us.zoom.sdk;

public interface InMeetingBOController {
	void addListener(InMeetingBOControllerListener l);
	void removeListener(InMeetingBOControllerListener l);
	boolean canBroadcastVoiceToBO();
	boolean enableBroadcastVoiceToBO(boolean enable);
	boolean isInBOMeeting();
	boolean isBOStarted();
	boolean isBOEnabled();
	BOStatus getBOStatus();
	String getJoiningBOName();
	IBOCreator getBOCreatorHelper();
	IBOAdmin getBOAdminHelper();
	IBOAssistant getBOAssistantHelper();
	IBOAttendee getBOAttendeeHelper();
	IBOData getBODataHelper();
	boolean isBroadcastingVoiceToBO();
	boolean isBroadcastVoiceToBOSupport();
}
