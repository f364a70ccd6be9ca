/*
 * Starts and stops interpretation, adds, changes or removes interpreters with two language IDs
 * each, and picks languages to listen to or speak. Languages are int IDs resolved by
 * getInterpretationLanguageByID, and events go to the IMeetingInterpretationControllerEvent set
 * with setEvent.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingInterpretationController {
	IInterpretationLanguage getInterpretationLanguageByID(int id);
	boolean modifyInterpreter(long userId, int languageId1, int languageId2);
	boolean addInterpreter(long userId, int languageId1, int languageId2);
	MobileRTCSDKError turnOnMajorAudio();
	MobileRTCSDKError turnOffMajorAudio();
	boolean removeInterpreter(long userId);
	MobileRTCSDKError startInterpretation();
	boolean isInterpretationStarted();
	boolean isInterpreter();
	boolean isMajorAudioTurnOff();
	List<IInterpreter> getInterpreterList();
	List<IInterpretationLanguage> getAllLanguageList();
	List<IInterpretationLanguage> getAvailableLanguageList();
	List<IInterpretationLanguage> getInterpreterAvailableLanguages();
	int getInterpreterActiveLan();
	int getInterpreterListenLan();
	/**
	 * Returns boxed Integer IDs, unlike the single-int getters around it.
	 */
	List<Integer> getInterpreterLans();
	MobileRTCSDKError joinLanguageChannel(int languageID);
	MobileRTCSDKError setInterpreterActiveLan(int languageID);
	int getJoinedLanguageID();
	MobileRTCSDKError setInterpreterListenLan(int languageID);
	MobileRTCSDKError stopInterpretation();
	void setEvent(IMeetingInterpretationControllerEvent event);
	boolean isInterpretationEnabled();
}
