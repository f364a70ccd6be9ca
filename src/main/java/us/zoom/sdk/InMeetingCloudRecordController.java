/*
 * Starts, pauses, resumes and stops cloud recording and reports its state.
 * requestStartCloudRecording asks for a start; listeners get onStartCloudRecordingRequested with a
 * handler to start or deny, and onRequestCloudRecordingResponse with a granted, denied or
 * timed-out status.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingCloudRecordController {
	void addListener(InMeetingCloudRecordingListener listener);
	boolean isCloudRecordEnabled();
	boolean isCloudRecordInProgress();
	boolean isCloudRecordPaused();
	boolean isMeetingBeingRecording();
	boolean isRecordingMeetingOnCloud();
	boolean isSmartRecordingEnabled();
	MobileRTCSDKError pauseCloudRecord();
	void removeListener(InMeetingCloudRecordingListener listener);
	MobileRTCSDKError requestStartCloudRecording();
	MobileRTCSDKError resumeCloudRecord();
	MobileRTCSDKError startCloudRecord();
	MobileRTCSDKError stopCloudRecord();

	interface IRequestStartCloudRecordingHandler {
		long getRequesterId();
		String getRequesterName();
		MobileRTCSDKError start();
		/**
		 * deny takes a boolean, while start takes nothing.
		 */
		MobileRTCSDKError deny(boolean deny);
	}

	interface InMeetingCloudRecordingListener extends FeatureMarker {
		void onStartCloudRecordingRequested(IRequestStartCloudRecordingHandler handler);
		void onRequestCloudRecordingResponse(RequestStartCloudRecordingStatus status);
	}

	enum RequestStartCloudRecordingStatus {
		RequestStartCloudRecording_Granted,
		RequestStartCloudRecording_Denied,
		RequestStartCloudRecording_TimedOut,
	}
}
