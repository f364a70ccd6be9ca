/*
 * Wraps a nested value class that bundles meeting invite details. The outer class declares nothing
 * else.
 */
package us.zoom.sdk;

public class MeetingInviteMenuItem {

	public static class MeetingInviteItemInfo {
		public String dialInNumbers;
		public String liveCastLink;
		public String accountEmail;
		public long meetingNumber;
		public String meetingPassword;
		public String ptMeetingPassword;

		/**
		 * Copies all six arguments into public, mutable fields. meetingNumber is the only long.
		 * The other five are Strings, so swapping two String arguments still compiles.
		 */
		public MeetingInviteItemInfo(String dialInNumbers, String liveCastLink, String accountEmail, long meetingNumber, String meetingPassword, String ptMeetingPassword) {
			this.dialInNumbers = dialInNumbers;
			this.liveCastLink = liveCastLink;
			this.accountEmail = accountEmail;
			this.meetingNumber = meetingNumber;
			this.meetingPassword = meetingPassword;
			this.ptMeetingPassword = ptMeetingPassword;
		}
	}
}
