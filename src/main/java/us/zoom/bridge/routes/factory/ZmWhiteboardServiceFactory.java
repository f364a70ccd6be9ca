/*
 * Supplies ZmWhiteboardServiceImpl through the ServiceFactory contract, building a new instance on
 * every newInstance call.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.ZmWhiteboardServiceImpl;

import us.zoom.model.ServiceFactory;

public class ZmWhiteboardServiceFactory implements ServiceFactory<ZmWhiteboardServiceImpl> {
    @Override
    public ZmWhiteboardServiceImpl newInstance() {
        return new ZmWhiteboardServiceImpl();
    }
}
