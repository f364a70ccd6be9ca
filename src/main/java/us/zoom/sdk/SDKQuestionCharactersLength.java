/*
 * Minimum and maximum question length, paired with an error result.
 */
package us.zoom.sdk;

public interface SDKQuestionCharactersLength {
	MobileRTCSDKError getError();
	int getMaxLen();
	int getMinLen();
}
