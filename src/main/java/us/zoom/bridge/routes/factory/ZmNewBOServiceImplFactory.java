/*
 * Returns a newly constructed ZmNewBOServiceImpl on every newInstance call; no instance is stored
 * or reused.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.feature.newbo.ZmNewBOServiceImpl;
import us.zoom.model.ServiceFactory;

public class ZmNewBOServiceImplFactory implements ServiceFactory<ZmNewBOServiceImpl> {
    @Override
    public ZmNewBOServiceImpl newInstance() {
        return new ZmNewBOServiceImpl();
    }
}
