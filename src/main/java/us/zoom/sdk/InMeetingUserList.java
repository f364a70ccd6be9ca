/*
 * Declares indexed access to participants, pairing a count with a lookup by int index.
 */
package us.zoom.sdk;

public interface InMeetingUserList {
	int getUserCount();
	InMeetingUserInfo getUserInfoByIndex(int index);
}
