/*
 * Declares a zoom support query, zooming in or out by a delta, the maximum zoom, and saved zoom
 * state.
 */
package us.zoom.common.capture.camera;

public interface CameraZoomController {
    boolean isZoomSupported();

    boolean handleZoom(boolean zoomIn, int delta);

    void clearSavedZoomStatus();

    int getMaxZoom();

    void applySavedZoomStatus();
}
