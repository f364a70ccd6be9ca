/*
 * Declares the meeting-level operations: joining or starting a meeting from parameter and option
 * objects, leaving, pausing and resuming the current one, and reading its status, URL,
 * identifiers, host and lock state. Status changes reach listeners registered through addListener,
 * and helper getters hand out the phone and room-system objects.
 */
package us.zoom.sdk;

import android.content.Context;

public interface MeetingService {
	String getCurrentMeetingUrl();
	String getCurrentRtcMeetingID();
	long getCurrentRtcMeetingNumber();
	void leaveCurrentMeeting(boolean arg0);
	MeetingStatus getMeetingStatus();
	void notifyVideoConfInstanceDestroyed();
	/**
	 * Returns a plain int result code, as both start methods do, rather than an error enum.
	 */
	int joinMeetingWithParams(Context context, JoinMeetingParams param, JoinMeetingOptions opts);
	int startInstantMeeting(Context context, MeetingOptions opts);
	int startMeetingWithParams(Context context, StartMeetingParams param, MeetingOptions opts);
	PhoneHelper getPhoneHelper();
	void pauseCurrentMeeting();
	void resumeCurrentMeeting();
	boolean tryRetrieveMicrophone();
	void returnToMeeting(Context context);
	void removeMeetingNotification(Context context);
	InviteRoomSystemHelper getInviteRoomSystemHelper();
	void configDSCP(int audioDscp, int videoDscp, boolean enableRegionalConfigurationFirst);
	void addListener(MeetingServiceListener listener);
	void removeListener(MeetingServiceListener listener);
	boolean isCurrentMeetingHost();
	boolean isCurrentMeetingLocked();
	boolean isInviteRoomSystemSupported();
	boolean handZoomWebUrl(String url);
}
