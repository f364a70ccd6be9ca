package us.zoom.module.api.qa;

import us.zoom.bridge.template.IZmService;

/**
 * The meeting Q&A module's service, looked up through the ServiceLocator.
 */
public interface IZmQAService extends IZmService {
}
