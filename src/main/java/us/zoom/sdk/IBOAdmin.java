package us.zoom.sdk;

/**
 * Admin actions on running BOs returning booleans; IBOAdminEvent, registered with setEvent, has
 * separate start and stop response callbacks.
 */
public interface IBOAdmin {
	boolean assignNewUserToRunningBO(String userid, String boname);
	boolean broadcastMessage(String content);
	boolean canStartBO();
	boolean ignoreUserHelpRequest(String userid);
	boolean inviteBOUserReturnToMainSession(String userid);
	boolean joinBOByUserRequest(String userid);
	void setEvent(IBOAdminEvent event);
	boolean startBO();
	boolean stopBO();
	boolean switchAssignedUserToRunningBO(String userid, String boname);
}
