package us.zoom.module.api.zclipsviewer;

import us.zoom.bridge.template.IZmService;

/**
 * The clips viewer module's service, looked up through the ServiceLocator.
 */
public interface IZClipsViewerService extends IZmService {
}
