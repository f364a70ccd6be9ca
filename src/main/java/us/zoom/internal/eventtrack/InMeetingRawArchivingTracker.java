/*
 * Wraps the raw archiving controller so that starting and stopping archiving are each tracked with
 * the name and result code of the call, after the superclass has acted.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.RawArchivingControllerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingRawArchivingTracker extends RawArchivingControllerImpl {

    /**
     * Label used for both archiving events.
     */
    private static final String rawArchivingControllerName = "InMeetingRawArchivingController";

    @Override
    public MobileRTCSDKError startRawArchiving() {
        MobileRTCSDKError ret = super.startRawArchiving();
        // The error's ordinal is tracked even on failure, so refused starts are recorded with
        // their code.
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(rawArchivingControllerName, "startRawArchiving", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError stopRawArchiving() {
        MobileRTCSDKError ret = super.stopRawArchiving();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(rawArchivingControllerName, "stopRawArchiving", ret.ordinal());
        return ret;
    }

}
