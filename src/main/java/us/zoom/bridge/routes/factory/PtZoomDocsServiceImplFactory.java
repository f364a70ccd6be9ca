/*
 * Each newInstance call builds a new instance of the docs service implementation imported from the
 * docs package, with nothing kept.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.docs.PtZoomDocsServiceImpl;
import us.zoom.model.ServiceFactory;

public class PtZoomDocsServiceImplFactory implements ServiceFactory<PtZoomDocsServiceImpl> {
    @Override
    public PtZoomDocsServiceImpl newInstance() {
        return new PtZoomDocsServiceImpl();
    }
}
