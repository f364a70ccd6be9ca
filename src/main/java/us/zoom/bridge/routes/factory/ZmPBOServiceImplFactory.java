/*
 * Each newInstance call builds and returns a separate ZmPBOServiceImpl; the factory keeps no
 * state.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.feature.pbo.ZmPBOServiceImpl;
import us.zoom.model.ServiceFactory;

public class ZmPBOServiceImplFactory implements ServiceFactory<ZmPBOServiceImpl> {
    @Override
    public ZmPBOServiceImpl newInstance() {
        return new ZmPBOServiceImpl();
    }
}
