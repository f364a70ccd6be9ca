/*
 * Hands out a new instance of the imported docs service implementation on every newInstance call,
 * with nothing cached.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.docs.ConfZoomDocsServiceImpl;
import us.zoom.model.ServiceFactory;

public class ConfZoomDocsServiceImplFactory implements ServiceFactory<ConfZoomDocsServiceImpl> {
    @Override
    public ConfZoomDocsServiceImpl newInstance() {
        return new ConfZoomDocsServiceImpl();
    }
}
