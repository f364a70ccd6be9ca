/*
 * Gives ServiceFactory access to PresentModeViewerServiceImpl, building a new one with the
 * no-argument constructor each time newInstance runs.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.presentmode.viewer.service.PresentModeViewerServiceImpl;

public class PresentModeViewerServiceImplFactory implements ServiceFactory<PresentModeViewerServiceImpl> {
    @Override
    public PresentModeViewerServiceImpl newInstance() {
        return new PresentModeViewerServiceImpl();
    }
}
