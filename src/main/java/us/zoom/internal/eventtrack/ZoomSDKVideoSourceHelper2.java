/*
 * Adds tracking to the two video source setters, recording each outcome ordinal under the label
 * "ZoomSDKVideoSourceHelper" after the work is done.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.VideoSourceHelper;
import us.zoom.internal.impl.VideoSourceHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKPreProcessor;
import us.zoom.sdk.ZoomSDKVideoSource;

public class ZoomSDKVideoSourceHelper2 extends VideoSourceHelperImpl {
    private static final String sourceHelperName = "ZoomSDKVideoSourceHelper";

    @Override
    public MobileRTCSDKError setExternalVideoSource(ZoomSDKVideoSource zoomSDKVideoSource) {
        // The work goes to the VideoSourceHelper singleton directly instead of super, so
        // VideoSourceHelperImpl's version of this setter is not used.
        MobileRTCSDKError result = VideoSourceHelper.getInstance().setExternalVideoSource(zoomSDKVideoSource);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(sourceHelperName, "setExternalVideoSource", result.ordinal());
        return result;
    }

    @Override
    public MobileRTCSDKError setPreProcessor(ZoomSDKPreProcessor zoomSDKPreProcessor) {
        // setPreProcessor is served by setInternalPreProcessor on the singleton, while the
        // recorded label stays "setPreProcessor".
        MobileRTCSDKError result = VideoSourceHelper.getInstance().setInternalPreProcessor(zoomSDKPreProcessor);

        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(sourceHelperName, "setPreProcessor", result.ordinal());
        return result;
    }
}
