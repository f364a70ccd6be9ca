package us.zoom.proguard;

import us.zoom.core.interfaces.ZoomController;

/**
 * A camera view whose camera can be zoomed, and that reports its camera's state (switching,
 * rotation lock, mirroring, flash) and hears when the preview starts, stops or the camera closes.
 */
public interface ZoomableCamera extends ZoomController {
    boolean isSwitchingCamera();

    void resetZoom();

    boolean isRotationLocked();

    boolean isMirrored();

    boolean isFlashEnabled();

    void onPreviewStarted();

    void onPreviewStopped();

    void onCameraClosed();
}
