package us.zoom.sdk;

/**
 * Three kinds from InMeetingEncryptionController.getEncryptionType, NONE last.
 */
public enum EncryptionType {
	Enhanced,
	E2EE,
	NONE,
}
