/*
 * Declares a flashlight support query, on/off switching with a boolean result, and picture taking.
 */
package us.zoom.common.capture.camera;

public interface CameraFlashlightController {

    boolean isSupportFlashlight();

    boolean turnOnOrOffFlashlight(boolean flash);

    void takePicture();

}
