package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zclips.data.ZClipsServiceImpl;

/**
 * Supplies ZClipsServiceImpl through its no-argument constructor; each call gives a new object.
 */
public class ZClipsServiceImplFactory implements ServiceFactory<ZClipsServiceImpl> {
    @Override
    public ZClipsServiceImpl newInstance() {
        return new ZClipsServiceImpl();
    }
}
