/*
 * Adds usage tracking to the direct share service. Each override calls the parent, records the
 * method under one tag, and returns the parent's result unchanged. The start and stop calls return
 * MobileRTCSDKError and log that error's ordinal via trackApiCall. The two checks and setEvent log
 * only the method name through EventTrackHelper.reportEvent.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.DirectShareServiceImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IDirectShareServiceHelperEvent;
import us.zoom.sdk.MobileRTCSDKError;

public class DirectShareServiceEventTrack extends DirectShareServiceImpl {
    private static final String DIRECT_SHARE_SERVICE_TAG = "IDirectShareServiceHelper";

    @Override
    public boolean canStartDirectShare() {
        boolean ret = super.canStartDirectShare();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DIRECT_SHARE_SERVICE_TAG, "canStartDirectShare");
        return ret;
    }

    @Override
    public boolean isDirectShareInProgress() {
        boolean ret = super.isDirectShareInProgress();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DIRECT_SHARE_SERVICE_TAG, "isDirectShareInProgress");
        return ret;
    }

    /**
     * The handler is passed to the parent before reporting, so an event is recorded only when
     * super.setEvent returns without throwing.
     */
    @Override
    public void setEvent(IDirectShareServiceHelperEvent event) {
        super.setEvent(event);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), DIRECT_SHARE_SERVICE_TAG, "setEvent");
    }

    /**
     * The report follows the call because it needs the ordinal of the returned error, so the
     * parent must return a non-null value here.
     */
    @Override
    public MobileRTCSDKError startDirectShare() {
        MobileRTCSDKError ret = super.startDirectShare();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DIRECT_SHARE_SERVICE_TAG, "startDirectShare", ret.ordinal());
        return ret;
    }

    @Override
    public MobileRTCSDKError stopDirectShare() {
        MobileRTCSDKError ret = super.stopDirectShare();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(DIRECT_SHARE_SERVICE_TAG, "stopDirectShare", ret.ordinal());
        return ret;
    }
}
