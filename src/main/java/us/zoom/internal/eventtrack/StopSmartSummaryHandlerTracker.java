/*
 * Adds tracking to the stop smart summary handler: stopSmartSummary runs the superclass call, then
 * logs its result ordinal under a fixed handler label before returning it.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.SmartSummaryStopHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class StopSmartSummaryHandlerTracker extends SmartSummaryStopHandler {

    private static final String HANDLER_NAME = "ZoomSDKStopSmartSummaryHandler";

    @Override
    public MobileRTCSDKError stopSmartSummary() {
        MobileRTCSDKError stopSmartSummary = super.stopSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(HANDLER_NAME, "stopSmartSummary", stopSmartSummary.ordinal());

        return stopSmartSummary;
    }
}
