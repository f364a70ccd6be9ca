package us.zoom.sdk;

import java.util.List;

/**
 * Presence and invitations keyed by JID strings: subscribe, invite, star, and request star lists
 * or details. Every method returns MobileRTCSDKError, and the data comes through
 * IPresenceHelperEvent.
 */
public interface IPresenceHelper {
	MobileRTCSDKError subscribeUserPresence(List<String> contactList);
	MobileRTCSDKError unSubscribeUserPresence(List<String> contactList);
	MobileRTCSDKError inviteContact(String jid);
	MobileRTCSDKError inviteContactList(List<String> contactList);
	MobileRTCSDKError requestStarContact();
	MobileRTCSDKError requestUserDetailInfo(List<String> contactList);
	MobileRTCSDKError addStarContact(String jid);
	MobileRTCSDKError unStarContact(String jid);
	MobileRTCSDKError setEvent(IPresenceHelperEvent event);
}
