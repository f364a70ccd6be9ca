/*
 * Declares sign-interpretation callbacks. Several are bare notifications with no arguments, so a
 * receiver reads current values back from InMeetingSignInterpretationController, for example
 * getSignInterpreterList after onSignInterpreterListChanged.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingSignInterpretationControllerEvent {
	void onSignInterpretationStatusChanged(InMeetingSignInterpretationController.SignInterpretationStatus status);
	void onSignInterpreterListChanged();
	void onSignInterpreterRoleChanged();
	void onSignInterpreterLanguageChanged();
	void onAvailableSignLanguageListUpdated(List<ISignInterpretationLanguageInfo> availableSignLanguageList);
	void onRequestSignInterpreterToTalk();
	void onTalkPrivilegeChanged(boolean hasPrivilege);
}
