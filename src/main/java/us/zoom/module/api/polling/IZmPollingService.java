package us.zoom.module.api.polling;

import us.zoom.bridge.template.IZmService;

/**
 * The polling module's service, looked up through the ServiceLocator.
 */
public interface IZmPollingService extends IZmService {
}
