/*
 * Declares waiting-room control over participants, with long parameters named l and listener
 * callbacks for joins, leaves, preset audio and video, entrance and renames. Custom waiting-room
 * data is requested with requestCustomWaitingRoomData. onCustomWaitingRoomDataUpdated delivers
 * that data together with an IWaitingRoomDataDownloadHandler.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;
import java.util.List;

public interface InMeetingWaitingRoomController {
	void addListener(InMeetingWaitingRoomListener inMeetingWaitingRoomListener);
	MobileRTCSDKError admitAllToMeeting();
	MobileRTCSDKError admitToMeeting(long l);
	boolean canExpelUser();
	boolean canRenameUser();
	MobileRTCSDKError enableWaitingRoomOnEntry(boolean b);
	MobileRTCSDKError expelUser(long l);
	InMeetingUserInfo getWaitingRoomUserInfoByID(long l);
	/**
	 * Returns the waiting-room entries as List<Long>, and getWaitingRoomUserInfoByID takes a
	 * single long.
	 */
	List<Long> getWaitingRoomUserLst();
	boolean isAudioEnabledInWaitingRoom();
	boolean isSupportWaitingRoom();
	boolean isVideoEnabledInWaitingRoom();
	boolean isWaitingRoomOnEntryFlagOn();
	boolean isWaitingRoomOnEntryLocked();
	MobileRTCSDKError putInWaitingRoom(long l);
	void removeListener(InMeetingWaitingRoomListener inMeetingWaitingRoomListener);
	MobileRTCSDKError renameUser(long l, String s);
	MobileRTCSDKError requestCustomWaitingRoomData();

	interface IWaitingRoomDataDownloadHandler {
		/**
		 * Ignore and Retry begin with capital letters. Retry returns a boolean, while Ignore
		 * returns nothing.
		 */
		void Ignore();
		boolean Retry();
	}

	interface InMeetingWaitingRoomListener extends FeatureMarker {
		void onWaitingRoomUserJoin(long userId);
		void onWaitingRoomUserLeft(long userId);
		void onWaitingRoomPresetAudioStatusChanged(boolean audioCanTurnOn);
		void onWaitingRoomPresetVideoStatusChanged(boolean videoCanTurnOn);
		void onWaitingRoomEntranceEnabled(boolean isEnabled);
		void onWaitingRoomUserNameChanged(long userID, String userName);
		void onCustomWaitingRoomDataUpdated(CustomWaitingRoomData data, IWaitingRoomDataDownloadHandler handler);
	}

	interface CustomWaitingRoomData {
		CustomWaitingRoomDataStatus getStatus();
	}

	/**
	 * Download_OK is the only status constant declared.
	 */
	enum CustomWaitingRoomDataStatus {
		CustomWaitingRoomDataStatus_Download_OK,
	}
}
