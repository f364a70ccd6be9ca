/*
 * Declares zoom in and zoom out steps, each paired with a check of whether it can run.
 */
package us.zoom.core.interfaces;

public interface ZoomController {
  boolean canZoomIn();
  
  boolean canZoomOut();
  
  void zoomIn();
  
  void zoomOut();
}
