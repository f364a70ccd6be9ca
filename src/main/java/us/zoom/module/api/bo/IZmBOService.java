package us.zoom.module.api.bo;

import us.zoom.bridge.template.IZmService;

/**
 * The breakout rooms module's service, looked up through the ServiceLocator.
 */
public interface IZmBOService extends IZmService {
}
