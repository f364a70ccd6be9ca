/*
 * Instruments the production studio controller. Each override runs its work and then sends a
 * name-only report through EventTrackHelper.reportEvent, since none of these calls returns a
 * MobileRTCSDKError. Listener registration and isPSModeStarted go through
 * ProductionStudioControllerImpl, whereas the user ID and support checks query the
 * ZoomMeetingSDKProductionStudioHelper singleton directly.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.ProductionStudioControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKProductionStudioHelper;
import us.zoom.sdk.ProductionStudioCtrlListener;

public class InMeetingProductionStudioController2 extends ProductionStudioControllerImpl {

    private static final String productionStudioLogTag = "InMeetingProductionStudioController";

    @Override
    public void addListener(ProductionStudioCtrlListener listener) {
        // The listener is registered with the base class before the report, and the report does
        // not identify which listener was added.
        super.addListener(listener);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), productionStudioLogTag, "addListener");
    }

    @Override
    public long getPSUserID() {
        // getPSUserID maps to the helper's getCurrentProductionStudioUser, skipping the base
        // getPSUserID; the tracked name is the public one, not the helper's.
        long retValue = ZoomMeetingSDKProductionStudioHelper.getInstance().getCurrentProductionStudioUser();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), productionStudioLogTag, "getPSUserID");

        return retValue;
    }

    @Override
    public boolean isPSModeStarted() {
        boolean retValue = super.isPSModeStarted();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), productionStudioLogTag, "isPSModeStarted");

        return retValue;
    }

    @Override
    public boolean isSupportPSMode() {
        // Support is read from the helper's isSupportProductionStudio, so the base implementation
        // is never called here.
        boolean retValue = ZoomMeetingSDKProductionStudioHelper.getInstance().isSupportProductionStudio();

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), productionStudioLogTag, "isSupportPSMode");

        return retValue;
    }

    @Override
    public void removeListener(ProductionStudioCtrlListener listener) {
        // Mirrors addListener: base removal first, then a name-only report.
        super.removeListener(listener);

        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), productionStudioLogTag, "removeListener");
    }
}
