/*
 * Stops smart summary on request: stopSmartSummary asks the native smart-summary helper to switch
 * the feature off and converts its integer result into a MobileRTCSDKError.
 */
package us.zoom.internal.impl;

import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKAICompanionSmartSummaryHelper;

public class SmartSummaryStopHandler implements ZoomSDKAICompanionSmartSummaryHelper.ZoomSDKStopSmartSummaryHandler {
    @Override
    public MobileRTCSDKError stopSmartSummary() {
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKSmartSummaryHelper.getInstance().switchSmartSummary(false), "stopSmartSummary");
    }
}
