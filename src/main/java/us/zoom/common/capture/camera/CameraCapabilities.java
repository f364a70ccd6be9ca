/*
 * Declares a support check whose default implementation returns false, meaning unsupported.
 */
package us.zoom.common.capture.camera;

public interface CameraCapabilities {
    default boolean isSupported() {
        return false;
    }
}
