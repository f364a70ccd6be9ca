/*
 * Creates, renames and removes BOs, assigns and removes users by BO ID, and reads or replaces the
 * BOOption bundle.
 */
package us.zoom.sdk;

import java.util.List;

public interface IBOCreator {
	boolean assignUserToBO(String boID, String userID);
	/**
	 * Returns a String, while assign, rename and remove take a String boID.
	 */
	String createBO(String boName);
	boolean createBreakoutRoom(String index);
	MobileRTCSDKError createGroupBO(List<String> participants);
	boolean createWebinarBo(List<String> list);
	BOOption getBOOption();
	PreAssignBODataStatus getWebPreAssignBODataStatus();
	boolean isWebPreAssignBOEnabled();
	boolean removeBO(String boID);
	boolean removeUserFromBO(String boID, String userID);
	/**
	 * Pre-assign status is read through getWebPreAssignBODataStatus and pushed through
	 * onWebPreAssignBODataDownloadStatusChanged.
	 */
	MobileRTCSDKError requestAndUseWebPreAssignBOList();
	boolean setBOOption(BOOption boOption);
	void setEvent(IBOCreatorEvent boCreatorEvent);
	boolean updateBOName(String boID, String boName);
}
