/*
 * Supplies ZmZappInternalConfServiceImpl via ServiceFactory, constructing a new service on every
 * newInstance call and never reusing one.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zapp.ZmZappInternalConfServiceImpl;

public class ZmZappInternalConfServiceImplFactory implements ServiceFactory<ZmZappInternalConfServiceImpl> {
    @Override
    public ZmZappInternalConfServiceImpl newInstance() {
        return new ZmZappInternalConfServiceImpl();
    }
}
