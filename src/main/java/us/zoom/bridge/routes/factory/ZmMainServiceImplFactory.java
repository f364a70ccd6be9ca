/*
 * Each newInstance call constructs and returns a new ZmMainServiceImpl, and nothing is cached
 * here.
 */
package us.zoom.bridge.routes.factory;

import com.belrozo.videobox.ZmMainServiceImpl;

import us.zoom.model.ServiceFactory;

public class ZmMainServiceImplFactory implements ServiceFactory<ZmMainServiceImpl> {
    @Override
    public ZmMainServiceImpl newInstance() {
        return new ZmMainServiceImpl();
    }
}
