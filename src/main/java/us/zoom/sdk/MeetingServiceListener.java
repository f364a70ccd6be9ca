/*
 * Callbacks for meeting status changes, with two error codes, and for meeting parameter
 * notifications.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface MeetingServiceListener extends FeatureMarker {
	void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

	void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
