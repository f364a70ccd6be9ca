package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zclips.viewer.data.ZClipsViewerServiceImpl;

/**
 * Supplies the clips viewer's service; every call gives its one instance.
 */
public class ZClipsServiceImplFactory implements ServiceFactory<ZClipsViewerServiceImpl> {
    @Override
    public ZClipsViewerServiceImpl newInstance() {
        return ZClipsViewerServiceImpl.Companion.getInstance();
    }
}
