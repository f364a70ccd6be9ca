package us.zoom.module.api.plist;

import us.zoom.bridge.template.IZmService;

/**
 * The participant list module's service, looked up through the ServiceLocator.
 */
public interface IZmPListService extends IZmService {
}
