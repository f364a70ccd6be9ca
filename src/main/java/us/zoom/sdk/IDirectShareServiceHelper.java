package us.zoom.sdk;

/**
 * Starts and stops direct sharing; status updates come through IDirectShareServiceHelperEvent,
 * registered with setEvent.
 */
public interface IDirectShareServiceHelper {
	boolean canStartDirectShare();
	boolean isDirectShareInProgress();
	void setEvent(IDirectShareServiceHelperEvent event);
	MobileRTCSDKError startDirectShare();
	MobileRTCSDKError stopDirectShare();
}
