/*
 * Callbacks set through InMeetingInterpretationController.setEvent: start and stop, interpreter
 * role and list changes, and language updates as lists or int IDs.
 */
package us.zoom.sdk;

import java.util.List;

public interface IMeetingInterpretationControllerEvent {
	/**
	 * User IDs arrive here as int, while the controller's methods take a long userId.
	 */
	void onInterpreterRoleChanged(int userID, boolean isInterpreter);
	void onInterpretationStart();
	void onInterpretationStop();
	void onInterpreterListChanged();
	void onInterpreterLanguagesUpdated(List<IInterpretationLanguage> languageList);
	void onAvailableLanguageListUpdated(List<IInterpretationLanguage> languageList);
	void onInterpreterLanguageChanged(int lanID1, int lanID2);
	void onInterpreterActiveLanguageChanged(int userID, int activeLanID);
}
