/*
 * Produces a freshly constructed ZmZappConfServiceImpl on each newInstance call; the factory
 * stores no instance.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zapp.ZmZappConfServiceImpl;

public class ZmZappConfServiceImplFactory implements ServiceFactory<ZmZappConfServiceImpl> {
    @Override
    public ZmZappConfServiceImpl newInstance() {
        return new ZmZappConfServiceImpl();
    }
}
