/*
 * Wraps a direct-share handler given at construction and mirrors its three operations. Each
 * operation calls the wrapped target, reports the method name and the result's enum ordinal
 * through trackApiCall, and then returns the target's result unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IDirectShareViaMeetingIDOrPairingCodeHandler;
import us.zoom.sdk.MobileRTCSDKError;

public class DirectShareEventTracker
		extends TrackedObjectHolder<IDirectShareViaMeetingIDOrPairingCodeHandler>
		implements IDirectShareViaMeetingIDOrPairingCodeHandler {

	public DirectShareEventTracker(IDirectShareViaMeetingIDOrPairingCodeHandler target) {
		super(target);
	}

	@Override
	public MobileRTCSDKError cancel() {
		// The report uses className from the holder base rather than a literal. It happens only
		// after the target returns, so an exception from the target leaves no record.
		MobileRTCSDKError result = target.cancel();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "cancel", result.ordinal());
		return result;
	}

	@Override
	public MobileRTCSDKError tryWithMeetingNumber(long meetingNumber) {
		MobileRTCSDKError result = target.tryWithMeetingNumber(meetingNumber);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "tryWithMeetingNumber", result.ordinal());
		return result;
	}

	@Override
	public MobileRTCSDKError tryWithPairingCode(String pairingCode) {
		MobileRTCSDKError result = target.tryWithPairingCode(pairingCode);
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "tryWithPairingCode", result.ordinal());
		return result;
	}
}
