/*
 * Implements the video-source helper interface with no state of its own. An external video source
 * is passed to the VideoSourceHelper singleton's external-source setter, and a pre-processor is
 * passed to its internal pre-processor setter. Each method returns that singleton's error code.
 */
package us.zoom.internal.impl;

import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDKPreProcessor;
import us.zoom.sdk.ZoomSDKVideoSource;
import us.zoom.sdk.ZoomSDKVideoSourceHelper;

public class VideoSourceHelperImpl implements ZoomSDKVideoSourceHelper {

    // region ZoomSDKVideoSourceHelper
    @Override
    public MobileRTCSDKError setExternalVideoSource(ZoomSDKVideoSource source) {
        return us.zoom.internal.VideoSourceHelper.getInstance().setExternalVideoSource(source);
    }

    @Override
    public MobileRTCSDKError setPreProcessor(ZoomSDKPreProcessor source) {
        return us.zoom.internal.VideoSourceHelper.getInstance().setInternalPreProcessor(source);
    }

    // endregion ZoomSDKVideoSourceHelper
}
