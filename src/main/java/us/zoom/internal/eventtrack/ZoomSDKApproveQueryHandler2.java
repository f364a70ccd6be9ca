/*
 * Adds call tracking to a handler built on AiCompanionApproveHandler. approve and decline report
 * their result code's ordinal through trackApiCall, and getSenderUserID sends a name-only event.
 * Each override reports after the base call and returns that call's result unchanged.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.AiCompanionApproveHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class ZoomSDKApproveQueryHandler2 extends AiCompanionApproveHandler {

    private static final String approveQueryLogTag = "ZoomSDKApproveQueryHandler";

    @Override
    public MobileRTCSDKError approve() {
        // The send query handler tracks the same approve and decline names, so only the tag tells
        // the two handlers' reports apart.
        MobileRTCSDKError retValue = super.approve();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(approveQueryLogTag, "approve", retValue.ordinal());

        return retValue;
    }

    @Override
    public MobileRTCSDKError decline() {
        MobileRTCSDKError retValue = super.decline();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(approveQueryLogTag, "decline", retValue.ordinal());

        return retValue;
    }

    @Override
    public long getSenderUserID() {
        long retValue = super.getSenderUserID();

        // The sender ID is returned unchanged and is not included in the report.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), approveQueryLogTag, "getSenderUserID");

        return retValue;
    }
}
