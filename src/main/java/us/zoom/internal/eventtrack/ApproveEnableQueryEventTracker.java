/*
 * Decorates the approve-enable query handler so its calls are logged through the bridge helper's
 * trackApiCall, tagged with a fixed controller name and a result code taken from the
 * MobileRTCSDKError ordinal.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ApproveEnableQueryHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class ApproveEnableQueryEventTracker extends ApproveEnableQueryHandlerImpl {
	private static final String controllerName = "ZoomSDKApproveEnableQueryHandler";

	@Override
	public MobileRTCSDKError continueApprove() {
		// The base call runs first, so the error code it actually returns is the one that gets
		// reported.
		MobileRTCSDKError ret = super.continueApprove();
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "continueApprove", ret.ordinal());
		return ret;
	}

	@Override
	public long getSenderUserID() {
		// the call is always reported as successful, before the value is read
		ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(controllerName, "getSenderUserID", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());
		return super.getSenderUserID();
	}

}
