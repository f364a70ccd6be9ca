/*
 * Declares sign-language interpretation control. Languages are identified by String IDs, whereas
 * live transcription uses int IDs, and interpreters by long user IDs. Events go to the
 * InMeetingSignInterpretationControllerEvent passed to setEvent. getSignInterpretationStatus
 * reports the three-state enum declared below.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingSignInterpretationController {
	/**
	 * Assigning an interpreter needs both the user and a String language ID, the same ID form
	 * getSignInterpretationLanguageInfoByID accepts.
	 */
	MobileRTCSDKError addSignInterpreter(long userId, String languageID);
	boolean canSignLanguageInterpreterTalk(long userID);
	boolean canStartSignInterpretation();
	List<ISignInterpretationLanguageInfo> getAllSupportedSignLanguageInfoList();
	List<ISignInterpretationLanguageInfo> getAvailableSignLanguageInfoList();
	ISignInterpretationLanguageInfo getSignInterpretationLanguageInfoByID(String languageID);
	SignInterpretationStatus getSignInterpretationStatus();
	String getSignInterpreterAssignedLanID();
	List<ISignInterpreter> getSignInterpreterList();
	boolean isSignInterpretationEnabled();
	boolean isSignInterpreter();
	MobileRTCSDKError joinSignLanguageChannel(String languageID);
	MobileRTCSDKError leaveSignLanguageChannel();
	/**
	 * Changes an existing interpreter's language by user ID plus the new String language ID.
	 */
	MobileRTCSDKError modifySignInterpreterLanguage(long userId, String newLanguageID);
	MobileRTCSDKError removeSignInterpreter(long userId);
	MobileRTCSDKError requestSignLanguageInterpreterToTalk(long userID, boolean canTalk);
	void setEvent(InMeetingSignInterpretationControllerEvent event);
	MobileRTCSDKError startSignInterpretation();
	MobileRTCSDKError stopSignInterpretation();

	/**
	 * Three states: Initial, Started and Stopped.
	 */
	enum SignInterpretationStatus {
		SignInterpretationStatus_Initial,
		SignInterpretationStatus_Started,
		SignInterpretationStatus_Stopped,
	}
}
