/*
 * Declares smart summary control. Its can* checks return MobileRTCSDKError instead of a boolean,
 * so callers inspect an error value. A start request from another participant reaches the listener
 * with a sender ID and an ISmartSummaryPrivilegeHandler.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingSmartSummaryController {
	void addListener(InMeetingSmartSummaryListener listener);
	MobileRTCSDKError canRequestStartSmartSummary();
	MobileRTCSDKError canStartSmartSummary();
	boolean isSmartSummaryEnabled();
	boolean isSmartSummaryStarted();
	boolean isSmartSummarySupported();
	void removeListener(InMeetingSmartSummaryListener listener);
	MobileRTCSDKError requestStartSmartSummary();
	MobileRTCSDKError startSmartSummary();
	MobileRTCSDKError stopSmartSummary();

	interface ISmartSummaryPrivilegeHandler {
		MobileRTCSDKError accept();
		/**
		 * ignore returns nothing, while accept and decline each return a status.
		 */
		void ignore();
		MobileRTCSDKError decline();
	}

	interface InMeetingSmartSummaryListener extends FeatureMarker {
		void onSmartSummaryStatusChange(boolean isStart);
		void onSmartSummaryPrivilegeRequested(long senderId, ISmartSummaryPrivilegeHandler handler);
		/**
		 * Reports the outcome of a start request as two separate flags, one for timeout and one
		 * for decline.
		 */
		void onSmartSummaryStartReqResponse(boolean timeout, boolean decline);
	}
}
