package us.zoom.sdk;

import java.util.List;

/**
 * One BO: its ID, name, user ID list and per-user status.
 */
public interface IBOMeeting {
	String getBoId();
	String getBoName();
	List<String> getBoUserList();
	BOCtrlUserStatus getBOUserStatus(String userId);
}
