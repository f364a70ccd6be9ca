package us.zoom.switchscene.datasource;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.libtools.utils.ZmDeviceUtils;

/**
 * Meeting facts that decide whether the view pager indicator is shown.
 */
public class ViewPagerIndicatorDataSource {

    public boolean isInTablet() {
        return ZmDeviceUtils.isTabletNew();
    }

    /** The meeting is ready once the engine holds a conference context. */
    public boolean isConfReady() {
        return ZoomMeetingSDKBridgeHelper.getInstance().getConfContext() != null;
    }

    public boolean isInDriveMode() {
        return isInDriveModeImpl();
    }

    public boolean isInImmersiveMode() {
        return isInImmersiveModeImpl();
    }

    public boolean isInPipMode() {
        return isInPipModeImpl();
    }

    /** Whether the indicator is enabled; it is off when drive mode is disabled. */
    public boolean isIndicatorEnabled() {
        return isIndicatorEnabledImpl();
    }

    private native boolean isInDriveModeImpl();

    private native boolean isInImmersiveModeImpl();

    private native boolean isInPipModeImpl();

    private native boolean isIndicatorEnabledImpl();
}
