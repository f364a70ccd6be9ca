package us.zoom.sdk;

/**
 * Each status update is paired with a handler for retrying by meeting number or pairing code.
 */
public interface IDirectShareServiceHelperEvent {
	void onDirectShareStatusUpdate(DirectShareStatus status, IDirectShareViaMeetingIDOrPairingCodeHandler handler);
}
