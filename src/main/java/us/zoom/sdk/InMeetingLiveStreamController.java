/*
 * Live streaming in two forms: pushing to a URL and key, and raw live streams, which need a
 * privilege that is requested, listed per user and removed. Listeners hear about privilege
 * changes, raw streaming status lists, user thresholds, reminder status and overall status.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;
import java.util.List;

public interface InMeetingLiveStreamController {
	void addListener(InMeetingLiveStreamListener listener);
	boolean canEnableLiveStreamReminder();
	MobileRTCSDKError canStartRawLiveStream();
	MobileRTCSDKError enableLiveStreamReminder(boolean enable);
	LiveStreamChannel getCurrentLiveStreamChannel();
	List<LiveStreamChannel> getLiveStreamChannels();
	List<Long> getRawLiveStreamPrivilegeUserList();
	List<RawLiveStreamInfo> getRawLivingInfoList();
	boolean isLiveStreamReminderEnabled();
	boolean isRawLiveStreamSupported();
	void removeListener(InMeetingLiveStreamListener listener);
	MobileRTCSDKError removeRawLiveStreamPrivilege(long userId);
	/**
	 * Raw actions come in pairs of overloads: one with a name, and one that also takes a local
	 * user name.
	 */
	MobileRTCSDKError requestRawLiveStream(String name);
	MobileRTCSDKError requestRawLiveStreaming(String name, String localUserName);
	MobileRTCSDKError startLiveStreamWithStreamingURL(String liveStreamURL, String liveStreamKey, String userName);
	MobileRTCSDKError startRawLiveStream(String name);
	MobileRTCSDKError startRawLiveStreaming(String name, String localUserName);
	MobileRTCSDKError stopLiveStream();
	MobileRTCSDKError stopRawLiveStream();

	interface InMeetingLiveStreamListener extends FeatureMarker {
		void onRawLiveStreamPrivilegeChanged(boolean hasPrivilege);
		void onRawLiveStreamPrivilegeRequestTimeout();
		void onUserRawLiveStreamPrivilegeChanged(long userId, boolean hasPrivilege);
		void onRequestRawLiveStreamPrivilegeRequested(RequestRawLiveStreamPrivilegeHandler handler);
		void onUserRawLiveStreamingStatusChanged(List<RawLiveStreamInfo> liveStreamList);
		void onUserThresholdReachedForLiveStream(int percent);
		void onLiveStreamReminderStatusChanged(boolean enable);
		/**
		 * Failure has its own callback, separate from onLiveStreamReminderStatusChanged.
		 */
		void onLiveStreamReminderStatusChangeFailed();
		void onLiveStreamStatusChange(MobileRTCLiveStreamStatus status);
	}

	/**
	 * Plain holder whose public fields are set by the constructor and remain open to later change.
	 */
	class LiveStreamChannel {
		public String streamKey;
		public String streamUrl;
		public String profileName;

		public LiveStreamChannel(String streamKey, String streamUrl, String profileName) {
			this.streamKey = streamKey;
			this.streamUrl = streamUrl;
			this.profileName = profileName;
		}
	}

	/**
	 * Five states for onLiveStreamStatusChange; start failure and end share one constant.
	 */
	enum MobileRTCLiveStreamStatus {
		MobileRTCLiveStreamStatus_Stop,
		MobileRTCLiveStreamStatus_Connecting,
		MobileRTCLiveStreamStatus_StartSucceed,
		MobileRTCLiveStreamStatus_StartFailedOrEnded,
		MobileRTCLiveStreamStatus_StartTimeout,
	}
}
