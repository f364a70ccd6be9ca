/*
 * Declares the two room-system callbacks. The pairing result also carries a long meeting number,
 * the same type sendMeetingPairingCode takes.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InviteRoomSystemListener extends FeatureMarker {
	void onCallOutRoomSystemStatusChanged(InviteRoomSystemHelper.CallOutRoomSystemStatus status);
	void onParingRoomSystemResult(InviteRoomSystemHelper.PairingRoomSystemResult result, long meetingNumber);
}
