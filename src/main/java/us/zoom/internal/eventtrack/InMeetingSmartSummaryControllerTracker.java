/*
 * Adds usage tracking to the smart summary controller by overriding its calls, obtaining each real
 * result and then logging the call under one controller label. Calls returning MobileRTCSDKError
 * log their ordinal through trackApiCall, while boolean queries log only the name through
 * EventTrackHelper.reportEvent. Listener add and remove are forwarded to super with no report. Two
 * of the boolean queries read the smart summary helper singleton directly instead of going through
 * super.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.SmartSummaryControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKSmartSummaryHelper;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingSmartSummaryControllerTracker extends SmartSummaryControllerImpl {

    private static final String SMART_SUMMARY_CONTROLLER_NAME = "InMeetingSmartSummaryController";

    @Override
    public void addListener(InMeetingSmartSummaryController.InMeetingSmartSummaryListener inMeetingSmartSummaryListener) {
        // Passes straight through to super and logs nothing, unlike the tracked overrides;
        // removeListener behaves the same way.
        super.addListener(inMeetingSmartSummaryListener);
    }

    @Override
    public MobileRTCSDKError canRequestStartSmartSummary() {
        // This check returns a MobileRTCSDKError rather than a boolean, so its ordinal is logged.
        // The log can therefore tell apart which error constant was returned, not just pass or
        // fail.
        MobileRTCSDKError canRequestStartSmartSummary = super.canRequestStartSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SMART_SUMMARY_CONTROLLER_NAME, "canRequestStartSmartSummary", canRequestStartSmartSummary.ordinal());

        return canRequestStartSmartSummary;
    }

    @Override
    public MobileRTCSDKError canStartSmartSummary() {
        MobileRTCSDKError canStartSmartSummary = super.canStartSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SMART_SUMMARY_CONTROLLER_NAME, "canStartSmartSummary", canStartSmartSummary.ordinal());

        return canStartSmartSummary;
    }

    @Override
    public boolean isSmartSummaryEnabled() {
        // Taken from the helper singleton instead of super, so the superclass's version of this
        // query is skipped; isSmartSummarySupported does the same.
        boolean enabled = ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummaryEnabled();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMART_SUMMARY_CONTROLLER_NAME, "isSmartSummaryEnabled");

        return enabled;
    }

    @Override
    public boolean isSmartSummaryStarted() {
        // Goes through super, unlike the enabled and supported queries, and logs only the method
        // name.
        boolean isSmartSummaryStarted = super.isSmartSummaryStarted();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMART_SUMMARY_CONTROLLER_NAME, "isSmartSummaryStarted");

        return isSmartSummaryStarted;
    }

    @Override
    public boolean isSmartSummarySupported() {
        boolean supported = ZoomMeetingSDKSmartSummaryHelper.getInstance().isSmartSummarySupported();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMART_SUMMARY_CONTROLLER_NAME, "isSmartSummarySupported");

        return supported;
    }

    @Override
    public void removeListener(InMeetingSmartSummaryController.InMeetingSmartSummaryListener inMeetingSmartSummaryListener) {
        super.removeListener(inMeetingSmartSummaryListener);
    }

    @Override
    public MobileRTCSDKError requestStartSmartSummary() {
        // Request-to-start and direct start are logged under separate method names, each with its
        // own result ordinal, so the log shows which path was taken.
        MobileRTCSDKError requestStartSmartSummary = super.requestStartSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SMART_SUMMARY_CONTROLLER_NAME, "requestStartSmartSummary", requestStartSmartSummary.ordinal());

        return requestStartSmartSummary;
    }

    @Override
    public MobileRTCSDKError startSmartSummary() {
        MobileRTCSDKError startSmartSummary = super.startSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SMART_SUMMARY_CONTROLLER_NAME, "startSmartSummary", startSmartSummary.ordinal());

        return startSmartSummary;
    }

    @Override
    public MobileRTCSDKError stopSmartSummary() {
        MobileRTCSDKError stopSmartSummary = super.stopSmartSummary();

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(SMART_SUMMARY_CONTROLLER_NAME, "stopSmartSummary", stopSmartSummary.ordinal());

        return stopSmartSummary;
    }
}
