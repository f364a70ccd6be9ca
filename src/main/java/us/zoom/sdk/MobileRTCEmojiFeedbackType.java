/*
 * Six feedback values; None is the first constant, so its ordinal is 0.
 */
package us.zoom.sdk;

public enum MobileRTCEmojiFeedbackType {
	MobileRTCEmojiFeedbackType_None,
	MobileRTCEmojiFeedbackType_Yes,
	MobileRTCEmojiFeedbackType_No,
	MobileRTCEmojiFeedbackType_SpeedUp,
	MobileRTCEmojiFeedbackType_SlowDown,
	MobileRTCEmojiFeedbackType_Away,
}
