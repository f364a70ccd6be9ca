/*
 * Supplies ZmIMSmartSummaryServiceImpl through ServiceFactory; every newInstance call makes a new
 * one, and none is kept or shared.
 */
package us.zoom.bridge.routes.factory;

import us.zoom.model.ServiceFactory;
import us.zoom.zimmsg.module.ZmIMSmartSummaryServiceImpl;

public class ZmIMSmartSummaryServiceImplFactory implements ServiceFactory<ZmIMSmartSummaryServiceImpl> {
    @Override
    public ZmIMSmartSummaryServiceImpl newInstance() {
        return new ZmIMSmartSummaryServiceImpl();
    }
}
