/*
 * Declares polling operations in which almost every action and check is keyed by a String poll ID.
 * Most actions have a matching can* query taking the same ID, and actions return
 * MobileRTCSDKError. Events go to an IMeetingPollingCtrlEvent passed to setEvent, since no add or
 * remove listener methods exist.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingPollingController {
	MobileRTCSDKError setEvent(IMeetingPollingCtrlEvent pollingEvent);
	boolean canDoPolling();
	/**
	 * The can* checks mirror the actions below with the same id argument, for example
	 * canStartPolling(id) with startPolling(id) and canRestartPolling(id) with restartPolling(id).
	 */
	boolean canStartPolling(String id);
	boolean canShowAnswerResultList(String id);
	boolean canAddPolling();
	boolean canEditPolling(String id);
	boolean canDeletePolling(String id);
	boolean canDuplicatePolling(String id);
	boolean canSharePollingResult(String id);
	/**
	 * canDownloadResult and downLoadResult take no poll ID, unlike the other per-poll result
	 * methods.
	 */
	boolean canDownloadResult();
	boolean canGetRightAnswerItemList(String id);
	boolean canRestartPolling(String id);
	boolean canSubmitPolling(String id);
	boolean canViewPollingResultFromBrowser(String id);
	MobileRTCSDKError startSharePollingResult(String id);
	MobileRTCSDKError stopSharePollingResult(String id);
	MobileRTCSDKError downLoadResult();
	MobileRTCSDKError viewPollingResultFromBrowser(String id);
	MobileRTCSDKError addPolling();
	MobileRTCSDKError editPolling(String id);
	MobileRTCSDKError startPolling(String id);
	MobileRTCSDKError stopPolling(String id);
	MobileRTCSDKError restartPolling(String id);
	/**
	 * Both answer setters identify the answer by an IPollingAnswerItem object rather than by an
	 * ID. One sets a check flag, the other sets text content.
	 */
	MobileRTCSDKError setAnswerCheck(IPollingAnswerItem questionItem, boolean check);
	MobileRTCSDKError setAnswerContent(IPollingAnswerItem questionItem, String content);
	MobileRTCSDKError submitPolling(String id);
	MobileRTCSDKError deletePolling(String id);
	MobileRTCSDKError duplicatePolling(String id);
	List<IPollingAnswerResultItem> getPollingAnswerResultItemList(String id);
	List<IPollingItem> getPollingItemList();
	IPollingItem getPollingItemByID(String id);
	String getActivePollingID();
	List<IPollingQuestionItem> getPollingQuestionItemList(String id);
	List<IPollingAnswerItem> getPollingRightAnswerItemList(String id);
	/**
	 * Question-level lookups need both the poll ID and the question ID.
	 */
	String getPollingQuestionImagePath(String pollingId, String questionID);
	SDKQuestionCharactersLength getQuestionCharactersLengthRange(String pollingId, String questionID);
	boolean isQuestionCaseSensitive(String pollingId, String questionID);
	/**
	 * This switch takes no poll ID, unlike canGetRightAnswerItemList(id) and
	 * getPollingRightAnswerItemList(id).
	 */
	MobileRTCSDKError enableGetRightAnswerList(boolean enable);
}
