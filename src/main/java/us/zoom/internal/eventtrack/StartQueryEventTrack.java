/*
 * Tracks the handler for starting a meeting query: isForRequest reports its name after the parent
 * answers, and startMeetingQuery reports the parent's error ordinal through trackApiCall.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.StartMeetingQueryHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;

public class StartQueryEventTrack extends StartMeetingQueryHandler {
    private static final String TAG ="ZoomSDKStartQueryHandler";

    @Override
    public boolean isForRequest() {
        // Read first so the report reflects a completed call; the parent's value is returned
        // unchanged.
        boolean ret  =super.isForRequest();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(),TAG,"isForRequest");
        return ret;
    }

    @Override
    public MobileRTCSDKError startMeetingQuery() {
        // The outcome code is recorded whether or not the start succeeded.
        MobileRTCSDKError errorRet =super.startMeetingQuery();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(TAG,"startMeetingQuery",errorRet.ordinal());
        return errorRet;
    }
}
