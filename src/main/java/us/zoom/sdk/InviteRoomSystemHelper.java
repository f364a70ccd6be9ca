/*
 * Declares inviting a room system. A caller either calls out to a RoomSystemDevice, such as one
 * from getRoomDevices, or sends a pairing code with a meeting number. Progress and outcomes come
 * back through InviteRoomSystemListener as the two enums below.
 */
package us.zoom.sdk;

import java.util.List;

public interface InviteRoomSystemHelper {
	void addEventListener(InviteRoomSystemListener listener);
	boolean callOutRoomSystem(RoomSystemDevice device);
	boolean cancelCallOutRoomSystem();
	/**
	 * Returns the H.323 addresses as an array, while the password is a single String.
	 */
	String[] getH323Address();
	String getH323Password();
	List<RoomSystemDevice> getRoomDevices();
	void removeEventListener(InviteRoomSystemListener listener);
	boolean sendMeetingPairingCode(long meetingNo, String code);

	/**
	 * Call-out states delivered to onCallOutRoomSystemStatusChanged.
	 */
	enum CallOutRoomSystemStatus {
		CallOutRoomSystem_Success,
		CallOutRoomSystem_Ring,
		CallOutRoomSystem_Timeout,
		CallOutRoomSystem_Busy,
		CallOutRoomSystem_Decline,
		CallOutRoomSystem_Failed,
	}

	/**
	 * Pairing outcomes delivered to onParingRoomSystemResult along with a meeting number.
	 */
	enum PairingRoomSystemResult {
		PairingRoomSystem_Success,
		PairingRoomSystem_Meeting_Not_Exist,
		PairingRoomSystem_PairingCode_Not_Exist,
		PairingRoomSystem_No_Privilege,
		PairingRoomSystem_Other_Error,
	}
}
