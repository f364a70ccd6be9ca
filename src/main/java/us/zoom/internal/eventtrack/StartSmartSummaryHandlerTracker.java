/*
 * Wraps a start smart summary handler, forwarding both calls to the held target and logging each
 * under the holder's className.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class StartSmartSummaryHandlerTracker extends TrackedObjectHolder<ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStartSmartSummaryHandler> implements ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStartSmartSummaryHandler {

    public StartSmartSummaryHandlerTracker(ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStartSmartSummaryHandler zoomSDKStartSmartSummaryHandler) {
        super(zoomSDKStartSmartSummaryHandler);
    }

    @Override
    public boolean isForRequest() {
        // Logged before the target is asked, and always with the SDKERR_SUCCESS ordinal. The entry
        // therefore records the call, not its outcome, and appears even if target.isForRequest()
        // throws.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "isForRequest", MobileRTCSDKError.SDKERR_SUCCESS.ordinal());

        return target.isForRequest();
    }

    @Override
    public MobileRTCSDKError startSmartSummary() {
        // Here the report follows the call and carries the target's real result.
        MobileRTCSDKError startSmartSummary = target.startSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(className, "startSmartSummary", startSmartSummary.ordinal());

        return startSmartSummary;
    }
}
