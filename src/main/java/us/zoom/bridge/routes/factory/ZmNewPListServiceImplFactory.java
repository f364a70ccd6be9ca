/*
 * Constructs a new ZmNewPListServiceImpl for each newInstance call, using its no-argument
 * constructor and caching nothing.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.plist.newplist.ZmNewPListServiceImpl;

public class ZmNewPListServiceImplFactory implements ServiceFactory<ZmNewPListServiceImpl> {
    @Override
    public ZmNewPListServiceImpl newInstance() {
        return new ZmNewPListServiceImpl();
    }
}
