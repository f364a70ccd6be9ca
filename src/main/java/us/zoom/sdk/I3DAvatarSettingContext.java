/*
 * Switches for 3D avatar effects on the device and across meetings, plus image entries to pick
 * with set3DAvatarImage. Download progress for an entry arrives through the nested event set with
 * setEvent, reported by int index.
 */
package us.zoom.sdk;

import java.util.List;

public interface I3DAvatarSettingContext {
	MobileRTCSDKError enable3DAvatarEffectForAllMeeting(boolean enable);
	List<I3DAvatarImageInfo> get3DAvatarImageList();
	boolean is3DAvatarEffectForAllMeetingEnabled();
	boolean is3DAvatarEnabled();
	boolean is3DAvatarSupportedByDevice();
	MobileRTCSDKError set3DAvatarImage(I3DAvatarImageInfo info);
	void setEvent(I3DAvatarSettingContextEvent event);

	interface I3DAvatarSettingContextEvent {
		void on3DAvatarItemDataDownloaded(boolean isSuccess, int index);
		void on3DAvatarItemDataDownloading(int index);
	}
}
