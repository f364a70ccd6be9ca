package us.zoom.sdk;

import java.util.List;

/**
 * Looks up BOs and their users by string ID, with change callbacks registered through setEvent.
 */
public interface IBOData {
	IBOMeeting getBOMeetingByID(String boID);
	List<String> getBOMeetingIDList();
	String getBOUserName(String userID);
	String getCurrentBoName();
	List<String> getUnassginedUserList();
	boolean isBOUserMyself(String userID);
	void setEvent(IBODataEvent event);
}
