package us.zoom.module.api.bo;

import us.zoom.bridge.template.IZmService;

/**
 * The new breakout rooms module's service, looked up through the ServiceLocator.
 */
public interface IZmNewBOService extends IZmService {
}
