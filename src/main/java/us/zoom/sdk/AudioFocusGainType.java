/*
 * Enum with one constant, so a variable holds it or null.
 */
package us.zoom.sdk;

public enum AudioFocusGainType {
	AudioFocusGainType_NONE,
}
