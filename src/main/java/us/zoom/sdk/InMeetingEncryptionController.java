/*
 * Reports the encryption type, an E2EE security code and its passed-seconds count, and unencrypted
 * exceptions as a count and info string; listeners hear when the code changes.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingEncryptionController {
	void addListener(InMeetingEncryptionControllerListener listener);
	String getE2EEMeetingSecurityCode();
	int getE2EEMeetingSecurityCodePassedSeconds();
	EncryptionType getEncryptionType();
	int getUnencryptedExceptionCount();
	String getUnencryptedExceptionInfo();
	boolean isUnencryptedExceptionDataValid();
	void removeListener(InMeetingEncryptionControllerListener listener);

	interface InMeetingEncryptionControllerListener extends FeatureMarker {
		void onE2EEMeetingSecurityCodeChanged();
	}
}
