package us.zoom.sdk;

/**
 * Profile of one contact, delivered in lists by IPresenceHelperEvent.onRequestContactDetailInfo,
 * with presence as SDKPresenceStatus.
 */
public interface IContactInfo {
	String getCompanyName();
	String getContactId();
	String getContactName();
	String getDepartment();
	String getEmail();
	String getJobTitle();
	String getPersonalNote();
	String getPhoneNumber();
	SDKPresenceStatus getPresenceStatus();
	String getProfilePicture();
}
