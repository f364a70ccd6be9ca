/*
 * Adds call tracking to the send query approval handler. Each override runs the
 * ApproveSendQueryHandlerImpl behavior first, then reports through the ZoomMeetingSDKBridgeHelper
 * singleton, and returns the base result unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ApproveSendQueryHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class ZoomSDKApproveSendQueryHandler2 extends ApproveSendQueryHandlerImpl {

    private static final String approveSendQueryLogTag = "ZoomSDKApproveSendQueryHandler";

    @Override
    public MobileRTCSDKError approve() {
        MobileRTCSDKError retValue = super.approve();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(approveSendQueryLogTag, "approve", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError decline(boolean bForbidden) {
        // Only the result code is tracked, not bForbidden, so a decline with or without forbidding
        // produces the same kind of report.
        MobileRTCSDKError retValue = super.decline(bForbidden);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(approveSendQueryLogTag, "decline", retValue.ordinal());

        return retValue;
    }

    @Override
    public long getSenderUserID() {
        // Name-only report after the base lookup; the returned user ID is not sent to the tracker.
        long retValue = super.getSenderUserID();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), approveSendQueryLogTag, "getSenderUserID");

        return retValue;
    }
}
