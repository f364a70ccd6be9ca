/*
 * Read-only view of an account and its default meeting settings: identity getters, feature flags
 * and defaults. Every member is a getter or an is-check, so nothing here changes state.
 */
package us.zoom.sdk;

import java.util.List;

public interface AccountService {
	String getAccountEmail();
	String getAccountName();
	MobileRTCDialInCountry getAvailableDialInCountry();
	List<AlternativeHost> getCanScheduleForUsersList();
	/**
	 * Both default types are enums nested in MeetingItem, not top-level enums of this package.
	 */
	MeetingItem.AudioType getDefaultAudioOption();
	MeetingItem.AutoRecordType getDefaultAutoRecordType();
	List<String> getDefaultCanJoinUserSpecifiedDomains();
	String getDefaultThirdPartyAudioInfo();
	boolean isCloudRecordingSupported();
	boolean isEnableJoinBeforeHostByDefault();
	boolean isHostMeetingInChinaFeatureOn();
	boolean isLocalRecordingSupported();
	boolean isSignedInUserMeetingOn();
	boolean isSpecifiedDomainsCanJoinFeatureOn();
	boolean isTelephonySupported();
	boolean isThirdPartyAudioSupported();
	boolean isTurnOnAttendeeVideoByDefault();
	boolean isTurnOnHostVideoByDefault();
}
