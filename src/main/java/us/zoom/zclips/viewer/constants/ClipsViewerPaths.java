/*
 * Route path strings for the clips viewer fragment and its service.
 */
package us.zoom.zclips.viewer.constants;

public class ClipsViewerPaths {
  public static final String fragmentPath = "/clips/fragment/clipsViewer";
  public static final String servicePath = "/clips/service/pathReplaceForclipsViewer";
}
